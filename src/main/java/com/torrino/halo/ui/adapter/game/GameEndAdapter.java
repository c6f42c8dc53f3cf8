/*
 * Binds each end-of-game participant row: avatars, names, role, a follow button and either a like
 * or a report button. The participant type decides the badges, stroke width, name colour, follow
 * visibility, background and divider. The report flag picks which action the shared ivLike view
 * performs, and scriptId and roomId must be set before a report tap because they are passed to
 * ReportActivity.
 */
package com.torrino.halo.ui.adapter.game;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameSummaryBean;
import com.torrino.halo.databinding.ItemGameEndUserBinding;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.utils.DMCommentUtilKt;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GameEndAdapter extends BaseDBRVAdapter<GameSummaryBean.UserSummary, ItemGameEndUserBinding> {

    /**
     * When true, the like button is removed even for player rows; report mode ignores it.
     */
    private boolean hideLike = false;
    private boolean isReport = false;
    /**
     * Stored only for the report screen; unset values are passed through as null.
     */
    private String scriptId;
    private String roomId;


    public GameEndAdapter() {
        super(R.layout.item_game_end_user, 1);
    }

    public void setHideLike(boolean hideLikeView) {
        this.hideLike = hideLikeView;
    }

    /**
     * Only stores the flag; rows change on their next bind.
     */
    public void setReport(boolean report) {
        isReport = report;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setScriptAndRoom(String scriptId, String roomId) {
        this.scriptId = scriptId;
        this.roomId = roomId;
    }

    @Override
    protected void onBindViewHolder(GameSummaryBean.UserSummary item, ItemGameEndUserBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        Glide.with(context)
                .load(item.userAvatar)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default).into(binding.ivAvatar);

        Glide.with(context)
                .load(item.characterIcon)
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default).into(binding.ivRoleAvatar);

        binding.tvName.setText(item.userName);
        binding.roleName.setText("（" + item.characterName + "）");
        // type :  1 主持   2  非玩家   3 玩家
        int type = item.type;
        // Each branch sets every view it touches, both shown and hidden states, because recycled
        // rows would otherwise keep another participant's styling.
        if (type == 1) {
            binding.tvDm.setVisibility(View.VISIBLE);
            binding.ivDmBg.setVisibility(View.VISIBLE);
            binding.ivAvatar.setStrokeWidth(DisplayUtils.dp2px(context, 2));
            binding.ivRoleAvatar.setStrokeWidth(DisplayUtils.dp2px(context, 2));
        } else {
            binding.tvDm.setVisibility(View.GONE);
            binding.ivDmBg.setVisibility(View.GONE);
            binding.ivAvatar.setStrokeWidth(0);
            binding.ivRoleAvatar.setStrokeWidth(0);
        }

        if (type == 2) {
            binding.tvName.setTextColor(Color.parseColor("#7857F6"));
            // INVISIBLE keeps the follow button's space so the row layout stays aligned, and
            // clearing the listener stops taps on the hidden view.
            binding.tvFollowStatus.setVisibility(View.INVISIBLE);
            binding.tvFollowStatus.setOnClickListener(null);
        } else {
            binding.tvName.setTextColor(Color.BLACK);
            binding.tvFollowStatus.setVisibility(View.VISIBLE);
            binding.tvFollowStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemViewClicked(item, v, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            DMCommentUtilKt.setFollowStatus(context, binding.tvFollowStatus, item.followStatus);
        }

        // Both helpers drive the same ivLike view, so each resets its padding, icon, visibility
        // and click handler.
        if (isReport) {
            setReportView(item, binding, position);
        } else {
            setLikeView(item, binding, position);
        }

        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 0 clears any background a recycled non-player row left behind.
        binding.clRoot.setBackgroundResource(type == 2 ? R.drawable.bg_transparent_black_alpha2 : 0);
        // Hosts and non-players have no divider; only other types show it.
        if (type == 2 || type == 1) {
            binding.vDivider.setVisibility(View.GONE);
        } else {
            binding.vDivider.setVisibility(View.VISIBLE);
        }
    }

    private void setReportView(GameSummaryBean.UserSummary item, ItemGameEndUserBinding binding, int position) {
        int type = item.type;
        binding.ivLike.setVisibility(View.VISIBLE);
        // Host and non-player rows cannot be reported; INVISIBLE keeps the icon slot.
        binding.ivLike.setVisibility(type == 2 || type == 1 ? View.INVISIBLE : View.VISIBLE);
        binding.ivLike.setImageResource(R.mipmap.icon_report_gray);
        // A smaller inset than the like icon's 7.5dp, so the report icon draws larger in the same
        // view.
        int likePadding = DisplayUtils.dp2px(context, 2.5f);
        binding.ivLike.setPadding(likePadding, likePadding, likePadding, likePadding);
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report screen directly instead of forwarding through onItemViewClicked
                // like the other taps.
                ReportActivity.show(context, item.userId, scriptId, roomId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setLikeView(GameSummaryBean.UserSummary item, ItemGameEndUserBinding binding, int position) {
        int type = item.type;
        int likePadding = DisplayUtils.dp2px(context, 7.5f);
        binding.ivLike.setPadding(likePadding, likePadding, likePadding, likePadding);
        binding.ivLike.setVisibility(type == 2 || type == 1 ? View.INVISIBLE : View.VISIBLE);
        // Only a like value of exactly 1 shows the red icon; any other value shows gray.
        binding.ivLike.setImageResource(item.like == 1 ?
                R.mipmap.icon_praise_red :
                R.mipmap.icon_praise_gray);

        // Applied after the type check so hiding wins for every type.
        if (hideLike) {
            binding.ivLike.setVisibility(View.GONE);
        }

        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClicked(item, v, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
