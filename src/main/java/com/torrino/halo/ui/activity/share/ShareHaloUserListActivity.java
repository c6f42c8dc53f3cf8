/*
 * Screen that lists people to invite or share to, split into four tabs: recommended, recent chat,
 * following and fans. It passes its launch flags into one ShareFriendViewModel. It also loads up
 * to 30 recent P2P chat contacts and hands their ids to the view model, and each tab fragment
 * reads its own list from that data. On destroy it clears the ShareMessageData singleton, which
 * holds the content being shared.
 */
package com.torrino.halo.ui.activity.share;

import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.torrino.halo.R;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityShareFriendListBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.ShareFriendViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ShareHaloUserListActivity extends HaloBaseTranslucentActivity<ShareFriendViewModel, ActivityShareFriendListBinding> {

    /**
     * 显示
     * @param activity
     * @param isInviteMode 是否是邀请模式
     * @param isWaitingRoom 是否是等待房分享
     */
    public static void show(FragmentActivity activity, boolean isInviteMode,boolean isWaitingRoom, String from) {
        // setupView reads these extras back. isWaitingRoom goes to every tab fragment, and the
        // other two go to the view model.
        Intent intent = new Intent(activity, ShareHaloUserListActivity.class);
        intent.putExtra("isInviteMode",isInviteMode);
        intent.putExtra("isWaitingRoom",isWaitingRoom);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        //使用透明动画
        overridePendingTransition(0,0);
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        dataBinding.setLifecycleOwner(this);
        setupView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        //最近30人
        ImService.getInstance().queryRecentContacts(30, SessionTypeEnum.P2P, new SimpleCallback<ArrayList<String>>() {
            @Override
            public void onResult(boolean success, ArrayList<String> result, int code) {
                if (success) {
                    //把id加到列表作为参数
                    String ids = JSON.toJSONString(result);
                    viewModel.loadFriendList(ids);
                }
            }
        });
    }

    private void setupView() {
        Intent intent = getIntent();
        boolean isWaitingRoom = intent.getBooleanExtra("isWaitingRoom", false);
        // If the extra is missing, the screen defaults to invite mode, matching the adapter's
        // default.
        viewModel.setInviteMode(intent.getBooleanExtra("isInviteMode",true));
        viewModel.setFrom(intent.getStringExtra("from"));
        // Titles line up by index with the fragments added below. Reordering one without the other
        // mislabels the tabs.
        String[] titles = {"推荐", "最近聊天", "关注", "粉丝"};
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(ShareHaloUserListFragment.newInstance(ShareHaloUserListFragment.TAG_RECOMMEND, isWaitingRoom));
        fragments.add(ShareHaloUserListFragment.newInstance(ShareHaloUserListFragment.TAG_CHAT, isWaitingRoom));
        fragments.add(ShareHaloUserListFragment.newInstance(ShareHaloUserListFragment.TAG_FOLLOW, isWaitingRoom));
        fragments.add(ShareHaloUserListFragment.newInstance(ShareHaloUserListFragment.TAG_FANS, isWaitingRoom));
        new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator).setTitles(titles)
                .setFragments(fragments).setAdjustMode(true)
                .setNormalColor(Color.GRAY)
                .setupTab(this, getSupportFragmentManager(), 0);

        dataBinding.topView.setClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_share_friend_list;
    }

    @Override
    protected ShareFriendViewModel initViewModel() {
        // The fragments fetch the view model from this activity's store, so all four tabs and this
        // screen share one instance and its loaded lists.
        return new ViewModelProvider(this).get(ShareFriendViewModel.class);
    }

    @Override
    protected void showError(Object event) {
        // The event is cast to Throwable, so any other type would throw here. After showing the
        // error, the whole screen closes.
        NetworkErrorReceiver.showError(this, (Throwable) event);
        finish();
    }


    @Override
    public void finish() {
        super.finish();
        //使用透明动画
        overridePendingTransition(0,0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
        // Drops the shared share content, and its temp bitmap file when there is one, when the
        // screen goes away.
        ShareMessageData.getInstance().destroy();
    }
}
