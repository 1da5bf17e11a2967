/*
 * Reads a whole bundled asset file into a String through the singleton INSTANCE. readAsset opens
 * the file through the Context's AssetManager, decodes it as UTF-8 through a buffered reader with
 * an 8192-character buffer, and closes that reader both when reading succeeds and when it fails.
 */
package app.android;

import kotlin.text.Charsets;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AssetReader {
    public static final AssetReader INSTANCE = new AssetReader();

    private AssetReader() {
    }

    /**
     * Throws IOException when the asset cannot be opened or read. A null context or fileName is
     * rejected by the Kotlin intrinsic checks before any I/O starts.
     */
    public final String readAsset(Context context, String fileName) throws IOException {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(fileName, "fileName");
        InputStream inputStream = context.getAssets().open(fileName);
        Intrinsics.checkExpressionValueIsNotNull(inputStream, "context.assets.open(fileName)");
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String text;
        try {
            text = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable th) {
            // On failure, CloseableKt.closeFinally receives the throwable before it is rethrown. On
            // success it receives null.
            CloseableKt.closeFinally(bufferedReader, th);
            throw th;
        }
        // Closes the reader only after readText has taken the whole stream.
        CloseableKt.closeFinally(bufferedReader, null);
        return text;
    }
}
