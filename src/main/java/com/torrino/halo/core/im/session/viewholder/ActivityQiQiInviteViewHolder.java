/*
 * Renders an activity invitation in a chat list. An outgoing message shows only a waiting text. An
 * incoming one offers agree and reject buttons, which post an EventBus SimpleDataEvent carrying
 * the message so a subscriber elsewhere can handle the answer. Once a non-blank "result" is stored
 * in the message's local extension, the buttons are hidden and the stored outcome is shown
 * instead.
 */
package com.torrino.halo.core.im.session.viewholder;

import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 活动邀请
 */
public class ActivityQiQiInviteViewHolder extends MsgViewHolderBase {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvAgree;
    private TextView tvReject;
    private TextView tvResult;
    private View viewDivide;

    public ActivityQiQiInviteViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvAgree = findViewById(R.id.tvAgree);
        tvReject = findViewById(R.id.tvReject);
        tvResult = findViewById(R.id.tvResult);
        viewDivide = findViewById(R.id.divide);
        // The listeners are attached once, at inflation, but read the holder's message field when
        // clicked. A recycled holder therefore reports whichever message is bound at that moment.
        tvAgree.setOnClickListener(v -> {
            SimpleDataEvent dataEvent = new SimpleDataEvent("event_activity_qiqi_invite", "agree");
            dataEvent.setObjectValue(message);
            EventBus.getDefault().post(dataEvent);
        });
        tvReject.setOnClickListener(v -> {
            SimpleDataEvent dataEvent = new SimpleDataEvent("event_activity_qiqi_invite", "reject");
            dataEvent.setObjectValue(message);
            EventBus.getDefault().post(dataEvent);
        });
    }

    @Override
    public void bindContentView() {
        tvTitle.setText("活动邀请");
        // Every view is set explicitly in both branches because holders are reused. A view left
        // visible by an earlier incoming message would otherwise leak into an outgoing one.
        if (message.getDirect() == MsgDirectionEnum.Out) {
            tvContent.setText("你想和TA绑定关系参与“鹊桥相会”活动，等待对方回应");
            tvReject.setVisibility(View.GONE);
            tvAgree.setVisibility(View.GONE);
            tvResult.setVisibility(View.GONE);
            viewDivide.setVisibility(View.GONE);
        } else {
            tvContent.setText("TA想和你绑定关系参与“鹊桥相会”活动,是否接受？");
            tvReject.setVisibility(View.VISIBLE);
            tvAgree.setVisibility(View.VISIBLE);
            viewDivide.setVisibility(View.VISIBLE);
            tvResult.setVisibility(View.GONE);
            // A missing extension, a missing key, or a blank value leaves both buttons showing, so
            // the user can still answer.
            Map<String, Object> extension = message.getLocalExtension();
            if (extension != null && extension.containsKey("result")) {
                String result = (String) extension.get("result");
                if (StringUtils.isNotBlank(result)) {
                    tvReject.setVisibility(View.GONE);
                    tvAgree.setVisibility(View.GONE);
                    // Only the exact string "agree" counts as accepted. Any other non-blank value,
                    // for example "reject" or "no", is shown as refused.
                    boolean agree = StringUtils.equals(result, "agree");
                    tvResult.setText(agree ? "已同意" : "已拒绝");
                    tvResult.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.item_activity_qiqi_invite;
    }

    /**
     * Intentionally empty: the only interaction on this card is through the two buttons.
     */
    @Override
    public void onItemClick() {

    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
