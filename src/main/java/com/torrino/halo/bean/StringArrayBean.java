/*
 * Holds a name and value pair taken from one string array entry. The only constructor takes both
 * parts together, and the setters can replace either part later.
 */
package com.torrino.halo.bean;

/**
 * One "name|value" entry of a string array resource.
 */
public class StringArrayBean {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public StringArrayBean(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
