/*
 * Shows a translucent real-name verification dialog that collects a name and ID number and closes
 * itself once the account reports as verified. Auth info reaches updateUI from two sources: the
 * cached copy in UserCenter right away, and the view model's infoLiveData whenever a load or
 * submit completes. Either one can finish the screen or enable the submit button according to the
 * remaining daily attempts. One layout listener is shared by both input fields to lift the content
 * above the soft keyboard, and finish() removes it. The back key is swallowed; logout is the other
 * way out shown here.
 */
package com.torrino.halo.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.UserAuthInfo;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityUserAuthDialogBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.childmode.ChildModePasswordActivity;
import com.torrino.halo.ui.view.GrayFrameLayout;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.utils.ViewUtils;
import com.torrino.halo.viewmodel.UserAuthViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 用户实名认证-弹层
 */
public class UserRealDialogActivity extends HaloBaseTranslucentActivity<UserAuthViewModel, ActivityUserAuthDialogBinding> {

    /**
     * Shared by both EditTexts' tree observers and kept as a field so finish() can remove the same
     * instance it added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;

    public static void show(Context context) {
        Intent intent = new Intent(context, UserRealDialogActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Zero animations make the dialog appear in place; finish() does the same on exit.
        overridePendingTransition(0, 0);

        dataBinding.layoutRoot.setOnClickListener(clickListener);
        // A listener on the content panel consumes taps inside it, so only taps on the dimmed area
        // outside reach layout_root and hide the keyboard.
        dataBinding.layoutContent.setOnClickListener(clickListener);
        dataBinding.ivClose.setOnClickListener(clickListener);
        dataBinding.btnAuthNow.setOnClickListener(clickListener);
        dataBinding.tvAuthLogout.setOnClickListener(clickListener);

        // Records when the dialog was last shown, in milliseconds, under this preference key.
        SPUtils.put("key_auth_check_time", System.currentTimeMillis());

        viewModel.loadAuthInfo();
        // Renders the cached info immediately; if it is already verified the dialog finishes
        // before the user sees any input.
        updateUI(UserCenter.getInstance().getUserAuthInfo());

        dataBinding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the name at 15 characters while typing: setText on the trimmed text fires
                // this callback again with length 15, which ends the recursion.
                if (s.length() > 15) {
                    ToastUtil.showToast("姓名长度不合法");
                    dataBinding.editName.setText(s.subSequence(0, 15));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 监听布局变化
                checkKeyboardChanged();
            }
        };
        // 监听布局变化
        dataBinding.editName.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        dataBinding.editCard.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
    }

    /**
     * Runs on every global layout pass of either field, so it must be cheap and idempotent; it
     * recomputes the padding from scratch each time.
     */
    private void checkKeyboardChanged() {
        // Layout callbacks can still arrive while finishing, after the listeners are gone.
        if (isFinishing() || isDestroyed()) {
            return;
        }

        int screenHeight = HaloApplication.getInstance().screenHeight;
        //判断窗口可见区域大小
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int difference = screenHeight - r.bottom;

        //不可见高度超过屏幕高度的1/5时，认为软键盘已弹出
        boolean visible = difference > screenHeight / 5;
        HaloLog.info(String.format("dev------------rect.bottom:%s, screenHeight:%s, difference:%s, visible:%s", r.bottom, screenHeight, difference, visible));
        //根据软键盘状态调整底部内边距
        View mLayoutRoot = dataBinding.layoutRoot;
        // Keyboard shown: half the hidden height, 400 in the example above. Keyboard hidden: the
        // bottom padding is set equal to the top padding.
        int paddingBottom = visible ? difference / 2 : mLayoutRoot.getPaddingTop();
        mLayoutRoot.setPadding(mLayoutRoot.getPaddingLeft(), mLayoutRoot.getPaddingTop(), mLayoutRoot.getPaddingRight(), paddingBottom);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // In gray mode the helper may return a GrayFrameLayout for this tag; a null result falls
        // back to normal inflation.
        if (AppComponent.isGrayMode()) {
            GrayFrameLayout grayFrameLayout = ViewUtils.createGrayFrameLayout(name, context, attrs);
            if (grayFrameLayout != null) {
                return grayFrameLayout;
            }
        }
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_user_auth_dialog;
    }

    @Override
    protected void initData() {
        viewModel.infoLiveData.observe(this, new Observer<UserAuthInfo>() {
            @Override
            public void onChanged(UserAuthInfo userAuthInfo) {
                // Any later info, from the initial load or after a submit, goes through the same
                // path as the cached info.
                updateUI(userAuthInfo);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume so the full-screen black bars are restored after returning from
        // another screen.
        StatusBarUtils.fullScreenWithNavBar(this, Color.BLACK);
    }

    private void updateUI(UserAuthInfo info) {
        // A verified account shows the success toast and closes; null info leaves the UI
        // untouched.
        if (info != null && info.isAuthed()) {
            ToastUtil.showToast(R.string.auth_popup_success);

            finish();
        } else if (info != null) {
            int remainCount = info.getRemainIdCardCount();
            // Zero or fewer attempts left disables submit; any positive count re-enables it, so a
            // refreshed count can unlock the button.
            if (remainCount <= 0) {
                dataBinding.btnAuthNow.setEnabled(false);
                dataBinding.tvAuthLeftCount.setText("今日认证次数已达上限");
            } else {
                dataBinding.btnAuthNow.setEnabled(true);
                dataBinding.tvAuthLeftCount.setText(String.format("今日剩余认证次数:%s次", remainCount));
            }
            dataBinding.tvAuthLeftCount.setVisibility(View.VISIBLE);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rapid repeat taps on the same view are dropped but still reported to the analytics
            // helper before returning.
            if (FastClickInterceptor.getInstance().isTooFast(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            switch (v.getId()) {
                case R.id.layout_root:
                    //关闭软键盘
                    hideKeyboard();
                    break;
                case R.id.btn_auth_now:
                    auth();
                    break;
                case R.id.tv_auth_logout:
                    showLogoutDialog();
                    break;
                default:
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Validates in order (blank name, name over 15 characters after trimming, blank ID) and stops
     * at the first failure. The ID format is not checked here.
     */
    private void auth() {
        //关闭软键盘
        hideKeyboard();

        // Trimming means "  Ann  " is sent as "Ann", and a name of only spaces is rejected as
        // blank.
        String name = dataBinding.editName.getText().toString().trim();
        String idCode = dataBinding.editCard.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            ToastUtil.showToast(R.string.auth_name_input);

            return;
        } else if (StringUtils.length(name) > 15) {
            ToastUtil.showToast("姓名长度不合法");

            return;
        } else if (StringUtils.isBlank(idCode)) {
            ToastUtil.showToast(R.string.auth_id_code_input);

            return;
        }

        viewModel.userRealAuth(name, idCode);
    }

    private void showLogoutDialog() {
        // In child mode, logging out goes through the child-mode password screen with request code
        // 100 instead of the confirmation dialog.
        if (UserCenter.getInstance().isChildMode()) {
            ChildModePasswordActivity.show(UserRealDialogActivity.this,
                    ChildModePasswordActivity.TYPE_CLOSE,
                    100,
                    getString(R.string.child_mode_password_close_logout));

            return;
        }

        CommonDialog dialog = new CommonDialog(this, false);
        dialog.build("通知", "确定要退出当前登录吗？", "取消", "确定", true);
        // Only the confirm choice (true) logs out; cancel just dismisses.
        dialog.setOnItemClickListener(result -> {
            if (result) {
                logout();
            }
        });
    }

    private void logout() {
        UserCenter.getInstance().logout();

        Utils.goLogin(this);
    }

    @Override
    protected UserAuthViewModel initViewModel() {
        return new ViewModelProvider(this).get(UserAuthViewModel.class);
    }

    /**
     * Left empty so the back key cannot dismiss the verification dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        //关闭软键盘
        hideKeyboard();

        super.finish();

        // Must follow super.finish() to suppress the exit animation.
        overridePendingTransition(0, 0);

        if (mGlobalLayoutListener != null) {
            dataBinding.editName.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            dataBinding.editCard.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
