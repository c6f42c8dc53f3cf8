/*
 * Renders each game-room chat message into a data-bound row, choosing its look by message kind.
 * System and info messages show as colored HTML text. Command messages go through setCmdMsg. Prop
 * messages such as dice or poker show a prop image and a Lottie animation that plays once. Normal
 * speech is built by buildContextBuilder from badge spans, a colored name and emoji-parsed
 * content. Small mode, set through setSmallMode, hides avatars, shrinks text and cuts non-Chinese
 * content to one line in processContent, using widths measured in the constructor. Rows are
 * recycled, so every bind first resets visibility, listeners and text color.
 */
package com.torrino.halo.ui.adapter.game;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtm.message.PropHelper;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.ItemGameMessageViewBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.span.ClickableMovementMethod;
import com.torrino.halo.ui.view.span.LevelSpan;
import com.torrino.halo.ui.view.span.RoundTextSpan;
import com.torrino.halo.utils.HaloProUtilKt;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.SpannableStringUtils;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class GameMessageViewAdapter extends BaseDBRVAdapter<RtmGameMessage, ItemGameMessageViewBinding> {

    private MedalSpanClickListener medalClickListener;

    private boolean smallMode = false;
    private boolean inSubGame = false;
    /**
     * Minimum content height in normal mode (32dp); small mode sets it to 0 instead.
     */
    private int contentMinHeight;

    /**
     * Pixel width that processContent budgets for a one-line message: the screen width minus
     * 206dp. On a 1080px screen at density 3 this is 1080 - 618 = 462px.
     */
    private int itemWidth;
    /**
     * Width of "M" measured by measureTextWidth. processContent uses it as the width of every
     * character and replaces 0 with 10.
     */
    private float charWidth;  // 一个字符在11号字下占多少px


    public GameMessageViewAdapter() {
        super(R.layout.item_game_message_view, 1);
        Context context = HaloApplication.getInstance();
        contentMinHeight = DisplayUtils.dp2px(context, 32);
        itemWidth = HaloApplication.getInstance().screenWidth - DisplayUtils.dp2px(context, 155 + 51);
        charWidth = measureTextWidth("M");
    }

    /**
     * Paint.setTextSize takes pixels, so this measures at 11px whatever the screen density.
     */
    private float measureTextWidth(String text) {
        Paint paint = new Paint();
        paint.setTextSize(11);
        return paint.measureText(text);
    }

    public void setInSubGame(boolean inSubGame) {
        this.inSubGame = inSubGame;
    }

    public void setMedalClickListener(MedalSpanClickListener medalClickListener) {
        this.medalClickListener = medalClickListener;
    }


    public void setSmallMode(boolean smallMode) {
        this.smallMode = smallMode;
    }

    @Override
    protected void onBindViewHolder(RtmGameMessage item, ItemGameMessageViewBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        // Small mode keeps the row to a single line; normal mode allows up to 50.
        binding.tvContent.setMaxLines(smallMode ? 1 : 50);
        binding.ltIcon.setVisibility(View.GONE);
        // Listeners that playPropAnimation added for an earlier message on this recycled row are
        // dropped, so they cannot toggle this message's views.
        binding.ltIcon.removeAllAnimatorListeners();
        binding.ivProp.setVisibility(View.GONE);
        binding.layoutDiceCup.setVisibility(View.GONE);
        binding.tvContent.setMinimumHeight(smallMode ? 0 : contentMinHeight);
        binding.tvContent.setTextColor(Color.WHITE);

        // System and info messages return early with no background or avatar, and differ only in
        // text color (red versus yellow).
        if (item.isSystemMessage()) {
            /**
             * 系统消息
             */
            binding.rootMessage.setBackgroundResource(0);
            binding.ivAvatar.setVisibility(View.GONE);
            binding.tvContent.setText(Html.fromHtml(item.getContent()));
            binding.tvContent.setTextColor(0xFFF03D5B);
            if (smallMode) {
                binding.tvContent.setTextSize(11);
            }
            return;
        }

        if (item.isInfoMessage()) {
            // 提示消息
            binding.rootMessage.setBackgroundResource(0);
            binding.ivAvatar.setVisibility(View.GONE);
            binding.tvContent.setText(Html.fromHtml(item.getContent()));
            binding.tvContent.setTextColor(0xFFFFE130);
            if (smallMode) {
                binding.tvContent.setTextSize(11);
            }
            return;
        }

        GameProfileBean userBean = item.getUser();
        GameConfigBean.GameCharacter role = item.getRole();

        boolean isMe = UserCenter.getInstance().isMyself(item.getUserId());
        String avatar = null;
        String name = "";

        boolean isPro = false;
        if (userBean != null) {
            int proLvl = userBean.getProLvl();
            long proExpire = userBean.getProExpireTime();
            // Pro needs a positive level and an expiry, in epoch seconds, later than now; the
            // millisecond clock is divided by 1000 so the units match.
            isPro = proLvl > 0 && (proExpire - new Date().getTime() / 1000) > 0;
        }
        // The role name takes priority. For someone else it gets the sender's user name or "DM" in
        // parentheses, for example role "Knight" played by "Ann" gives "Knight(Ann)".
        if (role != null) {
            name = role.name;
            avatar = role.getAvatar();
            if (!isMe && userBean != null && StringUtils.isNotBlank(userBean.getName())) {
                // 非本人, 显示用户名或DM
                name = String.format("%s(%s)", name, !userBean.isDm() ? userBean.getName() : "DM");
            }
        } else if (userBean != null) {
            name = userBean.getName();
            avatar = userBean.getAvatar();
            if (!isMe && userBean != null && userBean.isDm()) {
                // 非本人, DM
                name = String.format("%s(%s)", name, "DM");
            }
        }

        // Either naming branch can end with the "(我)" suffix here, so your own messages never show
        // your user name in parentheses.
        if (isMe) {
            // 角色名字加上"我"
            name = name + "(我)";
        }

        // Command messages hide viewEmpty, which is also the view that receives long presses.
        binding.viewEmpty.setVisibility(item.isCmdMessage() ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(item.getSenderName())) {
            item.setSenderName(name);  // 记录名字, 避免名字变动
        }

        if (item.isCmdMessage()) {
            /**
             * 命令,
             */
            int level = isPro ? userBean.getProLvl() : 0;
            setCmdMsg(binding, item, level);
        } else {

            /**
             * 正常发言
             */
            if (smallMode) {
                binding.ivAvatar.setVisibility(View.GONE);
                binding.tvContent.setTextSize(11);
                binding.rootMessage.setBackgroundResource(0);
            } else {
                binding.ivAvatar.setVisibility(View.VISIBLE);
                Glide.with(context).load(avatar).placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default).into(binding.ivAvatar);
                binding.rootMessage.setBackgroundResource(getBackgroundRid());
            }

            if (item.isPropMessage()) {
                // 道具消息
                if (!smallMode) {
                    binding.ivProp.setVisibility(View.VISIBLE);
                    // Each prop kind reads its value from getProp. The fallback is 0, except
                    // poker, which falls back to 1.
                    if (StringUtils.equals(item.getCmd(), "dice")) {
                        int num = NumberUtil.createInteger(item.getProp(), 0);
                        binding.ivProp.setDiceNumber(num);
                        playPropAnimation(item, binding.ltIcon, binding.ivProp, "lottie/dice.json");
                    } else if (StringUtils.equals(item.getCmd(), "poker")) {
                        int num = NumberUtil.createInteger(item.getProp(), 1);
                        binding.ivProp.setPokerNumber(num);
                    } else if (StringUtils.equals(item.getCmd(), "guessBoxing")) {
                        int num = NumberUtil.createInteger(item.getProp(), 0);
                        binding.ivProp.setGuessNumber(num);
                        playPropAnimation(item, binding.ltIcon, binding.ivProp, "lottie/guess.json");
                    } else if (StringUtils.equals(item.getCmd(), "dicePolyhedral")) {
                        int diceCount = item.getDictProCount();
                        int diceNumber = item.getDictProNumber();
                        binding.ivProp.setDiceProNumber(diceCount, diceNumber);
                        // Only these face counts get an animation file; for example a 20-face die
                        // loads "lottie/dict_pro_20.json". Other counts show the static prop image
                        // only.
                        if (diceCount == 20 || diceCount == 12 || diceCount == 8 || diceCount == 10 || diceCount == 4 || diceCount == 3) {
                            // 有动画资源的多面骰子, 播放动画
                            String lotFileName = String.format("lottie/dict_pro_%s.json", diceCount);
                            playPropAnimation(item, binding.ltIcon, binding.ivProp, lotFileName);
                        }
                    } else if (StringUtils.equals(item.getCmd(), "diceCup")) {
                        // The dice cup swaps the single prop image for a layout that PropHelper
                        // fills from the prop string.
                        binding.ivProp.setVisibility(View.GONE);
                        binding.layoutDiceCup.setVisibility(View.VISIBLE);
                        PropHelper.buildDiceCupViews(binding.layoutDiceCup, item.getProp());
                    } else if (StringUtils.equals(item.getCmd(), "drawLot")) {
                        int num = NumberUtil.createInteger(item.getProp(), 0);
                        binding.ivProp.setLotteryBucketNumber(num);
                    }
                    String nameTitle = String.format("%s%s", name, item.getTypeStr());
                    // At game start, unless in observer mode, the title shows alone in orange,
                    // with no badges and no click handling.
                    if (item.isGameStart() && !GameData.getInstance().isOBMode()) {
                        SpannableStringUtils.SpanText spanText = new SpannableStringUtils.SpanText(nameTitle, 0xFFFFA120, 1);
                        binding.tvContent.setText(spanText.toSpanString());
                    } else {
                        // addFace is false, so buildContextBuilder appends no content here: only
                        // the badges and the name title appear.
                        SpannableStringBuilder builder = buildContextBuilder(item, nameTitle, false);
                        binding.tvContent.setMovementMethod(ClickableMovementMethod.getInstance());
                        binding.tvContent.setText(builder);
                    }

                } else {
                    // In small mode a prop message shows its HTML prop text instead of the image
                    // or animation.
                    binding.tvContent.setText(Html.fromHtml(item.getPropContent()));
                }
            } else {

                // 普通消息
                String nameTitle = String.format("%s%s", name, item.getTypeStr());
                // A blank title becomes a single space. buildContextBuilder still treats it as
                // blank and adds no name span.
                if (StringUtils.isBlank(nameTitle)) {
                    nameTitle = " ";
                }
                SpannableStringBuilder builder;
                if (item.isGameStart() && !GameData.getInstance().isOBMode()) {
                    builder = new SpannableStringBuilder();
                    SpannableString spanString = new SpannableStringUtils.SpanText(nameTitle, 0xFFFFA120, 1).toSpanString();
                    SpannableString content = MoonUtil.identifyFaceExpression(NimUIKit.getContext(), item.getContent(), 0, 0.38f);
                    builder.append(spanString).append(content);
                } else {
                    // ClickableMovementMethod is what lets the medal span inside this builder
                    // receive taps.
                    builder = buildContextBuilder(item, nameTitle, true);
                    binding.tvContent.setMovementMethod(ClickableMovementMethod.getInstance());
                }
                binding.tvContent.setText(builder);
            }

        }

        // The avatar click goes to the base adapter's onItemViewClicked with the bound position,
        // then to the SensorsData click tracker.
        binding.ivAvatar.setOnClickListener(v -> {
            onItemViewClicked(item, v, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if (smallMode) {
            // 小模式下不支持长按
            return;
        }

        if (longClickListener != null) {
            // position is captured when the row is bound and passed as is to the long-press
            // listener.
            binding.viewEmpty.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return longClickListener.onItemLongClick(item, position);
                }
            });
        }
    }

    /**
     * Plays the Lottie file over the prop image only if the message's diceAnimationPlayed flag is
     * still false. The listener hides the prop image while the animation runs and restores it when
     * the animation ends or is cancelled.
     */
    private void playPropAnimation(RtmGameMessage msg, LottieAnimationView ltIcon, ImageView ivProp, String resourcesPath) {
        if (!msg.isDiceAnimationPlayed()) {

            ltIcon.setVisibility(View.VISIBLE);
            ltIcon.setAnimation(resourcesPath);
            ltIcon.addAnimatorListener(new BaseAnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                    ltIcon.setVisibility(View.VISIBLE);
                    ivProp.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    ltIcon.setVisibility(View.GONE);
                    ivProp.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {
                    ltIcon.setVisibility(View.GONE);
                    ivProp.setVisibility(View.VISIBLE);
                }
            });
            ltIcon.playAnimation();
            // The flag is set as soon as playback starts, so rebinding the same message after a
            // scroll shows the static prop instead of replaying the animation.
            msg.setDiceAnimationPlayed(true);
        }
    }

    /**
     * Command text is HTML. Small mode drops the background and uses size 10 text; normal mode
     * uses the shared background from getBackgroundRid.
     */
    private void setCmdMsg(ItemGameMessageViewBinding binding, RtmGameMessage item, int level) {
        binding.tvContent.setText(Html.fromHtml(item.getContent()));

        if (smallMode) {
            binding.rootMessage.setBackgroundResource(0);
            binding.tvContent.setTextSize(10);
        } else {
            int rid = getBackgroundRid();
            binding.rootMessage.setBackgroundResource(rid);
        }
    }


    /**
     * Appends one placeholder space per badge and places a span on it, in the order DM, wealth,
     * then fan-group medal. charLength holds the index of the next placeholder. After the badges
     * come the space-padded colored name title and, when addFace is true, the emoji-parsed
     * content.
     */
    private SpannableStringBuilder buildContextBuilder(RtmGameMessage msg, String nameTitle, boolean addFace) {
        Context context = HaloApplication.getInstance();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int charLength = 0;
        GameProfileBean user = msg.getUser();
        if (user != null) {
            boolean isDm = user.isDm();
            if (isDm) {
                // DM徽章
                int size = smallMode ? 12 : 16;
                float textSize = smallMode ? 9 : 10;
                RoundTextSpan span = new RoundTextSpan(context, R.color.theme, "DM", textSize, size, size / 2);
                builder.append(" ");
                span.setRightMarginDpValue(5);
                // The DM badge is always first when present, so it covers index 0 to 1.
                builder.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                charLength += 1;
            }
            int wc = user.getWealthLvl();
            // Wealth badges appear only above level 2, for example "user_level_5" or "dm_level_5".
            // The badge is skipped when the resource lookup gives 0.
            if (wc > 2) {
                // 财富等级
                String wealthRid = String.format("%s_level_%s", isDm ? "dm" : "user", wc);
                int rid = Utils.getResourceIdByName(context, wealthRid, "mipmap");
                if (rid != 0) {
                    ImageSpan span = new ImageSpan(context, rid, ImageSpan.ALIGN_BOTTOM);
                    builder.append(" ");
                    builder.setSpan(span, charLength, charLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    charLength += 1;
                }
            }

            String medalName = user.getWealMedalName();
            if (StringUtils.isNotBlank(medalName)) {
                // 团徽
                int medalLevel = user.getCohesionLvl();
                // For example, cohesion level 3 looks up "fans_group_level_small3".
                String medalRid = String.format("fans_group_level_small%s", medalLevel);
                int rid = Utils.getResourceIdByName(context, medalRid, "mipmap");
                if (rid != 0) {
                    LevelSpan span = new LevelSpan(context, rid, ImageSpan.ALIGN_BOTTOM);
                    // These entries are the data the span carries for the medal click listener.
                    span.putData("clubId", user.getClubId());
                    span.putData("clubName", user.getFansGroupName());
                    span.putData("cohesionLevel", user.getCohesionLvl());
                    span.setMedalClickListener(medalClickListener);
                    // The medal text shrinks as its name gets longer, for example a 4-character
                    // name gets 8dp.
                    span.setupView(medalName, DisplayUtils.dp2px(context, getFontSize(medalName.length())), DisplayUtils.dp2px(context, 9));
                    builder.append(" ");
                    builder.setSpan(span, charLength, charLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    charLength += 1;
                }
            }
        }
        if (StringUtils.isNotBlank(nameTitle)) {
            // The color span covers the whole padded title, starting right after the last badge.
            String title = String.format(" %s ", nameTitle);
            int color = getNameColor(msg.getUserDefault());
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            builder.append(title);
            builder.setSpan(span, charLength, charLength + title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        String content = this.processContent(msg.getContent(), user, nameTitle);
        if (StringUtils.isNotBlank(content)) {
            if (addFace) {
                SpannableString faceContent = MoonUtil.identifyFaceExpression(NimUIKit.getContext(), content, 0, 0.38f);
                builder.append(faceContent);
                charLength += faceContent.length();
            }
        }
        return builder;
    }

    /**
     * DMs are colored by DM level; everyone else by pro level.
     */
    private int getNameColor(GameProfileBean user) {
        if (user.isDm()) {
            return HaloProUtilKt.getDmNameColor(user.getDmLvl());
        }
        return HaloProUtilKt.getProNameColor(user.getProLvl());
    }

    /**
     * Only in small mode, and only for content with no Chinese, this estimates how many characters
     * fit on one line. It takes itemWidth, subtracts a fixed character allowance for each badge (8
     * for DM, 8 for wealth, 15 for medal) times charWidth, subtracts the measured title width,
     * divides by charWidth, then subtracts 2. For example, with width 462, charWidth 9, a DM with
     * a wealth badge (16 characters, 144px) and a 60px title: (462 - 144 - 60) / 9 = 28, minus 2
     * gives 26. Content of 40 characters then becomes its first 26 characters plus "...".
     */
    public String processContent(String content, GameProfileBean user, String nameTitle) {
        if (smallMode) {
            // 小模式下只显示一行, 超出宽度的非中文内容截断
            if (Utils.isContainsChinese(content)) {
                return content;
            }
            int max = itemWidth;

            int fixSize = 0;
            if (user != null) {
                // 计算所有徽章所占用的字符宽度
                if (user.isDm()) {
                    fixSize += 8;
                }
                if (user.getWealthLvl() > 2) {
                    fixSize += 8;
                }
                if (StringUtils.isNotBlank(user.getWealMedalName())) {
                    fixSize += 15;
                }
            }
            if (this.charWidth == 0) {
                this.charWidth = 10;
            }
            int size = (int) ((max - fixSize * this.charWidth - measureTextWidth(nameTitle)) / this.charWidth);
            size = size - 2;
            // A budget of zero or less falls back to 10 characters instead of emptying the text.
            if (size <= 0) {
                size = 10;
            }
            if (size < content.length()) {
                String s = StringUtils.substring(content, 0, size);
                content = s + "...";
            }
        }
        return content;
    }


    /**
     * Rows in a sub-game use the translucent black background; otherwise the input-style
     * background.
     */
    private int getBackgroundRid() {
        return inSubGame ? R.drawable.bg_transparent_black_30_66 : R.drawable.bg_input_30;
    }

    /**
     * Medal text size in dp by name length: under 4 characters gives 9, 4 gives 8, 5 gives 7, and
     * 6 or more gives 6.
     */
    private int getFontSize(int length) {
        if (length < 4) {
            return 9;
        }

        if (length < 5) {
            return 8;
        }

        if (length < 6) {
            return 7;
        }
        return 6;
    }


}
