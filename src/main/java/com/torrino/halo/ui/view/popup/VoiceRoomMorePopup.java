/*
 * Builds a right-side drawer for in-room extras: a paged list of recommended voice rooms, a gift
 * animation toggle, and exit, invite and report entries. The constructor creates and shows the
 * drawer at once. Its onCreate and every load-more request send TAG_REFRESH, and the host answers
 * with setRooms for the fetched page or with setLoadError. Tapping a room stores its id in
 * changeRoomId before TAG_CHANGE_ROOM is sent, so getChangeRoomId holds that id when the code
 * arrives. Dismissing sends TAG_DISMISS.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.SpaceItemDecoration;
import com.torrino.halo.ui.activity.voice_room.adapter.VoiceRoomRecommendAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.VoiceRoomBean;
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

public class VoiceRoomMorePopup extends BasePopup{
    /**
     * Action codes sent to viewClickListener.onViewClick. TAG_CHANGE_ROOM and TAG_REFRESH come
     * with state the host can read back through getChangeRoomId and getTotal.
     */
    public static final int TAG_EXIT = 10;
    public static final int TAG_CHANGE_ROOM = 11;
    public static final int TAG_INVITE = 12;
    public static final int TAG_REFRESH = 14;
    public static final int TAG_REPORT = 15;

    private InnerMorePopup popup;
    /**
     * Handle returned by the XPopup builder. show() reopens the drawer through this handle rather
     * than through popup.
     */
    private BasePopupView xPopup;
    private List<VoiceRoomBean> rooms;
    /**
     * Room id of the most recently tapped list item, set just before TAG_CHANGE_ROOM is sent.
     */
    private String changeRoomId;
    /**
     * Number of rooms already listed when the last load request began, or 0 for a first-page
     * request (see onLoadListData).
     */
    private int total = 0;

    public VoiceRoomMorePopup(Context context, List<VoiceRoomBean> rooms) {
        super(context);
        this.rooms = rooms;

        // The drawer slides in from the right, shadows the status bar, closes on an outside touch,
        // uses a black navigation bar and does not open the soft keyboard.
        XPopup.Builder builder = new XPopup.Builder(context)
                .popupPosition(PopupPosition.Right)//右侧
                .hasStatusBarShadow(true) //启用状态栏阴影
                .dismissOnTouchOutside(true)
                .navigationBarColor(0xff000000)
                .autoOpenSoftInput(false);

        popup = new InnerMorePopup(context);
        xPopup = builder.asCustom(popup)
                .show();
    }

    public int getTotal() {
        return total;
    }

    public String getChangeRoomId() {
        return changeRoomId;
    }

    public List<VoiceRoomBean> getRooms() {
        return rooms;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(){
        if (xPopup != null) xPopup.show();
    }

    /**
     * Page 0 replaces the adapter contents, and any other page appends the rooms. Either way the
     * list is told that loading finished with these rooms.
     */
    public void setRooms(List<VoiceRoomBean> rooms,int page) {
        this.rooms = rooms;
        if (popup != null){
            popup.updateList(page == 0);
        }
    }

    /**
     * Ends the pending load with no data and the error flag set.
     */
    public void setLoadError() {
        if (popup != null) popup.setLoadError();
    }

    private class InnerMorePopup extends DrawerPopupView {

        private HaloRecyclerView recyclerView;
        private VoiceRoomRecommendAdapter adapter;
        private TextView tvEmpty;
        private IconTextView swiftGiftAnim;

        /**
         * Clicks pass a fast-click check keyed by view id. When no listener is set or the click
         * comes too soon, only tracking runs, so even close and the gift toggle do nothing then.
         * view_shadow has no case and is only tracked.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewClickListener != null && !FastClickInterceptor.getInstance().isTooFast(view.getId())){
                    switch (view.getId()){
                        case R.id.root_view:
                            dismiss();
                            break;
                        case R.id.itv_gift_switch:
                            setGiftAnimSwitch();
                            break;
                        case R.id.itv_exit:
                            viewClickListener.onViewClick(TAG_EXIT);
                            break;
                        case R.id.itv_invite:
                            viewClickListener.onViewClick(TAG_INVITE);
                            break;
                        case R.id.itv_report:
                            viewClickListener.onViewClick(TAG_REPORT);
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }else{
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            }
        };

        public InnerMorePopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            setupListView();
            tvEmpty = findViewById(R.id.tv_room_empty);

            swiftGiftAnim = findViewById(R.id.itv_gift_switch);
            swiftGiftAnim.setOnClickListener(clickListener);
            updateGiftAnimSwitchUI();
            findViewById(R.id.itv_exit).setOnClickListener(clickListener);
            findViewById(R.id.itv_invite).setOnClickListener(clickListener);
            findViewById(R.id.itv_report).setOnClickListener(clickListener);
            findViewById(R.id.view_shadow).setOnClickListener(clickListener);
            findViewById(R.id.root_view).setOnClickListener(clickListener);

            // Requests the first page once the views exist. The host replies through setRooms.
            if (viewClickListener != null)viewClickListener.onViewClick(TAG_REFRESH);
        }

        private void updateEmptyUI(){
            if (adapter.getItemCount() == 0){
                recyclerView.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }else{
                recyclerView.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
        }

        /**
         * Fills the adapter from the rooms held at this moment, which is the constructor's list
         * unless setRooms ran earlier. It then wires item taps and load-more.
         */
        private void setupListView() {
            recyclerView = findViewById(R.id.rv_room);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new VoiceRoomRecommendAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(context,4)));
            updateList(true);

            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    VoiceRoomBean item = adapter.getItem(position);
                    changeRoomId = item.getRoomId();
                    if (viewClickListener != null)viewClickListener.onViewClick(TAG_CHANGE_ROOM);
                }
            });

            recyclerView.enableLoadMore(true);
            recyclerView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
                @Override
                public void onLoadListData(int offset, int pageSize) {
                    // An offset of 1 or lower counts as a fresh load, so total becomes 0. For a
                    // later offset, total is the current item count, for example 20 after one page
                    // of 20 rooms.
                    total = offset <= 1 ? 0 : adapter.getItemCount();
                    if (viewClickListener != null)viewClickListener.onViewClick(TAG_REFRESH);
                }
            });
        }

        /**
         * Passes the current rooms to the list's load-finished handler without changing the
         * adapter.
         */
        public void refresh(){
            if (recyclerView != null){
                recyclerView.onLoadFinished(rooms,false);
            }
        }

        /**
         * The null checks let setRooms arrive before the list is built. In that case the rooms
         * take effect when setupListView runs updateList(true).
         */
        public void updateList(boolean isRefresh){
            if (adapter != null){
                if (isRefresh){
                    adapter.setListAndNotify(rooms);
                }else{
                    adapter.addList(rooms);
                }
            }
            if (recyclerView != null){
                recyclerView.onLoadFinished(rooms,false);
            }
        }

        public void setLoadError() {
            if (recyclerView != null) recyclerView.onLoadFinished(null,true);
        }

        private void setGiftAnimSwitch(){
            // Flips the stored flag. With the default of false, the first tap stores true and
            // shows the closed icon, and the next tap restores the open icon.
            boolean isClose = !SPUtils.getBoolean("key_gift_anim_close",false);
            SPUtils.putBoolean("key_gift_anim_close",isClose);
            swiftGiftAnim.setIcon(isClose ? R.mipmap.gift_close : R.mipmap.gift_open);
        }

        private void updateGiftAnimSwitchUI(){
            // Reads the same preference key the toggle writes, so the icon matches the stored
            // choice each time the drawer is built.
            boolean isClose = SPUtils.getBoolean("key_gift_anim_close",false);
            swiftGiftAnim.setIcon(isClose ? R.mipmap.gift_close : R.mipmap.gift_open);
        }

        @Override
        protected int getMaxWidth() {
            // The drawer width is 80% of the screen, for example 864px on a 1080px-wide screen.
            // Integer division drops any fraction.
            return XPopupUtils.getScreenWidth(context) * 8 / 10;
        }

        @Override
        protected int getMaxHeight() {
            return XPopupUtils.getScreenHeight(context);
        }

        @Override
        protected void onDismiss() {
            // TAG_DISMISS is sent after the base class dismiss work, and only when a listener is
            // set.
            super.onDismiss();
            if (viewClickListener != null){
                // 9526 signals that the popup was dismissed
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_room_more;
        }
    }
}
