package com.easytools.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the easytools library (com.easytools.tools, served by no registry): reads and
 * writes bitmap files.
 */
public class BitmapUtils {

    /** The bitmap in the file at path, null if there is none or it can't be decoded. */
    public static Bitmap getBitmapFromFile(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Writes bitmap to path as a PNG, making its folder where missing; a ".jpg" or ".jpeg" path
     * gets a JPEG. False if it could not be written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        String lower = path.toLowerCase();
        Bitmap.CompressFormat format = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
