/*
 * Shows a full-width pager for browsing one collection category's goods, with the neighbouring
 * categories joined on at both ends. processData copies the category's goods into goodsList. It
 * puts the last item of the previous category (last) at index 0 and adds the first item of the
 * next category (first) at the end, when those categories exist. Swiping onto either borrowed page
 * reloads the pager with that neighbouring category. current is an index into goodsList including
 * the borrowed page, while the indicator counts only the category's own goods. Viewed item ids
 * collect in readList, action buttons report 1, 2 or 3 to viewClickListener, and every dismiss
 * reports TAG_DISMISS.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionCategory;
import com.torrino.halo.ui.fragment.game.collection.bean.CollectionGoods;
import com.torrino.halo.ui.view.DragMicrophoneLayout;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.recycler.RecyclerViewPager;
import com.torrino.halo.utils.GlideUtil;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectionGoodsShowerPopup extends BasePopup {

    /**
     * First goods of the next category, added as the final page of goodsList; null when there is
     * no non-empty next category.
     */
    private CollectionGoods first;
    /**
     * Last goods of the previous category, placed at index 0 of goodsList; null when there is no
     * non-empty previous category.
     */
    private CollectionGoods last;

    private CollectionCategory preCollection;
    private CollectionCategory nextCollection;

    private String categoryName = "";
    private List<CollectionGoods> goodsList;
    /**
     * Index into goodsList, so when last is set, index 0 is the borrowed page and the category's
     * own goods start at 1.
     */
    private int current;
    private InnerImageShowerPopup popup;
    /**
     * Ids are stored as strings, and each is added once because recodeReadId checks contains
     * before adding.
     */
    private List<String> readList = new ArrayList<>();//读过的物品ID

    public CollectionGoodsShowerPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * Sets the raw goodsList index, including the borrowed leading page, unlike the index passed
     * to show.
     */
    public void setPosition(int position) {
        this.current = position;
    }

    public void show(CollectionCategory category, int current) {
        this.current = current;
        processData(category);

        //有前一个合集
        if (preCollection != null && last != null) {
            // The caller's index counts only the category's own goods. Example: 2 becomes 3
            // because index 0 now holds the previous category's last item.
            this.current++;
        }

        if (null == popup) {
            popup = new InnerImageShowerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .moveUpToKeyboard(false) //输入框不再移动
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private void processData(CollectionCategory category) {
        this.categoryName = category.getScriptName();
        List<CollectionGoods> goodsList = category.getGoods();
        // For an empty category only categoryName changes; goodsList, first, last and both
        // neighbour categories keep their values from the previous call.
        if (goodsList == null || goodsList.isEmpty()) {
            return;
        }

        //保存新的数据
        this.goodsList = new ArrayList<>(goodsList);

        //查找上一个合集
        preCollection = GameData.getInstance().findPreCollection(category.getScriptName());
        if (preCollection != null && preCollection.isNotEmpty()) {
            //增加前一个合集的最后一份道具
            last = preCollection.getGoods().get(preCollection.getGoods().size() - 1);
            this.goodsList.add(0, last);
        } else {
            last = null;
        }

        //查找下一个合集
        nextCollection = GameData.getInstance().findNextCollection(category.getScriptName());
        if (nextCollection != null && nextCollection.isNotEmpty()) {
            //增加下一个合集的第一份道具
            first = nextCollection.getGoods().get(0);
            this.goodsList.add(first);
        } else {
            first = null;
        }
    }

    public CollectionGoods getGoods() {
        // Returns null while no goods are loaded or when current falls outside the list.
        if (goodsList != null && current >= 0 && current < goodsList.size()) {
            return goodsList.get(current);
        }
        return null;
    }

    public List<String> getReadList() {
        return readList;
    }

    private class InnerImageShowerPopup extends CenterPopupView {
        private RecyclerViewPager recyclerViewPager;
        private DragMicrophoneLayout microphoneView;
        private ImageAdapter adapter;
        private IndicatorView indicatorView;
        private TextView tvCategoryName, tvGoodsName, tvGoodsInfo, tvTransGoods, tvUseGoods, tvShowGoods;


        public InnerImageShowerPopup(Context context) {
            super(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_collection_goods_shower;
        }

        @Override
        protected int getMaxWidth() {
            return XPopupUtils.getScreenWidth(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerViewPager = findViewById(R.id.rv_list);
            indicatorView = findViewById(R.id.indicator_view);
            tvCategoryName = findViewById(R.id.tv_category_name);
            tvGoodsName = findViewById(R.id.tv_goods_name);
            tvGoodsInfo = findViewById(R.id.tv_goods_info);
            tvTransGoods = findViewById(R.id.tv_goods_trans);
            tvUseGoods = findViewById(R.id.tv_goods_use);
            tvShowGoods = findViewById(R.id.tv_goods_show);
            tvTransGoods.setOnClickListener(clickListener);
            tvUseGoods.setOnClickListener(clickListener);
            tvShowGoods.setOnClickListener(clickListener);
            findViewById(R.id.root_view).setOnClickListener(clickListener);
            findViewById(R.id.pager_root).setOnClickListener(clickListener);
            findViewById(R.id.layout_top).setOnClickListener(clickListener);
            findViewById(R.id.layout_bottom).setOnClickListener(clickListener);

            setupIndicatorView();

            recyclerViewPager.setPageSelectedWhenIdle(false);
            recyclerViewPager.setDisableDoubleTouch(true);//快速点击屏蔽

            recyclerViewPager.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recyclerViewPager.setAdapter(adapter = new ImageAdapter());
            // The adapter gets the same goodsList built by processData; the reset methods later
            // swap in the rebuilt list.
            adapter.setList(goodsList);
            adapter.notifyDataSetChanged();

            recyclerViewPager.setPageChangeListener(new RecyclerViewPager.OnPageChangeListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int state) {

                }

                @Override
                public void onScrolled(RecyclerView view, int scrollX, int scrollY) {

                }

                @Override
                public void onPageSelected(int position) {

                    recodeReadId(position);


                    //滚动到下一个合集，重置数据
                    if (nextCollection != null && first != null && position == adapter.getItemCount() - 1) {
                        resetCollectionNext();
                    } else if (preCollection != null && last != null && position == 0) {
                        resetCollectionPre();
                    } else {
                        current = position;
                        updateIndicator();
                    }

                    // Runs after any branch, so the texts and buttons always reflect current,
                    // including after a category switch.
                    updateCurrent();
                }
            });

            updateCurrent();

            //滚动到当前位置
            recyclerViewPager.scrollToPosition(current);
            //更新指示器
            updateIndicator();

            microphoneView = findViewById(R.id.microphone_view);
            microphoneView.init();

            // Marks the first page shown as read as well as each later page that gets selected.
            recodeReadId(current);
        }

        private void updateIndicator() {
            // Converts current to a dot index by skipping the borrowed leading page. Example: with
            // last set, goodsList index 3 is dot 2.
            indicatorView.onPageChanged(last != null && current > 0 ? current - 1 : current);
        }

        private void recodeReadId(int position) {
            CollectionGoods goods = adapter.getItem(position);
            if (goods != null) {
                String itemId = String.valueOf(goods.getItemId());
                if (!readList.contains(itemId)) {
                    readList.add(itemId);
                }
            }
        }

        private void setupIndicatorView() {

            // Counts only the category's own goods. Example: 4 own goods with both neighbours
            // gives a list of 6 and 4 dots.
            int pagerCount = goodsList == null ? 0 : goodsList.size();

            //去掉下一个合集的第一份道具
            if (pagerCount > 0 && first != null) {
                pagerCount--;
            }

            //去掉上一个合集的最后一份道具
            if (pagerCount > 0 && last != null) {
                pagerCount--;
            }

            indicatorView.setupView(context, pagerCount);
        }

        private void updateCurrent() {
            tvCategoryName.setText(categoryName);
            CollectionGoods goods = getGoods();
            if (goods != null) {
                tvGoodsName.setText(goods.getItemName());
                tvGoodsInfo.setText(goods.getIntro());
                tvTransGoods.setEnabled(goods.isCanTrans());
                tvShowGoods.setEnabled(goods.isCanShow());
                tvUseGoods.setEnabled(goods.isCanUse());
            }
        }

        private void resetCollectionNext() {
            //更新数据
            processData(nextCollection);
            //有上一个合集
            if (last != null) {
                // Index 1 skips the borrowed leading page, so the view opens on the new category's
                // first own item, which is dot 0.
                current = 1;
            }
            setupIndicatorView();
            adapter.setListAndNotify(goodsList);
            indicatorView.onPageChanged(0);
            recyclerViewPager.scrollToPosition(current);
        }

        private void resetCollectionPre() {
            //更新数据
            processData(preCollection);

            // Aims at the new category's last own item. Example: 3 own goods with both neighbours
            // gives a list of 5, so current is 4 and then 3.
            current = goodsList == null ? 0 : goodsList.size() - 1;
            //有下一个合集
            if (first != null) {
                current--;
            }
            setupIndicatorView();
            adapter.setListAndNotify(goodsList);
            updateIndicator();
            recyclerViewPager.scrollToPosition(current);
        }

        /**
         * Each page loads the goods image with a rounded corner of 4 into a PhotoView; tapping the
         * photo closes the popup.
         */
        class ImageAdapter extends BaseSimpleAdapter<CollectionGoods> {

            @Override
            protected int getItemLayout() {
                return R.layout.item_baner;
            }

            @Override
            public void onBindViewHolder(CommonViewHolder holder, int position) {
                PhotoView photoView = holder.getView(R.id.iv_cover);
                CollectionGoods imageBean = getItem(position);
                GlideUtil.loadWithRoundMode(CollectionGoodsShowerPopup.this.context, imageBean.getImage(), R.mipmap.cover_default, photoView, 4);
                photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(ImageView view, float x, float y) {
                        dismiss();
                    }
                });
            }
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that come too quickly are dropped but are still sent to tracking.
                if (FastClickInterceptor.getInstance().isTooFast(v.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                switch (v.getId()) {
                    // Taps on the background areas close the popup. pager_root has a listener but
                    // matches no case, so a tap there is only tracked.
                    case R.id.root_view:
                    case R.id.layout_top:
                    case R.id.layout_bottom:
                        dismiss();
                        break;
                    case R.id.tv_goods_trans:
                        onPopupItemClick(1, true);
                        break;
                    case R.id.tv_goods_use:
                        onPopupItemClick(2, true);
                        break;
                    case R.id.tv_goods_show:
                        onPopupItemClick(3, true);
                        break;


                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * Closes first and then reports the action. Because dismiss also reports, the listener
         * gets TAG_DISMISS before 1, 2 or 3.
         */
        private void onPopupItemClick(int action, boolean isDestroy) {
            if (isDestroy)
                dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(action);
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // Runs on every close made through this method, including photo taps, background taps
            // and action buttons.
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }
    }

}
