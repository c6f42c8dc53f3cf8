/*
 * Shows a bottom sheet offering two ways to request a song: applying for a seat or picking from a
 * song list. show() builds the inner popup and passes it to the XPopup builder on the first call,
 * then calls show on that same view, and later calls reuse it. Once the sheet's views are
 * inflated, onCreate fills the header with the current user's avatar and name and wires both
 * choices to onChoose. onChoose closes the sheet before reporting the chosen tag to the
 * viewClickListener.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 点歌方式：申请上麦或从歌单点歌
 */
public class SongBookSeatPopup extends BasePopup {

    /**
     * Tag the viewClickListener receives when the seat-apply text is tapped; the song-list text
     * sends TAG_BOOK_LIST, 202.
     */
    public static final int TAG_SEAT_APPLY = 200;

    public static final int TAG_BOOK_LIST = 202;
    private InnerBottomPopup popup;

    public SongBookSeatPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        // The popup and its XPopup configuration are built only on the first call; later calls
        // skip the builder and just show the existing view.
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

            TextView tvApply = findViewById(R.id.tvApply);
            tvApply.setText("申请上麦");
            tvApply.setOnClickListener(v -> {
                onChoose(TAG_SEAT_APPLY);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // getUserInfoDefault supplies the profile that fills the header; if the avatar cannot
            // be shown, the oval default image is used.
            ProfileBean user = UserCenter.getInstance().getUserInfoDefault();
            ImageView ivAvatar = findViewById(R.id.ivAvatar);
            GlideUtil.load(user.getAvatar(), R.mipmap.avatar_default_oval, ivAvatar);
            ((TextView) findViewById(R.id.tvName)).setText(user.getName());
            TextView tvSongBookList = findViewById(R.id.tvSongBookList);
            // format has no arguments here, so the string passes through unchanged; Html.fromHtml
            // renders the font tag so the trailing words appear in the accent colour.
            String str = String.format("也可以从歌单点歌哦<font color='#7857F6'>歌单点歌</font>");
            tvSongBookList.setText(Html.fromHtml(str));
            tvSongBookList.setOnClickListener(v -> {
                onChoose(TAG_BOOK_LIST);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

        private void onChoose(int tag) {
            // Dismissing comes first, so the listener runs after the sheet has been asked to
            // close; with no listener set, a tap only closes the sheet.
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(tag);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_song_book_seat;
        }
    }
}
