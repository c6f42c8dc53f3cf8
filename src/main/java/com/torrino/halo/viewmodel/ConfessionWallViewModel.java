/*
 * Backs the confession wall: it pages the list of confessions, shows the popup for writing one and
 * sends it to the server. The popup's listener opens friend selection or calls publishConfession,
 * and the chosen user comes back through setConfessionWallToUser, which forwards it to the popup
 * held in publishPopup. A successful publish reloads the first page, so the list observer receives
 * fresh data. Errors go to the inherited error LiveData.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.core.event.UserInviteEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.confession.bean.ConfessionPageBean;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.ConfessionPublishPopup;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

public class ConfessionWallViewModel extends BaseViewModel implements OnError {
    /**
     * Receives each loaded page with its pageIndex set, 1 for a first page and 2 for a later one;
     * a null response is still posted.
     */
    public MutableLiveData<ConfessionPageBean> listLiveData = new MutableLiveData<>();
    /**
     * Cleared when the popup reports 9526 or its activity is destroyed, and replaced each time a
     * new popup is shown.
     */
    private ConfessionPublishPopup publishPopup;

    public ConfessionWallViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends count, lastId and total to the server unchanged.
     */
    public void loadConfessionList(int count, long lastId, int total) {
        Map<String, Object> map = new TreeMap<>();
        map.put("count", count);
        map.put("lastId", lastId);
        map.put("total", total);
        RetrofitRepository.get()
                .momentLoveList(map)
                .compose(ResponseTransformer.handleResult(ConfessionPageBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ConfessionPageBean>() {
                    @Override
                    public void accept(ConfessionPageBean confessionPageBean) throws Exception {
                        if(confessionPageBean != null) {
                            // Any lastId above zero counts as a later page; lastId 0 or -1 gives
                            // pageIndex 1.
                            confessionPageBean.setPageIndex(lastId > 0 ? 2 : 1);
                        }
                        listLiveData.setValue(confessionPageBean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Shows the popup before attaching listeners, registers cleanup with doOnDestroy, and only
     * then stores it as publishPopup, replacing any earlier one.
     */
    public void showConfessionPublishPopup(FragmentActivity activity, boolean isNormal) {
        ConfessionPublishPopup popup = new ConfessionPublishPopup(activity);
        popup.setNormal(isNormal);
        popup.show();
        popup.setListener(new ConfessionPublishPopup.PublishListener() {
            @Override
            public void onChooseUser() {
                // Opens friend selection in SelectUser mode; the pick returns through
                // setConfessionWallToUser.
                InviteFriendActivity.invite(activity, "SelectUser", true);
            }

            @Override
            public void onPublish(String toUserId, GiftBean gift, boolean isNormal, String content, boolean isAnonymous) {
                publishConfession(toUserId, gift, isNormal, content, isAnonymous);
            }
        });
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int result) {
                // Only a dismiss clears the field; other results leave it set.
                if(result == BasePopup.TAG_DISMISS) {
                    publishPopup = null;
                }
            }
        });
        doOnDestroy(activity, () -> {
            // Clears the field only if it still holds this popup, so a newer popup is kept when an
            // older activity is destroyed.
            if (publishPopup == popup) {
                publishPopup = null;
            }
        });
        publishPopup = popup;
    }

    public void setConfessionWallToUser(UserInviteEvent event) {
        // Ignored when no popup is held or it is no longer showing.
        if(publishPopup != null && publishPopup.isShowing()) {
            publishPopup.setToUser(event);
        }
    }

    /**
     * Without a gift the request carries type 0 for a normal confession and 1 otherwise; with a
     * gift it carries giftId and no type.
     */
    private void publishConfession(String toUserId, GiftBean confessionGift, boolean isNormal, String content, boolean isAnonymous) {
        Map<String, Object> map = new TreeMap<>();
        map.put("toUserId", toUserId);
        map.put("content", content);
        map.put("isAnonymous", isAnonymous);
        if(confessionGift == null) {
            map.put("type", isNormal ? 0 : 1);
        } else {
            map.put("giftId", confessionGift.getItemId());
        }
        RetrofitRepository.get()
                .momentLoveCreate(map, -1)
                .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> onErrorIntent(e))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GiftSendResponse>() {
                    @Override
                    public void accept(GiftSendResponse giftSendResponse) throws Exception {
                        // The toast is shown only for normal confessions.
                        if(isNormal) {
                            ToastUtil.showToast("告白成功");
                        }
                        // Reloads 20 items from the start: lastId -1 gives pageIndex 1 in the
                        // published page.
                        loadConfessionList(20, -1L, 0);
                    }
                }, new ErrorConsumer());
    }

    @Override
    public void onErrorIntent(Throwable error) {
        this.error.setValue(error);
    }
}
