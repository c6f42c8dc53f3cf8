package com.torrino.halo.bean;

public class StringArrayBean {

    private String name;
    private String stringValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public StringArrayBean(String name, String stringValue) {
        this.name = name;
        this.stringValue = stringValue;
    }
}
