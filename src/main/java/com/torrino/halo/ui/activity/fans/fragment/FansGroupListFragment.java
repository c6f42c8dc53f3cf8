/*
 * Shows, in a room panel, the fan groups the user has joined and, above them, a prompt to join the
 * current DM's fan group. initData attaches observers to the view model's list, status and tag
 * data, then loads the list and, if a DM is already known, that DM's status. setDm, the
 * gift_join_group bus message and reshowing the panel trigger later reloads. Joining checks the
 * balance and sends the club's join gift to the DM through the host's GiftListener. Tapping a list
 * item wears its medal, using the room id and type set by setRoomInfo.
 */
package com.torrino.halo.ui.activity.fans.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.SpaceItemDecoration;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentFansGroupBinding;
import com.torrino.halo.ui.activity.ChargeDialogActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.fans.adapter.FansGroupAdapter;
import com.torrino.halo.ui.activity.fans.bean.FansGroupBean;
import com.torrino.halo.ui.activity.fans.bean.FansGroupStatus;
import com.torrino.halo.ui.activity.fans.viewmodel.FansGroupViewModel;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.listener.GiftListener;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansGroupListFragment extends BaseFragment<FansGroupViewModel, FragmentFansGroupBinding> {

    private FansGroupAdapter adapter;

    /**
     * Set by the host. Both sending the join gift and closing go through it, and each does nothing
     * while it is null.
     */
    private GiftListener giftListener;
    /**
     * Both are handed to wearMedal on item taps. A type of "no_dm" sets the top bar's right icon
     * to 0, and only a type of "soup" lets setDm react to DM changes.
     */
    private String roomId, type; // 用于切换佩戴的粉丝团勋章
    // 当前站着的dm（加入团成功会有tip、需要更新）
    private GameProfileBean dm;

    public static FansGroupListFragment newInstance() {
        return new FansGroupListFragment();
    }

    /**
     * Shared by the top bar, the close view, the join button, the root and the DM-group layout.
     * Ids that match no case, such as the root and the DM-group layout, do nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_top_bar_left:
                case R.id.viewClose:
                    close();
                    break;
                case R.id.tv_top_bar_right:
                    showH5();
                    break;
                case R.id.tvJoin:
                    join();
                    break;
            }
        }
    };

    /**
     * Delivered on the main thread and only while registered, between initView and onDestroyView.
     * The status reload needs dm because it is keyed by the DM's user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(String str) {
        // 加入粉丝团成功的消息
        if (StringUtils.equals(str, "gift_join_group")) {
            viewModel.loadFansGroupList();
            // 刷新加入粉丝团ui
            if (dm != null) {
                viewModel.loadFansGroupStatus(dm.getUserId());
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The status bar is black while the panel is hidden and white while it is shown, matching
        // the white set in initView.
        StatusBarUtils.fullScreenWithNavBar(getActivity(), hidden ? Color.BLACK : Color.WHITE);
        if (!hidden) {
            // 重新显示时刷新列表
            viewModel.loadFansGroupList();

            // Replays the bottom-to-top slide each time the panel is shown again, the same
            // animation initView runs the first time.
            showEnterAnim();
        }
    }


    public void setGiftListener(GiftListener giftListener) {
        this.giftListener = giftListener;
    }

    /**
     * 房间dm信息
     */
    public void setRoomInfo(String roomId, String type) {
        this.roomId = roomId;
        this.type = type;
        // Called before the view exists, this only stores the values. setupView repeats the
        // "no_dm" check later for that case.
        if (isAdded()) {
            if (StringUtils.equals("no_dm", type)) {
                dataBinding.viewTop.setRightIcon(0);
            }
        }
    }

    @Override
    protected void initView() {
        // Pairs with the unregister in onDestroyView, so onSimpleDataEvent only runs while
        // dataBinding is usable.
        EventBus.getDefault().register(this);
        setupView();
        showEnterAnim();
        StatusBarUtils.fullScreenWithNavBar(getActivity(), Color.WHITE);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        // 去加入
        viewModel.statusData.observe(this, new Observer<FansGroupStatus>() {
            @Override
            public void onChanged(FansGroupStatus status) {
                // The DM block is shown only for an open club the user has not joined. A null
                // status or any other state hides it. For example, once a join succeeds and the
                // reloaded status has isJoinClub true, the block disappears.
                if (status != null && status.isUnJoin()) {
                    dataBinding.layoutDmFansGroup.setVisibility(View.VISIBLE);

                    // update
                    if (dm != null) {
                        // Avatar and name come from the dm field, not from the status, so with a
                        // null dm the earlier texts stay.
                        GlideUtil.load(HaloApplication.getInstance(), dm.getAvatar(), R.mipmap.avatar_default, (dataBinding.ivDmAvatar));
                        dataBinding.tvDmName.setText(dm.getName());
                    }

                    dataBinding.tvDmFansGroupName.setText(status.getMedalName());
                    GiftBean gift = status.getGift();
                    if (gift != null) {
                        // The label shows getPrice, with a diamond or coin icon chosen by
                        // isDiamond, while join compares the balance against getHaloBiPrice
                        // instead.
                        dataBinding.itvDmFanGroupPrice.setText("" + gift.getPrice());
                        dataBinding.itvDmFanGroupPrice.setIcon(gift.isDiamond() ? R.mipmap.jewel_s : R.mipmap.qiu_bi);
                    }
                } else {
                    dataBinding.layoutDmFansGroup.setVisibility(View.GONE);
                }
            }
        });

        // 粉丝团勋章信息变化
        viewModel.tagData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // Only the medal-update tag redraws the rows. It rebinds the adapter's current
                // data without loading again.
                if (tagEvent.getTag() == FansGroupViewModel.TAG_UPDATE_MEDAL) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // 数据列表
        viewModel.listData.observe(this, new Observer<List<FansGroupBean>>() {
            @Override
            public void onChanged(List<FansGroupBean> fansGroupBeans) {
                dataBinding.rvFansGroupList.onLoadFinished(fansGroupBeans, false);
                adapter.setNewData(fansGroupBeans);

                // The count is read from the adapter after setNewData. For example, three joined
                // groups give 我加入的粉丝团(3).
                dataBinding.viewTop.setTitle(String.format("我加入的粉丝团(%s)", adapter.getDataCount()));
            }
        });
        // Runs after the observers are attached. The status is fetched here only if setDm supplied
        // a DM earlier; otherwise it waits for setDm in a soup room or for the join event.
        viewModel.loadFansGroupList();
        if (dm != null) {
            viewModel.loadFansGroupStatus(dm.getUserId());
        }
    }

    /**
     * 站着的DM可能变化
     */
    public void setDm(GameProfileBean dm) {
        // Reacts only in a "soup" room once the fragment is attached; elsewhere the DM is just
        // stored for initData and join. A null side compares as "", so going from no DM to a DM
        // counts as a change and fetches that DM's status. A null DM hides the join block, and the
        // same DM again does nothing.
        if (StringUtils.equals(type, "soup") && isAdded()) {
            // 当前dm有变化
            String oldUid = this.dm == null ? "" : this.dm.getUserId();
            String newUid = dm == null ? "" : dm.getUserId();
            if (!StringUtils.equals(oldUid, newUid) && dm != null) {
                viewModel.loadFansGroupStatus(dm.getUserId());
            } else if (dm == null) {
                dataBinding.layoutDmFansGroup.setVisibility(View.GONE);
            }
        }
        // Stored last so that the comparison above still sees the previous DM.
        this.dm = dm;
    }

    private void setupView() {
        HaloApplication app = HaloApplication.getInstance();
        HaloRecyclerView recyclerView = dataBinding.rvFansGroupList;
        recyclerView.setLayoutManager(new LinearLayoutManager(app, RecyclerView.VERTICAL, false));
        recyclerView.setEmptyInfo(R.mipmap.empty_no_fans_group, "快去加入一个DM的粉丝团吧");
        recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(HaloApplication.getInstance(), 5)));
        // The whole list comes from one call, so every refresh reloads all of it and ignores page
        // and pageSize.
        recyclerView.enableLoadMore(false);
        recyclerView.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                viewModel.loadFansGroupList();
            }
        });
        recyclerView.setAdapter(adapter = new FansGroupAdapter());
        adapter.setOnItemListener(new OnItemClickListener<FansGroupBean>() {
            @Override
            public void onItemClick(FansGroupBean itemInfo, int position) {
                // Taps are throttled by FastClickInterceptor under key 20308. A tap that passes
                // hands the item, the adapter's full list and the room id and type to wearMedal.
                if (FastClickInterceptor.getInstance().isCanClicked(20308)) {
                    // 不管是否失效佩戴
                    // 在直播间：切换勋章
                    viewModel.wearMedal(itemInfo, adapter.data, roomId, type);
                }
            }
        });

        adapter.setOnItemViewListener(new OnItemViewClickListener<FansGroupBean>() {
            @Override
            public void onItemViewClicked(FansGroupBean itemInfo, View viewItem, int position) {
                int viewId = viewItem.getId();
                // Only the DM info area opens the DM's profile; other views in the row do nothing
                // here.
                if (viewId == R.id.layoutDMInfo) {
                    SessionHelper.showUserDetail(getActivity(), itemInfo.getDmId());
                }
            }
        });
        dataBinding.viewFansGroupRoot.setOnClickListener(clickListener);
        dataBinding.viewClose.setOnClickListener(clickListener);

        dataBinding.viewTop.setClickListener(clickListener);

        // Covers a setRoomInfo call made before the fragment was added, when that method left the
        // top bar untouched.
        if (StringUtils.equals("no_dm", type)) {
            dataBinding.viewTop.setRightIcon(0);
        }

        // dm的团
        setupDmFansGroupUI();
    }

    /**
     * dm团UI
     */
    private void setupDmFansGroupUI() {
        // dm团ui
        dataBinding.layoutDmFansGroup.setVisibility(View.GONE);
        // Starts hidden; only the statusData observer makes it visible.
        dataBinding.layoutDmFansGroup.setOnClickListener(clickListener);
        dataBinding.tvJoin.setOnClickListener(clickListener);
    }

    /**
     * 加入dm的粉丝团
     */
    private void join() {
        // Without a stored DM there is no receiver for the join gift.
        if (dm == null) {
            ToastUtil.showToast("暂时无法加入该DM的粉丝团");
            return;
        }
        // Reads the last status value instead of fetching, so it reflects the latest
        // loadFansGroupStatus result.
        FansGroupStatus status = viewModel.statusData.getValue();
        if (status != null && status.isUnJoin()) {
            GiftBean gift = status.getGift();
            // Money times 100 plus the other balance, as a long, must reach the gift's HaloBi
            // price. For example, money 3 and qiuMoney 50 give 350, so a price of 400 opens the
            // charge dialog and sends nothing.
            if (gift != null) {
                // 不够
                if (UserCenter.getInstance().getMoney() * 100L + UserCenter.getInstance().getQiuMoney() < gift.getHaloBiPrice()) {
                    ToastUtil.showToast("余额不足，请先充值");
                    ChargeDialogActivity.open(getActivity());
                    return;
                }
                if (giftListener != null) {
                    // Sends the gift's own count with the DM as the only receiver.
                    int giftCount = gift.getCount();
                    List<GameProfileBean> receivers = new ArrayList<>();
                    receivers.add(dm);
                    giftListener.sendGift(gift, giftCount, receivers, null, true);
                }
            }

        }

    }


    // 关闭
    private void close() {
        // Closing is left to the host through hideFansGroupUI; with no listener set, the close
        // taps do nothing.
        if (this.giftListener != null) {
            giftListener.hideFansGroupUI();
        }
    }

    /**
     * 说明
     */
    private void showH5() {
        String url = "https://docs.app.example/user-group.html";
        WebActivity.showH5(getActivity(), url, "粉丝团说明");
    }

    private void showEnterAnim() {
        // The 400dp distance for the slide is converted to pixels for the current screen.
        int h = DisplayUtils.dp2px(HaloApplication.getInstance(), 400);
        showBottomToTopAnim(dataBinding.viewFansGroupRoot, h);
    }

    @Override
    protected FansGroupViewModel initViewModel() {
        // Scoped to this fragment, unlike the center fragment, which takes its view model from the
        // activity.
        return new ViewModelProvider(this).get(FansGroupViewModel.class);
    }

    @Override
    protected void showError(Object e) {
        // The error passed in must be a Throwable for this cast to succeed.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) e);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_fans_group;
    }
}
