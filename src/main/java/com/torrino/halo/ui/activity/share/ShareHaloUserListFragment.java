/*
 * One tab of the share list screen. It shows the list that the shared activity-scoped view model
 * keeps for this fragment's tag. Row clicks open the user's detail page or share to that user. In
 * waiting-room mode it also shows two external share entries. Those fetch share info, and the
 * result comes back through shareLiveData, which all four tabs observe. A per-fragment flag makes
 * only the tab that asked act on it.
 */
package com.torrino.halo.ui.activity.share;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.share.FriendsFormBean;
import com.torrino.halo.bean.share.FriendsListBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentShareFriendListBinding;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.viewmodel.ShareFriendViewModel;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShareHaloUserListFragment extends BaseFragment<ShareFriendViewModel,FragmentShareFriendListBinding> {

    public static final int TAG_RECOMMEND = 0;  //推荐
    public static final int TAG_CHAT = 1;       //聊天
    public static final int TAG_FOLLOW = 2;     //follow
    public static final int TAG_FANS = 3;       //粉丝

    /**
     * One of the TAG_ constants. It selects which list viewModel.getUserList returns.
     */
    private int tag;
    private boolean isWaitingRoom;
    /**
     * Set on click and cleared when the result arrives. Without it, one share-info result would
     * start a share from every tab.
     */
    private boolean shareRequested;
    private ShareHaloUserListAdapter adapter;

    public static ShareHaloUserListFragment newInstance(int tag, boolean isWaitingRoom) {
        ShareHaloUserListFragment contactsFragment = new ShareHaloUserListFragment();
        Bundle args = new Bundle();
        args.putInt("tag",tag);
        args.putBoolean("isWaitingRoom", isWaitingRoom);
        contactsFragment.setArguments(args);
        return contactsFragment;
    }

    @Override
    protected ShareFriendViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(ShareFriendViewModel.class);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        // Without arguments the tab falls back to tag 0 (recommend), not in waiting-room mode.
        if (bundle != null) {
            tag = bundle.getInt("tag");
            isWaitingRoom = bundle.getBoolean("isWaitingRoom");
        }
        if (isWaitingRoom) {
            dataBinding.clWeChat.setVisibility(View.VISIBLE);
            dataBinding.itvWeChat.setTextColor(Color.BLACK);
            dataBinding.itvWeChatCircle.setTextColor(Color.BLACK);
            dataBinding.itvWeChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareRequested = true;
                    // The two entries differ only in the 0 or 1 passed here. The fragment does not
                    // interpret the value itself.
                    viewModel.loadWaitingRoomShareInfo(0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            dataBinding.itvWeChatCircle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareRequested = true;
                    viewModel.loadWaitingRoomShareInfo(1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        adapter = new ShareHaloUserListAdapter();
        adapter.setInviteMode(viewModel.isInviteMode());
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.rvList.enableRefresh(false);
        dataBinding.rvList.setAdapter(adapter);
        // Fills the list right away from data already loaded, in case the friend list arrived
        // before this tab was created.
        adapter.setNewData(viewModel.getUserList(tag));
        adapter.setOnItemViewListener(new OnItemViewClickListener<FriendsFormBean>() {
            @Override
            public void onItemViewClicked(FriendsFormBean item, View v, int position) {
                // Ignores repeated taps on the same view id that come too quickly, so one tap does
                // not open two pages or send two shares.
                if(FastClickInterceptor.getInstance().isTooFast(v.getId())){
                    return;
                }
                switch (v.getId()){
                    case R.id.avatar:
                        //去个人详情页
                        UserDetailActivity.showDetail(getActivity(), item.getUserId());
                        break;
                    case R.id.btn_invite:
                        viewModel.shareToHaloUser(getActivity(), item);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Each new friend list reloads this tab's slice. Null values are skipped and leave the
        // current rows in place.
        viewModel.friendData.observe(this, new Observer<FriendsListBean>() {
            @Override
            public void onChanged(FriendsListBean friendsListBean) {
                if(friendsListBean != null){
                    adapter.setNewData(viewModel.getUserList(tag));
                }
            }
        });
        viewModel.shareLiveData.observe(this, new Observer<ShareBean>() {
            @Override
            public void onChanged(ShareBean shareBean) {
                // A ShareBean requested from this tab starts a share, with no null check here.
                if (!shareRequested) {
                    return;
                }
                // Cleared before sharing, so a later emission not asked for by this tab is
                // ignored.
                shareRequested = false;
                viewModel.shareWaitingRoom(getActivity(), shareBean);
            }
        });
        // Any tag event rebinds every row, which refreshes the invited state and button labels.
        viewModel.tagLiveData.observe(this, (tagEvent -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_share_friend_list;
    }

    @Override
    protected void showError(Object event) {
        // Unlike the activity, this shows the error but keeps the screen open.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) event);
    }
}
