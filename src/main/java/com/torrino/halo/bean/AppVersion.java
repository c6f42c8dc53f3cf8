/*
 * The update check's answer: the latest version number, the prompt's title and text, updateUrl and
 * the isForce flag. isForceUpdate reads the flag, and isCorrectVersion screens the version text
 * before it is compared.
 */
package com.torrino.halo.bean;

import java.io.Serializable;

public class AppVersion implements Serializable {

    private String currentVersion;
    private String updateTitle;
    private String content;
    private String updateUrl;
    private int isForce; //1：强制更新 2：不提示

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    /**
     * Only 1 counts as forced; 2 and any other value, including the default 0 of a missing field,
     * do not.
     */
    public boolean isForceUpdate() {
        return isForce == 1;
    }

    /**
     * True when currentVersion is a dotted version number such as 2.3.10, the form the version
     * compare reads.
     */
    public boolean isCorrectVersion() {
        // matches needs the whole string to fit: 2.3.10 and 7 pass, while v2.3, 2..3 and 2.3.
        // fail.
        return currentVersion != null && currentVersion.matches("\\d+(\\.\\d+)*");
    }
}
