/*
 * Binds follower and fan rows for several screens. When any mode flag is set or a UserChooseEvent
 * is supplied, the row's button group is hidden and one action button is shown. Clicking it posts
 * an EventBus event chosen by mode: club invite, mall giving, egg award, or the supplied event
 * filled with the clicked user. Each row also shows the avatar with its ornament and the name with
 * search characters highlighted. It also shows online and follow status looked up from Utils
 * config maps and a badge. onRemarkChange and onClubInvite edit the bound data in place and rebind
 * every row.
 */
package com.torrino.halo.ui.adapter.message;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.FollowerFanBean;
import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.core.event.ClickGivingEvent;
import com.torrino.halo.core.event.ClubInviteEvent;
import com.torrino.halo.core.event.SendEggAwardEvent;
import com.torrino.halo.core.event.UserChooseEvent;
import com.torrino.halo.databinding.ItemFollowerFanBinding;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class FollowerFanAdapter extends BaseDBRVAdapter<FollowerFanBean, ItemFollowerFanBinding> {

    /**
     * Characters of this string are highlighted wherever they appear in names.
     */
    private String search;
    private boolean isMall;
    private boolean isClubInvite;
    private boolean isEggAward;
    /**
     * One instance is kept and overwritten with the clicked user's fields on every click, then
     * posted.
     */
    private UserChooseEvent event;

    public FollowerFanAdapter() {
        super(R.layout.item_follower_fan, 1);
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setMall(boolean mall) {
        isMall = mall;
    }

    public void setClubInvite(boolean clubInvite) {
        this.isClubInvite = clubInvite;
    }

    public void setEggAward(boolean eggAward) {
        this.isEggAward = eggAward;
    }

    public void setUserChooseEvent(UserChooseEvent event) {
        this.event = event;
    }

    @Override
    protected void onBindViewHolder(FollowerFanBean item, ItemFollowerFanBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        // Club invite is checked first, so it decides the label and the click action even if other
        // flags are also set.
        if (isMall || isClubInvite || isEggAward || event != null) {
            binding.llBtn.setVisibility(View.GONE);
            binding.tvGiving.setVisibility(View.VISIBLE);
            if (isClubInvite) {
                if (item.isInvite()) {
                    binding.tvGiving.setText("已邀请");
                    // Views are recycled, so the listener is cleared and the button disabled
                    // explicitly; otherwise an invited row could keep a live listener from an
                    // earlier row.
                    binding.tvGiving.setOnClickListener(null);
                    binding.tvGiving.setEnabled(false);
                } else {
                    binding.tvGiving.setText(R.string.group_friend_invite);
                    binding.tvGiving.setOnClickListener(v -> {
                        ClubInviteEvent inviteEvent = new ClubInviteEvent();
                        inviteEvent.setTargetUser(item.getUserId());
                        EventBus.getDefault().post(inviteEvent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // Re-enabled because a recycled view may have been disabled for an invited
                    // user.
                    binding.tvGiving.setEnabled(true);
                }
            } else {
                // The supplied event's selectText overrides the default giving label when it is
                // not blank.
                String selectText = event == null ? null : event.getSelectText();
                if (StringUtils.isNotBlank(selectText)) {
                    binding.tvGiving.setText(selectText);
                } else {
                    binding.tvGiving.setText(R.string.giving);
                }
                binding.tvGiving.setEnabled(true);
                binding.tvGiving.setOnClickListener(v -> {
                    // Inside the click, mall takes precedence over egg award, and egg award over
                    // the supplied event.
                    if (isMall) {
                        EventBus.getDefault().post(new ClickGivingEvent(item.getUserId(), item.getName(), item.getAvatar()));
                    } else if (isEggAward) {
                        SendEggAwardEvent sendEggAwardEvent = new SendEggAwardEvent();
                        sendEggAwardEvent.setTargetUser(item.getUserId());
                        EventBus.getDefault().post(sendEggAwardEvent);
                    } else {
                        if (event != null) {
                            event.setUserId(item.getUserId());
                            event.setUserName(item.getName());
                            event.setUserAvatar(item.getAvatar());
                            EventBus.getDefault().post(event);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            binding.llBtn.setVisibility(View.VISIBLE);
            binding.tvGiving.setVisibility(View.GONE);
        }

        String userAvatar = item.getAvatar();
        // Empty defaults are passed when the user wears no ornament.
        String nobleIcon = "";
        String lottieUrl = "";
        WearOrnamentBean userWearOrnament = item.getWearOrnament();
        if (userWearOrnament != null) {
            nobleIcon = userWearOrnament.getIcon();
            lottieUrl = userWearOrnament.getLottieUrl();
        }
        // 53dp converted to pixels is passed as the avatar layout size.
        int avatarLayoutSize = DisplayUtils.dp2px(context, 53f);
        binding.avatar.showAvatar(userAvatar, lottieUrl, nobleIcon, avatarLayoutSize);

        binding.tvName.setText(item.getName());
        // Has to run after setText because it reads the name back from the view.
        updateSearchHighUI(binding.tvName);

        binding.intro.setText(item.getIntro());

        // Gender 1 shows the male icon; any other value shows the female icon.
        binding.ivGender.setImageResource(item.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);

        Map<String, Integer> userOnlineStatusConfig = Utils.getUserOnlineStatusConfig(item.getUserStatus());
        if (userOnlineStatusConfig != null) {
            // Status 3 for a user flagged isDm shows a fixed label instead of the configured text.
            if (item.getUserStatus() == 3 && item.isDm()) {
                binding.userStatus.setText("带本中");
            } else {
                binding.userStatus.setText(getString(userOnlineStatusConfig.get("text")));
            }
            binding.userStatusIcon.setBackground(context.getDrawable(userOnlineStatusConfig.get("background")));
        }

        Map<String, Integer> userFollowStatusConfig = Utils.getUserFollowStatusConfig(item.getFollowStatus());
        if (userFollowStatusConfig != null) {
            binding.followStatus.setText(getString(userFollowStatusConfig.get("text")));
            // The config's "color" value is applied directly as a color int, while "text" and
            // "background" are resolved as resources.
            binding.followStatus.setTextColor(userFollowStatusConfig.get("color"));
            binding.followStatus.setBackground(context.getDrawable(userFollowStatusConfig.get("background")));
        }
        // Follow-status clicks are forwarded to the base adapter's item-view click handling with
        // this row's position.
        binding.followStatus.setOnClickListener(v -> {
            onItemViewClicked(item, v, position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Made visible first so a view recycled from a row without a badge shows one again; the
        // checks give isDm priority, then anchor, novice and super user.
        binding.ivOfficialV.setVisibility(View.VISIBLE);
        if (item.isDm()) {
            binding.ivOfficialV.setImageResource(R.mipmap.official_v);
        } else if (item.isAnchor()) {
            binding.ivOfficialV.setImageResource(R.mipmap.official_v_live);
        } else if (item.isNoviceUser()) {
            binding.ivOfficialV.setImageResource(R.mipmap.icon_novice);
        } else if (item.isSuperUser()) {
            binding.ivOfficialV.setImageResource(R.mipmap.icon_super_user);
        }  else {
            binding.ivOfficialV.setVisibility(View.GONE);
        }

        // A good number with a positive numType shows the user flag and hides the official badge.
        boolean showFlag = StringUtils.isNotBlank(item.getGoodNumber()) && item.getNumType() > 0;
        if (showFlag) {
            binding.viewUserFlag.show(false, false, item.getGoodNumber(), item.getNumType());
            binding.ivOfficialV.setVisibility(View.GONE);
        } else {
            binding.viewUserFlag.setVisibility(View.GONE);
        }
    }

    /**
     * Matches characters, not substrings: each character of the trimmed name that occurs anywhere
     * in search is colored. With search "ab", the name "cabbage" gets indexes 1 to 4 colored.
     */
    private void updateSearchHighUI(TextView textView) {
        String content = textView.getText().toString().trim();
        SpannableString spannableString = new SpannableString(content);
        if (StringUtils.isNotBlank(search)) {
            int length = content.length();
            for (int i = 0; i < length; i++) {
                String substring = StringUtils.substring(content, i, i + 1);
                if (StringUtils.contains(search, substring)) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFF7857F6);
                    spannableString.setSpan(foregroundColorSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // The spannable is always set, so a blank search clears highlights left from earlier
        // binds.
        textView.setText(spannableString);
    }

    /**
     * Only the first user with a matching id is renamed, but every row is rebound even when none
     * matches.
     */
    public void onRemarkChange(String userId, String remark) {
        if (data != null && data.size() > 0) {
            for (FollowerFanBean bean : data) {
                if (TextUtils.equals(bean.getUserId(), userId)) {
                    bean.setName(remark);
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Only the first matching user is marked invited, and rows are rebound only then, so that row
     * shows the disabled invited label.
     */
    public void onClubInvite(ClubInviteEvent event) {
        if (data != null && data.size() > 0) {
            int index = -1;
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i).getUserId(), event.getTargetUser())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                data.get(index).setInvite(true);
                notifyDataSetChanged();
            }
        }
    }
}
