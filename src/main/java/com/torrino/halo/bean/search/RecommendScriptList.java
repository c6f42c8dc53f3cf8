/*
 * Models one recommended script with images, intro texts, counts, prices and flags, plus nested
 * DmInfo and ImageInfo lists. Most members store and return a value as is. The exception is the
 * tag: setTag stores a ScriptTag, while getTag builds a fresh list of strings from it, so the
 * property is written and read in different types. ScriptList carries the same fields and adds
 * rating, noDm and authorizeTagImg.
 */
package com.torrino.halo.bean.search;

import java.util.ArrayList;
import java.util.List;

public class RecommendScriptList {

    /**
     * angleImage : string
     * characterImages : ["string"]
     * commentsNum : string
     * coverImage : string
     * dmInfo : [{"dmDetail":{"fristPhoto":"string","goodRating":"string","longLevel":"string","newLongLevel":"string","newShortLevel":"string","numGames":"string","rating":"string","shortLevel":"string","tag":"string","voice":"string","voiceTime":0},"room":{"channelId":"string","dmId":"string","host":"string","magicBoxId":0,"magicTransferPublic":true,"magicUseItemPublic":true,"magicUserPropertyPublic":true,"name":"string","password":"string","port":"string","price":"string","specialPrice":0,"status":0,"tableStyle":0,"userList":[{"age":"string","auth":0,"avatar":"string","gender":"string","order":0,"userDefaultName":"string","userId":"string","vipStatus":0,"vipTag":"string","voiceStatus":"string","wearOrnament":{"magicBoxPrice":0,"magicCircleIds":[0],"magicCircleUrl":"string","magicSound":"string","magicSoundType":0},"wearOrnamentId":["string"]}],"verseRole":"string","waiting":"string"},"userInfo":{"-userClass":"string","isDm":true,"nikeName":"string","userId":"string","vipStatus":0,"vipTag":"string","wearOrnament":{"magicBoxPrice":0,"magicCircleIds":[0],"magicCircleUrl":"string","magicSound":"string","magicSoundType":0},"wearOrnamentId":["string"]}}]
     * duration : string
     * essentialImage : ["string"]
     * female : 0
     * image : string
     * image170 : string
     * imageInfo : [{"essentialImage":"string","intro":"string"}]
     * intro : string
     * introTwo : string
     * isHot : true
     * isNew : true
     * isVoice : 0
     * male : 0
     * name : string
     * playStatus : 0
     * ppl : string
     * price : 0
     * publishTime : string
     * ratings : 0
     * scriptId : string
     * scrollImage : ["string"]
     * specialPrice : 0
     * tag : ["string"]
     */

    private String angleImage;
    /**
     * List setters store the list they are given, and the getters hand back that same reference.
     * Changes made through a returned list therefore show up in this object.
     */
    private List<String> characterImages;
    private String commentsNum;
    private String coverImage;
    /**
     * Holds one DmInfo per entry, each grouping a DmDetail, a Room and a UserInfo. The field is
     * null until set, which is not the same as an empty list.
     */
    private List<DmInfo> dmInfo;
    private String duration;
    private List<String> essentialImage;
    private int female;
    private String image;
    private String image170;
    private List<ImageInfo> imageInfo;
    private String intro;
    private String introTwo;
    /**
     * Boolean flags default to false when never set. Their accessors are named getIsHot and
     * getIsNew rather than isHot and isNew.
     */
    private boolean isHot;
    private boolean isNew;
    /**
     * isVoice is an int, not a boolean like isHot and isNew, so callers compare it to a number.
     */
    private int isVoice;
    private int male;
    private String name;
    private int playStatus;
    /**
     * ppl is a String here, while RecommendRoomList and RoomList keep it as an int.
     */
    private String ppl;
    private int price;
    private String publishTime;
    /**
     * ratings is a float, though the sample comment shows 0, so fractional values are kept.
     */
    private float ratings;
    private String scriptId;
    private List<String> scrollImage;
    /**
     * specialPrice and price are separate ints, and nothing here picks one over the other.
     */
    private int specialPrice;
    /**
     * The tag is stored as a ScriptTag, while the sample comment lists tag as a string array;
     * getTag turns it into a list.
     */
    private ScriptTag tag;

    public void setAngleImage(String angleImage) {
        this.angleImage = angleImage;
    }

    public String getAngleImage() {
        return angleImage;
    }

    public void setCharacterImages(List<String> characterImages) {
        this.characterImages = characterImages;
    }

    public List<String> getCharacterImages() {
        return characterImages;
    }

    public void setCommentsNum(String commentsNum) {
        this.commentsNum = commentsNum;
    }

    public String getCommentsNum() {
        return commentsNum;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setDmInfo(List<DmInfo> dmInfo) {
        this.dmInfo = dmInfo;
    }

    public List<DmInfo> getDmInfo() {
        return dmInfo;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setEssentialImage(List<String> essentialImage) {
        this.essentialImage = essentialImage;
    }

    public List<String> getEssentialImage() {
        return essentialImage;
    }

    public void setFemale(int female) {
        this.female = female;
    }

    public int getFemale() {
        return female;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage170(String image170) {
        this.image170 = image170;
    }

    public String getImage170() {
        return image170;
    }

    public void setImageInfo(List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntroTwo(String introTwo) {
        this.introTwo = introTwo;
    }

    public String getIntroTwo() {
        return introTwo;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsVoice(int isVoice) {
        this.isVoice = isVoice;
    }

    public int getIsVoice() {
        return isVoice;
    }

    public void setMale(int male) {
        this.male = male;
    }

    public int getMale() {
        return male;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPpl(String ppl) {
        this.ppl = ppl;
    }

    public String getPpl() {
        return ppl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setRatings(float ratings) {
        this.ratings = ratings;
    }

    public float getRatings() {
        return ratings;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScrollImage(List<String> scrollImage) {
        this.scrollImage = scrollImage;
    }

    public List<String> getScrollImage() {
        return scrollImage;
    }

    public void setSpecialPrice(int specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getSpecialPrice() {
        return specialPrice;
    }

    /**
     * Replaces the stored tag. Passing null makes getTag return an empty list again.
     */
    public void setTag(ScriptTag tag) {
        this.tag = tag;
    }

    /**
     * Returns an empty list when tag is not set.
     */
    public List<String> getTag() {
        // A new list is made on every call, so edits to the returned list never reach the stored
        // ScriptTag.
        List<String> tags = new ArrayList<>();
        if (tag == null) {
            return tags;
        }
        // When a tag is set, this adds whatever each of the three getters returns, nulls included,
        // in the order tag1, tag2, tag3. The list size is therefore 3 whenever tag is set, never 1
        // or 2.
        tags.add(tag.getTag1());
        tags.add(tag.getTag2());
        tags.add(tag.getTag3());

        return tags;
    }
}
