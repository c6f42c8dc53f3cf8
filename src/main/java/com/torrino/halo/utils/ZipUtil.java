/*
 * Extracts a zip archive into a destination folder, creating folders as needed and copying each
 * file entry through one reused 8 KB buffer. Each entry's resolved path must stay inside the
 * destination. Any failure returns false at once and leaves the entries already extracted on disk.
 */
package com.torrino.halo.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks zip archives, such as the downloaded game resources.
 */
public class ZipUtil {

    /**
     * Unpacks every entry of srcFile under destPath, keeping the folders of the archive; false when
     * it can't, e.g. for a file that is no zip archive.
     */
    public static boolean unZipFile(String srcFile, String destPath) {
        File destDir = new File(destPath);
        if (!destDir.exists() && !destDir.mkdirs()) {
            return false;
        }
        try (ZipFile zipFile = new ZipFile(srcFile)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            byte[] buffer = new byte[8192];
            // Canonical paths resolve ".." and links, so the check below compares real locations.
            String destRoot = destDir.getCanonicalPath();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(destDir, entry.getName());
                String targetPath = target.getCanonicalPath();
                // The added separator keeps "/out2/a" from passing for the root "/out". An entry
                // named "../a" resolves outside the root and ends the call.
                if (!targetPath.equals(destRoot) && !targetPath.startsWith(destRoot + File.separator)) {
                    return false;
                }
                if (entry.isDirectory()) {
                    if (!target.exists() && !target.mkdirs()) {
                        return false;
                    }
                    continue;
                }
                File parent = target.getParentFile();
                // Archives may list files without entries for their folders, so each file's parent
                // is created here.
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    return false;
                }
                try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        return true;
    }
}
