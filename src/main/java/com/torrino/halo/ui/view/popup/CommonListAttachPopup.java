/*
 * Shows a short menu anchored below a given view, each row an icon and a colored title. setItems
 * and setItemClickListener store state on the outer object; show builds the inner attach view
 * once, then attaches it to the target view with a fresh XPopup builder on each call. The inner
 * view fills its RecyclerView with the stored items in onCreate, and a row tap closes the menu and
 * passes the tapped item to the AttachItemClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.List;

public class CommonListAttachPopup extends BasePopup {
    private List<AttachItemBean> items;
    private InnerListAttachPopup popup;
    private AttachItemClickListener itemClickListener;

    public CommonListAttachPopup(Context context) {
        super(context);
    }

    public CommonListAttachPopup setItems(List<AttachItemBean> items) {
        this.items = items;
        return this;
    }

    public void setItemClickListener(AttachItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Unlike the other popups here, the builder runs on every call, so each show re-anchors to the
     * passed view and reapplies the options.
     */
    public void show(View view) {
        if (popup == null) {
            // The inner view takes the anchor's context, while the builder and the layout manager
            // use the outer context.
            popup = new InnerListAttachPopup(view.getContext());
        }
        new XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .isClickThrough(false)
                .hasNavigationBar(true)
                .popupPosition(PopupPosition.Bottom)
                .navigationBarColor(Color.WHITE)
                .isDarkTheme(false)
                .isCenterHorizontal(true)
                .atView(view)
                .asCustom(popup).show();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public interface AttachItemClickListener {
        void onItemClick(AttachItemBean item);
    }

    /**
     * One menu row: icon is a drawable resource for the image, and color is a color value for the
     * title text.
     */
    public static class AttachItemBean {
        public int id;
        public int icon;
        public int color;
        public String title;

        public AttachItemBean(int id, int icon, int color, String title) {
            this.id = id;
            this.icon = icon;
            this.color = color;
            this.title = title;
        }
    }

    private class InnerListAttachPopup extends AttachPopupView {
        private RecyclerView recyclerView;
        private InnerListAdapter adapter;

        public InnerListAttachPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerView = findViewById(R.id.rv_list);
            recyclerView.setBackgroundResource(R.drawable.border_corner15_shadow);
            // 8 dp of vertical padding inside the rounded background keeps the first and last rows
            // off its edges.
            int padding = AppUtils.dp2px(8.0F);
            recyclerView.setPadding(0, padding, 0, padding);
            recyclerView.setLayoutManager(new LinearLayoutManager(CommonListAttachPopup.this.context));
            adapter = new InnerListAdapter();
            recyclerView.setAdapter(adapter);

            // Null or empty items leave the adapter empty, giving a menu with no rows.
            if (items != null && items.size() > 0) {
                adapter.setList(items);
                adapter.notifyDataSetChanged();
            }

            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The menu is dismissed first, then the item is looked up by adapter position
                    // and passed on; without a listener the tap only closes the menu.
                    dismiss();
                    if (itemClickListener != null) {
                        AttachItemBean item = adapter.getItem(position);
                        itemClickListener.onItemClick(item);
                    }
                }
            });
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_script_menu;
        }
    }

    private class InnerListAdapter extends BaseSimpleAdapter<AttachItemBean> {
        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            AttachItemBean item = mList.get(position);
            holder.setText(R.id.tv_text, item.title);
            holder.setTextColor(R.id.tv_text, item.color);
            // The shared row layout's flag view is always hidden in this menu.
            holder.setVisibility(R.id.view_flag, View.GONE);
            holder.setImageResource(R.id.iv_image, item.icon);
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_game_script_menu;
        }
    }
}
