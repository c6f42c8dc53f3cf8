package com.torrino.halo.ui.fragment.game.collection;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.SpaceItemDecoration;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.databinding.FragmentCollectGoodsBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.game.GameActivity;
import com.torrino.halo.ui.activity.game.GameGoodsTransActivity;
import com.torrino.halo.ui.adapter.game.CollectionGoodsListAdapter;
import com.torrino.halo.ui.fragment.game.GameGoodsFragment;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionCategory;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionInfo;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CollectionGoodsCountPopup;
import com.torrino.halo.ui.view.popup.CollectionGoodsShowerPopup;
import com.torrino.halo.ui.view.popup.GoodsInfoPopup;
import com.torrino.halo.viewmodel.CollectionGoodsViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionGoodsFragment extends BaseFragment<CollectionGoodsViewModel, FragmentCollectGoodsBinding> {

    public static CollectionGoodsFragment newInstance() {
        return new CollectionGoodsFragment();
    }

    private CollectionGoodsListAdapter adapter;
    private List<String> unReadList = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("event_collection_goods_info".equals(event)) {
            updateDataList();
        }
    }

    //接受到别人赠送的收藏
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimpleDataEvent event) {
        if ("event_collection_goods_tome".equals(event.getName())) {
            unReadList.add(event.getStringValue());
            adapter.notifyDataSetChanged();
            updateParentUnreadFlag();
        }
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        observeDataList();
    }

    private void observeDataList() {
        viewModel.rtmLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String signal) {
                sendCollectionGoodsMessage(signal);
            }
        });
    }

    private void setupView() {
        dataBinding.rvCollectGoods.setLayoutManager(new LinearLayoutManager(HaloApplication.getInstance()));
        adapter = new CollectionGoodsListAdapter();
        adapter.setUnReadList(unReadList);
        dataBinding.rvCollectGoods.setAdapter(adapter);
        dataBinding.rvCollectGoods.addItemDecoration(new SpaceItemDecoration(6, true));
        adapter.setSubItemClickListener(new CollectionSelectListener() {
            @Override
            public void onItemClick(CollectionCategory category, int index) {
                showGoodsPopup(category, index);
            }
        });
        updateDataList();
    }

    //显示数据
    private void updateDataList() {
        CollectionInfo collectionInfo = GameData.getInstance().getCollectionInfo();
        adapter.setNewData(collectionInfo != null ? collectionInfo.getList() : null);
        boolean isDataEmpty = adapter.getDataCount() == 0;
        dataBinding.itvCollectionEmpty.setVisibility(isDataEmpty ? View.VISIBLE : View.GONE);
        dataBinding.tvCollectionInfo.setVisibility(isDataEmpty ? View.GONE : View.VISIBLE);
    }

    //展示项目详情
    private void showGoodsPopup(CollectionCategory category, int index) {
        if (category == null || !category.isNotEmpty()) return;
        CollectionGoodsShowerPopup popup = new CollectionGoodsShowerPopup(getActivity());
        popup.show(category, index);
        updateParentFragmentMicrophoneUI(false);

        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == BasePopup.TAG_DISMISS) {
                    updateParentFragmentMicrophoneUI(true);
                    //移除已读未读
                    List<String> readList = popup.getReadList();
                    if (readList != null && readList.size() > 0 && unReadList != null) {
                        boolean isDataChanged = false;
                        for (int i = unReadList.size() - 1; i >= 0; i--) {
                            if (readList.contains(unReadList.get(i))) {
                                unReadList.remove(i);
                                isDataChanged = true;
                            }
                        }
                        if (isDataChanged) {
                            adapter.notifyDataSetChanged();
                            updateParentUnreadFlag();
                        }
                    }
                }
                if (FastClickInterceptor.getInstance().isTooFast(viewId + 10060)) return;
                CollectionGoods goods = popup.getGoods();
                if (goods != null) {
                    if (viewId == 1 || viewId == 2) {
                        showCollectionCountPopup(viewId, goods);
                    } else if (viewId == 3) {
                        showGoodsInfoPopup(goods);
                    }
                }
            }
        });
    }

    //显示转让或使用的道具个数交互窗口
    private void showCollectionCountPopup(int action, CollectionGoods goods) {
        CollectionGoodsCountPopup countPopup = new CollectionGoodsCountPopup(getActivity());
        countPopup.show(action, goods);
        countPopup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == 100) {
                    int count = countPopup.getCount();
                    if (action == 1) {//转让收藏
                        GameGoodsTransActivity.showCollection(getActivity(), goods, count);
                    } else if (action == 2) {//使用道具
                        viewModel.useCollectionGoods(goods, count);
                    }
                }
            }
        });
    }

    //显示道具详情并发送展示消息
    private void showGoodsInfoPopup(CollectionGoods goods) {
        GoodsInfoPopup goodsInfoPopup = new GoodsInfoPopup(getActivity());
        goodsInfoPopup.show(goods);
        String message = RtmGameMessage.buildCollectionShowMessage(goods);
        sendCollectionGoodsMessage(message);
    }

    //发送游戏消息
    private void sendCollectionGoodsMessage(String message) {
        GameActivity gameActivity = GameActivity.getGameActivity(getActivity());
        if (gameActivity != null) {
            gameActivity.sendGameMessage(message, true);
        }
    }

    private void updateParentFragmentMicrophoneUI(boolean isOpened) {
        Fragment fragment = getParentFragment();
        if (fragment == null || fragment.isHidden() || !(fragment instanceof GameGoodsFragment)) {
            return;
        }
        ((GameGoodsFragment) fragment).updateMicrophoneUI(isOpened);
    }

    private void updateParentUnreadFlag() {
        Fragment fragment = getParentFragment();
        if (fragment == null || fragment.isHidden() || !(fragment instanceof GameGoodsFragment)) {
            return;
        }
        ((GameGoodsFragment) fragment).updateCollectionUnreadCount(unReadList.size());
    }

    public int getUnreadCount() {
        return unReadList.size();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateDataList();
        } else {
            unReadList.clear();
            adapter.notifyDataSetChanged();
            updateParentUnreadFlag();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_collect_goods;
    }

    @Override
    protected CollectionGoodsViewModel initViewModel() {
        return new ViewModelProvider(this).get(CollectionGoodsViewModel.class);
    }

    @Override
    protected void showError(Object e) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) e);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
