/*
 * Keeps the list of game script contents for the current room and an unread mark for each content.
 * processScriptContent reads room info and game config from either NoDmDataCenter or GameData,
 * depending on the mode fixed at construction. It rebuilds the script list in the room's order,
 * carries marks over for contents already known and records contents that disappeared. getScripts
 * builds the list on first use, and an EventBus string event is posted when the count changes or
 * any content was removed.
 */
package com.torrino.halo.core.game.game;

import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.utils.ArrayUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class GameScriptData {
    private List<GameConfigBean.GameContents> scripts;
    /**
     * Maps content id to mark; hasUnreadContent treats 1 as unread and any other value as read.
     */
    private Map<String, Integer> scriptRedMap;
    /**
     * Holds the ids that were in the previous script list but are absent from the latest room
     * contents; it is rebuilt on each processScriptContent.
     */
    private List<String> deleteScripts = new ArrayList<>();
    private boolean isNoDmMode;

    public GameScriptData(boolean isNoDmMode) {
        this.isNoDmMode = isNoDmMode;
    }

    /**
     * Must run before scripts is replaced, because it compares the previous list with the new ids.
     * For example, old scripts A and B with room contents B and C put A here.
     */
    private void processDeleteScriptContent(List<String> contents) {
        deleteScripts.clear();

        if (scripts == null || scripts.isEmpty()) return;

        int contentCount = contents == null ? 0 : contents.size();
        for (GameConfigBean.GameContents content : scripts) {
            String scriptId = content.contentId;
            boolean isExist = false;
            for (int i = 0; i < contentCount; i++) {
                if (StringUtils.equals(scriptId, contents.get(i))) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                deleteScripts.add(scriptId);
                if (scriptRedMap != null) {
                    scriptRedMap.put(scriptId, 1);
                }
            }
        }
    }

    public void processScriptContent() {
        GameData gameData;
        if (isNoDmMode) {
            // NoDmDataCenter is assigned as a GameData, so both modes read through the same
            // getters.
            gameData = NoDmDataCenter.getInstance();
        } else {
            gameData = GameData.getInstance();
        }
        GameRoomInfoBean.RoomInfo roomInfoBean = gameData.getRoomInfo();
        GameConfigBean gameConfigBean = gameData.getGameConfig();
        if (roomInfoBean == null || roomInfoBean.contents == null
                || gameConfigBean == null) return;

        List<String> contents = roomInfoBean.contents;
        processDeleteScriptContent(contents);

        List<GameConfigBean.GameContents> newScripts = new ArrayList<>();
        Map<String, Integer> newRedMap = new HashMap<>();
        for (String content : contents) {
            // Skips duplicate ids so each content appears once.
            if (newRedMap.containsKey(content)) continue;
            if (scriptRedMap != null && scriptRedMap.containsKey(content)) {
                // Known ids keep their mark and new ones start unread as 1. Ids missing from the
                // config get a mark but no script entry.
                newRedMap.put(content, scriptRedMap.get(content));
            } else {
                newRedMap.put(content, 1);
            }
            GameConfigBean.GameContents data = gameConfigBean.findContent(content);
            if (data != null) {
                newScripts.add(data);
            }
        }
        boolean isScriptChanged = false;
        // Only sizes are compared. Old A, B and new B, C have equal sizes, but A lands in
        // deleteScripts, so the event is still posted.
        if (ArrayUtils.arrayLength(scripts) != ArrayUtils.arrayLength(newScripts)) {
            isScriptChanged = true;
        }
        scripts = newScripts;
        scriptRedMap = newRedMap;
        if (isScriptChanged || deleteScripts.size() > 0) {
            EventBus.getDefault().post("game_content_changed");
        }
    }

    public boolean hasUnreadContent() {
        // scriptRedMap is non-null whenever scripts is, because the two are assigned together.
        if (scripts != null && scriptRedMap.size() > 0) {
            for (Integer red : scriptRedMap.values()) {
                if (red != null && red == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<GameConfigBean.GameContents> getScripts() {
        if (scripts == null) {
            // Builds the list lazily on first call; if room info or config is not yet available,
            // this still returns null.
            processScriptContent();
        }
        return scripts;
    }

    public Map<String, Integer> getScriptRedMap() {
        return scriptRedMap;
    }

    public List<String> getDeleteScripts() {
        return deleteScripts;
    }

    public boolean isContentDeleted() {
        return deleteScripts != null && deleteScripts.size() > 0;
    }

    public int getContentCount() {
        return scripts == null ? 0 : scripts.size();
    }
}
