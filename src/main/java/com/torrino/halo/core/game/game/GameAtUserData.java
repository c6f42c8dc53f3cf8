/*
 * Keeps one selected user's id and name in a lazily created shared instance and renders them as a
 * small JSON object with userId and name fields when both are present.
 */
package com.torrino.halo.core.game.game;

import com.torrino.halo.bean.ProfileBean;

import org.apache.commons.lang3.StringUtils;

public class GameAtUserData {

    private String userId;
    private String userName;

    public static GameAtUserData getInstance() {
        if (instance == null) {
            instance = new GameAtUserData();
        }
        return instance;
    }

    public static GameAtUserData instance;

    public void setAtUserInfo(ProfileBean profile) {
        if (profile == null) {
            return;
        }

        setAtUserInfo(profile.getUserId(), profile.getName());
    }

    public void setAtUserInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getAtUserInfo() {
        // If either value is blank the result is null, which also makes haveData return false.
        if (StringUtils.isBlank(userId) || StringUtils.isBlank(userName)) {
            return null;
        }

        return String.format("{\"userId\": \"%s\", \"name\": \"%s\"}", escapeJson(userId), escapeJson(userName));
    }

    // escapes backslashes and quotes so the value stays inside its JSON string
    private static String escapeJson(String value) {
        // Backslashes are doubled first so the ones added before quotes are not doubled again; a"b
        // becomes a\"b.
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public String getAtUserName() {
        return userName;
    }

    public boolean haveData() {
        return StringUtils.isNotBlank(getAtUserInfo());
    }

    public void clean() {
        userId = null;
        userName = null;
    }
}
