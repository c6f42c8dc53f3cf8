/*
 * Binds in-game chat messages (RtmGameMessage) to list rows, each shown either as a single
 * tip-text line or as a full row with avatar, name, badges and a content bubble. onBindViewHolder
 * first resets views that a recycled row may have left showing. It then sends system, info, user
 * and command messages to the tip line through toggleSimpleMessageMode and returns early; every
 * other message gets the full row. In the full row, the badges depend on whether the game has
 * started, and the body is either a prop (dice, poker, etc., with a one-time Lottie animation) or
 * text with emoji and an @-mention span. The inSubGame flag, set through setInSubGame, picks the
 * background drawable that both row modes use.
 */
package com.torrino.halo.ui.adapter.game;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.ProfileWearableBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.manager.WearableManager;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.message.PropHelper;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.ItemGameMessageListBinding;
import com.torrino.halo.ui.view.UserGlamourView;
import com.torrino.halo.ui.view.UserWealthView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloProUtilKt;
import com.torrino.halo.utils.NinePngFactory;
import com.torrino.halo.utils.NumberUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

import java.util.List;

/**
 * 游戏内聊天记录 Adapter
 */
public class GameMessageListAdapter extends BaseDBRVAdapter<RtmGameMessage, ItemGameMessageListBinding> {

    /**
     * Read by getBackgroundRid only while binding, so a change shows only on rows bound after it;
     * rows already on screen keep the background from their last bind.
     */
    private boolean inSubGame = false;
    // 头像尺寸
    private int avatarSize = AppUtils.dp2px(32);

    public GameMessageListAdapter() {
        super(R.layout.item_game_message_list, 1);
    }

    /**
     * Call this before the rows are bound (or rebind them afterwards), since the value is applied
     * only in onBindViewHolder.
     */
    public void setInSubGame(boolean inSubGame) {
        this.inSubGame = inSubGame;
    }

    @Override
    protected void onBindViewHolder(RtmGameMessage rtmGameMessage, final ItemGameMessageListBinding binding, int position) {
        super.onBindViewHolder(rtmGameMessage, binding, position);
        // 重置
        binding.lottieView.setVisibility(View.GONE);
        // Drops the listeners that playPropAnimation added for the row's previous message, so an
        // old animation's end or cancel callback cannot toggle the prop views of the message bound
        // now.
        binding.lottieView.removeAllAnimatorListeners();
        binding.ivPropView.setVisibility(View.GONE);
        binding.flowDiceCup.setVisibility(View.GONE);
        binding.flowUserTag.setVisibility(View.VISIBLE);
        // Clearing the tag makes a chat-bubble load still pending from an earlier bind fail the
        // tag check in onSuccess, so a late drawable is not applied to this message.
        binding.layoutContent.setTag(null);

        // System messages show in red (0xFFF03D5B) and info messages in white. Newlines become
        // <br/> because Html.fromHtml would otherwise fold them into spaces.
        if (rtmGameMessage.isSystemMessage() || rtmGameMessage.isInfoMessage()) {
            toggleSimpleMessageMode(true, binding);
            String content = StringUtils.replace(rtmGameMessage.getContent(), "\n", "<br/>");
            binding.tvTipsMessage.setText(Html.fromHtml(content));
            binding.tvTipsMessage.setTextColor(rtmGameMessage.isSystemMessage() ? 0xFFF03D5B : Color.WHITE);
            // This has to run after toggleSimpleMessageMode, which resets the background to
            // getBackgroundRid; a resource of 0 keeps that default.
            if (rtmGameMessage.getBgResource() != 0) {
                binding.tvTipsMessage.setBackgroundResource(rtmGameMessage.getBgResource());
            }
            return;
        }

        RtmGameMessage gameMessage = rtmGameMessage;
        GameProfileBean defaultProfile = gameMessage.getUserDefault();
        // Index 0 is the displayed name and index 1 is the avatar source passed to showAvatar
        // further down.
        String[] userInfo = GameHelper.getUserNameAndAvatar(gameMessage);
        // 名字
        String senderName = userInfo[0];
        binding.tvUserName.setText(senderName == null ? "" : senderName);
        binding.tvUserName.setTextColor(getNameColor(defaultProfile));

        // 消息来源不存在时补上
        if (TextUtils.isEmpty(gameMessage.getSenderName())) {
            // This writes into the message object itself, so the filled-in name stays on the data
            // item after this bind.
            gameMessage.setSenderName(senderName);
        }

        if (gameMessage.isUserMessage()) {
            toggleSimpleMessageMode(true, binding);
            // Only the sender name is HTML-escaped before it goes inside the font tag. The content
            // is inserted as it is, so markup in it is rendered; for example, a name "A<b>"
            // displays literally in yellow, followed by the grey content.
            String message = String.format("<font color='#FFE130'>%s</font> %s", senderName == null ? "" : TextUtils.htmlEncode(senderName), gameMessage.getContent());
            binding.tvTipsMessage.setText(Html.fromHtml(message));
            binding.tvTipsMessage.setTextColor(0xFF999999);
            return;
        }

        // Command messages render their content as white HTML with no sender name.
        if (gameMessage.isCmdMessage()) {
            toggleSimpleMessageMode(true, binding);
            binding.tvTipsMessage.setText(Html.fromHtml(gameMessage.getContent()));
            binding.tvTipsMessage.setTextColor(Color.WHITE);
            return;
        }

        toggleSimpleMessageMode(false, binding);

        List<ProfileWearableBean> wearableInfos = defaultProfile.getWearableInfos();
        ProfileWearableBean wearableAvatar = WearableManager.findWearableAvatar(wearableInfos);

        // 头像
        binding.ivAvatar.setVisibility(View.VISIBLE);
        // The avatar size is 32dp, converted to pixels once when the adapter is constructed.
        binding.ivAvatar.showAvatar(userInfo[1], wearableAvatar, avatarSize);
        binding.layoutContent.setBackgroundResource(getBackgroundRid());
        // 添加头像点击事件
        addClickListener(gameMessage, binding.ivAvatar, position);
        // 添加头像长按事件
        addLongClickListener(gameMessage, binding.ivAvatar, position);

        binding.viewUserFlag.show(false, defaultProfile.isSuperUser(), false, defaultProfile.getGoodNumber(), defaultProfile.getNumType());
        boolean dm = defaultProfile.isDm();
        binding.tvDmFlag.setVisibility(dm ? View.VISIBLE : View.GONE);
        binding.ivDmLevel.setVisibility(View.GONE);
        // The role view applies only when the game has started, the viewer is not in OB mode and
        // the message is not flagged noDm. The role name then replaces the user name, and the real
        // name moves into tvNickName in parentheses.
        if (gameMessage.isGameStart() && !GameData.getInstance().isOBMode() && !gameMessage.isNoDm()) {
            binding.ivPro.setVisibility(View.GONE);
            binding.vWealthView.setVisibility(View.GONE);
            binding.vGlamourView.setVisibility(View.GONE);
            binding.vMedalView.setVisibility(View.GONE);
            // 设置昵称
            boolean myself = UserCenter.getInstance().isMyself(defaultProfile.getUserId());
            // For example, the viewer's own message shows "(我)" in yellow (0xFFFFE130), while
            // another player named Ann shows "(Ann)" in white at 0x99 alpha.
            String appendString = String.format("(%s)", myself ? "我" : defaultProfile.getName());
            binding.tvNickName.setText(appendString);
            binding.tvNickName.setTextColor(myself ? 0xFFFFE130 : 0x99FFFFFF);
            // 如果是开局便显示身份
            GameConfigBean.GameCharacter role = gameMessage.getRole();
            // With no role, the name line is left empty.
            senderName = role == null ? "" : role.name;
            binding.tvUserName.setText(senderName);
            binding.tvUserName.setTextColor(Color.WHITE);
        } else {
            // 开局前，显示等级以及昵称
            // 显示专业主播标
            int proLvl = defaultProfile.getProLvl();
            int proLvImage = 0;
            // A level of 0 or less leaves proLvImage at 0, which clears the image and also hides
            // the view.
            if (proLvl > 0) {
                proLvImage = HaloProUtilKt.getLevelImg(proLvl, defaultProfile.getProExpireTime());
            }
            binding.ivPro.setImageResource(proLvImage);
            binding.ivPro.setVisibility(proLvImage == 0 ? View.GONE : View.VISIBLE);
            // DM 显示等级，其他用户显示魅力徽章
            if (dm) {
                binding.vGlamourView.setVisibility(View.GONE);
                binding.ivDmLevel.setVisibility(View.VISIBLE);
                GlideUtil.load(defaultProfile.getNewLongLevel(), R.mipmap.default_level, binding.ivDmLevel);
            } else {
                binding.vGlamourView.setVisibility(View.VISIBLE);
                UserGlamourView vGlamourView = binding.vGlamourView;
                vGlamourView.setEnabled(false);
                vGlamourView.setupView(defaultProfile.getGender(), defaultProfile.getCharmExp(), defaultProfile.getCharmLvl());
            }
            // 所有用户、财富等徽章
            binding.vWealthView.setVisibility(View.VISIBLE);
            UserWealthView vWealthView = binding.vWealthView;
            vWealthView.setEnabled(false);
            vWealthView.setupView(dm, defaultProfile.getWealthExp(), defaultProfile.getWealthLvl());

            // 勋章
            String medalName = defaultProfile.getWealMedalName();
            // The medal is hidden when its name is null, empty or whitespace, but setupView still
            // runs with that name.
            binding.vMedalView.setVisibility(StringUtils.isBlank(medalName) ? View.GONE : View.VISIBLE);
            binding.vMedalView.setupView(medalName, defaultProfile.getCohesionLvl());
            addClickListener(gameMessage, binding.vMedalView, position);
            // Clears the "(name)" text that a started-game bind may have left on this recycled
            // row.
            binding.tvNickName.setText("");
        }

        // 消息
        if (gameMessage.isPropMessage()) {
            // Clears text left from a previous text message on this recycled row.
            binding.tvContent.setText("");
            binding.ivPropView.setVisibility(View.VISIBLE);
            // 解析道具
            if (StringUtils.equals(gameMessage.getCmd(), "dice")) {
                // 骰子
                int prop = NumberUtil.createInteger(gameMessage.getProp(), 0);
                binding.ivPropView.setDiceNumber(prop);
                playPropAnimation(gameMessage, binding.lottieView, binding.ivPropView, "lottie/dice.json");
            } else if (StringUtils.equals(gameMessage.getCmd(), "poker")) {
                // 扑克
                int prop = NumberUtil.createInteger(gameMessage.getProp(), 1);
                binding.ivPropView.setPokerNumber(prop);
            } else if (StringUtils.equals(gameMessage.getCmd(), "guessBoxing")) {
                // 猜拳
                int prop = NumberUtil.createInteger(gameMessage.getProp(), 0);
                binding.ivPropView.setGuessNumber(prop);
                playPropAnimation(gameMessage, binding.lottieView, binding.ivPropView, "lottie/guess.json");
            } else if (StringUtils.equals(gameMessage.getCmd(), "dicePolyhedral")) {
                // 多面骰
                int dictProCount = gameMessage.getDictProCount();
                int dictProNumber = gameMessage.getDictProNumber();
                binding.ivPropView.setDiceProNumber(dictProCount, dictProNumber);
                // Only these face counts get an animation path; for example, a count of 12 plays
                // "lottie/dict_pro_12.json", while any other count shows only the static image.
                if (dictProCount == 3 || dictProCount == 4 || dictProCount == 8 || dictProCount == 10 || dictProCount == 12 || dictProCount == 20) {
                    String animationPath = String.format("lottie/dict_pro_%s.json", dictProCount);
                    playPropAnimation(gameMessage, binding.lottieView, binding.ivPropView, animationPath);
                }
            } else if (StringUtils.equals(gameMessage.getCmd(), "diceCup")) {
                // A dice cup is drawn into the flow container, so the single prop image made
                // visible above is hidden again.
                binding.ivPropView.setVisibility(View.GONE);
                binding.flowDiceCup.setVisibility(View.VISIBLE);
                PropHelper.buildDiceCupViews(binding.flowDiceCup, gameMessage.getProp());
            } else if (StringUtils.equals(gameMessage.getCmd(), "drawLot")) {
                int prop = NumberUtil.createInteger(gameMessage.getProp(), 0);
                binding.ivPropView.setLotteryBucketNumber(prop);
            }
        } else {
            // 文字消息
            String messageContent = gameMessage.getContent();
            ProfileBean atUser = gameMessage.getAtUserInfo();
            if (atUser != null) {
                // 带有 at 用户
                String atUserToken = String.format("[@@@,%s,%s,@@@]", atUser.getName(), atUser.getUserId());
                messageContent = String.format("%s%s", atUserToken, messageContent);
            }
            // The mention span is colored #FFE130, and taps on it go to atUserClickListener.
            SpannableString spannableString = MoonUtil.identifyFaceExpressionAndAt(NimUIKit.getContext(), messageContent, 0, 0.38f, binding.tvContent.getTextSize(), "#FFE130", atUserClickListener);
            binding.tvContent.setText(spannableString);
            // Without LinkMovementMethod, the clickable mention spans would not receive touches.
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // 设置气泡
        ProfileWearableBean wearableChatBubble = WearableManager.findWearableChatBubble(defaultProfile.getWearableInfos());
        // The tag is set to the bubble URL before the asynchronous load. If the row is rebound
        // before the callback runs, the tag no longer matches and the result is dropped; a null
        // drawable falls back to the default background.
        if (wearableChatBubble != null) {
            final String chatBubble = wearableChatBubble.getChatIcon();
            if (StringUtils.isNotBlank(chatBubble)) {
                binding.layoutContent.setTag(chatBubble);
                NinePngFactory.load(chatBubble, new NinePngFactory.NinePngCallback() {
                    @Override
                    public void onSuccess(String url, Drawable drawable) {
                        if (!chatBubble.equals(binding.layoutContent.getTag())) {
                            return;
                        }
                        if (drawable != null) {
                            binding.layoutContent.setBackground(drawable);
                        } else {
                            binding.layoutContent.setBackgroundResource(getBackgroundRid());
                        }
                    }
                });
            }
        }

        // 添加昵称点击事件
        addClickListener(rtmGameMessage, binding.tvUserName, position);
        // 添加昵称长按事件
        addLongClickListener(rtmGameMessage, binding.tvUserName, position);
        // 给消息文字添加长按事件
        addLongClickListener(rtmGameMessage, binding.tvContent, position);
    }

    /**
     * 切换简单消息（仅提示文字）与完整消息（头像、昵称、内容）的显示
     */
    private void toggleSimpleMessageMode(boolean isSimpleMessage, ItemGameMessageListBinding binding) {
        // Both modes also reset tvTipsMessage to the default background, which callers may then
        // override.
        int fullMessageVisibility = isSimpleMessage ? View.GONE : View.VISIBLE;
        int simpleMessageVisibility = isSimpleMessage ? View.VISIBLE : View.GONE;
        binding.ivAvatar.setVisibility(fullMessageVisibility);
        binding.tvDmFlag.setVisibility(fullMessageVisibility);
        binding.flowUserTag.setVisibility(fullMessageVisibility);
        binding.layoutContent.setVisibility(fullMessageVisibility);
        binding.tvUserName.setVisibility(fullMessageVisibility);
        binding.tvNickName.setVisibility(fullMessageVisibility);
        binding.tvTipsMessage.setBackgroundResource(getBackgroundRid());
        binding.tvTipsMessage.setVisibility(simpleMessageVisibility);
    }

    /**
     * The played flag is stored on the message, so rebinding the row while scrolling does not
     * replay the animation. The flag is set as soon as playback starts, not when it ends. During
     * playback the static prop image stays INVISIBLE, keeping its space, and it reappears on end
     * or cancel.
     */
    private void playPropAnimation(RtmGameMessage rtmGameMessage, LottieAnimationView ltIcon, ImageView ivProp, String animationPath) {
        // 道具动画只播放一次
        if (!rtmGameMessage.isDiceAnimationPlayed()) {
            ltIcon.setVisibility(View.VISIBLE);
            ltIcon.setAnimation(animationPath);
            ltIcon.addAnimatorListener(new BaseAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ltIcon.setVisibility(View.VISIBLE);
                    ivProp.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ltIcon.setVisibility(View.GONE);
                    ivProp.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    ltIcon.setVisibility(View.GONE);
                    ivProp.setVisibility(View.VISIBLE);
                }
            });
            ltIcon.playAnimation();
            rtmGameMessage.setDiceAnimationPlayed(true);
        }
    }

    /**
     * DM users get a color by DM level; everyone else gets a color by pro level.
     */
    private int getNameColor(GameProfileBean bean) {
        if (bean.isDm()) {
            return HaloProUtilKt.getDmNameColor(bean.getDmLvl());
        } else {
            return HaloProUtilKt.getProNameColor(bean.getProLvl());
        }
    }

    private int getBackgroundRid() {
        // Sub-game rows use the translucent black background; other rows use the input-style
        // background.
        return inSubGame ? R.drawable.bg_transparent_black_6_66 : R.drawable.bg_input_6;
    }

    /**
     * Expects the tapped view's tag to hold an account string and opens that user's details only
     * when the string is not blank. The click is reported to Sensors analytics in every case.
     */
    private View.OnClickListener atUserClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            if (object != null && object instanceof String) {
                String account = (String) object;
                if (StringUtils.isNotBlank(account)) {
                    SessionHelper.showUserDetail(context, account);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
