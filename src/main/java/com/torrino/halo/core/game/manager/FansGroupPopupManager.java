/*
 * Fetches a fan club's info record by club id and shows it in a popup, then sends clicks in that
 * popup either to a user detail page or into the room the record names. loadFansGroupInfo is the
 * entry point. On a successful response it fills the record with the club id, club name and
 * cohesion level from the profile, then hands it to showMedalDmPopup. That popup's click listener
 * calls showDmHome or gotoMedalDmInfo. The activity and room id from the constructor are used by
 * every step: the activity hosts the popup and the navigation, and the room id is compared with
 * the target room.
 */
package com.torrino.halo.core.game.manager;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.fans.bean.FansGroupDmInfo;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.FansGroupDmInfoPopup;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * 粉丝团勋章配置信息
 */
public class FansGroupPopupManager {

    private FragmentActivity activity;
    private String roomId;

    public FansGroupPopupManager(FragmentActivity activity, String roomId) {
        this.activity = activity;
        this.roomId = roomId;
    }

    public void loadFansGroupInfo(GameProfileBean userInfo) {
        // A null profile or a club id of 0 ends the call here, so no request is sent and no popup
        // appears.
        if (userInfo == null || userInfo.getClubId() == 0) {
            return;
        }
        // These values are captured when the call is made and later overwrite the matching fields
        // of the response record.
        final long clubId = userInfo.getClubId();
        final String clubName = userInfo.getFansGroupName();
        final int cohesionLevel = userInfo.getCohesionLvl();
        Map<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("clubId", clubId);
        // The response is parsed as FansGroupDmInfo and delivered on the main thread before any UI
        // work. On failure, doOnError first shows the error through the activity, and then
        // ErrorConsumer receives it. RxLife ties the subscription to the activity's lifecycle.
        RetrofitRepository.get().getFansMedalDmInfo(paramsMap)
                .compose(ResponseTransformer.<FansGroupDmInfo>handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> NetworkErrorReceiver.showError(activity, e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(activity))
                .subscribe(new Consumer<FansGroupDmInfo>() {
                    @Override
                    public void accept(FansGroupDmInfo fansGroupDmInfo) throws Exception {
                        // A null record shows no popup.
                        if (fansGroupDmInfo != null) {
                            fansGroupDmInfo.setClubId(clubId);
                            fansGroupDmInfo.setClubName(clubName);
                            fansGroupDmInfo.setCohesionLevel(cohesionLevel);
                            showMedalDmPopup(activity, fansGroupDmInfo);
                        }
                    }
                }, new ErrorConsumer());
    }

    private void showMedalDmPopup(FragmentActivity activity, FansGroupDmInfo dmInfo) {
        // Each call builds a new popup. Nothing here keeps or dismisses an earlier one.
        FansGroupDmInfoPopup popup = new FansGroupDmInfoPopup(activity);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // The listener reads the record back from the popup at click time. View id 10
                // opens the host's user detail, view id 11 tries to enter the host's room, and any
                // other id is ignored.
                if (viewId == 10) {
                    showDmHome(popup.getDmInfo());
                } else if (viewId == 11) {
                    gotoMedalDmInfo(popup.getDmInfo());
                }
            }
        });
        popup.show(dmInfo);
    }

    //粉丝团弹框主页
    private void showDmHome(FansGroupDmInfo dmInfo) {
        if (dmInfo != null) {
            SessionHelper.showUserDetail(activity, dmInfo.getDmId());
        }
    }

    //粉丝团弹框-进入
    private void gotoMedalDmInfo(FansGroupDmInfo dmInfo) {
        if (dmInfo == null) {
            return;
        }
        //判断用户的房间信息
        final String userRoomId = dmInfo.getRoomId();
        // When the record has a blank room id, the code skips joining and falls back to the host's
        // user detail page.
        if (StringUtils.isNotBlank(userRoomId)) {
            //进入玩家所在的房间
            final String nowRoomId = roomId;
            // For a game room, the join happens only if the target differs from the current room
            // and GameData reports no game playing. For example, current "A", target "B" and a
            // game playing does nothing.
            if (dmInfo.isGame()) {
                boolean isInGame = GameData.getInstance().isGamePlaying();
                if (!StringUtils.equals(nowRoomId, userRoomId) && !isInGame) {
                    GameEntrance.join(activity, userRoomId);
                }
            } else {
                // A non-game room is joined through SoupEntrance whenever it differs from the
                // current room, whatever the game state.
                if (!StringUtils.equals(nowRoomId, userRoomId)) {
                    SoupEntrance.join(activity, userRoomId);
                }
            }
        } else {
            SessionHelper.showUserDetail(activity, dmInfo.getDmId());
        }
    }

}
