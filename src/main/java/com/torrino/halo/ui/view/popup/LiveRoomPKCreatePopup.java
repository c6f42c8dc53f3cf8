/*
 * Bottom sheet for starting a PK from a live room: two anchor lists (followed and suggested), a
 * random-match toggle, a settings icon and two refresh links. It does no matching work itself;
 * each tap becomes a TAG_* code passed to viewClickListener, and the owner answers by calling
 * onAnchorList, onRandomMatch or onInviteMatch, which touch the sheet only while it is showing.
 * Invite state is read from LiveRoomCenter on every bind, so a row shows 邀请中 when its anchor is
 * the current invite target. The chosen user id is kept in inviteUid for the listener to fetch
 * through getInviteUid().
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.activity.voice_live.bean.LiveAnchor;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LiveRoomPKCreatePopup extends BasePopup {
    /**
     * Codes delivered to viewClickListener.onViewClick; TAG_INVITE_PK and TAG_INVITE_CANCEL are
     * sent only after inviteUid has been updated, so the receiver can read it with getInviteUid().
     */
    public static final int TAG_PK_SETTING = 102;
    public static final int TAG_REFRESH_FOLLOW = 103;
    public static final int TAG_REFRESH_MAYBE = 104;
    public static final int TAG_MATCH_RANDOM = 201;
    public static final int TAG_CANCEL_RANDOM = 202;
    public static final int TAG_INVITE_PK = 203;
    public static final int TAG_INVITE_CANCEL = 204;

    private InnerPopup popup;
    /**
     * User id of the anchor being invited: set just before TAG_INVITE_PK, cleared just before
     * TAG_INVITE_CANCEL and again in onInviteMatch.
     */
    private String inviteUid;

    public LiveRoomPKCreatePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }


    /**
     * Builds the XPopup wrapper on the first call only; later calls show the existing instance
     * again.
     */
    public void show() {
        if (null == popup) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    public String getInviteUid() {
        return inviteUid;
    }

    /**
     * Routes a fresh anchor list to the followed list when isFollow is true and to the suggested
     * list otherwise; results that arrive while the sheet is hidden or not yet created are
     * dropped.
     */
    public void onAnchorList(List<LiveAnchor> anchorList, boolean isFollow) {
        if (null != popup && popup.isShow()) {
            popup.onAnchorListChanged(anchorList, isFollow);
        }
    }

    public void onRandomMatch(boolean isMatching) {
        if (null != popup && popup.isShow()) {
            popup.onRandomMatch(isMatching);
        }
    }

    /**
     * Clears the stored target, then rebinds both lists so every row re-reads its invite state
     * from LiveRoomCenter. While the sheet is not showing nothing happens, and inviteUid keeps its
     * value.
     */
    public void onInviteMatch() {
        if (null != popup && popup.isShow()) {
            inviteUid = null;
            popup.onInviteMatch();
        }
    }

    private class InnerPopup extends BottomPopupView {

        private Group groupFollow;
        private RecyclerView rvFollowList;
        private PKUserAdapter followAdapter;
        private Group groupMaybe;
        private RecyclerView rvMaybeList;
        private PKUserAdapter maybeAdapter;
        private Group groupEmptyFollow;

        private TextView tvAutoStatus;
        private TextView tvAutoMatch;

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            groupFollow = findViewById(R.id.groupFollow);
            groupMaybe = findViewById(R.id.groupMaybe);
            groupEmptyFollow = findViewById(R.id.groupEmptyFollow);

            rvFollowList = findViewById(R.id.rvFollowList);
            rvMaybeList = findViewById(R.id.rvMaybeList);
            // Each list gets its own adapter and its own SubItemClickListener, so a tapped
            // position is resolved against the adapter it came from.
            rvFollowList.setLayoutManager(new LinearLayoutManager(LiveRoomPKCreatePopup.this.context));
            rvMaybeList.setLayoutManager(new LinearLayoutManager(LiveRoomPKCreatePopup.this.context));
            rvFollowList.setAdapter(followAdapter = new PKUserAdapter());
            rvMaybeList.setAdapter(maybeAdapter = new PKUserAdapter());

            tvAutoStatus = findViewById(R.id.tvAutoStatus);
            tvAutoMatch = findViewById(R.id.tvAutoMatch);
            tvAutoMatch.setOnClickListener(clickListener);
            // The button text starts from LiveRoomCenter's current match state instead of a stored
            // field, so opening the sheet during a match shows 取消匹配 right away.
            updateAutoMatchUI(LiveRoomCenter.isRandomMatch());

            findViewById(R.id.ivPkSetting).setOnClickListener(clickListener);
            findViewById(R.id.tvFollowRefresh).setOnClickListener(clickListener);
            findViewById(R.id.tvMaybeFriendRefresh).setOnClickListener(clickListener);

            followAdapter.setItemClickListener(new SubItemClickListener(followAdapter));
            maybeAdapter.setItemClickListener(new SubItemClickListener(maybeAdapter));
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ivPkSetting:
                        sendCmd(TAG_PK_SETTING);
                        break;
                    case R.id.tvAutoMatch:
                        // Whether to ask for a cancel or a new random match is decided from
                        // LiveRoomCenter, not from the button text.
                        if (LiveRoomCenter.isRandomMatch()) { // 取消匹配
                            sendCmd(TAG_CANCEL_RANDOM);
                        } else { // 随机匹配
                            sendCmd(TAG_MATCH_RANDOM);
                        }
                        break;
                    case R.id.tvFollowRefresh:
                        sendCmd(TAG_REFRESH_FOLLOW);
                        break;
                    case R.id.tvMaybeFriendRefresh:
                        sendCmd(TAG_REFRESH_MAYBE);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        private void updateAutoMatchUI(boolean isMatching) {
            if (isMatching) { // 显示匹配中
                tvAutoMatch.setText("取消匹配");
                tvAutoStatus.setText("匹配中...");
            } else { // 可以匹配
                tvAutoMatch.setText("随机匹配");
                tvAutoStatus.setText("");
            }
        }

        private void invitePK(LiveAnchor anchor) {
            // Returns early when FastClickInterceptor reports the tap as too quick, so repeated
            // taps do not send a burst of invite commands.
            if (FastClickInterceptor.getInstance().isTooFast(2032834)) return;
            if (null != anchor) {
                String userId = anchor.getUserId();
                // If this anchor is already the invite target the tap withdraws the invite,
                // otherwise it invites them; inviteUid is written before sendCmd so the listener
                // sees the new value.
                if (LiveRoomCenter.isInviteMaster(userId)) { // 取消邀请
                    inviteUid = null;
                    sendCmd(TAG_INVITE_CANCEL);
                } else { // 发送邀请
                    inviteUid = userId;
                    sendCmd(TAG_INVITE_PK);
                }
            }
        }

        /**
         * Followed anchors have a separate empty-state group: with 0 items the list group hides
         * and the empty group shows. The suggested list has no empty group, so with 0 items it is
         * simply hidden.
         */
        private void onAnchorListChanged(List<LiveAnchor> anchorList, boolean isFollow) {
            if (isFollow) {
                followAdapter.setListAndNotify(anchorList);
                int count = followAdapter.getItemCount();
                boolean bEmpty = count == 0;
                groupFollow.setVisibility(bEmpty ? View.GONE : View.VISIBLE);
                groupEmptyFollow.setVisibility(bEmpty ? View.VISIBLE : View.GONE);
            } else {
                maybeAdapter.setListAndNotify(anchorList);
                int count = maybeAdapter.getItemCount();
                boolean bEmpty = count == 0;
                groupMaybe.setVisibility(bEmpty ? View.GONE : View.VISIBLE);
            }
        }

        private void onRandomMatch(boolean isMatching) {
            if (null != tvAutoMatch) {
                updateAutoMatchUI(!isMatching);
            }
        }

        /**
         * The null checks cover a call that arrives before onCreate has built the adapters.
         */
        private void onInviteMatch() {
            if (null != followAdapter) {
                followAdapter.notifyDataSetChanged();
            }
            if (null != maybeAdapter) {
                maybeAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Single exit for every command from this sheet; nothing is sent while no listener is
         * attached.
         */
        private void sendCmd(int cmd) {
            if (viewClickListener != null) {
                viewClickListener.onViewClick(cmd);
            }
        }

        /**
         * Runs as the sheet closes: hides the keyboard and reports TAG_DISMISS so the owner can
         * react.
         */
        @Override
        protected void beforeDismiss() {
            super.beforeDismiss();
            KeyboardUtils.hideSoftInput(this);
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        private class PKUserAdapter extends BaseSimpleAdapter<LiveAnchor> {

            @Override
            protected int getItemLayout() {
                return R.layout.item_pk_create;
            }

            /**
             * Rows are rebound from LiveAnchor fields each time, and the invite button's look
             * comes from LiveRoomCenter.isInviteMaster, which is why onInviteMatch only needs
             * notifyDataSetChanged to refresh it.
             */
            @Override
            public void onBindViewHolder(CommonViewHolder holder, int position) {
                LiveAnchor anchor = getItem(position);
                GlideUtil.load(anchor.getAvatar(), R.mipmap.avatar_default_oval, (ImageView) holder.getView(R.id.ivAvatar));
                holder.setText(R.id.tvUserName, anchor.getNickName());
                holder.setText(R.id.tvRoomType, anchor.getRoomType());
                holder.setText(R.id.tvRoomTitle, anchor.getRoomTitle());

                boolean inviteSelf = LiveRoomCenter.isInviteMaster(anchor.getUserId());
                TextView tvPKInvite = (TextView) holder.getView(R.id.tvPKInvite);
                if (inviteSelf) {
                    tvPKInvite.setText("邀请中");
                    tvPKInvite.setTextColor(0xFF7857F6);
                    tvPKInvite.setBackgroundResource(R.drawable.border_theme_30);
                } else {
                    tvPKInvite.setText("邀请PK");
                    tvPKInvite.setTextColor(0xFFFFFFFF);
                    tvPKInvite.setBackgroundResource(R.drawable.bg_theme_30);
                }

                // The avatar and the invite button both route through setItemViewClick, ending in
                // SubItemClickListener with this row's position.
                setItemViewClick(holder, R.id.ivAvatar, position);
                setItemViewClick(holder, R.id.tvPKInvite, position);
            }
        }

        private class SubItemClickListener implements ItemClickListener {

            private PKUserAdapter adapter;

            public SubItemClickListener(PKUserAdapter adapter) {
                this.adapter = adapter;
            }

            /**
             * Avatar taps open the user's profile; invite-button taps go to invitePK, which
             * handles both sending and withdrawing an invite.
             */
            @Override
            public void onItemClick(View view, int position) {
                LiveAnchor anchor = adapter.getItem(position);
                int vid = view.getId();
                if (vid == R.id.ivAvatar) {
                    SessionHelper.showUserDetail(LiveRoomPKCreatePopup.this.context, anchor.getUserId());
                } else if (vid == R.id.tvPKInvite) { // 邀请PK/取消邀请
                    invitePK(anchor);
                }
            }
        }


        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_room_pk_create;
        }
    }
}
