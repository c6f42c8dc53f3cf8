/*
 * Shows every established relationship in one non-paged list, and lets a row open a profile, add
 * capacity points, or start a forced or requested breakup. The list data, the error tags and the
 * keep-cohesion setting all come from a RelationshipViewModel scoped to the host activity. Two
 * observers work together: whichever arrives last, the list or the keep-cohesion value, runs
 * processList and refreshes the adapter, so rows are preselected whatever the arrival order.
 */
package com.torrino.halo.ui.activity.relationship.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.KeepCohesionBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentRelationshipListBinding;
import com.torrino.halo.ui.activity.relationship.adapter.RelationshipAllListAdapter;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipBean;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipPageBean;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.RelationshipViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;

import java.util.List;

public class RelationshipAllListFragment extends BaseFragment<RelationshipViewModel, FragmentRelationshipListBinding> {

    /**
     * Built in initView and used by the click listener and by the observers registered in
     * initData.
     */
    private RelationshipAllListAdapter adapter;

    /**
     * No arguments are stored; everything the fragment shows is read from the activity-scoped view
     * model.
     */
    public static RelationshipAllListFragment newInstance() {
        return new RelationshipAllListFragment();
    }

    @Override
    protected RelationshipViewModel initViewModel() {
        // Scoping the provider to the activity rather than the fragment gives every fragment of
        // that activity the same RelationshipViewModel instance, which is how this list reads
        // shared state such as isMe and keepCohesionLiveData.
        return new ViewModelProvider(getActivity()).get(RelationshipViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

    @Override
    protected int onCreate() {
        // The apply and create relationship lists inflate this same layout; each one configures
        // rvList differently in initView.
        return R.layout.fragment_relationship_list;
    }

    @Override
    protected void initView() {
        // isMe is read once here, so the adapter's own-list versus other-user rendering is fixed
        // for this view; other users' lists also get the shadowed border background.
        adapter = new RelationshipAllListAdapter(viewModel.isMe());
        if (!viewModel.isMe()){
            adapter.setBgResId(R.drawable.border_theme_corner_shadow);
        }
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        // Paging is off because the list observer always replaces the adapter data with the whole
        // list instead of appending pages.
        dataBinding.rvList.enableLoadMore(false);
        HaloEmptyView emptyView = dataBinding.rvList.getEmptyView();
        emptyView.setEmptyImage(R.mipmap.empty_no_follow);
        emptyView.setEmptyText("当前还没有亲密伙伴，快去找一个吧~");
        dataBinding.rvList.setAdapter(adapter);
        //加载数据
        dataBinding.rvList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageIndex, int tag) {
                // Pull-to-refresh ignores pageIndex and tag and reloads the complete list.
                viewModel.loadRelationshipAllList();
            }
        });
        //列表点击事件
        adapter.setOnItemViewListener(new OnItemViewClickListener<RelationshipBean>() {

            @Override
            public void onItemViewClicked(RelationshipBean relationshipBean, View view, int tag) {
                // tag is handed to the adapter as a row index, so the fast-click guard is keyed
                // per row; a rejected click does nothing.
                if (!FastClickInterceptor.getInstance().isCanClicked((int) adapter.getItemId(tag))){
                    return;
                }
                switch (view.getId()){
                    case R.id.ivAvatar:
                        //点击头像
                        SessionHelper.showUserDetail(getActivity(), relationshipBean.getUserId());
                        break;
                    case R.id.ivTypeCapacityAdd:
                        //能力加点
                        if (relationshipBean.isCanAdd()){
                            viewModel.showRelationshipCapacityAddPopup(getActivity(), relationshipBean);
                        }
                        break;
                    case R.id.tvForceDelete:
                        //绝交
                        viewModel.showRelationshipDeleteDialog(getActivity(), relationshipBean, true, adapter.getKeepItemId(tag));
                        break;
                    case R.id.tvApplyDelete:
                        //申请解除
                        viewModel.showRelationshipDeleteDialog(getActivity(), relationshipBean, false, adapter.getKeepItemId(tag));
                        break;
                }
            }
        });
        // Initial load; results arrive through allListLiveData and failures through tagLiveData.
        viewModel.loadRelationshipAllList();
    }

    @Override
    protected void initData() {
        viewModel.allListLiveData.observe(this, new Observer<RelationshipPageBean>() {
            @Override
            public void onChanged(RelationshipPageBean relationshipPageBean) {
                // A null page becomes a null list and is forwarded unchanged to onLoadFinished and
                // setNewData.
                List<RelationshipBean> list = relationshipPageBean == null ? null : relationshipPageBean.getUserRelationList();
                //处理列表数据是否需要选中
                KeepCohesionBean value = viewModel.keepCohesionLiveData.getValue();
                if (value != null){
                    // Runs before setNewData so the rows are already flagged when the adapter
                    // binds them.
                    processList(value, list);
                }
                dataBinding.rvList.onLoadFinished(list, false);
                adapter.setNewData(list);
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                //所有关系 列表加载失败
                if (tagEvent.getTag() == 10){
                    // tagLiveData is shared with the other relationship lists, so any tag other
                    // than 10 is ignored here.
                    dataBinding.rvList.onLoadError();
                }
            }
        });
        viewModel.keepCohesionLiveData.observe(this, new Observer<KeepCohesionBean>() {
            @Override
            public void onChanged(KeepCohesionBean keepCohesionBean) {
                // The adapter gets the new setting even when no list is loaded yet; the list
                // observer applies the preselection once data arrives.
                adapter.setKeepCohesionBean(keepCohesionBean);
                RelationshipPageBean value = viewModel.allListLiveData.getValue();
                // Skipped when the current list is null or empty, since there is nothing to mark
                // or rebind.
                if (value != null && value.getUserRelationList() != null && value.getUserRelationList().size() > 0){
                    //处理列表数据是否需要选中
                    processList(keepCohesionBean, value.getUserRelationList());
                    adapter.setNewData(value.getUserRelationList());
                }
            }
        });
    }

    private void processList(KeepCohesionBean keepCohesionBean, List<RelationshipBean> list){
        // Nothing is marked unless the keep-cohesion count is positive, isSet equals 1, and the
        // list has rows.
        if (keepCohesionBean == null || keepCohesionBean.getNum() <= 0 || keepCohesionBean.getIsSet() != 1 || list == null || list.size() <= 0){
            return ;
        }
        // The beans are changed in place, and only ever set to true. Example: with num 2 and isSet
        // 1, rows whose forbidUseItem values are 0, 1, 0 get the first and third selected, and the
        // second is left as it was.
        for (RelationshipBean relationshipBean : list){
            if (relationshipBean.getForbidUseItem() == 0){
                relationshipBean.setSelectKeepCohesion(true);
            }
        }
    }

}
