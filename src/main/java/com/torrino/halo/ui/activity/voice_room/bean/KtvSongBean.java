/*
 * The underscored field names are kept as they stand, and so are the getters. Besides the plain
 * song data, each song holds a KtvCopyrightBean, and it has one derived check for accompaniment.
 */
package com.torrino.halo.ui.activity.voice_room.bean;

/**
 * A song of the copyrighted music library, under the library's own names.
 */
public class KtvSongBean {
    private String song_id;
    private String song_name;
    private String singer_name;
    private String album_img_small;
    private long duration;
    private int pitch_ability;
    private int is_accompany;
    private KtvCopyrightBean copyright;

    public String getSong_id() {
        return song_id;
    }

    public String getSong_name() {
        return song_name;
    }

    public String getSinger_name() {
        return singer_name;
    }

    public String getAlbum_img_small() {
        return album_img_small;
    }

    public long getDuration() {
        return duration;
    }

    public int getPitch_ability() {
        return pitch_ability;
    }

    public KtvCopyrightBean getCopyright() {
        return copyright;
    }

    /**
     * Only is_accompany equal to 1 counts as true; 0, any other number, or an unset field (default
     * 0) gives false.
     */
    public boolean hasAccompany() {
        return is_accompany == 1;
    }
}
