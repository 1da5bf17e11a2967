package app.android;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final void setViewVisible(View view, boolean z) {
        Intrinsics.checkParameterIsNotNull(view, "$this$setVisibility");
        // 0 is View.VISIBLE. 8 is View.GONE, which also frees the view's layout space.
        view.setVisibility(z ? 0 : 8);
    }
}
