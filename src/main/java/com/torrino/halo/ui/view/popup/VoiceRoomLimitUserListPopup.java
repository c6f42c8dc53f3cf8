/*
 * Shows either the muted-user list or the entry-banned-user list; the flag passed to show chooses
 * the title and the adapter mode. Tapping a row's unlock button only passes that user's id to
 * LimitListener, and the list is left unchanged. Once the unlock succeeds, the caller calls
 * onUnlockSuccess, which removes the user from the stored list and refreshes the sheet if it is
 * showing. An empty view replaces the list whenever there are no items.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomUserListAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomLimitUser;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 语音房禁言/禁入列表Popup
 */
public class VoiceRoomLimitUserListPopup extends BasePopup {

    /**
     * Asked to unlock one user; removing the user from the list happens only later, in
     * onUnlockSuccess.
     */
    public interface LimitListener {

        void unLock(String userId);

    }

    private VoiceRoomLimitUserListBottomPopup popup;
    /**
     * Given to the adapter when the view is built and again by refreshList, and edited in
     * onUnlockSuccess.
     */
    private List<VoiceRoomLimitUser> userList;
    /**
     * Read when the view is created, both for the title and to build the adapter.
     */
    private boolean isLimitChat = false;
    private LimitListener limitListener;

    public VoiceRoomLimitUserListPopup(Context context) {
        super(context);
    }

    public void setUserList(List<VoiceRoomLimitUser> userList) {
        this.userList = userList;
    }

    public void setLimitListener(LimitListener limitListener) {
        this.limitListener = limitListener;
    }

    /**
     * Does nothing for a null or empty list. Only the first entry with a matching id is removed.
     * The break right after remove also stops the for-each before it would step over a list it has
     * just changed.
     */
    public void onUnlockSuccess(String userId) {
        if (userList == null || userList.size() <= 0) {
            return;
        }
        for (VoiceRoomLimitUser limitUser : userList) {
            if (StringUtils.equals(userId, limitUser.getUserId())) {
                userList.remove(limitUser);
                break;
            }
        }
        // The adapter is refreshed only while the sheet is showing.
        if (popup != null && popup.isShow()) {
            popup.refreshList();
        }
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(boolean isLimitChat) {
        this.isLimitChat = isLimitChat;
        if (popup == null) {
            popup = new VoiceRoomLimitUserListBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class VoiceRoomLimitUserListBottomPopup extends BottomPopupView {
        private VoiceRoomUserListAdapter adapter;
        private HaloEmptyView emptyView;

        public VoiceRoomLimitUserListBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            setupListView();
            final TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(isLimitChat ? "禁言列表" : "禁入列表");
            final View ivBack = findViewById(R.id.ivBack);
            ivBack.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        private void setupListView() {
            RecyclerView rvList = findViewById(R.id.rvList);

            rvList.setLayoutManager(new LinearLayoutManager(context));
            rvList.addItemDecoration(new DividerItemDecoration(1, 0x12000000));

            // The adapter is built in chat-limit mode or entry-limit mode according to the flag
            // given to show.
            adapter = new VoiceRoomUserListAdapter(isLimitChat);
            adapter.setList(userList);

            rvList.setAdapter(adapter);

            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    final int id = view.getId();
                    // Row clicks from views other than the unlock button are ignored.
                    if (id != R.id.tvUnlock) {
                        return;
                    }
                    VoiceRoomLimitUser user = adapter.getItem(position);
                    String userId = user.getUserId();
                    if (limitListener != null) {
                        limitListener.unLock(userId);
                    }
                }
            });

            emptyView = findViewById(R.id.rvEmptyView);
            // The empty view is shown only when the adapter has zero items.
            emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        }

        public void refreshList() {
            // The adapter stays null until the view is created. emptyView is set in the same step,
            // so it can be used whenever the adapter exists.
            if (adapter != null) {
                adapter.setListAndNotify(userList);
                emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_room_common_list;
        }
    }
}
