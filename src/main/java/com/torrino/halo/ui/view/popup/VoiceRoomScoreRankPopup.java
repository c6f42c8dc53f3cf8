/*
 * Lists users by gift score in a centered popup. show() stores the list and creates the inner view
 * on the first call. The inner view hands that list to the adapter when its content is created,
 * and the adapter numbers the rows from one. Touches outside are ignored, so only the close button
 * or the back key dismisses the popup.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class VoiceRoomScoreRankPopup extends BasePopup {

    private List<GameProfileBean> userList;
    private InnerPopup popup;

    public VoiceRoomScoreRankPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The list must be assigned before the popup is created, because onCreate reads it. Later
     * calls store the new list and show the same popup, while the adapter takes the list only in
     * onCreate.
     */
    public void show(List<GameProfileBean> userList) {
        this.userList = userList;
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.TRANSPARENT)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {

        private GiftRankAdapter adapter;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            findViewById(R.id.tvClose).setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            RecyclerView rvRankList = findViewById(R.id.rvRankList);
            this.adapter = new GiftRankAdapter();
            // The adapter receives the list in its given order, since no ranking is computed here.
            this.adapter.setList(userList);
            rvRankList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            rvRankList.setAdapter(this.adapter);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_gift_score_rank;
        }
    }

    public class GiftRankAdapter extends BaseSimpleAdapter<GameProfileBean> {
        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            GameProfileBean item = getItem(position);
            // The rank text is the position counted from one, so row 0 shows 1 and row 4 shows 5.
            holder.setText(R.id.tvIndex, String.valueOf(position + 1));
            holder.setText(R.id.tvName, item.getName());
            holder.loadImage(item.getAvatar(), R.mipmap.cover_default, R.id.ivAvatar);
            // The score is shown as its plain decimal string.
            holder.setText(R.id.tvScore, String.valueOf(item.getGiftScore()));
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_voice_room_score_rank;
        }
    }
}
