/*
 * Shows a two-column grid of live rooms under a banner carousel, with a button to start a live
 * broadcast. initView wires the list, the click handlers and the EventBus subscription, and
 * initData reads the room type, observes the view model's banner, list and tag data, then loads
 * the first page and the apply status. Refresh and load-more from the list call back into the view
 * model with an offset, and the resulting list data replaces or extends the adapter depending on
 * the current page index. Banner taps and room taps both end in LiveRoomEntrance.join or in
 * another screen.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.HomePopupBanner;
import com.torrino.halo.bean.response.LiveBannerResponse;
import com.torrino.halo.bean.response.LiveHallResponse;
import com.torrino.halo.core.event.TabEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.core.router.HaloRouter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentLiveRoomHallBinding;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance;
import com.torrino.halo.ui.activity.voice_live.adapter.LiveRoomHallAdapter;
import com.torrino.halo.ui.activity.voice_live.bean.LiveRoomBean;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.LiveHallViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 直播间大厅 Fragment
 */
public class LiveRoomHallFragment extends BaseFragment<LiveHallViewModel, FragmentLiveRoomHallBinding> {

    /**
     * Read from the "roomType" argument in initData, defaulting to 2, and passed unchanged to
     * every list request, including later pages.
     */
    private int roomType;
    // 列表适配器
    private LiveRoomHallAdapter adapter;

    /**
     * Runs on the main thread because it touches the RecyclerView; only tab index 1 of the
     * interact tabs scrolls to the top and starts a refresh, which goes through the
     * RefreshListener set in setupListView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabEvent event) {
        if (event.isInteractTab()
                && event.getTabIndex() == 1) {
            dataBinding.rvLiveList.scrollToPosition(0);
            dataBinding.rvLiveList.autoRefresh();
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the start-live button is handled; the tracking call below still runs for any
            // view this listener is attached to.
            if (v.getId() == R.id.tvLiveStart) {
                viewModel.liveStart(getActivity(), true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Stores roomType in the arguments bundle so initData can read it back.
     */
    public static LiveRoomHallFragment newInstance(int roomType) {
        LiveRoomHallFragment fragment = new LiveRoomHallFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomType", roomType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_room_hall;
    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in setupView so the fragment gets no tab events once
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected LiveHallViewModel initViewModel() {
        return new ViewModelProvider(this).get(LiveHallViewModel.class);
    }

    @Override
    protected void showError(Object error) {
    }

    @Override
    protected void initView() {
        setupView();
    }

    /**
     * 功能描述：设置视图
     */
    private void setupView() {
        dataBinding.tvLiveStart.setOnClickListener(clickListener);
        setupListView();
        // 注册消息
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps setupView from registering the same subscriber a second
            // time if the view is set up again.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        this.roomType = getIntArgument("roomType", 2);
        viewModel.bannerLiveData.observe(this, new Observer<LiveBannerResponse>() {
            @Override
            public void onChanged(LiveBannerResponse response) {
                // A null response or list reaches setupXBanner as null, which hides the banner.
                setupXBanner(response == null ? null : response.getList());
            }
        });

        viewModel.homeLiveData.observe(this, new Observer<LiveHallResponse>() {
            @Override
            public void onChanged(LiveHallResponse response) {
                if (response == null) {
                    return;
                }
                List<LiveRoomBean> list = response.getList();
                // The list view is told the load finished before the adapter changes, so its
                // paging state is current when getPageIndex is read next.
                dataBinding.rvLiveList.onLoadFinished(list, false);
                // Page index 1 or lower means a refresh or first load, so the data replaces the
                // adapter contents; any later page is appended.
                if (dataBinding.rvLiveList.getPageIndex() <= 1) {
                    adapter.setListAndNotify(list);
                } else {
                    adapter.addList(list);
                }
            }
        });

        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Only the room-list tag ends the pending load, with a null list, so the refresh
                // or load-more indicator stops even though no data arrived.
                if (event.getTag() == LiveHallViewModel.TAG_LIVE_ROOM_LIST) {
                    dataBinding.rvLiveList.onLoadFinished(null, false);
                }
            }
        });

        // The first request always uses offset 0 and the list view's page size.
        viewModel.loadLiveHomeList(0,
                dataBinding.rvLiveList.getPageSize(),
                this.roomType);

        viewModel.loadApplyStatus(getActivity(), false);
    }

    /**
     * 功能描述：列表
     */
    private void setupListView() {
        HaloRecyclerView rvLiveList = dataBinding.rvLiveList;
        rvLiveList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvLiveList.addItemDecoration(new GridDecoration.Builder(getActivity())
                .size(AppUtils.dp2px(10.0F))
                .build());
        rvLiveList.setAdapter(adapter = new LiveRoomHallAdapter());
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LiveRoomBean roomBean = adapter.getItem(position);
                String roomId = roomBean.getRoomId();
                // Stops the user from joining their own room while they are live: if
                // LiveRoomCenter reports a live session and the room id ends with the current user
                // id, only a toast is shown.
                if (LiveRoomCenter.isLiving()
                        && StringUtils.endsWith(roomId, UserCenter.getInstance().getUserId())) {
                    ToastUtil.showToast("您还在直播中，请专心直播哦~");
                    return;
                }

                // 保存服务地址
                LiveRoomCenter.setLiveRoomHost(roomBean.getHost(), roomBean.getPort(), roomBean.getVrPort());
                // The host and ports saved just above are set before joining, so
                // LiveRoomEntrance.join can use them.
                LiveRoomEntrance.join(getActivity(), roomBean.getRoomId());
            }
        });

        rvLiveList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int pageIndex, int pageSize) {
                // The offset is the number of items already shown, not page times size; with 20
                // rooms loaded, page 2 asks for offset 20, and a refresh (page 1) asks for offset
                // 0.
                int offset = pageIndex > 1 ? adapter.getItemCount() : 0;
                viewModel.loadLiveHomeList(offset, pageSize, roomType);
            }
        });
    }

    /**
     * 功能描述：Banner
     */
    private void setupXBanner(List<HomePopupBanner> list) {
        XBanner xBanner = dataBinding.xBanner;
        // Both a null and an empty list hide the banner rather than leaving stale images.
        if (list == null
                || list.isEmpty()) {
            xBanner.setVisibility(View.GONE);
            return;
        }

        xBanner.setVisibility(View.VISIBLE);
        xBanner.setBannerData(R.layout.item_image_banner, list);
        // Resets the carousel to the first slide each time new banner data arrives.
        xBanner.setBannerCurrentItem(0);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Images load only when the model is a BaseBannerInfo and the slide view is an
                // ImageView; otherwise the slide is left as inflated.
                if (model instanceof BaseBannerInfo
                        && view instanceof ImageView) {
                    BaseBannerInfo bannerInfo = (BaseBannerInfo) model;
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(context).load(bannerInfo.getXBannerUrl()).into(imageView);
                }
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Only HomePopupBanner models are handled, because gotoActivity needs their route
                // and href.
                if (model instanceof HomePopupBanner) {
                    HomePopupBanner bannerInfo = (HomePopupBanner) model;
                    gotoActivity(bannerInfo);
                }
            }
        });
    }

    private void gotoActivity(HomePopupBanner bannerInfo) {
        // Returns early when the banner has neither a route nor an href, since there is nowhere to
        // go.
        if (bannerInfo != null
                && StringUtils.isBlank(bannerInfo.getRoute())
                && StringUtils.isBlank(bannerInfo.getHref())) {
            return;
        }

        // An href starting with "http" wins over any route and opens in the web screen.
        if (StringUtils.startsWith(bannerInfo.getHref(), "http")) {
            WebActivity.showH5(getActivity(), bannerInfo.getHref(), "", true);
        } else if (StringUtils.isNotBlank(bannerInfo.getRoute())) {
            String route = bannerInfo.getRoute();
            if (StringUtils.startsWith(route, "halo://")) {
                route = StringUtils.substring(route, 6);
            }

            // This route joins a room directly, and only when the "roomId" parameter is a String;
            // any other value ends the tap with no action.
            if (StringUtils.equals(route, "/app/voice/enterAnchorRoom")) {
                Object obj = bannerInfo.getParamValue("roomId");
                if (obj == null
                        || !(obj instanceof String)) {
                    return;
                }
                String roomId = (String) obj;
                LiveRoomEntrance.join(getActivity(), roomId);
            } else {
                // Any other route, with or without the prefix, goes to HaloRouter.
                HaloRouter.jump(getActivity(), route, false);
            }
        }
    }
}
