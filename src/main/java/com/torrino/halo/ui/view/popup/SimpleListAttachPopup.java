/*
 * Shows a dark list of strings attached to an anchor view and keeps track of which entry is
 * selected. The field index, starting at 0, is shared by the inner popup's click handler and the
 * adapter, which highlights the row at that position. Picking a different row updates index and
 * reports its position to viewClickListener; picking the current row only closes the list.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

/**
 * 附着列表弹窗
 */
public class SimpleListAttachPopup extends BasePopup {
    private InnerListAttachPopup popup;
    private int index;
    private List<String> list;

    public SimpleListAttachPopup(Context context) {
        super(context);
        index = 0;
    }

    /**
     * Sets the highlighted row; a value outside the list's range matches no position, so no row is
     * highlighted.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * The inner popup is created once with the anchor's context, but a new builder runs on every
     * call, so it is attached to whichever anchor is passed each time.
     */
    public void show(View anchor) {
        if (popup == null) {
            popup = new InnerListAttachPopup(anchor.getContext());
        }
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .isClickThrough(false)
                .hasNavigationBar(true)
                .navigationBarColor(0xff000000)
                .isDarkTheme(true)
                .isCenterHorizontal(true)
                .atView(anchor)
                .asCustom(popup)
                .show();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class InnerListAttachPopup extends AttachPopupView
    {
        private RecyclerView recyclerView;
        private InnerListAttachAdapter adapter;

        public InnerListAttachPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            recyclerView = findViewById(R.id.rv_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            adapter = new InnerListAttachAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // Closes before the check, so tapping the selected row still dismisses; with
                    // index 0, tapping row 2 sets index to 2 and reports 2, and tapping row 2
                    // again reports nothing.
                    dismiss();
                    if (pos == index) {
                        return;
                    }
                    index = pos;
                    if (viewClickListener != null) {
                        viewClickListener.onViewClick(pos);
                    }
                }
            });
        }

        @Override
        public BasePopupView show() {
            // Rebinds the list after each show so changes from setList reach an already created
            // view; before onCreate the adapter is null and onCreate binds the list itself.
            BasePopupView result = super.show();
            if (adapter != null) {
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            }
            return result;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_simple_list_attach;
        }
    }

    private class InnerListAttachAdapter extends BaseSimpleAdapter<String>
    {
        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            String str = mList.get(position);
            TextView tv_text = (TextView) holder.getView(R.id.tv_text);
            ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);
            // view_flag is hidden on every row; the selection mark is the tinted iv_image instead.
            holder.setVisibility(R.id.view_flag, View.INVISIBLE);
            tv_text.setText(str);
            // The selected row gets the highlight text colour and a visible image tinted with
            // R.color.theme; other rows get the plain colour and an invisible image that still
            // keeps its space.
            if (position == index) {
                tv_text.setTextColor(0xFF7857F6);
                iv_image.setVisibility(View.VISIBLE);
                Utils.tint(iv_image, R.color.theme);
            } else {
                tv_text.setTextColor(0xFFFFFFFF);
                iv_image.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_game_script_menu;
        }
    }
}
