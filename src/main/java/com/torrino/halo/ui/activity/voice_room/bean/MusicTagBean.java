package com.torrino.halo.ui.activity.voice_room.bean;

/**
 * A music category; the fixed "mine" and "shared" categories have the ids -100 and -101.
 */
public class MusicTagBean {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static MusicTagBean buildMineTag() {
        return build(-100L, "我的");
    }

    public static MusicTagBean buildShareTag() {
        return build(-101L, "分享");
    }

    private static MusicTagBean build(long id, String name) {
        MusicTagBean tag = new MusicTagBean();
        tag.id = id;
        tag.name = name;
        return tag;
    }
}
