/*
 * Gathers the data for one script's detail: the script, its characters, comments, rating figures,
 * tags and the viewer's appointment rooms. Only getLikeIcon derives anything, turning scriptStatus
 * into a drawable resource id; the rest are plain accessors over values as received.
 */
package com.torrino.halo.bean;

import com.torrino.halo.R;

import java.io.Serializable;
import java.util.List;

public class ScriptDetailBean implements Serializable {

    /**
     * Not copied: getScript returns this same ScriptBean, so its cached tag and user lists are
     * shared with every caller.
     */
    private ScriptBean script;
    private List<ScriptPerformerBean> characters;
    private int scriptStatus;//剧本喜欢状态，3:喜欢
    private List<DmCommentBean> list;
    private int hasPlayed;
    private int commentTotal;
    private int star;
    /**
     * Held as text beside the int star; nothing in this class parses it.
     */
    private String score;
    private List<String> tags;
    private List<AppointmentDetailBean> appointmentList; //我的预约房间

    public List<AppointmentDetailBean> getAppointmentList() {
        return appointmentList;
    }

    public void setAppointmentList(List<AppointmentDetailBean> appointmentList) {
        this.appointmentList = appointmentList;
    }

    public ScriptBean getScript() {
        return script;
    }

    public void setScript(ScriptBean script) {
        this.script = script;
    }

    public List<ScriptPerformerBean> getCharacters() {
        return characters;
    }

    public void setCharacters(List<ScriptPerformerBean> characters) {
        this.characters = characters;
    }

    public int getScriptStatus() {
        return scriptStatus;
    }

    public void setScriptStatus(int scriptStatus) {
        this.scriptStatus = scriptStatus;
    }

    /**
     * Status 3 selects love_red; every other value, including 0, selects love_theme, so any state
     * other than 3 shows as not liked.
     */
    public int getLikeIcon(){
        return scriptStatus == 3 ? R.mipmap.love_red : R.mipmap.love_theme;
    }

    public List<DmCommentBean> getList() {
        return list;
    }

    public void setList(List<DmCommentBean> list) {
        this.list = list;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getHasPlayed() {
        return hasPlayed;
    }

    public void setHasPlayed(int hasPlayed) {
        this.hasPlayed = hasPlayed;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
