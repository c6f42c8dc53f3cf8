/*
 * One item of a club mall, extending BaseMallBean. It carries the item's id, name, icon, intro and
 * lottie url, its mallType, a lockLvl and contribute value, and int flags and counts: effective,
 * isHave, num, isPack and status. giftPacks holds a list of MallBean entries. All access goes
 * through plain getters and setters, and no field is validated, so callers interpret the int
 * codes.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An item of a club's mall, bought with contribution.
 */
public class ClubMallBean extends BaseMallBean implements Serializable {

    /**
     * itemId is an int here, while BaseReward and CollectionScriptCollectionInfoBean use a long
     * itemId.
     */
    private int itemId;
    private String name;
    private String icon;
    private String intro;
    private String lottieUrl;
    private int mallType;
    private int lockLvl;
    private int contribute;
    private int effective;
    /**
     * isHave and isPack are ints, not booleans, so a reader compares them against a number instead
     * of testing true or false.
     */
    private int isHave;
    private int num;
    private int isPack;
    private int status;
    /**
     * giftPacks stays null until it is set, so code that iterates it should check for null first.
     */
    private List<MallBean> giftPacks;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLottieUrl() {
        return lottieUrl;
    }

    public void setLottieUrl(String lottieUrl) {
        this.lottieUrl = lottieUrl;
    }

    public int getMallType() {
        return mallType;
    }

    public void setMallType(int mallType) {
        this.mallType = mallType;
    }

    public int getLockLvl() {
        return lockLvl;
    }

    public void setLockLvl(int lockLvl) {
        this.lockLvl = lockLvl;
    }

    public int getContribute() {
        return contribute;
    }

    public void setContribute(int contribute) {
        this.contribute = contribute;
    }

    public int getEffective() {
        return effective;
    }

    public void setEffective(int effective) {
        this.effective = effective;
    }

    public int getIsHave() {
        return isHave;
    }

    public void setIsHave(int isHave) {
        this.isHave = isHave;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIsPack() {
        return isPack;
    }

    public void setIsPack(int isPack) {
        this.isPack = isPack;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MallBean> getGiftPacks() {
        return giftPacks;
    }

    public void setGiftPacks(List<MallBean> giftPacks) {
        this.giftPacks = giftPacks;
    }

}
