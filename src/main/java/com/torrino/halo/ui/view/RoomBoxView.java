/*
 * Collapsible room toolbar: the expand button shows the row of action buttons and hides itself,
 * and the close button reverses this through collapse, which callers can also invoke. The six
 * action buttons share one click listener set from outside, and each can be shown or hidden on its
 * own. The unread count is mirrored on the message icon and the expand button, so it stays visible
 * while the row is collapsed.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.torrino.halo.R;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomBoxView extends RelativeLayout {

    // 所有子View
    private View layoutButton;
    private BadgeImageView ivImMessage;// 消息
    private View ivGift;// 礼物
    private View ivCharterRoom;// 包场
    private View ivEmoji;// 表情
    private View ivPlatformMessage;// 平台消息
    private View ivSetting;// 设置
    private BadgeImageView viewExpand;// 展开按钮
    private View ivClose;// 收起按钮

    private List<RtmGameMessage> messages = new ArrayList<>();

    public RoomBoxView(Context mContext) {
        // Constructors chain into the three-argument one, so init runs once.
        this(mContext, null);
    }

    public RoomBoxView(Context mContext, AttributeSet mAttributeSet) {
        this(mContext, mAttributeSet, 0);
    }

    public RoomBoxView(Context mContext, AttributeSet mAttributeSet, int defStyleAttr) {
        super(mContext, mAttributeSet, defStyleAttr);
        init(mContext, mAttributeSet);
    }

    private void init(Context mContext, AttributeSet mAttributeSet) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = layoutInflater.inflate(R.layout.view_room_box, this);

        // 初始化所有子View
        ivImMessage = root.findViewById(R.id.iv_im_message);
        ivGift = root.findViewById(R.id.iv_gift_game);
        ivCharterRoom = root.findViewById(R.id.iv_charter_room);
        ivEmoji = root.findViewById(R.id.iv_emoji_prop);
        viewExpand = root.findViewById(R.id.iv_sub_expand);
        ivClose = root.findViewById(R.id.iv_sub_close);
        layoutButton = root.findViewById(R.id.layout_right_button);
        ivPlatformMessage = root.findViewById(R.id.iv_platform_message);
        ivSetting = root.findViewById(R.id.iv_box_setting);
        // 5dp in pixels, passed to both badge views.
        int temp = AppUtils.dp2px(5);
        ivImMessage.setPadding(temp);
        viewExpand.setPadding(temp);
        viewExpand.setOnClickListener(view -> {
                    expand();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
        );
        ivClose.setOnClickListener(view -> {
                    collapse();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
        );
    }

    private void expand() {
        // layoutButton and viewExpand are always toggled together, so after expand or collapse
        // exactly one of them is visible.
        layoutButton.setVisibility(VISIBLE);
        viewExpand.setVisibility(GONE);
    }

    public void collapse() {
        layoutButton.setVisibility(GONE);
        viewExpand.setVisibility(VISIBLE);
    }

    /**
     * A charter room hides the charter button; otherwise it is shown.
     */
    public void updateCharterUI(boolean isCharter) {
        ivCharterRoom.setVisibility(isCharter ? GONE : VISIBLE);
    }

    /**
     * The same listener goes to all six action buttons, so it must tell them apart by the clicked
     * view. The expand and close buttons keep their own listeners.
     */
    public void setViewClickListener(View.OnClickListener viewClickListener) {
        ivImMessage.setOnClickListener(viewClickListener);
        ivGift.setOnClickListener(viewClickListener);
        ivCharterRoom.setOnClickListener(viewClickListener);
        ivEmoji.setOnClickListener(viewClickListener);
        ivPlatformMessage.setOnClickListener(viewClickListener);
        ivSetting.setOnClickListener(viewClickListener);
    }

    public void updateUnreadMessageCountUI(int unReadCount) {
        // Both badges get the same count.
        ivImMessage.setBadgeCount(unReadCount);
        viewExpand.setBadgeCount(unReadCount);
    }

    /**
     * Each visibility setter changes only its own button; the expand and close buttons are
     * unaffected.
     */
    public void showMessage(boolean isShow) {
        ivImMessage.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showGift(boolean isShow) {
        ivGift.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showEmoji(boolean isShow) {
        ivEmoji.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showSetting(boolean show) {
        ivSetting.setVisibility(show ? VISIBLE : GONE);
    }

    public void showPlatform(boolean show) {
        ivPlatformMessage.setVisibility(show ? VISIBLE : GONE);
    }
}
