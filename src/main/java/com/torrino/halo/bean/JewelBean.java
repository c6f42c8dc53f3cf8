/*
 * Carries one name string, with no other state or checks.
 */
package com.torrino.halo.bean;

public class JewelBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
