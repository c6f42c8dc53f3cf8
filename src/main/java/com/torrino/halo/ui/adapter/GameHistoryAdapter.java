/*
 * Lists the user's game history records: script cover and name, host avatar and name, and start
 * time and duration as two-colour label and value text. Taps on the comment button, and callbacks
 * from DMCommentUtilKt, go to the base adapter's onItemViewClicked with the item and position.
 * onCommentStatus lets the owner write new comment results into the matching record and redraw the
 * list.
 */
package com.torrino.halo.ui.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameHistoryListBean;
import com.torrino.halo.databinding.MineGamelistAdapterBinding;
import com.torrino.halo.utils.DMCommentUtilKt;
import com.torrino.halo.utils.GoCommentClickListener;
import com.torrino.halo.utils.OneKeyUtil;
import com.torrino.halo.utils.SpannableStringUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 我的 游戏记录的adapter
 */
public class GameHistoryAdapter extends BaseDBRVAdapter<GameHistoryListBean.GameHistoryBean, MineGamelistAdapterBinding> {

    public GameHistoryAdapter() {
        super(R.layout.mine_gamelist_adapter, 1);
    }

    @Override
    protected void onBindViewHolder(GameHistoryListBean.GameHistoryBean bean, MineGamelistAdapterBinding binding, int position) {
        // While loading, the default cover shows; if the load fails, the default avatar image
        // shows instead.
        Glide.with(context)
                .load(bean.getScriptBasic().getCoverImage())
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivCover);

        Glide.with(context)
                .load(bean.getDmInfo().getAvatar())
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivAvatar);

        binding.tvName.setText(bean.getScriptBasic().getName());
        binding.tvDmName.setText(bean.getDmInfo().getName());

        // Joins the label and the formatted start time, the label in the gray text colour and the
        // value in black, both with a 1.0f factor.
        SpannableStringBuilder spannable = SpannableStringUtils.registerSpannableString(
                getString(R.string.group_start_time),
                OneKeyUtil.INSTANCE.getTimeStr(bean.getGameBasic().getStartTimeStamp()),
                R.color.color_text_gray,
                R.color.black,
                1.0f,
                1.0f);

        binding.tvStartTime.setText(spannable);

        // The duration number is joined with the minute string, so a duration of 90 shows as 90
        // followed by that unit.
        spannable = SpannableStringUtils.registerSpannableString(
                getString(R.string.group_duration),
                bean.getGameBasic().getDuration() + getString(R.string.minute),
                R.color.color_text_gray,
                R.color.black,
                1.0f,
                1.0f);

        binding.tvTakeTime.setText(spannable);

        // Built on each bind so the listener holds this row's bean and position.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(bean, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        //点击前往评价
        binding.tvGoComment.setOnClickListener(clickListener);

        // -1 stands for both statuses when the record has no play info. Both values go to
        // DMCommentUtilKt, along with the comment button, the bean, the position and a callback
        // routed to onItemViewClicked.
        int commentStatus = -1;
        int scriptCommentStatus = -1;
        if (bean.getPlayInfo() != null) {
            commentStatus = bean.getPlayInfo().getCommentStatus();
            scriptCommentStatus = bean.getPlayInfo().getScriptCommentStatus();
        }
        DMCommentUtilKt.setScriptAndDmCommentStatus(scriptCommentStatus, commentStatus, binding.tvGoComment, null ,null, bean, position, new GoCommentClickListener<GameHistoryListBean.GameHistoryBean>() {
            @Override
            public void onClick(GameHistoryListBean.GameHistoryBean bean, View view, int position) {
                onItemViewClicked(bean, view, position);
            }
        });
    }

    /**
     * Updates the first record whose play info has the given play id. Only arguments above zero
     * are written, so 0 or a negative leaves that field as it is; score goes to setCommentId and
     * scriptRate to setScriptCommentId. After a match the whole list is refreshed and the search
     * stops; with no match nothing changes.
     */
    public void onCommentStatus(int playerId, int commentStatus, int score, int scriptCommentStatus, int scriptRate) {
        if (getDataCount() > 0) {
            for (GameHistoryListBean.GameHistoryBean userPlayBean : data) {
                if (userPlayBean.getPlayInfo() != null
                        && userPlayBean.getPlayInfo().getPlayId() == playerId) {

                    if (commentStatus > 0) {
                        userPlayBean.getPlayInfo().setCommentStatus(commentStatus);
                    }
                    if (score > 0) {
                        userPlayBean.getPlayInfo().setCommentId(score);
                    }
                    if (scriptCommentStatus > 0) {
                        userPlayBean.getPlayInfo().setScriptCommentStatus(scriptCommentStatus);
                    }
                    if (scriptRate > 0) {
                        userPlayBean.getPlayInfo().setScriptCommentId(scriptRate);
                    }
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
