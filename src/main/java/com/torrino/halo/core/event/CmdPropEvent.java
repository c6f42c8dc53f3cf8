/*
 * An event carrying a cmd string and an isPublic flag, both mutable. The one-argument constructor
 * leaves isPublic false, so only the two-argument form or setPublic marks the event public.
 */
package com.torrino.halo.core.event;

public class CmdPropEvent {
    private String cmd;
    private boolean isPublic;

    public CmdPropEvent(String cmd) {
        this.cmd = cmd;
    }

    public CmdPropEvent(String cmd, boolean isPublic) {
        this.cmd = cmd;
        this.isPublic = isPublic;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }
}
