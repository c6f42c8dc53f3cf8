package com.torrino.halo.ui.fragment.game.collection.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class CollectionInfo {
    private int version;
    //剧本列表
    @SerializedName("itemInfo")
    private List<CollectionCategory> list;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<CollectionCategory> getList() {
        return list;
    }

    public void setList(List<CollectionCategory> list) {
        this.list = list;
    }

    public CollectionCategory findPreCollection(String currentScriptName) {
        return findNextOrPreCollection(currentScriptName, false);
    }

    public CollectionCategory findNextCollection(String currentScriptName) {
        return findNextOrPreCollection(currentScriptName, true);
    }

    private CollectionCategory findNextOrPreCollection(String currentScriptName, boolean isNext) {
        if (list == null || list.size() <= 0) return null;
        int totalCount = list.size();
        for (int i = 0; i < totalCount; i++) {
            CollectionCategory category = list.get(i);
            if (StringUtils.equals(category.getScriptName(), currentScriptName)) {
                if (isNext && i < (totalCount - 1)) {
                    return list.get(i + 1);
                }
                if (!isNext && i > 0) {
                    return list.get(i - 1);
                }
                break;
            }
        }
        return null;
    }

    public int getCount() {
        int count = 0;
        if (list != null && !list.isEmpty()) {
            for (CollectionCategory category : list) {
                count += category.getCount();
            }
        }
        return count;
    }

    public void processData() {
        if (list != null && !list.isEmpty()) {
            for (CollectionCategory category : list) {
                category.processData();
            }
        }
    }
}
