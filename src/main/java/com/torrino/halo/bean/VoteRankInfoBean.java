/*
 * Data holder for a ranking view: a list of RankBean entries, the viewer's own RankBean, and four
 * title strings. Two of the title getters, getRichTitle and getCharmTitle, substitute a fixed
 * default when the stored value is blank, so callers of those two never receive null or empty
 * text.
 */
package com.torrino.halo.bean;

import com.qiniu.android.utils.StringUtils;

import java.util.List;

public class VoteRankInfoBean {

    private List<RankBean> ranks;
    private RankBean selfRank;
    private String headTitle;
    private String richTitle;
    private String charmTitle;
    private String personTitle;

    public List<RankBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RankBean> ranks) {
        this.ranks = ranks;
    }

    public RankBean getSelfRank() {
        return selfRank;
    }

    public void setSelfRank(RankBean selfRank) {
        this.selfRank = selfRank;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public String getRichTitle() {
        // Blankness follows the qiniu StringUtils.isBlank check, so a null richTitle, as happens
        // when the field was never set, returns the default.
        if (StringUtils.isBlank(richTitle)){
            return "人气应援榜";
        }
        return richTitle;
    }

    public void setRichTitle(String richTitle) {
        this.richTitle = richTitle;
    }

    public String getCharmTitle() {
        // Same fallback as getRichTitle, with its own default text; headTitle and personTitle have
        // no such fallback and can return null.
        if (StringUtils.isBlank(charmTitle)){
            return "人气魅力榜";
        }
        return charmTitle;
    }

    public void setCharmTitle(String charmTitle) {
        this.charmTitle = charmTitle;
    }

    public String getPersonTitle() {
        return personTitle;
    }

    public void setPersonTitle(String personTitle) {
        this.personTitle = personTitle;
    }
}
