package app.game.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the mini-game SDK's package naming: a package file is named by the MD5 of its URL,
 * so another URL gives another file.
 */
public final class PackageNames {
    private PackageNames() {
    }

    public static String fileNameOf(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
