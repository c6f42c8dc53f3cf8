/*
 * Keeps the state of one game room session in a singleton that is rebuilt lazily: room id and
 * voice tokens, game config, room info, users, goods, clues, collections and waiting-room data.
 * Callers fill it through setters and read it through find and is methods, which return null,
 * false, "" or 0 while the piece they need is still unset. Setting a different room id clears
 * config, room info and users through reset, and destroy also drops the singleton so that
 * getInstance builds a new one. setRoomInfo copies the stage id that the stage lookups depend on,
 * and it posts EventBus string events when the goods lists gain items.
 */
package com.torrino.halo.core.game.game;

import com.torrino.halo.bean.AgoraTokenBean;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameConfigBean.GameChannel;
import com.torrino.halo.bean.GameConfigBean.GameCharacter;
import com.torrino.halo.bean.GameConfigBean.GameStages;
import com.torrino.halo.bean.GameGoods;
import com.torrino.halo.bean.GameGoodsConfig;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.GameRoomInfoBean.DiceConfig;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.voice.rtm.RtmMessagePool;
import com.torrino.halo.ui.activity.gamein.bean.PiaGameInfo;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionCategory;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionConfig;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionInfo;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.SPUtils;
import com.netease.nim.uikit.common.util.NickRoleHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 游戏数据保存中心
 */
public class GameData implements Serializable {
    /**
     * Created eagerly, but destroy sets it to null, after which getInstance creates a new one.
     */
    private static GameData instance = new GameData();
    public String roomId; //房间ID
    private String link; //房间链接
    private int channelIndex; //当前频道所选的位置
    public String rtmToken; //RTM令牌
    public String rtcToken; //RTC令牌
    private int gameStatus; //当前游戏状态
    private String currentStageId; //当前阶段
    private GameConfigBean gameConfig; //游戏配置
    /**
     * A TreeMap keeps clue ids in natural string order. reset does not clear this map or
     * readClues, so they outlive a room change on the same instance.
     */
    public Map<String, Integer> collectClues = new TreeMap<>(); //收集过的线索
    public Set<String> readClues = new HashSet<>(); //查看线索
    private GameRoomInfoBean.RoomInfo roomInfo; //游戏房间信息
    private GameUserBean gameUsers; //游戏用户信息
    private List<GameProfileBean> members; //游戏成员
    private List<GameProfileBean> cacheUsers; //缓存用户
    private List<GameRoomInfoBean.GoodsRelationModel> publicGoods; //公共道具列表
    private List<GameRoomInfoBean.GoodsRelationModel> privateGoods; //私人道具列表
    private int cluesFilterIndex = 0; //线索查看筛选过滤标记
    private GameScriptData scriptData;
    private GameGoodsConfig goodsConfig; //游戏道具配置
    private GameWaitingRoomBean waitingRoomBean; //游戏大厅数据
    /**
     * Static flags are not touched by reset or destroy.
     */
    public static boolean isFront = true; //是否在前台
    public int[] voteChoices; //投票选项
    public static boolean isGaming; //是否开始游戏
    private PiaGameInfo piaGameInfo;
    private boolean isOBMode; //当前游戏是否是OB模式
    private CollectionConfig collectionConfig;
    private CollectionInfo collectionInfo;
    public VoiceEffectManager effectManager;
    private boolean isNeedAudioRecord = false;
    public List<String> spotlightStages = new ArrayList<>();

    /**
     * Passes GameScriptData whether this object is a NoDmDataCenter subclass; the object
     * getInstance builds is a plain GameData, so it passes false there.
     */
    protected GameData() {
        scriptData = new GameScriptData(this instanceof NoDmDataCenter);
    }

    /**
     * A null clue counts as unread. Read state is kept per clueId in readClues.
     */
    public boolean isClueRead(GameConfigBean.GameClue gameClue) {
        if (gameClue == null) return false;
        return readClues.contains(gameClue.clueId);
    }

    public void readClue(GameConfigBean.GameClue clue) {
        if (clue != null) {
            readClues.add(clue.clueId);
        }
    }

    /**
     * Recreates the instance when destroy has nulled it; there is no locking around the check.
     */
    public static GameData getInstance() {
        if (instance == null) {
            instance = new GameData();
        }
        return instance;
    }

    /**
     * setRoomId runs first and may reset the session when the id changes. Tokens are kept in
     * memory and also stored under "rtmToken" and "rtcToken" so getRtcToken can fall back to them.
     * A null token leaves the previous tokens in place.
     */
    public void setAgoraToken(String roomId, AgoraTokenBean.Token token) {
        this.setRoomId(roomId);
        if (null != token) {
            rtmToken = token.rtmToken;
            rtcToken = token.rtcToken;
            SPUtils.put("rtmToken", token.rtmToken);
            SPUtils.put("rtcToken", token.rtcToken);
        }
    }

    /**
     * A blank in-memory token falls back to the stored value, with "" as the default.
     */
    public String getRtcToken() {
        if (StringUtils.isNotBlank(rtcToken)) {
            return rtcToken;
        }
        return (String) SPUtils.get("rtcToken", "");
    }

    /**
     * StringUtils.equals handles null, so passing the current id again (null included) skips
     * reset. reset runs before the new id is assigned.
     */
    public void setRoomId(String roomId) {
        if (!StringUtils.equals(roomId, this.roomId)) {
            reset();
        }
        this.roomId = roomId;
    }

    /**
     * A null roomInfo leaves currentStageId and the goods lists as they were. A non-null one
     * copies its stage id and compares its goods with the previous lists.
     */
    public void setRoomInfo(GameRoomInfoBean.RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
        if (roomInfo != null) {
            currentStageId = roomInfo.stageId;
            processGoods(roomInfo.publicMagicItemInfo, roomInfo.userMagicItemInfo);
        }
    }

    public void setWaitingRoomBean(GameWaitingRoomBean waitingRoomBean) {
        this.waitingRoomBean = waitingRoomBean;
    }

    public GameWaitingRoomBean getWaitingRoomBean() {
        return waitingRoomBean;
    }

    public GameProfileBean getMyselfInfo() {
        return gameUsers != null ? gameUsers.getMyInfo() : null;
    }

    public GameProfileBean getDmInfo() {
        return gameUsers != null ? gameUsers.getDm() : null;
    }

    /**
     * Appends without checking for duplicates; findMember returns the first match.
     */
    public void cacheUserInfo(GameProfileBean userInfo) {
        if (cacheUsers == null) {
            cacheUsers = new ArrayList<>();
        }
        if (userInfo != null) {
            cacheUsers.add(userInfo);
        }
    }

    /**
     * Looks in this order: the current user, the members list, the DM, the cached users. A DM
     * match also sets setDm(true) on the shared DM profile object.
     */
    public GameProfileBean findMember(String userId) {
        GameProfileBean playInfo = null;
        GameProfileBean curInfo = gameUsers != null ? gameUsers.getMyInfo() : null;
        if (curInfo != null && StringUtils.equals(userId, curInfo.getUserId())) {
            playInfo = curInfo;
        }
        if (playInfo == null) {
            playInfo = findMember(members, userId);
        }
        if (playInfo == null && gameUsers != null && gameUsers.getDm() != null) {
            if (StringUtils.equals(gameUsers.getDm().getUserId(), userId)) {
                playInfo = gameUsers.getDm();
                playInfo.setDm(true);
            }
        }
        if (playInfo == null) {
            playInfo = findMember(cacheUsers, userId);
        }
        return playInfo;
    }

    /**
     * A null or empty list gives null; otherwise the first profile whose user id matches.
     */
    private GameProfileBean findMember(List<GameProfileBean> members, String userId) {
        if (members != null && members.size() > 0) {
            for (GameProfileBean member : members) {
                if (StringUtils.equals(member.getUserId(), userId)) {
                    return member;
                }
            }
        }
        return null;
    }

    public GameCharacter findGameCharacter(String roleId) {
        if (gameConfig != null) {
            return gameConfig.findCharacter(roleId);
        }
        return null;
    }

    /**
     * Maps a user id to a role id through roomInfo, then to a character through the config. A
     * blank role id gives null.
     */
    public GameCharacter findRole(String userId) {
        if (roomInfo != null && gameConfig != null) {
            String roleId = roomInfo.findRoleId(userId);
            if (StringUtils.isNotBlank(roleId)) {
                return gameConfig.findCharacter(roleId);
            }
        }
        return null;
    }

    public GameCharacter findDmRole() {
        return gameConfig != null ? gameConfig.findDmCharacter() : null;
    }

    public List<GameStages> getStages() {
        return gameConfig == null ? null : gameConfig.stages;
    }

    public int getCluesFilterIndex() {
        return cluesFilterIndex;
    }

    public void setCluesFilterIndex(int index) {
        this.cluesFilterIndex = index;
    }

    //是否最后阶段
    public boolean isLastStage() {
        // Needs roomInfo to be set even though only currentStageId is compared with the config's
        // last stage.
        if (roomInfo != null && gameConfig != null) {
            GameStages lastStage = gameConfig.findLastStage();
            if (lastStage != null) {
                return StringUtils.equals(lastStage.stageId, currentStageId);
            }
        }
        return false;
    }

    public GameStages findCurrentStages() {
        return findStages(currentStageId);
    }

    /**
     * Parses the stage id after its first 6 characters, passing -1 as the default. For example, an
     * id whose characters from the seventh on are "3" gives 3. A missing current stage also gives
     * -1.
     */
    public int findCurrentStageNumber() {
        int stage = -1;
        GameStages currentStages = findCurrentStages();
        if (currentStages != null) {
            stage = NumberUtil.createInteger(StringUtils.substring(currentStages.stageId, 6), -1);
        }
        return stage;
    }

    public GameStages findStages(String stageId) {
        if (gameConfig != null && gameConfig.stages != null && stageId != null) {
            for (GameStages stages : gameConfig.stages) {
                if (StringUtils.equals(stages.stageId, stageId)) {
                    return stages;
                }
            }
        }
        return null;
    }

    /**
     * Counts type 1 stages up to and including the target, then sets isFirst on the shared config
     * object. With types [1, 2, 1], the second stage sees a count of 1, so isFirst is true; the
     * third sees 2, so it is false.
     */
    public GameStages findRoleSettingStage(String stageId) {
        if (gameConfig != null && gameConfig.stages != null && stageId != null) {
            int index = 0;
            for (GameStages stages : gameConfig.stages) {
                if (stages.type == 1) {
                    index++;
                }
                if (StringUtils.equals(stages.stageId, stageId)) {
                    if (index <= 1) {
                        stages.isFirst = true;
                    } else {
                        stages.isFirst = false;
                    }
                    return stages;
                }
            }
        }
        return null;
    }

    /**
     * True only when the current stage exists and has type 1.
     */
    public boolean isRoleCreateStage() {
        GameStages gameStages = findRoleSettingStage(currentStageId);
        return gameStages != null && gameStages.type == 1;
    }

    /**
     * A null channel or one without "_" gives the public label. Otherwise the text after the first
     * "_" is matched against the config room ids, so "abc_r2" looks up "r2". No match gives the
     * private label.
     */
    public String findChannelName(String channel) {
        int index = StringUtils.indexOf(channel, "_");
        if (index < 0) {
            return "公频";
        }
        String roomId = StringUtils.substring(channel, ++index, channel.length());
        if (gameConfig != null && gameConfig.rooms != null) {
            for (GameChannel gameRoom : gameConfig.rooms) {
                if (StringUtils.equals(gameRoom.roomId, roomId)) {
                    return gameRoom.name;
                }
            }
        }
        return "私密";
    }

    public void setGoodsConfig(GameGoodsConfig goodsConfig) {
        this.goodsConfig = goodsConfig;
    }

    public GameGoodsConfig getGoodsConfig() {
        return goodsConfig;
    }

    /**
     * Reads the goods config through the singleton rather than this object; the next two methods
     * do the same.
     */
    public boolean isGoodsModuleEnable() {
        GameGoodsConfig goodsConfig = GameData.getInstance().getGoodsConfig();
        return goodsConfig != null && goodsConfig.isHaveMagicBox();
    }

    public boolean isGoodsTransferShowMessage() {
        GameGoodsConfig goodsConfig = GameData.getInstance().getGoodsConfig();
        return goodsConfig != null && goodsConfig.isMagicTransferPublic();
    }

    public boolean isNeedSendGoodsUseMessage() {
        GameGoodsConfig goodsConfig = GameData.getInstance().getGoodsConfig();
        return goodsConfig != null && goodsConfig.isMagicUseItemPublic();
    }

    /**
     * Compares the public list and then the private list, each of which may post its own tag, and
     * always posts the general change event afterwards.
     */
    private void processGoods(List<GameRoomInfoBean.GoodsRelationModel> publicGoods, List<GameRoomInfoBean.GoodsRelationModel> privateGoods) {
        processPublicGoods(roomInfo.publicMagicItemInfo);
        processPrivateGoods(roomInfo.userMagicItemInfo);
        EventBus.getDefault().post("event_game_goods_change");
    }

    /**
     * The comparison runs before the field is replaced, so it sees the previous list.
     */
    private void processPublicGoods(List<GameRoomInfoBean.GoodsRelationModel> list) {
        processGoods(list, this.publicGoods, "event_game_goods_public");
        this.publicGoods = list;
    }

    private void processPrivateGoods(List<GameRoomInfoBean.GoodsRelationModel> list) {
        processGoods(list, this.privateGoods, "event_game_goods_private");
        this.privateGoods = list;
    }

    /**
     * Posts at most one event. A null or empty new list posts nothing. An empty old list or a
     * longer new list posts. Otherwise it posts if any new item has no old item with the same
     * itemId and onlyId (compared with ==). Example: old [(1,a),(2,b)] and new [(1,a),(3,c)] posts
     * because (3,c) is new. Removals alone post nothing.
     */
    private void processGoods(List<GameRoomInfoBean.GoodsRelationModel> list, List<GameRoomInfoBean.GoodsRelationModel> relationModels, String eventTag) {
        if (list != null && list.size() > 0) {
            if (relationModels == null || relationModels.isEmpty()) {
                EventBus.getDefault().post(eventTag);
            } else if (list.size() > relationModels.size()){
                EventBus.getDefault().post(eventTag);
            } else {
                //判断内容
                for (GameRoomInfoBean.GoodsRelationModel item1 : list) {
                    boolean isNoContain = true;
                    for (GameRoomInfoBean.GoodsRelationModel item2 : relationModels) {
                        if (item1.itemId == item2.itemId && item1.onlyId == item2.onlyId) {
                            isNoContain = false;
                            break;
                        }
                    }
                    if (isNoContain) {
                        EventBus.getDefault().post(eventTag);
                        break;
                    }
                }
            }
        }
    }

    /**
     * The id is compared as a string against String.valueOf(getItemId()).
     */
    public GameGoods findGameGoods(String magicItemId) {
        if (goodsConfig != null && goodsConfig.getItemInfo() != null) {
            for (GameGoods goods : goodsConfig.getItemInfo()) {
                if (StringUtils.equals(magicItemId, String.valueOf(goods.getItemId()))) {
                    return goods;
                }
            }
        }
        return null;
    }

    public List<GameGoods> findPublicGoodsList() {
        return (roomInfo != null && roomInfo.publicMagicItemInfo != null) ? findGoodsList(roomInfo.publicMagicItemInfo) : null;
    }

    public List<GameGoods> findPrivateGoodsList() {
        return (roomInfo != null && roomInfo.userMagicItemInfo != null) ? findGoodsList(roomInfo.userMagicItemInfo) : null;
    }

    /**
     * Gives null instead of an empty list when there is no input or no goods config. For each
     * relation it takes the first config item with an equal itemId and writes transferCount onto
     * that shared item. A repeated itemId adds the same object twice, carrying the last count.
     * Relations with no matching config item are skipped.
     */
    private List<GameGoods> findGoodsList(List<GameRoomInfoBean.GoodsRelationModel> list) {
        if (list == null || list.size() <= 0 || goodsConfig == null || !goodsConfig.isGoodsNotEmpty()) {
            return null;
        }
        List<GameGoods> goodsList = new ArrayList<>();
        List<GameGoods> goods = goodsConfig.getItemInfo();
        for (GameRoomInfoBean.GoodsRelationModel relationModel : list) {
            ITEM_FOR:for (GameGoods item : goods) {
                if (item.getItemId() == relationModel.itemId) {
                    item.setTransferCount(relationModel.transferCount);
                    goodsList.add(item);
                    break ITEM_FOR;
                }
            }
        }
        return goodsList;
    }

    /**
     * Not a replay, so the RTM message pool is cleared.
     */
    public void destroy() {
        destroy(false);
    }

    /**
     * Order: reset, drop the script data and the singleton, clear the nick-role map, post game
     * over, clear the RTM pool unless this is a replay, destroy the gift data. Fields that reset
     * does not touch stay on this object but become unreachable through getInstance.
     */
    public void destroy(boolean isReplay) {
        reset();
        isOBMode = false;
        scriptData = null;
        instance = null;
        NickRoleHelper.setUserRoleMap(null);
        EventBus.getDefault().post("event_game_over");
        if (!isReplay) RtmMessagePool.getInstance().clear();
        GiftDataCenter.getInstance().destroy();
    }

    /**
     * Empties the members list in place, so anything holding the same list object sees it empty.
     * Room id, goods, clues, waiting-room and collection data are kept.
     */
    private void reset() {
        if (members != null) members.clear();
        gameConfig = null;
        roomInfo = null;
        gameUsers = null;
        cluesFilterIndex = 0;
        if (spotlightStages != null) spotlightStages.clear();
        effectManager = null;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * The channel name is the room id.
     */
    public String getChannel() {
        return roomId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public void setGameStatus(int status) {
        gameStatus = status;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public String getCurrentStageId() {
        return currentStageId;
    }

    public void setGameConfig(GameConfigBean gameConfig) {
        this.gameConfig = gameConfig;
    }

    public GameConfigBean getGameConfig() {
        return gameConfig;
    }

    public GameRoomInfoBean.RoomInfo getRoomInfo() {
        return roomInfo;
    }

    /**
     * A null gameUsers leaves members unchanged. Otherwise members is replaced by the list the
     * bean returns.
     */
    public void setGameUsers(GameUserBean gameUsers) {
        this.gameUsers = gameUsers;
        if (gameUsers != null) {
            members = gameUsers.getMembers();
        }

    }
    public GameScriptData getScriptData() {
        return scriptData;
    }

    public void setMembers(List<GameProfileBean> members) {
        this.members = members;
    }
    public List<GameProfileBean> getMembers() {
        return members;
    }

    public GameUserBean getGameUsers() {
        return gameUsers;
    }

    //是否已经开始
    public boolean isGamePlaying() {
        // Statuses above 2 count as playing; isRoomWaiting covers the rest, so exactly one of the
        // two is true.
        return gameStatus > 2;
    }

    public boolean isRoomWaiting() {
        return gameStatus <= 2;
    }

    public boolean isInGaming() {
        // Depends only on a non-blank room id, not on gameStatus.
        return StringUtils.isNotBlank(roomId);
    }

    public boolean isReplayStage() {
        // A type 5 stage counts as a replay. The stage is found through the config's findStage,
        // not through findStages here.
        if (gameConfig != null && StringUtils.isNotBlank(currentStageId)) {
            GameStages stages = gameConfig.findStage(currentStageId);
            return stages != null && stages.type == 5;
        }
        return false;
    }

    public boolean isWaitingOrReplayStage() {
        return isRoomWaiting() || isReplayStage();
    }

    /**
     * Maps user id to role name for members with a resolved role. The DM is added only when at
     * least one member resolved.
     */
    public Map<String, String> buildUserRoles() {
        Map<String, String> userRoles = new HashMap<>();
        if (members != null && members.size() > 0) {
            for (GameProfileBean userInfo : members) {
                GameCharacter character = findRole(userInfo.getUserId());
                if (character != null) {
                    userRoles.put(userInfo.getUserId(), character.name);
                }
            }
        }
        if (userRoles.size() > 0) {
            if (gameUsers != null && gameUsers.getDm() != null) {
                GameProfileBean userInfo = gameUsers.getDm();
                GameCharacter character = findDmRole();
                if (character != null) {
                    userRoles.put(userInfo.getUserId(), character.name);
                }
            }
        }
        return userRoles;
    }

    public String getScriptId() {
        return waitingRoomBean != null && waitingRoomBean.getScript() != null ?
                waitingRoomBean.getScript().getScriptId() : null;
    }

    public String getScriptName() {
        return waitingRoomBean != null && waitingRoomBean.getScript() != null ?
                waitingRoomBean.getScript().getName() : null;
    }

    /**
     * Text getters such as this one return "" when data is missing, while the script id and name
     * getters return null.
     */
    public String getRoomName() {
        return waitingRoomBean != null && waitingRoomBean.getRoom() != null ?
                waitingRoomBean.getRoom().getName() : "";
    }

    public String getRoomCover() {
        return waitingRoomBean != null && waitingRoomBean.getScript() != null ?
                waitingRoomBean.getScript().getCoverImage() : "";
    }

    public String findDuration() {
        return waitingRoomBean != null && waitingRoomBean.getScript() != null ?
                waitingRoomBean.getScript().getDuration() : "";
    }

    public boolean isVerseRole() {
        return waitingRoomBean != null && waitingRoomBean.getRoom() != null
                && waitingRoomBean.getRoom().getVerseRole() == 1;
    }

    public boolean isRoomLock() {
        return waitingRoomBean != null && waitingRoomBean.getRoom() != null &&
                waitingRoomBean.getRoom().getLock() == 1;
    }

    public boolean isCanOb() {
        if (waitingRoomBean != null && waitingRoomBean.getRoom() != null) {
            return waitingRoomBean.getRoom().isCanOb();
        }
        return false;
    }

    public boolean isSpotlightPlayed(String stageId) {
        // A blank stage id counts as already played.
        return StringUtils.isBlank(stageId) || spotlightStages.contains(stageId);
    }

    public void playSpotlight(String stageId) {
        // Appends without checking, so a stage may appear more than once; contains still answers
        // correctly.
        spotlightStages.add(stageId);
    }
    //是否包场房间
    public boolean isCharterRoom() {
        // Needs a charter user whose id is not blank; a profile with a blank id does not count.
        return gameUsers != null && gameUsers.getCharterScriptUser() != null
                && StringUtils.isNotBlank(gameUsers.getCharterScriptUser().getUserId());
    }

    public GameProfileBean findCharterUser() {
        return gameUsers != null ? gameUsers.getCharterScriptUser() : null;
    }

    public boolean isCharterUser(String userId) {
        GameProfileBean userInfo = findCharterUser();
        return userInfo != null && StringUtils.equals(userInfo.getUserId(), userId);
    }

    public DiceConfig getDiceConfig() {
        return roomInfo != null ? roomInfo.diceConfig : null;
    }

    public int getPpl() {
        // Gives 0 while the script is unknown.
        return waitingRoomBean != null && waitingRoomBean.getScript() != null ?
                waitingRoomBean.getScript().getPpl() : 0;
    }

    public Integer[] getLockUserIds() {
        // The lock status array from room info, or null when there is no room info.
        return roomInfo != null ? roomInfo.lockMicroStatus : null;
    }

    public void setPiaGameInfo(PiaGameInfo gameInfo) {
        this.piaGameInfo = gameInfo;
    }

    public PiaGameInfo getPiaGameInfo() {
        return piaGameInfo;
    }

    public boolean isPiaGaming() {
        return piaGameInfo != null && piaGameInfo.isPiaGame();
    }

    public boolean isOBMode() {
        return isOBMode;
    }

    public void setOBMode(boolean OBMode) {
        isOBMode = OBMode;
    }

    public void setCollectionGoodsConfig(CollectionConfig config) {
        collectionConfig = config;
    }
    public void setCollectionGoodsInfo(CollectionInfo collectionInfo) {
        this.collectionInfo = collectionInfo;
    }

    public boolean isCollectionGoodsOpened() {
        // False while no collection config is set.
        return collectionConfig != null ? collectionConfig.isOpen() : false;
    }

    public CollectionConfig getCollectionConfig() {
        return collectionConfig;
    }
    public CollectionInfo getCollectionInfo() {
        return collectionInfo;
    }
    public int getCollectionCount() {
        return collectionInfo != null ? collectionInfo.getCount() : 0;
    }

    public CollectionCategory findPreCollection(String categoryId) {
        // Delegates only when the list is present, giving null otherwise; the next lookup works
        // the same way.
        if (collectionInfo != null && collectionInfo.getList() != null) {
            return collectionInfo.findPreCollection(categoryId);
        }
        return null;
    }

    public CollectionCategory findNextCollection(String categoryId) {
        if (collectionInfo != null && collectionInfo.getList() != null) {
            return collectionInfo.findNextCollection(categoryId);
        }
        return null;
    }

    public CollectionGoods findCollectionGoods(String itemId) {
        // The id is compared as a string against String.valueOf(getItemId()), taking the first
        // match.
        if (collectionConfig != null && collectionConfig.getList() != null) {
            List<CollectionGoods> goods = collectionConfig.getList();
            if (goods != null && goods.size() > 0) {
                for (CollectionGoods good : goods) {
                    if (StringUtils.equals(itemId, String.valueOf(good.getItemId()))) {
                        return good;
                    }
                }
            }
        }
        return null;
    }

    public boolean isNeedAudioRecord() {
        return isNeedAudioRecord;
    }

    public void setNeedAudioRecord(boolean needAudioRecord) {
        isNeedAudioRecord = needAudioRecord;
    }
}
