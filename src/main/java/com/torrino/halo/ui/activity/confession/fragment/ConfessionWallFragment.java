/*
 * Shows the confession wall as a paged list backed by ConfessionWallViewModel. The recycler's
 * refresh listener asks the view model for pages, using the adapter's current size as an offset
 * and the last row's moment id as a cursor. Results come back through listLiveData, where the
 * first page replaces the adapter content and later pages are appended. Taps open the sender's or
 * receiver's profile or the moment detail, and two buttons open the publish popup. EventBus
 * events, registered in initView and dropped in onDestroyView, drive scroll-to-top refresh and
 * invite handling.
 */
package com.torrino.halo.ui.activity.confession.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TabEvent;
import com.torrino.halo.core.event.UserInviteEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentConfeesionListBinding;
import com.torrino.halo.ui.activity.confession.adapter.ConfessionAdapter;
import com.torrino.halo.ui.activity.confession.bean.ConfessionBean;
import com.torrino.halo.ui.activity.confession.bean.ConfessionPageBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.MomentUtilKt;
import com.torrino.halo.viewmodel.ConfessionWallViewModel;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfessionWallFragment extends BaseFragment<ConfessionWallViewModel, FragmentConfeesionListBinding> {
    private ConfessionAdapter adapter;

    @Override
    protected void initView() {
        // This registration is paired with the unregister in onDestroyView, so the event handlers
        // run only while the view exists.
        EventBus.getDefault().register(this);

        dataBinding.rvConfessionList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is kept in a field because the refresh listener, the click handler and the
        // initial load all read from it.
        dataBinding.rvConfessionList.setAdapter(adapter = new ConfessionAdapter());
        dataBinding.rvConfessionList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));

        dataBinding.rvConfessionList.setEmptyInfo(R.mipmap.empty_no_follow, "还没有人告白，快来告白吧~");
        dataBinding.rvConfessionList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageIndex, int pageSize) {
                // Page 1 means a refresh and starts at offset 0. Later pages use the number of
                // rows already shown, so the offset is 20 after one full page of 20.
                int page = pageIndex == 1 ? 0 : adapter.getItemCount();
                long timeStamp = -1;
                // The cursor is the last row's moment id, so with 20 rows item 19 supplies it. The
                // page != 0 check stops getItem(-1) on an empty list and leaves the cursor at -1,
                // as on a refresh.
                if (pageIndex != 1 && page != 0) {
                    ConfessionBean bean = adapter.getItem(page - 1);
                    timeStamp = bean.getMomentId();
                }
                viewModel.loadConfessionList(pageSize, timeStamp, page);
            }
        });

        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ConfessionBean bean = adapter.getItem(position);
                // Any id other than the two avatars, such as a tap on the row itself, opens the
                // moment detail.
                switch (view.getId()) {
                    case R.id.ivAvatarFirst:
                        // Anonymous senders are never opened, even though their avatar is shown.
                        if (bean.getUserInfo() != null && !bean.isAnonymous()) {
                            SessionHelper.showUserDetail(ConfessionWallFragment.this.getActivity(), bean.getUserInfo().getUserId());
                        }
                        break;
                    case R.id.ivAvatarSecond:
                        if (bean.getToUserInfo() != null) {
                            SessionHelper.showUserDetail(ConfessionWallFragment.this.getActivity(), bean.getToUserInfo().getUserId());
                        }
                        break;
                    default:
                        MomentUtilKt.startMomentDetail(ConfessionWallFragment.this.getActivity(),bean.getMomentId(), false, true);
                        break;
                }
            }
        });

        dataBinding.tvNormalPublish.setOnClickListener(view1 -> {
            viewModel.showConfessionPublishPopup(getActivity(), true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        dataBinding.tvAdvancedPublish.setOnClickListener(view1 -> {
            viewModel.showConfessionPublishPopup(getActivity(), false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    @Override
    protected void initData() {
        viewModel.listLiveData.observe(this, new Observer<ConfessionPageBean>() {
            @Override
            public void onChanged(ConfessionPageBean pageBean) {
                List<ConfessionBean> list = pageBean == null ? null : pageBean.getList();
                // A null page counts as the first page for the recycler's state, but it leaves the
                // adapter unchanged.
                boolean isFirstPage = pageBean == null ? true : pageBean.getPageIndex() == 1;
                // The recycler's loading state is closed with the received list, which may be
                // null, before the adapter is changed.
                dataBinding.rvConfessionList.onLoadFinishedWithFoot(list, false);
                if (pageBean != null) {
                    if (isFirstPage) {
                        adapter.setListAndNotify(list);
                    } else {
                        adapter.addList(list);
                    }
                }
            }
        });
        // The first load uses a page size of 20 and the same -1 cursor as a refresh, with the
        // adapter's current count as the offset.
        viewModel.loadConfessionList(20, -1, adapter.getItemCount());
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected ConfessionWallViewModel initViewModel() {
        return new ViewModelProvider(this).get(ConfessionWallViewModel.class);
    }

    @Override
    protected void showError(Object errMsg) {
        // errMsg is cast to Throwable, so errors reported here must be throwables; the list then
        // leaves its loading state.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) errMsg);
        dataBinding.rvConfessionList.onLoadError();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_confeesion_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabClickEvent(TabEvent event) {
        // Only a visible wall reacts, and only to a moment-tab event with index 2; it then jumps
        // to the top and starts a refresh.
        if (isVisible()
                && event.isMomentTab()
                && event.getTabIndex() == 2) {
            dataBinding.rvConfessionList.scrollToPosition(0);
            dataBinding.rvConfessionList.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInviteEvent userInviteEvent) {
        // Only invite events carrying request code 2011 are passed to the view model's
        // setConfessionWallToUser.
        if (userInviteEvent != null && userInviteEvent.getRequestCode() == 2011) {
            viewModel.setConfessionWallToUser(userInviteEvent);
        }
    }
}
