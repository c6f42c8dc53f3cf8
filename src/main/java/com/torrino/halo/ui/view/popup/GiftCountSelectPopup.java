/*
 * Shows a dark menu attached to a given view, listing seven preset gift counts plus an entry for
 * typing another count. A tapped preset is reported through the inherited viewClickListener as its
 * count. The other-count entry reports -1, which callers treat as a request to open the free input
 * popup. Each show() builds a new XPopup around the kept InnerCountPopup instance with
 * destroy-on-dismiss set. The 1314 preset is shown dimmed and ignores taps.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GiftCountSelectPopup extends BasePopup {
    public GiftCountSelectPopup(Context context) {
        super(context);
    }

    /**
     * Created on the first show() from the anchor view's context and reused by later calls.
     */
    private InnerCountPopup popup;

    /**
     * The anchor fixes where the menu attaches and is centered horizontally. The navigation bar
     * color comes from the caller; GiftChoosePopup passes black.
     */
    public void show(View atView, int navigationBarColor) {
        if(popup == null){
            popup = new InnerCountPopup(atView.getContext());
        }
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .isClickThrough(false) //点击透传
                .hasNavigationBar(true)
                .navigationBarColor(navigationBarColor)
                .isDarkTheme(true)
                .isCenterHorizontal(true)
                .atView(atView)
                .asCustom(popup)
                .show();
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    private class InnerCountPopup extends AttachPopupView{

        private RecyclerView recyclerView;
        private InnerCountAdapter adapter;

        public InnerCountPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // The list is filled from buildData() each time the view is created, and an explicit
            // notifyDataSetChanged draws it.
            recyclerView = findViewById(R.id.rv_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(GiftCountSelectPopup.this.context));
            adapter = new InnerCountAdapter();
            adapter.setList(buildData());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    CountBean item = adapter.getItem(position);
                    // The 1314 entry is not selectable. A tap on it neither reports a count nor
                    // closes the menu, matching its dimmed color in the adapter.
                    if(item.count == 1314){
                        //不能点一生一世
                        return;
                    }
                    if(viewClickListener != null){
                        // Selectable presets report their own count before the menu closes. For
                        // example, tapping the 99 row sends 99.
                        viewClickListener.onViewClick(item.count);
                    }
                    dismiss();
                }
            });

            findViewById(R.id.tv_other_count).setOnClickListener(v -> {
                // Here the menu closes first and then reports -1, so the caller's input popup
                // opens after this one has started to dismiss.
                dismiss();
                if(viewClickListener != null){
                    viewClickListener.onViewClick(-1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Fixed order from largest to smallest: 1314, 520, 99, 66, 30, 10, 1. The list index
         * matches the adapter position used in the click handler.
         */
        private List<CountBean> buildData(){
            List<CountBean> list = new ArrayList<>();
            list.add(new CountBean(1314,"一生一世"));
            list.add(new CountBean(520,"我爱你"));
            list.add(new CountBean(99,"长长久久"));
            list.add(new CountBean(66,"一切顺利"));
            list.add(new CountBean(30,"想你"));
            list.add(new CountBean(10,"十全十美"));
            list.add(new CountBean(1,"一心一意"));
            return list;
        }

        @Override
        public BasePopupView show() {
            return super.show();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_gift_count_select;
        }
    }

    private class InnerCountAdapter extends BaseSimpleAdapter<CountBean> {

        @Override
        protected int getItemLayout() {
            return R.layout.item_gift_count;
        }

        @Override
        public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
            CountBean bean = mList.get(position);
            holder.setText(R.id.tv_count,String.valueOf(bean.count));
            holder.setText(R.id.tv_name,bean.name);
            // Rows are opaque white. The 1314 row instead gets 0x88 alpha so it reads as disabled;
            // both text views share the color.
            int colorT = 0xFFFFFFFF;
            if(bean.count == 1314){
                colorT = 0x88FFFFFF;
            }
            holder.setTextColor(R.id.tv_count,colorT);
            holder.setTextColor(R.id.tv_name,colorT);
        }
    }

    /**
     * Pairs a count value with the label shown next to it in a row.
     */
    private class CountBean{
        int count;
        String name;

        public CountBean(int count,String name){
            this.count = count;
            this.name = name;
        }
    }

}
