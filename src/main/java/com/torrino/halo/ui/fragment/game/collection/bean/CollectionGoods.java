package com.torrino.halo.ui.fragment.game.collection.bean;

import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameGoods;
import com.torrino.halo.core.game.game.GameData;

import org.apache.commons.lang3.StringUtils;

public class CollectionGoods extends GameGoods {

    //背包id
    private long bagId;

    //图标
    private String itemIcon;

    //道具描述
    private String itemIntro;

    //数量
    private int num;

    //允许转让的剧本阶段
    private int[] transferStage;
    //可以使用的剧本阶段
    private int[] useStage;

    public long getBagId() {
        return bagId;
    }

    public void setBagId(long bagId) {
        this.bagId = bagId;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public String getItemIntro() {
        return itemIntro;
    }

    public void setItemIntro(String itemIntro) {
        this.itemIntro = itemIntro;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int[] getTransferStage() {
        return transferStage;
    }

    public void setTransferStage(int[] transferStage) {
        this.transferStage = transferStage;
    }

    public int[] getUseStage() {
        return useStage;
    }

    public void setUseStage(int[] useStage) {
        this.useStage = useStage;
    }

    @Override
    public String getImage() {
        return itemIcon;
    }

    @Override
    public String getIntro() {
        return itemIntro;
    }

    @Override
    public boolean isCanTrans() {
        return getTransferCount() > 0 && isInStage(transferStage);
    }

    @Override
    public boolean isCanUse() {
        return isInStage(useStage);
    }

    private boolean isInStage(int[] stages) {
        if (stages == null || stages.length == 0) return false;
        GameConfigBean.GameStages gameStages = GameData.getInstance().findCurrentStages();
        if (gameStages != null) {
            String stageId = gameStages.stageId;//stage_1
            for (int stage : stages) {
                if (StringUtils.equals(stageId, ("stage_" + stage))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isCanShow() {
        return true;
    }
}
