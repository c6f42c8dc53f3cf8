/*
 * Carries two separate profile lists, list and obMembers, plus obUserCount as its own field. The
 * count is not derived from either list, so it can differ from their sizes, and each list stays
 * null when absent.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.bean.GameProfileBean;

import java.util.List;

/**
 * @describe: 旁听成员列表
 */
public class RoomObUserListResponse {

    private List<GameProfileBean> list;
    private List<GameProfileBean> obMembers;
    private int obUserCount;

    public List<GameProfileBean> getObMembers() {
        return obMembers;
    }

    public void setObMembers(List<GameProfileBean> obMembers) {
        this.obMembers = obMembers;
    }

    public int getObUserCount() {
        return obUserCount;
    }

    public void setObUserCount(int obUserCount) {
        this.obUserCount = obUserCount;
    }

    public List<GameProfileBean> getList() {
        return list;
    }

    public void setList(List<GameProfileBean> list) {
        this.list = list;
    }
}
