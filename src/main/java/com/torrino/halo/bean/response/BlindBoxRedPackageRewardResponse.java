/*
 * Carries reward entries for a blind box red packet. haveReward tells whether any entry came back,
 * and process() fills each reward's icon from the gift catalog held by GiftDataCenter.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;

import java.util.List;

/**
 * 盲盒红包派彩返回
 */
public class BlindBoxRedPackageRewardResponse {
    private List<BaseReward> list;

    public List<BaseReward> getList() {
        return list;
    }

    public void setList(List<BaseReward> list) {
        this.list = list;
    }

    public boolean haveReward(){
        return null!=this.list&&this.list.size()>0;
    }

    public void process(){
        if(null!=this.list&&this.list.size()>0){
            for(BaseReward baseReward:this.list){
                // A reward whose item id is not found in the catalog keeps whatever icon it
                // already had.
                GiftBean bean= GiftDataCenter.getInstance().findGift(baseReward.getItemId());
                if(null!=bean){
                    baseReward.setIcon(bean.getIcon());
                }
            }
        }
    }
}
