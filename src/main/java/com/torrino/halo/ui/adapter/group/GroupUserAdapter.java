/*
 * Binds one group member: ornamented avatar, user flags, name, chat button and pro badge. On the
 * signed-in user's own row, the chat button becomes a join-team button, or is hidden when isQuick
 * is 1. On other rows it opens a private chat. The first time the chat button is restyled, its
 * default text, colours and background are stashed in its own tag. Rows for other users can then
 * restore those defaults after view recycling.
 */
package com.torrino.halo.ui.adapter.group;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GroupUserBean;
import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ItemGroupUserBinding;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.utils.HaloProUtilKt;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;

public class GroupUserAdapter extends BaseDBRVAdapter<GroupUserBean, ItemGroupUserBinding>{

    private View.OnClickListener joinTeamClick;
    /**
     * The value 1 hides the current user's chat button; any other value shows it as the join-team
     * button.
     */
    private int isQuick = 0;

    public GroupUserAdapter(int isQuick) {
        super(R.layout.item_group_user, 1);
        this.isQuick = isQuick;
    }

    public void setJoinTeamClick(View.OnClickListener joinTeamClick) {
        this.joinTeamClick = joinTeamClick;
    }

    @Override
    protected void onBindViewHolder(GroupUserBean item, ItemGroupUserBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        WearOrnamentBean wearOrnamentBean = item.getWearOrnament();
        // Without a worn ornament, both strings reach showAvatar empty, with a 53dp size.
        String icon = "";
        String lottieUrl = "";
        if(wearOrnamentBean != null) {
            icon = wearOrnamentBean.getIcon();
            lottieUrl = wearOrnamentBean.getLottieUrl();
        }

        int dpSize = DisplayUtils.dp2px(context, 53);
        binding.avatar.showAvatar(item.getAvatar(), lottieUrl, icon, dpSize);
        binding.viewUserFlagIcon.show(item.isSuperUser(), item.isNoviceUser(), item.getGoodNumber(), item.getNumType());

        binding.name.setText(item.getName());

        // The item's user id must be non-null, because equals is called on it.
        if (item.getUserId().equals(UserCenter.getInstance().getUserId())){
            if (isQuick == 1){
                binding.chat.setVisibility(View.GONE);
            } else {
                binding.chat.setVisibility(View.VISIBLE);
                binding.name.setTextColor(Color.rgb(120,87,246));
                // Saving only while the tag is empty stops the restyled look from overwriting the
                // defaults on later binds. The array order is text, colour list, background, and
                // the restore below reads the same order.
                if (binding.chat.getTag(R.id.chat) == null) {
                    binding.chat.setTag(R.id.chat, new Object[]{binding.chat.getText(), binding.chat.getTextColors(), binding.chat.getBackground()});
                }
                binding.chat.setText(context.getString(R.string.group_chat_team));
                // This listener stays null until setJoinTeamClick is called.
                binding.chat.setOnClickListener(joinTeamClick);
                binding.chat.setTextColor(Color.rgb(120,87,246));
                binding.chat.setBackgroundResource(R.drawable.corner_light_purple_50);
            }
        } else {
            binding.chat.setVisibility(View.VISIBLE);
            // A null tag means this view was never restyled, so its defaults are still in place.
            Object[] chatDefaults = (Object[]) binding.chat.getTag(R.id.chat);
            if (chatDefaults != null) {
                binding.chat.setText((CharSequence) chatDefaults[0]);
                binding.chat.setTextColor((ColorStateList) chatDefaults[1]);
                binding.chat.setBackground((Drawable) chatDefaults[2]);
            }
            // Opens a P2P chat with this member and drops rapid repeat taps on the same view id.
            binding.chat.setOnClickListener(v -> {
                if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                CustomP2pMessageActivity.start(context,item.getUserId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            binding.name.setTextColor(Color.rgb(0,0,0));
        }


        binding.avatar.setOnClickListener(v -> {
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            SessionHelper.showUserDetail(context, item.getUserId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //pro
        int proLevel = item.getProLvl();
        long proTime = item.getProExpireTime();
        // pro 未到期
        if(proLevel > 0 && (proTime - (long) (new Date().getTime() / 1000)) > 0){
            binding.ivPro.setVisibility(View.VISIBLE);
            binding.ivPro.setImageResource(HaloProUtilKt.getValidLevelImg(proLevel));
            binding.name.setTextColor(HaloProUtilKt.getProNameColor(proLevel));
        }else {
            binding.ivPro.setVisibility(View.GONE);
        }

    }
}
