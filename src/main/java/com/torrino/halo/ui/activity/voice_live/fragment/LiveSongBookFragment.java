/*
 * Shows a bottom panel for booking a song in a voice live room: the user picks a seated member,
 * then one of that member's song sheets, then books a song from its list. Clicks on seats and
 * sheets store the choice in the adapters and ask the activity-scoped LiveRoomViewModel to load
 * data. Results come back through sheetLiveData and songLiveData, whose observers fill the lists
 * and pick the empty-state text. With a user id argument the panel stays on that user and hides
 * the seat row; without one, TAG_ROOM_USER_INFO events keep the seat row and the selection in step
 * with who is seated.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentLiveSongBookBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.song_sheet.bean.SongBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveSongListAdapter;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveSongSeatAdapter;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveSongSheetAdapter;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.LiveRoomViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LiveSongBookFragment extends BaseFragment<LiveRoomViewModel, FragmentLiveSongBookBinding> {

    /**
     * The adapters hold the panel's selection. The seat adapter's current uid and the sheet
     * adapter's current sheet id are read back by the click handlers, the observers and
     * updateUserUI, so together they act as the fragment's shared state.
     */
    private LiveSongSeatAdapter seatAdapter;
    private LiveSongSheetAdapter sheetAdapter;
    private LiveSongListAdapter songAdapter;

    /**
     * Optional fixed user taken from the "userId" argument; when it is blank or absent, the panel
     * follows the seat row instead.
     */
    private String currentUserId;

    /**
     * Only a non-blank uid is stored, so a blank uid gives a fragment with no arguments, which
     * initView treats the same as no user.
     */
    public static LiveSongBookFragment newInstant(String uid) {
        LiveSongBookFragment fragment = new LiveSongBookFragment();
        if (StringUtils.isNotBlank(uid)) {
            Bundle bundle = new Bundle();
            bundle.putString("userId", uid);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(getActivity(), Color.WHITE);

        // The panel slides up to a top margin of the screen height minus 200dp; for example, a
        // 2000px screen at 3x density gives 2000 - 600 = 1400px.
        int topMargin = HaloApplication.getInstance().screenHeight - AppUtils.dp2px(200);
        showBottomToTopAnim(dataBinding.layoutRootWaiting, topMargin, false);

        currentUserId = getStringArgument("userId");
        // Own sheets get a fixed title. Another user's title uses their name from the room
        // members, and the layout default stays if that member isn't found or has no name.
        if (StringUtils.isNotBlank(currentUserId)) {
            if (UserCenter.getInstance().isMyself(currentUserId)) {
                dataBinding.tvTitle.setText("你的歌单");
            } else {
                GameProfileBean member = LiveRoomCenter.findMember(currentUserId);
                if (member != null && StringUtils.isNotBlank(member.getName())) {
                    dataBinding.tvTitle.setText(String.format("%s的歌单", member.getName()));
                }
            }
        }

        //麦位列表
        dataBinding.rvSeatList.setLayoutManager(new GridLayoutManager(context, 8));
        dataBinding.rvSeatList.setAdapter(seatAdapter = new LiveSongSeatAdapter());
        seatAdapter.setChooseMode(true);
        seatAdapter.setSize(AppUtils.dp2px(36));
        seatAdapter.setOnItemListener(new OnItemClickListener<GameProfileBean>() {
            @Override
            public void onItemClick(GameProfileBean item, int position) {
                String userId = item.getUserId();
                // A click on the seat already selected, or on a seat with no user, does nothing,
                // so the same data isn't reloaded. Sheet id 0 is passed because no sheet of the
                // new user is chosen yet.
                if (StringUtils.isNotBlank(userId) && !StringUtils.equals(userId, seatAdapter.getCurrentUid())) {
                    seatAdapter.setCurrentUid(userId);
                    // Redrawing every seat clears the old highlight and draws the new one.
                    seatAdapter.notifyDataSetChanged();

                    viewModel.loadUserSongOrSheetList(userId, 0);

                    showSheetOwner(item.getLocation());
                }
            }
        });

        //歌单列表
        dataBinding.rvSongSheetList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        dataBinding.rvSongSheetList.addItemDecoration(new SpacingDecoration(AppUtils.dp2px(5), 0, false));
        dataBinding.rvSongSheetList.setAdapter(sheetAdapter = new LiveSongSheetAdapter());
        sheetAdapter.setOnItemListener(new OnItemClickListener<SongSheetBean>() {
            @Override
            public void onItemClick(SongSheetBean item, int position) {
                long sheetId = item.getId();
                Long currentSheetId = sheetAdapter.getCurrentSheetId();
                // currentSheetId is null until a sheet list has arrived, so the first click always
                // loads; after that, clicks on the selected sheet are ignored. Songs load for the
                // seat adapter's current uid, which in pinned mode is set by updateUserUI.
                if (currentSheetId == null || sheetId != currentSheetId) {
                    sheetAdapter.setCurrentSheetId(sheetId);
                    sheetAdapter.notifyDataSetChanged();
                    viewModel.loadUserSongOrSheetList(seatAdapter.getCurrentUid(), sheetId);
                }
            }
        });

        //点歌列表
        dataBinding.rvSongList.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.rvSongList.setAdapter(songAdapter = new LiveSongListAdapter());
        dataBinding.rvSongList.enableRefresh(false);
        dataBinding.rvSongList.enableLoadMore(false);
        songAdapter.setOnItemViewListener(new OnItemViewClickListener<SongBean>() {
            @Override
            public void onItemViewClicked(SongBean data, View view, int position) {
                // Only the book button inside a row acts. Booking needs a chosen user, so it is
                // skipped until a seat click or the pinned user has set the current uid.
                if (view.getId() == R.id.tvSongBook) {
                    String currentUid = seatAdapter.getCurrentUid();
                    if (StringUtils.isNotBlank(currentUid)) {
                        viewModel.loadBookSongConfirmInfo(getActivity(), currentUid, data);
                    }
                }
            }
        });

        // 消费面板上的点击，只做埋点
        dataBinding.layoutRootWaiting.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
    }

    @Override
    protected void initData() {
        viewModel.sheetLiveData.observe(this, new Observer<List<SongSheetBean>>() {
            @Override
            public void onChanged(List<SongSheetBean> sheetList) {
                // The first sheet is marked before setNewData so its highlight shows on the first
                // bind. A null or empty list leaves the previous id in place.
                if (sheetList != null && sheetList.size() > 0) {
                    sheetAdapter.setCurrentSheetId(sheetList.get(0).getId());
                }
                sheetAdapter.setNewData(sheetList);
                // With no sheets there is nothing to pick, so the empty text goes on the song
                // list; its wording depends on whether the selected seat user is the current user.
                if (sheetAdapter.getDataCount() == 0) {
                    String emptyInfo = UserCenter.getInstance().isMyself(seatAdapter.getCurrentUid()) ? "你还没有上传歌单，快去上传歌单吧" : "他还没有上传歌单，可以去问问本人";
                    dataBinding.rvSongList.setEmptyInfo(R.mipmap.empty_no_dm, emptyInfo);
                }
            }
        });

        viewModel.songLiveData.observe(this, new Observer<List<SongBean>>() {
            @Override
            public void onChanged(List<SongBean> songList) {
                songAdapter.setNewData(songList);

                // The no-songs text shows only when sheets exist, so it doesn't replace the
                // no-sheets message set by the sheet observer.
                if (sheetAdapter.getDataCount() > 0 && songAdapter.getDataCount() == 0) {
                    dataBinding.rvSongList.setEmptyInfo(R.mipmap.empty_no_dm, "该歌单可没有歌曲");
                }
            }
        });

        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Seat changes in the room arrive as this tag; other tags are ignored here.
                if (event.getTag() == LiveRoomViewModel.TAG_ROOM_USER_INFO) {
                    updateUserUI();
                }
            }
        });

        // Called once directly so the seat row and the first load happen without waiting for a
        // seat event.
        updateUserUI();
    }

    private void updateUserUI() {
        if (StringUtils.isNotBlank(currentUserId)) {
            //指定用户的歌单
            Long currentSheetId = sheetAdapter.getCurrentSheetId();
            // In pinned mode the load runs only while no sheet is chosen (null or not positive),
            // so later seat events don't reset a chosen sheet. The seat row is hidden, and its
            // current uid is set to the pinned user so sheet clicks and booking use that id.
            if (currentSheetId == null || currentSheetId <= 0) {
                dataBinding.tvUserName.setText("");
                dataBinding.rvSeatList.setVisibility(View.GONE);
                viewModel.loadUserSongOrSheetList(currentUserId, 0);
                seatAdapter.setCurrentUid(currentUserId);
                return;
            }
            return;
        }

        // Otherwise the selection follows the seats: the current uid is kept if that user is still
        // seated, else the first member with a user id is chosen. Example: with current uid B and
        // seats [empty, A, B], B is kept and nothing reloads; if B has left, A is chosen, its
        // sheets load and its owner label shows.
        List<GameProfileBean> userList = viewModel.getUserListOnSeat(8, 0);

        String currentUid = seatAdapter.getCurrentUid();
        GameProfileBean userBean = null, defaultBean = null;
        for (GameProfileBean member : userList) {
            if (member != null && StringUtils.isNotBlank(member.getUserId())) {
                if (StringUtils.equals(currentUid, member.getUserId())) {
                    userBean = member;
                    break;
                }

                if (defaultBean == null) {
                    defaultBean = member;
                }
            }
        }

        // A still-seated current user wins over the first-member fallback.
        if (userBean != null) {
            defaultBean = userBean;
        }

        // If no seat has a user, defaultBean stays null and the previous selection and lists are
        // left untouched.
        if (defaultBean != null && !StringUtils.equals(defaultBean.getUserId(), currentUid)) {
            seatAdapter.setCurrentUid(defaultBean.getUserId());

            viewModel.loadUserSongOrSheetList(defaultBean.getUserId(), 0);

            showSheetOwner(defaultBean.getLocation());
        }

        // The seat data is set after the current uid so the first bind already highlights the new
        // choice.
        seatAdapter.setNewData(userList);
    }

    /**
     * The label comes from the seat location: 0 is the host, 1 the boss, and any other value shows
     * seat number location + 1. For example, location 3 shows "4号麦的歌单".
     */
    private void showSheetOwner(int location) {
        if (location == 0) {
            dataBinding.tvUserName.setText("主持的歌单");
        } else if (location == 1) {
            dataBinding.tvUserName.setText("老板的歌单");
        } else {
            dataBinding.tvUserName.setText((location + 1) + "号麦的歌单");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // White status bar while the panel is shown, black while it is hidden, matching
        // onDestroyView.
        StatusBarUtils.fullScreenWithNavBar(getActivity(), hidden ? Color.BLACK : Color.WHITE);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_song_book;
    }

    @Override
    protected LiveRoomViewModel initViewModel() {
        // Scoped to the activity, so this fragment shares one LiveRoomViewModel and its LiveData
        // with the activity and with LiveSongWaitingFragment.
        return new ViewModelProvider(getActivity()).get(LiveRoomViewModel.class);
    }

    @Override
    protected void showError(Object content) {
        // Expects every error content to be a Throwable; any other type fails the cast.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) content);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        StatusBarUtils.fullScreenWithNavBar(getActivity(), Color.BLACK);

        // The LiveData outlives this fragment, so clearing it stops a later observer from at once
        // receiving the previous user's sheets as the last stored value.
        viewModel.sheetLiveData.setValue(null);
    }
}
