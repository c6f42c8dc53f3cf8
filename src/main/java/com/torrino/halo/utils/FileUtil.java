/*
 * getFile turns a null or blank path into null, and every File overload treats null as a missing
 * file, so the String overloads only delegate. Writing, copying and moving first create the parent
 * folders with createParent. I/O failures are logged under TAG and then answered with false or
 * null. moveFile tries a rename first and falls back to copyFile followed by a delete.
 */
package com.torrino.halo.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Small file helpers. Paths may be given as strings or files; a blank path is a missing file.
 * None of them throws: a failure answers false, 0 or null.
 */
public class FileUtil {
    private static final String TAG = "FileUtil";

    private static File getFile(String path) {
        // A path of only spaces also gives null; any other path is used as given, without
        // trimming.
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        return isFileExists(getFile(path));
    }

    public static boolean isFileExists(File file) {
        // True for folders as well as files.
        return file != null && file.exists();
    }

    /** The length in bytes, or -1 when the path is no file. */
    public static long getFileLength(String path) {
        return getFileLength(getFile(path));
    }

    public static long getFileLength(File file) {
        // A folder or a missing file gives -1; an empty file gives 0.
        return file != null && file.isFile() ? file.length() : -1;
    }

    /** The last part of the path: "a/b/c.mp3" gives "c.mp3". */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        // A path with no separator is returned whole, and a path that ends in a separator gives
        // "".
        int index = path.lastIndexOf(File.separatorChar);
        return index < 0 ? path : path.substring(index + 1);
    }

    /** Renames the file within its folder. */
    public static boolean rename(String path, String newName) {
        File file = getFile(path);
        // The path must exist, and a folder passes this check as well as a file.
        if (!isFileExists(file) || newName == null || newName.isEmpty()) {
            return false;
        }
        File target = new File(file.getParentFile(), newName);
        // Renaming to the same name counts as success without a rename; an existing target is
        // never overwritten, and a failed renameTo answers false.
        return target.getAbsolutePath().equals(file.getAbsolutePath()) || (!target.exists() && file.renameTo(target));
    }

    public static boolean deleteFile(String path) {
        File file = getFile(path);
        // A missing file counts as deleted and gives true; a folder is not deleted and gives
        // false.
        return file != null && (!file.exists() || (file.isFile() && file.delete()));
    }

    public static String readFile2String(String path) {
        return readFile2String(getFile(path));
    }

    public static String readFile2String(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // Reads until the buffer is full or the stream ends, so a file that shrank since its
            // length was taken gives only the bytes read.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // Decoded as UTF-8; the String constructor replaces malformed bytes instead of
            // throwing.
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            HaloLog.error(TAG, "read failed: " + e.getMessage());
            return null;
        }
    }

    public static boolean writeFileFromString(String path, String content) {
        return writeFileFromString(getFile(path), content);
    }

    /** Replaces the file's content, creating its folders where needed. */
    public static boolean writeFileFromString(File file, String content) {
        // Null content answers false instead of writing an empty file.
        if (file == null || content == null || !createParent(file)) {
            return false;
        }
        // FileOutputStream truncates an existing file, so the old content is replaced, not
        // appended to.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            HaloLog.error(TAG, "write failed: " + e.getMessage());
            return false;
        }
    }

    public static boolean copyFile(File src, File dest) {
        // An existing dest is overwritten, because FileOutputStream truncates it.
        if (src == null || !src.isFile() || dest == null || !createParent(dest)) {
            return false;
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream and never 0 with a non-empty buffer, so the
            // loop stops only at the end.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            HaloLog.error(TAG, "copy failed: " + e.getMessage());
            return false;
        }
    }

    /** Moves by renaming, or by copying and deleting where a rename can't cross file systems. */
    public static boolean moveFile(File src, File dest) {
        if (src == null || !src.isFile() || dest == null || !createParent(dest)) {
            return false;
        }
        // An existing dest is deleted first; if it can't be deleted, nothing is moved.
        if (dest.exists() && !dest.delete()) {
            return false;
        }
        // When the copy succeeds but the source can't be deleted, the answer is false and both
        // files remain.
        return src.renameTo(dest) || (copyFile(src, dest) && src.delete());
    }

    private static boolean createParent(File file) {
        File parent = file.getParentFile();
        // A path with no parent, such as a bare name, needs no folder; mkdirs creates every
        // missing folder on the way.
        return parent == null || parent.exists() || parent.mkdirs();
    }
}
