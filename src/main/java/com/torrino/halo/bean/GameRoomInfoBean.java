/*
 * Models a game room snapshot and resolves its id-based records into config objects. RoomInfo
 * methods take a GameConfigBean from the NoDmDataCenter singleton when isNoDMData is true, and
 * from GameData otherwise, then look clue and scene ids up in it. Clue groups are keyed by their
 * from string: findCluesRelation picks one group, findClues resolves its ids, and findAllClues
 * gathers the other groups into a TreeMap cached in allClues. The remaining nested types are plain
 * records.
 */
package com.torrino.halo.bean;

import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class GameRoomInfoBean {

    public RoomInfo roomInfo;
    public int version;

    public class RoomInfo {
        public int voteGroupId;
        public List<String> vote;
        public List<String> contents;
        public DiceConfig diceConfig;
        public RoleSexInfo availability;
        public List<VoteResult> voteResult;
        public Integer[] lockMicroStatus;

        public List<GoodsRelationModel> publicMagicItemInfo;
        public List<GoodsRelationModel> userMagicItemInfo;

        public List<PotRelation> pots;
        public List<CluesRelation> clues;
        public TreeMap<String, List<GameConfigBean.GameClue>> allClues;

        public String Name;
        public String stageId;
        public int actionPoint;
        public List<UserRoleRelation> characters;

        /**
         * Returns the characterId of the first entry whose userId matches, or null when none
         * matches or characters is null or empty. StringUtils.equals treats two nulls as equal, so
         * a null userId matches an entry that has a null userId.
         */
        public String findRoleId(String userId) {
            if (characters != null && characters.size() > 0) {
                for (UserRoleRelation item : characters) {
                    if (StringUtils.equals(item.userId, userId)) {
                        return item.characterId;
                    }
                }
            }
            return null;
        }

        /**
         * Size of the first "私有线索" group; a missing group or a null list gives 0.
         */
        public int findPrivateCluesCount() {
            List<ClueItemRelationModel> clueItemRelationModels = findCluesRelation("私有线索");
            return clueItemRelationModels == null ? 0 : clueItemRelationModels.size();
        }

        public int findPublicCluesCount() {
            List<ClueItemRelationModel> clueItemRelationModels = findCluesRelation("公开线索");
            return clueItemRelationModels == null ? 0 : clueItemRelationModels.size();
        }

        public List<GameConfigBean.GameClue> findPublicClues() {
            return findPublicClues(false);
        }

        /**
         * filterUnlock is false here, so entries of every status are resolved; the result is null
         * when the group or the config is missing.
         */
        public List<GameConfigBean.GameClue> findPublicClues(boolean isNoDMData) {
            List<ClueItemRelationModel> clueItemRelationModels = findCluesRelation("公开线索");
            return findClues(clueItemRelationModels, false, isNoDMData);
        }

        public List<GameConfigBean.GameClue> findPrivateClues() {
            return findPrivateClues(false);
        }

        public List<GameConfigBean.GameClue> findPrivateClues(boolean isNoDMData) {
            List<ClueItemRelationModel> clueItemRelationModels = findCluesRelation("私有线索");
            return findClues(clueItemRelationModels, false, isNoDMData);
        }

        /**
         * 存在的所有线索
         */
        public TreeMap<String, List<GameConfigBean.GameClue>> findAllClues() {
            return findAllClues(false);
        }

        /**
         * Returns allClues untouched whenever it is non-empty, whatever isNoDMData is, so the
         * first successful build decides which config later calls see. With no clue groups it
         * returns allClues as is, which may be null; otherwise it builds a new map sorted by from
         * key.
         */
        public TreeMap<String, List<GameConfigBean.GameClue>> findAllClues(boolean isNoDMData) {
            if (allClues != null && allClues.size() > 0) {
                return allClues;
            }

            if (clues == null || clues.size() <= 0) {
                return allClues;
            }

            allClues = new TreeMap<>();

            for (CluesRelation item : clues) {
                if (StringUtils.equals(item.from, "私有线索") || StringUtils.equals(item.from, "公开线索") || StringUtils.equals(item.from, "收藏线索")) {
                    //此三种类别不算在内
                    continue;
                }
                if (item.clues == null || item.clues.isEmpty()) {
                    continue;
                }
                // With filterUnlock true, status 1 entries are dropped. A group left empty gets no
                // key, and a repeated from key keeps only the later group.
                List<GameConfigBean.GameClue> temp = findClues(item.clues, true, isNoDMData);
                if (temp != null && temp.size() > 0) {
                    allClues.put(item.from, temp);
                }
            }

            return allClues;
        }

        /**
         * Returns null, not an empty list, when the input is null or empty or the config is null.
         * Returns an empty list when every entry is filtered out or unresolved. Example: c1 with
         * status 0 and c2 with status 1, under filterUnlock true, yield at most c1.
         */
        public List<GameConfigBean.GameClue> findClues(List<ClueItemRelationModel> clueItemRelationModels, boolean filterUnlock, boolean isNoDMData) {
            GameConfigBean gameConfigBean = null;
            if (isNoDMData) {
                gameConfigBean = NoDmDataCenter.getInstance().getGameConfig();
            } else {
                gameConfigBean = GameData.getInstance().getGameConfig();
            }

            List<GameConfigBean.GameClue> clues = null;
            if (clueItemRelationModels != null && clueItemRelationModels.size() > 0 && gameConfigBean != null) {
                clues = new ArrayList<>();

                for (ClueItemRelationModel item : clueItemRelationModels) {
                    if (filterUnlock) {
                        if (item.status == 1) {
                            //已解锁
                            continue;
                        }
                    }
                    GameConfigBean.GameClue tempClue = gameConfigBean.findGameClue(item.clueId);
                    if (tempClue != null) {
                        // This room's points and unixTime are written onto whatever object
                        // findGameClue returned; no copy is made here.
                        tempClue.points = item.points;
                        tempClue.unixTime = item.unixTime;

                        clues.add(tempClue);
                    }
                }
            }

            return clues;
        }

        /**
         * Only the first group with a matching from is read; the result is null when clues is null
         * or empty or nothing matches.
         */
        private List<ClueItemRelationModel> findCluesRelation(String from) {
            if (clues != null && clues.size() > 0) {
                for (CluesRelation item : clues) {
                    if (StringUtils.equals(item.from, from)) {
                        return item.clues;
                    }
                }
            }

            return null;
        }

        public List<GameConfigBean.GameScene> findGameSceneList() {
            return findGameSceneList(false);
        }

        /**
         * Maps each potId to a scene in pot order and skips ids that do not resolve. Returns null
         * when pots is null or empty, the config is null, or its subBuildings is null. Pot type
         * and status are not consulted.
         */
        public List<GameConfigBean.GameScene> findGameSceneList(boolean isNoDMData) {
            GameConfigBean gameConfigBean;
            if (isNoDMData) {
                gameConfigBean = NoDmDataCenter.getInstance().getGameConfig();
            } else {
                gameConfigBean = GameData.getInstance().getGameConfig();
            }

            List<GameConfigBean.GameScene> pots_2 = null;
            if (pots != null && pots.size() > 0 && gameConfigBean != null && gameConfigBean.subBuildings != null) {
                pots_2 = new ArrayList<>();
                for (PotRelation potRelation : pots) {
                    GameConfigBean.GameScene temp = gameConfigBean.findGameScene(potRelation.potId);
                    if (temp != null) {
                        pots_2.add(temp);
                    }
                }
            }

            return pots_2;
        }

        /**
         * Non-blank waiting text wins; otherwise maleNeeded 2 and femaleNeeded 1 format as
         * "等2男1女". Null when availability is null.
         */
        public String getWaiting() {
            if (availability != null) {
                if (StringUtils.isBlank(availability.waiting)) {
                    return String.format("等%s男%s女", availability.maleNeeded, availability.femaleNeeded);
                } else {
                    return availability.waiting;
                }
            }

            return null;
        }
    }

    public class VoteResult {
        public String voteId;
        public List<VoteResultItem> choices;
    }

    /**
     * Static, unlike the non-static nested types here, so it needs no GameRoomInfoBean instance to
     * be created.
     */
    public static class VoteResultItem {
        public String characterId;
        public List<String> userIds;
        public String voteTitle;//标题分割栏

        /**
         * True only for a header row: characterId and userIds both null and voteTitle not blank.
         */
        public boolean isTitleType() {
            return characterId == null && userIds == null && StringUtils.isNotBlank(voteTitle);
        }
    }

    public class ClueItemRelationModel {
        public String clueId;
        public int status;//0：未解锁 1：已解锁
        public int points;
        public long unixTime;
    }

    public class CluesRelation {
        public String from;
        /**
         * Package-private; in this file only findCluesRelation and findAllClues read it.
         */
        List<ClueItemRelationModel> clues;
    }


    public static class GoodsRelationModel {
        public long itemId;
        public String userId;
        public long onlyId;
        public int transferCount;
    }

    public class UserRoleRelation {
        public String userId;
        public String characterId;
    }

    public class PotRelation {
        public String potId;

        public int type;//0：分部剧本
        //1：区域剧本
        //2：场景剧本
        public int status;//0：未解锁 1：已解锁
    }

    public class RoleSexInfo {
        public int maleNeeded;
        public int femaleNeeded;
        public String waiting;
    }

    public static class DiceConfig {
        public int diceNum;
        public boolean isPublic;
    }
}
