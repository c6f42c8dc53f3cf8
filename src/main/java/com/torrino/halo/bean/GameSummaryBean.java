/*
 * Carries an end-of-game summary: roles, timing, per-player summaries and credits. Small helpers
 * cover the no-DM flag, an ordered credit list and a follow icon.
 */
package com.torrino.halo.bean;

import com.torrino.halo.R;

import java.util.ArrayList;
import java.util.List;

public class GameSummaryBean {

    public List<String> tags;//PC：角色卡下方标签，webview内改为拼接在链接尾巴的query参数
    public String photos;//预留字段
    public List<UserRole> roles;//剧本里的玩家角色清单
    public String date;//发包的日期
    public long duration;//发包时长（毫秒）
    public int ppl;//houseId的发包总人数，注意不是开团总人数
    public UserSummary dmSummary;//DM的总结，包含总结信息数据
    public UserSummary selfSummary;//用户自己查看自己的总结，包含总结信息数据
    public List<UserSummary> others;//除dm以外的其他玩家的总结
    public Credit credit;
    public String scriptName;
    public int addExp;
    public int noDm;//    0：普通剧本    1：无DM剧本

    public boolean isNoDmScript() {
        return noDm == 1;
    }

    /**
     * Backing list for getCreditList. It is created empty with the object and filled at most once.
     */
    List<String> list = new ArrayList<>();

    /**
     * Fills list on the first call made while credit is set: author, artwork and composer, each
     * null replaced by an empty string, then a fixed fourth entry. Later calls return the same
     * list even if credit changes. It is the internal list, so callers' edits persist. With credit
     * null it returns the empty list, not null.
     */
    public List<String> getCreditList() {
        if (credit != null) {
            if (list.isEmpty()) {
                list.add(credit.author == null ? "" : credit.author);
                list.add(credit.artwork == null ? "" : credit.artwork);
                list.add(credit.composer == null ? "" : credit.composer);
                list.add("examplestudio");
            }
        }

        return list;
    }

    public class UserRole {
        public String userName;
        public String characterName;
    }

    public class UserSummary {
        public String userAvatar;
        public String userId;
        public String characterIcon;
        public String characterName;
        public String userName;
        public int type;//0：普通用户
        //3：DM
        public int score;//分数，百分比
        public String honor;//荣誉，截止到发包的时候最高荣誉，rank字段的内容

        /**
         * 0：无关注 "未关注"
         * 1：互关 "已关注"
         * 2：被关注 "回关"
         */
        public int followStatus;
        //超过了百分之多少的玩家
        public int percentage;

        public int like = 0;

        /**
         * Maps followStatus 0, 1 and 2 to three icons; any other value falls back to the status-0
         * icon.
         */
        public int getFollowImage() {
            switch (followStatus) {
                case 0:
                    return R.mipmap.follow_normal;
                case 1:
                    return R.mipmap.follow_select;
                case 2:
                    return R.mipmap.follow_all;

                default:
                    return R.mipmap.follow_normal;
            }
        }
    }

    public class Credit {
        public String author;//剧本作者
        public String artwork;//插画作者
        public String composer;//背景音乐作者
    }

}
