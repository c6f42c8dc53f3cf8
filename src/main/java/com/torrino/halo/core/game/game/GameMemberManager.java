/*
 * Keeps the current room roster split by seat: processMembers rebuilds a seat-number map and a
 * waiting list from a member list, and the other methods read that state to refresh seat views,
 * find an empty seat or pick a seated member. A location of 0 or more seats a member, a negative
 * one puts them in the waiting list. The local player's profile is stored apart and processMembers
 * leaves it unchanged.
 */
package com.torrino.halo.core.game.game;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.ui.view.GameSeatView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GameMemberManager {
    // Seat
    private Map<Integer, GameProfileBean> seatMembers = new HashMap<>();

    // Waiting
    private List<GameProfileBean> waitingMembers = new ArrayList<>();

    // Myself
    private GameProfileBean myself;

    public void processMembers(List<GameProfileBean> members) {
        seatMembers.clear();
        waitingMembers.clear();
        if (members != null && members.size() > 0) {
            for (GameProfileBean member : members) {
                int seat = member.getLocation();
                if (seat >= 0) {
                    seatMembers.put(seat, member);
                } else {
                    waitingMembers.add(member);
                }
            }
        }
    }

    /**
     * View index i is taken as seat number i; deleted users count as absent, and empty seats take
     * their lock state from GameHelper.
     */
    public void updateSeatView(List<GameSeatView> seatViews) {
        for (int i = 0; i < seatViews.size(); i++) {
            GameSeatView seatView = seatViews.get(i);
            GameProfileBean user = seatMembers.get(i);
            if (user != null && !user.isDeleted()) {
                seatView.onUserJoin(user, false);
            } else {
                seatView.onUserLeft();
                seatView.updateLockStatus(GameHelper.isSeatLocked(false, i));
            }
        }
    }

    /**
     * Returns the lowest seat below seatCount with no entry, or -1 when all are taken; with seats
     * 0, 1 and 3 filled and seatCount 4 it returns 2.
     */
    public int findFreeSeat(int seatCount) {
        int index = -1;
        for (int i = 0; i < seatCount; i++) {
            if (!seatMembers.containsKey(i)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public GameProfileBean getSomeMember() {
        if (seatMembers != null) {
            // Walks the seated members in ascending seat order and returns the first one present.
            for (GameProfileBean member : new TreeMap<>(seatMembers).values()) {
                if (member != null) {
                    return member;
                }
            }
        }
        return null;
    }

    public GameProfileBean getMyself() {
        return myself;
    }

    public void setMyself(GameProfileBean myself) {
        this.myself = myself;
    }

    /**
     * Returns the internal map and list themselves, so caller edits change this manager's state.
     */
    public Map<Integer, GameProfileBean> getSeatMembers() {
        return seatMembers;
    }

    public List<GameProfileBean> getWaitingMembers() {
        return waitingMembers;
    }

    public int getWaitingCount() {
        return waitingMembers.size();
    }

}
