/*
 * Lets the user reorder NFTs by dragging them in a three-column grid that can fill the screen,
 * then hands back the new order. show copies the given list and builds the popup once. onCreate
 * gives that copy to the adapter and starts a drag from a long press. The touch callback moves
 * items inside the adapter's list as they pass each other. Save collects each item's order ID in
 * the current order, passes the IDs to OnSortListener and dismisses; back only dismisses.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.nft.adapter.NftSortAdapter;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.view.recycler.RecyclerItemTouchCallback;
import com.torrino.halo.utils.OnRecyclerItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NftSortPopup extends BasePopup {

    private InnerSortPopup popup;
    private OnSortListener onSortListener;

    private List<NftInfo> nftList;

    public void setOnSortListener(OnSortListener onSortListener) {
        this.onSortListener = onSortListener;
    }

    public NftSortPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * A null or empty list leaves nftList unchanged. A non-empty list is copied, so the adapter
     * never receives the caller's own list object.
     */
    public void show(List<NftInfo> list) {
        if (list != null && list.size() > 0) {
            nftList = new ArrayList<>(list);
        }
        if (popup == null) {
            popup = new InnerSortPopup(context);
            // Blurred background, a zero-length animation and no navigation bar.
            new XPopup.Builder(context)
                    .hasBlurBg(true)
                    .animationDuration(0)
                    .hasNavigationBar(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerSortPopup extends CenterPopupView {
        private RecyclerItemTouchCallback recyclerItemTouchCallback;
        private ItemTouchHelper itemTouchHelper;
        private NftSortAdapter adapter;
        public InnerSortPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerItemTouchCallback = new RecyclerItemTouchCallback();
            recyclerItemTouchCallback.setScale(1.02f);
            recyclerItemTouchCallback.setSwipeCallback(new RecyclerItemTouchCallback.OnSwipeCallback() {
                @Override
                public void onSwiped(int oldPosition, int targetPosition) {
                    NftInfo oldInfo = adapter.getItem(oldPosition);
                    NftInfo newInfo = adapter.getItem(targetPosition);

                    if(oldInfo != null && newInfo != null) {
                        List<NftInfo> list = adapter.getList();
                        list.remove(oldPosition);
                        list.add(targetPosition, oldInfo);

                        adapter.notifyItemMoved(oldPosition, targetPosition);
                    }

                }

                @Override
                public void onEnd() {

                }
            });
            // The helper is attached to the recycler below, only after the adapter is set.
            itemTouchHelper = new ItemTouchHelper(recyclerItemTouchCallback);

            findViewById(R.id.ivBack).setOnClickListener(clickListener);
            findViewById(R.id.tvSave).setOnClickListener(clickListener);

            adapter = new NftSortAdapter();
            adapter.setList(nftList);
            RecyclerView recyclerView = (RecyclerView) (findViewById(R.id.viewRecycler));
            // Three columns; drag positions are indexes in this grid's flat list.
            recyclerView.setLayoutManager(new GridLayoutManager(NftSortPopup.this.context, 3));
            recyclerView.setAdapter(adapter);
            itemTouchHelper.attachToRecyclerView(recyclerView);

            // 长按开始拖动排序
            recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                }

                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh) {
                    // Drags begin only on a long press; a plain tap does nothing.
                    itemTouchHelper.startDrag(vh);
                }
            });

        }


        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvSave: {
                        sort();
                        break;
                    }
                    case R.id.ivBack: {
                        dismiss();
                        break;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * Reads the adapter's list, which onSwiped has reordered, and maps each item to getOrderId
         * in that order. A null or empty list skips the callback, but the popup is dismissed
         * either way.
         */
        private void sort() {
            List<NftInfo> list = adapter.getList();
            if (list != null && list.size() > 0) {
                List<String> orderList = new ArrayList<>();
                for (NftInfo info : list) {
                    orderList.add(info.getOrderId());
                }

                if (onSortListener != null) {
                    onSortListener.onSort(orderList);
                }
            }
            dismiss();
        }

        /**
         * Uses the application's screen size as the limits so the centred popup can take the whole
         * screen.
         */
        @Override
        protected int getMaxHeight() {
            return HaloApplication.getInstance().screenHeight;
        }

        @Override
        protected int getMaxWidth() {
            return HaloApplication.getInstance().screenWidth;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_nft_sort;
        }
    }

    /**
     * Receives the order IDs in the order now displayed.
     */
    public interface OnSortListener {
        void onSort(List<String> orderList);
    }
}
