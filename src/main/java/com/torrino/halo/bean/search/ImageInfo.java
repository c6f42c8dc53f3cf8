/*
 * Pairs one essentialImage string with its intro text. RecommendScriptList and ScriptList keep
 * lists of these, and both values stay null until set.
 */
package com.torrino.halo.bean.search;

public class ImageInfo {

    /**
     * essentialImage : string
     * intro : string
     */

    private String essentialImage;
    private String intro;

    public void setEssentialImage(String essentialImage) {
        this.essentialImage = essentialImage;
    }

    public String getEssentialImage() {
        return essentialImage;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro() {
        return intro;
    }
}
