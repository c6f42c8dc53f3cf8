/*
 * Adds to ProfileBean a remark name, location, state and display helpers that turn profile values
 * into ready-to-show text and image resources.
 */
package com.torrino.halo.bean;

import android.text.TextUtils;

import com.torrino.halo.R;
import com.netease.nim.uikit.common.util.string.StringUtil;

public class BasicInfoBean extends ProfileBean {

    private String remarkName;

    private String location;
    private int state;

    /**
     * A non-empty remark wins. A null or empty remark falls back to the profile name from
     * ProfileBean.
     */
    public String getDisplayName() {
        if (!TextUtils.isEmpty(remarkName)) {
            return remarkName;
        }
        return getName();
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }


    /**
     * 个性签名显示
     *
     * @return 个性签名
     */
    public String getIntroSet() {
        // When the signature is empty, a fixed prompt string is returned. Callers therefore cannot
        // tell a blank signature from real text by this value alone.
        String intro = getSignature();
        if (StringUtil.isEmpty(intro)) {
            return "请填写个性签名";
        }
        return intro;
    }


    /**
     * 性别显示
     *
     * @return 对应的性别汉字
     */
    public String getGenderName() {

        // Only the value 1 maps to the male label; 0, 2 or any other value shows the female label.
        return getGender() == 1 ? "男" : "女";
    }


    /**
     * 性别背景
     *
     * @return 背景图 id
     */
    public int getSexBackground() {
        // Uses the same rule as getGenderName, so anything other than 1 gives the sex_women image.
        return getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women;
    }
}
