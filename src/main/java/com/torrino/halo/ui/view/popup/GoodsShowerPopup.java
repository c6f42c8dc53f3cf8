/*
 * Shows a full-screen, horizontally paged viewer of goods images, with the name, intro and action
 * buttons of the goods on screen. show copies the list, records the start index and mode, builds
 * the inner popup once and shows it; the inner popup's onCreate then binds the adapter, scrolls to
 * that index and wires the buttons. The index current is shared: page swipes write it, getGoods
 * reads it, and updateCurrent refreshes labels and button states from it. Every action reaches the
 * caller through viewClickListener as an integer code, and any dismissal also sends TAG_DISMISS.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameGoods;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.DragMicrophoneLayout;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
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

public class GoodsShowerPopup extends BasePopup {

    /**
     * Set on each show call and read in onCreate: true shows both option layouts and hides
     * pick-up, false does the reverse.
     */
    private boolean isPrivateMode;
    /**
     * Index into goodsList of the goods on screen; written by show, setPosition and page changes,
     * and checked against the list bounds in getGoods.
     */
    private int current;
    private List<GameGoods> goodsList;
    /**
     * Image of each goods, in list order; only its size is read here, to set the indicator's dot
     * count.
     */
    private List<Object> images;
    /**
     * Built on the first show with a non-empty list and kept, so later calls reuse the same popup
     * view.
     */
    private InnerImageShowerPopup popup;

    public GoodsShowerPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void setPosition(int current) {
        this.current = current;
    }

    /**
     * A null or empty list does nothing at all, leaving earlier state and any open popup
     * untouched. The list is copied, so later changes to the caller's list do not shift the
     * indices used by getGoods.
     */
    public void show(List<GameGoods> list, int pos, boolean isPrivate) {
        if (list != null && !list.isEmpty()) {
            this.current = pos;
            this.isPrivateMode = isPrivate;
            goodsList = new ArrayList<>(list);
            images = new ArrayList<>();
            for (GameGoods gg : list) {
                images.add(gg.getImage());
            }

            // Only the first call goes through XPopup.Builder; after that the stored popup is
            // shown directly.
            if (popup == null) {
                popup = new InnerImageShowerPopup(context);
                new XPopup.Builder(context)
                        .hasNavigationBar(true)
                        .navigationBarColor(Color.BLACK)
                        .moveUpToKeyboard(false)
                        .asCustom(popup)
                        .show();
            }
            popup.show();
        }
    }

    /**
     * Returns null when no list has been shown or current is out of range, e.g. current 3 with 3
     * goods; updateCurrent and showDialog skip their work on null.
     */
    public GameGoods getGoods() {
        if (goodsList != null && current >= 0 && current < goodsList.size()) {
            return goodsList.get(current);
        }
        return null;
    }

    private class InnerImageShowerPopup extends CenterPopupView {
        private RecyclerViewPager recyclerViewPager;
        private IndicatorView indicatorView;
        private TextView tvGoodsName, tvGoodsInfo;
        private TextView tvPickupGoods, tvTransGoods, tvUseGoods, tvPublicGoods, tvShowGoods;
        private DragMicrophoneLayout microphoneView;
        private ImageAdapter adapter;

        /**
         * Shared by the five action buttons and four layout areas. A click judged too fast for the
         * same view id is only tracked and ignored; otherwise background areas dismiss, pick-up,
         * transfer and show send codes 0, 1 and 4 at once, and use and open send 2 and 3 only
         * after a confirmation dialog. A click on pager_root matches no case and is only tracked.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickInterceptor.getInstance().isTooFast(view.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                switch (view.getId()) {
                    case R.id.root_view:
                    case R.id.layout_bottom:
                    case R.id.layout_top:
                        dismiss();
                        break;
                    case R.id.tv_goods_pick_up:
                        onPopupItemClick(0, true);
                        break;
                    case R.id.tv_goods_use:
                        showDialog(2);
                        break;
                    case R.id.tv_goods_open:
                        showDialog(3);
                        break;
                    case R.id.tv_goods_trans:
                        onPopupItemClick(1, true);
                        break;
                    case R.id.tv_goods_show:
                        onPopupItemClick(4, true);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        public InnerImageShowerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerViewPager = findViewById(R.id.rv_list);
            indicatorView = findViewById(R.id.indicator_view);
            tvGoodsName = findViewById(R.id.tv_goods_name);
            tvGoodsInfo = findViewById(R.id.tv_goods_info);
            tvPickupGoods = findViewById(R.id.tv_goods_pick_up);
            tvTransGoods = findViewById(R.id.tv_goods_trans);
            tvUseGoods = findViewById(R.id.tv_goods_use);
            tvPublicGoods = findViewById(R.id.tv_goods_open);
            tvShowGoods = findViewById(R.id.tv_goods_show);

            tvPickupGoods.setOnClickListener(clickListener);
            tvTransGoods.setOnClickListener(clickListener);
            tvUseGoods.setOnClickListener(clickListener);
            tvPublicGoods.setOnClickListener(clickListener);
            tvShowGoods.setOnClickListener(clickListener);
            findViewById(R.id.root_view).setOnClickListener(clickListener);
            findViewById(R.id.pager_root).setOnClickListener(clickListener);
            findViewById(R.id.layout_top).setOnClickListener(clickListener);
            findViewById(R.id.layout_bottom).setOnClickListener(clickListener);

            View layoutOpt1 = findViewById(R.id.layout_prop_opt_1);
            View layoutOpt2 = findViewById(R.id.layout_prop_opt_2);
            if (isPrivateMode) {
                layoutOpt1.setVisibility(View.VISIBLE);
                layoutOpt2.setVisibility(View.VISIBLE);
                tvPickupGoods.setVisibility(View.GONE);
            } else {
                layoutOpt1.setVisibility(View.GONE);
                layoutOpt2.setVisibility(View.GONE);
                tvPickupGoods.setVisibility(View.VISIBLE);
            }

            // A null image list gives zero indicator dots rather than failing.
            indicatorView.setupView(context, images == null ? 0 : images.size());
            recyclerViewPager.setDisableDoubleTouch(true);
            recyclerViewPager.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // The adapter gets goodsList as it stands when onCreate runs.
            recyclerViewPager.setAdapter(adapter = new ImageAdapter());
            adapter.setList(goodsList);
            adapter.notifyDataSetChanged();
            // Swiping stores the new index first, because updateCurrent reads it through getGoods.
            recyclerViewPager.setPageChangeListener(new RecyclerViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    current = position;
                    indicatorView.onPageChanged(position);
                    updateCurrent();
                }

                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                }

                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                }
            });
            // Called directly so the labels and buttons match the start item before any page
            // change is reported.
            updateCurrent();
            recyclerViewPager.scrollToPosition(current);
            indicatorView.onPageChanged(current);

            microphoneView = findViewById(R.id.microphone_view);
            microphoneView.init();
        }

        /**
         * The enabled state of each action follows the goods' flags; with no valid goods the views
         * keep whatever they last showed.
         */
        private void updateCurrent() {
            GameGoods goods = getGoods();
            if (goods != null) {
                tvGoodsName.setText(goods.getItemName());
                tvGoodsInfo.setText(goods.getIntro());
                tvTransGoods.setEnabled(goods.isCanTrans());
                tvShowGoods.setEnabled(goods.isCanShow());
                tvUseGoods.setEnabled(goods.isCanUse());
                tvPublicGoods.setEnabled(goods.isCanPublic());
            }
        }

        /**
         * Dismissal comes first, and dismiss itself sends TAG_DISMISS, so the listener receives
         * TAG_DISMISS before the action code.
         */
        private void onPopupItemClick(int code, boolean needDismiss) {
            if (needDismiss) {
                dismiss();
            }
            if (viewClickListener != null) {
                viewClickListener.onViewClick(code);
            }
        }

        @Override
        public void dismiss() {
            super.dismiss();
            // 9526 tells the listener that the popup was dismissed
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        /**
         * Needs a current goods and a FragmentActivity context, otherwise returns silently. Code 2
         * picks the use message and any other code the public message, each formatted with the
         * item name; only a confirm answer sends the code, dismissing first.
         */
        private void showDialog(int code) {
            GameGoods goods = getGoods();
            if (goods == null || context == null || !(context instanceof FragmentActivity)) {
                return;
            }
            CommonDialog dialog = new CommonDialog((FragmentActivity) context, false);
            dialog.build(
                    context.getString(R.string.notice),
                    String.format(
                            context.getString(code == 2
                                    ? R.string.game_goods_use_info
                                    : R.string.game_goods_public_info), goods.getItemName()
                    ),
                    context.getString(R.string.no),
                    context.getString(R.string.yes)
            );
            dialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                @Override
                public void onItemClick(boolean confirm) {
                    if (confirm) {
                        onPopupItemClick(code, true);
                    }
                }
            });
        }

        /**
         * Lets the popup span the full screen width.
         */
        @Override
        protected int getMaxWidth() {
            return XPopupUtils.getScreenWidth(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_goods_shower;
        }

        class ImageAdapter extends BaseSimpleAdapter<GameGoods> {

            @Override
            public void onBindViewHolder(CommonViewHolder holder, int position) {
                PhotoView photoView = (PhotoView) holder.getView(R.id.iv_cover);
                GameGoods goods = getItem(position);
                GlideUtil.loadWithRoundMode(context, goods.getImage(), R.mipmap.cover_default,
                        photoView, 4);
                // A tap on the image dismisses the popup, the same as a tap on the background
                // areas.
                photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(ImageView view, float x, float y) {
                        dismiss();
                    }
                });
            }

            @Override
            protected int getItemLayout() {
                return R.layout.item_baner;
            }
        }
    }


}
