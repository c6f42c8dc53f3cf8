/*
 * Holds a room's Pia game state, a version number and the current script. A room counts as a Pia
 * game only when the script has a positive id.
 */
package com.torrino.halo.ui.activity.gamein.bean;

import com.torrino.halo.utils.NumberUtil;

import java.io.Serializable;

public class PiaGameInfo {
    private int roomPiaVersion;
    private ScriptInfo scriptInfo;

    public int getRoomPiaVersion() {
        return roomPiaVersion;
    }

    public void setRoomPiaVersion(int roomPiaVersion) {
        this.roomPiaVersion = roomPiaVersion;
    }

    public ScriptInfo getScriptInfo() {
        return scriptInfo;
    }

    public void setScriptInfo(ScriptInfo scriptInfo) {
        this.scriptInfo = scriptInfo;
    }

    /**
     * 返回是否Pia戏游戏
     */
    public boolean isPiaGame() {
        // A null script or an id of 0 or less means not a Pia game.
        return (scriptInfo != null && scriptInfo.id > 0);
    }

    public float getProgress() {
        if (scriptInfo == null) {
            return 0.0f;
        }

        // The progress is stored as text; it is converted through NumberUtil.createFloat with 0.0f
        // as the default, and it is 0 when there is no script.
        return NumberUtil.createFloat(scriptInfo.index, 0.0f);
    }

    /**
     * Implements Serializable, unlike the outer class, so it can be written with Java
     * serialization on its own.
     */
    public static class ScriptInfo implements Serializable {
        public String content; // 内容
        public String index;   // 进度
        public int female; // 女 数量
        public int male;   // 男 数量
        public long id;    // 游戏 id
        public String name;   // 剧本名字
        public String intro;	// 剧本介绍
    }
}
