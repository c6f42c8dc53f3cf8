// Stand-in for the SVGAPlayer library: the folder where downloaded SVGA files are kept, one file
// per URL (named by the MD5 of the URL).
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SVGACache {
    public enum Type {
        CACHE, FILE
    }

    public static final SVGACache INSTANCE = new SVGACache();
    private File dir;

    private SVGACache() {
    }

    /** FILE keeps the downloads in the app's cache folder; CACHE keeps none. */
    public void onCreate(Context context, Type type) {
        dir = type == Type.FILE ? new File(context.getCacheDir(), "svga") : null;
        if (dir != null) dir.mkdirs();
    }

    public String buildCacheKey(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isCached(String cacheKey) {
        File file = cacheFile(cacheKey);
        return file != null && file.isFile();
    }

    /** The file for cacheKey, or null when there is no cache. */
    File cacheFile(String cacheKey) {
        return dir == null ? null : new File(dir, cacheKey + ".svga");
    }
}
