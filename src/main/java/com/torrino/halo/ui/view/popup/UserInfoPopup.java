/*
 * Shows another user's profile card as a bottom sheet in game rooms and in voice or live rooms,
 * and hands the card's actions back to the caller as integer tags. The outer class keeps the room
 * context: room type, observer and PK flags, and the viewer's owner, admin and seat flags. show or
 * showInVoiceRoom builds the inner bottom popup once with XPopup and then calls setupView. The
 * inner popup reads those outer flags while it builds its views, which decides which buttons
 * appear, so setObMode and setPKMode must be called before the first show. Its click handler
 * either acts itself (follow, chat, report, detail page) or dismisses and passes a TAG_ constant
 * to viewClickListener. In game mode the outer class also fetches the user's item properties with
 * RxJava and puts them into the open card, and dismissing cancels that request.
 */
package com.torrino.halo.ui.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameGoodsConfig;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.ProfileWearableBean;
import com.torrino.halo.bean.UserProperty;
import com.torrino.halo.bean.WearTitleBean;
import com.torrino.halo.core.ad.sensors.SensorsCenter;
import com.torrino.halo.core.event.UserEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.manager.WearableManager;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.HaloImageView;
import com.torrino.halo.ui.view.HaloLevelTextView;
import com.torrino.halo.ui.view.LiveLevelView;
import com.torrino.halo.ui.view.UserGlamourView;
import com.torrino.halo.ui.view.UserNumberView;
import com.torrino.halo.ui.view.UserWealthView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.HaloProUtilKt;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.FollowViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds the card and the room context that decides which actions the card offers.
 */
public class UserInfoPopup extends BasePopup {
    /**
     * These tags reach the caller through viewClickListener.onViewClick after the card has
     * dismissed itself. The 221 to 226 group comes only from the management list that
     * showRoomUserManagePopup builds.
     */
    public static final int TAG_SIT_UP = 201; //下麦
    public static final int TAG_SEND_GIFT = 202; //送礼
    private static final int TAG_ROOM_MANAGE = 220; //房间管理
    public static final int TAG_ROOM_MANAGE_SIT_UP = 221; //管理房主管理功能之下麦
    public static final int TAG_ROOM_MANAGE_DISABLE_MICRO = 222; //管理房主管理功能之禁麦
    public static final int TAG_ROOM_MANAGE_DISABLE_CHAT = 223; //管理房主管理功能之禁言
    public static final int TAG_ROOM_MANAGE_GET_OUT = 224; //管理房主管理功能之踢出
    public static final int TAG_ROOM_MANAGE_REPORT = 225; //管理房主管理功能之举报
    public static final int TAG_ROOM_MANAGE_ADMIN = 226; //设置/取消管理员

    public static final int TAG_ROOM_REPORT = 203; //举报

    public static final int TAG_AT_USER = 230; //@ta
    public static final int TAG_GOTO_LIVE_ROOM = 231; //进入直播间
    public static final int TAG_GOTO_SONG_SHEET = 250; //点歌台

    /**
     * Recomputed on every show call from roomType 14. It changes which character avatar is loaded,
     * where reports are filed, and adds a manage button for the room owner.
     */
    private boolean isNoDmMode;

    /**
     * Returns the inner popup, which stays null until show or showInVoiceRoom has run once.
     */
    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private UserInfoBottomPopup popup;
    private FollowViewModel followViewModel;
    /**
     * Kept so that dismiss can cancel a pending property request. Each loadUserProperty call
     * replaces it.
     */
    private Disposable disposable;
    private boolean isPKMode;
    private boolean isObMode;
    /**
     * Set to true only by showInVoiceRoom; show leaves it as it is. isVoiceRoom and isLiveRoom
     * need it together with the room type.
     */
    private boolean isVoiceOrLiveRoom;
    private boolean isRoomOwner;
    private boolean isAdmin;
    private boolean isOnSeat;
    /**
     * The helpers below test this against 10, 12, 13, and 14 to choose game, voice, live or no-DM
     * behaviour.
     */
    private int roomType;

    public void setObMode(boolean obMode) {
        isObMode = obMode;
    }

    public void setPKMode(boolean PKMode) {
        isPKMode = PKMode;
    }

    public UserInfoPopup(Context context) {
        super(context);
    }

    /**
     * Game-room entry. It builds the popup on the first call with a white navigation bar, no
     * dimmed background and destroy-on-dismiss, then reopens it and fills in the data. A non-null
     * character opens the card on the role tab.
     */
    public void show(GameProfileBean user, GameConfigBean.GameCharacter character, int roomType) {
        this.roomType = roomType;
        isNoDmMode = roomType == 14;
        if (popup == null) {
            popup = new UserInfoBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(false)
                    .asCustom(popup).show();
        }
        popup.show();
        // Runs after show so that a card whose views already exist is refreshed at once. If the
        // views are not built yet, setupView only stores the data and onCreate applies it later.
        popup.setupView(user, character);
        //加载用户道具属性
        if (isGameModel()) {
            if (user != null && (GameData.getInstance().isGoodsModuleEnable() ||
                    UserCenter.getInstance().isMyself(user.getUserId()))) {
                loadUserProperty(user.getUserId());
            }
        }
    }

    /**
     * Voice and live room entry. It stores the owner, admin and seat flags that onCreate and the
     * management list read. It uses a dimmed background and passes no character, so the card
     * always opens on the player info.
     */
    public void showInVoiceRoom(GameProfileBean userProfile, boolean isRoomOwner,
                                boolean isAdmin, boolean isOnSeat, int roomType) {
        // 语音房用的
        isVoiceOrLiveRoom = true;
        this.isRoomOwner = isRoomOwner;
        this.isAdmin = isAdmin;
        this.isOnSeat = isOnSeat;
        this.roomType = roomType;
        if (popup == null) {
            popup = new UserInfoBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(popup).show();
        }
        popup.show();
        popup.setupView(userProfile, null);
    }

    /**
     * Runs on the main thread. A reply that arrives after the card was dismissed or hidden is
     * dropped instead of touching its views.
     */
    private void onLoadUserPropertySuccess(List<UserProperty.UserPropertyItem> propItems) {
        if (popup == null || !popup.isShow()) return;
        popup.updateUserProperty(propItems);
    }

    /**
     * 加载用户道具
     */
    private void loadUserProperty(String userId) {

        // The result is delivered through this weak reference, and nothing happens if the
        // reference has already been cleared.
        WeakReference<UserInfoPopup> weakPopup = new WeakReference<>(this);
        // A TreeMap sends the parameters sorted by key, roomId before userId. The room id is read
        // from GameData, so the request is tied to the current game room.
        Map<String, Object> params = new TreeMap<>();
        params.put("roomId", GameData.getInstance().getRoomId());
        params.put("userId", userId);
        // handleResult unwraps the response before it is switched to the main thread. Errors are
        // logged here and then passed to ErrorConsumer.
        disposable = RetrofitRepository.get().loadUserProperty(params)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> HaloLog.error("UserInfo",
                        "halo---------load user property error: " + throwable.getMessage()))
                .doOnNext(new EmptyConsumer())
                .subscribe(new Consumer<UserProperty>() {
                    @Override
                    public void accept(UserProperty propertyList) throws Exception {
                        UserInfoPopup popup = weakPopup.get();
                        // A null property list or a cleared reference drops the result silently.
                        if (propertyList != null && popup != null) {
                            popup.onLoadUserPropertySuccess(propertyList.property);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Game mode is room type 10.
     */
    private boolean isGameModel() {
        return roomType == 10;
    }

    /**
     * A voice room needs both showInVoiceRoom having run and room type 12.
     */
    private boolean isVoiceRoom() {
        return isVoiceOrLiveRoom && roomType == 12;
    }

    /**
     * A live room needs both showInVoiceRoom having run and room type 13.
     */
    private boolean isLiveRoom() {
        return isVoiceOrLiveRoom && roomType == 13;
    }

    /**
     * 点击目标是否房主
     */
    private boolean isTargetOwner(String userId) {
        // The check goes to the room center that matches the current room type, so in game and
        // no-DM modes this always returns false.
        if (isVoiceRoom() && VoiceRoomCenter.isUserRoomOwner(userId)) return true;
        if (isLiveRoom() && LiveRoomCenter.isUserRoomOwner(userId)) return true;
        return false;
    }

    /**
     * The actual card view. It reads the outer flags while building, and forwards tagged actions
     * through onClicked.
     */
    private class UserInfoBottomPopup extends BottomPopupView {
        private RoundedImageView ivAvatar;
        private HaloAvatarView vHaloAvatar;
        private ImageView ivGender;
        private TextView tvName;
        private ImageView ivProLevel;
        private ImageView ivProProfile;
        private ImageView ivUserFlag;
        private TextView tvSignature;
        private RadioGroup radioGroup;
        private RadioButton roleRB;
        private RadioButton playerRB;
        private RadioButton propRB;
        private View layoutProp;
        private TextView tvPropLock;
        /**
         * Four fixed property slots. onCreate finds them by the id names tv_prop_1 to tv_prop_4
         * and updateUserProperty fills them.
         */
        private TextView[] tvProps = new TextView[4];
        private TextView tvGift;
        private View layoutUserInfo;
        /**
         * Can be set by setupView before the views exist. onCreate then applies the stored user
         * and character.
         */
        private GameProfileBean user;

        private GameConfigBean.GameCharacter character;
        private HaloLevelTextView tvLevel;
        private UserWealthView userWealthView;
        private UserGlamourView userGlamourView;
        private LiveLevelView ivLiveLevel;
        private View vRating;
        private TextView tvOpenCount;
        private TextView tvRating;
        private TextView tvFollow;
        private TextView tvChat;
        private View viewButton;
        private ImageView ivReport;
        private View layoutWealth;
        private ImageView ivDmLevel;
        private TextView tvSitUp;
        private TextView tvAtUser;
        private TextView tvVoiceRoomManage;
        private View flWearTitle;
        private TextView tvWearTitle;
        private HaloImageView ivWearName;
        private View clProUser;
        private UserNumberView viewUserNumber;

        public UserInfoBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            // Runs once, when XPopup first shows the popup. Every visibility rule below reads the
            // outer flags as they are at this moment.
            super.onCreate();

            ivReport = findViewById(R.id.ivReport);
            roleRB = findViewById(R.id.rbtn_role);
            playerRB = findViewById(R.id.rbtn_player);
            propRB = findViewById(R.id.rbtn_prop);
            ivAvatar = findViewById(R.id.iv_avatar);
            vHaloAvatar = findViewById(R.id.vHaloAvatar);
            ivGender = findViewById(R.id.ivGender);
            tvName = findViewById(R.id.tv_name);
            ivProLevel = findViewById(R.id.ivProLevel);
            ivProProfile = findViewById(R.id.ivProProfile);
            clProUser = findViewById(R.id.clProUser);
            viewUserNumber = findViewById(R.id.viewUserNumber);
            layoutUserInfo = findViewById(R.id.layout_user_info);
            ivUserFlag = findViewById(R.id.iv_user_flag);
            tvSignature = findViewById(R.id.tv_signature);
            tvFollow = findViewById(R.id.tvFollow);
            tvSitUp = findViewById(R.id.tvSitUp);
            tvAtUser = findViewById(R.id.tvAtUser);
            tvGift = findViewById(R.id.tvGift);
            vRating = findViewById(R.id.layout_rating);
            tvOpenCount = findViewById(R.id.tv_open_count);
            tvRating = findViewById(R.id.tv_comment_ratio);
            ivDmLevel = findViewById(R.id.iv_dm_level);
            layoutWealth = findViewById(R.id.layoutWealth);
            userWealthView = findViewById(R.id.vWealthView);
            userGlamourView = findViewById(R.id.vGlamourView);
            ivLiveLevel = findViewById(R.id.ivLiveLevel);
            flWearTitle = findViewById(R.id.flWearTitle);
            tvWearTitle = findViewById(R.id.tvWearTitle);
            ivWearName = findViewById(R.id.ivWearName);
            ivWearName.setDefaultImg(0);
            ivWearName.setScaleType(ImageView.ScaleType.FIT_CENTER);

            radioGroup = findViewById(R.id.rg_user_type);

            // Tab changes redraw the shared header views (avatar, name, signature) for the chosen
            // tab. A radioGroup.check call from setupView also passes through here.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rbtn_role:
                            showRoleInfo();
                            break;
                        case R.id.rbtn_player:
                            showUserInfo();
                            break;
                        case R.id.rbtn_prop:
                            showUserProp();
                            break;
                    }
                    // Reports the tab change to the auto-tracking helper after the content has
                    // been switched.
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                }
            });

            viewButton = findViewById(R.id.layout_bottom);
            tvFollow.setOnClickListener(clickListener);
            ivAvatar.setOnClickListener(clickListener);
            ivReport.setOnClickListener(clickListener);
            tvChat = findViewById(R.id.tvChat);
            tvChat.setOnClickListener(clickListener);
            tvAtUser.setOnClickListener(clickListener);
            tvGift.setOnClickListener(clickListener);
            // In observer mode chat is disabled. This is decided only once, when the card is
            // built.
            if (isObMode) {
                tvChat.setEnabled(false);
            }

            layoutProp = findViewById(R.id.layout_prop);
            tvPropLock = findViewById(R.id.tv_prop_lock);
            // Looks up the ids by name. For example, i = 0 gives "tv_prop_1" and i = 3 gives
            // "tv_prop_4", matching the array length of 4.
            for (int i = 0; i < tvProps.length; i++) {
                String propName = String.format("tv_prop_%s", i + 1);
                int id = context.getResources()
                        .getIdentifier(propName, "id", context.getPackageName());
                tvProps[i] = (TextView) findViewById(id);
            }
            tvLevel = findViewById(R.id.view_user_level);

            // At build time the gift button is shown and the follow button is hidden.
            // updateFollowUI still keeps the follow button's text current.
            tvGift.setVisibility(View.VISIBLE);
            tvFollow.setVisibility(View.GONE);

            // Applies data that setupView stored before the views existed. The level, wealth,
            // glamour and anchor views below are filled only here, so they reflect the user known
            // when the card was built.
            if (user != null) {
                setupView(user, character);

                // For a DM, the player tab is relabelled "DM" and the user level is hidden.
                if (user.isDm()) {
                    RadioButton rBtnPlayer = findViewById(R.id.rbtn_player);
                    rBtnPlayer.setText("DM");
                }

                if (user.isDm()) {
                    tvLevel.setVisibility(View.GONE);
                } else {
                    tvLevel.setVisibility(View.VISIBLE);
                    tvLevel.setupView(user.getUserLvl());
                }

                userWealthView.setupView(user.isDm(), user.getWealthExp(), user.getWealthLvl());
                userGlamourView.setupView(user.getGender(), user.getCharmExp(), user.getCharmLvl());
                ivLiveLevel.show(user.getAnchorLvl(), user.getAnchorType());
                // The anchor level badge shows only for users who are live anchors.
                ivLiveLevel.setVisibility(user.isLiveAnchor() ? View.VISIBLE : View.GONE);
            }

            boolean showGoods = GameData.getInstance().isGoodsModuleEnable();
            // The prop tab needs the goods module enabled and a target who is not a DM. A null
            // user counts as not a DM.
            showGoods = (user == null || !user.isDm()) && showGoods;
            findViewById(R.id.rbtn_prop).setVisibility(showGoods ? View.VISIBLE : View.GONE);

            // 语音房和直播间 有更多按钮，用来管理用户
            if (isVoiceOrLiveRoom && user != null && !isPKMode) {
                ivReport.setVisibility(View.GONE);
                tvVoiceRoomManage = findViewById(R.id.tvVoiceRoomManage);
                // The viewer's own card hides the bottom action bar and may offer a sit-up button
                // instead.
                if (UserCenter.getInstance().isMyself(user.getUserId())) { // 是自己
                    viewButton.setVisibility(View.INVISIBLE);
                    // In a live room (13), the owner sees sit-up only in a song or joy room while
                    // on a seat. For example, an owner on a seat in any other live room sees no
                    // sit-up.
                    if (roomType == 13 && isRoomOwner) {
                        boolean showLiveSitUp = LiveRoomCenter.isLiveSongRoom() || LiveRoomCenter.isLiveJoyRoom();
                        showLiveSitUp = showLiveSitUp && isOnSeat && isRoomOwner;
                        tvSitUp.setVisibility(showLiveSitUp ? View.VISIBLE : View.GONE);
                    } else {
                        // In voice rooms, a viewer who is on a seat gets sit-up unless
                        // VoiceRoomCenter reports them in a sud game on a seat.
                        boolean isSudVoiceSit = isVoiceRoom() && VoiceRoomCenter.isInSudGameAndOnSeat();
                        tvSitUp.setVisibility(isOnSeat && !isSudVoiceSit ? View.VISIBLE : View.GONE);
                    }
                    tvSitUp.setOnClickListener(clickListener);
                } else {
                    // 管理员或者房主显示管理，其他显示举报
                    // 管理员不能对房主或者管理员进行管理操作
                    boolean targetAdmin = user != null && user.isRoomAdmin();
                    boolean targetOwner = user != null && isTargetOwner(user.getUserId());
                    tvVoiceRoomManage.setVisibility(View.VISIBLE);
                    tvVoiceRoomManage.setText(isRoomOwner || (isAdmin && !targetAdmin && !targetOwner) ? "管理" : "举报");
                    tvVoiceRoomManage.setOnClickListener(clickListener);
                }
                // Fixes the card height at 320dp for these room layouts.
                findViewById(R.id.layout_popup_root).getLayoutParams().height = AppUtils.dp2px(320);
            }

            if (isPKMode) {
                // When the target is the PK master, chat, @ and their divider are swapped for a
                // button that goes to that master's live room.
                if (user != null && LiveRoomCenter.isPKMaster(user.getUserId())) {
                    TextView tvGoLiveRoom = findViewById(R.id.tvGoLiveRoom);
                    tvGoLiveRoom.setVisibility(View.VISIBLE);
                    tvGoLiveRoom.setOnClickListener(clickListener);
                    tvChat.setVisibility(View.GONE);
                    tvAtUser.setVisibility(View.GONE);
                    findViewById(R.id.divideB).setVisibility(View.GONE);
                }
                // When the viewer owns the current live room, the PK card height becomes 300dp.
                if (LiveRoomCenter.isMyRoomOwner()) {
                    findViewById(R.id.layout_popup_root).getLayoutParams().height = AppUtils.dp2px(300);
                }
            }

            // In live song rooms, a singer's card gets an entry to the song sheet.
            if (isLiveRoom() && LiveRoomCenter.isLiveSongRoom()) {
                if (user != null && user.isLiveSinger()) {
                    View ivLiveSongEnter = findViewById(R.id.ivLiveSongEnter);
                    ivLiveSongEnter.setVisibility(View.VISIBLE);
                    ivLiveSongEnter.setOnClickListener(clickListener);
                }
            }

            // A no-DM room owner gets a manage button on other users' cards, but only while no
            // game is playing.
            if (isNoDmMode && user != null && NoDmDataCenter.getInstance().isOwner()
                    && !NoDmDataCenter.getInstance().isGamePlaying()
                    && !UserCenter.getInstance().isMyself(user.getUserId())) {
                ivReport.setVisibility(View.GONE);
                tvVoiceRoomManage = findViewById(R.id.tvVoiceRoomManage);
                tvVoiceRoomManage.setText("管理");
                tvVoiceRoomManage.setVisibility(View.VISIBLE);
                tvVoiceRoomManage.setOnClickListener(clickListener);
                // Recomputes the seat flag from the target's location, so a location of 0 or more
                // counts as seated and -1 does not. This flag decides whether the sit-up and mute
                // entries appear in the management list.
                isOnSeat = user.getLocation() >= 0;
            }
        }

        /**
         * Stores the data first so that onCreate can apply it if the views are not built yet. When
         * the views exist, it redraws the header, the chosen tab, the pro styling and the follow
         * state.
         */
        public void setupView(final GameProfileBean user, GameConfigBean.GameCharacter character) {
            this.user = user;
            this.character = character;
            // ivAvatar stays null until onCreate has run, which is the sign that the views are not
            // ready.
            if (ivAvatar == null) return;

            if (user != null) {
                viewUserNumber.setUserPopupMode().showUI(user.getUserId(),
                        user.getGoodNumber(), user.getNumType());

                Glide.with(ivUserFlag)
                        .load(user.getUserFlagRid(false))
                        .into(ivUserFlag);

                setupWearAvatarUI(user);
                setupWearTitleUI(user);
            }

            // With a character the card opens on the role tab. showRoleInfo is also called
            // directly, because check() fires no change callback when the role tab is already
            // checked.
            if (character != null) {
                radioGroup.setVisibility(View.VISIBLE);
                radioGroup.check(R.id.rbtn_role);
                showRoleInfo();
            } else if (user != null) {
                showUserInfo();
            }

            if (user != null) {
                boolean isMyself = UserCenter.getInstance().isMyself(user.getUserId());
                // Your own card hides both the bottom bar and the report icon. A DM's card hides
                // only the report icon.
                boolean hideReport = isMyself || user.isDm();
                viewButton.setVisibility(isMyself ? View.INVISIBLE : View.VISIBLE);
                ivReport.setVisibility(hideReport ? View.GONE : View.VISIBLE);

                // Called only when the user is non-null, which setProUI relies on.
                setProUI();

                // This must come after showUserInfo above, which turns the wealth layout back on.
                if (user.isDm()) {
                    layoutWealth.setVisibility(View.GONE);
                }

                // 名字背景
                String wearNameUrl = user.getWearNameUrl();
                if (StringUtils.isNotBlank(wearNameUrl)) {
                    ivWearName.show(wearNameUrl);
                    ivWearName.setVisibility(View.VISIBLE);
                } else {
                    ivWearName.setVisibility(View.GONE);
                }
            }

            updateFollowUI();
        }

        /**
         * Shows the worn title's name in its frame, or hides the frame when the profile has no
         * title.
         */
        private void setupWearAvatarUI(GameProfileBean bean) {
            WearTitleBean wearTitle = bean.getWearTitle();
            if (wearTitle != null) {
                flWearTitle.setVisibility(View.VISIBLE);
                tvWearTitle.setText(wearTitle.getTitleName());
            } else {
                flWearTitle.setVisibility(View.GONE);
            }
        }

        /**
         * Plays the animated avatar frame from the worn items, or stops it and hides it when none
         * is found.
         */
        private void setupWearTitleUI(GameProfileBean bean) {
            ProfileWearableBean avatar = WearableManager.findWearableAvatar(bean.getWearableInfos());
            if (avatar != null) {
                vHaloAvatar.setVisibility(View.VISIBLE);
                vHaloAvatar.showAvatar("", avatar.getLottieUrl(),
                        avatar.getIcon(), 0);
            } else {
                vHaloAvatar.stop();
                vHaloAvatar.setVisibility(View.GONE);
            }
        }

        /**
         * Combines two independent checks: a worn pro item with a non-blank icon, and a pro level
         * above 0 that has not yet expired. The card gets pro styling if either holds.
         */
        private void setProUI() {
            ProfileWearableBean proBean = WearableManager.findWearablePro(user.getWearableInfos());
            boolean isValidPro = proBean != null && StringUtils.isNotBlank(proBean.getIcon());
            int proLvl = user.getProLvl();
            long proTime = user.getProExpireTime();
            // Current time in epoch seconds, so the expiry time is compared as seconds. For
            // example, level 2 expiring in 3600 seconds is valid; expiry one second ago is not.
            long nowTime = new Date().getTime() / 1000;
            boolean isProValid = proLvl > 0 && proTime - nowTime > 0;

            // Neither check holds, so the card uses the plain layout with a black name.
            if (!isProValid && !isValidPro) {
                ivProLevel.setVisibility(View.GONE);
                clProUser.setVisibility(View.GONE);
                tvName.setTextColor(Color.BLACK);
                radioGroup.setBackgroundResource(R.drawable.bg_0f000000_30);
                roleRB.setBackgroundResource(R.drawable.radio_common_selector_purple);
                playerRB.setBackgroundResource(R.drawable.radio_common_selector_purple);
                propRB.setBackgroundResource(R.drawable.radio_common_selector_purple);
            } else {
                // A worn pro icon takes priority over the default background for the level.
                if (isValidPro) { // 选中装扮
                    GlideUtil.load(proBean.getIcon(), 0, ivProProfile);
                } else { // 默认背景
                    ivProProfile.setImageResource(HaloProUtilKt.getProUserPopBg(proLvl));
                }

                if (isProValid) { // 有等级
                    ivProLevel.setVisibility(View.VISIBLE);
                    ivProLevel.setImageResource(HaloProUtilKt.getValidLevelImg(proLvl));
                } else { // 无等级
                    ivProLevel.setVisibility(View.GONE);
                }

                tvName.setTextColor(HaloProUtilKt.getProNameColor(proLvl));
                clProUser.setVisibility(View.VISIBLE);
                radioGroup.setBackgroundResource(R.drawable.bg_0f000000_30);
                roleRB.setBackgroundResource(R.drawable.radio_common_selector_purple);
                playerRB.setBackgroundResource(R.drawable.radio_common_selector_purple);
                propRB.setBackgroundResource(R.drawable.radio_common_selector_purple);

                // Uses INVISIBLE instead of GONE, so the group keeps its layout space in the pro
                // header.
                if (radioGroup.getVisibility() == View.GONE) {
                    radioGroup.setVisibility(View.INVISIBLE);
                }
            }
        }

        /**
         * Role tab: the character's avatar for the current mode, its name and intro. Props, rating
         * and wealth are hidden even when there is no character.
         */
        private void showRoleInfo() {
            if (character != null) {
                Glide.with(getContext()).load(character.getAvatar(isNoDmMode))
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default)
                        .into(ivAvatar);
                layoutUserInfo.setVisibility(View.GONE);
                tvName.setText(character.name);
                tvSignature.setText(character.intro);
                tvSignature.setVisibility(View.VISIBLE);
            }
            layoutProp.setVisibility(View.GONE);
            tvPropLock.setVisibility(View.GONE);
            vRating.setVisibility(View.GONE);
            layoutWealth.setVisibility(View.GONE);
        }

        /**
         * Player tab: the user's own avatar, gender, name and empty signature. Wealth is shown,
         * and the rating block appears only for DMs.
         */
        private void showUserInfo() {
            vRating.setVisibility(View.GONE);
            layoutWealth.setVisibility(View.VISIBLE);
            if (user != null) {
                Glide.with(getContext()).load(user.getAvatar())
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default)
                        .into(ivAvatar);
                layoutUserInfo.setVisibility(View.VISIBLE);
                // Gender 1 shows the male icon; any other value shows the female icon.
                ivGender.setImageResource(user.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
                tvName.setText(user.getName());
                tvSignature.setText("");
                tvSignature.setVisibility(View.VISIBLE);
                if (user.isDm()) {
                    vRating.setVisibility(View.VISIBLE);
                    // For a DM, the game count and rating are filled into the localized format
                    // strings, and the DM level badge falls back to a default image.
                    tvOpenCount.setText(String.format(context.getString(R.string.home_open_count), user.getNumGames()));
                    tvRating.setText(String.format(context.getString(R.string.home_comment_ratio), user.getGoodRating()));
                    GlideUtil.load(getContext(), user.getNewLongLevel(),
                            R.mipmap.default_level, ivDmLevel);
                }
            }
            layoutProp.setVisibility(View.GONE);
            tvPropLock.setVisibility(View.GONE);
        }

        /**
         * Prop tab. It redraws only when a character is present; the wealth layout is hidden
         * either way.
         */
        private void showUserProp() {
            if (character != null) {
                Glide.with(getContext()).load(character.getAvatar())
                        .placeholder(R.mipmap.avatar_default)
                        .error(R.mipmap.avatar_default)
                        .into(ivAvatar);
                tvName.setText(character.name);
                tvSignature.setVisibility(View.GONE);
                layoutUserInfo.setVisibility(View.GONE);
                vRating.setVisibility(View.GONE);

                boolean isMySelf = user != null && UserCenter.getInstance().isMyself(user.getUserId());
                GameGoodsConfig goodsConfig = GameData.getInstance().getGoodsConfig();
                // The slots show when the goods config makes properties public or the card is your
                // own; otherwise a lock message is shown. For example, another player's card with
                // private properties shows only the lock.
                if ((goodsConfig != null && goodsConfig.isMagicUserPropertyPublic()) || isMySelf) {
                    tvPropLock.setVisibility(View.GONE);
                    layoutProp.setVisibility(View.VISIBLE);
                } else {
                    tvPropLock.setVisibility(View.VISIBLE);
                    layoutProp.setVisibility(View.GONE);
                }
            }
            layoutWealth.setVisibility(View.GONE);
        }

        private void showUserDetail() {
            // Opens the detail page only from a FragmentActivity. The card is dismissed first.
            if (user != null && context instanceof FragmentActivity) {
                dismiss();
                SessionHelper.showUserDetail(context, user.getUserId());
            }
        }

        /**
         * Fills the four slots in order and blanks any slot that has no item, so text from a
         * previous load does not remain.
         */
        public void updateUserProperty(List<UserProperty.UserPropertyItem> propItems) {
            for (int i = 0; i < tvProps.length; i++) {
                UserProperty.UserPropertyItem item = ArrayUtils.getItem(propItems, i);
                if (item == null) {
                    tvProps[i].setText("");
                } else {
                    tvProps[i].setText(item.buildItemText());
                }
            }
        }

        /**
         * Builds the management list in this order: sit-up and mute (only for a seated target),
         * chat ban, kick out, report, and the admin toggle (only for an owner in a voice or live
         * room).
         */
        private void showRoomUserManagePopup(View viewAttached) {
            if (user == null) return;

            List<CommonListAttachPopup.AttachItemBean> dataList = new ArrayList<>();
            if (isOnSeat) {
                boolean canOpenMicro = user.isCanOpenMicro();
                dataList.add(new CommonListAttachPopup.AttachItemBean(TAG_ROOM_MANAGE_SIT_UP, R.mipmap.room_situp, Color.BLACK, "下麦"));
                dataList.add(new CommonListAttachPopup.AttachItemBean(TAG_ROOM_MANAGE_DISABLE_MICRO, R.mipmap.room_disable_micro, Color.BLACK, !canOpenMicro ? "取消禁麦" : "禁麦"));
            }

            // A nonzero ban time means the user is muted, so the entry offers to lift the ban.
            boolean bannedWord = user.getBanChatTime() != 0;
            dataList.add(new CommonListAttachPopup.AttachItemBean(TAG_ROOM_MANAGE_DISABLE_CHAT, R.mipmap.room_disable_chat, Color.BLACK, !bannedWord ? "禁言" : "取消禁言"));
            dataList.add(new CommonListAttachPopup.AttachItemBean(TAG_ROOM_MANAGE_GET_OUT, R.mipmap.room_getout, Color.BLACK, "请出"));
            dataList.add(new CommonListAttachPopup.AttachItemBean(TAG_ROOM_MANAGE_REPORT, R.mipmap.room_report_red, 0xFFE94F4F, "举报"));

            if (isRoomOwner && isVoiceOrLiveRoom) {
                boolean payAdmin = user.isRoomAdmin();
                dataList.add(new CommonListAttachPopup.AttachItemBean(TAG_ROOM_MANAGE_ADMIN,
                        payAdmin ? R.mipmap.room_admin_cancel : R.mipmap.room_admin,
                        Color.BLACK, payAdmin ? "取消管理权限" : "设为管理员"));
            }

            // For example, a seated target viewed by an owner gives 2 + 3 + 1 = 6 items and the
            // anchor is moved. An admin with a seated target gives 5 items and it is not moved.
            if (dataList.size() > 5) { // 超过5个item时调整弹窗位置
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewAttached.getLayoutParams();
                layoutParams.rightMargin = AppUtils.dp2px(130);
                layoutParams.topMargin = 0;
                viewAttached.setLayoutParams(layoutParams);
            }

            // A new list popup anchored to the holder view. Choosing an item goes through
            // onClicked, which dismisses this card and forwards the item's tag.
            CommonListAttachPopup popup = new CommonListAttachPopup(context);
            popup.setItems(dataList);
            popup.show(viewAttached);
            popup.setItemClickListener(new CommonListAttachPopup.AttachItemClickListener() {
                @Override
                public void onItemClick(CommonListAttachPopup.AttachItemBean bean) {
                    UserInfoBottomPopup.this.onClicked(bean.id);
                }
            });
        }

        /**
         * Dismisses first, then passes the tag to the caller's listener if one is set.
         */
        private void onClicked(int tag) {
            dismiss();
            if (viewClickListener != null) viewClickListener.onViewClick(tag);
        }

        /**
         * Opens a private chat and tracks DM chats separately. The card is dismissed even when
         * there is no user.
         */
        private void chat() {
            if (user != null) {
                CustomP2pMessageActivity.start(context, user.getUserId());
                if (user.isDm()) {
                    SensorsCenter.trackDmChat();
                }
            }
            dismiss();
        }

        /**
         * Creates the view model and its observer on first use. Follow status 0 follows the user;
         * any other status unfollows, which needs an Activity context.
         */
        private void follow() {
            if (user != null) {
                if (followViewModel == null) {
                    observeFollow();
                }

                if (user.getFollowStatus() == 0) {
                    followViewModel.follow(user.getUserId());
                } else if (context != null && context instanceof Activity) {
                    followViewModel.unFollow((Activity) context, user.getUserId());
                }
            }
        }

        /**
         * Observes with this popup as the lifecycle owner. It applies only follow events for the
         * user shown on the card, and maps isCheck to status 1 or 0 before redrawing.
         */
        private void observeFollow() {
            followViewModel = new FollowViewModel(HaloApplication.getInstance());
            followViewModel.userFollowLiveData.observe(this, new Observer<UserEvent>() {
                @Override
                public void onChanged(UserEvent event) {
                    if (event != null && event.isFollowEvent() && user != null && StringUtils.equals(user.getUserId(), event.userId)) {
                        int status = event.isCheck() ? 1 : 0;
                        user.setFollowStatus(status);
                        updateFollowUI();
                    }
                }
            });
        }

        /**
         * A followed user shows "已关注" in black with no icon. Otherwise it shows "关注" in purple
         * with a plus icon and 3dp padding.
         */
        private void updateFollowUI() {
            if (user != null) {
                boolean isFollowed = user.isFollowed();
                tvFollow.setText(isFollowed ? "已关注" : "关注");
                int leftResId = isFollowed ? 0 : R.mipmap.add_small_theme;
                int leftMargin = isFollowed ? 0 : AppUtils.dp2px(3);

                tvFollow.setCompoundDrawablesWithIntrinsicBounds(leftResId, 0, 0, 0);
                tvFollow.setCompoundDrawablePadding(leftMargin);
                tvFollow.setTextColor(isFollowed ? Color.BLACK : 0xFF7857F6);
            }
        }

        @Override
        public void dismiss() {
            // After the base dismiss, cancels any pending property request so that a late reply
            // cannot reach the closed card.
            super.dismiss();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.pop_user_info;
        }

        /**
         * One listener for all the card's buttons. Actions that belong to the caller are forwarded
         * as tags, and each click is tracked at the end.
         */
        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvFollow:
                        follow();
                        break;
                    case R.id.ivReport:
                        // Reports in no-DM mode use that room's script and room id. Other reports
                        // use the game's ids only while a game is playing, and otherwise go
                        // without a script.
                        if (isNoDmMode) {
                            ReportActivity.show(context, user.getUserId(), NoDmDataCenter.getInstance().getScriptId(), NoDmDataCenter.getInstance().getRoomId());
                        } else {
                            boolean gamePlaying = GameData.getInstance().isGamePlaying();
                            if (gamePlaying) {
                                ReportActivity.show(context, user.getUserId(), GameData.getInstance().getScriptId(), GameData.getInstance().getRoomId());
                            } else {
                                ReportActivity.show(context, user.getUserId(), null);
                            }
                        }
                        break;
                    case R.id.tvGift:
                        onClicked(TAG_SEND_GIFT);
                        break;
                    case R.id.tvSitUp:
                        onClicked(TAG_SIT_UP);
                        break;
                    case R.id.tvChat:
                        chat();
                        break;
                    case R.id.tvAtUser:
                        // Dismisses the card and forwards TAG_AT_USER directly instead of going
                        // through onClicked.
                        dismiss();
                        if (viewClickListener != null)
                            viewClickListener.onViewClick(TAG_AT_USER);
                        break;
                    case R.id.iv_avatar: // 观战模式不可查看用户详情
                        // In observer mode the player detail page is blocked with a toast.
                        if (isObMode) {
                            ToastUtil.showToast("玩家正在专注打本中，不可以打扰哦~");
                            break;
                        }
                        showUserDetail();
                        break;
                    case R.id.tvVoiceRoomManage:
                        // Chooses the action from the label set in onCreate: "管理" opens the
                        // management list, and any other text forwards a report tag.
                        String actionText = ((TextView) v).getText().toString();
                        if (StringUtils.equals(actionText, "管理")) {// showManage
                            showRoomUserManagePopup(findViewById(R.id.viewManageHolder));
                        } else {// report
                            onClicked(TAG_ROOM_REPORT);
                        }
                        break;
                    case R.id.tvGoLiveRoom:
                        // Both navigation buttons dismiss the card, then forward their tag to the
                        // caller.
                        dismiss();
                        if (viewClickListener != null)
                            viewClickListener.onViewClick(TAG_GOTO_LIVE_ROOM);
                        break;
                    case R.id.ivLiveSongEnter:
                        dismiss();
                        if (viewClickListener != null)
                            viewClickListener.onViewClick(TAG_GOTO_SONG_SHEET);
                        break;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

    }

}
