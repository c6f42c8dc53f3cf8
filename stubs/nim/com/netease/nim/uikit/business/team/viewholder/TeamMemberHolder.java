package com.netease.nim.uikit.business.team.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): a member cell: avatar, display name and role; a tap on the
 * avatar goes to the listener, on the add cell to the add callback. */
public class TeamMemberHolder extends TViewHolder {

    public interface TeamMemberHolderEventListener {
        void onHeadImageViewClick(String account);
    }

    private HeadImageView headImageView;
    private TextView nameTextView;
    private TextView ownerTextView;

    @Override
    protected View createView(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        headImageView = new HeadImageView(context);
        layout.addView(headImageView, new LinearLayout.LayoutParams(size, size));
        nameTextView = new TextView(context);
        nameTextView.setSingleLine();
        layout.addView(nameTextView);
        ownerTextView = new TextView(context);
        layout.addView(ownerTextView);
        return layout;
    }

    @Override
    protected void refresh(Object item) {
        TeamMemberAdapter.TeamMemberItem member = (TeamMemberAdapter.TeamMemberItem) item;
        TeamMemberAdapter memberAdapter = (TeamMemberAdapter) adapter;
        if (member.getTag() == TeamMemberAdapter.TeamMemberItemTag.ADD) {
            headImageView.setImageDrawable(null);
            nameTextView.setText("+");
            ownerTextView.setVisibility(View.GONE);
            headImageView.setOnClickListener(v -> {
                if (memberAdapter.getAddMemberCallback() != null) {
                    memberAdapter.getAddMemberCallback().onAddMember();
                }
            });
            return;
        }
        headImageView.loadBuddyAvatar(member.getAccount());
        nameTextView.setText(TeamHelper.getTeamMemberDisplayName(member.getTid(), member.getAccount()));
        String desc = member.getDesc();
        ownerTextView.setVisibility(desc == null ? View.GONE : View.VISIBLE);
        ownerTextView.setText("owner".equals(desc) ? "群主" : "admin".equals(desc) ? "管理员" : "");
        // A tap only reaches the event listener here; this stub has no delete mode, unlike the UI
        // kit's holder, which can mark a member for removal and pass it to the adapter's remove
        // callback.
        headImageView.setOnClickListener(v -> {
            if (memberAdapter.getEventListener() != null) {
                memberAdapter.getEventListener().onHeadImageViewClick(member.getAccount());
            }
        });
    }
}
