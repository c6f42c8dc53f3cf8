package im.zego.zegoexpress.constants;

/**
 * Stand-in for the Zego Express SDK's copyrighted music vendors; value() is the number sent with
 * a request.
 */
public enum ZegoCopyrightedMusicVendorID {
    ZEGO_COPYRIGHTED_MUSIC_VENDOR2(2);

    private final int value;

    ZegoCopyrightedMusicVendorID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
