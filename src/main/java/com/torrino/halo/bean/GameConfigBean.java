/*
 * Holds a game's configuration: characters, clues, content files, scenes, votes, voice channels,
 * stages and search texts, all as public lists. Nested types describe each entry, and several of
 * them turn stored relative paths into full resource URLs through buildRealPath. That helper takes
 * its link from GameData or, in the no-dm variants, from NoDmDataCenter. Lookup methods scan the
 * lists linearly and return null on a miss or a missing list. Character lookups also consult
 * GameData's room, stage and stage number, so a base role can be replaced by its child or by a
 * stage-specific variant.
 */
package com.torrino.halo.bean;

import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameResourceManager;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.voice_room.bean.BackgroundMusic;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 *         <p>
 *         游戏配置bean
 *         <p>
 */
public class GameConfigBean implements Serializable {

    public List<GameCharacter> characters;
    public List<GameClue> clues;// 线索
    public List<GameContents> contents;// 文件
    public List<GameScene> subBuildings; // 场景（吧）
    public List<GameVote> vote; // 投票
    public List<GameChannel> rooms; // 语音房列表
    public List<GameStages> stages; // 阶段
    public List<String> searchOptions; // 搜索文本

    /**
     * One vote choice. characterId ties the choice to a character by id, and isSelect is a mutable
     * flag kept alongside the configured text.
     */
    public class GameVotSubItem {
        public String text;
        public String option;
        public String characterId;
        public boolean isSelect;
    }

    public class GameVote {
        public String voteId;
        public String title;
        public String question;
        public List<GameVotSubItem> choices;
    }

    /**
     * path holds the large scene image and popPath the popup image; only popPath is turned into a
     * full URL here.
     */
    public class GameScene {
        public int num;
        public String buildingId;
        public String path; // 场景大图
        public String popPath; // 场景弹窗图片
        public String intro;

        /**
         * The cover is built from popPath, not path, and always resolves against the GameData
         * link.
         */
        public String getCover() {
            return GameConfigBean.buildRealPath(popPath);
        }
    }

    /**
     * One entry of rooms; findChannelName reads its name by list position.
     */
    public class GameChannel {
        public String name;
        public String roomId;
        public boolean isIn;
    }

    /**
     * Characters can be linked through childId and parentId. findSubRole and the public
     * findCharacter follow these links, together with stage numbers, to choose the role in effect.
     */
    public class GameCharacter {
        public String characterId; // 角色id
        public String name; // 角色名称
        public String intro; // 角色简介
        public String image; // 角色头像
        public String card; // 人物卡面
        public int gender; // 性别
        public int type; // 类型 1:游戏中 2:死亡 3:dm
        public int num; // 排序序号undefined= 无序 非undefined=有序 默认为序号由少到多排序
        public int stageNumber; // 当前所处阶段
        public int speakerId; // 发言者id
        public String childId;// 子角色id
        public String parentId;//所属某个base角色的id

        /**
         * Full URL of image under the GameData link; the boolean overload can switch to the no-dm
         * link.
         */
        public String getAvatar() {
            return GameConfigBean.buildRealPath(image);
        }
        /**
         * Chooses the link source by flag: NoDmDataCenter when isNoDm is true, otherwise GameData.
         */
        public String getAvatar(boolean isNoDm) {
            return isNoDm ? buildRealPathWithNoDm(image) : buildRealPath(image);
        }

        /**
         * The card variants mirror the avatar ones, resolving card instead of image.
         */
        public String getCardImage() {
            return GameConfigBean.buildRealPath(card);
        }

        public String getAvatarWithNoDm() {
            return GameConfigBean.buildRealPathWithNoDm(image);
        }

        public String getCardImageWithNoDm() {
            return GameConfigBean.buildRealPathWithNoDm(card);
        }

        public int getSpeakerId() {
            return speakerId;
        }

    }

    /**
     * Static nested class, so instances do not need an enclosing GameConfigBean.
     */
    public static class GameContents {
        public String contentId;// 文件id
        public String name; // 文件名称
        public String stageName; // 文件所属阶段名称
        public String path; // 文件文本
        public String jsonPath; // json文本
        public String voicePath; // 文件语音
        public int isVoice; // 是否有语音 0:无语音 1 :有语音
        public String characterId; // 文件所属角色ID
        public int stageNumber; // 当前所处阶段
        public boolean isRead;
        public List<TtsRoleInfo> ttsVoiceInfo;

        /**
         * Resolves the stored text path against either link source, chosen the same way as in
         * getAvatar(boolean).
         */
        public String getContentPath(boolean isNoDm) {
            return isNoDm ? buildRealPathWithNoDm(path) : buildRealPath(path);
        }

        /**
         * Linear search by numeric id that returns the first match. It returns null when the list
         * is null or empty, or when no entry matches.
         */
        public TtsRoleInfo findTtsRoleInfo(long id) {
            if (ttsVoiceInfo != null && ttsVoiceInfo.size() > 0) {
                for (TtsRoleInfo item : ttsVoiceInfo) {
                    if (item.id == id) {
                        return item;
                    }
                }
            }
            return null;
        }

        /**
         * True when at least one TTS role entry exists; the isVoice flag is not consulted.
         */
        public boolean isVoiceOpen() {
            return ttsVoiceInfo != null && ttsVoiceInfo.size() > 0;
        }
    }

    /**
     * findSubRole reads isFirst: while the stage found is marked first, base characters are kept.
     */
    public static class GameStages {
        public String name;
        public String stageId;
        public boolean isFirst;
        public int type;
        public List<BackgroundMusic> bgm;
    }

    /**
     * findTtsRoleInfo matches entries on id.
     */
    public static class TtsRoleInfo {
        public long id; // 当前角色id
        public String name;
        public String image;
        public String path;
        public String pathJson;
        public String auditionVoice;
    }

    public static class GameClue implements Serializable {
        public String clueId;
        public String name;
        public String image;// 当前状态图片路径
        public int points;
        public int canPublic;
        public int stageNumber;
        public long unixTime;
        /**
         * isRead and isCollect start false, and no lookup in this class reads them.
         */
        public boolean isRead = false;
        public boolean isCollect = false;

        /**
         * The one-argument form always uses the GameData link, and the boolean overload can pick
         * the no-dm link.
         */
        public String getClueImage(){
            return GameConfigBean.buildRealPath(image);
        }

        public String getClueImage(boolean noDm) {
            return noDm? buildRealPathWithNoDm(image) : buildRealPath(image);
        }
    }

    /**
     * Resolves against whatever link GameData holds at call time, so the URL depends on the game
     * currently loaded.
     */
    private static String buildRealPath(String path) {
        return buildRealPath(path, GameData.getInstance().getLink());
    }

    /**
     * Same as buildRealPath, but takes its link from NoDmDataCenter.
     */
    private static String buildRealPathWithNoDm(String path) {
        return buildRealPath(path, NoDmDataCenter.getInstance().getLink());
    }

    /**
     * Joins the base that GameResourceManager.buildPath derives from link with /common/ and the
     * relative path; for example, base B and path a.png give B/common/a.png. String.format writes
     * a null path as the text null.
     */
    private static String buildRealPath(String path, String link) {
        return String.format("%s/common/%s", GameResourceManager.buildPath(link, true), path);
    }

    /**
     * Switches to the child role once the game is past the first role-setting stage. The character
     * itself is returned when it is null, has no childId, there is no room info, the stage is
     * unknown or marked first, or the childId matches no character.
     */
    private GameCharacter findSubRole(GameCharacter character) {
        if (character == null || StringUtils.isBlank(character.childId)) {
            return character;
        }
        GameRoomInfoBean.RoomInfo roomInfo = GameData.getInstance().getRoomInfo();
        if (roomInfo != null) {
            // The stage GameData finds for the room's stageId decides whether the switch happens.
            GameStages currStage = GameData.getInstance().findRoleSettingStage(roomInfo.stageId);
            if (currStage == null || currStage.isFirst) {
                return character;
            }
            // Passing false stops the child from being expanded again, so only one level is
            // followed.
            GameCharacter subCharacter = findCharacter(character.childId, false);
            if (subCharacter != null) {
                return subCharacter;
            }
        }
        return character;
    }

    /**
     * Finds the base character by id. If it has a childId, the method picks, among characters
     * whose parentId equals characterId and whose stageNumber is at most the current stage number,
     * the one with the highest stageNumber. For example, at current stage 3 with variants at
     * stages 1, 2 and 4, the stage-2 variant wins. It falls back to the base character when no
     * variant qualifies.
     */
    public GameCharacter findCharacter(String characterId) {
        GameCharacter main = findCharacter(characterId, false);
        // Without a childId no variants are searched, so the base character is returned even if
        // entries name it as parent.
        if (main == null || StringUtils.isBlank(main.childId) || characters == null || StringUtils.isBlank(characterId)) {
            return main;
        }
        // The current stage number comes from GameData, so the result changes as the game
        // advances.
        int currStageNum = GameData.getInstance().findCurrentStageNumber();
        GameCharacter selCharacters = null;
        for (GameCharacter character : characters) {
            if (!StringUtils.equals(characterId, character.parentId) || currStageNum < character.stageNumber) {
                continue;
            }

            // Strictly greater keeps the earlier variant in list order when two variants share a
            // stage number.
            if (selCharacters == null || character.stageNumber > selCharacters.stageNumber) {
                selCharacters = character;
            }
        }
        return selCharacters != null ? selCharacters : main;
    }

    /**
     * Linear search for the first exact id match; isSub decides whether that match is passed
     * through findSubRole.
     */
    private GameCharacter findCharacter(String characterId, boolean isSub) {
        if (characters == null || StringUtils.isBlank(characterId)) {
            return null;
        }

        for (GameCharacter item : characters) {
            if (StringUtils.equals(characterId, item.characterId)) {
                return isSub ? findSubRole(item) : item;
            }
        }
        return null;
    }

    /**
     * Returns the first character of type 3 after findSubRole, so the dm role also switches to its
     * child after the first stage.
     */
    public GameCharacter findDmCharacter() {
        if (characters == null) {
            return null;
        }

        for (GameCharacter item : characters) {
            if (item.type == 3) {
                return findSubRole(item);
            }
        }

        return null;
    }

    /**
     * Position-based lookup counting from 0 into rooms; an index out of range or a missing list
     * gives null.
     */
    public String findChannelName(int index) {
        if (rooms == null || index < 0 || index >= rooms.size()) {
            return null;
        }

        return rooms.get(index).name;
    }

    /**
     * Like the other finders below, this returns the first match by list order. With
     * StringUtils.equals a null id matches only an entry whose id is also null.
     */
    public GameStages findStage(String stageId) {
        if (stages != null && stages.size() > 0) {
            for (GameStages item : stages) {
                if (StringUtils.equals(item.stageId, stageId)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * The last stage is taken by list position, not by any stage number.
     */
    public GameStages findLastStage() {
        if (stages != null && stages.size() > 0) {
            return stages.get(stages.size() - 1);
        } else {
            return null;
        }
    }

    public GameContents findContent(String contentId) {
        if (contents != null && contents.size() > 0) {
            for (GameContents item : contents) {
                if (StringUtils.equals(item.contentId, contentId)) {
                    return item;
                }
            }
        }

        return null;
    }

    public GameScene findGameScene(String buildingId) {
        if (subBuildings != null && subBuildings.size() > 0) {
            for (GameScene item : subBuildings) {
                if (StringUtils.equals(item.buildingId, buildingId)) {
                    return item;
                }
            }
        }

        return null;
    }

    public GameClue findGameClue(String clueId) {
        if (clues != null && clues.size() > 0) {
            for (GameClue item : clues) {
                if (StringUtils.equals(clueId, item.clueId)) {
                    return item;
                }
            }
        }

        return null;
    }

    public GameVote findGameVote(String voteId) {
        if (vote != null && vote.size() > 0) {
            for (GameVote item : vote) {
                if (StringUtils.equals(voteId, item.voteId)) {
                    return item;
                }
            }
        }

        return null;
    }
}
