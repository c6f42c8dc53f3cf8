/*
 * Shows a dark popup attached above an anchor view, holding a horizontally paged list of emoji
 * with four per page. setData() splits the flat emoji list into pages, and the inner popup's
 * onCreate hands them to an outer page adapter. Each page row holds a nested two-column grid
 * adapter for its emoji. Swiping updates an indicator sized to the page count, and tapping an
 * emoji reports the emoji and its page through ItemClickCallback. Because onCreate reads pages,
 * setData() must run before the popup is first created.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiBean;
import com.torrino.halo.ui.activity.emoji.bean.IntimateEmojiPage;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.recycler.RecyclerViewPager;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.NumberUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 亲密表情
 */
public class EmojiAttachPopup extends BasePopup {

    private InnerListAttachPopup popup;
    /**
     * Page list built by setData(). A null or empty list passed to setData() leaves it unchanged.
     */
    private List<IntimateEmojiPage> pages;
    private ItemClickCallback itemClickCallback;

    public EmojiAttachPopup(Context context) {
        super(context);
    }

    public void setItemClickCallback(ItemClickCallback callback) {
        this.itemClickCallback = callback;
    }

    /**
     * @description: 处理原始数据, 转为每页四个
     */
    public void setData(List<IntimateEmojiBean> list) {
        // Null or empty input is ignored, so pages keeps whatever value it had before.
        if (list != null && list.size() > 0) {
            int count = list.size();
            int maxCount = 4;
            pages = new ArrayList<>();
            // Example: with 10 emoji and a ceil of 3 pages, the loop fills slices 0–3, 4–7 and
            // 8–9. Math.min clamps the last slice to the list end, so a short final page never
            // reads past count.
            int pageCount = NumberUtil.ceil(count, maxCount);
            IntimateEmojiPage bean;
            List<IntimateEmojiBean> items;
            int startIndex;
            int endIndex;
            for (int i = 0; i < pageCount; i++) {
                bean = new IntimateEmojiPage();
                items = new ArrayList<>();
                startIndex = i * maxCount;
                endIndex = Math.min(count, ((i + 1) * maxCount));
                for (int j = startIndex; j < endIndex; j++) {
                    items.add(list.get(j));
                }
                bean.setList(items);
                // The index records the page's position in the sequence.
                bean.setIndex(i);
                pages.add(bean);
            }
        }
    }

    /**
     * The inner view is created only once, with the anchor's context. The builder runs on every
     * call, so each show attaches the popup to the given anchor again, above it and centered
     * horizontally.
     */
    public void show(View anchorView) {
        if (popup == null) {
            popup = new InnerListAttachPopup(anchorView.getContext());
        }
        new XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .isClickThrough(false)
                .hasNavigationBar(true)
                .popupPosition(PopupPosition.Top)
                .navigationBarColor(Color.BLACK)
                .isDarkTheme(true)
                .isCenterHorizontal(true)
                .atView(anchorView)
                .asCustom(popup)
                .show();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class InnerListAttachPopup extends AttachPopupView {

        private RecyclerViewPager recyclerView;
        private IndicatorView indicatorView;
        private InnerEmojiPageAdapter adapter;

        public InnerListAttachPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerView = findViewById(R.id.rv_list);
            int padding = AppUtils.dp2px(8);
            // Adds vertical padding only; horizontal paging comes from the LinearLayoutManager
            // below.
            recyclerView.setPadding(0, padding, 0, padding);
            recyclerView.setLayoutManager(new LinearLayoutManager(EmojiAttachPopup.this.context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new InnerEmojiPageAdapter();
            adapter.setList(pages);
            recyclerView.setAdapter(adapter);

            indicatorView = findViewById(R.id.indicator_view);
            // The indicator gets one slot per page, because the adapter's items are pages, not
            // single emoji.
            indicatorView.setupView(EmojiAttachPopup.this.context, adapter.getItemCount());
            recyclerView.setPageChangeListener(new RecyclerViewPager.OnPageChangeListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                }

                //滑动状态改变时回调
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                }

                //当前页面被选中时回调，position就是选中的页面的
                @Override
                public void onPageSelected(int position) {
                    // Keeps the indicator in step with the page the pager settles on.
                    indicatorView.onPageChanged(position);
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_emoji;
        }
    }

    /**
     * Outer adapter: each item is one page, and its row holds its own RecyclerView.
     */
    private class InnerEmojiPageAdapter extends BaseSimpleAdapter<IntimateEmojiPage> {

        private ItemClickListener itemClickListener;
        private int space;

        public InnerEmojiPageAdapter() {
            super();
            this.space = AppUtils.dp2px(10);
        }

        @Override
        public void setItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_gift_page;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            IntimateEmojiPage item = getItem(position);
            HaloApplication app = HaloApplication.getInstance();
            RecyclerView recyclerView = holder.getView(R.id.rv_page_list);
            // 复用已有的适配器
            InnerEmojiListAdapter listAdapter = (InnerEmojiListAdapter) recyclerView.getAdapter();
            if (listAdapter == null) {
                // Two columns, so a full page of four emoji shows as two rows of two.
                recyclerView.setLayoutManager(new GridLayoutManager(app, 2));
                GridDecoration decoration = new GridDecoration.Builder(app)
                        .verSize(space)
                        .build();
                recyclerView.addItemDecoration(decoration);
                listAdapter = new InnerEmojiListAdapter();
                recyclerView.setAdapter(listAdapter);
                // Copied to a final local so the anonymous listener can capture it.
                InnerEmojiListAdapter finalListAdapter = listAdapter;
                listAdapter.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        IntimateEmojiBean bean = finalListAdapter.getItem(index);
                        if (itemClickCallback != null) {
                            // index is the emoji's position within its page. The page number comes
                            // from getAdapterPosition() at click time, so it is the row's current
                            // position, not the one at bind time.
                            itemClickCallback.onItemClicked(bean, holder.getAdapterPosition());
                        }
                    }
                });
            }
            // Runs on every bind, so a reused row shows the emoji of the page now bound to it.
            listAdapter.setList(item.getList());
            listAdapter.notifyDataSetChanged();
        }
    }

    private class InnerEmojiListAdapter extends BaseSimpleAdapter<IntimateEmojiBean> {

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            IntimateEmojiBean bean = mList.get(position);
            ImageView imageView = holder.getView(R.id.ivImage);
            // 表情
            GlideUtil.load(bean.getIcon(), R.mipmap.cover_default, imageView);
            TextView tvCount = holder.getView(R.id.tvCount);
            IconTextView itvPrice = holder.getView(R.id.itvPrice);
            // 已获取表情
            if (bean.getCount() > 0) {
                tvCount.setText(String.format("持有：%s", bean.getCount()));
                tvCount.setVisibility(View.VISIBLE);
                itvPrice.setVisibility(View.GONE);
            } else {
                // 未获取表情
                itvPrice.setText(String.valueOf(bean.getPrice()));
                itvPrice.setIcon(bean.getPriceType() == 1 ? R.mipmap.qiu_bi_s : R.mipmap.jewel_s);
                itvPrice.setVisibility(View.VISIBLE);
                tvCount.setVisibility(View.GONE);
            }
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_emoji;
        }
    }

    /**
     * Receives the tapped emoji and the index of the page that holds it.
     */
    public interface ItemClickCallback {
        void onItemClicked(IntimateEmojiBean bean, int position);
    }

}
