/*
 * Shows a bottom sheet with a text field for typing a custom gift count and reports a positive
 * whole number through the inherited viewClickListener. The sheet is built on the first show()
 * with moveUpToKeyboard, so it stays above the soft keyboard. The same instance is reused on later
 * calls. Entries that are not valid keep the sheet open with a toast.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GiftCountInputPopup extends BasePopup {
    public GiftCountInputPopup(Context context) {
        super(context);
    }

    /**
     * Built lazily by show(), so getPopup() is null before the first call.
     */
    private InnerInputBottomPopup popup;

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if(popup == null){
            popup = new InnerInputBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .moveUpToKeyboard(true)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class InnerInputBottomPopup extends BottomPopupView{
        private EditText editInput;

        public InnerInputBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // Tapping the root layout closes the sheet without reporting anything.
            editInput = findViewById(R.id.edit_input);
            findViewById(R.id.layout_root).setOnClickListener(clickListener);
            findViewById(R.id.btn_ok).setOnClickListener(clickListener);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_gift_count_input;
        }

        @Override
        public void dismiss() {
            super.dismiss();

            KeyboardUtils.hideSoftInput(this);
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.layout_root:
                        dismiss();
                        break;
                    case R.id.btn_ok:
                        // Without a listener, OK is ignored and the sheet stays open.
                        if(viewClickListener != null){
                            String countStr = editInput.getText().toString().trim();
                            // The trimmed text is parsed with 0 as the fallback argument. Only
                            // results above zero are reported and close the sheet. Anything else,
                            // such as "0" or a blank field, shows a toast and keeps the field for
                            // another try.
                            int count = NumberUtil.createInteger(countStr, 0);
                            if (count > 0) {
                                viewClickListener.onViewClick(count);
                                dismiss();
                            }else{
                                ToastUtil.showToast("请输入有效的礼物数量");
                            }
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

}
