/*
 * Keeps one sign-in activity's config and the user's join state, and derives each day's reward
 * status from them. setActivityInfo or resetJoinInfo stores the data and reruns process, which
 * writes status straight into the SignRewardBean objects of the config's itemGroups list, so any
 * holder of that list sees the change. Queries give defaults of true, false, 0 or null until data
 * arrives; buildSignRewardList and buildSignPageList turn the same list into today's rewards and
 * seven-day pages.
 */
package com.torrino.halo.core.manager;

import com.torrino.halo.bean.ActivityCommonBean;
import com.torrino.halo.bean.ActivityJoinBean;
import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.bean.SignPageBean;
import com.torrino.halo.bean.SignRewardBean;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class SignManager {

    private ActivityCommonBean.ActivityCommonInfo signConfig;
    private ActivityJoinBean joinInfo;

    public void setActivityInfo(ActivityCommonBean info) {
        if (info != null) {
            // Only the first activity entry and the first join entry, at index 0, are used.
            signConfig = info.getActivityInfo(0);
            joinInfo = info.getJoinInfo(0);
            process();
        }
    }


    /**
     * 领取状态 0 未达成 1可领取 2补签 3已经领取 4未领取
     */
    private void process() {
        // Both parts are needed; if either is missing, statuses stay as they were.
        if (signConfig == null || joinInfo == null) {
            return;
        }
        List<SignRewardBean> rewardList = signConfig.itemGroups;
        if (rewardList == null || rewardList.size() <= 0) {
            return;
        }

        //已签到天数
        int signDayNum = joinInfo.getJoinDayNum();
        //活动签到天数
        int activitySignNum = joinInfo.getActivityDayNum();
        //可补签天数
        int canAddsignDay = joinInfo.getCanInsertSignNum();
        boolean canSignDay = isCanSignToday();
        int makeUpDayCount = 0;
        // Trace with 2 signed days, 5 activity days, 1 make-up allowed, signing open today and 7
        // rewards: days 0 and 1 get 3, day 2 gets 1 and uses up today's sign, day 3 gets 2, and
        // days 4 to 6 get 4 because the make-up count is spent or the activity has not reached
        // them.
        for (int i = 0; i < rewardList.size(); i++) {
            int status = 4;
            if (i < signDayNum) {
                status = 3;
            } else if (i < activitySignNum) {
                if (canSignDay) {
                    status = 1;
                    canSignDay = false;
                } else if (makeUpDayCount < canAddsignDay) {
                    status = 2;
                    makeUpDayCount++;
                }
            }
            rewardList.get(i).setStatus(status);
        }
    }


    /**
     * 补签后
     */
    public void resetJoinInfo(ActivityJoinBean info) {
        // Replaces only the join state and recomputes statuses against the existing config.
        joinInfo = info;
        process();
    }

    public boolean isSignActivityOpened() {
        if (signConfig != null) {
            if (signConfig.itemGroups != null && signConfig.itemGroups.size() > 0) {
                return true;
            }
        }
        return false;
    }

    public boolean isCanSignToday() {
        if (joinInfo != null) {
            return joinInfo.isCanSignToday();
        } else {
            return true;
        }
    }

    public boolean isCanInsertSignToday() {
        if (joinInfo != null) {
            int signDayNum = joinInfo.getJoinDayNum();
            int activitySignNum = joinInfo.getActivityDayNum();
            int canAddsignDay = joinInfo.getCanInsertSignNum();
            // True only when some activity day is still unsigned and a make-up is left; with 2
            // signed of 5 days and 1 make-up it returns true.
            if (activitySignNum > signDayNum) {
                return canAddsignDay > 0;
            }
        }
        return false;
    }

    public int getCanInsertSignDayNum() {
        if (joinInfo != null) {
            return joinInfo.getCanInsertSignNum();
        } else {
            return 0;
        }
    }

    public int getActivityStartDayNum() {
        if (joinInfo != null) {
            return joinInfo.getActivityDayNum();
        } else {
            return 0;
        }
    }

    public int getJoinDayNum() {
        if (joinInfo != null) {
            return joinInfo.getJoinDayNum();
        } else {
            return 0;
        }
    }

    public List<SignRewardBean> getSignRewardList() {
        return signConfig == null ? null : signConfig.itemGroups;
    }

    public List<SignRewardBean> getProSignRewardList() {
        return signConfig == null ? null : signConfig.itemGroups2;
    }

    public ActivityCommonBean.ActivityCommonInfo getSignConfig() {
        return signConfig;
    }

    public long getSignActivityId() {
        return signConfig != null ? signConfig.id : 0;
    }

    public String getBanner() {
        return signConfig == null ? null : signConfig.banner;
    }

    public List<BaseReward> buildSignRewardList() {
        List<BaseReward> result = new ArrayList<>();
        int dayNum = getJoinDayNum();
        List<SignRewardBean> rewards = getSignRewardList();
        // Index dayNum is the first unsigned day, so with 2 signed days this takes the third day's
        // rewards; if the user has signed every listed day, nothing is added here.
        if (rewards != null && rewards.size() > dayNum) {
            List<SignRewardBean.Reward> curDayReward = rewards.get(dayNum).getRewardList();
            if (curDayReward != null && curDayReward.size() > 0) {
                result.addAll(curDayReward);
            }
        }
        // Pro users also get every reward from every itemGroups2 entry, not just the current
        // day's.
        if (UserCenter.getInstance().isPro()) {
            List<SignRewardBean> proRewards = getProSignRewardList();
            if (proRewards != null && proRewards.size() > 0) {
                for (SignRewardBean reward : proRewards) {
                    List<SignRewardBean.Reward> curDayReward = reward.getRewardList();
                    if (curDayReward != null && curDayReward.size() > 0) {
                        result.addAll(curDayReward);
                    }
                }
            }
        }
        return result;
    }

    public List<SignPageBean> buildSignPageList() {
        if (signConfig == null) {
            return null;
        }
        List<SignPageBean> result = new ArrayList<>();
        List<SignRewardBean> rewardList = getSignRewardList();
        int size = rewardList == null ? 0 : rewardList.size();
        int pagerSize = NumberUtil.ceil(size, 7);
        // With 10 rewards and a page count of 2, page 0 takes indices 0 to 6 and page 1 takes 7 to
        // 9.
        for (int i = 0; i < pagerSize; i++) {
            SignPageBean page = new SignPageBean();
            List<SignRewardBean> childList = new ArrayList<>();
            int index = i * 7;
            // each page holds at most 7 days
            while (index < size && index < (i + 1) * 7) {
                childList.add(rewardList.get(index));
                index++;
            }
            page.setList(childList);
            result.add(page);
        }
        return result;
    }
}
