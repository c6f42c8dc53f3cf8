/*
 * Lists incoming relationship requests page by page, and lets each row open the requester's
 * profile, accept the request, or reject it. Loads go through the activity-scoped
 * RelationshipViewModel; results come back on applyListLiveData and failures on the shared
 * tagLiveData. The first page replaces the adapter contents and later pages are appended. After
 * every delivery, the total row count is pushed to RelationshipHomeActivity when that activity is
 * the host.
 */
package com.torrino.halo.ui.activity.relationship.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentRelationshipListBinding;
import com.torrino.halo.ui.activity.relationship.activity.RelationshipHomeActivity;
import com.torrino.halo.ui.activity.relationship.adapter.RelationshipApplyListAdapter;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipApplyBean;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipPageBean;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.RelationshipViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;

import java.util.List;

public class RelationshipApplyListFragment extends BaseFragment<RelationshipViewModel, FragmentRelationshipListBinding> {

    private RelationshipApplyListAdapter adapter;

    public static RelationshipApplyListFragment newInstance() {
        return new RelationshipApplyListFragment();
    }

    @Override
    protected RelationshipViewModel initViewModel() {
        // Activity scope gives this fragment the same view model instance as its sibling
        // relationship lists.
        return new ViewModelProvider(getActivity()).get(RelationshipViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_relationship_list;
    }

    @Override
    protected void initView() {
        // Unlike the all-relationships list, enableLoadMore is never called here, so whether a
        // result replaces or extends the list is decided from getPageIndex in the observer.
        adapter = new RelationshipApplyListAdapter();
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        HaloEmptyView emptyView = dataBinding.rvList.getEmptyView();
        emptyView.setEmptyImage(R.mipmap.empty_no_follow);
        emptyView.setEmptyText("当前没有关系申请");
        dataBinding.rvList.setAdapter(adapter);
        //加载数据
        dataBinding.rvList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageIndex, int tag) {
                // The callback's pageIndex and tag are not passed on; the page position is read
                // back from rvList when the result arrives.
                viewModel.loadRelationshipApplyList();
            }
        });
        //列表点击事件
        adapter.setOnItemViewListener(new OnItemViewClickListener<RelationshipApplyBean>() {
            @Override
            public void onItemViewClicked(RelationshipApplyBean relationshipApplyBean, View view, int tag) {
                // tag is the row index; its item id keys the fast-click guard, so repeated taps on
                // one row are dropped.
                if (!FastClickInterceptor.getInstance().isCanClicked((int) adapter.getItemId(tag))){
                    return;
                }
                switch (view.getId()){
                    case R.id.ivAvatar:
                        //头像
                        SessionHelper.showUserDetail(getActivity(), relationshipApplyBean.getUserId());
                        break;
                    case R.id.tvAccept:
                        //接受
                        viewModel.acceptApplyRelation(relationshipApplyBean.getUserId(), relationshipApplyBean.getRelationType(), relationshipApplyBean.isApply());
                        break;
                    case R.id.tvReject:
                        //拒绝关系
                        viewModel.refuseApplyRelation(getActivity(), relationshipApplyBean.getUserId(), relationshipApplyBean.getRelationType(), relationshipApplyBean.isApply());
                        break;
                }
            }
        });
        // First load at view creation; pull-to-refresh reuses the same call.
        viewModel.loadRelationshipApplyList();
    }

    @Override
    protected void initData() {
        viewModel.applyListLiveData.observe(this, new Observer<RelationshipPageBean>() {
            @Override
            public void onChanged(RelationshipPageBean relationshipPageBean) {
                List<RelationshipApplyBean> list = relationshipPageBean == null ? null : relationshipPageBean.getApplyRelationList();
                // Called before the adapter update, with a list that may be null.
                dataBinding.rvList.onLoadFinished(list, false);
                // A page index of 1 or lower means a fresh load, so the adapter is replaced; any
                // higher index appends. Example: a refresh returning 10 rows replaces the list,
                // and a following page 2 with 5 rows brings it to 15.
                if (dataBinding.rvList.getPageIndex() <= 1){
                    adapter.setNewData(list);
                }else {
                    adapter.addData(list);
                }
                // The count sent is adapter.getItemCount(), the total accumulated across pages,
                // not the size of the page just received.
                if (getActivity() instanceof RelationshipHomeActivity){
                    ((RelationshipHomeActivity) getActivity()).setApplyCount(adapter.getItemCount());
                }
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                //关系申请 列表加载失败
                if (tagEvent.getTag() == 12){
                    // Only tag 12 marks this list's load as failed; other tags on the shared
                    // LiveData are ignored here.
                    dataBinding.rvList.onLoadError();
                }
            }
        });
    }

}
