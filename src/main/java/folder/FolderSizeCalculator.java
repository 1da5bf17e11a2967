package folder;

import java.io.File;

public final class FolderSizeCalculator {

    private FolderSizeCalculator() {
    }

    /**
     * The bytes of every file below the folder, at any depth.
     */
    public static long calculate(File folder) {
        long size = 0;
        File[] children = folder.listFiles();
        if (children == null) return 0;
        for (File child : children) {
            size += child.isDirectory() ? calculate(child) : child.length();
        }
        return size;
    }
}
