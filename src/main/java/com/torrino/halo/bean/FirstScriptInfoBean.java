/*
 * Wraps a list of ScriptInfo entries, each with a String scriptId, name, image and intro plus int
 * price and specialPrice. Both the wrapper and the nested class implement Serializable, so the
 * whole list can be serialized together; the list is null until setScriptInfo runs.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

public class FirstScriptInfoBean implements Serializable {

    private List<ScriptInfo> scriptInfo;

    public List<ScriptInfo> getScriptInfo() {
        return scriptInfo;
    }

    public void setScriptInfo(List<ScriptInfo> scriptInfo) {
        this.scriptInfo = scriptInfo;
    }

    public static class ScriptInfo implements Serializable {

        private String scriptId;
        private String scriptName;
        private String image;
        private String intro;
        /**
         * price and specialPrice are independent ints; no code here picks one over the other or
         * checks that specialPrice is lower, so callers decide which to show.
         */
        private int price;
        private int specialPrice;

        public String getScriptId() {
            return scriptId;
        }

        public void setScriptId(String scriptId) {
            this.scriptId = scriptId;
        }

        public String getScriptName() {
            return scriptName;
        }

        public void setScriptName(String scriptName) {
            this.scriptName = scriptName;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(int specialPrice) {
            this.specialPrice = specialPrice;
        }

    }
}
