package util;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

public final class SizeUtils {

    private SizeUtils() {
    }

    /**
     * Bytes in 1024 steps, for example 1536 gives "1.5 KB" and 100 gives "100 B".
     */
    public static String formatSize(long size) {
        if (size < 1024) return size + " B";
        int exp = (int) (Math.log(size) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", size / Math.pow(1024, exp), "KMGTPE".charAt(exp - 1));
    }

    public static long fileSize(File file) throws FileNotFoundException {
        if (!file.isFile()) throw new FileNotFoundException(file.getPath());
        return file.length();
    }
}
