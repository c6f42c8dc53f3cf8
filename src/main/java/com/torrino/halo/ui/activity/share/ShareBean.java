/*
 * Plain holder of share text, a share URL and an integer flag.
 */
package com.torrino.halo.ui.activity.share;

public class ShareBean {
    public String shareText;
    public String shareUrl;
    public int shareFlag;
}
