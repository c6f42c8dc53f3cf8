/*
 * Holds the view-model logic that several room screens share: voice-effect and voice-change
 * popups, gifts and blessing bags, paid emoji exchanges between seated users, room-entry checks
 * and platform messages. Most network calls follow one Rx pattern. Each builds a TreeMap of
 * params, unwraps the typed response, switches to the main thread and binds to this view model's
 * lifetime, then updates LiveData, the UserCenter balance or EventBus string events. Voice-effect
 * settings live in one VoiceEffectManager field and are copied into a holder for each room type,
 * chosen by the integer codes 10 to 14. Several methods are empty hooks for subclasses, and every
 * RTM broadcast here goes through sendRtmMessage.
 */
package com.torrino.halo.viewmodel;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.MessageWithColorItem;
import com.torrino.halo.bean.PlatformMessage;
import com.torrino.halo.bean.SettingInfoBean;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.response.BlessingBagResponse;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.response.RoomActivityBean;
import com.torrino.halo.bean.response.RoomHostResponse;
import com.torrino.halo.bean.response.VoiceChangeResponse;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.game.GameMessageManager;
import com.torrino.halo.core.game.manager.VoiceEffectManager;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.ChargeDialogActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiBean;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiPage;
import com.torrino.halo.ui.activity.emoji.view.EmojiView;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.gift.BlindBoxRedPackageManager;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomEntrance;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.fragment.game.BaseTableFragment;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CommonProtocolPopup;
import com.torrino.halo.ui.view.popup.EmojiAttachPopup;
import com.torrino.halo.ui.view.popup.GameVoiceEffectPopup;
import com.torrino.halo.ui.view.popup.PlatformMessagePublishPopup;
import com.torrino.halo.ui.view.popup.VoiceChangeChoosePopup;
import com.torrino.halo.ui.view.popup.VoiceChangeSettingPopup;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Extends FollowViewModel, which supplies the onErrorIntent and showDialog used below. A subclass
 * binds it to one concrete room by overriding the empty hook methods.
 */
public class GameBaseViewModel extends FollowViewModel {

    /**
     * Event codes this class posts through tagData. They must differ from each other so a receiver
     * can tell the events apart.
     */
    public static final int TAG_VOICE_EFFECT_OPENED = 2221;
    public static final int TAG_VOICE_EFFECT_CLOSED = 2222;
    public static final int TAG_VOICE_CHANGE_ROLE = 2223;
    public static final int TAG_MESSAGE_AT = 2224;

    /**
     * Preference key for the one-time voice-effect guide. A false or absent value means the guide
     * has not been dismissed yet.
     */
    private static final String KEY_VOICE_EFFECT_GUIDE = "key_voice_effect_guide";

    /**
     * Carries the TAG_ event codes to the screen. It is written only with setValue, which LiveData
     * allows on the main thread, so every writer runs after observeOn(mainThread) or inside a UI
     * callback.
     */
    public MutableLiveData<TagEvent> tagData = new MutableLiveData<>();
    public MutableLiveData<RoomActivityBean> roomActivityLiveData = new MutableLiveData<>();
    public MutableLiveData<PlatformMessage> platformMessageLiveData = new MutableLiveData<>();

    /**
     * Shared effect settings for every popup this view model opens. On the first popup it is taken
     * from the cache for that type, or created there. Once set it is never reloaded, so later
     * calls reuse it whatever type they pass.
     */
    protected VoiceEffectManager voiceEffectManager;

    /**
     * Point at the voice-change popups currently shown. Their dismiss callbacks clear them, so
     * showVoiceChangeSlowlyDialog only reaches popups that still exist.
     */
    protected VoiceChangeChoosePopup vcChoosePopup;
    protected VoiceChangeSettingPopup vcSetPopup;

    /**
     * Last role list from loadHaloVoiceRoles. It stays null until that call succeeds, and while it
     * is null isVoiceChangeRoom returns false.
     */
    private VoiceChangeResponse voiceChangeResponse;
    private EmojiAttachPopup emojiPopup;
    /**
     * Emoji catalogue filled by loadEmojiList. findEmoji, onSendSuccess and showEmojiPopup all
     * read it, and it is null or empty until the load succeeds.
     */
    private List<IntimateEmojiBean> emojiList;

    private PlatformMessagePublishPopup platformMessagePopup;

    public GameBaseViewModel(Application application) {
        super(application);
    }

    /**
     * Makes the guide visible only while the stored flag is false. It never hides the view, so a
     * dismissed guide keeps whatever visibility the layout gave it.
     */
    public void checkVoiceEffectGuide(View guide) {
        boolean showed = SPUtils.getBoolean(KEY_VOICE_EFFECT_GUIDE, false);
        if (!showed) {
            guide.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the guide and stores the flag, after which checkVoiceEffectGuide no longer shows it.
     */
    public void closeVoiceEffectGuide(View guide) {
        guide.setVisibility(View.GONE);
        SPUtils.putBoolean(KEY_VOICE_EFFECT_GUIDE, true);
    }

    //11: soup, 10: game
    public void showVoiceEffectPopup(FragmentActivity baseActivity, boolean soup) {
        // Maps the flag to a type code: true gives 11 and false gives 10.
        showVoiceEffectPopup(baseActivity, soup ? 11 : 10);
    }

    //10: game, 11: soup, 12: voice room, 13: live room, 14: no-DM
    public void showVoiceEffectPopup(FragmentActivity baseActivity, int type) {
        // Passes show false and a zero left and top offset to setKtvInfo.
        showVoiceEffectPopup(baseActivity, type, false, 0, 0);
    }

    //10: game, 11: soup, 12: voice room, 13: live room, 14: no-DM
    public void showVoiceEffectPopup(FragmentActivity baseActivity, int type, boolean show, int left, int top) {
        // Only the first call fetches the cached manager for this type, creating one if none
        // exists. The popup then edits that same instance.
        if (voiceEffectManager == null) {
            voiceEffectManager = getEffectSettingFromCache(type, true);
        }
        GameVoiceEffectPopup popup = new GameVoiceEffectPopup(baseActivity);
        popup.setKtvInfo(show, left, top);
        popup.show(voiceEffectManager);
        popup.setGameVoiceListener(new GameVoiceEffectPopup.GameVoiceListener() {
            @Override
            public void onAiDenoiseOpened(boolean aiDenoise) {
                // Applies the denoise flag to the voice engine, then copies the manager into the
                // type's holder so getEffectSettingFromCache can read the choice back later.
                VoiceCenter.getInstance().enableAiDenoise(aiDenoise, type);
                cacheEffectSetting(type);
                if (aiDenoise) {
                    ToastUtil.showToast("AI降噪已开启");
                }
            }

            @Override
            public void onEffectPresetChanged(int preset) {
                // The manager is cached before the preset is applied. Preset 0 counts as no
                // effect, so 0 posts TAG_VOICE_EFFECT_CLOSED and any other preset posts
                // TAG_VOICE_EFFECT_OPENED; preset 3, for example, posts OPENED.
                cacheEffectSetting(type);
                VoiceCenter.getInstance().setAudioEffectPreset(preset);
                boolean presetVoice = preset == 0;
                tagData.setValue(new TagEvent(presetVoice ? TAG_VOICE_EFFECT_CLOSED : TAG_VOICE_EFFECT_OPENED));
            }

            @Override
            public void onEarMonitorChanged(boolean earMonitor) {
                VoiceCenter.getInstance().enableEarMonitor(earMonitor);
                cacheEffectSetting(type);
            }

            @Override
            public void onVolumeChanged(boolean soup, int volume) {
                // Forwards to the updateVolume hook, which does nothing unless a subclass
                // overrides it.
                updateVolume(soup, volume);
            }
        });
    }

    /**
     * Writes the shared manager into the holder for the type code: 11 goes to SoupData, 10 to
     * GameData, 12 to VoiceRoomCenter, 13 to LiveRoomCenter and 14 to NoDmDataCenter. Any other
     * code is ignored, so its settings are not kept.
     */
    private void cacheEffectSetting(int type) {
        if (type == 11) {
            SoupData.getInstance().effectManager = voiceEffectManager;
        } else if (type == 10) {
            GameData.getInstance().effectManager = voiceEffectManager;
        } else if (type == 12) {
            VoiceRoomCenter.effectManager = voiceEffectManager;
        } else if (type == 13) {
            LiveRoomCenter.effectManager = voiceEffectManager;
        } else if (type == 14) {
            NoDmDataCenter.getInstance().effectManager = voiceEffectManager;
        }
    }

    /**
     * Reads the same holders that cacheEffectSetting writes. With needCreate false, an unknown
     * type or an empty holder returns null. With needCreate true it returns a fresh manager, which
     * is not stored until cacheEffectSetting runs.
     */
    public VoiceEffectManager getEffectSettingFromCache(int type, boolean needCreate) {
        VoiceEffectManager cache = null;
        if (type == 11) {
            cache = SoupData.getInstance().effectManager;
        } else if (type == 10) {
            cache = GameData.getInstance().effectManager;
        } else if (type == 12) {
            cache = VoiceRoomCenter.effectManager;
        } else if (type == 13) {
            cache = LiveRoomCenter.effectManager;
        } else if (type == 14) {
            cache = NoDmDataCenter.getInstance().effectManager;
        }
        if (cache == null && needCreate) {
            cache = new VoiceEffectManager();
        }
        return cache;
    }

    //11: soup, 10: game
    public void initVoiceEffectState(boolean soup) {
        // Same flag mapping as the popup overload: true gives 11 and false gives 10.
        initVoiceEffectState(soup ? 11 : 10);
    }

    //10: game, 11: soup, 12: voice room, 13: live room, 14: no-DM
    public void initVoiceEffectState(int type) {
        // Reads the cache without creating anything. A room type with no saved settings posts no
        // event and the screen keeps its default state. Otherwise it posts the same open or closed
        // code that onEffectPresetChanged would.
        VoiceEffectManager cache = getEffectSettingFromCache(type, false);
        if (cache != null) {
            boolean presetVoice = cache.getChooseEffectPreset() == 0;
            tagData.setValue(new TagEvent(presetVoice ? TAG_VOICE_EFFECT_CLOSED : TAG_VOICE_EFFECT_OPENED));
        }
    }

    /**
     * Opens the settings popup for a single named role. speakId is passed unchanged to the
     * tracking call as its last argument.
     */
    public void showVoiceChangePopup(BaseTableFragment fragment, int type, boolean earMonitor, String playName, int speakId) {
        if (voiceEffectManager == null) {
            voiceEffectManager = getEffectSettingFromCache(type, true);
        }
        VoiceChangeSettingPopup popup = new VoiceChangeSettingPopup(fragment.getActivity());
        popup.setVoiceEffectManager(voiceEffectManager);
        popup.setRoleName(playName);
        popup.setVoiceChangeListener(new VoiceChangeSettingPopup.VoiceChangeListener() {
            @Override
            public void onVoiceSourceChanged(boolean open) {
                // The fragment may be detached by the time the user taps, so the fragment callback
                // is skipped unless it is still added. Tracking runs either way.
                if (null != fragment && fragment.isAdded()) {
                    fragment.onVoiceSourceChanged(open, true);
                }
                onAgoraVoiceSourceChanged(open, speakId);
            }

            @Override
            public void onEarMonitorChanged(boolean earMonitor) {
                // Caches the ear-monitor change even when the fragment is gone, so the setting is
                // kept for the room type.
                cacheEffectSetting(type);
                if (null != fragment && fragment.isAdded()) {
                    fragment.onEarBackChanged(earMonitor);
                }
            }
        });
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int id) {
                // Clearing the reference on dismiss keeps showVoiceChangeSlowlyDialog from
                // dismissing a popup that has already closed.
                if (id == BasePopup.TAG_DISMISS) {
                    vcSetPopup = null;
                }
            }
        });
        popup.show(earMonitor);
        vcSetPopup = popup;
    }

    /**
     * Reports the toggle with the room id and script name read from GameData, whichever room type
     * opened the popup.
     */
    private void onAgoraVoiceSourceChanged(boolean open, int isMy) {
        SensorsCenter.trackGameVCOn(open, GameData.getInstance().getRoomId(), GameData.getInstance().getScriptName(),
                isMy);
    }

    /**
     * Empty hook; volume changes from the effect popup have no effect unless a subclass overrides
     * this.
     */
    protected void updateVolume(boolean soup, int volume) {

    }

    /**
     * True only after loadHaloVoiceRoles has succeeded with a response that is open and not empty.
     */
    public boolean isVoiceChangeRoom() {
        return voiceChangeResponse != null && voiceChangeResponse.isOpen() && !voiceChangeResponse.isEmpty();
    }

    /**
     * Does nothing outside a voice-change room. The chooser is told the user is in seat only when
     * they hold a seat (location 0 or more), their mic is open in the room and RECORD_AUDIO is
     * granted. A seated user with a closed mic, for example, gets inSeat false.
     */
    public void showVoiceChangePopup(BaseTableFragment fragment, boolean earMonitor, int gainPerson, int type) {
        if (isVoiceChangeRoom()) {
            GameProfileBean me = GameHelper.getMyself(type);
            boolean inSeat = me != null && me.getLocation() >= 0;
            if (inSeat) {
                boolean havePermission = PermissionUtil.hasPermissions(HaloApplication.getInstance(), Manifest.permission.RECORD_AUDIO);
                inSeat = me.isMicroOpenedInVoiceRoom() && havePermission;
            }
            if (voiceEffectManager == null) {
                voiceEffectManager = getEffectSettingFromCache(type, true);
            }
            VoiceChangeChoosePopup popup = new VoiceChangeChoosePopup(fragment.getActivity());
            popup.setRoles(voiceChangeResponse.getVoices());
            popup.setVoiceEffectManager(voiceEffectManager);
            // show runs before setInSeat and before the listeners are attached, so the popup
            // receives those values after it is already on screen.
            popup.show(earMonitor, gainPerson);
            popup.setInSeat(inSeat);
            popup.setVoiceChangeListener(new VoiceChangeChoosePopup.VoiceChangeListener() {
                @Override
                public void onVoiceSourceChanged(boolean open) {
                    if (null != fragment && fragment.isAdded()) {
                        fragment.onVoiceSourceChanged(open, false);
                    }
                }

                @Override
                public void onEarMonitorChanged(boolean earMonitor) {
                    cacheEffectSetting(type);
                    if (null != fragment && fragment.isAdded()) {
                        fragment.onEarBackChanged(earMonitor);
                    }
                }

                @Override
                public void onSpeakerChanged(int gainPersion) {
                    if (null != fragment && fragment.isAdded()) {
                        fragment.onSpeakerChanged(gainPersion);
                    }
                }
            });
            popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int id) {
                    if (id == BasePopup.TAG_DISMISS) {
                        vcChoosePopup = null;
                    }
                }
            });
            vcChoosePopup = popup;
        }
    }

    /**
     * Fetches the voice roles with empty params. On success it stores them and posts
     * TAG_VOICE_CHANGE_ROLE so the screen can check isVoiceChangeRoom again.
     */
    public void loadHaloVoiceRoles() {
        Map<String, Object> params = new TreeMap<>();
        // handleResult unwraps the typed body, and observeOn moves the callbacks to the main
        // thread for setValue. RxLife ties the subscription to this view model. Errors pass
        // through onErrorIntent and then ErrorConsumer, and the previous response stays in place.
        RetrofitRepository.get().roomHaloSpeakerList(params)
                .compose(ResponseTransformer.handleResult(VoiceChangeResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<VoiceChangeResponse>() {
                    @Override
                    public void accept(VoiceChangeResponse response) throws Exception {
                        voiceChangeResponse = response;
                        tagData.setValue(new TagEvent(TAG_VOICE_CHANGE_ROLE));
                    }
                }, new ErrorConsumer());
    }

    /**
     * Uses the shared manager if a popup has already created it. Otherwise it falls back to the
     * cached manager for roomType without creating one, so with nothing cached this does nothing.
     */
    public void disableVoiceEarMonitor(int roomType) {
        VoiceEffectManager manager = voiceEffectManager;
        if (manager == null) {
            manager = getEffectSettingFromCache(roomType, false);
        }
        if (manager != null) {
            manager.setVoiceEarMonitor(false);
        }
    }

    /**
     * Warns that the voice change is lagging. On confirm it turns the voice source off through the
     * fragment and closes both voice-change popups. Otherwise nothing changes.
     */
    public void showVoiceChangeSlowlyDialog(BaseTableFragment fragment, boolean micPermission) {
        CommonDialog dialog = new CommonDialog(fragment.getActivity());
        dialog.build("",
                "系统检测到变声效果出现卡顿与延迟，为了您和其他用户的体验，推荐您关闭变声功能哦。",
                "忽略", "关闭AI变声");
        dialog.setOnItemClickListener(confirm -> {
            if (confirm) {
                if (null != fragment && fragment.isAdded()) {
                    fragment.onVoiceSourceChanged(false, micPermission);
                }
                dismissPopup(vcChoosePopup);
                dismissPopup(vcSetPopup);
            }
        });
    }

    /**
     * Accepts null and skips popups that are no longer showing.
     */
    protected void dismissPopup(BasePopup popup) {
        if ((popup != null) && popup.isShowing()) {
            popup.dismissPopup();
        }
    }

    /**
     * Joins receiver user ids with commas. Ids 7 and 9 first build ",7,9", and deleting the first
     * character gives "7,9". A null or empty list returns null rather than an empty string.
     */
    protected String buildMemberIds(List<GameProfileBean> receivers) {
        String at = null;
        if (receivers != null && receivers.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (GameProfileBean bean : receivers) {
                builder.append(",");
                builder.append(bean.getUserId());
            }
            builder.deleteCharAt(0);
            at = builder.toString();
        }
        return at;
    }

    public void openBlessingBagGift(GiftBean bean, int count, String roomId, int roomType) {
        // Does nothing for a null gift, a count of 0 or less, or a blank room id; no request is
        // made and no message is shown.
        if ((bean != null) && (count > 0) && !StringUtils.isBlank(roomId)) {
            Map<String, Object> params = new TreeMap<>();
            params.put("roomId", roomId);
            params.put("count", count);
            params.put("itemId", bean.getItemId());
            RetrofitRepository.get().openBlessingBagGift(params, roomType)
                    .compose(ResponseTransformer.handleResult(BlessingBagResponse.class))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> onErrorIntent(throwable))
                    .doOnNext(new EmptyConsumer())
                    .as(RxLife.as(this))
                    .subscribe(new Consumer<BlessingBagResponse>() {
                        @Override
                        public void accept(BlessingBagResponse response) throws Exception {
                            // Clears the inherited loading flag before applying the result.
                            showDialog.setValue(false);
                            onOpenBlessingBagGiftSuccess(bean, count, response);
                        }
                    }, new ErrorConsumer());
        }
    }

    /**
     * Copies the new fortune values onto the gift bean, refreshes the balance and posts three
     * update events. A null response changes nothing.
     */
    private void onOpenBlessingBagGiftSuccess(GiftBean bean, int count, BlessingBagResponse response) {
        if (response != null) {
            bean.setFortuneBase(response.fortuneBase);
            bean.setFortuneNum(response.fortuneNum);

            UserCenter.getInstance().updateMoney(response.userMoney, response.userQiuMoney);
            EventBus.getDefault().post("gift_update_money");
            EventBus.getDefault().post("gift_count_update");
            EventBus.getDefault().post("gift_blessing_update");

            // The gift message is sent only when the gift has a big Lottie or SVGA animation. It
            // is addressed with the sender's own user id and sent with sendToUser false.
            if (StringUtils.isNotBlank(bean.getBigLottie()) || StringUtils.isNotBlank(bean.getBigSvga())) {
                String message = RtmGameMessage.buildGiftMessage(bean, count, UserCenter.getInstance().getUserId());
                sendRtmMessage(message, true, false);
            }

            // Sends one further message for each mystery box won. Each carries the bag's item id,
            // the opened count, and that box's item id and number.
            List<GiftSendResponse.BlindBoxGift> giftList = response.mysteryBoxes;
            if (giftList != null && giftList.size() > 0) {
                for (GiftSendResponse.BlindBoxGift gift : giftList) {
                    String message = RtmGameMessage.buildBlessingBagGiftMessage(bean.getItemId(), count, gift.itemId, gift.num);
                    sendRtmMessage(message, true, false);
                }
            }
        }
    }

    /**
     * Runs after a gift send succeeds, with receivers1 and receivers2 as the two target lists. For
     * blind boxes, per-box messages replace the per-receiver gift messages.
     */
    protected void onSendGiftSuccess(FragmentActivity activity, GiftSendResponse response, GiftBean bean, int count,
                                     List<GameProfileBean> receivers1, List<GameProfileBean> receivers2, boolean iconBottomGallery) {
        if (response != null) {
            UserCenter.getInstance().updateMoney(response.userMoney, response.userQiuMoney);
            EventBus.getDefault().post("gift_update_money");
        }
        // For a blind box, a hidden gift from findHiddenGift triggers the reward popup and a count
        // refresh. The per-user boxes are broadcast whether or not a hidden gift was found.
        if ((response != null) && response.isBlindBox()) {
            BaseReward gift = response.findHiddenGift();
            if (gift != null) {
                BlindBoxRedPackageManager.showBlindBoxGiftRewardPopup(activity, gift.getIcon(), gift.getCount(), gift.getLottie());
                EventBus.getDefault().post("gift_count_update");
            }
            sendBlindBoxGiftRtmMessage(bean, count, response.userMysteryBoxes);
        } else {
            sendGiftRtmMessage(bean, count, receivers1);
            sendGiftRtmMessage(bean, count, receivers2);
        }

        // Join gifts, and sends with iconBottomGallery set, join the fan club only when receivers1
        // has exactly one user; the join event is posted in every case. This branch is taken
        // before the bag branch, so a bag gift sent this way does not reduce its count here.
        if (iconBottomGallery || bean.isJoinGift()) {
            if (receivers1 != null && receivers1.size() == 1) {
                GiftDataCenter.getInstance().onJoinFanClubSuccess(receivers1.get(0));
            }
            EventBus.getDefault().post("gift_join_group");
        } else if (bean.isBagGift()) {
            // Items used equals count times all receivers. Count 3 sent to two users in receivers1
            // and none in receivers2 passes 6. If the bean reports a change, a remaining num above
            // 0 posts gift_list_changed, and 0 or less posts gift_count_update.
            int personCount = (receivers1 == null ? 0 : receivers1.size()) + (receivers2 != null ? receivers2.size() : 0);
            if (bean.onSendGagGiftSuccess(count * personCount)) {
                EventBus.getDefault().post(bean.getNum() > 0 ? "gift_list_changed" : "gift_count_update");
            }
        }
    }

    /**
     * Sends one message per receiver, so a null or empty list sends nothing.
     */
    protected void sendGiftRtmMessage(GiftBean bean, int count, List<GameProfileBean> receivers) {
        if (receivers != null && receivers.size() > 0) {
            for (GameProfileBean to : receivers) {
                String message = RtmGameMessage.buildGiftMessage(bean, count, to);
                sendRtmMessage(message, true, true);
            }
        }
    }

    /**
     * Parses content as a JSON array of coloured items, joins the content each item builds and
     * sends the result as one info message. A null manager, blank content, a failed or empty
     * parse, or an empty joined string sends nothing.
     */
    public void sendInfoMessageWithColor(String content, GameMessageManager messageManager) {
        if (messageManager != null) {
            if (StringUtils.isNotBlank(content)) {
                List<MessageWithColorItem> items = JsonUtil.parse(content, new TypeToken<List<MessageWithColorItem>>() {
                }.getType());
                if (items != null && items.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (MessageWithColorItem item : items) {
                        builder.append(item.buildItemContent());
                    }
                    if (builder.length() > 0) {
                        messageManager.sendInfoMessage(builder.toString());
                    }
                }
            }
        }
    }

    /**
     * Sends one message for each user and box pair. Users with a blank id or no boxes are skipped,
     * and a null gift bean sends nothing.
     */
    protected void sendBlindBoxGiftRtmMessage(GiftBean bean, int count, List<GiftSendResponse.BlindBoxAndUser> usersAndBoxes) {
        if (usersAndBoxes != null && usersAndBoxes.size() > 0) {
            if (bean != null) {
                for (GiftSendResponse.BlindBoxAndUser data : usersAndBoxes) {
                    String userId = data.userId;
                    List<GiftSendResponse.BlindBoxGift> gifts = data.getMysteryBoxes;
                    if ((gifts != null && gifts.size() > 0) && StringUtils.isNotBlank(userId)) {
                        for (GiftSendResponse.BlindBoxGift gift : gifts) {
                            String message = RtmGameMessage.buildBlindBoxGiftMessage(bean.getItemId(), count, gift.itemId, gift.num, userId);
                            sendRtmMessage(message, true, true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces emojiList with the loaded page's list, or with null when the page is null.
     */
    public void loadEmojiList() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getCohesionEmojiList(params)
                .compose(ResponseTransformer.handleResult(IntimateEmojiPage.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<IntimateEmojiPage>() {
                    @Override
                    public void accept(IntimateEmojiPage page) throws Exception {
                        emojiList = page == null ? null : page.getList();
                    }
                }, new ErrorConsumer());
    }

    /**
     * isBuy is sent as 1 or 0. On success it shows a toast, broadcasts the emoji, refreshes the
     * balance when a response came back and updates the local bean through onSendSuccess.
     */
    private void sendEmojiToUser(String roomId, long itemId, String userId, int roomType, boolean isBuy) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("itemId", itemId);
        params.put("targetUserId", userId);
        params.put("isBuy", isBuy ? 1 : 0);
        RetrofitRepository.get().sendCohesionEmoji(params, roomType)
                .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<GiftSendResponse>() {
                    @Override
                    public void accept(GiftSendResponse response) throws Exception {
                        ToastUtil.showToast("赠送成功");
                        sendEmojiRtmMessage(itemId, userId);
                        if (response != null) {
                            UserCenter.getInstance().updateMoney(response.userMoney, response.userQiuMoney);
                            EventBus.getDefault().post("gift_update_money");
                        }
                        onSendSuccess(itemId);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Updates only the first bean with the sent item id. An id that is not in the list is ignored.
     */
    private void onSendSuccess(long itemId) {
        if (emojiList != null && emojiList.size() > 0) {
            for (IntimateEmojiBean bean : emojiList) {
                if (bean.getItemId() == itemId) {
                    bean.sendSuccess();
                    break;
                }
            }
        }
    }

    private void sendEmojiRtmMessage(long itemId, String userId) {
        String message = RtmGameMessage.buildEmojiMessage(itemId, userId);
        sendRtmMessage(message, true, true);
    }

    /**
     * The receiver may be a DM without a seat, but the sender must always hold one. A null user or
     * a blank id counts as out of seat in both cases.
     */
    private boolean isOutOfSeat(GameProfileBean to, boolean self) {
        if (self) {
            return (to == null) || StringUtils.isBlank(to.getUserId()) || (to.getLocation() < 0);
        } else {
            return (to == null) || StringUtils.isBlank(to.getUserId()) || ((to.getLocation() < 0) && !to.isDm());
        }
    }

    /**
     * Sends the emoji currently shown in emojiView. An emoji the user owns (count above 0) is sent
     * without buying. Otherwise the price is checked against the matching currency before the
     * emoji is sent with isBuy true.
     */
    public void sendEmoji(FragmentActivity activity, String roomId, int roomType, GameProfileBean to, GameProfileBean self, EmojiView emojiView) {
        if (!isOutOfSeat(to, false) && !isOutOfSeat(self, true)) {
            if (emojiView != null && emojiView.getEmoji() != null) {
                // Sending to oneself only hides the view and makes no request.
                if (StringUtils.equals(to.getUserId(), self.getUserId())) {
                    emojiView.setVisibility(View.GONE);
                    return;
                }

                IntimateEmojiBean bean = emojiView.getEmoji();
                int count = bean.getCount();
                if (count <= 0) {
                    int price = bean.getPrice();
                    long money = UserCenter.getInstance().getMyMoney(bean.isDiamond());
                    if (price > money) {
                        // A diamond-priced emoji with too little balance goes straight to
                        // recharge.
                        if (bean.isDiamond()) {
                            showRechargeUI(activity);
                            return;
                        } else {
                            // The shortfall is rounded up to whole hundreds. Price 250 with
                            // balance 120 gives diff 130, tips 2 and qiubi 200, and the send then
                            // needs at least tips diamonds.
                            long diff = price - money;
                            long tips = (long) Math.ceil(diff / 100D);
                            long qiubi = tips * 100;
                            long diamond = UserCenter.getInstance().getMyMoney(true);
                            // The explanatory popup is shown until the user confirms once; after
                            // that the stored flag skips it.
                            boolean showed = SPUtils.getBoolean("CHANGE_QIU_BI_TIPS_EMOJI", false);
                            if (!showed) {
                                String content = String.format(
                                        "当前正在赠送表情<font color='#7857F6'>【%s】</font>，将会为您兑换<font color='#7857F6'>%s秋币</font>，" +
                                                "赠送后多余的秋币会进入钱包中。（兑换比例1钻石 = 100秋币）", bean.getName(), qiubi);
                                CommonProtocolPopup popup = new CommonProtocolPopup(activity, "秋币兑换", content, "下次再说", "立即赠送", "以后不再提醒", false, false, new CommonProtocolPopup.ProtocolListener() {
                                    @Override
                                    public void onClick(boolean confirm) {
                                        // Compares tips with the diamond balance read before the
                                        // popup opened. confirm only decides whether the flag is
                                        // stored; in both cases the emoji is sent as a purchase
                                        // when diamonds suffice.
                                        if (tips > diamond) {
                                            showRechargeUI(activity);
                                        } else {
                                            if (confirm) {
                                                SPUtils.putBoolean("CHANGE_QIU_BI_TIPS_EMOJI", true);
                                            }
                                            sendEmojiToUser(roomId, bean.getItemId(), to.getUserId(), roomType, true);
                                        }
                                    }
                                });
                                popup.show();
                                return;
                            } else if (tips > diamond) {
                                showRechargeUI(activity);
                                return;
                            }
                        }
                    }
                }
                // isBuy is true exactly when the user owns none of this emoji.
                sendEmojiToUser(roomId, bean.getItemId(), to.getUserId(), roomType, count <= 0);
            }
        } else {
            // Either side is out of seat, so the user is warned and the emoji view is hidden.
            ToastUtil.showToast("表情交互双方需要同时在麦位上才能使用该表情");
            emojiView.setVisibility(View.GONE);
        }
    }

    protected void showRechargeUI(FragmentActivity activity) {
        ToastUtil.showToast("余额不足，请先充值");
        ChargeDialogActivity.open(activity);
    }

    /**
     * With no emoji list loaded, this only starts loadEmojiList and shows nothing, so the caller
     * must call again once the list has arrived.
     */
    public void showEmojiPopup(FragmentActivity activity, View popupView, EmojiView emojiView) {
        if (emojiList == null || emojiList.isEmpty()) {
            loadEmojiList();
        } else {
            EmojiAttachPopup popup = new EmojiAttachPopup(activity);
            popup.setData(emojiList);
            popup.setItemClickCallback(new EmojiAttachPopup.ItemClickCallback() {
                @Override
                public void onItemClicked(IntimateEmojiBean bean, int position) {
                    // Picking an emoji dismisses the popup and shows the choice in emojiView.
                    // Without a view, only a toast with the id and position appears.
                    popup.dismissPopup();
                    if (emojiView != null) {
                        emojiView.setupView(bean);
                        emojiView.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.showToast(String.format("emoji : %s, position: %s", bean.getItemId(), position));
                    }
                }
            });
            popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
                @Override
                public void onViewClick(int id) {
                    if (id == BasePopup.TAG_DISMISS) {
                        emojiPopup = null;
                    }
                }
            });
            popup.show(popupView);
            emojiPopup = popup;
        }
    }

    /**
     * Clears the reference as well, as the dismiss listener does.
     */
    public void hideEmojiPopup() {
        if (emojiPopup != null && emojiPopup.isShowing()) {
            emojiPopup.dismissPopup();
            emojiPopup = null;
        }
    }

    /**
     * Searches the cached list in order. It returns null when the list is missing or has no match.
     */
    public IntimateEmojiBean findEmoji(long itemId) {
        IntimateEmojiBean emoji = null;
        if (emojiList != null && !emojiList.isEmpty()) {
            for (IntimateEmojiBean bean : emojiList) {
                if (bean.getItemId() == itemId) {
                    emoji = bean;
                    break;
                }
            }
        }
        return emoji;
    }

    /**
     * 表情文本格式： 表情Id ＋ _ ＋ 对方id
     * @param gameMessage 游戏消息
     * @param gameSeatViews 麦位
     * @param seatViewWidget 麦位
     */
    public void onEmojiMessage(RtmGameMessage gameMessage, List<GameSeatView> gameSeatViews, GameSeatView seatViewWidget) {
        if (gameMessage != null && gameSeatViews != null && !gameSeatViews.isEmpty()) {
            String content = gameMessage.getContent();
            // The content must split into exactly two tokens, item id and receiver id: "15_abc"
            // gives item 15 and receiver abc. StringUtils.split drops empty tokens, so "15__abc"
            // parses the same way, and an id that cannot be parsed becomes 0.
            String[] lines = StringUtils.split(content, "_");
            if (lines != null && lines.length == 2) {
                long itemId = NumberUtil.createLong(lines[0], 0L);
                String receiverId = lines[1];
                String initiatorId = gameMessage.getUserId();
                IntimateEmojiBean emoji = findEmoji(itemId);
                // The emoji must be in the local catalogue and have animation resources; an emoji
                // not loaded here is ignored.
                if (emoji != null && emoji.haveAnimResource() && StringUtils.isNotBlank(receiverId)) {
                    GameSeatView receiver = null;
                    GameSeatView initiator = null;
                    // A seat that matches the receiver is not also checked for the initiator, so
                    // one user never gets both roles. The loop stops once both seats are found.
                    for (GameSeatView seatView : gameSeatViews) {
                        GameProfileBean bean = seatView.getUser();
                        if (bean != null && StringUtils.equals(bean.getUserId(), receiverId)) {
                            receiver = seatView;
                        } else if (bean != null && StringUtils.equals(bean.getUserId(), initiatorId)) {
                            initiator = seatView;
                        }
                        if (receiver != null && initiator != null) {
                            break;
                        }
                    }
                    // The extra widget seat is checked last and overrides any match from the list.
                    if (seatViewWidget != null && seatViewWidget.getUser() != null) {
                        GameProfileBean seatUser = seatViewWidget.getUser();
                        if (seatUser != null && StringUtils.equals(seatUser.getUserId(), receiverId)) {
                            receiver = seatViewWidget;
                        } else if (seatUser != null && StringUtils.equals(seatUser.getUserId(), initiatorId)) {
                            initiator = seatViewWidget;
                        }
                    }
                    // Both ends must be found; otherwise no animation plays.
                    if (receiver != null && initiator != null) {
                        receiver.startEmoji(emoji.getReceiver(), true);
                        initiator.startEmoji(emoji.getInitiator(), false);
                    }
                }
            }
        }
    }

    /**
     * Posts the banner result, which may be null, to roomActivityLiveData.
     */
    public void loadRoomActivity() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().roomActivityBanner(params)
                .compose(ResponseTransformer.handleResult(RoomActivityBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomActivityBean>() {
                    @Override
                    public void accept(RoomActivityBean bean) throws Exception {
                        roomActivityLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Checks entry to a game room with location -1 and, on success, hands type 10 to
     * startEnterNextRoom. Failures go through onErrorIntent.
     */
    public void checkGameRoomEnterStatus(FragmentActivity baseActivity, String roomId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("location", -1);
        RetrofitRepository.get().checkRoomEnterStatus(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomHostResponse>() {
                    @Override
                    public void accept(RoomHostResponse response) throws Exception {
                        startEnterNextRoom(baseActivity, roomId, 10);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Same check as for a game room, using the same endpoint, but hands type 11 to
     * startEnterNextRoom.
     */
    public void checkSoupRoomEnterStatus(FragmentActivity baseActivity, String roomId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("location", -1);
        RetrofitRepository.get().checkRoomEnterStatus(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomHostResponse>() {
                    @Override
                    public void accept(RoomHostResponse response) throws Exception {
                        startEnterNextRoom(baseActivity, roomId, 11);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Voice rooms use their own endpoint and send no location. Success hands type 12 to
     * startEnterNextRoom.
     */
    public void checkVoiceRoomEnterStatus(FragmentActivity baseActivity, String roomId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        RetrofitRepository.get().checkVoiceRoomEnterStatus(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomHostResponse>() {
                    @Override
                    public void accept(RoomHostResponse response) throws Exception {
                        startEnterNextRoom(baseActivity, roomId, 12);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Live rooms use the anchor endpoint with location -1. Success hands type 13 to
     * startEnterNextRoom.
     */
    public void checkLiveRoomEnterStatus(FragmentActivity baseActivity, String roomId) {
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", roomId);
        params.put("location", -1);
        RetrofitRepository.get().checkAnchorRoomEnterStatus(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<RoomHostResponse>() {
                    @Override
                    public void accept(RoomHostResponse response) throws Exception {
                        startEnterNextRoom(baseActivity, roomId, 13);
                    }
                }, new ErrorConsumer());
    }

    /**
     * @param roomType 10-game, 11-soup, 12-voice room, 13-live room
     */
    protected void startEnterNextRoom(FragmentActivity baseActivity, String roomId, int roomType) {
    }

    /**
     * Sends each type code from 10 to 13 to its room's entrance; any other value does nothing.
     */
    protected void doStartEnter(FragmentActivity baseActivity, String roomId, int roomType) {
        switch (roomType) {
            case 10: {
                GameEntrance.join(baseActivity, roomId);
                break;
            }
            case 11: {
                SoupEntrance.join(baseActivity, roomId);
                break;
            }
            case 12: {
                VoiceRoomEntrance.join(baseActivity, roomId);
                break;
            }
            case 13: {
                LiveRoomEntrance.join(baseActivity, roomId);
                break;
            }
        }
    }

    /**
     * Empty hook for showing a user card; it does nothing here.
     */
    public void showUserInfo(Context context, int dataEntrance, GameProfileBean user, GameConfigBean.GameCharacter speakUrl) {
    }

    /**
     * Last platform message settings. Its item number seeds the publish popup, and null falls back
     * to 1.
     */
    private PlatformMessage platformMessage;

    public PlatformMessage getPlatformMessage() {
        return platformMessage;
    }

    /**
     * 获取平台消息
     */
    public void loadPlatformInfo() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getPlatformMsg(params)
                .compose(ResponseTransformer.handleResult(PlatformMessage.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PlatformMessage>() {
                    @Override
                    public void accept(PlatformMessage message) throws Exception {
                        platformMessage = message;
                        // The minimum item count is the server's itemNum, or 1 when no message
                        // came back. It reaches the popup only while the popup is showing.
                        int min = message == null ? 1 : message.getItemNum();
                        if (platformMessagePopup != null && platformMessagePopup.isShowing()) {
                            platformMessagePopup.updateItemMinNum(min);
                        }
                        platformMessageLiveData.setValue(message);
                    }
                }, new ErrorConsumer());
    }

    /**
     * Empty hook. Every RTM broadcast in this class goes through here, so nothing is sent unless a
     * subclass overrides it.
     */
    public void sendRtmMessage(String message, boolean cacheMessage, boolean sendToUser) {
    }

    /**
     * Posts the message with its count. roomId and roomType are added only when the subclass hooks
     * supply them, and roomType is translated by coverRoomType. On success it reloads the platform
     * info so the popup's minimum refreshes.
     */
    private void sendPlatformInfo(String content, int num) {
        Map<String, Object> params = new TreeMap<>();
        params.put("msg", content);
        params.put("num", num);
        String roomId = getHaloRoomId();
        int roomType = coverRoomType(getHaloRoomType());
        if (StringUtils.isNotBlank(roomId)) {
            params.put("roomId", roomId);
        }
        if (roomType >= 0) {
            params.put("roomType", roomType);
        }
        RetrofitRepository.get().sendPlatformMsg(params)
                .compose(ResponseTransformer.handleResult(SimpleBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean bean) throws Exception {
                        HaloLog.info("xyz-----------send platform message success");
                        loadPlatformInfo();
                    }
                }, new ErrorConsumer());
    }

    /**
     * @return roomType 10-game, 11-soup, 12-voice room, 13-live room; -1 by default
     */
    public int getHaloRoomType() {
        // The default -1 translates to -1, so sendPlatformInfo then sends no roomType.
        return -1;
    }

    public String getHaloRoomId() {
        // The default null means sendPlatformInfo sends no roomId.
        return null;
    }

    /**
     * Translates the type code to the server's room type: 10 to 1, 11 to 2, 12 to 3 and 13 to 4.
     * Any other code, including 14 and the default -1, gives -1.
     */
    private int coverRoomType(int type) {
        int roomType;
        switch (type) {
            case 10:
                roomType = 1;
                break;
            case 11:
                roomType = 2;
                break;
            case 12:
                roomType = 3;
                break;
            case 13:
                roomType = 4;
                break;
            default:
                roomType = -1;
                break;
        }
        return roomType;
    }

    /**
     * The popup starts with the cached item number. The field is set before loadPlatformInfo so
     * the fresh value can update the popup once it arrives, and onDismiss clears the field.
     */
    public void showPlatformMessagePublishPopup(FragmentActivity activity) {
        PlatformMessagePublishPopup popup = new PlatformMessagePublishPopup(activity,
                new PlatformMessagePublishPopup.RoomPublishListener() {
                    @Override
                    public void onPublish(String content, int num) {
                        sendPlatformInfo(content, num);
                    }

                    @Override
                    public void onDismiss() {
                        platformMessagePopup = null;
                    }
                });
        popup.setNum(platformMessage == null ? 1 : platformMessage.getItemNum());
        popup.show();
        platformMessagePopup = popup;
        loadPlatformInfo();
    }

    /**
     * Copies only the show-platform-message switch from the settings into UserCenter; a null
     * result changes nothing.
     */
    public void loadSettingConfig() {
        Map<String, Object> params = new TreeMap<>();
        RetrofitRepository.get().getUserSettingInfo(params)
                .compose(ResponseTransformer.handleResult(SettingInfoBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<SettingInfoBean>() {
                    @Override
                    public void accept(SettingInfoBean setting) throws Exception {
                        if (setting != null) {
                            UserCenter.getInstance().setShowPlatformMessage(setting.getShowPlatformMessage());
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Empty hook for mentioning a seated user; it does nothing here.
     */
    public void atUser(int seatLocation, GameProfileBean user) {
    }
}
