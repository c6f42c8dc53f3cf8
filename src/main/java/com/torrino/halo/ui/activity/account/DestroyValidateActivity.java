/*
 * Drives the account-deletion verification screen: it loads the user's bind info from
 * DestroyViewModel, fills in the phone and country code, and then requests an SMS code. Deletion
 * is sent only after the user confirms a dialog. The bind-info observer writes the phone and
 * countryCode fields, and getSmsCode later reads them. Results come back as tags on tagLiveData: a
 * code was sent, a send failed, or the account was deleted. initData registers both observers
 * before calling loadBindInfo, so the first result is always delivered to them.
 */
package com.torrino.halo.ui.activity.account;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.CountryBean;
import com.torrino.halo.bean.ThirdBindBean;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityDestoryValidateBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.CountryPop;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.DestroyViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 申请注销账号验证码
 *
 */
public class DestroyValidateActivity extends GZBaseActivity<DestroyViewModel, ActivityDestoryValidateBinding> {

    /**
     * Last value from liveData, kept even when null.
     */
    private ThirdBindBean bindInfo;
    /**
     * Raw mobile from bind info; the text field shows the formatted version from
     * Utils.formatPhoneNum.
     */
    private String phone;
    /**
     * Value returned by viewModel.getCountryCode for the bound country; getSmsCode uses it
     * together with phone whenever both are non-blank.
     */
    private String countryCode;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rapid repeat clicks on the same view still get tracked but perform no action.
            if (FastClickInterceptor.getInstance().isTooFast(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int id = v.getId();
            if (id == R.id.iv_top_bar_left) {
                finish();
            }else if (id == R.id.tvDestroy) {
                showDestroyDialog();
            }else if (id == R.id.tvTakeCode) {
                getSmsCode();
            }else if (id == R.id.tvCountryCode) {
                showCountryCodePopup();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    // 输入框监听
    private BaseTextWatcher textWatcher = new BaseTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String phone = dataBinding.etPhoneNum.getText().toString().trim();
            String code = dataBinding.etCode.getText().toString().trim();

            // The destroy button needs a non-empty phone and a code of at least 4 trimmed
            // characters; for example "1234" enables it and "123" disables it.
            if (phone.length() > 0 && code.length() > 3) {
                dataBinding.tvDestroy.setEnabled(true);
            } else {
                dataBinding.tvDestroy.setEnabled(false);
            }
        }
    };

    @Override
    protected void initView() {
        dataBinding.topView.setClickListener(clickListener);
        dataBinding.tvCountryCode.setOnClickListener(clickListener);
        dataBinding.tvTakeCode.setOnClickListener(clickListener);
        dataBinding.tvDestroy.setOnClickListener(clickListener);
        // Sets the idle label and a 60-second limit; the countdown begins only when start() is
        // called on TAG_SMS_CODE.
        dataBinding.tvTakeCode.setNormalText(getString(R.string.destroy_sms_code_time)).setMaxSecond(60);
        dataBinding.etPhoneNum.addTextChangedListener(textWatcher);
        dataBinding.etCode.addTextChangedListener(textWatcher);
    }

    @Override
    protected void initData() {
        viewModel.liveData.observe(this, new Observer<ThirdBindBean>() {
            @Override
            public void onChanged(ThirdBindBean thirdBindBean) {
                bindInfo = thirdBindBean;
                if (thirdBindBean!=null) {
                    phone = thirdBindBean.getMobile();
                    String mobile = Utils.formatPhoneNum(phone);
                    dataBinding.etPhoneNum.setText(mobile);
                    countryCode = viewModel.getCountryCode(bindInfo.getCountryCode());
                    dataBinding.tvCountryCode.setText(countryCode);
                    boolean bindMobile = thirdBindBean.isBindMobile();
                    // With a bound mobile, phone and country are locked and a code is requested at
                    // once; the take-code button stays disabled until an error tag re-enables it.
                    if (bindMobile) {
                        dataBinding.etPhoneNum.setEnabled(false);
                        dataBinding.tvCountryCode.setEnabled(false);
                        dataBinding.tvTakeCode.setEnabled(false);
                        viewModel.loadSmsCode(countryCode, phone);
                    } else {
                        dataBinding.etPhoneNum.setEnabled(true);
                        dataBinding.tvCountryCode.setEnabled(true);
                        // The label is overwritten with "+86" here, but the countryCode field
                        // keeps the converted bound value.
                        dataBinding.tvCountryCode.setText("+86");
                        dataBinding.tvTakeCode.setText(R.string.destroy_sms);
                    }
                }
            }
        });

        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                int tag = event.getTag();
                // A success starts the countdown; an error re-enables the button so the user can
                // ask again.
                if (tag == DestroyViewModel.TAG_SMS_CODE) {
                    dataBinding.tvTakeCode.start();
                } else if (tag == DestroyViewModel.TAG_SMS_CODE_ERROR) {
                    dataBinding.tvTakeCode.setEnabled(true);
                    ToastUtil.showToast(R.string.destroy_sms_error);
                }else if (tag == DestroyViewModel.TAG_ACCOUNT_DESTROY) {
                    logout();
                }
            }
        });
        viewModel.loadBindInfo();
    }

    private void logout() {
        Utils.goLogin(this);
    }

    private void getSmsCode() {

        String selectedCode = "";
        String selectedPhoneNum = "";

        // If the stored phone or country is blank, the on-screen values are used instead;
        // otherwise the stored pair wins over whatever was typed.
        if (StringUtils.isBlank(phone) ||StringUtils.isBlank(countryCode)) {
            selectedCode = dataBinding.tvCountryCode.getText().toString();
            selectedPhoneNum = dataBinding.etPhoneNum.getText().toString().trim();
        } else {
            selectedCode = countryCode;
            selectedPhoneNum = phone;
        }

        if (StringUtils.isBlank(selectedCode)) {
            ToastUtil.showToast(R.string.destroy_country_error);
            return;
        }
        if (StringUtils.isBlank(selectedPhoneNum)) {
            ToastUtil.showToast(R.string.destroy_phone_error);
            return;
        }

        viewModel.loadSmsCode(selectedCode, selectedPhoneNum);
        // Disabled after sending so repeated taps can't request twice while the reply is pending.
        dataBinding.tvTakeCode.setEnabled(false);

    }

    private void showDestroyDialog() {
        CommonDialog dialog = new CommonDialog(this, false);
        dialog.build(getString(R.string.destroy_last_title), getString(R.string.destroy_last_content), context.getString(R.string.cancel), context.getString(R.string.mine_sure), true);
        // Only a positive confirmation goes on to deletion; cancelling does nothing.
        dialog.setOnItemClickListener(confirm -> {
            if(confirm){
                doDestroyAccount();
            }
        });
    }

    private void doDestroyAccount() {
        String smsCode = dataBinding.etCode.getText().toString().trim();
        // A blank code is dropped silently with no message.
        if (StringUtils.isNotBlank(smsCode)) {
            viewModel.accountDestroy(smsCode);
        }
    }

    private void showCountryCodePopup() {
        CountryPop popup = new CountryPop(context, new CountryPop.CountryListener() {
            @Override
            public void onSelectCountry(CountryBean countryBean) {
                dataBinding.tvCountryCode.setText(countryBean.getCode());
            }
        });
        // The code currently shown is passed to the popup, and a selection replaces the label text
        // only.
        String countryCode = dataBinding.tvCountryCode.getText().toString();
        popup.show(countryCode);
    }

    @Override
    protected DestroyViewModel initViewModel() {
        return new ViewModelProvider(this).get(DestroyViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown after the base teardown.
        dataBinding.tvTakeCode.stop();
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource the base class inflates.
        return R.layout.activity_destory_validate;
    }

}
