/*
 * Offers a bottom sheet grid of live types from LiveConstants.LIVE_TYPE_ITEMS with a single
 * selectable tag, reporting each picked index through OnChooseListener. The sheet is built once on
 * the first show and reused afterwards; the preset index current is applied when its onCreate
 * runs.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.ui.activity.voice_live.LiveConstants;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.TagChoiceAdapter;
import com.torrino.halo.utils.AppUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Arrays;

public class LiceTypePopup extends BasePopup {

    /**
     * Defaults to -1 and is read only in onCreate, as the tag to mark at first.
     */
    private int current = -1;
    private LiveTypeBottomPopup popup;
    private OnChooseListener chooseListener;

    public LiceTypePopup(Context context) {
        super(context);
    }

    public void setChooseListener(OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The first call builds the sheet through XPopup.Builder with a white navigation bar; each
     * later call reuses it.
     */
    public void show() {
        if (popup == null) {
            popup = new LiveTypeBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(popup).show();
        }
        popup.show();
    }


    private class LiveTypeBottomPopup extends BottomPopupView {

        private TagChoiceAdapter adapter;

        public LiveTypeBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            RecyclerView rvLiveType = findViewById(R.id.rvLiveType);
            // Three columns with 10dp item spacing.
            rvLiveType.setLayoutManager(new GridLayoutManager(context, 3));
            rvLiveType.addItemDecoration(new GridDecoration.Builder(context)
                    .size(AppUtils.dp2px(10))
                    .build());
            adapter = new TagChoiceAdapter();
            // Single choice mode, with bg_gray_30 and bg_theme_30 as the plain and checked
            // backgrounds.
            adapter.setMultipleChooseMode(false);
            adapter.setBackgroundRid(R.drawable.bg_gray_30);
            adapter.setBackgroundCheckRid(R.drawable.bg_theme_30);
            adapter.setList(Arrays.asList(LiveConstants.LIVE_TYPE_ITEMS));
            rvLiveType.setAdapter(adapter);
            adapter.clickTag(current);

            // A tap marks the tag and reports its index into LIVE_TYPE_ITEMS; the sheet stays
            // open, so the caller decides when to close it, and current is not updated here.
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    adapter.clickTag(position);
                    if (chooseListener != null) {
                        chooseListener.onChoose(position);
                    }
                }
            });

        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_type_choose;
        }
    }

    /**
     * position is the index into LIVE_TYPE_ITEMS of the tapped tag.
     */
    public interface OnChooseListener {
        void onChoose(int position);
    }

}
