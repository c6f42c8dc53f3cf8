package com.torrino.halo.bean;

import java.io.Serializable;

public class BasicCharacters implements Serializable {

    private String name;
    private String characterImage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCharacterImage() {
        return characterImage;
    }

    public void setCharacterImage(String characterImage) {
        this.characterImage = characterImage;
    }

}
