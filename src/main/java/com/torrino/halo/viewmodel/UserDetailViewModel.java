/*
 * Backs a user detail screen: public methods fetch or change profile, block state, photos, honors,
 * titles, names, club, artwork, red points, a first-charge activity and logout through
 * RetrofitRepository, and publish each result to a MutableLiveData the screen observes. Each chain
 * switches to the main thread, sends errors to onErrorIntent, which posts them to the inherited
 * error LiveData, and is bound to this ViewModel's lifecycle through RxLife. Most chains unwrap
 * the response with ResponseTransformer.handleResult; the block, photo update and logout calls
 * take a raw BaseBean, and the block and logout subscribers check its code themselves. Photo
 * changes run as a chain: loadQNOssToken, then startUpload, then sortMyPicture, which publishes
 * bannerUrls. Name changes go from showWearNamePopup, which caches the fetched list, to the popup
 * and then setWearName, which clears that cache.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.torrino.halo.bean.ActivityCommonBean;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.bean.BaseBean;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.CommonListBean;
import com.torrino.halo.bean.QNOssBean;
import com.torrino.halo.bean.RedPointBean;
import com.torrino.halo.bean.RegistrationBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.UserClubBean;
import com.torrino.halo.bean.UserHonorBean;
import com.torrino.halo.bean.UserInformationBean;
import com.torrino.halo.bean.UserTitleListBean;
import com.torrino.halo.bean.WearNameBean;
import com.torrino.halo.bean.WearNameData;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ApiException;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.enums.ActivityType;
import com.torrino.halo.ui.activity.nft.bean.NftUserHomeBean;
import com.torrino.halo.ui.view.popup.WearNamePop;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.rxjava.rxlife.RxLife;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Implements OnError so the network helpers can hand failures to onErrorIntent.
 */
public class UserDetailViewModel extends BaseViewModel implements OnError {
    /**
     * Null until playVoice first needs a player; destroy releases it and sets it back to null.
     */
    private VoicePlayer voicePlayer;
    /**
     * Defaults to false and is only read and written through isSelf and setSelf.
     */
    private boolean isSelf = false;

    public UserDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Set by initUserInformation, which moveBlackList also calls after a successful block change.
     */
    private MutableLiveData<UserInformationBean> userInformation = new MutableLiveData<>();
    /**
     * Receives the request map of a registration, with chatId added, when the server answers
     * status 0.
     */
    private MutableLiveData<Map<String, Object>> joinSuccess = new MutableLiveData<>();
    /**
     * Rebuilt by sortMyPicture from the stored picture list after each photo update.
     */
    private MutableLiveData<List<BaseBannerInfo>> bannerUrls = new MutableLiveData<>();
    public MutableLiveData<UserHonorBean> userHonor = new MutableLiveData<>();
    public MutableLiveData<ChargeActivityBean> firstChargeActivity = new MutableLiveData<>();
    public MutableLiveData<CommonListBean<RedPointBean>> redPoint = new MutableLiveData<>();
    public MutableLiveData<UserTitleListBean> wearTitle = new MutableLiveData<>();
    /**
     * Carries 1 after a title change from wearOrTakeOffTitle and 2 after a name change from
     * setWearName, so an observer can tell the two apart.
     */
    public MutableLiveData<Integer> wearOrTakeOffTitle = new MutableLiveData<>();
    public MutableLiveData<Integer> logoutData = new MutableLiveData<>();
    public MutableLiveData<NftUserHomeBean> nftLiveData = new MutableLiveData<>();
    public MutableLiveData<UserClubBean> userClubLiveData = new MutableLiveData<>();
    /**
     * Name list from the last showWearNamePopup fetch; setWearName sets it back to null on success
     * so the next popup fetches a fresh list.
     */
    private WearNameData wearNameData;

    public MutableLiveData<List<BaseBannerInfo>> getBannerUrls() {
        return bannerUrls;
    }

    public MutableLiveData<Map<String, Object>> getJoinSuccess() {
        return joinSuccess;
    }

    public MutableLiveData<UserInformationBean> getUserInformation() {
        return userInformation;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    /**
     * LiveData.setValue must run on the main thread; each caller in this class runs after
     * observeOn(mainThread).
     */
    @Override
    public void onErrorIntent(Throwable e) {
        error.setValue(e);
    }

    /**
     * Sends status 1 when isRegistration is true and 0 otherwise, then reports success through
     * joinSuccess.
     */
    public void registrationScript(String groupId, boolean isRegistration, String chatId) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("groupId", groupId);
        if (isRegistration) {
            map.put("status", 1);
        } else {
            map.put("status", 0);
        }
        RetrofitRepository.get().registrationAppointment(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RegistrationBean>() {
                    @Override
                    public void accept(RegistrationBean baseBean) throws Exception {
                        // Any other status publishes nothing, so joinSuccess observers see only
                        // this case.
                        if (baseBean.getStatus() == 0) {
                            // Reuses the request map, so observers get groupId, status and chatId
                            // together in one sorted map.
                            map.put("chatId", chatId);
                            joinSuccess.setValue(map);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * A failed request goes to onErrorIntent and leaves the last published profile in place.
     */
    public void initUserInformation(String userId) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", userId);
        RetrofitRepository.get().userInformation(map).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserInformationBean>() {
                    @Override
                    public void accept(UserInformationBean bean) throws Exception {
                        // A null body is skipped, so observers keep the previous profile.
                        if (bean != null) {
                            userInformation.setValue(bean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * type is sent as a string; on success the profile of id is reloaded, so the new block state
     * reaches userInformation observers.
     */
    public void moveBlackList(final String id, final int type) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("setBlackUserId", id);
        map.put("type", String.valueOf(type));
        // This call has no handleResult step, so the code is checked here before the toast and
        // the reload.
        RetrofitRepository.get().setBlackUser(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (bean.getCode() != 0) {
                            onErrorIntent(new ApiException(bean.getCode(), bean.getMsg()));
                            return;
                        }
                        // type 0 picks the first message and any other type the second.
                        ToastUtil.showToast(type == 0 ? "已取消拉黑" : "已拉黑");
                        initUserInformation(id);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Both request params, tp and num, are 1. Only a response with a non-null token list moves on
     * to startUpload, and path, position and pictures are passed along unchanged.
     */
    public void loadQNOssToken(final String path, final int position, final List<String> pictures) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("tp", 1);
        params.put("num", 1);
        RetrofitRepository.get().loadQNOssToken(params).compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<QNOssBean>() {
                    @Override
                    public void accept(QNOssBean bean) throws Exception {
                        if (bean != null) {
                            if (bean.getToken() != null) {
                                startUpload(bean, path, position, pictures);
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Returns without uploading when bean or path is null or the token list is empty. Otherwise it
     * uploads the local file at path with the key and token of the first entry and no extra upload
     * options.
     */
    public void startUpload(QNOssBean bean, String path, final int position, final List<String> pictures) {
        if (bean == null) {
            return;
        }
        if (path == null) {
            return;
        }
        List<QNOssBean.QNOssInfo> qnOssInfo = bean.getToken();
        if (qnOssInfo == null || qnOssInfo.size() <= 0) {
            return;
        }
        // Entries after the first are not used.
        final QNOssBean.QNOssInfo first = qnOssInfo.get(0);
        final String prefix = bean.getPrefix();
        UploadManager uploadManager = new UploadManager();
        uploadManager.put(path, first.qiNiuKey, first.qiNiuToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // If the inherited showDialog is null, the callback returns before
                        // touching pictures, so the list is neither changed nor sent.
                        if (showDialog == null) {
                            return;
                        }
                        // The dialog is hidden after every completed upload, whether it succeeded
                        // or failed.
                        showDialog.setValue(false);
                        if (info != null && info.isOK()) {
                            // position must be a valid index into pictures, or set throws.
                            // Example: prefix "p/" and key "k1" store "p/k1" at that position, and
                            // the whole list is then sent by sortMyPicture.
                            pictures.set(position, prefix + key);
                            sortMyPicture(pictures);
                        }
                    }
                }, null);
    }

    /**
     * Changes the caller's list in place: List.remove(Object) drops only the first "default"
     * entry. The rest is sent as one JSON array string built by fastjson, and on response the same
     * list becomes the banners. Example: ["a", "default", "b"] is sent as ["a","b"] and publishes
     * two banners, in that order.
     */
    public void sortMyPicture(final List<String> pictures) {
        pictures.remove("default");
        TreeMap<String, Object> map = new TreeMap<>();
        String userImage = JSON.toJSONString(pictures);
        map.put("userImage", userImage);
        RetrofitRepository.get().userUpdateImage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        // Builds a new list on each response rather than editing the current
                        // LiveData value.
                        List<BaseBannerInfo> bannerInfos = new ArrayList<>();
                        for (String picture : pictures) {
                            BannerBean bannerBean = new BannerBean();
                            bannerBean.setImage(picture);
                            bannerInfos.add(bannerBean);
                        }
                        bannerUrls.setValue(bannerInfos);
                        ToastUtil.showToast("修改成功");
                    }
                }, new ErrorConsumer());
    }

    /**
     * Null, empty and whitespace-only URLs return without creating or touching the player.
     */
    public void playVoice(String url, VoicePlayer.VoicePlayerListener listener) {
        if (url == null || StringUtils.isBlank(url)) {
            return;
        }
        // The listener is attached only when the player is created, first or after destroy.
        // Listeners passed on other calls are ignored.
        if (voicePlayer == null) {
            voicePlayer = new VoicePlayer();
            voicePlayer.setPlayerListener(listener);
        }
        // The same player instance is reused for later URLs until destroy is called.
        voicePlayer.play(url);
    }

    /**
     * Publishes the honor data for id to userHonor; a null body is skipped so observers keep the
     * previous value.
     */
    public void loadHonor(String id) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", id);
        RetrofitRepository.get().getUserHonor(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserHonorBean>() {
                    @Override
                    public void accept(UserHonorBean bean) {
                        if (bean != null) {
                            userHonor.setValue(bean);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Calling this when no player exists does nothing; after it runs, the next playVoice builds a
     * new player and attaches that call's listener.
     */
    public void destroy() {
        if (voicePlayer != null) {
            voicePlayer.destroy();
            voicePlayer = null;
        }
    }

    /**
     * Asks for the first-recharge activity type with reloadAll set to true. This chain uses the
     * handleResult overload that takes ActivityCommonBean.class, and the subscriber receives a
     * ChargeActivityBean.
     */
    public void loadFirstChargeActivity() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("activityType", ActivityType.RECHARGE_FIRST.getValue());
        map.put("reloadAll", true);
        RetrofitRepository.get().chargeActivityLoad(map)
                .compose(ResponseTransformer.handleResult(ActivityCommonBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ChargeActivityBean>() {
                    @Override
                    public void accept(ChargeActivityBean chargeActivityBean) throws Exception {
                        // Published without a null check, unlike the profile and honor loaders.
                        firstChargeActivity.setValue(chargeActivityBean);
                    }
                }, new ErrorConsumer());
    }


    /**
     * Sends an empty parameter map. Because there is no handleResult step, the subscriber reads
     * the code itself.
     */
    public void outLogout() {
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().outLogin(map)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onErrorIntent(throwable);
                    }
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        // A nonzero code becomes an ApiException on the error LiveData, so
                        // logoutData receives 0 only after a successful logout.
                        if (bean.getCode() != 0) {
                            onErrorIntent(new ApiException(bean.getCode(), bean.getMsg()));
                        } else {
                            logoutData.setValue(0);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Requests the red-point list for six type codes at once and publishes the result to redPoint.
     */
    public void getRedPoints(){
        TreeMap<String, Object> params = new TreeMap<>();
        int[] types = new int[]{1,2,3,4,5,6};
        // The codes are sent as one serialized string under typeList, not as six separate params.
        String typeList = JsonUtil.toJson(types);
        params.put("typeList", typeList);
        RetrofitRepository.get().getRedPointList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<CommonListBean<RedPointBean>>() {
                    @Override
                    public void accept(CommonListBean<RedPointBean> bean) throws Exception {
                        redPoint.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Takes no params and publishes the title list to wearTitle without a null check.
     */
    public void  getWearTitle(){
        TreeMap<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getUserTitleList(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserTitleListBean>() {
                    @Override
                    public void accept(UserTitleListBean bean) throws Exception {
                        wearTitle.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * status is passed through as given. Any successful response publishes 1 and ignores the body.
     */
    public void wearOrTakeOffTitle(int id,int status){
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("titleId", id);
        map.put("status", status);
        RetrofitRepository.get().wearOrTakeOffTitle(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        wearOrTakeOffTitle.setValue(1);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Publishes the artwork data for userId to nftLiveData as received.
     */
    public void loadUserNftList(String userId){
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", userId);
        RetrofitRepository.get().getUserDetailArtworkList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<NftUserHomeBean>() {
                    @Override
                    public void accept(NftUserHomeBean bean) throws Exception {
                        nftLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Publishes the club data for userId to userClubLiveData as received.
     */
    public void getUserClubInfo(String userId) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("userId", userId);
        RetrofitRepository.get().getUserClubInfo(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<UserClubBean>() {
                    @Override
                    public void accept(UserClubBean bean) throws Exception {
                        userClubLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Fetches the name list on each call, caches it in wearNameData, and opens the popup on the
     * given activity only after the response arrives. A failed fetch shows no popup.
     */
    public void showWearNamePopup(FragmentActivity activity) {
        TreeMap<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().userNameList(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<WearNameData>() {
                    @Override
                    public void accept(WearNameData bean) throws Exception {
                        UserDetailViewModel.this.wearNameData = bean;
                        showWearNameListChoosePopup(activity);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Returns without showing anything if no list is cached. The list goes to the popup with -1 as
     * its second argument.
     */
    private void showWearNameListChoosePopup(FragmentActivity activity) {
        if (wearNameData == null) return;
        new WearNamePop(activity).show(wearNameData.getNameList(), -1, new WearNamePop.WearNameListener() {
            @Override
            public void onSelectName(int currentItemId) {
                // Reads the field again at selection time because a successful setWearName sets it
                // to null while the popup may still be open.
                WearNameBean wornName = wearNameData == null ? null : wearNameData.findLastWearName();
                // -1 stands for no name worn. Example with worn id 7: choosing 9 sends
                // setWearName(9, 1), choosing 7 sends nothing, choosing -1 sends setWearName(7,
                // 0), and choosing 0 sends nothing.
                int lastItemId = wornName == null ? -1 : wornName.getItemId();
                // a positive id wears a new name, a negative id takes off the one worn last
                if (currentItemId > 0 && currentItemId != lastItemId) {
                    setWearName(currentItemId, 1);
                } else if (currentItemId < 0 && lastItemId > 0) {
                    setWearName(lastItemId, 0);
                }
            }
        });
    }

    /**
     * The name endpoint takes the same titleId and status keys as the title endpoint. Success
     * publishes 2 to wearOrTakeOffTitle and clears the cached list.
     */
    private void setWearName(int itemId, int status) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("titleId", itemId);
        map.put("status", status);
        RetrofitRepository.get().wearOrTakeOffName(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError((Throwable throwable) -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("dev--------ok");
                        wearOrTakeOffTitle.setValue(2);
                        // Forces the next showWearNamePopup to fetch the list again, so the popup
                        // reflects the name worn now.
                        wearNameData = null;
                    }
                }, new ErrorConsumer());
    }
}
