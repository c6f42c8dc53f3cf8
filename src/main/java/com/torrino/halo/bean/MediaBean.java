/*
 * Wraps an entry of a media picker list: either an add placeholder flagged by isAdd or a picked
 * LocalMedia.
 */
package com.torrino.halo.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

public class MediaBean implements Serializable {

    private boolean isAdd;

    private LocalMedia localMedia;

    public MediaBean() {
    }

    public MediaBean(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public MediaBean(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    /**
     * Returns the wrapped media's path, or null when no LocalMedia is set, as for a
     * MediaBean(true) placeholder.
     */
    public String getPath(){
        if(null != localMedia){
            return localMedia.getPath();
        }
        return null;
    }

}
