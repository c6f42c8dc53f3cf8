/*
 * Pairs a ScriptBean with a numeric status and three flags: want, played and not-played. The
 * helpers recognise the marker row added by MyScriptListBean.process, give a null-safe name, and
 * match a numeric filter type against the flags.
 */
package com.torrino.halo.bean;

public class MyScriptStatusBean {
    private int status;
    private ScriptBean script;
    private boolean isWant;
    private boolean isPlayed;
    private boolean isNotPlay;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ScriptBean getScript() {
        return script;
    }

    public void setScript(ScriptBean script) {
        this.script = script;
    }

    public boolean isWant() {
        return isWant;
    }

    public void setWant(boolean want) {
        isWant = want;
    }

    public boolean isPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }

    public boolean isNotPlay() {
        return isNotPlay;
    }

    public void setNotPlay(boolean notPlay) {
        isNotPlay = notPlay;
    }

    /**
     * True only for the -123 marker that MyScriptListBean.process creates.
     */
    public boolean isDeleteItem() {
        return status == -123;
    }

    /**
     * Returns an empty string when there is no script; otherwise it defers to ScriptBean.getName.
     */
    public String getScriptName() {
        return script == null ? "" : script.getName();
    }

    /**
     * Type 1 tests isWant, 2 tests isNotPlay and 3 tests isPlayed. Any other value, including 0,
     * matches nothing.
     */
    public boolean isScriptTypeMache(int type) {
        switch (type) {
            case 1:
                return isWant();
            case 2:
                return isNotPlay();
            case 3:
                return isPlayed();
        }
        return false;
    }
}
