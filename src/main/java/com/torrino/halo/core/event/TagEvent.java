/*
 * Carries an int tag that identifies the event, plus one payload that depends on the constructor
 * used. An int goes into thirdId, a boolean into booleanValue, and a String into strValue.
 * thirdType and checkCode can only be set through their setters. A receiver must read the same
 * field the sender wrote.
 */
package com.torrino.halo.core.event;

import java.io.Serializable;

public class TagEvent implements Serializable {
    private int tag;
    /**
     * This has no constructor parameter, so it stays 0 unless setThirdType is called.
     */
    private int thirdType;
    private int thirdId;
    private String checkCode;
    private boolean booleanValue;
    private String strValue;

    public TagEvent() {
    }

    public TagEvent(int tag) {
        this.tag = tag;
    }

    /**
     * A later setThirdId replaces this value, and so changes what getIntValue returns.
     */
    public TagEvent(int tag, int value) {
        this.tag = tag;
        this.thirdId = value;
    }

    public TagEvent(int tag, boolean value) {
        this.tag = tag;
        this.booleanValue = value;
    }

    /**
     * Read this back with getStrValue. getStringValue reads checkCode, which this constructor
     * leaves null.
     */
    public TagEvent(int tag, String value) {
        this.tag = tag;
        this.strValue = value;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getThirdType() {
        return thirdType;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public int getThirdId() {
        return thirdId;
    }

    public void setThirdId(int thirdId) {
        this.thirdId = thirdId;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    // The int payload is stored in thirdId
    public int getIntValue() {
        return thirdId;
    }

    // Returns checkCode, not strValue
    public String getStringValue() {
        return checkCode;
    }

    public boolean isBooleanValue() {
        return booleanValue;
    }

    public void setBooleanValue(boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }
}
