/*
 * Groups text style settings for bold, italic, underline, size and color. They are set either all
 * at once through the full constructor or one by one through setters on an instance made by the
 * empty constructor.
 */
package com.torrino.halo.bean.note;

public class WordType {
    private boolean isWeight;// 加粗
    private boolean tilt;// 斜体
    private boolean havaLine;// 带下划线
    private int wordSize;// 字体大小
    private int wordColor;//字体颜色

    /**
     * Leaves all three flags false and size and color at 0 until the setters run.
     */
    public WordType() {
    }

    public WordType(boolean isWeight, boolean tilt, boolean havaLine, int wordSize, int wordColor) {
        this.isWeight = isWeight;
        this.tilt = tilt;
        this.havaLine = havaLine;
        this.wordSize = wordSize;
        this.wordColor = wordColor;
    }

    public boolean isWeight() {
        return isWeight;
    }

    /**
     * The setter drops the is prefix, so the accessor pair is isWeight and setWeight over the
     * field isWeight.
     */
    public void setWeight(boolean weight) {
        isWeight = weight;
    }

    public boolean isTilt() {
        return tilt;
    }

    public void setTilt(boolean tilt) {
        this.tilt = tilt;
    }

    public boolean isHavaLine() {
        return havaLine;
    }

    public void setHavaLine(boolean havaLine) {
        this.havaLine = havaLine;
    }

    public int getWordSize() {
        return wordSize;
    }

    public void setWordSize(int wordSize) {
        this.wordSize = wordSize;
    }

    public int getWordColor() {
        return wordColor;
    }

    public void setWordColor(int wordColor) {
        this.wordColor = wordColor;
    }
}
