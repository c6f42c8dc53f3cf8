/*
 * Holds one script's data: an id, a name, text content and several image or card strings, plus an
 * int difficulty. Each field sits behind a plain getter and setter with no checks or conversions.
 */
package com.torrino.halo.bean.soup;

public class SoupScript {
    private String scriptId;
    private String scriptName;
    private String content;
    private String soupBottom;
    private String scriptBig;
    private String clueBig;
    private String truthCardBig;
    /**
     * No range is enforced here, so any difficulty value the setter or the source data supplies is
     * kept as it is, including negatives.
     */
    private int difficulty;
    private String cardBack;
    private String cardSurface;

    /**
     * Getters return the stored values without substituting defaults, so a field never set reads
     * as null, or 0 for difficulty.
     */
    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSoupBottom() {
        return soupBottom;
    }

    public void setSoupBottom(String soupBottom) {
        this.soupBottom = soupBottom;
    }

    public String getScriptBig() {
        return scriptBig;
    }

    public void setScriptBig(String scriptBig) {
        this.scriptBig = scriptBig;
    }

    public String getClueBig() {
        return clueBig;
    }

    public void setClueBig(String clueBig) {
        this.clueBig = clueBig;
    }

    public String getTruthCardBig() {
        return truthCardBig;
    }

    public void setTruthCardBig(String truthCardBig) {
        this.truthCardBig = truthCardBig;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public String getCardBack() {
        return cardBack;
    }

    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }

    public String getCardSurface() {
        return cardSurface;
    }

    /**
     * Setters overwrite the field unconditionally, so passing null clears a previously set value.
     */
    public void setCardSurface(String cardSurface) {
        this.cardSurface = cardSurface;
    }
}
