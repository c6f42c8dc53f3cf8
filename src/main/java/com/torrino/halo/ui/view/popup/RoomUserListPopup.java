package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.UserFlagIcon;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Bottom sheet listing room members, or room admins when admin mode is on. Set members and mode
 * before the first show(), because the inner popup reads the list and the title once, in onCreate.
 */
public class RoomUserListPopup extends BasePopup {

    /** 是否为管理员模式 */
    private boolean isAdminMode = false;
    /**
     * Stored by reference, not copied. onUserKicked removes entries from this same list, so the
     * caller's list shrinks too.
     */
    private List<GameProfileBean> members;
    private InnerSoupUserBottomPopup popup;
    private PopupItemClickListener itemClickListener;

    public void setMembers(List<GameProfileBean> members) {
        this.members = members;
    }

    /** 设置为管理员列表模式 */
    public void setAdminMode(boolean adminMode) {
        isAdminMode = adminMode;
    }

    public void setItemClickListener(PopupItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public RoomUserListPopup(Context context) {
        super(context);
    }

    /** 用户被踢出 */
    public void onUserKicked(String accId) {
        if (popup != null && popup.isShow()) {
            popup.onUserKicked(accId);
        }
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerSoupUserBottomPopup(context);
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .moveUpToKeyboard(false)
                    .asCustom(popup).show();
        }
        popup.show();
    }

    public interface PopupItemClickListener {
        void onViewClick(View view, GameProfileBean item);
    }

    // 海龟汤在线玩家列表
    private class InnerSoupUserBottomPopup extends BottomPopupView {

        private RecyclerView recyclerView;
        private UserAdapter adapter;
        private HaloEmptyView emptyView;

        public InnerSoupUserBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The title is set only once. Toggling admin mode after creation keeps the old title,
            // while rows switch on their next bind.
            if (isAdminMode) {
                TextView title = findViewById(R.id.tvTitle);
                title.setText("房间管理员");
            }
            recyclerView = findViewById(R.id.rvUser);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration(1, 0x12000000));

            adapter = new UserAdapter();
            adapter.setList(members);
            recyclerView.setAdapter(adapter);

            emptyView = findViewById(R.id.viewEmpty);
            // Shown only when there are no rows. It is recomputed after each kick.
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The throttle is keyed by view id, so rapid repeated taps on the same control
                    // are dropped.
                    if (FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                        // Avatar taps always open the user profile, even without a listener. Any
                        // other bound view (the revoke button in admin mode) goes to
                        // itemClickListener.
                        if (view.getId() == R.id.ivAvatar) {
                            SessionHelper.showUserDetail(context, adapter.getItem(position).getUserId());
                        } else if (itemClickListener != null) {
                            GameProfileBean item = adapter.getItem(position);
                            itemClickListener.onViewClick(view, item);
                        }
                    }
                }
            });
        }

        // 某个用户被踢出
        public void onUserKicked(String accId) {
            // adapter stays null until onCreate has run.
            if (adapter == null || members == null) {
                return;
            }
            GameProfileBean userInfo = null;
            // Only the first entry with a matching user id is removed.
            for (GameProfileBean item : members) {
                if (StringUtils.equals(item.getUserId(), accId)) {
                    userInfo = item;
                    break;
                }
            }
            if (userInfo != null) {
                members.remove(userInfo);
                adapter.setListAndNotify(members);
                emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_room_user;
        }

        @Override
        public void dismiss() {
            super.dismiss();
            KeyboardUtils.hideSoftInput(this);
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }
    }

    public class UserAdapter extends BaseSimpleAdapter<GameProfileBean> {
        @Override
        protected int getItemLayout() {
            return R.layout.item_voice_room_user;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            GameProfileBean item = getItem(position);
            ImageView ivAvatar = holder.getView(R.id.ivAvatar);
            GlideUtil.load(item.getAvatar(), R.mipmap.avatar_default, ivAvatar);

            TextView tvName = holder.getView(R.id.tvName);
            tvName.setText(item.getName());
            TextView tvLeftTime = holder.getView(R.id.tvLeftTime);
            TextView tvUnlock = holder.getView(R.id.tvUnlock);

            // Admin rows show the admin icon and a revoke button. That button is the only click
            // target besides the avatar.
            if (isAdminMode) {
                tvLeftTime.setText("");
                tvLeftTime.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.admin_icon, 0, 0, 0);
                tvUnlock.setText("取消管理权限");
                setItemViewClick(holder, R.id.tvUnlock, position);
            } else {
                // Both branches set the name drawable because holders are recycled. Otherwise a
                // reused row could keep the admin flag on a non-admin.
                if (item.isRoomAdmin()) {
                    tvName.setCompoundDrawablePadding(10);
                    tvName.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.admin_flag, 0,
                            0, 0);
                } else {
                    tvName.setCompoundDrawablePadding(0);
                    tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            0, 0);
                }
                tvLeftTime.setVisibility(View.GONE);
                tvUnlock.setVisibility(View.GONE);

                UserFlagIcon viewUserFlag = holder.getView(R.id.viewUserFlag);
                if (item.hasNiceNumber()) {
                    viewUserFlag.setVisibility(View.VISIBLE);
                    viewUserFlag.show(item.getGoodNumber(),
                            item.getNumType());
                } else {
                    viewUserFlag.setVisibility(View.GONE);
                }
            }
            setItemViewClick(holder, R.id.ivAvatar, position);
        }
    }
}
