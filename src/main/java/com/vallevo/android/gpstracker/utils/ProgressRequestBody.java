package com.vallevo.android.gpstracker.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Streams a file as a request body and reports each new whole percentage (0 to 100) on the main
 * thread.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int BUFFER_SIZE = 4096;

    private final File file;
    private final String type;
    private final ProgressListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ProgressListener {
        void onProgress(int percentage);
    }

    public ProgressRequestBody(File file, String type, ProgressListener listener) {
        this.file = file;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(type + "/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long sent = 0;
        int reported = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        report(reported);
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                sent += read;
                int percentage = (int) (100 * sent / total);
                if (percentage != reported) report(reported = percentage);
            }
        }
    }

    private void report(int percentage) {
        mainHandler.post(() -> listener.onProgress(percentage));
    }
}
