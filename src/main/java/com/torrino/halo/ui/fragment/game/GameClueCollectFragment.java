/*
 * Shows every clue from the shared GameCluesViewModel in a three-column grid backed by
 * GameCluesCollectionAdapter. setupView builds the grid, gives the adapter the map from
 * findAllClues and reloads it. The observers in observeDataList then reload on a tag 10 event or
 * on a new stage filter, re-checking the empty label each time. A "game_clue_read" string posted
 * on EventBus redraws every cell, and a tap hands the position and the adapter's list to the view
 * model's popup.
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
import com.torrino.halo.ui.adapter.game.GameCluesCollectionAdapter;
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
 * Description  ： 线索收集展示，适用于全部线索的展示
 */
public class GameClueCollectFragment extends BaseFragment<GameCluesViewModel, FragmentGameClueCategoryBinding> {

    /**
     * Created in setupView; the LiveData observers use it without a null check, so they rely on
     * setupView having run first.
     */
    private GameCluesCollectionAdapter cluesCollectionAdapter;

    public static GameClueCollectFragment newInstance() {
        return new GameClueCollectFragment();
    }

    /**
     * Runs on the main thread because it touches the adapter; other strings are ignored, and the
     * null check covers an event arriving before setupView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        if (StringUtils.equals(event, "game_clue_read")) {
            if (cluesCollectionAdapter != null) {
                // TODO: 有时间优化一下刷新粒度
                cluesCollectionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initView() {

        dataBinding.setLifecycleOwner(this);
        setupView();
        // EventBus throws if the same subscriber registers twice, so the check makes a repeated
        // initView harmless.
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
                // Only tag 10 reloads here; any other tag on this shared LiveData is ignored.
                if (event.getTag() == 10){
                    cluesCollectionAdapter.reloadData();
                    updateEmptyUI();
                }
            }
        });
        viewModel.filterLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String stageId) {
                // The stage ID is set before reloadData so that the reload uses the new filter.
                cluesCollectionAdapter.setFilterStageId(stageId);
                cluesCollectionAdapter.reloadData();
                updateEmptyUI();
            }
        });
    }

    private void setupView() {
        FragmentActivity context = getActivity();
        int spacing = DisplayUtils.dp2px(context, 16.0F);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        // The span of 3 must match the GridLayoutManager's column count so the spacing lines up
        // with the columns.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(3, spacing, false);
        RecyclerView rvCluesCategory = dataBinding.rvCluesCategory;
        rvCluesCategory.setLayoutManager(layoutManager);
        rvCluesCategory.addItemDecoration(decoration);

        cluesCollectionAdapter = new GameCluesCollectionAdapter(viewModel.isNoDmMode());
        rvCluesCategory.setAdapter(cluesCollectionAdapter);

        TreeMap<String, List<GameConfigBean.GameClue>> cluesTreeMap = viewModel.findAllClues();
        cluesCollectionAdapter.setData(cluesTreeMap);
        // 刷新数据
        cluesCollectionAdapter.reloadData();

        // 设置item点击
        cluesCollectionAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The position is paired with the adapter's own list, so both come from the same
                // source the grid is bound to.
                viewModel.showCollectCluesShowerPopup(getActivity(), position, cluesCollectionAdapter.getList());
            }
        });
        updateEmptyUI();
    }

    private void updateEmptyUI() {
        // Empty means the adapter reports zero items after the latest reload; GONE also frees the
        // label's layout space.
        boolean isShow = cluesCollectionAdapter.getItemCount() == 0;
        dataBinding.tvEmptyCategory.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    protected GameCluesViewModel initViewModel() {
        // Scoping to the activity means every fragment that asks the same way gets one shared
        // instance, which carries the filter and clue data between them.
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

    @Override
    public void onDestroyView() {
        // Unregistering when the view is torn down keeps events from reaching a fragment whose
        // binding is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


}
