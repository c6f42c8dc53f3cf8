package com.torrino.halo.bean;

import org.apache.commons.lang3.StringUtils;

public class MessageWithColorItem {

    private String text;
    private String color;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * The text in a font tag of its color, or the plain text without a color.
     */
    public String buildItemContent() {
        if (StringUtils.isBlank(text)) {
            return "";
        }
        return StringUtils.isBlank(color) ? text : String.format("<font color='%s'>%s</font>", color, text);
    }
}
