/*
 * Pairs a File with a display string and a checked flag. The constructor computes the string once,
 * from the formatted size followed by " | ". For a directory the size is the folder total.
 */
package app.file;

import folder.FolderSizeCalculator;
import util.SizeUtils;

import java.io.File;

public class FileInfo {
    private File file;
    private String info;
    private boolean checked;

    public FileInfo(File file) {
        this.file = file;
        try {
            if (file.isDirectory()) {
                setInfo(SizeUtils.formatSize(FolderSizeCalculator.calculate(file))+" | ");
            } else {
                setInfo(SizeUtils.formatSize(SizeUtils.fileSize(file))+" | ");
            }
        } catch (Exception e) {
            setInfo("Unknown | ");
        }
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public File getFile() {
        return this.file;
    }

    public String getInfo() {
        return this.info;
    }


    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
