/*
 * Bottom sheet for choosing how to request a song, either by seat or from a list. show() builds
 * the inner popup through XPopup only on the first call and shows that same instance afterwards.
 * Tapping either image closes the sheet and passes TAG_TYPE_SEAT or TAG_TYPE_LIST to the
 * viewClickListener, if one is set.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点歌方式选择：上麦或歌单
 */
public class SongBookTypePopup extends BasePopup {
    /**
     * The listener tells the choices apart only by these numbers: 200 for the seat image and 201
     * for the list image.
     */
    public static final int TAG_TYPE_SEAT = 200;

    public static final int TAG_TYPE_LIST = 201;
    private InnerBottomPopup popup;

    public SongBookTypePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerBottomPopup(context);
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .enableDrag(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerBottomPopup extends BottomPopupView {
        public InnerBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.ivTypeSeat).setOnClickListener(v -> {
                onChoose(TAG_TYPE_SEAT);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            findViewById(R.id.ivTypeList).setOnClickListener(v -> {
                onChoose(TAG_TYPE_LIST);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

        /**
         * Dismisses first, then notifies; with no listener set, a tap just closes the sheet.
         */
        private void onChoose(int tag) {
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(tag);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_song_book_type;
        }
    }
}
