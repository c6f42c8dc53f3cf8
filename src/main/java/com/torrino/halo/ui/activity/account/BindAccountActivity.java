/*
 * Lists the user's third-party accounts and lets each one be bound or unbound by reusing the
 * third-party login flow inherited from ThirdLoginActivity. bind and unbind record thirdId and
 * bindType, then start WeChat or Google login. When login completes, onLogin reads those two
 * fields and routes the access token to a direct phone bind, the old-user phone binding screen, or
 * viewModel.unbind. viewModel.liveData drives the phone header and the adapter rows.
 * refreshLiveData and RefreshBindInfoEvent both trigger a fresh loadBindList.
 */
package com.torrino.halo.ui.activity.account;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.ThirdBindBean;
import com.torrino.halo.core.event.RefreshBindInfoEvent;
import com.torrino.halo.databinding.ActivityBindAccountBinding;
import com.torrino.halo.enums.LoginType;
import com.torrino.halo.ui.activity.ThirdLoginActivity;
import com.torrino.halo.ui.adapter.BindAccountAdapter;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.utils.PhoneUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.BindAccountViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定/解绑 第三方账号界面
 */
public class BindAccountActivity extends ThirdLoginActivity<BindAccountViewModel, ActivityBindAccountBinding> {

    private BindAccountAdapter adapter;
    /**
     * TYPE_BIND and TYPE_UNBIND are the only values stored in bindType, and onLogin branches on
     * them.
     */
    private final int TYPE_BIND = 0;
    private final int TYPE_UNBIND = 1;
    /**
     * Starts at 0, which equals TYPE_BIND, so a login that completes before any row is tapped
     * follows the bind path.
     */
    private int bindType;
    private int colorGray = Color.parseColor("#AAAAAA");
    private int colorPurple = Color.parseColor("#7857F6");
    /**
     * Set by bind or unbind just before login starts and read back in onLogin, so only the most
     * recently tapped row's id is used.
     */
    private int thirdId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBindInfo(RefreshBindInfoEvent event) {
        viewModel.loadBindList();
    }

    @Override
    protected BindAccountViewModel initViewModel() {
        return new ViewModelProvider(this).get(BindAccountViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        dataBinding.toolbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dataBinding.toolbar.tvTitle.setText(R.string.bind_account);
        dataBinding.rvBindList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BindAccountAdapter(new BindAccountAdapter.BindListener() {
            @Override
            public void onBind(ThirdBindBean.BindInfo info) {
                bind(info);
            }

            @Override
            public void onUnBind(ThirdBindBean.BindInfo info) {
                confirmUnbind(info);
            }
        });
        dataBinding.rvBindList.setAdapter(adapter);
        dataBinding.tvDestroyAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindAccountActivity.this.launch(DestroyProtocolActivity.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onLogin(String accessToken, int thirdType) {
        if (bindType == TYPE_BIND) {
            ThirdBindBean bindBean = viewModel.liveData.getValue();
            if (bindBean != null && bindBean.isBindMobile()) {
                viewModel.bindPhone(bindBean.getCountryCode(), bindBean.getMobile(), thirdType, thirdId, accessToken);
            } else {
                PhoneUtil.startOldUserBindPhone(this, thirdType, thirdId, accessToken);
            }
        } else if (bindType == TYPE_UNBIND) {
            viewModel.unbind(thirdType, thirdId, accessToken);
        }
    }

    /**
     * 解绑前弹窗确认
     */
    private void confirmUnbind(ThirdBindBean.BindInfo bindInfo) {
        String title = context.getString(R.string.confirm_unbind);
        String des = context.getString(R.string.cant_login_after_unbind);
        CommonDialog dialog = new CommonDialog(this, false);
        dialog.build(title, des, context.getString(R.string.cancel), context.getString(R.string.mine_sure), true);
        // Only the right (confirm) button starts the unbind; cancelling leaves bindType and
        // thirdId unchanged.
        dialog.setOnItemClickListener((rightBtn) -> {
            if (rightBtn) {
                unbind(bindInfo);
            }
        });
    }

    private void unbind(ThirdBindBean.BindInfo bindInfo) {
        int thirdType = bindInfo.getThirdType();
        thirdId = bindInfo.getThirdId();
        bindType = TYPE_UNBIND;
        // Only WeChat and Google start a login. For any other type the fields are still updated,
        // but nothing further happens.
        if (thirdType == LoginType.WECHAT.getValue()) {
            clickWXLogin();
        } else if (thirdType == LoginType.GOOGLE.getValue()) {
            clickGoogleLogin();
        }
    }

    private void bind(ThirdBindBean.BindInfo bindInfo) {
        // Taps are ignored until the first bind list has loaded.
        if (viewModel.liveData.getValue() != null) {
            ThirdBindBean.BindInfo currentBindInfo = adapter.getCurrentLoginInfo();
            // A bind is refused with a phone-binding prompt when the adapter reports a current
            // login account of a different type. Example: logged in through WeChat and tapping
            // Google shows the toast, while tapping the WeChat row continues.
            if (currentBindInfo != null && bindInfo.getThirdType() != currentBindInfo.getThirdType()) {
                ToastUtil.showToast(R.string.please_bind_phone);
            } else {
                int type = bindInfo.getThirdType();
                thirdId = bindInfo.getThirdId();
                bindType = TYPE_BIND;
                if (type == LoginType.WECHAT.getValue()) {
                    clickWXLogin();
                } else if (type == LoginType.GOOGLE.getValue()) {
                    clickGoogleLogin();
                }
            }
        }
    }

    @Override
    protected void initData() {
        viewModel.liveData.observe(this, new Observer<ThirdBindBean>() {
            @Override
            public void onChanged(ThirdBindBean bindBean) {
                if (bindBean != null) {
                    if (bindBean.isBindMobile()) {
                        // For example, country code "86" produces "+86 " followed by the number as
                        // formatted by Utils.formatPhoneNum.
                        String phoneNum = getPhoneNum(bindBean.getCountryCode(), bindBean.getMobile());
                        dataBinding.tvPhoneNum.setVisibility(View.VISIBLE);
                        dataBinding.tvPhoneNum.setText(phoneNum);
                        dataBinding.tvDo.setTextColor(colorGray);
                        // With a phone already bound, the bind action is hidden and its listener
                        // is cleared, so tvDo cannot start a bind.
                        dataBinding.tvDo.setVisibility(View.GONE);
                        adapter.setPhoneNum(phoneNum);
                        dataBinding.tvDo.setOnClickListener(null);
                    } else {
                        dataBinding.tvDo.setVisibility(View.VISIBLE);
                        dataBinding.tvPhoneNum.setVisibility(View.GONE);
                        dataBinding.tvDo.setTextColor(colorPurple);
                        // The adapter receives an empty string rather than null when no phone is
                        // bound.
                        adapter.setPhoneNum("");
                        dataBinding.tvDo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // tvDo binds the account the user is currently logged in with,
                                // going through the same bind path and checks as a row tap.
                                ThirdBindBean.BindInfo bindInfo = adapter.getCurrentLoginInfo();
                                if (bindInfo != null) {
                                    bind(bindInfo);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                    adapter.setNewData(bindBean.getUserBindInfos());
                } else {
                    // A null result clears the list and the tvDo listener but leaves tvDo's
                    // visibility as it was.
                    dataBinding.tvPhoneNum.setVisibility(View.GONE);
                    adapter.setNewData(null);
                    dataBinding.tvDo.setOnClickListener(null);
                }
            }
        });
        viewModel.refreshLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The emitted value is ignored; any emission triggers a reload.
                viewModel.loadBindList();
            }
        });
        // First load. The observers registered above render its result.
        viewModel.loadBindList();
    }

    private String getPhoneNum(String countryCode, String mobile) {
        // Joins "+", the country code, a space and the formatted mobile number.
        return "+" + countryCode + " " + Utils.formatPhoneNum(mobile);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_bind_account;
    }
}
