/*
 * Serializable country entry with three strings, key, name and code, read and written through
 * plain accessors with no checks.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class CountryBean implements Serializable {

    private String key;
    private String name;
    private String code;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
