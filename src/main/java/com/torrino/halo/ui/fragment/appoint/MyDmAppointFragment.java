/*
 * Lists the user's DM appointment rooms from the activity-scoped GameGroupInfoViewModel, the same
 * instance any other fragment of the activity gets for that class. A refresh calls
 * loadDMGroupList, and the result reaches the recycler through the getDmGroupInfo observer.
 * Tapping a row opens the group detail page. A row's cancel button sends cancelAppoint for that
 * group.
 */
package com.torrino.halo.ui.fragment.appoint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.bean.GroupInfoListBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentGameAppointBinding;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.adapter.appointment.MyDmAppointAdapter;
import com.torrino.halo.ui.fragment.GroupFragment;
import com.torrino.halo.ui.view.recycler.HaloEmptyView;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.viewmodel.GameGroupInfoViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyDmAppointFragment extends BaseFragment<GameGroupInfoViewModel, FragmentGameAppointBinding> {
    /**
     * Created in initView and filled by the observer registered in initData.
     */
    MyDmAppointAdapter myAdapter;

    public static MyDmAppointFragment newInstance() {
        return new MyDmAppointFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_appoint;
    }

    @Override
    protected void showError(Object error) {

    }

    @Override
    protected GameGroupInfoViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(GameGroupInfoViewModel.class);
    }

    @Override
    protected void initView() {
        myAdapter = new MyDmAppointAdapter();

        dataBinding.gameRecycler.setLayoutManager(new LinearLayoutManager(context));

        HaloEmptyView emptyView = dataBinding.gameRecycler.getEmptyView();
        emptyView.setEmptyText("当前没有信息，快去创建预约房吧");
        // Tapping the empty-list text switches to the group tab, posts the tab-change and
        // "show_group_list" events, then closes the hosting activity.
        emptyView.setEmptyTextClickListener(v -> {
            //打开服务器DM栏队
            GroupFragment.showGroupTab();
            EventBus.getDefault().post(new SimpleDataEvent("event_change_tab", 1));
            EventBus.getDefault().post("show_group_list");
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 设置适配器监听
        dataBinding.gameRecycler.setAdapter(myAdapter);
        dataBinding.gameRecycler.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageNum, int countPerPage) {
                // Paging arguments are ignored; each refresh reloads the full DM list.
                viewModel.loadDMGroupList();
            }
        });

        myAdapter.setOnItemListener(new OnItemClickListener<GroupInfo>() {
            @Override
            public void onItemClick(GroupInfo item, int position) {
                // Rapid repeat taps are dropped, keyed by the row's item id narrowed to int.
                if (!FastClickInterceptor.getInstance().isCanClicked((int) myAdapter.getItemId(position))) return;
                if (item != null) {
                    Intent intent = new Intent(getActivity(), GroupDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("groupId", item.getGroupId());
                    // Only the group id is passed; no isQuick extra is added here.
                    intent.putExtra("from", bundle);
                    startActivity(intent);
                }
            }
        });

        myAdapter.setOnItemViewListener(new OnItemViewClickListener<GroupInfo>() {
            @Override
            public void onItemViewClicked(GroupInfo item, View relativeView, int pos) {
                if (!FastClickInterceptor.getInstance().isCanClicked((int) myAdapter.getItemId(pos))) return;
                switch (relativeView.getId()) {
                    case R.id.ap_cancel:
                        // Records the group and sends the cancel request through the shared view
                        // model.
                        groupId = item.getGroupId();
                        viewModel.cancelAppoint(String.valueOf(groupId), item.getIsQuick());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.getDmGroupInfo().observe(this, new Observer<GroupInfoListBean>() {
            @Override
            public void onChanged(GroupInfoListBean groupInfoListBean) {
                // A null bean becomes a null list, so onLoadFinished handles the empty state.
                List<GroupInfo> list = groupInfoListBean == null ? null : groupInfoListBean.getGroupInfo();
                dataBinding.gameRecycler.onLoadFinished(myAdapter, list, false);
            }
        });
    }

    private int groupId;

}
