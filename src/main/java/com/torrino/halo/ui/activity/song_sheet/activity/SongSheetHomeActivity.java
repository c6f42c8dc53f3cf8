/*
 * Lists the user's song sheets in one of two modes, browse or manage, held in isMangedMode. Each
 * result on songSheetLiveData replaces the adapter contents and the count label, and the list
 * reloads on tag 200 and on two EventBus events. In manage mode, item taps toggle selection and
 * the delete button hands the list to the view model; in browse mode a tap opens the detail page.
 * Both the top bar and the back key leave manage mode first and close the page only from browse
 * mode.
 */
package com.torrino.halo.ui.activity.song_sheet.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivitySongSheetHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.song_sheet.adapter.SongSheetAdapter;
import com.torrino.halo.ui.activity.song_sheet.bean.SongSheetBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.SongSheetViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 歌单首页
 */
public class SongSheetHomeActivity extends GZBaseActivity<SongSheetViewModel, ActivitySongSheetHomeBinding> {

    @Override
    protected int onCreate() {
        return R.layout.activity_song_sheet_home;
    }

    private SongSheetAdapter adapter;

    @Override
    protected void initView() {

        // Registering here is what lets the two @Subscribe methods below receive posted events.
        EventBus.getDefault().register(this);

        dataBinding.viewTopBar.setClickListener(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataBinding.tvSongSheetManage.setOnClickListener(v -> {
            isMangedMode = true;
            onManageModeChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataBinding.tvSongSheetAdd.setOnClickListener(v -> {
            // FastClickInterceptor is asked by view id whether this click may go ahead, so rapid
            // repeat taps can be dropped.
            if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                viewModel.showSongSheetAddPopup(this);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataBinding.itvDelete.setOnClickListener(v -> {
            if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                // The whole adapter list is passed, carrying the selected flags that item taps set
                // on each bean.
                viewModel.deleteSongSheets(this, adapter.getList());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        HaloRecyclerView rvSongSheetList = dataBinding.rvSongSheetList;
        rvSongSheetList.setLayoutManager(new LinearLayoutManager(this));
        rvSongSheetList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10f),true));
        rvSongSheetList.setAdapter(adapter = new SongSheetAdapter());
        // Paging past the first page is turned off, so loads come from refreshList and the direct
        // call in initData.
        dataBinding.rvSongSheetList.enableLoadMore(false);
        dataBinding.rvSongSheetList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageNo, int pageSize) {
                viewModel.loadSongSheetList(pageNo, pageSize);
            }
        });
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SongSheetBean item = adapter.getItem(position);
                // The set-top icon is checked first, so its tap never toggles selection or opens
                // the detail page.
                if (view.getId() == R.id.ivSetTop) {
                    viewModel.setSongSheetTop(item);
                } else {
                    if (isMangedMode) {
                        // Selection is stored on the bean itself, so only this row needs rebinding
                        // to redraw its check flag.
                        item.setSelected(!item.isSelected());
                        adapter.notifyItemChanged(position);
                    } else {
                        SongSheetDetailActivity.show(SongSheetHomeActivity.this,item);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String eventName) {
        if ("event_song_sheet_changed".equals(eventName)) {
            dataBinding.rvSongSheetList.refreshList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent dataEvent) {
        if ("event_song_sheet_update_name".equals(dataEvent.getName())) {
            dataBinding.rvSongSheetList.refreshList();
        }
    }

    @Override
    protected void initData() {
        viewModel.songSheetLiveData.observe(this, songSheetPageBean -> {
            // A null page becomes a null list rather than being skipped, so onLoadFinished and
            // setListAndNotify still run.
            List<SongSheetBean> list = songSheetPageBean == null ? null : songSheetPageBean.getMenus();
            dataBinding.rvSongSheetList.onLoadFinished(list, false);
            adapter.setListAndNotify(list);
            // The count is read from the adapter after the new list is set, so a load of 3 sheets
            // shows 共3个歌单.
            dataBinding.tvSongSheetCount.setText(String.format("共%s个歌单", adapter.getItemCount()));
        });

        viewModel.tagLiveData.observe(this, tagEvent -> {
            if (tagEvent.getTag() == 200) {
                dataBinding.rvSongSheetList.refreshList();
            }
        });

        // The first load is requested directly, with page 1 and the recycler's own page size.
        viewModel.loadSongSheetList(1, dataBinding.rvSongSheetList.getPageSize());
    }

    private boolean isMangedMode;

    private void onManageModeChanged() {
        dataBinding.viewTopBar.setTitle(isMangedMode ? "管理歌单" : "我的歌单");
        // While managing, groupManage is hidden and the delete button is shown, and the reverse
        // holds in browse mode; the adapter then rebinds every row to show or hide the check and
        // set-top icons.
        dataBinding.groupManage.setVisibility(isMangedMode ? View.GONE : View.VISIBLE);
        dataBinding.itvDelete.setVisibility(isMangedMode ? View.VISIBLE : View.GONE);
        adapter.onManageModeChanged(isMangedMode);

    }

    private void back() {
        // Leaving manage mode comes before closing, so the first back press from manage mode only
        // restores browse mode.
        if (isMangedMode) {
            isMangedMode = false;
            onManageModeChanged();
        } else {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the top bar back button.
        if (isMangedMode) {
            back();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected SongSheetViewModel initViewModel() {
        return new ViewModelProvider(this).get(SongSheetViewModel.class);
    }


}
