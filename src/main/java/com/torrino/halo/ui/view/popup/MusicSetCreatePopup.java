/*
 * Shows a bottom sheet where the user types a name for a new music set, then passes the trimmed
 * name to a MusicSetCreateListener. The sheet is created on the first show() and reused after
 * that. The create button rejects blank input with a toast; otherwise it dismisses the sheet,
 * hides the keyboard and calls the listener. beforeDismiss also hides the keyboard, so it closes
 * whichever way the sheet is dismissed.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class MusicSetCreatePopup extends BasePopup {

    private MusicSetBottomPopup popup;
    private MusicSetCreateListener createListener;

    public interface MusicSetCreateListener {
        void onCreate(@NonNull String name);
    }

    public MusicSetCreatePopup(@NonNull Context context) {
        super(context);
    }

    public void setCreateListener(MusicSetCreateListener createListener) {
        this.createListener = createListener;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        // The builder creates and shows the sheet only once; every call then shows the stored
        // instance.
        if (popup == null) {
            popup = new MusicSetBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }


    private class MusicSetBottomPopup extends BottomPopupView {

        private EditText editInput;

        public MusicSetBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            editInput = findViewById(R.id.editInput);

            findViewById(R.id.tvCreate).setOnClickListener(view -> {
                String name = editInput.getText().toString().trim();
                // A blank or whitespace-only name keeps the sheet open and shows a toast.
                if (StringUtils.isBlank(name)) {
                    ToastUtil.showToast("请输入名称");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // The sheet is dismissed before the callback runs, so the listener is called while
                // the sheet is closing.
                dismiss();
                // Inside the lambda, this is the MusicSetBottomPopup itself, which is passed as
                // the view for hiding the keyboard.
                KeyboardUtils.hideSoftInput(this);
                if (createListener != null) {
                    createListener.onCreate(name);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        @Override
        protected void beforeDismiss() {
            super.beforeDismiss();
            KeyboardUtils.hideSoftInput(this);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_music_set_create;
        }
    }
}
