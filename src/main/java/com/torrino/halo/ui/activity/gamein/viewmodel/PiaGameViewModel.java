/*
 * Seat handling for a game room screen: it turns the game's member list into one entry per seat,
 * routes taps on a seat view to a user-info or sit-down request, finds the seat view of a given
 * user, and publishes outgoing messages through a LiveData. The user-info and sit-down paths both
 * go through the facade given to setPiaGameFacade, so those taps do nothing until it is set. The
 * soup flag picks which data source supplies members and room ids. findSeatView relies on the flag
 * stored by setSoup, while the other methods take it as a parameter.
 */
package com.torrino.halo.ui.activity.gamein.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.ui.activity.gamein.adapter.SeatAdapter;
import com.torrino.halo.ui.activity.gamein.facade.PiaGameFacade;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.GameBaseViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PiaGameViewModel extends GameBaseViewModel {

    public PiaGameViewModel(Application application) {
        super(application);
    }

    /**
     * Each message passed to sendRtmMessage reaches observers as an event; this view model does no
     * sending itself.
     */
    public MutableLiveData<SimpleDataEvent> rtmData = new MutableLiveData<>();
    private PiaGameFacade piaGameFacade;

    public void setPiaGameFacade(PiaGameFacade facade) {
        this.piaGameFacade = facade;
    }

    /**
     * Stored by setSoup and read only by findSeatViewLocation.
     */
    private boolean isSoup;

    public void setSoup(boolean soup) {
        this.isSoup = soup;
    }

    /**
     * Returns exactly getPpl entries, where index i holds the member at seat i or an empty
     * placeholder. For example, 4 seats with members at locations 0 and 2 give [member0, empty,
     * member2, empty].
     */
    public List<GameProfileBean> findOnSeatMembers(boolean isSoup) {
        final int seatCount = GameHelper.getPpl(isSoup);
        List<GameProfileBean> members = GameHelper.getMembers(isSoup);
        List<GameProfileBean> list = new ArrayList<>();
        for (int i = 0; i < seatCount; i++) {
            GameProfileBean member = findMember(members, i);
            list.add(member);
        }
        return list;
    }

    /**
     * Linear search by seat location where the first member with that location wins. A fresh empty
     * bean, never null, stands in when nothing matches, so callers can bind every seat.
     */
    private GameProfileBean findMember(List<GameProfileBean> members, int location) {
        if (members == null || members.isEmpty()) {
            return new GameProfileBean();
        }
        for (GameProfileBean member : members) {
            if (member.getLocation() == location) {
                return member;
            }
        }
        return new GameProfileBean();
    }

    /**
     * A busy seat shows its occupant. For a free seat the checks run in order: a locked seat stops
     * with a toast, then the audio permission must pass, then sitting down is refused with a toast
     * while the game is playing.
     */
    public void onSeatViewOnClicked(FragmentActivity activity, GameSeatView view, int location) {
        if (view == null) {
            return;
        }
        if (view.isBusy()) {
            GameProfileBean user = view.getUser();
            GameConfigBean.GameCharacter role = view.getRole();
            showUserInfo(user, role);
        } else {
            if (view.isLocked()) {
                ToastUtil.showToast("该位置已被DM锁定！");
                return;
            }
            FragmentActivity topActivity = activity;
            if (PermissionCenter.checkAudioPermission(topActivity, topActivity.getString(R.string.permission_audio_game))) {
                if (GameData.getInstance().isGamePlaying()) {
                    ToastUtil.showToast(R.string.game_user_leaved);
                } else {
                    sitDown(location);
                }
            }
        }
    }

    private void showUserInfo(GameProfileBean user, GameConfigBean.GameCharacter role) {
        if (piaGameFacade != null) {
            piaGameFacade.showUserInfo(user, role);
        }
    }

    private void sitDown(int seat) {
        if (piaGameFacade != null) {
            piaGameFacade.sitDown(seat);
        }
    }

    /**
     * Returns null when the user has no seat, when the location is outside the adapter's range, or
     * when the RecyclerView has no child at that index. The seat location is used directly as the
     * child index.
     */
    public GameSeatView findSeatView(String userId, SeatAdapter adapter, RecyclerView recyclerView) {
        int location = findSeatViewLocation(userId);
        if (location < 0 || location >= adapter.getItemCount()) {
            return null;
        }
        View view = recyclerView.getChildAt(location);
        if (view != null) {
            return view.findViewById(R.id.seatView);
        }
        return null;
    }

    /**
     * -1 means no seat, both for an unknown user id and for a member whose location is negative.
     */
    private int findSeatViewLocation(String userId) {
        List<GameProfileBean> members = GameHelper.getMembers(isSoup);
        GameProfileBean user = findSeatMember(members, userId);
        if (user != null && user.getLocation() >= 0) {
            return user.getLocation();
        }
        return -1;
    }

    /**
     * StringUtils.equals treats two nulls as equal, so a null userId matches a member whose id is
     * also null.
     */
    private GameProfileBean findSeatMember(List<GameProfileBean> members, String userId) {
        if (members == null || members.size() <= 0) {
            return null;
        }
        for (GameProfileBean member : members) {
            if (StringUtils.equals(member.getUserId(), userId)) {
                return member;
            }
        }
        return null;
    }

    public String getRoomId(boolean isSoup) {
        if (isSoup) {
            return SoupData.getInstance().getRoomId();
        }
        return GameData.getInstance().getRoomId();
    }

    @Override
    public void sendRtmMessage(String message, boolean joinChannel, boolean quitGame) {
        // The quit flag travels as 1 or 0 in the int field. Because LiveData.setValue is used,
        // this must be called on the main thread.
        SimpleDataEvent event = new SimpleDataEvent("event_pia_rtm", joinChannel);
        event.setStringValue(message);
        event.setIntValue(quitGame ? 1 : 0);
        rtmData.setValue(event);
    }
}
