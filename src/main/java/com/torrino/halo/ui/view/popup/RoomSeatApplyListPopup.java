/*
 * Shows a bottom sheet listing the users queued for a seat in a room, with per-row agree/reject
 * controls for hosts and a button for the current user to join or leave the queue. The outer class
 * holds roomType, the initial members list and a SitDownApplyListener, all set before show(). The
 * inner sheet builds its views in onCreate and reads those fields. Outside events reach the sheet
 * through onUserProcessed, onSeatApply and onUserInfo, and each does nothing unless the sheet is
 * showing. Clicks inside the sheet never change the queue themselves: they are reported to the
 * listener, and rows change only when one of those event methods is called.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomLimitUser;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * desc   : 房间麦序申请列表
 */
public class RoomSeatApplyListPopup extends BasePopup {

    /**
     * The value 12 routes permission and seat lookups to VoiceRoomCenter and 13 routes them to
     * LiveRoomCenter; any other value grants no rights and reports no seat.
     */
    private int roomType; //房间类型
    /**
     * This is the initial queue handed to the adapter in onCreate, so set it before the first
     * show(); a later call changes only this field, not an adapter that already exists.
     */
    private List<VoiceRoomLimitUser> members;
    /**
     * Created by the first show() and kept afterwards; while it is null, the event methods below
     * do nothing.
     */
    private InnerSoupUserBottomPopup popup;
    /**
     * Receives every user action from the sheet; when it is null, those clicks have no effect.
     */
    private SitDownApplyListener applyListener;

    public RoomSeatApplyListPopup(@NonNull Context context) {
        super(context);
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setMembers(List<VoiceRoomLimitUser> members) {
        this.members = members;
    }

    public void setApplyListener(SitDownApplyListener applyListener) {
        this.applyListener = applyListener;
    }

    public void onUserProcessed(String userId) {
        if (popup != null && popup.isShow()) {
            popup.onUserProcessed(userId);
        }
    }

    /**
     * Applies the result of the current user's own join or leave request: agree appends a row
     * built from the cached profile, otherwise the row carrying the profile's user id is removed.
     */
    public void onSeatApply(boolean agree) {
        if (popup != null && popup.isShow()) {
            ProfileBean profile = UserCenter.getInstance().getUserInfoDefault();
            if (agree) { //把自己加入排麦队列
                VoiceRoomLimitUser applyUser = new VoiceRoomLimitUser();
                applyUser.setUserId(profile.getUserId());
                applyUser.setName(profile.getName());
                applyUser.setAvatar(profile.getAvatar());
                popup.onUserApply(applyUser);
            } else {  //把自己移出排麦队列
                popup.onUserProcessed(profile.getUserId());
            }
        }
    }

    /**
     * Re-evaluates the join button after the user's role or seat may have changed; if the user now
     * holds a seat, their own row is dropped as well.
     */
    public void onUserInfo() {
        if (popup != null && popup.isShow()) {
            popup.updateApplyUI();
        }
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The builder registers the sheet on first use with destroy-on-dismiss, a white navigation bar
     * and no lift for the keyboard; every call, first or later, then ends in popup.show().
     */
    public void show() {
        if (popup == null) {
            popup = new InnerSoupUserBottomPopup(context);
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .moveUpToKeyboard(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerSoupUserBottomPopup extends BottomPopupView {
        private TextView tvCancelWaiting;
        private RecyclerView recyclerView;
        private UserSeatApplyAdapter adapter;
        private HaloEmptyView emptyView;
        private TextView textView;

        public InnerSoupUserBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            textView = findViewById(R.id.tvTitle);
            textView.setText(String.format("排麦队列"));
            tvCancelWaiting = findViewById(R.id.tvCancelWaiting);
            // This runs before the adapter exists, so the self-removal inside it is skipped
            // because onUserProcessed returns on a null adapter; updateUI at the end of onCreate
            // sets the label once the list is bound.
            updateApplyUI();
            tvCancelWaiting.setOnClickListener(v -> {
                if (applyListener != null) {
                    // The boolean comes from the button's own label: it is true only when the
                    // label reads "申请上麦", so updateUI and onUserApply must keep that text in step
                    // with the queue.
                    applyListener.onApplySitDown(StringUtils.equals(tvCancelWaiting.getText().toString(), "申请上麦"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            recyclerView = findViewById(R.id.rvUser);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration(1, 0x12000000));
            adapter = new UserSeatApplyAdapter();
            // members may be null here; onUserApply handles a null list by starting a new one.
            adapter.setList(members);
            recyclerView.setAdapter(adapter);
            emptyView = findViewById(R.id.viewEmpty);
            emptyView.setEmptyImage(R.mipmap.empty_no_dm);
            emptyView.setEmptyText("暂时无人排队上麦");
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    int id = view.getId();
                    // A tap goes through only when FastClickInterceptor accepts this view id; a
                    // missing item yields an empty user id rather than null.
                    if (FastClickInterceptor.getInstance().isCanClicked(id)) {
                        VoiceRoomLimitUser user = adapter.getItem(position);
                        String userId = user == null ? "" : user.getUserId();
                        if (id == R.id.ivAvatar) {
                            if (applyListener != null) {
                                applyListener.showUserInfo(userId);
                            }
                        } else if (id == R.id.tvReject || id == R.id.tvAgree) {
                            if (applyListener != null) {
                                applyListener.onAgreeSeatApply(userId, id == R.id.tvAgree);
                            }
                        }
                    }
                }
            });
            updateUI();
        }

        /**
         * Removes the first row whose id matches, using StringUtils.equals so a null id matches
         * only a null id. An empty list returns before updateUI runs, and an unknown id leaves the
         * rows untouched but still refreshes the title and label.
         */
        public void onUserProcessed(String userId) {
            if (adapter == null || adapter.getItemCount() <= 0) {
                return;
            }
            List<VoiceRoomLimitUser> datas = adapter.getList();
            VoiceRoomLimitUser delUser = null;
            for (VoiceRoomLimitUser user : datas) {
                if (StringUtils.equals(user.getUserId(), userId)) {
                    delUser = user;
                    break;
                }
            }
            if (delUser != null) {
                datas.remove(delUser);
                adapter.setListAndNotify(datas);
            }
            updateUI();
        }

        /**
         * Appends to the end of the queue with no duplicate check, so the same id added twice
         * shows twice. It then refreshes the count directly: two queued rows plus one apply gives
         * the title 排麦队列(共3人). The label is set to the cancel text even if the button is hidden.
         */
        public void onUserApply(VoiceRoomLimitUser applyUser) {
            if (adapter == null || applyUser == null) {
                return;
            }
            List<VoiceRoomLimitUser> datas = adapter.getList();
            if (datas == null) {
                datas = new ArrayList<>();
            }
            datas.add(applyUser);
            adapter.setListAndNotify(datas);
            int totalPeople = adapter.getItemCount();
            textView.setText(totalPeople <= 0 ? "排麦队列" : String.format("排麦队列(共%s人)", totalPeople));
            tvCancelWaiting.setText("取消排队上麦");
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        /**
         * A null button means onCreate has not run yet, so nothing is touched. Hosts (owner or
         * admin in type 12, owner only in type 13) and anyone already seated (micLocation >= 0)
         * lose the button, and a seated user is also taken out of the queue.
         */
        public void updateApplyUI() {
            if (tvCancelWaiting != null) {
                boolean owner = false;
                int micLocation = -1;
                if (roomType == 12) {
                    owner = VoiceRoomCenter.isMyRoomOwner() || VoiceRoomCenter.isMeAdmin();
                    micLocation = VoiceRoomCenter.getMyLocation();
                } else if (roomType == 13) {
                    owner = LiveRoomCenter.isMyRoomOwner();
                    micLocation = LiveRoomCenter.getMyLocation();
                }
                tvCancelWaiting.setVisibility(owner || micLocation >= 0 ? View.GONE : View.VISIBLE);
                if (micLocation >= 0) {
                    String myUserId = UserCenter.getInstance().getUserId();
                    onUserProcessed(myUserId);
                }
            }
        }

        //更新UI
        private void updateUI() {
            // Both stay null until onCreate has set them up, so calls that come earlier return
            // here.
            if (textView == null || adapter == null) {
                return;
            }
            int totalPeople = adapter.getItemCount();
            textView.setText(totalPeople <= 0 ? "排麦队列" : String.format("排麦队列(共%s人)", totalPeople));
            emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            // The label is recomputed only while the button is shown: it becomes the cancel text
            // when any row belongs to the current user, and the apply text otherwise.
            if (tvCancelWaiting.getVisibility() == View.VISIBLE) {
                List<VoiceRoomLimitUser> datas = adapter.getList();
                boolean canCancelWaiting = false;
                if (datas != null && datas.size() > 0) {
                    for (VoiceRoomLimitUser user : datas) {
                        if (UserCenter.getInstance().isMyself(user.getUserId())) {
                            canCancelWaiting = true;
                            break;
                        }
                    }
                }
                tvCancelWaiting.setText(canCancelWaiting ? "取消排队上麦" : "申请上麦");
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_room_user;
        }

        @Override
        public void dismiss() {
            // After the base dismiss, the keyboard is hidden and the outer popup's
            // viewClickListener, if set, receives TAG_DISMISS.
            super.dismiss();
            KeyboardUtils.hideSoftInput(this);
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }
    }

    /**
     * 申请上麦列表
     */
    public class UserSeatApplyAdapter extends BaseSimpleAdapter<VoiceRoomLimitUser> {

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            VoiceRoomLimitUser item = getItem(position);
            // Rows are numbered from 1, so position 0 shows "1".
            holder.setText(R.id.tvIndex, String.valueOf(position + 1));
            ImageView ivAvatar = holder.getView(R.id.ivAvatar);
            GlideUtil.load(item.getAvatar(), R.mipmap.avatar_default, ivAvatar);
            holder.setText(R.id.tvName, item.getName());
            setItemViewClick(holder, R.id.ivAvatar, position);

            //房主或管理员才能操作同意或拒绝
            boolean haveRight = false;
            // Here an admin counts as a host in type 13 as well, whereas updateApplyUI hides the
            // join button there only for the owner.
            if (roomType == 12) {
                haveRight = VoiceRoomCenter.isMyRoomOwner() || VoiceRoomCenter.isMeAdmin();
            } else if (roomType == 13) {
                haveRight = LiveRoomCenter.isMyRoomOwner() || LiveRoomCenter.isMeAdmin();
            }
            holder.setVisibility(R.id.tvReject, haveRight ? View.VISIBLE : View.GONE);
            holder.setVisibility(R.id.tvAgree, haveRight ? View.VISIBLE : View.GONE);
            // Click handling is attached only for hosts, because for everyone else both buttons
            // are gone.
            if (haveRight) {
                setItemViewClick(holder, R.id.tvReject, position);
                setItemViewClick(holder, R.id.tvAgree, position);
            }
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_voice_room_seat_apply;
        }
    }

    /**
     * The sheet calls this for avatar taps, for its join/cancel button and for host decisions, and
     * gets the outcome back only through the outer popup's event methods.
     */
    public interface SitDownApplyListener {
        void showUserInfo(String userId);

        void onApplySitDown(boolean apply);

        void onAgreeSeatApply(String userId, boolean agree);
    }
}
