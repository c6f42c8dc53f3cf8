/*
 * Holds one script's catalog data and derives display lists and texts from it. getTags,
 * getScriptTags and getGenreList each build a list on first call, starting with the player count,
 * and keep it in a field, so later changes to ppl, tag or genre do not show in a list that is
 * already built. getUsers likewise builds its list once and also writes a game status into each
 * host's user info. Host counts and the host status text come from dmInfo and each host's room
 * status, where 0 counts as waiting. Image getters fall back to coverImage when the preferred
 * image is blank.
 */
package com.torrino.halo.bean;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ScriptBean implements Serializable {

    private String name; //剧本名字
    private String coverImage; //剧本封面图片
    private double ratings; //剧本评分
    private int ppl;// 剧本可玩人数
    private int commentsNum;
    private String intro;
    private String duration; //剧本时长
    private String publishTime;
    private List<ScriptTagBean> scriptTag;
    /**
     * Read by key: tag1, tag2 and so on feed getTags and getScriptTags, and a difficulty key feeds
     * getDifficulty.
     */
    private Map<String, String> tag; //一些难度相关的tag
    private boolean isNew;// 新剧本
    private boolean isHot;// 热门剧本
    private List<String> scrollImage; //剧本图片
    private int male; //是否有男性角选项
    private int female; //是否有女性角选项
    private List<String> genre; // 剧本类型
    private String scriptVoice; // 剧本解说
    private String authorizeTagImg;//全网独播标签图片
    private AuthorizeScriptInfoBean authorizeInfo;//独播剧本信息
    private SimpleDmBean voiceDmInfo;
    private int isPro; // 是否允许pro加入，0:不限，1:限制
    private int proLvlLimit; // 允许pro加入的等级上限，0:不限
    /**
     * Cache for getTags; null until its first call.
     */
    private List<String> tagList;
    private int isVoice; //是否有声讯
    private int wantNum;
    /**
     * Cache for getGenreList; null until its first call.
     */
    private List<String> genreList;
    private String image;
    private String introTwo;
    private int price;
    private List<DmBean> dmInfo; //组局的主持人
    /**
     * Cache for getScriptTags; null until its first call.
     */
    private List<String> scriptTags;
    private int genreId;
    private int specialPrice; //剧本优惠价格
    private int activityPrice; //剧本活动价格
    private List<ScriptPerformerBean> imageInfo;
    private String angleImage;
    private int style;
    private List<String> essentialImage; //必要的剧本信息
    private List<String> characterImages; //角色图片
    private String image170;
    private int isVc; // 是否支持变声
    /**
     * Cache for getUsers; null until its first call.
     */
    private List<ProfileBean> users;
    private PublisherInfoBean publisherInfo; //发布者的信息
    private String customTag; //自定义难度
    private int roomNum; //该剧本房间数量

    public PublisherInfoBean getPublisherInfo() {
        return publisherInfo;
    }

    public void setPublisherInfo(PublisherInfoBean publisherInfo) {
        this.publisherInfo = publisherInfo;
    }

    public String getAuthorizeTagImg() {
        return authorizeTagImg;
    }

    public void setAuthorizeTagImg(String authorizeTagImg) {
        this.authorizeTagImg = authorizeTagImg;
    }

    public AuthorizeScriptInfoBean getAuthorizeInfo() {
        return authorizeInfo;
    }

    public void setAuthorizeInfo(AuthorizeScriptInfoBean authorizeInfo) {
        this.authorizeInfo = authorizeInfo;
    }

    public SimpleDmBean getVoiceDmInfo() {
        return voiceDmInfo;
    }

    public void setVoiceDmInfo(SimpleDmBean voiceDmInfo) {
        this.voiceDmInfo = voiceDmInfo;
    }

    public List<ScriptTagBean> getScriptTag() {
        return scriptTag;
    }

    public List<String> getGenre() {
        return genre;
    }

    public void setGenre(List<String> genre) {
        this.genre = genre;
    }

    public int getGenreId() {
        return genreId;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public String getCustomTag() {
        return customTag;
    }

    public void setCustomTag(String customTag) {
        this.customTag = customTag;
    }

    public void setScriptTag(List<ScriptTagBean> scriptTag) {
        this.scriptTag = scriptTag;
    }

    public String getScriptVoice() {
        return scriptVoice;
    }

    public void setScriptVoice(String scriptVoice) {
        this.scriptVoice = scriptVoice;
    }

    public String getIntroTwo() {
        return introTwo;
    }

    public void setIntroTwo(String introTwo) {
        this.introTwo = introTwo;
    }

    public String getScriptId() {
        return scriptId;
    }

    public void setScriptId(String scriptId) {
        this.scriptId = scriptId;
    }

    private String scriptId; //剧本id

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

    /**
     * Narrows the stored double to float, so 8.123456789 comes back as about 8.123457.
     */
    public float getRatings() {
        return (float) ratings;
    }

    public void setRatings(double ratings) {
        this.ratings = ratings;
    }

    public int getPpl() {
        return ppl;
    }

    public void setPpl(int ppl) {
        this.ppl = ppl;
    }

    public int getCommentsNum() {
        return commentsNum;
    }

    public void setCommentsNum(int commentsNum) {
        this.commentsNum = commentsNum;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public Map<String, String> getTag() {
        return tag;
    }

    public void setTag(Map<String, String> tag) {
        this.tag = tag;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public List<String> getScrollImage() {
        return scrollImage;
    }

    public void setScrollImage(List<String> scrollImage) {
        this.scrollImage = scrollImage;
    }

    public int getMale() {
        return male;
    }

    public void setMale(int male) {
        this.male = male;
    }

    public int getFemale() {
        return female;
    }

    public void setFemale(int female) {
        this.female = female;
    }

    private int playStatus;

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(int isVoice) {
        this.isVoice = isVoice;
    }

    /**
     * Falls back to coverImage when image170 is null, empty or whitespace; coverImage may itself
     * be null.
     */
    public String getImage170() {
        return StringUtils.isBlank(image170) ? coverImage : image170;
    }

    public void setImage170(String image170) {
        this.image170 = image170;
    }

    public List<String> getEssentialImage() {
        return essentialImage;
    }

    public void setEssentialImage(List<String> essentialImage) {
        this.essentialImage = essentialImage;
    }

    public List<String> getCharacterImages() {
        return characterImages;
    }

    public void setCharacterImages(List<String> characterImages) {
        this.characterImages = characterImages;
    }

    public List<DmBean> getDmInfo() {
        return dmInfo;
    }

    public int getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(int specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(int activityPrice) {
        this.activityPrice = activityPrice;
    }

    public void setDmInfo(List<DmBean> dmInfo) {
        this.dmInfo = dmInfo;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public List<ScriptPerformerBean> getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(List<ScriptPerformerBean> imageInfo) {
        this.imageInfo = imageInfo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAngleImage() {
        return angleImage;
    }

    public void setAngleImage(String angleImage) {
        this.angleImage = angleImage;
    }

    public int getIsPro() {
        return isPro;
    }

    public void setIsPro(int isPro) {
        this.isPro = isPro;
    }

    public int getProLvlLimit() {
        return proLvlLimit;
    }

    public void setProLvlLimit(int proLvlLimit) {
        this.proLvlLimit = proLvlLimit;
    }

    public int getIsVc() {
        return isVc;
    }

    public void setIsVc(int isVc) {
        this.isVc = isVc;
    }

    public int getWantNum() {
        return wantNum;
    }

    public void setWantNum(int wantNum) {
        this.wantNum = wantNum;
    }

    /**
     * Built once. It starts with ppl formatted as "%s人", so ppl 6 gives "6人", then adds the
     * non-blank values of keys tag1 to tagN, where N is the map's size. Every key counts toward N,
     * so {tag1:"Hard", tag2:" ", difficulty:"3"} checks tag1, tag2 and tag3 and returns ["6人",
     * "Hard"]. A tag5 in a three-entry map is never read.
     */
    public List<String> getTags() {
        if (tagList == null) {
            tagList = new ArrayList<>();
            tagList.add(String.format("%s人", ppl));
            if (tag != null && tag.size() > 0) {
                // Keys are built 1-based, so index 0 reads tag1.
                for (int i = 0; i < tag.size(); i++) {
                    processTags(String.format("tag%s", i + 1), tag, tagList);
                }
            }

        }
        return tagList;
    }

    /**
     * Built once: the "%s人" player-count entry, then every genre entry as given, blanks and
     * duplicates included. With ppl 4 and genre ["Horror"] it yields ["4人", "Horror"].
     */
    public List<String> getGenreList() {
        if (genreList == null) {
            genreList = new ArrayList<>();
            genreList.add(String.format("%s人", ppl));
            if (genre != null && genre.size() > 0) {
                genreList.addAll(genre);
            }

        }
        return genreList;
    }

    /**
     * Same tag1 to tagN walk as getTags, but the first entry is ppl joined to the mine_detail_peo
     * string resource. It is cached separately in scriptTags, so the two lists can be built at
     * different times from different tag states.
     */
    public List<String> getScriptTags() {
        if (scriptTags == null) {
            scriptTags = new ArrayList<>();
            scriptTags.add(getPpl() + HaloApplication.getInstance().getString(R.string.mine_detail_peo));
            if (tag != null && tag.size() > 0) {
                for (int i = 0; i < tag.size(); i++) {
                    processTags(String.format("tag%s", i + 1), tag, scriptTags);
                }
            }

        }
        return scriptTags;
    }

    /**
     * Adds the value for the key only when it is non-blank; a missing key gives null and is
     * skipped, so gaps in the numbering just shorten the list.
     */
    private void processTags(String key, Map<String, String> dict, List list) {
        String value = dict.get(key);
        if (StringUtils.isNotBlank(value)) {
            list.add(value);
        }
    }

    /**
     * Built once from dmInfo, skipping null hosts. For each host it sets the game status on that
     * host's userInfo before adding it: 1 when the room exists with status 0, otherwise 3 if the
     * room exists and allows observers, else 2, which also covers a null room. The same userInfo
     * objects are returned, so these writes show wherever they are shared.
     */
    public List<ProfileBean> getUsers() {
        if (users == null) {
            users = new ArrayList<>();
            if (dmInfo != null && dmInfo.size() > 0) {
                for (DmBean b : dmInfo) {
                    if (b == null) {
                        continue;
                    }
                    boolean isOpen = b.room != null && b.room.getStatus() == 0;
                    if (isOpen) {
                        b.userInfo.setGameStatus(1);
                    } else {
                        b.userInfo.setGameStatus(b.room != null && b.room.isCanOb() ? 3 : 2);
                    }
                    users.add(b.userInfo);
                }
            }
        }
        return users;
    }

    /**
     * Counts every entry, null hosts included, unlike getWaitingCount.
     */
    public int getDmCount() {
        return dmInfo == null ? 0 : dmInfo.size();
    }

    /**
     * Counts hosts whose room exists with status 0; null hosts and null rooms are skipped, and
     * null or empty dmInfo gives 0.
     */
    public int getWaitingCount(){
        int retVal = 0;
        if (dmInfo != null && dmInfo.size() != 0) {
            for (DmBean b : dmInfo) {
                if (b != null && b.room != null && b.room.getStatus() == 0) {
                    retVal++;
                }
            }
        }
        return retVal;
    }

    /**
     * With hosts present, a nonzero waiting count fills script_dm_open with that count, so 2 of 5
     * waiting gives the open text with 2. When none wait, script_dm_gaming is filled with the
     * total, 5. No hosts at all gives script_dm_open_waiting unformatted.
     */
    public String getDmStatusText(){
        if (dmInfo != null && dmInfo.size() > 0) {
            int dmCount = dmInfo.size();
            int waitingDMCount = getWaitingCount();
            if (waitingDMCount > 0) {
                return String.format(HaloApplication.getInstance().getString(R.string.script_dm_open),waitingDMCount);
            } else {
                return String.format(HaloApplication.getInstance().getString(R.string.script_dm_gaming),dmCount);
            }
        } else {
            return HaloApplication.getInstance().getString(R.string.script_dm_open_waiting);
        }
    }

    /**
     * A null map or a missing key gives "", but a key present with a null value returns null.
     */
    public String getDifficulty(){
        if(tag != null && tag.containsKey("difficulty")){
            return tag.get("difficulty");
        }
        return "";
    }

    /**
     * Prefers the first scroll image when it is non-blank. Later scroll images are never tried;
     * otherwise coverImage is returned, possibly null.
     */
    public String findBigCover() {
        if (scrollImage != null && scrollImage.size() > 0) {
            String img = scrollImage.get(0);
            if (StringUtils.isNotBlank(img)) {
                return img;
            }
        }
        return coverImage;
    }

    /**
     * Both conditions are needed, so isPro 1 with proLvlLimit 0 is not a limit, which matches 0
     * meaning no level cap.
     */
    public boolean isProLimit(){
        return isPro == 1 && proLvlLimit > 0;
    }

    /**
     * Only isVc equal to 1 counts; any other value gives false.
     */
    public boolean isVoiceChangeScript(){
        return isVc == 1;
    }

}
