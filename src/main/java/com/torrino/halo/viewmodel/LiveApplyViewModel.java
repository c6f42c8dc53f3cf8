/*
 * Backs the live-streaming application screen. The screen fills applyMap through put and records
 * uploaded card images and an audio clip in a separate URL map. postApply then serializes those
 * URLs into the infoUrl field and submits everything in one request. loadApplyInfo and a
 * successful postApply both publish an application status through statusLiveData, while postSms
 * signals a sent verification code through tagLiveData. Each request is bound to this view model's
 * lifecycle through RxLife, delivers on the main thread and sends failures to onErrorIntent.
 * startMusicChoice only opens an audio picker whose result returns to the activity under
 * REQUEST_CODE_AUDIO.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.SMSCodeBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_live.bean.LiveApplyStatus;
import com.torrino.halo.utils.GlideEngine;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ImageSelectorThemeUtils;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class LiveApplyViewModel extends ImageViewModel implements OnErrorWithTag {

    /**
     * Keys for mediaUrlMap. buildMediaUrls reads exactly these four, in card 1, card 2, card 3,
     * audio order, so a URL stored under any other key is never sent.
     */
    public static final String KEY_CARD_1 = "keyCard1";
    public static final String KEY_CARD_2 = "keyCard2";
    public static final String KEY_CARD_3 = "keyCard3";
    public static final String KEY_AUDIO = "keyAudio";
    /**
     * Tags handed to onErrorIntent, which ignores them; TAG_SMS also labels the success event
     * posted to tagLiveData.
     */
    public static final int TAG_STATUS = 100;
    public static final int TAG_SMS = 101;
    public static final int TAG_APPLY = 102;
    /**
     * Request code under which the audio picker's result comes back to the calling activity.
     */
    public static final int REQUEST_CODE_AUDIO = 399;
    public final MutableLiveData<TagEvent> tagLiveData = new MutableLiveData<>();
    public final MutableLiveData<LiveApplyStatus> statusLiveData = new MutableLiveData<>();
    /**
     * Request body for postApply, kept in sorted key order. Entries stay across calls until clean,
     * and postApply writes infoUrl into it.
     */
    public final Map<String, Object> applyMap = new TreeMap<>();
    /**
     * Uploaded media URLs by slot key. They are kept apart from applyMap so single slots can be
     * set or removed before being flattened into infoUrl.
     */
    private final Map<String, String> mediaUrlMap = new TreeMap<>();

    public LiveApplyViewModel(Application application) {
        super(application);
    }

    /**
     * Clears both the form fields and the media URLs, including any infoUrl left by an earlier
     * postApply.
     */
    public void clean() {
        applyMap.clear();
        mediaUrlMap.clear();
    }

    public void put(String key, Object o) {
        applyMap.put(key, o);
    }

    public void addMediaUrl(String key, String url) {
        mediaUrlMap.put(key, url);
    }

    /**
     * A removed slot is skipped by buildMediaUrls; once every slot is removed, buildMediaUrls
     * returns null again.
     */
    public void deleteMediaUrl(String key) {
        mediaUrlMap.remove(key);
    }

    /**
     * Sends an empty parameter map; on success the decoded status replaces statusLiveData's value.
     */
    public void loadApplyInfo() {
        Map<String, Object> map = new TreeMap<>();
        RetrofitRepository.get().getAnchorStatus(map)
                .compose(ResponseTransformer.handleResult(LiveApplyStatus.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_STATUS, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<LiveApplyStatus>() {
                    @Override
                    public void accept(LiveApplyStatus liveApplyStatus) throws Exception {
                        statusLiveData.setValue(liveApplyStatus);
                    }
                }, new ErrorConsumer());
    }

    public void postSms(String countryCode, String phone) {
        Map<String, Object> map = new TreeMap<>();
        map.put("countryCode", countryCode);
        map.put("mobile", phone);
        RetrofitRepository.get().getAnchorSmsCode(map)
                .compose(ResponseTransformer.handleResult(SMSCodeBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_SMS, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SMSCodeBean>() {
                    @Override
                    public void accept(SMSCodeBean bean) throws Exception {
                        ToastUtil.showToast("验证码已发送，请注意查收！");
                        tagLiveData.setValue(new TagEvent(TAG_SMS));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Appends the URL stored under key only when it is non-blank, so an empty slot leaves nothing
     * in the list.
     */
    private void addMediaUrl(List<String> list, String key) {
        String text = mediaUrlMap.get(key);
        if (StringUtils.isNotBlank(text)) {
            list.add(text);
        }
    }

    /**
     * Returns null when the map holds no entry, otherwise a list in fixed slot order. With
     * keyCard2 and keyAudio set, the result is [card 2 URL, audio URL]; if only blank values are
     * stored, it is an empty list rather than null.
     */
    private List<String> buildMediaUrls() {
        if (mediaUrlMap.isEmpty()) return null;
        List<String> list = new ArrayList<>();
        addMediaUrl(list, KEY_CARD_1);
        addMediaUrl(list, KEY_CARD_2);
        addMediaUrl(list, KEY_CARD_3);
        addMediaUrl(list, KEY_AUDIO);
        return list;
    }

    public void postApply() {
        // Recomputed on every submit and replaces any earlier infoUrl, so media changes made since
        // the last attempt are picked up.
        applyMap.put("infoUrl", JsonUtil.toJson(buildMediaUrls()));
        if (ApiConstants.isDebug()) {
            HaloLog.info("apply-------json: " + JsonUtil.toJson(applyMap));
        }
        // Cleared again in the success subscriber below, or in onErrorIntent on failure.
        showDialog.setValue(true);
        RetrofitRepository.get().anchorApply(applyMap)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(TAG_APPLY, throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        showDialog.setValue(false);
                        ToastUtil.showToast("申请已提交！");
                        // Publishes a locally built status of 0 instead of reloading from the
                        // server, so statusLiveData observers react to the submission at once.
                        LiveApplyStatus status = new LiveApplyStatus();
                        status.setStatus(0);
                        statusLiveData.setValue(status);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Opens a single-choice audio picker without a camera entry, filtered by the given file-size
     * bounds. The chosen file is delivered to the activity under REQUEST_CODE_AUDIO.
     */
    public void startMusicChoice(GZBaseActivity activity) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofAudio())
                .setSelectorUIStyle(ImageSelectorThemeUtils.buildNumberStyle())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .isPreviewImage(true)
                .setFilterMaxFileSize(20000)
                .setFilterMinFileSize(100)
                .isMaxSelectEnabledMask(true)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(REQUEST_CODE_AUDIO);
    }

    public void startImageChoice(GZBaseActivity activity) {
        startChoice(activity, 1, false, null);
    }

    /**
     * Handles every request alike, whatever the tag: hides the loading dialog and publishes the
     * throwable through error.
     */
    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        showDialog.setValue(false);
        error.setValue(throwable);
    }
}
