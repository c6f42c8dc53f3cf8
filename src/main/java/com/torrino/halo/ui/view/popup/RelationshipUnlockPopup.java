/*
 * Asks whether to spend diamonds to unlock a new relationship position of the named type.
 * show(price, typeName) stores the values, builds the popup on the first call, and calls
 * popup.show() every time. onCreate formats the title and content from those values. The unlock
 * button dismisses the popup and reports TAG_UNLOCK to viewClickListener, while cancel, outside
 * touches and the back button only dismiss it.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 解锁亲密关系
 */
public class RelationshipUnlockPopup extends BasePopup {
    /**
     * Tag passed to viewClickListener when the user confirms the unlock.
     */
    public static final int TAG_UNLOCK = 100;
    private InnerDeletePopup popup;
    private int price;
    private String typeName;

    public RelationshipUnlockPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(int price, String typeName) {
        this.price = price;
        this.typeName = typeName;
        if (popup == null) {
            popup = new InnerDeletePopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerDeletePopup extends CenterPopupView {

        public InnerDeletePopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(String.format("解锁新%s位", typeName));

            TextView tvContent = findViewById(R.id.tvContent);
            // The price starts at index 4 because the prefix 是否花费 is four characters long. With a
            // price of 520, the highlighted range runs from 4 to 7, covering the three digits.
            tvContent.setText(String.format("是否花费%s钻石解锁新的%s位", price, typeName));
            // 高亮价格数字
            ViewUtils.setSubTextColor(tvContent, Color.parseColor("#7857f6"),
                    4, String.valueOf(price).length() + 4);


            findViewById(R.id.tvCancel).setOnClickListener(clickListener);
            findViewById(R.id.tvUnLock).setOnClickListener(clickListener);
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The popup is dismissed before the listener is notified. A tap on either
                    // button is then sent to analytics tracking.
                    case R.id.tvUnLock: {
                        dismiss();
                        if (viewClickListener != null) {
                            viewClickListener.onViewClick(TAG_UNLOCK);
                        }
                    }
                    break;
                    case R.id.tvCancel: {
                        dismiss();
                    }
                    break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_relationship_unlock;
        }
    }
}
