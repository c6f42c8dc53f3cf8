/*
 * Bundles a RoomBean, a ScriptBean and a link string into one Serializable object; each part is
 * null until its setter runs.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class GameWaitingRoomBean implements Serializable {

    private RoomBean room;
    private ScriptBean script;
    private String link;

    public RoomBean getRoom() {
        return room;
    }

    public void setRoom(RoomBean room) {
        this.room = room;
    }

    public ScriptBean getScript() {
        return script;
    }

    public void setScript(ScriptBean script) {
        this.script = script;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
