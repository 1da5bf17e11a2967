/*
 * Maps a boolean to View visibility: true shows the view, and false hides it as GONE.
 */
package app.android;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {
    public static final void setViewVisible(View view, boolean visible) {
        Intrinsics.checkParameterIsNotNull(view, "$this$setVisibility");
        // View.GONE also frees the view's layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
