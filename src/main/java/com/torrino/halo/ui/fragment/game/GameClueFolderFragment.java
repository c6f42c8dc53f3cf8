/*
 * Shows clue folders from the shared GameCluesViewModel in a two-column grid backed by
 * GameCluesListAdapter. setupView builds the grid, sets the no-DM flag and loads the map from
 * findAllClues. observeDataList then redraws on a tag 10 event and reloads with the stage ID from
 * filterLiveData, refreshing the empty label after each. A tap stores the adapter's map and the
 * tapped position in the view model and posts tag 61 on its liveData. A "game_clue_read" EventBus
 * string redraws all cells.
 */
package com.torrino.halo.ui.fragment.game;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentGameClueCategoryBinding;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.game.GameCluesListAdapter;
import com.torrino.halo.viewmodel.GameCluesViewModel;
import com.halo.basic.base.BaseFragment;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description  ： 线索文件夹展示Fragment
 */
public class GameClueFolderFragment extends BaseFragment<GameCluesViewModel, FragmentGameClueCategoryBinding> {

    /**
     * Built in setupView; the observers and the click listener use it directly, so they rely on
     * setupView having run first.
     */
    private GameCluesListAdapter cluesAllAdapter;

    public static GameClueFolderFragment newInstance() {
        return new GameClueFolderFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        // Only this string triggers a redraw, and the null check covers an event arriving before
        // setupView.
        if (StringUtils.equals(event, "game_clue_read")) {
            if (cluesAllAdapter != null) {
                // TODO: 有时间优化一下刷新粒度
                cluesAllAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initView() {

        dataBinding.setLifecycleOwner(this);
        setupView();
        // EventBus throws on a second registration of the same subscriber, so this guard keeps a
        // repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        observeDataList();
    }

    private void observeDataList() {
        viewModel.liveData.observe(this, new Observer<com.torrino.halo.core.event.TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Tag 10 only redraws the current data through notifyDataSetChanged, while a
                // filter change below calls reloadData.
                if (event.getTag() == 10){
                    cluesAllAdapter.notifyDataSetChanged();
                    updateEmptyUI();
                }
            }
        });

        viewModel.filterLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String stageId) {
                cluesAllAdapter.setFilterStageId(stageId);
                cluesAllAdapter.reloadData();
                updateEmptyUI();
            }
        });
    }

    private void setupView() {
        FragmentActivity context = getActivity();
        int spacing = DisplayUtils.dp2px(context, 16.0F);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // The span of 2 must equal the GridLayoutManager's column count for the spacing to line
        // up.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, spacing, false);
        RecyclerView rvCluesCategory = dataBinding.rvCluesCategory;
        rvCluesCategory.setLayoutManager(layoutManager);
        rvCluesCategory.addItemDecoration(decoration);


        cluesAllAdapter = new GameCluesListAdapter();
        // The no-DM flag is set before the adapter is attached and filled.
        cluesAllAdapter.setNoDmMode(viewModel.isNoDmMode());
        rvCluesCategory.setAdapter(cluesAllAdapter);

        TreeMap<String, List<GameConfigBean.GameClue>> cluesTreeMap = viewModel.findAllClues();
        cluesAllAdapter.setData(cluesTreeMap);

        // 设置item点击
        cluesAllAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The map and the position are stored before the event is posted, so any tag 61
                // observer can read both; this map is what GameClueListFragment's setupView reads
                // back through getClues.
                TreeMap<String, List<GameConfigBean.GameClue>> clueList = cluesAllAdapter.getData();
                viewModel.setClues(clueList);

                viewModel.setPosition(position);
                // setValue is synchronous and must run on the main thread, which holds inside a
                // click callback; active observers receive tag 61 at once.
                viewModel.liveData.setValue(new TagEvent(61));
            }
        });
        updateEmptyUI();
    }

    /**
     * 刷新空视图状态
     */
    private void updateEmptyUI() {
        boolean isShow = cluesAllAdapter.getItemCount() == 0;
        // The text is set on every call; the same layout also backs GameClueCollectFragment, which
        // keeps the layout's own label text.
        dataBinding.tvEmptyCategory.setText("暂无线索");
        dataBinding.tvEmptyCategory.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy keeps the subscription for the fragment's whole life, and the
        // isRegistered guard in initView prevents a double registration if the view is rebuilt.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected GameCluesViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(GameCluesViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_clue_category;
    }


}
