/*
 * Lists partners with whom a relationship can still be created, page by page, and lets a row open
 * the user's profile or the relationship creation screen. It loads through the activity-scoped
 * RelationshipViewModel, receives pages on createListLiveData, and treats only tag 11 on the
 * shared tagLiveData as a load failure. Page 1 replaces the adapter contents and later pages are
 * appended.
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
import com.torrino.halo.ui.activity.relationship.activity.RelationshipCreateActivity;
import com.torrino.halo.ui.activity.relationship.adapter.RelationshipCreateListAdapter;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipPageBean;
import com.torrino.halo.ui.activity.relationship.bean.RelationshipUserBean;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.RelationshipViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;

import java.util.List;

public class RelationshipCreateListFragment extends BaseFragment<RelationshipViewModel, FragmentRelationshipListBinding> {

    private RelationshipCreateListAdapter adapter;

    public static RelationshipCreateListFragment newInstance() {
        return new RelationshipCreateListFragment();
    }

    @Override
    protected RelationshipViewModel initViewModel() {
        // Shares one RelationshipViewModel instance with the other fragments of the host activity.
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
        // The adapter's listener and the recycler setup are attached in this method before the
        // first load starts at its end.
        adapter = new RelationshipCreateListAdapter();
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        HaloEmptyView emptyView = dataBinding.rvList.getEmptyView();
        emptyView.setEmptyImage(R.mipmap.empty_no_follow);
        emptyView.setEmptyText("当前还没有可建立关系的亲密伙伴，快去找一个吧~");
        dataBinding.rvList.setAdapter(adapter);
        //加载数据
        dataBinding.rvList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageIndex, int tag) {
                // Refreshes call the same loader; the callback's pageIndex and tag are dropped,
                // and replace versus append is decided in the observer.
                viewModel.loadRelationshipCreateList();
            }
        });
        //列表点击事件
        adapter.setOnItemViewListener(new OnItemViewClickListener<RelationshipUserBean>() {

            @Override
            public void onItemViewClicked(RelationshipUserBean relationshipUserBean, View view, int tag) {
                // tag is the row position; mapping it to an item id lets the fast-click guard
                // throttle each row separately, and blocked taps return with no effect.
                if (!FastClickInterceptor.getInstance().isCanClicked((int) adapter.getItemId(tag))){
                    return;
                }
                switch (view.getId()){
                    case R.id.ivAvatar:
                        //点击头像 进入用户详情
                        SessionHelper.showUserDetail(getActivity(), relationshipUserBean.getUserId());
                        break;
                    case R.id.tvRelationshipCreate:
                        //建立关系
                        RelationshipCreateActivity.show(getActivity(), relationshipUserBean.getUserId());
                        break;
                }
            }
        });
        viewModel.loadRelationshipCreateList();
    }

    @Override
    protected void initData() {
        viewModel.createListLiveData.observe(this, new Observer<RelationshipPageBean>() {
            @Override
            public void onChanged(RelationshipPageBean relationshipPageBean) {
                // A null page gives a null list, which is forwarded to both onLoadFinished and the
                // adapter.
                List<RelationshipUserBean> list = relationshipPageBean == null ? null : relationshipPageBean.getUserCohesionList();
                dataBinding.rvList.onLoadFinished(list, false);
                // For example, a refresh delivering 8 rows at page index 1 replaces the list, and
                // a following 8-row page at index 2 brings the adapter to 16 rows.
                if (dataBinding.rvList.getPageIndex() <= 1){
                    adapter.setNewData(list);
                }else {
                    adapter.addData(list);
                }
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                //可建立关系列表 加载失败
                if (tagEvent.getTag() == 11){
                    // tagLiveData is shared among the relationship lists, so any tag other than 11
                    // leaves this list untouched.
                    dataBinding.rvList.onLoadError();
                }
            }
        });
    }

}
