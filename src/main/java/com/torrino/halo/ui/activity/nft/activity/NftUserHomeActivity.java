/*
 * Shows a user's collectible home as a two-column grid. initView registers for EventBus events,
 * reads userId, builds the grid and sets the edit button's visibility; initData observes the home
 * LiveData and triggers the first load. Each result fills the count, name and avatar, replaces the
 * list and recomputes the edit button. An "event_nft_notify" string event reloads the same user's
 * data, and tapping an item opens its detail page for that owner.
 */
package com.torrino.halo.ui.activity.nft.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityNftHomeUserBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.nft.adapter.NftListAdapter;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.activity.nft.bean.NftUserHomeBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.viewmodel.NftViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * NFT主页（供别人查看）
 */
public class NftUserHomeActivity extends GZBaseActivity<NftViewModel, ActivityNftHomeUserBinding> {

    /**
     * Owner whose home is shown; passed to every load, share, detail and sort call.
     */
    private String userId;
    private NftListAdapter adapter;

    public static void show(FragmentActivity activity, String userId) {
        Intent intent = new Intent(activity, NftUserHomeActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    /**
     * Delivered on the main thread; only the exact "event_nft_notify" string triggers a reload,
     * and StringUtils.equals tolerates a null event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        if (StringUtils.equals(event, "event_nft_notify")) {
            //刷新数据
            viewModel.loadNftUserHome(userId);
        }
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        //获取页面参数
        userId = getIntent().getStringExtra("userId");

        setupView();
        // updateEditUI needs adapter set, so setupListView must run first.
        setupListView();

        //修改界面UI
        updateEditUI();
    }

    private void setupView() {
        dataBinding.topBarView.setClickListener(clickListener);
        dataBinding.ivEdit.setOnClickListener(clickListener);
        dataBinding.ivGotoMallHome.setOnClickListener(clickListener);
    }

    private void setupListView() {
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        dataBinding.recyclerView.addItemDecoration(new GridDecoration.Builder(this).size(AppUtils.dp2px(7.5f)).build());
        adapter = new NftListAdapter();
        dataBinding.recyclerView.setAdapter(adapter);
        // The tapped item and the viewed owner are both passed on to the detail page.
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //进入NFT详情页
                NftUserDetailActivity.show(NftUserHomeActivity.this, adapter.getItem(position), userId);
            }
        });
    }

    private void updateEditUI() {
        // The edit button shows only on the signed-in user's own home with at least one item; at
        // initView the list is still empty, so it starts hidden and is recomputed after each load.
        boolean visible = UserCenter.getInstance().isMyself(userId) && adapter.getItemCount() > 0;
        dataBinding.ivEdit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        viewModel.nftUserHomeLiveData.observe(this, new Observer<NftUserHomeBean>() {
            @Override
            public void onChanged(NftUserHomeBean bean) {
                if (bean != null) {
                    int count = bean.getCount();
                    // The integer count is formatted through %s.
                    dataBinding.tvNftCount.setText(String.format("共拥有%s件数字藏品", count));
                    dataBinding.tvUserName.setText(bean.getUserName());
                    GlideUtil.load(bean.getUserAvatar(), R.mipmap.avatar_default, dataBinding.ivUserAvatar);

                    //超出4个时垂直方向拉伸
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dataBinding.recyclerView.getLayoutParams();
                    // With more than four items the grid gets weight 1 and fills the remaining
                    // height; with four or fewer, for example 3, weight is 0 and it sizes to its
                    // content.
                    params.weight = count > 4 ? 1.0f : 0f;

                    adapter.setListAndNotify(bean.getList());

                    updateEditUI();
                }
            }
        });

        //加载主页数据
        viewModel.loadNftUserHome(userId);
    }

    //点击事件
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left: finish(); break;   //返回
                case R.id.tv_top_bar_right:                   //分享
                    // Reuses the last loaded home data; before the first result it is null and the
                    // share does nothing.
                    NftUserHomeBean bean = viewModel.nftUserHomeLiveData.getValue();
                    if (bean != null) {
                        // A fresh NftInfo serves only to carry the sharer's id, name and avatar
                        // for the home share.
                        NftInfo info = new NftInfo();
                        info.setShareUid(userId);
                        info.setShareUserName(bean.getUserName());
                        info.setShareUserAvatar(bean.getUserAvatar());
                        viewModel.loadShareInfo(NftUserHomeActivity.this, info, 3);
                    }
                    break;
                case R.id.ivEdit: //编辑
                    showEditPopup();
                    break;
                case R.id.ivGotoMallHome: //进入藏品商城
                    launch(NftMallHomeActivity.class);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    //编辑
    private void showEditPopup() {
        // The sort popup gets the adapter's current list and the owner id.
        viewModel.showNftSortPopup(this, adapter.getList(), userId);
    }

    @Override
    protected NftViewModel initViewModel() {
        return new ViewModelProvider(this).get(NftViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_nft_home_user;
    }
}
