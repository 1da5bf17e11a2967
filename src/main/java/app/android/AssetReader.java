package app.android;

import ad.d_2;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import qc.b_2;
import qc.h_2;

import tc.i_2;

/**
 * Stateless singleton. The private constructor keeps INSTANCE as the only instance.
 */
public final class AssetReader {
    public static final AssetReader INSTANCE = new AssetReader();

    private AssetReader() {
    }

    public final String readAsset(Context context, String str) throws IOException {
        i_2.f(context, "context");
        i_2.f(str, "fileName");
        InputStream open = context.getAssets().open(str);
        i_2.b(open, "context.assets.open(fileName)");
        InputStreamReader inputStreamReader = new InputStreamReader(open, d_2.b);
        // Reads through an 8192-char buffer.
        BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        String c;
        try {
            c = h_2.c(bufferedReader);
        } catch (Throwable th) {
            // On failure, b_2.a receives the throwable before it is rethrown. On success it
            // receives null.
            b_2.a(bufferedReader, th);
            throw th;
        }
        b_2.a(bufferedReader, null);
        return c;
    }
}
