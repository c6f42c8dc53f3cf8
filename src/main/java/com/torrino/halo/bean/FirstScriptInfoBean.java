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
        private String name;
        private String coverImage;

        public String getScriptId() {
            return scriptId;
        }

        public void setScriptId(String scriptId) {
            this.scriptId = scriptId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

    }
}
