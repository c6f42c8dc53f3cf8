/*
 * Bottom popup that confirms payment for a song request, showing the song, the singer with level
 * and seat, up to two gift rows with prices, and a total. The info object must be set before the
 * first show(), because the views are filled from it once, when the popup is created and then
 * reused. Pressing pay dismisses the popup and reports TAG_PAY through viewClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveSongBookInfo;
import com.torrino.halo.ui.activity.song_sheet.bean.LiveSongBookItem;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.ui.view.LiveLevelView;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SongBookPayPopup extends BasePopup {

    /**
     * The only value this popup passes to viewClickListener, so a listener can tell the pay action
     * apart.
     */
    public static final int TAG_PAY = 200;

    private LiveSongBookInfo info;
    private InnerBottomPopup popup;

    public SongBookPayPopup(Context context) {
        super(context);
    }

    public void setInfo(LiveSongBookInfo info) {
        this.info = info;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The inner popup is built once; calling setInfo after that does not refresh what is shown.
     */
    public void show() {
        if(popup == null){
            popup = new InnerBottomPopup(context);
            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .navigationBarColor(0xffffffff)
                    .enableDrag(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerBottomPopup extends BottomPopupView {

        public InnerBottomPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // With no info, no field is filled and the pay button gets no listener, so pressing it
            // does nothing.
            if(info != null) {
                LiveLevelView levelView = findViewById(R.id.ivSingerLevel);
                levelView.show(info.getAnchorLvl(), info.getAnchorType());
                setViewText(this, R.id.tvSongName, info.getSongName());
                setViewText(this, R.id.tvSingerName, info.getAnchorName());
                // The location is shifted by one for display, so location 0 is shown as "(1麦)".
                setViewText(this, R.id.tvSingerSeat, String.format("(%s麦)", info.getLocation() + 1));
                // The singer gift and the anchor gift each fill their own row only when present; a
                // missing gift leaves that row as defined in the layout.
                LiveSongBookItem songBookItem = info.getGiftToSinger();
                if(songBookItem != null){
                    IconTextView itv = findViewById(R.id.itvGiftFirstInfo);
                    GlideUtil.load(songBookItem.getItemIcon(), R.mipmap.gift, itv.getImageView());
                    itv.setText(songBookItem.getItemName());
                    setViewText(this, R.id.tvGiftFirstPrice, String.valueOf(songBookItem.getPrice()));
                }
                songBookItem = info.getGiftToAnchor();
                if(songBookItem != null){
                    IconTextView itv = findViewById(R.id.itvGiftSecondInfo);
                    GlideUtil.load(songBookItem.getItemIcon(), R.mipmap.gift, itv.getImageView());
                    itv.setText(songBookItem.getItemName());
                    setViewText(this, R.id.tvGiftSecondPrice, String.valueOf(songBookItem.getPrice()));
                }

                // The total is shown as given by info and is not computed from the two gift
                // prices.
                setViewText(this, R.id.tvTotalPrice, String.valueOf(info.getTotal()));

                findViewById(R.id.tvPay).setOnClickListener(v -> {
                    // Dismissal comes before the callback, as in the other sheets.
                    dismiss();
                    if(viewClickListener != null){
                        viewClickListener.onViewClick(TAG_PAY);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_song_book_pay;
        }
    }
}
