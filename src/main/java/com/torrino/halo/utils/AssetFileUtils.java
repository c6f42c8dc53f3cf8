/*
 * Reads a text file from the app's assets into one String, line by line. The shorter overloads
 * default to the application Context or to no line feeds.
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.torrino.halo.ui.activity.HaloApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * 读取 assets 中的文件内容
 */
public class AssetFileUtils {

    public static String readFile(String filePath, boolean addLF) {
        return readFile(HaloApplication.getInstance(), filePath, addLF);
    }

    // 默认不添加换行符
    public static String readFile(Context context, String filePath) {
        return readFile(context, filePath, false);
    }

    /**
     * @param addLF    是否添加换行符
     */
    public static String readFile(Context context, String filePath, boolean addLF) {
        final StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            AssetManager am = context.getAssets();
            br = new BufferedReader(new InputStreamReader(am
                    .open(filePath)));
            String str = null;
            // readLine strips line endings. With addLF, each line, the last one included, is
            // followed by \n; without it, lines are joined directly.
            while ((str = br.readLine()) != null) {
                sb.append(str);
                if (addLF) {
                    sb.append("\n");
                }
            }
        } catch (Exception e) {
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (Exception ignored) {
                }
            }
        }
        // Any failure to open or read is swallowed, so a missing asset yields "" and an error
        // mid-file yields the lines read so far.
        return sb.toString();
    }
}
