package r2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image picker library, which no registry here serves, with just the members
 * that MTS_VendorProfileActivity calls. m() asks the system to pick content of the given MIME
 * types (ACTION_GET_CONTENT); b(data) copies the picked content into a cache file. Crop and size
 * are kept as settings only: nothing is cropped or scaled.
 */
public final class a_2 {
    /** The result code of a failed pick; a(data) gives its text. */
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";
    public static final int REQUEST_CODE = 2404;
    public static final Companion a = new Companion();

    /** The application, from the last request. */
    private static Context context;

    private a_2() {
    }

    public static final class Companion {

        private Companion() {
        }

        public Builder d(Activity activity) {
            context = activity.getApplicationContext();
            return new Builder(activity);
        }

        /**
         * Copies the picked content into the cache; null when it can't be read.
         */
        public File b(Intent data) {
            File file = fileOf(data);
            try (InputStream in = context.getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            } catch (IOException e) {
                return null;
            }
            return file;
        }

        public String c(Intent data) {
            return fileOf(data).getAbsolutePath();
        }

        public String a(Intent data) {
            String error = data == null ? null : data.getStringExtra(EXTRA_ERROR);
            return error != null ? error : "Unknown Error!";
        }

        private File fileOf(Intent data) {
            return new File(context.getCacheDir(), "picked_" + data.getData().getLastPathSegment());
        }
    }

    public static final class Builder {
        private final Activity activity;
        private boolean crop;
        private int maxSize;
        private String[] mimeTypes = {"image/*"};

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder f() {
            crop = true;
            return this;
        }

        public Builder e(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder i(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public void m() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType(mimeTypes[0])
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
