/*
 * Shows one grid page of gifts for a given type and tag, filled from the GiftDataCenter singleton
 * and kept current by string events from the default EventBus. newInstance stores the type and tag
 * as arguments. initView reads them back, builds the four-column grid and its adapter, and only
 * then registers for events; initData then loads the first list. A tap on an item is rebroadcast
 * as a "gift_item_choice" SimpleDataEvent, and the host reads or clears the current selection
 * through findSelectGift and unSelect. Registration is removed again in onDestroyView.
 */
package com.torrino.halo.ui.activity.gift.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.GridItemDecoration;
import com.torrino.halo.databinding.FragmentGiftPageBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.gift.GiftDataCenter;
import com.torrino.halo.ui.activity.gift.adapter.GiftItemAdapter;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.viewmodel.GiftViewModel;
import com.torrino.halo.ui.view.recycler.RecyclerViewPager;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.base.BaseFragment;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftPageFragment extends BaseFragment<GiftViewModel, FragmentGiftPageBinding> {

    public static final int TYPE_NORMAL = 0;    //普通礼物
    public static final int TYPE_SPECIAL = 1;   //特殊礼物
    public static final int TYPE_PACKAGE = 2;

    private int type = TYPE_NORMAL;
    private int tagId = 0;

    private GiftItemAdapter adapter;


    /**
     * Runs on the main thread because every branch touches the adapter or views.
     * "gift_list_update" reloads any page and "gift_bag_update" reloads only package pages.
     * "gift_list_changed" only redraws package pages. The join-group and blessing events redraw
     * every page from the data it already holds, without reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleDataEvent(String eventName) {

        if (StringUtils.equals(eventName, "gift_list_update")) {
            findGiftList();
        } else if (StringUtils.equals(eventName, "gift_list_changed")) {
            if (adapter != null && TYPE_PACKAGE == type) {
                adapter.notifyDataSetChanged();
            }
        } else if (StringUtils.equals(eventName, "gift_join_group")) {

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        } else if (StringUtils.equals(eventName, "gift_bag_update")) {

            if (type == TYPE_PACKAGE) {
                findGiftList();
            }
        } else if ("gift_blessing_update".equals(eventName)) {

            //如果是应援包有变化，也需要刷新
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static GiftPageFragment newInstance(int type) {
        return newInstance(type, 0);
    }

    public static GiftPageFragment newInstance(int type, int tagId) {
        GiftPageFragment fragment = new GiftPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("tagId", tagId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_gift_page;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.type = arguments.getInt("type", TYPE_NORMAL);
            // A missing tagId falls back to TYPE_NORMAL, which is 0, the same tag that
            // newInstance(type) stores.
            this.tagId = arguments.getInt("tagId", TYPE_NORMAL);
        }

        // setupView must run before any findGiftList call, because findGiftList does nothing while
        // adapter is null. Registering afterwards means no event can arrive before the grid and
        // adapter exist.
        setupView();

        // The isRegistered check keeps a second initView from registering twice; EventBus throws
        // when an object is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        findGiftList();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops later events from reaching dataBinding
        // after the view has been destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    private void findGiftList() {

        // The list is looked up again on every call, so a reload picks up whatever the data center
        // holds for this type and tag at that moment.
        List<GiftBean> data = GiftDataCenter.getInstance().findGifts(type, tagId);

        if (adapter != null) {
            adapter.setList(data);
            adapter.notifyDataSetChanged();

            //区分列表的展示方式
            boolean isEmpty = adapter.getItemCount() == 0;
            dataBinding.rvGiftList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            dataBinding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        }
    }


    private void setupView() {
        dataBinding.emptyView.setEmptyImage(R.mipmap.empty_no_gift);

        HaloApplication application = HaloApplication.getInstance();

        RecyclerViewPager rvGiftList = dataBinding.rvGiftList;
        rvGiftList.setDisableDoubleTouch(true);

        // Four columns; the decoration below is given the same span count, so both numbers must
        // change together.
        GridLayoutManager layoutManager = new GridLayoutManager(application, 4);
        rvGiftList.setLayoutManager(layoutManager);

        // 10 dp is converted to pixels once and used for all four edges of each cell.
        int offset = AppUtils.dp2px(10);
        GridItemDecoration itemDecoration = new GridItemDecoration(offset, offset, offset, offset, 4);
        rvGiftList.addItemDecoration(itemDecoration);

        adapter = new GiftItemAdapter();
        rvGiftList.setAdapter(adapter);
        adapter.setType(type);
        adapter.setSelectListener(selectListener);
    }


    /**
     * Forwards a tap as a "gift_item_choice" event. When position is negative or giftBean is null,
     * the event is still posted, but with no item id or object set on it.
     */
    private GiftItemAdapter.GiftSelectListener selectListener = new GiftItemAdapter.GiftSelectListener() {
        @Override
        public void onSelect(GiftBean giftBean, int position) {
            SimpleDataEvent simpleDataEvent = new SimpleDataEvent("gift_item_choice", null);
            if (position >= 0 && giftBean != null) {
                simpleDataEvent.setLongValue(giftBean.getItemId());
                simpleDataEvent.setObjectValue(giftBean);
            }
            EventBus.getDefault().post(simpleDataEvent);
        }
    };

    /**
     * Clears the selection by setting the index to -1 and redraws only when something was
     * selected, so calling it with no selection costs nothing.
     */
    public void unSelect() {
        if (adapter != null && adapter.getSelectIndex() != -1) {
            adapter.setSelectIndex(-1);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null when there is no adapter, when nothing is selected (index -1), or when the
     * stored index is past the current list, for example index 5 after a reload left 3 items.
     */
    public GiftBean findSelectGift() {
        if (adapter != null) {
            int selectIndex = adapter.getSelectIndex();
            if (selectIndex >= 0 && selectIndex < adapter.getItemCount()) {
                return adapter.getItem(selectIndex);
            }
        }
        return null;
    }

    @Override
    protected GiftViewModel initViewModel() {
        return new ViewModelProvider(this).get(GiftViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        // The error object is cast to Throwable, so any other type passed here throws
        // ClassCastException.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }
}
