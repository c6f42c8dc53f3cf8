/*
 * Shows one personal-center tab of the user's fan groups, filtered by a type: 1 for hosts, any
 * other value for DMs. The type arrives in the fragment arguments and is read in initView before
 * setupView builds the empty-state text. Each list the view model emits is then filtered by that
 * type. The view model is activity-scoped, so instances in the same activity share it and its
 * list. Tapping change wears a medal outside any room, and the more icon opens a delete sheet.
 */
package com.torrino.halo.ui.activity.fans.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentCommonRecyclerviewBinding;
import com.torrino.halo.ui.activity.fans.adapter.FansGroupInCenterAdapter;
import com.torrino.halo.ui.activity.fans.bean.FansGroupBean;
import com.torrino.halo.ui.activity.fans.viewmodel.FansGroupViewModel;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 個人中心粉丝团
 * 主播：1、其他为DM
 */
public class FansGroupListInCenterFragment extends BaseFragment<FansGroupViewModel, FragmentCommonRecyclerviewBinding> {

    protected FansGroupInCenterAdapter adapter;

    public static FansGroupListInCenterFragment newInstance(int type) {
        FansGroupListInCenterFragment fragment = new FansGroupListInCenterFragment();
        Bundle extras = new Bundle();
        extras.putInt("type", type);
        fragment.setArguments(extras);
        return fragment;
    }

    private int type;

    @Override
    protected void initView() {
        Bundle data = getArguments();
        // Without arguments the type stays 0, which counts as DM and keeps only items of type 0.
        if (data != null) {
            type = data.getInt("type");
        }
        setupView();
    }

    @Override
    protected void initData() {
        // 粉丝团勋章信息变化
        viewModel.tagData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                if (tagEvent.getTag() == FansGroupViewModel.TAG_UPDATE_MEDAL) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.listData.observe(this, new Observer<List<FansGroupBean>>() {
            @Override
            public void onChanged(List<FansGroupBean> fansGroupBeans) {
                // The unfiltered list goes to onLoadFinished, while the adapter gets only this
                // tab's items.
                dataBinding.rvList.onLoadFinished(fansGroupBeans, false);

                adapter.setNewData(findFansList(type, fansGroupBeans));
            }
        });
    }

    private List<FansGroupBean> findFansList(int type, List<FansGroupBean> all) {
        // A null or empty input gives null rather than an empty list. A non-empty input with no
        // match gives an empty list, for example three items of type 2 on the type 1 tab.
        if (all == null || all.isEmpty()) {
            return null;
        }
        List<FansGroupBean> list = new ArrayList<>();
        for (FansGroupBean itemData : all) {
            if (itemData.getType() == type) {
                list.add(itemData);
            }
        }
        return list;
    }

    private void setupView() {
        adapter = new FansGroupInCenterAdapter();
        HaloRecyclerView recyclerView = dataBinding.rvList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Load more is on, but every refresh or page callback reloads the whole list and ignores
        // page and pageSize.
        recyclerView.enableLoadMore(true);
        // The type must already be read from the arguments here, since it picks 主播 or DM for the
        // empty text.
        recyclerView.setEmptyInfo(R.mipmap.empty_no_fans_group_white, String.format("快去加入一个%s的粉丝团吧", (type == 1 ? "主播" : "DM")));
        recyclerView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                viewModel.loadFansGroupList();
            }
        });

        adapter.setOnItemViewListener(new OnItemViewClickListener<FansGroupBean>() {
            @Override
            public void onItemViewClicked(FansGroupBean itemInfo, View viewItem, int position) {
                int id = viewItem.getId();
                switch (id) {
                    case R.id.tvChange:
                        // 修改勋章
                        // 不在直播间，没有房间id
                        viewModel.wearMedal(itemInfo, adapter.data, null, null);
                        break;
                    case R.id.ivMore:
                        // Deletion is handled by the view model, which gets the activity to host
                        // its sheet.
                        viewModel.showDeleteSheet(getActivity(), itemInfo);
                        break;
                }
            }
        });
    }

    @Override
    protected FansGroupViewModel initViewModel() {
        // Activity scope means every fragment of the same activity observes the same listData and
        // tagData.
        return new ViewModelProvider(getActivity()).get(FansGroupViewModel.class);
    }

    @Override
    protected void showError(Object e) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) e);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_common_recyclerview;
    }
}
