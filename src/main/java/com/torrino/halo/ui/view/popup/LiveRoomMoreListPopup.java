/*
 * Shows a right-side drawer for the live room with a paged list of other rooms plus action
 * buttons, and sends each action to the view-click listener as an integer tag. The outer class
 * owns the room data: the caller answers TAG_REFRESH by loading a page and passing it to setRooms,
 * which hands it to the inner view to replace or append in the adapter. Tapping a room stores its
 * id in changeRoomId before TAG_CHANGE_ROOM is sent. Each load request stores in total how many
 * rooms are already listed, for the caller to read through getTotal(). The drawer is built and
 * shown as soon as the constructor runs.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.SpaceItemDecoration;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveRoomRecommendAdapter;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @desc 房间更多弹窗
 */
public class LiveRoomMoreListPopup extends BasePopup {

    // 标签
    public static final int TAG_EXIT = 0x0a;
    public static final int TAG_CHANGE_ROOM = 0x0b;
    public static final int TAG_INVITE = 0x0c;
    public static final int TAG_REFRESH = 0x0e;
    public static final int TAG_REPORT = 0x0f;
    public static final int TAG_MINIMIZE = 0x10;
    // 房间对象列表
    private List<LiveRoomBean> rooms;
    /**
     * Id of the room last tapped in the list; read by the listener handling TAG_CHANGE_ROOM.
     */
    private String changeRoomId;
    /**
     * Number of rooms already listed when the list asked for more; 0 for the first page.
     */
    private int total = 0;

    /**
     * Handle returned by the builder; show() redisplays the drawer through it, while getPopup()
     * returns the inner view.
     */
    private BasePopupView xPopup;
    private InnerMorePopup popup;

    public LiveRoomMoreListPopup(Context context, List<LiveRoomBean> list) {
        super(context);
        this.rooms = list;

        XPopup.Builder builder = new XPopup.Builder(context)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(Color.BLACK)
                .autoOpenSoftInput(false);
        popup = new InnerMorePopup(context);
        // Building and showing both happen here, so the drawer opens on construction; show() is
        // only for showing it again.
        xPopup = builder.asCustom(popup).show();
    }

    public int getTotal() {
        return total;
    }

    public String getChangeRoomId() {
        return changeRoomId;
    }

    public void show() {
        if (xPopup != null) {
            xPopup.show();
        }
    }

    /**
     * Page 0 replaces the listed rooms and any other page appends to them; rooms holds only the
     * latest page passed in, not everything listed.
     */
    public void setRooms(List<LiveRoomBean> rooms, int page) {
        this.rooms = rooms;
        if (popup != null) {
            popup.updateList(page == 0);
        }
    }

    /**
     * Tells the list that the last load failed.
     */
    public void setLoadError() {
        if (popup != null) {
            popup.setLoadError();
        }
    }

    public List<LiveRoomBean> getRooms() {
        return rooms;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class InnerMorePopup extends DrawerPopupView {
        private TextView tvEmpty;
        private HaloRecyclerView recyclerView;
        private LiveRoomRecommendAdapter adapter;
        private IconTextView swiftGiftAnim;

        public InnerMorePopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            setupListView();
            tvEmpty = findViewById(R.id.tv_room_empty);
            swiftGiftAnim = findViewById(R.id.itv_gift_switch); // 礼物动画开关
            swiftGiftAnim.setOnClickListener(clickListener);
            updateGiftAnimSwitchUI();
            findViewById(R.id.itv_minimize).setVisibility(View.VISIBLE);
            findViewById(R.id.itv_minimize).setOnClickListener(clickListener);
            findViewById(R.id.itv_exit).setVisibility(View.GONE);
            findViewById(R.id.itv_invite).setOnClickListener(clickListener);
            findViewById(R.id.itv_report).setOnClickListener(clickListener);
            findViewById(R.id.view_shadow).setOnClickListener(clickListener);
            findViewById(R.id.root_view).setOnClickListener(clickListener);
            // Asks the listener for the first page as soon as the drawer is created.
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_REFRESH);
            }
        }

        /**
         * Exactly one of the list and the empty text is visible, chosen by the adapter's item
         * count.
         */
        private void updateEmptyUI() {
            if (adapter.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
        }

        private void setupListView() {
            recyclerView = findViewById(R.id.rv_room);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new LiveRoomRecommendAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(context, 4)));
            // Fills the adapter with whatever rooms the constructor received, before any load has
            // finished.
            updateList(true);

            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LiveRoomBean bean = adapter.getItem(position);
                    // The id is stored first because the listener reads it through
                    // getChangeRoomId() when handling TAG_CHANGE_ROOM.
                    changeRoomId = bean.getRoomId();
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(TAG_CHANGE_ROOM);
                    }
                }
            });

            recyclerView.enableLoadMore(true);
            recyclerView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
                @Override
                public void onLoadListData(int page, int pageSize) {
                    // Page 1 or lower means a fresh load, so total resets to 0; for a later page
                    // it is the current item count, so 40 listed rooms give a total of 40.
                    total = page <= 1 ? 0 : adapter.getItemCount();
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(TAG_REFRESH);
                    }
                }
            });
        }

        public void refresh() {
            if (recyclerView != null) {
                recyclerView.onLoadFinished(rooms, false);
            }
        }

        public void updateList(boolean refresh) {
            if (adapter != null) {
                // true replaces the adapter contents, and false appends the new page after the
                // existing items.
                if (refresh) {
                    adapter.setListAndNotify(rooms);
                } else {
                    adapter.addList(rooms);
                }
            }
            if (recyclerView != null) {
                // Passes the same page to the list to end its loading state, with the error flag
                // off because data arrived.
                recyclerView.onLoadFinished(rooms, false);
            }
        }

        public void setLoadError() {
            if (recyclerView != null) {
                // A null list with the error flag set ends loading as failed.
                recyclerView.onLoadFinished(null, true);
            }
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with no listener, or one judged too fast for the same view id, does
                // nothing except the tracking call below.
                if (viewClickListener != null && !FastClickInterceptor.getInstance().isTooFast(v.getId())) {
                    switch (v.getId()) {
                        case R.id.itv_exit: // 退出房间
                            viewClickListener.onViewClick(TAG_EXIT);
                            break;
                        case R.id.itv_invite: // 邀请好友
                            viewClickListener.onViewClick(TAG_INVITE);
                            break;
                        case R.id.itv_report: // 举报
                            viewClickListener.onViewClick(TAG_REPORT);
                            break;
                        case R.id.itv_gift_switch: // 礼物开关
                            setGiftAnimSwitch();
                            break;
                        case R.id.itv_minimize: // 最小化
                            viewClickListener.onViewClick(TAG_MINIMIZE);
                            break;
                        case R.id.root_view: // 遮罩
                            // Tapping the outer root view closes the drawer.
                            dismiss();
                            break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        private void setGiftAnimSwitch() {
            // The stored flag means animations are off; it is flipped and saved, so false becomes
            // true and the icon switches to the closed one.
            boolean value = !SPUtils.getBoolean("key_gift_anim_close", false);
            SPUtils.putBoolean("key_gift_anim_close", value);
            swiftGiftAnim.setIcon(value ? R.mipmap.gift_close : R.mipmap.gift_open);
        }

        private void updateGiftAnimSwitchUI() {
            // Shows the saved state when the drawer is built; with nothing saved, the flag
            // defaults to false and the open icon is used.
            boolean isClose = SPUtils.getBoolean("key_gift_anim_close", false);
            swiftGiftAnim.setIcon(isClose ? R.mipmap.gift_close : R.mipmap.gift_open);
        }

        @Override
        protected int getMaxWidth() {
            // Four fifths of the screen width: a screen 1080 pixels wide gives 864.
            return XPopupUtils.getScreenWidth(context) * 8 / 10; // 宽度为屏幕宽度的4/5
        }

        @Override
        protected int getMaxHeight() {
            // Allows the drawer to use the full screen height.
            return XPopupUtils.getScreenHeight(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_room_more;
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // Sends TAG_DISMISS once the drawer has closed.
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS); // 弹窗关闭
            }
        }
    }
}
