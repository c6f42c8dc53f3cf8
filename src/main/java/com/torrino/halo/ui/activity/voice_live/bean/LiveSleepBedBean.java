/*
 * Models one bed in the sleep room: its type, seat count, prices, owner, occupants and an optional
 * decoration. Seat lookups scan the users list by each user's seat index. Ownership and presence
 * checks ask UserCenter whether an id belongs to the signed-in user. getBedIcon maps the bed type
 * to a drawable resource, and the decoration getters return null when no BedDecoration was sent.
 */
package com.torrino.halo.ui.activity.voice_live.bean;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileSimple;
import com.torrino.halo.core.usercenter.UserCenter;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

//卧室床
public class LiveSleepBedBean {

    private long bedId;
    private String bedName;
    //床类型 1-豪华 2-普通 3-免费
    private int bedType;
    //1-单人床 2-双人床
    private int seatCount;

    private int priceSingle;
    private int priceDouble;
    private String ownerUid;
    private String ownerAvatar;
    private List<ProfileSimple> users;
    //床覆盖物和底图
    private BedDecoration bedCover;
    private int chooseSeatCount;



    public long getBedId() {
        return bedId;
    }

    public void setBedId(long bedId) {
        this.bedId = bedId;
    }

    public String getBedName() {
        return bedName;
    }

    public void setBedName(String bedName) {
        this.bedName = bedName;
    }

    public int getBedType() {
        return bedType;
    }

    public void setBedType(int bedType) {
        this.bedType = bedType;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public int getPriceSingle() {
        return priceSingle;
    }

    public void setPriceSingle(int priceSingle) {
        this.priceSingle = priceSingle;
    }

    public int getPriceDouble() {
        return priceDouble;
    }

    public void setPriceDouble(int priceDouble) {
        this.priceDouble = priceDouble;
    }

    public String getOwnerUid() {
        return ownerUid;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public List<ProfileSimple> getUsers() {
        return users;
    }

    public void setUsers(List<ProfileSimple> users) {
        this.users = users;
    }

    public BedDecoration getBedCover() {
        return bedCover;
    }

    public void setBedCover(BedDecoration bedCover) {
        this.bedCover = bedCover;
    }

    public int getChooseSeatCount() {
        return chooseSeatCount;
    }

    public void setChooseSeatCount(int chooseSeatCount) {
        this.chooseSeatCount = chooseSeatCount;
    }

    //座位 1-左 2-右
    public ProfileSimple getLeftUser(){
        return findBedSetUser(1);
    }

    public ProfileSimple getRightUser(){
        return findBedSetUser(2);
    }

    /**
     * Returns the first non-null user whose seat index matches. A null or empty list, or no match,
     * yields null, so an empty seat comes back as null rather than an error.
     */
    private ProfileSimple findBedSetUser(int seatIndex){
        if(null != users && !users.isEmpty()){
            for (ProfileSimple user : users) {
                if(user == null) continue;
                if(user.getSeatIndex() == seatIndex){
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * Only a seat count of exactly 2 counts as double.
     */
    public boolean isDoubleSeat(){
        return seatCount == 2;
    }

    public boolean isBedOwner(){
        return UserCenter.getInstance().isMyself(ownerUid);
    }

    /**
     * Any non-blank owner id marks the bed as unlocked; the signed-in user does not have to be
     * that owner.
     */
    public boolean isBedUnlock(){
        return StringUtils.isNotBlank(ownerUid);
    }

    /**
     * Both prices must be zero. bedType is not consulted, so a type-3 bed that has a price is not
     * free here.
     */
    public boolean isFree(){
        return priceSingle == 0 && priceDouble == 0;
    }

    /**
     * Scans the occupants rather than the owner, so a user can own a bed without being on it, and
     * the reverse.
     */
    public boolean isMeOnBed(){
        if(null != users && users.size() > 0){
            for (ProfileSimple user : users) {
                if(user == null) continue;
                if(UserCenter.getInstance().isMyself(user.getUserId())){
                    return true;
                }
            }
        }
        return false;
    }

    public int getBedIcon(){
        switch (bedType){
            case 1:return R.mipmap.bed_good;//豪华
            case 2:return R.mipmap.bed_normal;//普通
            // Type 3 and any unknown type share the free-bed icon.
            case 3:
            default:return R.mipmap.bed_free;//免费
        }
    }

    /**
     * Checks only coverUrl, so a decoration with a background but a blank cover still counts as
     * none.
     */
    public boolean hasBedDecoration(){
        return bedCover != null && StringUtils.isNotBlank(bedCover.coverUrl);
    }

    public String getBedUrl() {
        return bedCover != null ? bedCover.background : null;
    }

    public String getCoverUrl(){
        return bedCover != null ? bedCover.coverUrl : null;
    }

    /**
     * Holds the two image URLs as public fields that Gson fills directly.
     */
    public static class BedDecoration{
        //床覆盖物和底图
        public String coverUrl;
        public String background;
    }
}
