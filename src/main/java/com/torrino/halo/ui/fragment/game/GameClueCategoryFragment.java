/*
 * Shows the clues of one category as a three-column grid. newInstance puts the category key into
 * the argument bundle, and setupView reads it back to ask the activity-scoped GameCluesViewModel
 * for the matching clues. The grid redraws when the EventBus string "game_clue_read" arrives or
 * when the view model's liveData posts a TagEvent with tag 10. Tapping a clue opens the view
 * model's popup over the adapter's whole list, starting at that position.
 */
package com.torrino.halo.ui.fragment.game;

import android.os.Bundle;
import android.view.View;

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
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.game.GameCluesCollectionAdapter;
import com.torrino.halo.viewmodel.GameCluesViewModel;
import com.halo.basic.base.BaseFragment;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameClueCategoryFragment extends BaseFragment<GameCluesViewModel, FragmentGameClueCategoryBinding> {

    private GameCluesCollectionAdapter cluesCategoryAdapter;

    /**
     * setupView reads the category back under the same "key", so a fragment built without this
     * factory has no arguments and fails there.
     */
    public static GameClueCategoryFragment newInstance(String key) {
        GameClueCategoryFragment fragment = new GameClueCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String tag) {
        // Any other string posted on the bus is ignored.
        if (StringUtils.equals(tag, "game_clue_read")) {
            if (cluesCategoryAdapter != null) {
                cluesCategoryAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();

        // EventBus throws when the same subscriber registers twice, so a repeated initView call on
        // this instance must check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        observeDataList();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void observeDataList() {
        viewModel.liveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Tag 10 is the only TagEvent that triggers a redraw; the observer is tied to this
                // fragment's lifecycle.
                if (event.getTag() == 10){
                    cluesCategoryAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setupView() {
        RecyclerView rvCluesCategory = dataBinding.rvCluesCategory;
        // 16dp gaps between cells; includeEdge false leaves no spacing on the outer edges.
        int spacing = DisplayUtils.dp2px(HaloApplication.getInstance(), 16);
        rvCluesCategory.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvCluesCategory.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        // The no-DM flag is fixed when the adapter is built, so later changes to it in the view
        // model do not reach this grid.
        rvCluesCategory.setAdapter(cluesCategoryAdapter = new GameCluesCollectionAdapter(viewModel.isNoDmMode()));

        cluesCategoryAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                viewModel.showAllCluesShowerPopup(getActivity(),
                        cluesCategoryAdapter.getList(), position);
            }
        });

        String category = getArguments().getString("key");
        List<GameConfigBean.GameClue> findClues = viewModel.findCategoryClues(category);
        cluesCategoryAdapter.setCollectionMode(false);
        cluesCategoryAdapter.setData(findClues);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_clue_category;
    }

    @Override
    protected GameCluesViewModel initViewModel() {
        // Scoping to the activity shares one view model, and its clue data, across every category
        // fragment of that activity.
        return new ViewModelProvider(getActivity()).get(GameCluesViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }
}
