/*
 * Shows a right-side drawer that lists recommended rooms and offers search, exit, random room, a
 * gift-animation toggle and a minimize or invite action. The constructor builds the drawer through
 * XPopup and displays it at once. The outer setters store data in the shared rooms field and
 * forward list, error and playback state to the inner drawer view, which renders rows through
 * SoupRoomAdapter. User actions go to the caller as TAG_ integer codes through viewClickListener.
 * The clicked room is stored in soupRoom first, so the caller can read it with getSoupRoom while
 * handling the code.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.WaitingRoom;
import com.torrino.halo.bean.soup.SoupRecommendRoom;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.SpaceItemDecoration;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.home.SoupRoomAdapter;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.SPUtils;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.util.KeyboardUtils;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class RoomRightSettingPopup extends BasePopup {

    // 退出
    public static final int TAG_EXIT = 10;
    // 切换到点击的房间
    public static final int TAG_CHANGE_ROOM = 11;
    // 随机换房
    public static final int TAG_CHANGE_RANDOM = 12;
    // 缩小
    public static final int TAG_MINIMIZE = 13;
    // 刷新房间列表
    public static final int TAG_REFRESH = 14;
    // 邀请用户
    public static final int TAG_INVITE = 15;

    /**
     * The handle returned by the builder's show(); show() reuses it to display the same drawer
     * again after it has been dismissed.
     */
    private BasePopupView xPopup;
    private InnerSoupSettingPopup popup;
    /**
     * When true, the minimize button is hidden; when false, that button becomes an invite button
     * reporting TAG_INVITE.
     */
    private boolean isSoup;
    /**
     * When true, the search box and its clear view are hidden, so the list is never filtered.
     */
    private boolean isNoMode;
    /**
     * The full, unfiltered list and may be null; search builds a separate filtered list for the
     * adapter and never changes this one.
     */
    private List<SoupRecommendRoom> rooms;
    // 点击的推荐房间信息
    private SoupRecommendRoom soupRoom;

    public RoomRightSettingPopup(Context context, List<SoupRecommendRoom> rooms, boolean isSoup) {
        // Uses the normal mode, with the search box shown.
        this(context, rooms, isSoup, false);
    }

    public RoomRightSettingPopup(Context context, List<SoupRecommendRoom> rooms, boolean isSoup, boolean isNoMode) {
        super(context);
        this.rooms = rooms;
        this.isSoup = isSoup;
        this.isNoMode = isNoMode;

        // The drawer slides in from the right, is dismissed by a tap outside it, and does not open
        // the keyboard by itself.
        XPopup.Builder builder = new XPopup.Builder(context)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .navigationBarColor(Color.BLACK)
                .autoOpenSoftInput(false);
        popup = new InnerSoupSettingPopup(context);
        // Creating this object already puts the drawer on screen; callers do not need to call
        // show() the first time.
        xPopup = builder.asCustom(popup).show();
    }

    public void show() {
        if (xPopup != null) {
            xPopup.show();
        }
    }

    public void setRooms(List<SoupRecommendRoom> rooms) {
        // The field is replaced before refresh() so that the inner view reads the new list;
        // refresh also applies the current search text again, so an active filter stays in place.
        this.rooms = rooms;
        if (popup != null) {
            popup.refresh();
        }
    }

    /**
     * Converts waiting rooms into type 2 recommended rooms so they can share the same adapter; a
     * null or empty input clears the list and leads to the empty state.
     */
    public void setNoDmRooms(List<WaitingRoom> noDmRooms) {
        if (noDmRooms != null && noDmRooms.size() > 0) {
            List<SoupRecommendRoom> rooms = new ArrayList<>();
            for (WaitingRoom room : noDmRooms) {
                SoupRecommendRoom r = new SoupRecommendRoom();
                r.setRoomId(room.getRoomId());
                r.setDmId(room.getDmId());
                r.setDmName(room.getDmName());
                r.setDmAge(room.getAge());
                r.setDmAvatar(room.getAvatar());
                r.setDmGender(room.getDmGender());
                r.setRoomUserNums(room.getWaiting());
                r.setGameType(room.getScriptGenre());
                String scriptName = room.getScriptName();
                // A blank script name becomes the placeholder "选本中", which is used for both the
                // script name and the room name, so typing it in search still matches these rooms.
                if (StringUtils.isBlank(scriptName)) scriptName = "选本中";
                r.setScriptName(scriptName);
                r.setRoomName(scriptName);
                r.setType(2);
                rooms.add(r);
            }
            setRooms(rooms);
        } else {
            setRooms(null);
        }
    }

    /**
     * Ends the pending refresh with the error flag and no data.
     */
    public void setLoadError() {
        if (popup != null) {
            popup.setLoadError();
        }
    }

    public List<SoupRecommendRoom> getRooms() {
        return rooms;
    }

    public void setPlayingUrl(String url) {
        if (popup != null) {
            popup.setPlayingUrl(url);
        }
    }

    public void setPlayingProgress(int progress) {
        if (popup != null) {
            popup.setPlayingProgress(progress);
        }
    }

    /**
     * Returns the room from the last accepted item click; it is set just before the callback
     * fires, so it is only meaningful inside or after that callback.
     */
    public SoupRecommendRoom getSoupRoom() {
        return soupRoom;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class InnerSoupSettingPopup extends DrawerPopupView {
        private HaloRecyclerView recyclerView;
        private SoupRoomAdapter adapter;
        private TextView tvEmpty;
        private EditText editSearch;
        private IconTextView swiftGiftAnim;

        public InnerSoupSettingPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // Runs first because it assigns recyclerView and adapter, which updateEmptyUI and
            // search use later.
            setupListView();

            tvEmpty = findViewById(R.id.tv_room_empty);
            editSearch = findViewById(R.id.edit_search);
            swiftGiftAnim = findViewById(R.id.itv_gift_switch);
            swiftGiftAnim.setOnClickListener(clickListener);
            // Shows the icon for the stored gift-animation setting as soon as the view exists.
            updateGiftAnimSwitchUI();
            findViewById(R.id.itv_exit).setOnClickListener(clickListener);
            findViewById(R.id.itv_look).setOnClickListener(clickListener);
            findViewById(R.id.view_shadow).setOnClickListener(clickListener);
            findViewById(R.id.root_view).setOnClickListener(clickListener);
            IconTextView minimizeView = findViewById(R.id.itv_minimize);
            if (!isSoup) {
                minimizeView.setText(R.string.soup_invite);
                minimizeView.setIcon(R.mipmap.soup_invite);
                minimizeView.setOnClickListener(clickListener);
            } else {
                minimizeView.setVisibility(View.GONE);
                // In soup mode the minimize button is hidden, and 32dp of horizontal padding is
                // added to the top bar to lay it out without that button.
                View layoutTop = findViewById(R.id.layout_top);
                int padding = DisplayUtils.dp2px(HaloApplication.getInstance(), 32);
                layoutTop.setPadding(padding, 0, padding, 0);
            }
            if (isNoMode) {
                editSearch.setVisibility(View.GONE);
                // 遮挡view
                findViewById(R.id.view_mock_clean).setVisibility(View.GONE);
            } else {
                // Only the keyboard's search action filters the list; returning false for any
                // other action leaves the default handling in place.
                editSearch.setOnEditorActionListener((v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        startSearch();
                        return true;
                    }
                    return false;
                });

                findViewById(R.id.view_mock_clean).setOnClickListener(v -> {
                    // Text is cleared and the list is searched again only when there was text,
                    // which brings back the full list; an empty box causes no reload.
                    if (editSearch.getText().length() > 0) {
                        editSearch.setText("");
                        startSearch();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        private void startSearch() {
            // Hides the keyboard and trims the text before filtering, so "  abc " searches for
            // "abc".
            KeyboardUtils.hideSoftInput(editSearch);
            String title = editSearch.getText().toString().trim();
            search(title);

        }

        // 防止弹出EditText时自动弹出键盘
        private void initEdit() {
            editSearch.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editSearch.setEnabled(true);
                }
            }, 500);
        }

        private void search(String title) {
            // A blank term brings back the full list. Otherwise a room is kept when its room name,
            // script name, DM name or game type name contains the term as a case-sensitive
            // substring, and a null field never matches.
            if (StringUtils.isBlank(title)) {
                updateList();
            } else if (rooms != null && rooms.size() > 0) {
                List<SoupRecommendRoom> data = new ArrayList<>();
                for (SoupRecommendRoom room : rooms) {
                    if (StringUtils.contains(room.getRoomName(), title)
                            || StringUtils.contains(room.getScriptName(), title)
                            || StringUtils.contains(room.getDmName(), title)
                            || StringUtils.contains(room.getGameTypeName(), title)) {
                        data.add(room);
                    }
                }
                adapter.setNewData(data);
            } else {
                // With no rooms loaded, any non-blank search gives an empty list.
                adapter.setNewData(new ArrayList<>());
            }
            updateEmptyUI();
        }

        private void updateEmptyUI() {
            // Based on the adapter's current data, so a search with no matches also shows the
            // empty text.
            if (adapter.getDataCount() == 0) {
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
            adapter = new SoupRoomAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(context, 4)));
            // Loads whatever rooms are already held, so the list is filled as soon as the drawer
            // is created.
            updateList();

            adapter.setOnItemViewListener(new OnItemViewClickListener<SoupRecommendRoom>() {
                @Override
                public void onItemViewClicked(SoupRecommendRoom item, View view, int position) {
                    // A click on a view inside a row passes that view's id as the action code;
                    // fast clicks are limited per view id.
                    if (viewClickListener != null && FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                        soupRoom = item;
                        viewClickListener.onViewClick(view.getId());
                    }
                }
            });

            adapter.setOnItemListener(new OnItemClickListener<SoupRecommendRoom>() {
                @Override
                public void onItemClick(SoupRecommendRoom item, int position) {
                    // 固定的防连点key
                    if (viewClickListener != null && FastClickInterceptor.getInstance().isCanClicked(203928)) {
                        // Stored before the callback so the caller can read the room with
                        // getSoupRoom.
                        soupRoom = item;
                        viewClickListener.onViewClick(TAG_CHANGE_ROOM);
                    }
                }
            });

            // Paging is off; only pull-to-refresh triggers a load, reported as TAG_REFRESH, and
            // the caller answers with setRooms or setLoadError.
            recyclerView.enableLoadMore(false);
            recyclerView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
                @Override
                public void onLoadListData(int pageNum, int pageSize) {
                    viewClickListener.onViewClick(TAG_REFRESH);
                }
            });
        }

        /**
         * Null checks cover calls made before onCreate has created the views; onLoadFinished ends
         * the refresh state, and startSearch then applies the current search text again.
         */
        public void refresh() {
            if (recyclerView != null) {
                recyclerView.onLoadFinished(rooms, false);
            }
            if (editSearch != null) {
                startSearch();
            }
        }

        public void updateList() {
            if (adapter != null) {
                adapter.setNewData(rooms);
            }
            if (recyclerView != null) {
                recyclerView.onLoadFinished(rooms, false);
            }
        }

        public void setLoadError() {
            if (recyclerView != null) {
                recyclerView.onLoadFinished(null, true);
            }
        }

        /**
         * Every row is redrawn so each one can show whether it matches the playing URL.
         */
        public void setPlayingUrl(String url) {
            if (adapter != null) {
                adapter.setPlayingUrl(url);
                adapter.notifyDataSetChanged();
            }
        }

        public void setPlayingProgress(int progress) {
            if (adapter != null) {
                adapter.setPlayingProgress(progress);
                adapter.notifyDataSetChanged();
            }
        }

        private void setGiftAnimSwitch() {
            // Flips the stored flag, where true means animations are off. Example: the stored
            // value is false, so isClose becomes true, true is saved and the closed icon is shown.
            boolean isClose = !SPUtils.getBoolean("key_gift_anim_close", false);
            SPUtils.putBoolean("key_gift_anim_close", isClose);
            swiftGiftAnim.setIcon(isClose ? R.mipmap.gift_close : R.mipmap.gift_open);
        }

        private void updateGiftAnimSwitchUI() {
            boolean isClose = SPUtils.getBoolean("key_gift_anim_close", false);
            swiftGiftAnim.setIcon(isClose ? R.mipmap.gift_close : R.mipmap.gift_open);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_room_right_setting;
        }

        @Override
        protected int getMaxWidth() {
            // Caps the drawer at 80% of the screen width, for example 864 px on a 1080 px screen.
            return XPopupUtils.getScreenWidth(context) * 8 / 10;
        }

        @Override
        protected int getMaxHeight() {
            return XPopupUtils.getScreenHeight(context);
        }

        @Override
        protected void doAfterDismiss() {
            super.doAfterDismiss();
            // Hides the keyboard and disables the search box, so reopening the drawer cannot give
            // it focus and raise the keyboard before initEdit enables it again.
            KeyboardUtils.hideSoftInput(editSearch);
            editSearch.setEnabled(false);
        }

        @Override
        protected void onShow() {
            super.onShow();
            initEdit();
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast clicks are limited per view id; the click is sent to analytics in both
                // branches. view_shadow reaches the default case, so a tap there is only tracked.
                if (viewClickListener != null && !FastClickInterceptor.getInstance().isTooFast(v.getId())) {
                    switch (v.getId()) {
                        case R.id.itv_exit:
                            viewClickListener.onViewClick(TAG_EXIT);
                            break;
                        case R.id.itv_look:
                            viewClickListener.onViewClick(TAG_CHANGE_RANDOM);
                            break;
                        case R.id.itv_gift_switch:
                            setGiftAnimSwitch();
                            break;
                        case R.id.itv_minimize:
                            // The same button means minimize in soup mode and invite otherwise,
                            // matching the text and icon set in onCreate.
                            if (isSoup) {
                                viewClickListener.onViewClick(TAG_MINIMIZE);
                            } else {
                                viewClickListener.onViewClick(TAG_INVITE);
                            }
                            break;
                        case R.id.root_view:
                            // A tap on the root view outside the drawer content closes the drawer
                            // without sending any action code.
                            dismiss();
                            break;
                        default:
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        };
    }
}
