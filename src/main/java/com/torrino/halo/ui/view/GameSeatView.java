/*
 * Shows one seat of a game room: empty, locked, decorated, taken by a user, or, once a game
 * starts, showing that user's game role. The inflated layout is driven by shared state (user,
 * role, isDm, isMyself, isLocked, isNoDmMode, isOnlyShowMode), and updateSeatView turns it into
 * visible views. onUserJoin stores the user and redraws, onGameStart looks up the role and
 * redraws, and onUserLeft clears everything back to the empty look. getGameDataCenter picks the
 * no-DM or the regular game data singleton from isNoDmMode, so that flag must be set before role
 * or channel lookups. The voice wave and emoji animations load Lottie compositions asynchronously
 * and drop results that arrive after the seat has moved on.
 */
package com.torrino.halo.ui.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.bean.ProfileWearableBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.manager.WearableManager;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.utils.HaloProUtilKt;
import com.torrino.halo.utils.RxJavaHelper;

import java.lang.ref.WeakReference;

import org.apache.commons.lang3.StringUtils;

/**
 * 座位View 空座位  加入座位 座位 非dm代表自身（高亮显示）
 */

public class GameSeatView extends LinearLayout {
    private View layoutSeatRoot;
    private TextView tvName;
    private ImageView ivAvatar;
    private HaloAvatarView vHaloAvatar;
    private ImageView ivVoice;
    private ImageView ivReady;
    private ImageView ivQuality;
    private View ivBlacklist;
    private View ivLock;
    private View viewDm;
    private View viewShadow;
    private ImageView ivUserFlag;
    private TextView tvChannel;
    private TextView viewOwner;
    private HaloImageView viewDecorationNormal;
    private HaloImageView viewDecorationLock;
    /**
     * Image and SVGA sources for the empty-seat decoration, with normal and locked variants;
     * stored by setDecorationInfo and read by startDecorate.
     */
    private String normalUrl;
    private String normalSvgaUrl;
    private String lockUrl;
    private String lockSvgaUrl;

    private LottieAnimationView vVoiceAnim;
    /**
     * Asset path or URL of the wave currently applied; onUserJoin compares it to skip a reload,
     * and its async listener compares it to discard outdated results.
     */
    private String voiceWaveUrl;
    private LottieAnimationView vEmojiAnim;
    /**
     * Generation counter for emoji playback: stopEmoji increments it, and a delayed playback
     * started by startEmoji is skipped if the value changed while it waited.
     */
    private int emojiToken;
    private String emptySeatName;

    private boolean isMute;
    private boolean isDm;
    private boolean isMyself;
    /**
     * Zero-based; the default empty-seat name shows position + 1.
     */
    private int position = 0;
    private GameProfileBean user;
    private GameConfigBean.GameCharacter role;
    /**
     * Set to true by onGameStart unless sub-role mode is active; updateReady uses it to choose
     * when the ready icon may appear.
     */
    private boolean isGameStared;
    private boolean isLocked;
    /**
     * Once true, onGameStart still records the mode but no longer looks up the role or redraws, so
     * a role set by restSubRole is kept.
     */
    private boolean isSubRoleMode = false;
    /**
     * Chooses the data singleton in getGameDataCenter and the avatar variant passed to
     * role.getAvatar.
     */
    private boolean isNoDmMode;

    private VoiceHandler handler;

    public GameSeatView(Context context) {
        this(context, null);
    }

    public GameSeatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameSeatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the seat layout into this view and caches child views. It then sets up emoji
     * auto-hiding, the default voice wave and the handler that ends the wave.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_game_seat, this);
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        layoutSeatRoot = findViewById(R.id.layoutSeatRoot);
        ivBlacklist = findViewById(R.id.iv_blacklist);
        ivQuality = findViewById(R.id.iv_quality);
        vVoiceAnim = findViewById(R.id.v_voice_anim);
        ivAvatar = findViewById(R.id.iv_avatar);
        vHaloAvatar = findViewById(R.id.vHaloAvatar);
        ivVoice = findViewById(R.id.iv_voice);
        ivReady = findViewById(R.id.iv_ready);
        tvName = findViewById(R.id.tv_name);
        tvChannel = findViewById(R.id.tv_channel);
        viewShadow = findViewById(R.id.view_shadow);
        viewDm = findViewById(R.id.tv_dm_flag);
        ivUserFlag = findViewById(R.id.iv_user_flag);
        ivLock = findViewById(R.id.iv_lock);
        viewOwner = findViewById(R.id.tv_room_owner);
        vEmojiAnim = findViewById(R.id.v_emoji_anim);
        viewDecorationNormal = findViewById(R.id.viewDecorationNormal);
        viewDecorationLock = findViewById(R.id.viewDecorationLock);

        // Hides the emoji view whether playback ends or is cancelled, so a finished emoji never
        // stays on top of the seat.
        vEmojiAnim.addAnimatorListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(vEmojiAnim != null && vEmojiAnim.getContext() != null){
                    vEmojiAnim.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if(vEmojiAnim != null && vEmojiAnim.getContext() != null){
                    vEmojiAnim.setVisibility(View.GONE);
                }
            }
        });

        // Bundled default wave; onUserLeft restores this same asset when the seat empties.
        voiceWaveUrl = "lottie/voice_anim.json";
        vVoiceAnim.setAnimation(voiceWaveUrl);
        handler = new VoiceHandler();
        // The handler holds the seat only weakly, so a pending delayed stop message does not keep
        // a detached seat in memory.
        handler.setWeakReference(new WeakReference<>(this));
    }

    /**
     * Refreshes the placeholder name only while the seat is empty; for example, position 2 shows
     * the game_seat string formatted with 3.
     */
    public void setPosition(int position) {
        this.position = position;
        if(user == null){
            resetSeatName();
        }
    }

    /**
     * 占座
     */
    public boolean isBusy() {
        // A user object whose id is blank counts as a free seat.
        return user != null && StringUtils.isNotBlank(user.getUserId());
    }


    public void onUserJoin(GameProfileBean user, boolean isDm) {
        // Derives isMyself by comparing the user id with the signed-in user; a null user gives
        // false.
        onUserJoin(user, isDm, user != null && UserCenter.getInstance().isMyself(user.getUserId()));
    }

    /**
     * 用户加入游戏
     */
    public void onUserJoin(GameProfileBean user, boolean isDm, boolean isMyself) {

        // A null user is accepted: updateSeatView then falls back to onUserLeft and the seat shows
        // as empty.
        this.user = user;
        this.isMyself = isMyself;
        this.isDm = isDm;
        updateSeatView();
        if(user != null){
            Glide.with(ivUserFlag).load(user.getUserFlagRid(true)).into(ivUserFlag);

            // Only a wearable wave whose URL starts with "http" replaces the wave; otherwise the
            // wave already set on this seat is kept.
            ProfileWearableBean wearableVoiceWave = WearableManager.findWearableVoiceWave(user.getWearableInfos());
            if(wearableVoiceWave != null && StringUtils.startsWith(wearableVoiceWave.getLottieUrl(), "http")){
                String newVoiceWaveUrl = wearableVoiceWave.getLottieUrl();
                // Loading is skipped when the URL equals the current one; otherwise any running
                // wave is cancelled before the new source is recorded.
                if(!StringUtils.equals(newVoiceWaveUrl, voiceWaveUrl)){
                    if(vVoiceAnim.isAnimating()){
                        vVoiceAnim.cancelAnimation();
                    }
                    voiceWaveUrl = newVoiceWaveUrl;
                    // The composition loads asynchronously and is applied when the result
                    // arrives, unless the seat's wave has changed by then.
                    LottieCompositionFactory.fromUrl(HaloApplication.getInstance(), voiceWaveUrl)
                            .addListener(new LottieListener<LottieComposition>() {
                                @Override
                                public void onResult(LottieComposition result) {
                                    if(!StringUtils.equals(newVoiceWaveUrl, voiceWaveUrl)){
                                        return;
                                    }
                                    vVoiceAnim.setComposition(result);
                                }
                            });
                }
            }

            //同步穿戴的头像
            ProfileWearableBean avatarBean = WearableManager.findWearableAvatar(user.getWearableInfos());
            // Worn avatar frames are shown only outside only-show mode; when none applies, the
            // frame animation is stopped and hidden.
            if(avatarBean != null && !isOnlyShowMode){
                vHaloAvatar.setVisibility(View.VISIBLE);
                vHaloAvatar.showAvatar("", avatarBean.getLottieUrl(), avatarBean.getIcon(), 0);
            }else{
                vHaloAvatar.stop();
                vHaloAvatar.setVisibility(View.GONE);
            }
        }

        // Every join clears the lock state and then re-evaluates decorations, which are hidden
        // because the seat is now taken.
        updateLockStatus(false);
        startDecorate();
        updateAdminFlag();

    }

    /**
     * Colors the name by the user's pro level, which replaces the yellow own-seat color set in
     * updateSeatView; an empty seat gets white.
     */
    public void updateNameColor(){

        if(user != null){
            tvName.setTextColor(HaloProUtilKt.getProNameColor(user.getProLvl()));
        }else{
            tvName.setTextColor(Color.WHITE);
        }
    }

    /**
     * Redraws the seat from user and role. A role, when set, takes priority for the avatar and
     * name; otherwise the user's own avatar and name are shown.
     */
    private void updateSeatView() {
        if(role != null && user != null){
            Glide.with(getContext())
                   .load(role.getAvatar(isNoDmMode))
                   .placeholder(R.mipmap.avatar_default)
                   .error(R.mipmap.avatar_default)
                   .into(ivAvatar);
            tvName.setText(role.name);
            // Opaque ARGB color marking the local user's own seat; other seats use white.
            tvName.setTextColor(isMyself ? 0xFFFFE130 : Color.WHITE);
            ivAvatar.setBackgroundResource(0);
            // This branch also reads user, which the condition above guarantees is set.
            setBlackStatus(user.getBlackStatus() == 1);
            setMute(!user.isMicroOpened());
            updateReady();
        }else if(user != null){
            Glide.with(getContext())
                   .load(user.getAvatar())
                   .placeholder(R.mipmap.avatar_default)
                   .error(R.mipmap.avatar_default)
                   .into(ivAvatar);
            tvName.setText(user.getName());
            tvName.setTextColor(isMyself ? 0xFFFFE130 : Color.WHITE);
            ivAvatar.setBackgroundResource(0);
            setBlackStatus(user.getBlackStatus() == 1);
            setMute(!user.isMicroOpened());
            updateReady();
        }else{
            // Without a user, the seat is reset to the empty look, even if a role is still set.
            onUserLeft();
        }

        // In no-DM mode the room owner gets the owner tag; this check runs after the branches
        // above, so it also applies to a role-showing seat.
        if(isNoDmMode && !isOnlyShowMode && user != null
                   && NoDmDataCenter.getInstance().isOwnerUser(user.getUserId())){
            updateRoomOwnerUI(true,false);
        }

        // The channel label is hidden first and shown again only for another user during a game
        // whose channel differs from the local one. For example, local channel 0 and user channel
        // 2 show findChannelName(2), while user channel -1 shows the generic game_channel text.
        tvChannel.setVisibility(GONE);

        if(user != null && !isMyself){
            boolean isInGaming = getGameDataCenter().isInGaming();
            int channelIndex = user.getChannelIndex();
            if(isInGaming && channelIndex != getGameDataCenter().getChannelIndex()){
                if(channelIndex >= 0){
                    GameConfigBean gameConfig = getGameDataCenter().getGameConfig();
                    if(gameConfig != null){
                        String channelName = gameConfig.findChannelName(channelIndex);
                        tvChannel.setVisibility(VISIBLE);
                        tvChannel.setText(channelName);
                    }
                }else{
                    tvChannel.setVisibility(VISIBLE);
                    tvChannel.setText(getContext().getString(R.string.game_channel));
                }

            }
        }


        // Reloads the user flag while a game is playing, after the avatar and name have been set.
        if(getGameDataCenter().isGamePlaying() && user != null){
            Glide.with(ivUserFlag).load(user.getUserFlagRid(true)).into(ivUserFlag);
        }

    }

    /**
     * Reloads only the avatar, with the same role-before-user priority; with neither set the image
     * is left unchanged.
     */
    public void updateAvatar() {

        if(role != null){
            Glide.with(getContext())
                   .load(role.getAvatar(isNoDmMode))
                   .placeholder(R.mipmap.avatar_default)
                   .error(R.mipmap.avatar_default)
                   .into(ivAvatar);
        }else if(user != null){
            Glide.with(getContext())
                   .load(user.getAvatar())
                   .placeholder(R.mipmap.avatar_default)
                   .error(R.mipmap.avatar_default)
                   .into(ivAvatar);
        }

    }

    /**
     * 用户离开
     */
    public void onUserLeft() {
        // Clears the role together with the user, so the next occupant shows their own avatar
        // until findRole runs again. isLocked is not touched here.
        role = null;
        user = null;
        isDm = false;

        ivAvatar.setImageResource(R.mipmap.game_seat_empty);
        ivAvatar.setBackgroundResource(0);
        ivVoice.setVisibility(GONE);
        ivReady.setVisibility(GONE);
        resetSeatName();
        tvName.setTextColor(Color.WHITE);
        ivQuality.setImageResource(0);
        ivBlacklist.setVisibility(View.GONE);
        ivUserFlag.setImageResource(0);
        viewShadow.setVisibility(View.GONE);
        vHaloAvatar.setVisibility(View.GONE);
        viewOwner.setVisibility(View.GONE);
        updateNameColor();
        // Stops the wave and restores the default asset, so a wearable wave from the leaving user
        // does not carry over.
        stopVoice();
        voiceWaveUrl = "lottie/voice_anim.json";
        vVoiceAnim.setAnimation(voiceWaveUrl);
        vHaloAvatar.stop();
        // Stopping the emoji also bumps the token, which cancels any delayed receiver playback
        // still waiting.
        stopEmoji();
        // Runs after user is null, so empty-seat decorations can appear again.
        startDecorate();
        updateAdminFlag();
    }

    /**
     * 座位锁定
     * isLocked true-锁定，  false-  非锁定
     */
    public void updateLockStatus(boolean isLocked) {
        // INVISIBLE keeps the avatar's space in the layout while the lock icon is shown;
        // startDecorate may then hide both when a decoration applies.
        this.isLocked = isLocked;
        if(isLocked){
            ivAvatar.setVisibility(INVISIBLE);
            ivLock.setVisibility(View.VISIBLE);
        }else{
            ivAvatar.setVisibility(View.VISIBLE);
            ivLock.setVisibility(View.GONE);
        }
        startDecorate();
    }

    public boolean isLocked() {
        return isLocked;
    }

    /**
     * 设置拉黑状态
     * isBlack true-已拉黑  false- 取消拉黑
     */
    public void setBlackStatus(boolean isBlack) {
        if(isBlack){
            ivBlacklist.setVisibility(VISIBLE);
        }else{
            ivBlacklist.setVisibility(GONE);
        }
    }

    public void setMute(boolean isMute) {
        this.isMute = isMute;
        updateMute();
    }

    private void updateMute() {
        // The mute icon needs an occupied seat outside only-show mode; isMute alone is not enough.
        if(user != null && isMute && !isOnlyShowMode){
            ivVoice.setVisibility(VISIBLE);
        }else{
            ivVoice.setVisibility(GONE);
        }
    }

    /**
     * 显示准备status
     */
    private void updateReady() {
        //dm模式下，游戏未开始  自身游戏角色 均隐藏状态
        if(isNoDmMode && isGameStared){
            ivReady.setVisibility(user != null && user.isReady() ? VISIBLE : GONE);
        }else if(user != null && !isDm && !isGameStared && !isOnlyShowMode && role == null){
            ivReady.setVisibility(user.isReady() ? VISIBLE : GONE);
        }else{
            ivReady.setVisibility(GONE);
        }

    }

    /**
     * 显示dm标志
     */
    public void showDmFlag() {
        viewDm.setVisibility(VISIBLE);
    }

    /**
     * 隐藏准备status
     */
    public void hideReadyStatus() {
        ivReady.setVisibility(GONE);
    }

    /**
     * 隐藏静音status
     */
    public void hideMuteStatus() {
        ivVoice.setVisibility(GONE);
    }

    public GameProfileBean getUser() {
        return user;
    }

    public boolean isGameStared() {
        return isGameStared;
    }

    /**
     * 获取游戏角色
     */
    public GameConfigBean.GameCharacter getRole() {
        return role;
    }

    /**
     * Takes the role id assigned to this user in the room info; with no id, a DM seat gets the DM
     * character. If the room info or config is missing, or no branch matches, role keeps its
     * previous value.
     */
    private void findRole() {
        GameRoomInfoBean.RoomInfo roomInfo = getGameDataCenter().getRoomInfo();
        GameConfigBean gameConfig = getGameDataCenter().getGameConfig();
        if(user != null && roomInfo != null && gameConfig != null){
            String roleId = roomInfo.findRoleId(user.getUserId());
            if(StringUtils.isNotBlank(roleId)){
                role = gameConfig.findCharacter(roleId);
            }else if(isDm){
                role = gameConfig.findDmCharacter();
            }
        }
    }

    /**
     * 游戏开始用户显示游戏角色
     */
    public void onGameStart() {
        onGameStart(false);
    }

    /**
     * The mode is stored before the early return, so later lookups use the matching data singleton
     * even in sub-role mode.
     */
    public void onGameStart(boolean isNoDmMode) {
        this.isNoDmMode = isNoDmMode;
        if(isSubRoleMode){
            return;
        }

        isGameStared = true;
        findRole();
        updateSeatView();
    }

    /**
     * 设置子角色模式
     */
    public void restSubRole() {
        // Switches to sub-role mode and, when the current role has a childId, shows its parent
        // instead. The parent is taken from parentId, or from the role's own characterId when
        // parentId is blank. The seat is redrawn only in that case.
        isSubRoleMode = true;
        if(role == null){
            findRole();
        }
        //将子角色设置为主角色显示
        if(role != null && role.childId != null){
            GameConfigBean.GameCharacter parentRole = getGameDataCenter().getGameConfig().findCharacter(
                    StringUtils.isBlank(role.parentId) ? role.characterId : role.parentId);
            if(parentRole != null){
                this.role = parentRole;
            }
            updateSeatView();
            hideReadyStatus();
        }
    }

    /**
     * Shows a given child role. The mute icon is hidden after the redraw because updateSeatView
     * may have made it visible; a null child changes nothing.
     */
    public void restSubRole(GameConfigBean.GameCharacter child) {
        if(child != null){
            isSubRoleMode = true;
            this.role = child;
            updateSeatView();
            hideReadyStatus();
            ivVoice.setVisibility(GONE);
        }
    }

    private void updateAdminFlag() {
        if(user != null && user.isRoomAdmin()){
            // Puts the admin badge to the left of the name with 10 px padding; otherwise all
            // compound drawables are cleared.
            tvName.setCompoundDrawablePadding(10);
            tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.admin_flag_small,
                    0, 0, 0);
        }else{
            tvName.setCompoundDrawablePadding(0);
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    0, 0);
        }
    }

    /**
     * 清除name普通背景
     */
    public void cleanNameBackground(){

            tvName.setBackgroundResource(0);

    }

    /**
     * 更新房主，组队UI
     */
    public void updateRoomOwnerUI(boolean isRoomer, boolean isTeamer) {
        updateRoomOwnerUI(isRoomer, isTeamer, false);
    }
    /**
     * The tag is visible if any flag is true. Singer wins over room owner for the text, and both
     * use the blue background; a team flag alone shows "DM" on the common background.
     */
    public void updateRoomOwnerUI(boolean isRoomer, boolean isTeamer, boolean isSinger) {
        viewOwner.setVisibility(isRoomer || isTeamer || isSinger? VISIBLE : GONE);
        if(isRoomer || isSinger){
            viewOwner.setText(isSinger ? "演唱" : "房主");
            viewOwner.setBackgroundResource(R.drawable.bg_gradient_blue);
        }else if(isTeamer){
            viewOwner.setText("DM");
            viewOwner.setBackgroundResource(R.drawable.bg_gradient_common);
        }
    }

    /**
     * Ignores any URL that does not start with "http", null included. A receiver's emoji plays
     * 2000 ms after loading, and only if no stopEmoji ran meanwhile; the sender's plays as soon as
     * the composition arrives.
     */
    public void startEmoji(String url, boolean isReceiver) {
        if (!StringUtils.startsWith(url, "http")) {
            return;
        }

        if(vEmojiAnim.isAnimating()){
            vEmojiAnim.cancelAnimation();
        }
        // Captured before loading so the delayed callback can tell whether the seat was reset
        // during the wait.
        final int token = emojiToken;

        LottieCompositionFactory.fromUrl(HaloApplication.getInstance(), url)
                .addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition result) {
                        if(isReceiver){
                            RxJavaHelper.delay(2000L, new RxJavaHelper.Callback() {
                                @Override
                                public void onComplete(Object entity) {
                                    if(token != emojiToken){
                                        return;
                                    }
                                    vEmojiAnim.setVisibility(View.VISIBLE);
                                    vEmojiAnim.setComposition(result);
                                    vEmojiAnim.playAnimation();
                                }
                            });
                        }else{
                            vEmojiAnim.setVisibility(View.VISIBLE);
                            vEmojiAnim.setComposition(result);
                            vEmojiAnim.playAnimation();
                        }
                    }
                });


    }

    public void stopEmoji() {
        // Incrementing first invalidates every playback captured with the old token, including
        // ones whose composition is still loading.
        emojiToken++;
        if(vEmojiAnim.isAnimating()){
            vEmojiAnim.cancelAnimation();
        }
        vEmojiAnim.setVisibility(View.GONE);
    }

    public void setNameVisibility(int visibility) {
        tvName.setVisibility(visibility);
    }

    /**
     * Read by onUserJoin, updateSeatView, updateMute and updateReady, so it takes effect only on
     * the next of those calls.
     */
    public void setOnlyShowMode(boolean onlyShowMode) {
        isOnlyShowMode = onlyShowMode;
    }

    private boolean isOnlyShowMode;
    public void showShadow() {
        viewShadow.setVisibility(VISIBLE);
    }

    /**
     * Each call restarts a 1200 ms timer with message 101, so the wave stops 1.2 s after the last
     * call. For example, calls at 0 ms and 1000 ms stop it at about 2200 ms.
     */
    public void startVoice() {
        vVoiceAnim.setVisibility(VISIBLE);
        if(!vVoiceAnim.isAnimating()){
            vVoiceAnim.playAnimation();
        }

        if(handler != null){
            handler.removeMessages(101);
            handler.sendEmptyMessageDelayed(101, 1200);
        }
    }

    public void stopVoice() {
        if(vVoiceAnim.isAnimating()){
            vVoiceAnim.cancelAnimation();
        }
        vVoiceAnim.setVisibility(GONE);
    }

    private static class VoiceHandler extends Handler {

        private WeakReference<GameSeatView> weakReference;

        public void setWeakReference(WeakReference<GameSeatView> weakReference) {
            this.weakReference = weakReference;
        }

        /**
         * Every message stops the wave, if the seat still exists.
         */
        @Override
        public void handleMessage(Message msg) {
            if(weakReference != null){
                GameSeatView seatView = weakReference.get();
                if(seatView != null){
                    seatView.stopVoice();
                }
            }
        }
    }


    /**
     * 设置网络质量
     */
    public void setQuality(int quality) {
        //质量不好才显示相关标志
        switch (quality){
            case 4:
            case 5:
                ivQuality.setImageResource(R.mipmap.icon_voice_quality_low);
                break;
            case 6:
                ivQuality.setImageResource(R.mipmap.icon_voice_out);
                break;
            default:
                ivQuality.setImageResource(0);
                break;
        }
    }

    public void setEmptySeatName(String mEmptySeatName) {
        emptySeatName = mEmptySeatName;
    }

    /**
     * A blank custom name falls back to the numbered game_seat text built from position + 1.
     */
    private void resetSeatName(){
        boolean hasEmptySeatName = StringUtils.isNotBlank(emptySeatName);
        if(hasEmptySeatName){
            tvName.setText(emptySeatName);
        }else{
            tvName.setText(String.format(getContext().getString(R.string.game_seat), position + 1));
        }
    }

    private boolean isDecorated = false;
    /**
     * All four sources are replaced together when any of them differs. isDecorated is true when at
     * least one argument is not blank. Nothing is redrawn here; refresh or the next state change
     * applies it.
     */
    public void setDecorationInfo(String normalUrl, String normalSvgaUrl, String lockUrl,
                                  String lockSvgaUrl) {

        if(!StringUtils.equals(normalUrl, this.normalUrl) ||
                   !StringUtils.equals(normalSvgaUrl, this.normalSvgaUrl) ||
                   !StringUtils.equals(lockUrl, this.lockUrl) ||
                   !StringUtils.equals(lockSvgaUrl, this.lockSvgaUrl)){
            this.normalUrl = normalUrl;
            this.normalSvgaUrl = normalSvgaUrl;
            this.lockUrl = lockUrl;
            this.lockSvgaUrl = lockSvgaUrl;
        }

        isDecorated = !(StringUtils.isBlank(normalUrl) && StringUtils.isBlank(normalSvgaUrl)
                                && StringUtils.isBlank(lockUrl) && StringUtils.isBlank(lockSvgaUrl));

    }

    /**
     * Decorations appear only on an empty seat. They hide the avatar and lock icon and show the
     * locked or normal variant according to isLocked. An occupied or undecorated seat has both
     * decorations stopped and hidden.
     */
    private void startDecorate() {
        if(!isDecorated){
            stopDecorate();
        }else{
            if(getUser() != null){
                stopDecorate();
            }else{
                //空座位显示装饰图
                ivAvatar.setVisibility(INVISIBLE);
                ivLock.setVisibility(View.GONE);
                if(isLocked){
                    viewDecorationLock.setDefaultImg(0);
                    viewDecorationLock.show(lockUrl, lockSvgaUrl);
                    viewDecorationLock.setVisibility(VISIBLE);
                    viewDecorationNormal.setVisibility(GONE);
                }else{
                    viewDecorationNormal.setDefaultImg(0);
                    viewDecorationNormal.show(normalUrl, normalSvgaUrl);
                    viewDecorationNormal.setVisibility(VISIBLE);
                    viewDecorationLock.setVisibility(GONE);
                }
            }
        }
    }

    private void stopDecorate() {
        viewDecorationNormal.stopAnim();
        viewDecorationLock.stopAnim();
        viewDecorationNormal.setVisibility(GONE);
        viewDecorationLock.setVisibility(GONE);
    }

    public void refresh() {
        startDecorate();
    }

    /**
     * Scales the inner root around its pivot; this view's own measured size is unchanged.
     */
    public void setScale(float scale){
        layoutSeatRoot.setScaleX(scale);
        layoutSeatRoot.setScaleY(scale);
    }

    /**
     * Stops the emoji, voice wave and decoration animations without touching the user, role or
     * lock state.
     */
    public void stopAll(){
        stopEmoji();
        stopVoice();
        stopDecorate();
    }

    /**
     * The no-DM center is used as a GameData, so every data lookup in this class follows
     * isNoDmMode.
     */
    private GameData getGameDataCenter() {
        return isNoDmMode ? NoDmDataCenter.getInstance() : GameData.getInstance();
    }

}
