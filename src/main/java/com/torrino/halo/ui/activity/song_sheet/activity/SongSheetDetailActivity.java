/*
 * Shows and manages the songs of one song sheet passed in the intent. initView checks the sheet,
 * subscribes to EventBus name updates, and wires the list, the top bar and the click handlers.
 * initData observes SongViewModel and starts the loads. songLiveData redraws the list and sets
 * which button groups are visible, while tagLiveData can close the add panel. An edit mode,
 * flipped by onEditModeChanged, enables selecting, deleting and moving songs. SongAddFragment is
 * shown as an overlay whose save action sits in the top bar. Back first closes that overlay, and
 * otherwise posts a change event if the view model reports changes, then finishes.
 */
package com.torrino.halo.ui.activity.song_sheet.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.databinding.ActivitySongSheetDetailBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.song_sheet.adapter.SongAdapter;
import com.torrino.halo.ui.activity.song_sheet.bean.SongBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongPageBean;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;
import com.torrino.halo.ui.activity.song_sheet.fragment.SongAddFragment;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.SongViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SongSheetDetailActivity extends GZBaseActivity<SongViewModel, ActivitySongSheetDetailBinding> {
    /**
     * Its id drives every load and song action, and its name is updated by rename events.
     */
    private SongSheetBean songSheet;
    /**
     * Assigned when the add panel is attached and set back to null when it is removed.
     */
    private SongAddFragment songAddFragment;
    /**
     * Changed only by onEditModeChanged, which also switches the adapter and the buttons.
     */
    private boolean isEditMode;

    private SongAdapter adapter;

    public static void show(FragmentActivity activity, SongSheetBean item) {
        Intent intent = new Intent(activity, SongSheetDetailActivity.class);
        intent.putExtra("songSheet", item);
        activity.startActivity(intent);
    }

    /**
     * Runs on the main thread, so the view updates below are safe to make directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        if (StringUtils.equals("event_song_sheet_update_name", event.getName())) {
            long songSheetId = event.getLongValue();
            String songSheetName = event.getStringValue();
            // Applied only when the event's id is positive and matches this sheet, so renames of
            // other sheets are ignored.
            if (songSheet != null && songSheet.getId() == songSheetId && songSheetId > 0) {
                //update song sheet name
                songSheet.setName(songSheetName);
                // Keeps the view model's copy of the name in step with the bean.
                viewModel.setSheetName(songSheet.getName());
                dataBinding.tvSongSheet.setText(String.format("歌单名称: %s", songSheetName));
            }
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_song_sheet_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        songSheet = (SongSheetBean) intent.getSerializableExtra("songSheet");
        // An id of 0 is treated as invalid, just like a missing sheet.
        if (songSheet == null || songSheet.getId() == 0) {
            ToastUtil.showToast("参数异常");
            finish();
            return;
        }

        // Registered only after the sheet is checked, so a screen that closed early never
        // subscribes.
        EventBus.getDefault().register(this);

        viewModel.setSheetId(songSheet.getId());
        viewModel.setSheetName(songSheet.getName());

        dataBinding.rvSongList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SongAdapter();
        dataBinding.rvSongList.setAdapter(adapter);

        dataBinding.tvSongSheet.setText(String.format("歌单名称: %s", songSheet.getName()));

        // The left icon goes back. Any other top-bar click saves, but only while the add panel is
        // showing, so the right area does nothing otherwise.
        dataBinding.viewTopBar.setClickListener(v -> {
            if (v.getId() == R.id.iv_top_bar_left) {
                onBack();
            } else {
                if (isFragmentShowing(songAddFragment)) {
                    saveSong();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataBinding.tvSongSheet.setOnClickListener(clickListener);
        dataBinding.itvAdd.setOnClickListener(clickListener);
        dataBinding.tvSongAdd.setOnClickListener(clickListener);
        dataBinding.tvSongEdit.setOnClickListener(clickListener);
        dataBinding.itvDelete.setOnClickListener(clickListener);
        dataBinding.itvMove.setOnClickListener(clickListener);
        dataBinding.ivSelectAll.setOnClickListener(clickListener);
        dataBinding.tvSelectAll.setOnClickListener(clickListener);

        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SongBean item = adapter.getItem(position);
                switch (view.getId()) {
                    // Set-top and delete work whether or not edit mode is on. Other item clicks
                    // toggle selection, and only in edit mode.
                    case R.id.ivSetTop:
                        viewModel.setSongTop(songSheet.getId(), item);
                        break;

                    case R.id.ivDelete:
                        viewModel.showSongDeleteDialog(SongSheetDetailActivity.this, item);
                        break;

                    default:
                        if (isEditMode) {
                            item.setSelected(!item.isSelected());
                            adapter.notifyItemChanged(position);
                        }
                        break;
                }
            }
        });

    }


    @Override
    protected void initData() {
        // Repeats the initView check, because initView may already have called finish.
        if (songSheet == null || songSheet.getId() == 0) {
            return;
        }
        viewModel.songLiveData.observe(this, new Observer<SongPageBean>() {
            @Override
            public void onChanged(SongPageBean pageBean) {
                // A null page is passed to the adapter as a null list.
                List<SongBean> list = pageBean == null ? null : pageBean.getSongs();
                adapter.setListAndNotify(list);

                boolean hasData = adapter.getItemCount() > 0;
                // If the list becomes empty while editing, edit mode is switched off so the
                // selection controls do not stay up with nothing to select.
                if (!hasData) {
                    if (isEditMode) {
                        onEditModeChanged();
                    }
                }

                // The count comes from the adapter, for example three songs show "全部歌曲 (3)".
                dataBinding.tvSongTotalCount.setText(String.format("全部歌曲 (%s)", adapter.getItemCount()));

                // With songs and not editing, the edit group shows. With songs while editing, the
                // select group shows. With no songs, only the add button shows.
                dataBinding.groupSong.setVisibility(hasData ? View.VISIBLE : View.GONE);
                dataBinding.groupEdit.setVisibility((hasData && !isEditMode) ? View.VISIBLE : View.GONE);
                dataBinding.groupSelect.setVisibility((hasData && isEditMode) ? View.VISIBLE : View.GONE);
                dataBinding.itvAdd.setVisibility(hasData ? View.GONE : View.VISIBLE);
            }
        });

        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Tag 103 from the view model closes the add panel and restores the list view.
                if (event.getTag() == 103) {
                    showOrHideAddUI(false);
                }
            }
        });

        viewModel.loadSongSheetList(null);
        // Songs are loaded for this sheet's id, and the results arrive through songLiveData.
        viewModel.loadSongList(songSheet.getId());
    }

    /**
     * The choice comes from the label's current text. If it reads "全选", every song is selected and
     * the label becomes "取消全选". Otherwise every song is deselected and the label goes back. The
     * selection is stored on the beans, and the whole list is redrawn.
     */
    private void selectAll() {
        String selectAllText = dataBinding.tvSelectAll.getText().toString().trim();
        boolean isSelectAll = StringUtils.equals("全选", selectAllText);

        List<SongBean> list = adapter.getList();
        if (list != null && list.size() > 0) {
            for (SongBean bean : list) {
                bean.setSelected(isSelectAll);
            }
        }

        dataBinding.tvSelectAll.setText(isSelectAll ? "取消全选" : "全选");
        dataBinding.ivSelectAll.setImageResource(isSelectAll ? R.mipmap.check_true : R.mipmap.check_false);

        adapter.notifyDataSetChanged();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            SongSheetDetailActivity activity = SongSheetDetailActivity.this;
            switch (v.getId()) {
                case R.id.tvSongSheet: {
                    //编辑歌单名称
                    SongSheetEditActivity.show(activity, songSheet);
                    break;
                }

                case R.id.tvSongAdd:
                case R.id.itvAdd: {
                    showOrHideAddUI(true);
                    break;
                }

                case R.id.tvSongEdit: {
                    onEditModeChanged();
                    break;
                }

                case R.id.itvDelete: {
                    // The full adapter list is passed, and the view model receives the beans with
                    // their selected flags.
                    viewModel.deleteSongs(activity, adapter.getList());
                    break;
                }

                case R.id.itvMove: {
                    // Passes the current sheet id along with the list for the move.
                    viewModel.moveSongs(activity,adapter.getList(),songSheet.getId());
                    break;
                }

                case R.id.ivSelectAll:
                case R.id.tvSelectAll:
                    selectAll();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    private void onEditModeChanged() {
        isEditMode = !isEditMode;
        // The adapter is told the new mode before the buttons are switched, so item rows and
        // controls change together.
        adapter.onManageModeChanged(isEditMode);
        if (isEditMode) {
            dataBinding.tvSongEdit.setText("完成");
            dataBinding.groupEdit.setVisibility(View.GONE);
            dataBinding.groupSelect.setVisibility(View.VISIBLE);
            dataBinding.itvDelete.setVisibility(View.VISIBLE);
            dataBinding.itvMove.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvSongEdit.setText("编辑");
            dataBinding.groupEdit.setVisibility(View.VISIBLE);
            dataBinding.groupSelect.setVisibility(View.GONE);
            dataBinding.itvDelete.setVisibility(View.GONE);
            dataBinding.itvMove.setVisibility(View.GONE);
        }
    }

    /**
     * Showing the panel makes a new fragment only when none is showing. Hiding it closes its
     * input, removes it and clears the reference, so the next show starts fresh.
     * commitAllowingStateLoss lets the commit go ahead even after the activity's state has been
     * saved.
     */
    private void showOrHideAddUI(boolean isVisible) {
        FragmentManager fmManager = getSupportFragmentManager();
        FragmentTransaction fmTransaction = fmManager.beginTransaction();
        if (isVisible) {
            if (!isFragmentShowing(songAddFragment)) {
                songAddFragment = SongAddFragment.newInstant();
                fmTransaction.add(R.id.flContent, songAddFragment).commitAllowingStateLoss();
            }
            dataBinding.flContent.setVisibility(View.VISIBLE);
            dataBinding.viewTopBar.setTitle("添加歌曲");
            dataBinding.viewTopBar.setRightText("保存");
        } else {
            if (isFragmentShowing(songAddFragment)) {
                songAddFragment.hideInput();
                fmTransaction.remove(songAddFragment).commitAllowingStateLoss();
                songAddFragment = null;
            }
            dataBinding.flContent.setVisibility(View.GONE);
            dataBinding.viewTopBar.setTitle("歌单");
            dataBinding.viewTopBar.setRightText("");

            hideKeyboard();
        }
    }

    private void saveSong() {
        if (isFragmentShowing(songAddFragment)) {
            songAddFragment.saveSong();
        }
    }

    /**
     * Back closes the add panel first. A second back leaves the screen.
     */
    private void onBack() {
        if (isFragmentShowing(songAddFragment)) {
            showOrHideAddUI(false);
        } else {
            // The change notice is posted only when the view model reports that something changed
            // during this visit.
            if(viewModel.isChanged()) {
                //告诉歌单变化了
                EventBus.getDefault().post("event_song_sheet_changed");
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back button through the same order as the top-bar back icon.
        onBack();
    }

    @Override
    protected SongViewModel initViewModel() {
        return new ViewModelProvider(this).get(SongViewModel.class);
    }
}
