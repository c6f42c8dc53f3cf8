/*
 * Drives the gift panel: the user picks recipients from a horizontal member list and a gift from
 * tabbed child pages, then sends it through a GiftListener after checks on recipients, backpack
 * count, fans-club state and balance. Callers set the recipient source first with setDm, setDms or
 * setType plus updateMembers. buildTargetMemberList fills the shared members list that the adapter
 * shows and sets targetMember, whose id scopes the gift list request. EventBus string and
 * SimpleDataEvent messages keep the selected gift, banners, counts and balance in sync. The bus is
 * registered in initView and unregistered in onDestroyView, so events only arrive while the view
 * exists.
 */
package com.torrino.halo.ui.activity.gift.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.event.BalanceChangeEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentGiftTabBinding;
import com.torrino.halo.ui.activity.ChargeDialogActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.activity.twelve.TwelveCardHomeActivity;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.adapter.GiftUserAdapter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.bean.GiftWrapperBean;
import com.torrino.halo.ui.activity.gift.listener.GiftListener;
import com.torrino.halo.ui.activity.gift.viewmodel.GiftViewModel;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.popup.CommonProtocolPopup;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.utils.ToastUtil;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 礼物总页面
 */
public class GiftTabFragment extends BaseFragment<GiftViewModel, FragmentGiftTabBinding> {

    /**
     * Number of each gift sent to every recipient. It is reset to 1 when a different gift or
     * recipient is picked, and it only takes values above 0 from the count dialog.
     */
    private int giftCount = 1;
    /**
     * Stays null until setupTab runs, and findSelectGift and unSelectGift do nothing while it is
     * null.
     */
    private TabHelper tabHelper;
    private GiftListener giftListener;
    /**
     * Codes used here are 10 for a single DM (setDm), 11 for a DM list (setDms), and 12 to 14 for
     * members built in initView. Code 13 can hide the micro column, and code 14 drops game members
     * when there is no script.
     */
    private int type; // 礼物类型

    /**
     * The recipient whose user id is passed to loadGiftList. It is cleared when it no longer
     * appears in members.
     */
    private GameProfileBean targetMember;   // 主播成员列表 DM
    private GiftUserAdapter userAdapter;

    /**
     * Rebuilt in place by buildTargetMemberList; this same list object is passed to the adapter in
     * setupUserListView and setDms.
     */
    private List<GameProfileBean> members = new ArrayList<>(); // DM或者主播信息
    private boolean isSelectAllMode = false; // 是否是全选模式
    /**
     * True until the first setDms call; it gates the default recipient choice and the first gift
     * load.
     */
    private boolean isFirst = true;
    /**
     * Last positive gift id seen in a gift_item_choice event; the count resets only when a new id
     * differs from it.
     */
    private long lastSelectGiftId;
    /**
     * Set before the pager null check, so setupTab never runs twice even if the first attempt
     * found no pager.
     */
    private boolean isTabInit = false;

    // 群聊且点击了其中一名用户
    private GameProfileBean chooseUser;

    public static GiftTabFragment newInstance() {
        return new GiftTabFragment();
    }

    /**
     * Reacts to gift_item_choice. The gift comes from the event's object when it is a GiftBean,
     * otherwise it is looked up by id in GiftDataCenter. An id of 0 or less means nothing is
     * selected, so only the banners are hidden and the button text is left as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(SimpleDataEvent event) {
        if (StringUtils.equals(event.getName(), "gift_item_choice")) {
            long giftId = event.getLongValue();
            // reset
            if (giftId != lastSelectGiftId && giftId > 0) {
                // Re-tapping the same gift keeps the chosen count; only a different positive id
                // brings it back to 1.
                resetGiftCount();
                lastSelectGiftId = giftId;
            }
            GiftBean newGift = null;
            if (giftId > 0) {
                Object object = event.getObjectValue();
                if (object != null && object instanceof GiftBean) {
                    newGift = (GiftBean) object;
                } else {
                    newGift = GiftDataCenter.getInstance().findGift(giftId);
                }
            }
            // 隐藏盲盒banner
            dataBinding.ivBlindBoxGiftBanner.setVisibility(View.GONE);
            // Both banner views are hidden first, so a plain gift or an empty selection leaves
            // them hidden; only blind-box or blessing-bag gifts show them again below.
            dataBinding.tvGodBlessingBoxGiftInfo.setVisibility(View.GONE);
            if (newGift != null) {
                boolean isBlindBoxGift = newGift.isBlindBoxGift();
                boolean isBlessingBoxGift = newGift.isBlessingBagGift(); // 福袋礼物
                if (isBlindBoxGift || isBlessingBoxGift) {
                    // Resource passed to GlideUtil.load with the gift's banner url; it switches to
                    // the god variant only when the gift carries non-blank blessing text.
                    int bannerId = R.mipmap.blindbox_banner;
                    String godBlessingGiftInfo = newGift.getGodBlessingGiftInfo();
                    if (StringUtils.isNotBlank(godBlessingGiftInfo)) {
                        dataBinding.tvGodBlessingBoxGiftInfo.setText(godBlessingGiftInfo);
                        dataBinding.tvGodBlessingBoxGiftInfo.setVisibility(View.VISIBLE);
                        bannerId = R.mipmap.blindbox_banner_god;
                    }

                    // 展示banner
                    dataBinding.ivBlindBoxGiftBanner.setVisibility(View.VISIBLE);
                    GlideUtil.load(newGift.getBanner(), bannerId, dataBinding.ivBlindBoxGiftBanner);
                }

                // 福袋礼物只能单选
                if (isBlessingBoxGift) {
                    // A blessing-bag gift forces single selection: select-all is turned off in
                    // both the toggle and the adapter, and the send button reads 开启 instead of 赠送.
                    isSelectAllMode = false;
                    updateSelectAllUI();
                    userAdapter.selectAll(isSelectAllMode);
                    dataBinding.btnSend.setText("开启");
                } else {
                    dataBinding.btnSend.setText("赠送");
                }
            }
        }
    }

    /**
     * Handles plain string events. List and money updates refresh the balance, and count updates
     * reload the backpack gifts. A blessing update rewrites the text only while it is visible and
     * the current page's selected gift is still a blessing bag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(String type) {
        if (StringUtils.equals(type, "gift_list_update")
                || StringUtils.equals(type, "gift_update_money")) {
            updateBalance();
        } else if (StringUtils.equals(type, "gift_count_update")) {
            loadBagGifts();
        } else if ("gift_blessing_update".equals(type)) {
            if (dataBinding.tvGodBlessingBoxGiftInfo.getVisibility() == View.VISIBLE) {
                GiftBean newGift = findSelectGift();
                if (newGift != null && newGift.isBlessingBagGift()) {
                    String godBlessingGiftInfo = newGift.getGodBlessingGiftInfo();
                    if (StringUtils.isNotBlank(godBlessingGiftInfo)) {
                        dataBinding.tvGodBlessingBoxGiftInfo.setText(godBlessingGiftInfo);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangeEvent event) {
        updateBalance();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBalance();
    }

    /**
     * Hiding drops chooseUser, so a single user picked in a group chat does not carry over to the
     * next opening. Showing refreshes the chosen-user view, balance and card banner, reloads gifts
     * if GiftDataCenter holds none, and replays the entry animation.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            chooseUser= null;
        } else {
            updateChooseUserUI();
            updateBalance();
            if (GiftDataCenter.getInstance().getGiftData() == null) {
                loadGifts();
            }
            showEnterAnim();
            updateTwelveCardUI();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_gift_tab;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initView, tying event delivery to the view's lifetime.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected GiftViewModel initViewModel() {
        return new ViewModelProvider(this).get(GiftViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

    @Override
    protected void initView() {
        setupUserListView();
        setupView();
        // 注册eventbus监听事件
        EventBus.getDefault().register(this);
        showEnterAnim();

        if (type == 12 || type == 13 || type == 14) {
            updateMembers(type);
        }
        updateChooseUserUI();
        updateTwelveCardUI();
    }

    @Override
    protected void initData() {
        // TAG_GIFT_LIST builds the tabs once gift data is loaded. TAG_GIFT_COUNT applies a count
        // picked in the dialog, ignoring values of 0 or less.
        viewModel.tagData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                int tag = tagEvent.getTag();
                if (tag == GiftViewModel.TAG_GIFT_LIST) { // 礼物标签
                    setupTab();
                } else if (tag == GiftViewModel.TAG_GIFT_COUNT) { // 礼物数量选择
                    int count = tagEvent.getIntValue();
                    if (count > 0) {
                        giftCount = count;
                        dataBinding.tvCount.setText(String.valueOf(count));
                    }
                }
            }
        });

        // Gifts emitted by the view model are sent with their own count and with isJoinGroup true,
        // which skips the fans-club checks in sendGift.
        viewModel.giftData.observe(this, new Observer<GiftBean>() {
            @Override
            public void onChanged(GiftBean gift) { // 送礼物
                if (gift != null) {
                    sendGift(gift, gift.getCount(), true);
                }
            }
        });
        // Initial load; targetMember may still be null here, in which case a null uid is
        // requested.
        loadGifts();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChooseUser(GameProfileBean chooseUser) {
        this.chooseUser = chooseUser;
    }

    // 加载礼物数据
    private void loadGifts() {
        String targetUid = targetMember == null ? null : targetMember.getUserId();
        viewModel.loadGiftList(targetUid);
    }

    private void loadBagGifts() {
        viewModel.loadBagGiftList();
    }

    // 设置DM
    public void setDm(GameProfileBean target) {
        // Single DM: type 10 makes buildTargetMemberList add the given user itself.
        type = 10;
        setDms(null, target, 10);
    }

    public void setDms(List<GameProfileBean> dms, GameProfileBean dmUser) {
        // With type 11, dmUser is marked as DM but is only added to members if it is already in
        // the dms list.
        type = 11;
        setDms(dms, dmUser, 11);
    }

    public void updateMembers(int type) {
        setDms(null, null, type);
    }

    /**
     * Marks dmUser as DM and rebuilds members. On the first call it sets the default recipient and
     * loads gifts when the fragment is attached. It then pushes the list to the adapter if the
     * view already exists.
     */
    public void setDms(List<GameProfileBean> dms, GameProfileBean dmUser, int type) {
        if (dmUser != null) {
            dmUser.setDm(true);
        }
        buildTargetMemberList(dms, dmUser, type);
        if (isFirst) {
            if (members.size() > 0) {
                // On the first call the first member replaces any default chosen in
                // buildTargetMemberList. For example, with type 11, two listed DMs and a separate
                // dmUser, the target becomes the first listed DM, not dmUser.
                targetMember = members.get(0);
            }
            // Before the view exists, gifts are left to the loadGifts call in initData.
            if (isAdded() && dataBinding != null) {
                loadGifts();
            }
            if (userAdapter != null) {
                userAdapter.setSelectUser(targetMember);
            }
            isFirst = false;
        }
        if (userAdapter != null) {
            // 睡房不显示麦位
            boolean hideMicro = type == 13 && LiveRoomCenter.isLiveSleepRoom();
            userAdapter.setShowMicro(!hideMicro);
        }
        // 更新adapter
        if (userAdapter != null) {
            userAdapter.setListAndNotify(members);
            // Runs after the new list is set, so the adapter checks selections against the rebuilt
            // members.
            userAdapter.checkLeaveMember();
        }
        updateChooseUserUI();
    }

    // 显示群聊模式下选中用户UI
    private void updateChooseUserUI() {
        // Can be reached from setDms before the view is created, so it bails out without a
        // binding.
        if (dataBinding == null || dataBinding.switchGiftAll == null) {
            return;
        }
        // 群聊且点击了某个用户
        if (chooseUser != null) {
            // A chosen user replaces the list and select-all toggle; INVISIBLE keeps their space
            // so the layout does not shift.
            dataBinding.rvUserList.setVisibility(View.INVISIBLE);
            dataBinding.switchGiftAll.setVisibility(View.INVISIBLE);
            dataBinding.tvSwitchGiftAll.setVisibility(View.INVISIBLE);
            dataBinding.viewChooseUser.setVisibility(View.VISIBLE);
            dataBinding.viewChooseUser.setupUserInfo(chooseUser);
        } else {
            dataBinding.rvUserList.setVisibility(View.VISIBLE);
            dataBinding.switchGiftAll.setVisibility(View.VISIBLE);
            dataBinding.tvSwitchGiftAll.setVisibility(View.VISIBLE);
            dataBinding.viewChooseUser.setVisibility(View.GONE);
        }
    }

    /**
     * Shows both currencies. The recharge link is hidden only above 10,000,000, so a balance of
     * exactly 10,000,000 still shows it.
     */
    private void updateBalance() {
        long money = UserCenter.getInstance().getMoney();
        long qiuMoney = UserCenter.getInstance().getQiuMoney();

        dataBinding.tvBalance.setText(String.valueOf(money));
        dataBinding.tvQiuBalance.setText(String.valueOf(qiuMoney));
        dataBinding.tvRecharge.setVisibility(money > 10000000 ? View.GONE : View.VISIBLE);
    }

    public void setGiftListener(GiftListener listener) {
        this.giftListener = listener;
    }

    /**
     * Builds three fixed tabs (backpack, all, privilege) with page arguments 2, 0 and 1, then one
     * tab per server tag that reuses argument 0 with the tag id. With two server tags the pager
     * holds five pages.
     */
    private void setupTab() {
        if (isTabInit) {
            return;
        }
        isTabInit = true;
        ViewPager viewPager = dataBinding.vpContent;
        MagicIndicator indicator = dataBinding.magicIndicator;

        if (viewPager == null) {
            return;
        }
        List<GiftWrapperBean.Tag> giftTags = GiftDataCenter.getInstance().getGiftTags();
        // A null tag list counts as zero tags, leaving only the three fixed tabs.
        int size = giftTags == null ? 0 : giftTags.size();
        List<String> tabs = new ArrayList<>(Arrays.asList(new String[]{"背包", "全部", "特权"}));
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        fragments.add(GiftPageFragment.newInstance(2));
        fragments.add(GiftPageFragment.newInstance(0));
        fragments.add(GiftPageFragment.newInstance(1));
        for (int i = 0; i < size; i++) {
            GiftWrapperBean.Tag tag = giftTags.get(i);
            tabs.add(tag.tagName);
            fragments.add(GiftPageFragment.newInstance(0, tag.tagId));
        }
        String[] titles = tabs.toArray(new String[tabs.size()]);
        tabHelper = new TabHelper(viewPager, indicator);
        tabHelper.setFontSize(12)
                .setMinScale(1.0f);
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setNormalColor(0x96FFFFFF)
                .setSelectColor(Color.WHITE)
                .setupTab(getActivity(), getChildFragmentManager(), 1);
        // Any page switch hides the banners and clears the current page's selection through
        // unSelectGift.
        tabHelper.setPageChangeListener(position -> {
            // 切换页面时取消预览礼物
            unSelectGift();
        });
    }

    /**
     * Every clickable view shares one listener, which dispatches on the view id.
     */
    private void setupView() {
        updateBalance();
        dataBinding.viewGiftBg.setOnClickListener(clickListener);
        dataBinding.layoutGiftRoot.setOnClickListener(clickListener);
        dataBinding.btnSend.setOnClickListener(clickListener);
        dataBinding.tvRecharge.setOnClickListener(clickListener);
        dataBinding.tvCount.setOnClickListener(clickListener);
        dataBinding.switchGiftAll.setOnClickListener(clickListener);
        dataBinding.ivBlindBoxGiftBanner.setOnClickListener(clickListener);
        dataBinding.viewTwelveCard.setOnClickListener(clickListener);
    }

    /**
     * The adapter is created with the current target and member list, so members set before the
     * view existed show up straight away.
     */
    private void setupUserListView() {
        // 横向列表
        dataBinding.rvUserList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new GiftUserAdapter();
        userAdapter.setSelectUser(targetMember);
        userAdapter.setList(members);
        dataBinding.rvUserList.setAdapter(userAdapter);
        userAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                GameProfileBean user = userAdapter.getItem(position);
                // Moving the selection to a different user is refused while a blessing bag is
                // selected. Tapping an already selected user, or tapping while no gift is
                // selected, passes through.
                if (user != null && !userAdapter.isSelect(user.getUserId())) {
                    // 选中福袋礼物不能送给别人
                    GiftBean newGift = findSelectGift();
                    if (newGift != null && newGift.isBlessingBagGift()) {
                        ToastUtil.showToast("福袋礼物不可以赠送给别人哦~");
                        return;
                    }
                }
                userAdapter.setSelectUser(user);
                userAdapter.notifyDataSetChanged();
                // 选择礼物默认数量为1
                resetGiftCount();
                onChoiceUserChanged();
            }
        });
    }

    /**
     * Takes the adapter's DM as the new target; with none, the target is cleared and nothing is
     * loaded. A changed target records the DM in GiftDataCenter and refreshes its fans-group
     * status. The gift list is reloaded only for DM-flagged users or when no gift data exists yet.
     */
    private void onChoiceUserChanged() {
        GameProfileBean dm = userAdapter.getDm();
        if (dm == null) {
            targetMember = null;
            return;
        }
        // 记录dm
        GiftDataCenter.getInstance().setDm(dm);
        if (targetMember == null || !StringUtils.equals(targetMember.getUserId(), dm.getUserId())) {
            targetMember = dm;
            if (dm.isDm() || dm.isDmUser() || GiftDataCenter.getInstance().getGiftData() == null) {
                loadGifts();
            }
            GiftDataCenter.getInstance().loadFansGroupStatus(dm.getUserId());
        }
    }

    private void showBlindBoxGiftInfo() {
        GiftBean newGift = findSelectGift();
        // The explanation page opens only for blind-box or blessing-bag gifts that carry a
        // non-blank H5 url.
        if (newGift != null && (newGift.isBlindBoxGift() || newGift.isBlessingBagGift())) {
            String h5Url = newGift.getH5Url();
            if (StringUtils.isNotBlank(h5Url)) {
                WebActivity.showH5(getActivity(), h5Url, "盲盒说明");
            }
        }
    }

    // 全选，取消全选
    private void changeSelectAllMode() {
        // The toggle, the switch styling and the adapter's selection are flipped together to keep
        // them consistent.
        isSelectAllMode = !isSelectAllMode;
        updateSelectAllUI();
        userAdapter.selectAll(isSelectAllMode);
    }

    private void updateSelectAllUI() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.tvSwitchGiftAll.getLayoutParams();
        // On: themed background with a 16dp left margin. Off: grey background with a zero margin.
        if (isSelectAllMode) {
            dataBinding.tvSwitchGiftAll.setBackgroundResource(R.drawable.bg_theme_30);
            layoutParams.leftMargin = AppUtils.dp2px(16);
        } else {
            dataBinding.tvSwitchGiftAll.setBackgroundResource(R.drawable.bg_a6a6a6_15);
            layoutParams.leftMargin = 0;
        }
    }

    /**
     * 充值
     */
    private void showRechargeUI() {
        ChargeDialogActivity.open(getActivity());
    }

    // 隐藏礼物界面
    private void hideGiftUI() {
        if (giftListener != null) {
            giftListener.hideGiftUI();
        }
    }

    // 取消预览
    private void unSelectGift() {
        // Without tabs there is no page to clear, so the banners are also left untouched in that
        // case.
        if (tabHelper != null) {
            // 隐藏盲盒banner
            dataBinding.ivBlindBoxGiftBanner.setVisibility(View.GONE);
            dataBinding.tvGodBlessingBoxGiftInfo.setVisibility(View.GONE);

            BaseFragment fragment = tabHelper.getCurrentFragment();
            // Only an attached GiftPageFragment holds a selection to clear.
            if (fragment == null || !fragment.isAdded() || !(fragment instanceof GiftPageFragment)) {
                return;
            }
            GiftPageFragment giftPageFragment = (GiftPageFragment) fragment;
            giftPageFragment.unSelect();
        }
    }

    // 设置礼物数量为默认值
    private void resetGiftCount() {
        giftCount = 1;
        dataBinding.tvCount.setText(String.valueOf(giftCount));
    }

    /**
     * Asks the current tab page for its selected gift. It returns null before the tabs exist, or
     * when that page is detached or is not a GiftPageFragment.
     */
    private GiftBean findSelectGift() {
        GiftBean newGift = null;
        if (tabHelper != null) {
            BaseFragment fragment = tabHelper.getCurrentFragment();
            if (fragment != null && fragment.isAdded() && (fragment instanceof GiftPageFragment)) {
                GiftPageFragment giftPageFragment = (GiftPageFragment) fragment;
                newGift = giftPageFragment.findSelectGift();
            }
        }
        return newGift;
    }

    // 送礼物
    private void sendGift() {
        // The send button path uses the count shown in the panel and isJoinGroup false.
        GiftBean gift = findSelectGift();
        sendGift(gift, giftCount);
    }

    private void sendGift(GiftBean giftBean, int count) {
        sendGift(giftBean, count, false);
    }

    // 送礼物
    private void sendGift(GiftBean gift, int sendCount, boolean isJoinGroup) {
        // Checks run in this order: a gift is selected, recipients exist, the backpack count is
        // enough, the fans-club state allows it, and the balance or qiu exchange covers it. Only
        // then does giftSending hand the gift over.
        if (gift == null) {
            ToastUtil.showToast("请选择礼物");
            return;
        }
        // 选中的赠送对象
        List<GameProfileBean> dmList = userAdapter.getSelectMembers(true);
        List<GameProfileBean> userList = userAdapter.getSelectMembers(false);
        // 点击群聊角色
        if (chooseUser != null) {
            dmList.clear();
            userList.clear();
            if (chooseUser.isDmUser() || chooseUser.isDm()) {
                dmList.add(chooseUser);
            } else {
                userList.add(chooseUser);
            }
        }
        // The null guards treat a missing list as zero recipients.
        int dmCount = dmList == null ? 0 : dmList.size();
        int userCount = userList == null ? 0 : userList.size();
        boolean isBlessingBoxGift = gift.isBlessingBagGift();
        // A blessing bag may go ahead with no recipient, because it is counted as one below.
        if (userCount + dmCount == 0 && !isBlessingBoxGift) {
            ToastUtil.showToast("未选中赠送对象");
            return;
        }

        // 先校验礼物数量
        if (gift.isPackageGift()) { // 背包道具礼物
            // Sending more than the owned number across all recipients is refused here, before any currency check.
            int packageUserCount = isBlessingBoxGift ? 1 : userCount + dmCount;
            // The long cast keeps the product from overflowing int. Sending 10 to 3 recipients
            // needs at least 30 owned, and a blessing bag counts as one recipient. Backpack gifts
            // skip the fans-club, balance and confession checks and go straight to the listener.
            if ((long) sendCount * packageUserCount > gift.getNum()) {
                ToastUtil.showToast("背包道具数量不足");
                return;
            }

            if (giftListener != null) {
                giftListener.sendGift(gift, sendCount, dmList, userList, isJoinGroup);
            }

            return;
        }

        // 再校验是否购买专属礼物或者加入粉丝团
        boolean isMgr = dmCount == 1;
        // Applies only when exactly one DM is selected and the send is not the join-group path, so
        // sending to several recipients skips this check.
        if (gift.isSpecialGift() && !isJoinGroup && isMgr) { // 专属礼物 && 不是加入粉丝团礼物 && 只选中一名DM
            // 未开通
            if (GiftDataCenter.getInstance().isFansClubNotOpened()) {
                ToastUtil.showToast("DM未开通粉丝团，无法赠送特权礼物");
                return;
            } else if (GiftDataCenter.getInstance().isFansClubNotJoined()) { // 未加入
                // A missing join gift ends the attempt with a toast. Otherwise the join popup
                // opens, and this send is dropped rather than retried.
                if (GiftDataCenter.getInstance().getJoinFansClubGift() == null) {
                    ToastUtil.showToast("暂时无法加入DM粉丝团");
                    return;
                }
                // 弹框引导加入粉丝团
                viewModel.showJoinGroupPopup(getActivity(), GiftDataCenter.getInstance().getFansClubStatus());
                return;
            }
        }

        // Total cost is price times count times recipients. For example, price 50, count 3 and 2
        // recipients gives 300, and a blessing bag always multiplies by 1.
        int selectUserCount = 0 + (isBlessingBoxGift ? 1 : userCount + dmCount);
        long giftTotal = gift.getPrice() * sendCount * selectUserCount;
        // Balance comes from the currency the gift is priced in: diamond or qiu.
        long balance = UserCenter.getInstance().getMyMoney(gift.isDiamond());

        if (giftTotal > balance) {
            // 钻石礼物余额不足
            if (gift.isDiamond()) {
                ToastUtil.showToast("余额不足，请先充值");
                showRechargeUI();
                return;
            } else { // 秋币礼物
                // The qiu shortfall is converted into diamonds at 100 qiu each, rounded up. For
                // example, a total of 1250 against a balance of 1000 leaves 250 short, which gives
                // 2.5 and rounds up to 3 diamonds; the popup then states 300 qiu.
                long needQiuCount = (long) Math.ceil((giftTotal - balance) / 100.0);
                long needDiamondCount = needQiuCount;
                // 校验上次提醒日期
                long diamondBalance = UserCenter.getInstance().getMyMoney(true);
                // Holds the date the user last chose not to be reminded; the popup is skipped only
                // when that date is today.
                String tipsDate = SPUtils.getString("CHANGE_QIU_BI_TIPS_GIFT", "");
                String today = DateUtil.format(System.currentTimeMillis(), "yyyy-MM-dd");
                if (!StringUtils.equals(today, tipsDate)) {
                    String content = String.format("当前正在赠送礼物<font color='#7857F6'>【%s】</font>" +
                                    "，将会为您兑换<font color='#7857F6'>%s秋币</font>，赠送后多余的秋币会进入钱包中。（兑换比例1钻石 = 100秋币）",
                            gift.getName(), 100L * needQiuCount);
                    String sendGiftBtnText = "立即赠送";
                    if (isBlessingBoxGift) {
                        // Blessing-bag wording uses 开启 instead of 赠送 in both the message and the
                        // confirm button.
                        content = StringUtils.replace(content, "赠送", "开启");
                        sendGiftBtnText = "立即开启";
                    }
                    CommonProtocolPopup popup = new CommonProtocolPopup(getActivity(),
                            "秋币兑换",
                            content,
                            "下次再说", sendGiftBtnText,
                            "以后不再提醒", false, false,
                            new CommonProtocolPopup.ProtocolListener() {
                                @Override
                                public void onClick(boolean dontRemind) {
                                    // Compares against the diamond balance read when the popup was
                                    // built. The date is stored only on a confirmed send with
                                    // enough diamonds.
                                    if (needDiamondCount > diamondBalance) { // 钻石不足
                                        ToastUtil.showToast("余额不足，请先充值");
                                        showRechargeUI();
                                    } else {
                                        if (dontRemind) {
                                            SPUtils.putString("CHANGE_QIU_BI_TIPS_GIFT", today);
                                        }
                                        giftSending(gift, sendCount, dmList, userList, isJoinGroup);
                                    }
                                }
                            });
                    popup.show();
                    return;
                } else {
                    // 判断钻石是否足够
                    if (needDiamondCount > diamondBalance) {
                        ToastUtil.showToast("余额不足，请先充值");
                        showRechargeUI();
                        return;
                    }
                }
            }
        }

        // Reached when the balance covers the total, or when qiu can be exchanged on a day the
        // reminder is suppressed.
        giftSending(gift, sendCount, dmList, userList, isJoinGroup);
    }

    /**
     * A confession gift needs exactly one recipient: its count is stored on the gift and a
     * confession popup opens instead of sending. All other gifts go to the listener.
     */
    private void giftSending(GiftBean gift, int sendCount, List<GameProfileBean> dmList, List<GameProfileBean> userList, boolean isJoinGroup) {
        // 告白礼物
        if (gift.isConfessionGift()) {
            int dmCount = dmList == null ? 0 : dmList.size();
            int userCount = userList == null ? 0 : userList.size();
            if (userCount + dmCount == 0) {
                ToastUtil.showToast("未选中赠送对象");
                return;
            }
            if (userCount + dmCount > 1) {
                ToastUtil.showToast("当前礼物不可赠送多名用户");
                return;
            }
            gift.setItemNum(sendCount);
            // A DM is preferred; the user list is read only when no DM is present.
            GameProfileBean targetMember = (dmCount > 0 ? dmList.get(0) : userList.get(0));
            viewModel.showGiftConfessionPopup(getActivity(), gift, targetMember, type);
            return;
        }
        if (giftListener != null) {
            giftListener.sendGift(gift, sendCount, dmList, userList, isJoinGroup);
        }
    }

    private void showEnterAnim() {
        // The panel root slides up from 420dp below, converted to pixels for the current screen.
        int heightPixels = DisplayUtils.dp2px(HaloApplication.getInstance(), 420);
        showBottomToTopAnim(dataBinding.layoutGiftRoot, heightPixels);
    }

    /**
     * Order: the given DM list, then the single DM for type 10, then game members for the type
     * sorted by gameMemberComparator. Afterwards the target is kept only if its user id is still
     * present.
     */
    private void buildTargetMemberList(List<GameProfileBean> list, GameProfileBean dmUser, int type) {
        members.clear();
        // 添加DM列表
        if (list != null && list.size() > 0) {
            members.addAll(list);
        }
        // 添加单个DM
        if (type == 10 && dmUser != null) {
            members.add(dmUser);
        }

        // At this point members holds only the listed and single DMs, so game members added later
        // keep their own flags.
        for (GameProfileBean member : members) {
            member.setDm(true);
        }

        List<GameProfileBean> list2 = GameHelper.getMembers(type);

        // 无剧本时不添加成员
        if (type == 14 && NoDmDataCenter.getInstance().isNoScript()) {
            // No script means game members are skipped entirely for type 14.
            list2 = null;
        }

        // 添加live 成员
        if (list2 != null && list2.size() > 0) {
            Collections.sort(list2, GameHelper.gameMemberComparator);
            for (GameProfileBean member : list2) {
                // Members with a negative location are left out.
                if (member.getLocation() >= 0) {
                    members.add(member);
                }
            }
        }
        if (targetMember != null) {
            String uid = targetMember.getUserId();
            boolean isFound = false;
            for (GameProfileBean member : members) {
                // Matching is by user id, so a refreshed object for the same user keeps the
                // target.
                if (StringUtils.equals(member.getUserId(), uid )) {
                    isFound = true;
                    break;
                }
            }
            if (!isFound) {
                targetMember = null;
            }
        }
        // 首次默认选中
        if (targetMember == null && isFirst) {
            // Only while isFirst: dmUser is preferred, falling back to the first member; an empty
            // list leaves the target null.
            if (dmUser != null) {
                targetMember = dmUser;
            } else if (members.size() > 0) {
                targetMember = members.get(0);
            }
        }
    }

    /**
     * 更新 12cardUI
     */
    private void updateTwelveCardUI() {
        // The card entry is shown or hidden purely from GiftDataCenter's flag each time the panel
        // is built or shown again.
        boolean showBanner = GiftDataCenter.getInstance().isShowTwelveCardBanner();
        dataBinding.viewTwelveCard.setVisibility(showBanner ? View.VISIBLE : View.GONE);
    }

    /**
     * Single handler for all panel clicks. Each click is reported to SensorsData analytics at the
     * end, or before the early return on the select-all refusal.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() { // 点击事件
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_send:
                    sendGift();
                    break;
                case R.id.layout_gift_root:
                    hideGiftUI();
                    break;
                case R.id.tv_recharge:
                    showRechargeUI();
                    break;
                case R.id.tv_count:
                    viewModel.showGiftCountSelectDialog(getActivity(), dataBinding.viewEmpty);
                    break;
                case R.id.switchGiftAll:
                    // 福袋礼物不许全选
                    if (!isSelectAllMode) {
                        // Only turning select-all on is checked; turning it off is always allowed,
                        // even with a blessing bag selected.
                        GiftBean giftBean = findSelectGift();
                        if (giftBean != null) {
                            if (giftBean.isBlessingBagGift()) {
                                ToastUtil.showToast("福袋礼物不可以赠送给别人哦~");
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }
                        }
                    }

                    changeSelectAllMode();
                    break;
                case R.id.ivBlindBoxGiftBanner:
                    showBlindBoxGiftInfo();
                    break;
                case R.id.viewTwelveCard:
                    TwelveCardHomeActivity.show(getActivity());
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
}
