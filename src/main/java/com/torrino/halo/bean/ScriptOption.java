/*
 * Holds one option with a name, an int type and a checked flag; it is serializable and reached
 * through getters and setters.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class ScriptOption implements Serializable {

    private String name;
    private int type;
    /**
     * False until set; setChecked only stores the value.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
