/*
 * Converts between an int and a two-byte big-endian array, the form used for the command and
 * length fields of the socket frame header.
 */
package com.torrino.halo.core.socket;

public class ByteUtil {

    public static int bytes2int(byte[] b) {
        byte[] buf = new byte[]{0x00, 0x00};
        // Arrays longer than two bytes are not copied, so the result stays 0.
        if (b.length <= 2) {
            System.arraycopy(b, 0, buf, 2 - b.length, b.length);
        }
        int r = 0;
        for (int i = 0; i < buf.length; i++) {
            r += (buf[i] & 0xFF) << ((buf.length - i - 1) * (Byte.SIZE));
        }
        return r;
    }

    public static byte[] int2bytes(int a) {
        byte[] b = new byte[2];
        b[1] = (byte) (a & 0xFF);
        b[0] = (byte) ((a >> 8) & 0xFF);
        return b;
    }
}
