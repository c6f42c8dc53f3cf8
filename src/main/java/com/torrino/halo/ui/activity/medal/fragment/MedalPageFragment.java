/*
 * Shows one page of medals in a four-column grid and, in edit mode, lets the user pick up to four
 * of them. Every page gets the same activity-scoped UserMedalViewModel, so its MedalData,
 * selection count and tagData are shared by all pages. Each page uses page number index + 1 when
 * it reads from or requests that shared data. On start it observes tagData and either asks the
 * server for its page (index > 0) or shows what MedalData already holds (index 0), then refills
 * the grid when a TagEvent for its own page arrives. The host switches edit mode through updateUI;
 * outside edit mode a tap opens MedalShowerActivity instead.
 */
package com.torrino.halo.ui.activity.medal.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.GridItemDecoration;
import com.torrino.halo.databinding.FragmentMedalListBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.medal.activity.MedalShowerActivity;
import com.torrino.halo.ui.activity.medal.adapter.UserMedalAdapter;
import com.torrino.halo.ui.activity.medal.bean.MedalData;
import com.torrino.halo.ui.activity.medal.bean.UserMedalBean;
import com.torrino.halo.ui.activity.medal.viewmodel.UserMedalViewModel;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.halo.basic.base.BaseFragment;

import java.util.List;

public class MedalPageFragment extends BaseFragment<UserMedalViewModel, FragmentMedalListBinding> {

    /**
     * Zero-based page position; page numbers sent to the view model are one-based, e.g. index 2
     * reads and loads page 3.
     */
    private int index = 0;
    private String userId;
    private boolean isEditMode;
    private UserMedalAdapter adapter;

    /**
     * Arguments go in a Bundle rather than fields so they survive fragment recreation; initView
     * reads them back with the same keys.
     */
    public static MedalPageFragment newInstance(int index, String userId) {
        MedalPageFragment fragment = new MedalPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_medal_list;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index", 0);
            userId = bundle.getString("userId");
        }
        setupView();
    }

    @Override
    protected void initData() {

        // Because tagData is shared, every page fragment receives every TagEvent and keeps only
        // its own, e.g. the fragment for page 3 ignores TagEvent(2).
        viewModel.tagData.observe(this, event -> {
            if (event.getTag() == index + 1) {
                initDataList();
            }
        });
        // The first page sends no request and shows whatever MedalData already holds for page 1.
        if (index > 0) {
            viewModel.loadMedals(index + 1, userId);
        } else {
            initDataList();
        }
    }

    private void setupView() {
        // Item spacing of 10dp, converted to pixels for the grid decoration.
        final int space = DisplayUtils.dp2px(HaloApplication.getInstance(), 10f);
        adapter = new UserMedalAdapter();
        RecyclerView recyclerView = dataBinding.rvMedalList;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.addItemDecoration(new GridItemDecoration(0, space / 2, space, 0, 4));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPos) {
                // Selection bookkeeping lives in the shared MedalData: selectCount is capped at 4
                // and a newly selected medal gets the current count as its index. For example,
                // with two selected (indexes 0 and 1) a tap on an unselected medal gives it index
                // 2 and raises the count to 3; at count 4 further taps on unselected medals do
                // nothing.
                final boolean isEdit = isEditMode;
                if (isEdit) {
                    UserMedalBean bean = adapter.getItem(itemPos);
                    MedalData medalData = viewModel.medalData;
                    int count = medalData.selectCount;
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                        // updateIndex must receive the medal's old index before it is overwritten
                        // on the next line.
                        medalData.updateIndex(bean.getIndex());
                        bean.setIndex(1000);
                        adapter.notifyDataSetChanged();
                        medalData.selectCount = count - 1;
                    } else {
                        if (count < 4) {
                            bean.setSelected(true);
                            bean.setIndex(count);
                            adapter.notifyDataSetChanged();
                            medalData.selectCount = count + 1;
                        }
                    }
                } else {
                    showMedalList(itemPos);
                }
            }
        });
    }

    /**
     * Replaces the grid contents with this page's slice of the shared MedalData.
     */
    private void initDataList() {
        MedalData medalData = viewModel.medalData;
        List<UserMedalBean> list = medalData.getPageList(index + 1);
        adapter.setListAndNotify(list);
    }

    /**
     * Stores the flag that the click listener reads; the adapter is only told when it already
     * exists, i.e. after setupView has run.
     */
    public void updateUI(boolean isEditMode) {
        this.isEditMode = isEditMode;
        if (adapter != null) {
            adapter.setEditMode(isEditMode);
            adapter.notifyDataSetChanged();
        }
    }

    private void showMedalList(int itemPos) {
        List<UserMedalBean> data = adapter.getList();
        MedalShowerActivity.showMedalList(getActivity(), data, itemPos, false);
    }

    @Override
    protected UserMedalViewModel initViewModel() {
        // Scoping to the activity gives all pages and the host the same view model instance, which
        // the shared selection state depends on.
        return new ViewModelProvider(getActivity()).get(UserMedalViewModel.class);
    }

    @Override
    protected void showError(Object errorObj) {
        // Errors arrive as the Throwable that UserMedalViewModel.onErrorIntent publishes, so the
        // cast matches that source.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) errorObj);
    }
}
