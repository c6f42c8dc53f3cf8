/*
 * Shows one of three friend lists for inviting users into a live room, chosen by the listType
 * argument. Every instance observes listLiveData on the same activity-scoped LiveInviteViewModel
 * and takes its own slice, so one FriendsListBean feeds all tabs. Tapping a row's avatar opens the
 * user's detail. Tapping its invite button passes the bean and the clicked view to
 * viewModel.invite. Rapid repeat taps are dropped.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentCommonListBinding;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveInviteAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.LiveInviteViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

import java.util.List;

public class LiveInviteFragment extends BaseFragment<LiveInviteViewModel, FragmentCommonListBinding> {
    /**
     * 0 selects online users, 1 followed users and 2 fans; any other value makes getList return
     * null.
     */
    private int listType;
    private LiveInviteAdapter adapter;

    public static LiveInviteFragment newInstance(int listType) {
        LiveInviteFragment fragment = new LiveInviteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("listType", listType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initView() {
        setupView();
    }

    private void setupView() {
        setupListView();
    }

    @Override
    protected void initData() {
        // A missing argument defaults to 0, which shows the online list.
        listType = getIntArgument("listType", 0);
        // The observer writes into adapter, which setupListView creates, so initView must have run
        // before the first value arrives. Observing with this fragment as owner stops updates once
        // it is destroyed.
        viewModel.listLiveData.observe(this, new Observer<FriendsListBean>() {
            @Override
            public void onChanged(FriendsListBean listBean) {
                // Null values are skipped, so the previous list stays on screen.
                if(listBean != null) {
                    adapter.setListAndNotify(getList(listBean));
                }
            }
        });
    }

    /**
     * Picks the slice from the full bean: with listType 1, only getFollowUsers() reaches the
     * adapter, even though the bean also carries online users and fans.
     */
    private List<FriendsFormBean> getList(FriendsListBean listBean) {
        if(listBean == null) {
            return null;
        }

        if(listType == 0) {
            return listBean.getOnlineUsers();
        } else if(listType == 1) {
            return listBean.getFollowUsers();
        } else if(listType == 2) {
            return listBean.getFansUsers();
        }

        return null;
    }
    @Override
    protected void showError(Object o) {
    }

    private void setupListView() {
        // user list
        RecyclerView rvList = dataBinding.rvList;
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds spacing based on 10dp between list rows.
        rvList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10.0F), false));
        rvList.setAdapter(adapter = new LiveInviteAdapter());

        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int viewId = view.getId();
                // The throttle is keyed by view id, so a tap on one row's invite button also
                // blocks a quick tap on another row's invite button, while avatar taps are counted
                // separately.
                if(FastClickInterceptor.getInstance().isTooFast(viewId)) {
                    return;
                }
                // The cast assumes every adapter item is a FriendsFormBean.
                FriendsFormBean bean = (FriendsFormBean) adapter.getItem(position);
                if(viewId == R.id.ivAvatar) {
                    SessionHelper.showUserDetail(getActivity(), bean.getUserId());
                } else if(viewId == R.id.btnInvite) {
                    viewModel.invite(bean, view);
                }
            }
        });
    }


    @Override
    protected LiveInviteViewModel initViewModel() {
        // Activity scope lets the three list tabs share one view model and one fetched friend
        // list.
        return new ViewModelProvider(getActivity()).get(LiveInviteViewModel.class);
    }


}
