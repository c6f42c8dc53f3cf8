/*
 * Builds a tab pager with one GameClueCategoryFragment for each key of the clue map held in the
 * shared GameCluesViewModel. It opens on the tab given by the position argument. newInstance
 * stores that position in the arguments, and setupView reads it along with getClues, so the view
 * model must already hold the map. A null or empty map leaves the tabs unset.
 */
package com.torrino.halo.ui.fragment.game;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentGameClueListBinding;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.GameCluesViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Description  ： 线索展示页面
 */
public class GameClueListFragment extends BaseFragment<GameCluesViewModel, FragmentGameClueListBinding> {


    /**
     * Keeping the position in the arguments lets it survive the framework recreating the fragment.
     */
    public static GameClueListFragment newInstance(int position) {
        GameClueListFragment fragment = new GameClueListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    @Override
    protected void initData() {
        observeDataList();
    }

    private void observeDataList() {

    }

    /*********************************************** 初始化视图 ***********************************************/
    private void setupView() {
        // Falls back to 0, the first tab, when no position was stored.
        int filterPosition = getArguments().getInt("position", 0);
        TreeMap<String, List<GameConfigBean.GameClue>> clues = viewModel.getClues();
        if (clues == null || clues.size() <= 0){
            return;
        }

        // Titles and fragments are filled in the same pass in the map's key order, so tab i always
        // shows the category for title i; with keys "A" and "B", tab 0 is "A".
        Set<String> keySets = clues.keySet();
        String[] titles = new String[keySets.size()];
        ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();
        int i = 0;
        for (String key : keySets) {
            fragmentArrayList.add(GameClueCategoryFragment.newInstance(key));
            titles[i] = key;
            i++;
        }

        TabHelper tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        // Colors are ARGB: selected titles are opaque white, the others are white at alpha 0xAA,
        // and the indicator is 0xFF7857F6.
        tabHelper.setTitles(titles)
                .setFragments(fragmentArrayList)
                .setAdjustMode(false)
                .setSelectColor(0xFFFFFFFF)
                .setNormalColor(0xAAFFFFFF)
                .setIndicatorColor(0xFF7857F6)
                .setupTab(getActivity(), getChildFragmentManager(), filterPosition);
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
        return R.layout.fragment_game_clue_list;
    }


}
