/*
 * Shows the player's game goods as a slide-up panel with an own-goods tab, a public tab and, when
 * GameData enables it, a collection tab hosted in a child fragment. Tab switches, EventBus notices
 * and reappearance all lead into updateGoods, which re-reads both lists from GameData. The
 * isShowPrivateGoods and isShowCollectionGoods flags decide which tab is highlighted and which
 * list the adapter gets. Tapping an item opens a popup whose buttons call the view model or the
 * hosting GameActivity. Closing plays an exit animation, then asks GameActivity to hide this
 * fragment and set its red dot from the remaining badges.
 */
package com.torrino.halo.ui.fragment.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameGoods;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.GridItemDecoration;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentGameGoodsBinding;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.game.GameGoodsTransActivity;
import com.torrino.halo.ui.adapter.game.GameGoodsListAdapter;
import com.torrino.halo.ui.fragment.game.collection.CollectionGoodsFragment;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.GoodsInfoPopup;
import com.torrino.halo.ui.view.popup.GoodsShowerPopup;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ArrayUtils;
import com.torrino.halo.utils.SystemUtil;
import com.torrino.halo.viewmodel.GameGoodsViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameGoodsFragment extends BaseFragment<GameGoodsViewModel, FragmentGameGoodsBinding> {
    private GameGoodsListAdapter adapter;
    private GoodsShowerPopup listPopup;
    private GoodsInfoPopup infoPopup;
    /**
     * True while the collection tab is selected, so updateGoods re-shows the collection view after
     * redrawing the two list tabs.
     */
    private boolean isShowCollectionGoods = false;
    /**
     * Chooses which list updateGoods hands to the adapter, and which tab badge an incoming change
     * event may light.
     */
    private boolean isShowPrivateGoods = true;
    private CollectionGoodsFragment collectionGoodsFragment;
    /**
     * Cleared and refilled on each updateGoods call rather than reallocated.
     */
    private List<GameGoods> privateGoodsList = new ArrayList<>();
    private List<GameGoods> publicGoodsList = new ArrayList<>();
    /**
     * Is true only during the update() call in initView, so the public-tab badge for existing
     * public goods is set on first display only.
     */
    private boolean isFirst = true;

    public static GameGoodsFragment newInstance() {
        return new GameGoodsFragment();
    }

    /**
     * EventBus delivers every posted String to both this method and onIMEvent, and each filters by
     * value. A public or private change lights the other tab's badge only when that tab is not on
     * screen, then refreshes. A plain goods change refreshes only while visible, because
     * onHiddenChanged refreshes on reappearance anyway.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if (StringUtils.equals(msg, "event_game_goods_change")) {
            if (!isHidden()) {
                updateGoods();
            }
        } else if (StringUtils.equals(msg, "event_game_goods_public")) {
            if (isShowPrivateGoods) {
                dataBinding.tvGoodsPublic.setBadgeCount(1);
            }
            updateGoods();
        } else if (StringUtils.equals(msg, "event_game_goods_private")) {
            if (!isShowPrivateGoods) {
                dataBinding.tvGoodsMine.setBadgeCount(1);
            }
            updateGoods();
        } else if (StringUtils.equals(msg, "event_collection_goods_info")) {
            updateCollectionCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMEvent(String msg) {
        if (StringUtils.equals(msg, "EVENT_MICROPHONE")) {
            dataBinding.microphoneView.updateMicrophoneUI();
        }
    }

    /**
     * A collection item sent to this user sets the collection tab badge to 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimpleDataEvent event) {
        if ("event_collection_goods_tome".equals(event.getName())) {
            updateCollectionUnreadCount(1);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_game_goods;
    }

    @Override
    protected GameGoodsViewModel initViewModel() {
        return new ViewModelProvider(this).get(GameGoodsViewModel.class);
    }

    /**
     * update() must run while isFirst is still true, so the first public badge can be set.
     * setupGoodsUI runs after it, so an open collection tab takes over the highlight that
     * updateGoods just drew. EventBus registration comes after the first refresh.
     */
    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);

        setupView();
        update();

        EventBus.getDefault().register(this);

        isFirst = false;

        setupGoodsUI();

        showEnterAnim();
    }

    @Override
    protected void initData() {
        observeDataList();
    }

    private void observeDataList() {
        // Messages built by view-model actions are forwarded to the game channel through
        // GameActivity.
        viewModel.rtmLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                sendGameGoodsMessage(msg);
            }
        });
        viewModel.liveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                // Any tag other than 2 ends an action. Dirty items are dropped from the shown list
                // at once, and the current tab's label is counted from the pruned list. For
                // example, 5 shown with 2 dirty gives a count of 3. The full lists are re-read
                // from GameData one second later, even when nothing was shown.
                if (event.getTag() != 2) {
                    List<GameGoods> list = adapter.data;
                    if (list != null && list.size() > 0) {
                        List<GameGoods> data = new ArrayList<>();
                        for (GameGoods goods : list) {
                            if (!goods.isDirty()) {
                                data.add(goods);
                            }
                        }
                        adapter.setNewData(data);
                        if (isShowPrivateGoods) {
                            dataBinding.tvGoodsMine.setText(String.format(getString(R.string.game_goods_mine), data.size()));
                        } else {
                            dataBinding.tvGoodsPublic.setText(String.format(getString(R.string.game_goods_public), data.size()));
                        }
                        toggleEmptyView();
                    }
                    updateGoodsDelay();
                }
            }
        });

        // Offsets the microphone view by the navigation bar height before it is initialised.
        dataBinding.microphoneView.setBottomHeight(SystemUtil.getNavigationBarHeight(getActivity()));
        dataBinding.microphoneView.init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dismissPopup();
            if (isShowCollectionGoods) {
                updateCollectionUnreadCount(0);
            }
        } else {
            updateGoods();
            showEnterAnim();
        }
    }

    private void showEnterAnim() {
        // Slides the root up from 420 dp below; showExitAnim uses the same distance.
        showBottomToTopAnim(dataBinding.layoutRoot, AppUtils.dp2px(420));
    }

    private void showExitAnim() {
        // hideGameGoodsUI and hideCollectionGoods wait for the animation to end, so the panel has
        // slid away before the activity hides the fragment.
        showTopToBottomAnim(dataBinding.layoutRoot, AppUtils.dp2px(420), true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hideGameGoodsUI();
                hideCollectionGoods();
            }
        });
    }

    private void updateGoodsDelay() {
        // Posted on a view so it runs on the main thread after 1000 ms. isAdded stops the refresh
        // if the fragment was detached in the meantime.
        dataBinding.tvEmpty.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                updateGoods();
            }
        }, 1000);
    }

    private void setupView() {
        // Four-column grid; GridItemDecoration gets the same column count and 10 dp spacing.
        dataBinding.rvGoods.setLayoutManager(new GridLayoutManager(context, 4));

        adapter = new GameGoodsListAdapter();
        dataBinding.rvGoods.setAdapter(adapter);

        int space = DisplayUtils.dp2px(context, 10);

        dataBinding.rvGoods.addItemDecoration(new GridItemDecoration(space, 0, space, space, 4));

        adapter.setOnItemListener(new OnItemClickListener<GameGoods>() {
            @Override
            public void onItemClick(GameGoods goods, int position) {
                // The throttle key is one constant for every item, so quick taps on different
                // items count as repeats of one another.
                if (FastClickInterceptor.getInstance().isCanClicked(23000)) {
                    showGoodsListPopup(position);
                }
            }
        });

        dataBinding.layoutRoot.setOnClickListener(clickListener);
        dataBinding.ivClose.setOnClickListener(clickListener);
        dataBinding.layoutTop.setOnClickListener(clickListener);
        dataBinding.tvGoodsMine.setOnClickListener(clickListener);
        dataBinding.tvGoodsPublic.setOnClickListener(clickListener);
        dataBinding.tvEmpty.setOnClickListener(clickListener);
        dataBinding.tvGoodsCollection.setOnClickListener(clickListener);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Throttled per view id, while the tracking call below runs even for rejected clicks.
            // layoutTop and tvEmpty match no case, so they are only tracked. The mine and public
            // tabs hide the collection child before switching lists.
            if(FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                switch (v.getId()) {
                    case R.id.layout_root:
                    case R.id.iv_close:
                        showExitAnim();
                        break;
                    case R.id.tv_goods_mine:
                        isShowCollectionGoods = false;
                        hideCollectionGoods();
                        showPrivateGoods();
                        break;
                    case R.id.tv_goods_public:
                        isShowCollectionGoods = false;
                        hideCollectionGoods();
                        showPublicGoods();
                        break;
                    case R.id.tv_goods_collection:
                        isShowCollectionGoods = true;
                        showCollectionGoods();
                        break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Refreshes both lists and clears the own-goods badge.
     */
    public void update() {
        updateGoods();
        dataBinding.tvGoodsMine.setBadgeCount(0);
    }

    private void showGoodsInfoPopup(GameGoods item) {
        // Besides opening the detail popup, broadcasts a show message for the item to the game
        // channel.
        infoPopup = new GoodsInfoPopup(getActivity());
        infoPopup.show(item);
        sendGameGoodsMessage(RtmGameMessage.buildGoodsShowMessage(item));
    }

    private void sendGameGoodsMessage(String msg) {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (gameActivity != null) {
            gameActivity.sendGameMessage(msg, true);
        }
    }

    /**
     * The popup gets the whole current list, the tapped position and whether that list is the
     * player's own. The microphone view stays hidden while the popup is open.
     */
    private void showGoodsListPopup(int position) {
        List<GameGoods> data = adapter.data;
        if (data == null || data.isEmpty()) return;

        GoodsShowerPopup popup = new GoodsShowerPopup(getActivity());
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // Checked before the throttle and goods checks, so the microphone view comes back
                // on every dismissal.
                if (viewId == BasePopup.TAG_DISMISS) {
                    dataBinding.microphoneView.setVisibility(View.VISIBLE);
                }
                // Each button gets its own throttle key derived from its id. Ids 0 to 4 map to
                // pick up, open the transfer screen, use, make public and show details. Each acts
                // on the item the popup currently shows.
                if (FastClickInterceptor.getInstance().isTooFast(viewId + 10260)) return;
                GameGoods goods = popup.getGoods();
                if (goods == null) return;
                if (viewId == 0) {
                    viewModel.pickupGoods(goods);
                } else if (viewId == 1) {
                    GameGoodsTransActivity.show(getActivity(), goods);
                } else if (viewId == 2) {
                    viewModel.useGoods(goods);
                } else if (viewId == 3) {
                    viewModel.publicGoods(goods);
                }  else if (viewId == 4) {
                    showGoodsInfoPopup(goods);
                }
            }
        });
        popup.show(data, position, isShowPrivateGoods);

        dataBinding.microphoneView.setVisibility(View.GONE);
        // Kept so that dismissPopup can close it when the fragment is hidden or destroyed.
        listPopup = popup;
    }

    public void updateMicrophoneUI(boolean show) {
        dataBinding.microphoneView.setVisibility(show? View.VISIBLE: View.GONE);
    }

    public void updateCollectionUnreadCount(int count) {
        dataBinding.tvGoodsCollection.setBadgeCount(count);
    }

    private void showPrivateGoods() {
        isShowPrivateGoods = true;
        dataBinding.tvGoodsMine.setBadgeCount(0);
        updateGoods();
    }

    private void showPublicGoods() {
        isShowPrivateGoods = false;
        dataBinding.tvGoodsPublic.setBadgeCount(0);
        updateGoods();
    }

    private void updateGoods() {
        // Highlights the selected list tab, refills both lists from GameData, labels both tabs
        // with their counts and shows the selected list. If the collection tab is selected,
        // showCollectionGoods then moves the highlight there and shows the child again.
        dataBinding.tvGoodsMine.setBackgroundResource(isShowPrivateGoods? R.drawable.bg_transparent_white_30_33 : 0);
        dataBinding.tvGoodsPublic.setBackgroundResource(isShowPrivateGoods? 0 :R.drawable.bg_transparent_white_30_33);

        privateGoodsList.clear();
        ArrayUtils.addAll(privateGoodsList, GameData.getInstance().findPrivateGoodsList());
        publicGoodsList.clear();
        ArrayUtils.addAll(publicGoodsList, GameData.getInstance().findPublicGoodsList());
        List<GameGoods> data = isShowPrivateGoods? privateGoodsList : publicGoodsList;

        dataBinding.tvGoodsPublic.setText(String.format(getString(R.string.game_goods_public), ArrayUtils.arrayLength(publicGoodsList)));
        dataBinding.tvGoodsMine.setText(String.format(getString(R.string.game_goods_mine), ArrayUtils.arrayLength(privateGoodsList)));

        if (isFirst && publicGoodsList.size() > 0) {
            dataBinding.tvGoodsPublic.setBadgeCount(1);
        }

        adapter.setNewData(data);

        toggleEmptyView();

        if (isShowCollectionGoods) {
            showCollectionGoods();
        }
    }

    private void toggleEmptyView() {
        // Swaps between the grid and the empty text by adapter count, so it has to follow each
        // setNewData.
        if (adapter.getDataCount() == 0) {
            dataBinding.rvGoods.setVisibility(View.GONE);
            dataBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            dataBinding.rvGoods.setVisibility(View.VISIBLE);
            dataBinding.tvEmpty.setVisibility(View.GONE);
        }
    }

    private void hideGameGoodsUI() {
        // Unread collection items count toward the red dot only when the feature is open, the
        // child is attached and the collection tab is not showing. For example, no list badge plus
        // 3 unread in an unselected collection tab turns the dot on; the same 3 with that tab
        // showing do not. Nothing happens without a GameActivity.
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (gameActivity != null) {
            int collectionCount = isShowCollectionGoods || !GameData.getInstance().isCollectionGoodsOpened()
                    || collectionGoodsFragment == null || !collectionGoodsFragment.isAdded()? 0 : collectionGoodsFragment.getUnreadCount();
            boolean hasGoods = dataBinding.tvGoodsMine.isShowBadge() || dataBinding.tvGoodsPublic.isShowBadge() || collectionCount > 0;
            gameActivity.updateGoodsRedDot(hasGoods);
            gameActivity.hideGameGoodsFragment();
        }
    }

    private void dismissPopup() {
        // The fields are nulled after dismissal, so a later call skips them.
        if (infoPopup != null && infoPopup.isShowing()) {
            infoPopup.dismissPopup();
            infoPopup = null;
        }
        if (listPopup != null && listPopup.isShowing()) {
            listPopup.dismissPopup();
            listPopup = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
        dismissPopup();
    }

    private void setupGoodsUI() {
        // An open collection feature makes collection the first tab shown. The mine and public
        // tabs appear only when the goods module is enabled.
        boolean open = GameData.getInstance().isCollectionGoodsOpened();
        dataBinding.tvGoodsCollection.setVisibility(open? View.VISIBLE : View.GONE);
        if (open) {
            isShowCollectionGoods = true;
            showCollectionGoods();
        }

        boolean show = GameData.getInstance().isGoodsModuleEnable();
        dataBinding.tvGoodsMine.setVisibility(show? View.VISIBLE : View.GONE);
        dataBinding.tvGoodsPublic.setVisibility(show? View.VISIBLE : View.GONE);
    }

    private void updateCollectionCount() {
        // The collection tab label takes its count from GameData.
        int count = GameData.getInstance().getCollectionCount();
        dataBinding.tvGoodsCollection.setText(String.format("我的藏品(%s)", count));
    }

    private void showCollectionGoods() {
        // Clears the list-tab highlights and shows the child collection fragment. It is added to
        // layout_collection only when it does not exist or is no longer attached.
        // commitAllowingStateLoss lets the transaction run after state is saved, though it may
        // then be lost on restore.
        dataBinding.tvGoodsMine.setBackgroundResource(0);
        dataBinding.tvGoodsPublic.setBackgroundResource(0);
        dataBinding.tvGoodsCollection.setBackgroundResource(R.drawable.bg_transparent_white_30_33);
        updateCollectionCount();
        dataBinding.layoutCollection.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (collectionGoodsFragment != null && collectionGoodsFragment.isAdded()) {
            transaction.show(collectionGoodsFragment).commitAllowingStateLoss();
        } else {
            collectionGoodsFragment = CollectionGoodsFragment.newInstance();
            transaction.add(R.id.layout_collection, collectionGoodsFragment).commitAllowingStateLoss();
        }
    }


    private void hideCollectionGoods() {
        // Hides the child only while it is visible, but always hides its container.
        dataBinding.tvGoodsCollection.setBackgroundResource(0);
        if (collectionGoodsFragment != null) {
            if (!collectionGoodsFragment.isHidden()) {
                getChildFragmentManager().beginTransaction().hide(collectionGoodsFragment).commitAllowingStateLoss();
            }
        }
        dataBinding.layoutCollection.setVisibility(View.GONE);
    }

    @Override
    protected void showError(Object o) {
        // Errors passed here must be Throwable instances for the cast to succeed.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }
}
