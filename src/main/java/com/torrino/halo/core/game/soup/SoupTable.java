/*
 * Builds and refreshes the seat views of a soup game table. setupView() creates one GameSeatView
 * per seat, alternating between two columns, and keeps them in seatViews indexed by position.
 * updateUI() fills each seat from SoupData's member list by matching location to index, and fills
 * the DM seat from SoupData's DM entry. The lookup methods read state back from those views, so
 * they return useful results only after setupView() has run.
 */
package com.torrino.halo.core.game.soup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.ui.view.GameSeatView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SoupTable {
    private GameSeatView dmSeatView;
    private LinearLayout leftSeatViews;
    private LinearLayout rightSeatViews;
    private List<GameSeatView> seatViews = new ArrayList<>();

    public SoupTable(GameSeatView dmSeatView, LinearLayout leftSeatViews, LinearLayout rightSeatViews) {
        this.dmSeatView = dmSeatView;
        this.leftSeatViews = leftSeatViews;
        this.rightSeatViews = rightSeatViews;
    }

    /**
     * Rebuilds from scratch, so a second call with another capacity discards the old seats. Even
     * positions go left and odd go right: capacity 5 puts 0, 2, 4 left and 1, 3 right.
     */
    public void setupView(Context context, int gameCapacity, View.OnClickListener onClickListener) {
        leftSeatViews.removeAllViews();
        rightSeatViews.removeAllViews();
        seatViews.clear();
        for (int i = 0; i < gameCapacity; i++) {
            GameSeatView seatView = new GameSeatView(context);
            seatView.setPosition(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0f;
            seatView.setLayoutParams(params);
            if (i % 2 == 0) {
               leftSeatViews.addView(seatView);
            } else {
                rightSeatViews.addView(seatView);
            }

            // Every seat shares one id, so the click listener tells seats apart by the Integer tag
            // holding the position.
            seatView.setId(R.id.tag_id_first);
            seatView.setTag(i);
            seatView.setOnClickListener(onClickListener);
            seatViews.add(seatView);
        }
    }

    public void updateUI() {
        List<GameProfileBean> members = SoupData.getInstance().getSoupMembers(false);
        if (seatViews.size() > 0) {
            for (int i = 0; i < seatViews.size(); i++) {
                GameSeatView seatView = seatViews.get(i);
                // Each seat takes the first member whose location equals its index; a member whose
                // location has no seat is not shown.
                GameProfileBean bean = findMember(members, i);
                if (bean != null) {
                    seatView.onUserJoin(bean, false);
                } else {
                    seatView.onUserLeft();
                    // Here lock status is refreshed only for empty seats; updateSeatLockUI()
                    // covers occupied ones too.
                    seatView.updateLockStatus(GameHelper.isSeatLocked(true, i));
                }
            }
        }
        GameProfileBean dmBean = SoupData.getInstance().getSoupDm();
        if (dmBean != null) {
            dmSeatView.onUserJoin(dmBean, true);
        } else {
            dmSeatView.onUserLeft();
        }
        // The DM flag is shown whether or not anyone holds the DM seat.
        dmSeatView.showDmFlag();
    }

    private GameProfileBean findMember(List<GameProfileBean> members, int location) {
        if (members != null && !members.isEmpty()) {
            for (GameProfileBean bean : members) {
                if (bean.getLocation() == location) {
                    return bean;
                }
            }
        }
        return null;
    }

    // Returns -100 when every seat is taken.
    public int findFreeSeatPosition() {
        // Scans from index 0, so it returns the lowest non-busy position; with no seats built it
        // falls through to the sentinel.
        for (int i = 0; i < seatViews.size(); i++) {
            GameSeatView seatView = seatViews.get(i);
            if (!seatView.isBusy()) {
                return i;
            }
        }
        return -100;
    }

    public GameSeatView findSeatByPosition(int i) {
        if (i >= 0 && i < seatViews.size()) {
            return seatViews.get(i);
        }
        return null;
    }

    /**
     * Player seats are searched before the DM seat, so a uid found in both returns the player
     * seat.
     */
    public GameSeatView findSeatByUid(String uid) {
        if (StringUtils.isBlank(uid)) {
            return null;
        }
        for (GameSeatView seatView : seatViews) {
            GameProfileBean bean = seatView.getUser();
            if (bean != null) {
                if (StringUtils.equals(bean.getUserId(), uid)) {
                    return seatView;
                }
            }
        }
        if (dmSeatView != null) {
            GameProfileBean bean = dmSeatView.getUser();
            if (bean != null) {
                if (StringUtils.equals(uid, bean.getUserId())) {
                    return dmSeatView;
                }
            }
        }
        return null;
    }

    public void updateSeatLockUI() {
        for (int i = 0; i < seatViews.size(); i++) {
            GameSeatView seatView = seatViews.get(i);
            seatView.updateLockStatus(GameHelper.isSeatLocked(true, i));
        }
    }

    /**
     * Returns the internal list itself, so setupView()'s clear and rebuild are visible to anyone
     * holding it.
     */
    public List<GameSeatView> getSeatViews(){
        return seatViews;
    }
}
