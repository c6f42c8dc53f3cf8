/*
 * Shows a centered dialog that collects an account and a password and hands them to a
 * LoginListener. show() builds the inner view once through XPopup with outside-touch and
 * back-press dismissal turned off, so the dialog closes only through its own buttons. The inner
 * view has one click handler for both buttons: it checks both fields, passes them to the listener,
 * then dismisses. Call setLoginListener before the user taps login, because the handler reads the
 * listener at click time.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: DM账号登录
 */
public class DmLoginPopup extends BasePopup {

    /**
     * Created on the first show() call and returned by getPopup().
     */
    private DmLoginInnerPopup popup;
    private LoginListener listener;

    public DmLoginPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * On the first call the builder attaches and shows the new inner view. Later calls reuse the
     * same instance and only call show() on it.
     */
    public void show() {
        if (popup == null) {
            popup = new DmLoginInnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    public void setLoginListener(LoginListener listener) {
        this.listener = listener;
    }

    public interface LoginListener {
        void onViewClick(String phone, String password);
    }

    private class DmLoginInnerPopup extends CenterPopupView {

        private EditText editDm;
        private EditText editPassword;
        /**
         * Shared by the cancel and login buttons. Every click except a login that fails the blank
         * checks reaches dismiss() at the end.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_login) {
                    if (listener != null) {
                        String phone = editDm.getText().toString().trim();
                        String password = editPassword.getText().toString().trim();
                        // Blank input shows a toast and returns early, so the dialog stays open
                        // for the user to correct it. Because of the trim above, input that is
                        // only whitespace also counts as blank.
                        if (StringUtils.isBlank(phone)) {
                            ToastUtil.showToast("请输入DM账号");
                            // Tracked on this early path too, because the return skips the
                            // tracking call at the end of the handler.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        if (StringUtils.isBlank(password)) {
                            ToastUtil.showToast("请输入DM密码");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        listener.onViewClick(phone, password);
                    }
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        public DmLoginInnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            editDm = findViewById(R.id.edit_phone);
            editPassword = findViewById(R.id.edit_password);
            findViewById(R.id.btn_cancel).setOnClickListener(clickListener);
            findViewById(R.id.btn_login).setOnClickListener(clickListener);
            // In debug builds both fields are prefilled, and isDev() picks which account value is
            // used.
            if (ApiConstants.isDebug()) {
                editDm.setText(ApiConstants.isDev() ? "13800000000" : "88888888888");
                editPassword.setText("123456");
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_dm_login;
        }
    }
}
