/*
 * Binds each GiftBean into a GiftItemView cell and keeps at most one selected position. On every
 * bind the bean is marked as a bag gift when type is 2, the level display gets the same type, and
 * the cell is highlighted if its position equals selectIndex. A tap toggles selectIndex, redraws
 * all rows, then reports the bean and the new index to the listener. Cells stop their animation
 * when recycled.
 */
package com.torrino.halo.ui.activity.gift.adapter;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.gift.view.GiftItemView;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 礼物列表适配器
 */
public class GiftItemAdapter extends BaseSimpleAdapter<GiftBean> {
    /**
     * Read on every bind, so a change only shows after the rows are bound again.
     */
    private int type;//礼物类型，2 为背包礼物界面
    /**
     * -1 means nothing is selected; setSelectIndex does not refresh, so the caller must notify the
     * adapter.
     */
    private int selectIndex = -1;//当前选中的位置
    private GiftSelectListener selectListener;

    public void setType(int type) {
        this.type = type;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectListener(GiftSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_gift;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        GiftItemView itemView = (GiftItemView) holder.getView(R.id.gift_view);
        GiftBean data = getItem(position);
        // This writes to the shared bean, so its bag flag always follows this adapter's type when
        // the row is shown.
        data.setBagGift(type == 2);
        itemView.setupView(data);
        itemView.showGiftLevel(type, data);
        itemView.updateState(position == selectIndex);
        // position is captured at bind time; the full refresh below rebinds every row, so each
        // listener gets its current position again. Example: selectIndex 3, tapping 3 gives -1 and
        // tapping 5 gives 5.
        itemView.setOnClickListener(v -> {
            // 再次点击已选中的礼物则取消选中
            selectIndex = selectIndex == position ? -1 : position;
            // A full refresh is needed so the cell that was selected before loses its highlight.
            notifyDataSetChanged();
            if (selectListener != null) {
                // The index is -1 after a deselect, but data is still the tapped bean.
                selectListener.onSelect(data, selectIndex);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onViewRecycled(CommonViewHolder holder) {
        super.onViewRecycled(holder);
        GiftItemView giftView = (GiftItemView) holder.getView(R.id.gift_view);
        if (giftView != null) {
            giftView.stopAnim();
        }
    }

    public interface GiftSelectListener {
        void onSelect(GiftBean data, int index);
    }
}
