/*
 * Shows the goods just rewarded in a horizontal list, with an OK button that closes the popup.
 * show stores the list and, on its first call, builds the inner popup through XPopup. The builder
 * is set to close on outside touch or back, destroy the view on dismiss, and use
 * HaloPopupAnimator. onCreate passes rewardList to the adapter, which draws each item's name,
 * cover and count. Closing through dismiss reports TAG_DISMISS to viewClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.SpaceItemHDecoration;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;
import com.torrino.halo.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CollectionRewardPopup extends BasePopup {

    private InnerPopup popup;
    /**
     * Set in show before the popup exists, because onCreate reads it when it fills the adapter.
     */
    private List<CollectionGoods> rewardList;

    public CollectionRewardPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(List<CollectionGoods> rewardList) {
        this.rewardList = rewardList;
        // The popup is built and attached only while none exists; if one does, the call only shows
        // it again.
        if (null == popup) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {

        private CollectionRewardAdapter adapter;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            findViewById(R.id.tvOK).setOnClickListener(clickListener);

            adapter = new CollectionRewardAdapter();
            adapter.setList(rewardList);

            RecyclerView rvRewardList = findViewById(R.id.rvRewardList);
            rvRewardList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Adds 10dp gaps between the horizontal reward cards.
            rvRewardList.addItemDecoration(new SpaceItemHDecoration(AppUtils.dp2px(10), true));
            rvRewardList.setAdapter(adapter);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_collection_reward;
        }

        @Override
        protected int getMaxWidth() {
            // Allows the centred content to be as wide as the screen width stored on the
            // application instance.
            return HaloApplication.getInstance().screenWidth;
        }

        @Override
        public void dismiss() {
            // Closes first and then sends TAG_DISMISS, so the listener is told after the OK button
            // or any other call to dismiss.
            super.dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {

                int id = v.getId();

                // OK is the only button handled here, and it only closes the popup.
                if (id == R.id.tvOK) {
                    dismiss();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }


    private class CollectionRewardAdapter extends BaseSimpleAdapter<CollectionGoods> {

        @Override
        protected int getItemLayout() {
            return R.layout.item_collection_reward;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            CollectionGoods goods = getItem(position);
            holder.setText(R.id.tvGoodsName, goods.getItemName());
            holder.loadImage(goods.getImage(), R.mipmap.cover_default, R.id.ivGoodsCover);
            holder.setText(R.id.tvGoodsCount, String.valueOf(goods.getNum()));
            // The count label shows only for positive numbers. Example: num 3 shows "3", while 0
            // hides the label.
            holder.setVisibility(R.id.tvGoodsCount, goods.getNum() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
