/*
 * Shows a bottom sheet that lists reward gifts in a vertical RecyclerView. Callers set the list
 * and the type before show(). onCreate gives the type to the adapter and hands it the list; when
 * the type is 11 it also swaps the header image and the content background. The sheet cannot be
 * dragged closed. show() builds the view on first use and reuses it afterwards.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.activity.qiqi.adapter.QiQiRewardGiftAdapter;
import com.torrino.halo.ui.activity.activity.qiqi.bean.QiQiRewardGiftBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class QiQiRewardGiftPopup extends BasePopup {
    private List<QiQiRewardGiftBean> list;
    private InnerPopup popup;
    /**
     * Defaults to 10; isBirthday checks only for 11.
     */
    private int type = 10;

    public QiQiRewardGiftPopup(Context context) {
        super(context);
    }

    public void setList(List<QiQiRewardGiftBean> list) {
        this.list = list;
    }

    public void setType(int type) {
        this.type = type;
    }

    private boolean isBirthday() {
        return type == 11;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerPopup extends BottomPopupView {
        private RecyclerView rvList;

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            rvList = findViewById(R.id.rvList);
            rvList.setLayoutManager(new LinearLayoutManager(QiQiRewardGiftPopup.this.context));
            // The adapter also gets the type, so the rows can vary with it as well as the header.
            QiQiRewardGiftAdapter adapter = new QiQiRewardGiftAdapter(QiQiRewardGiftPopup.this.context, type);
            rvList.setAdapter(adapter);
            // The list is handed over only here, so a list set after the view is built does not
            // reach the adapter.
            adapter.setListAndNotify(list);
            if (isBirthday()) {
                ImageView ivTop = findViewById(R.id.ivTop);
                ivTop.setImageResource(R.mipmap.birthday_reward_gift_top);
                View viewContent = findViewById(R.id.viewContent);
                // The background is set from a literal ARGB colour value.
                viewContent.setBackgroundColor(0xFF9AB3FF);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_qiqi_reward_gift;
        }
    }
}
