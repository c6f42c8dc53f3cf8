/*
 * Handles the SMS-code step of phone verification. State lives in a PhoneViewModel scoped to the
 * hosting activity. A text watcher toggles the next button and the clear icon, and submits
 * automatically once exactly four characters are present. The next button submits the same way,
 * and both paths go through next(), which throttles repeats. The get-code button asks the view
 * model for a new code. An observer on smsCodeTimer shows the countdown and keeps that button
 * disabled while time remains.
 */
package com.torrino.halo.ui.fragment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentVerifySmsCodeBinding;
import com.torrino.halo.viewmodel.PhoneViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class VerifySMSCodeFragment extends BaseFragment<PhoneViewModel, FragmentVerifySmsCodeBinding> {

    /**
     * Text colours for the get-code button: gray while the countdown runs, purple once it can be
     * tapped again.
     */
    private int colorGray = Color.parseColor("#c5c4c4");
    private int colorPurple = Color.parseColor("#7857F6");

    @Override
    protected PhoneViewModel initViewModel() {
        // Using the activity as the scope means every fragment in the same activity gets this same
        // PhoneViewModel and its timer.
        return new ViewModelProvider(getActivity()).get(PhoneViewModel.class);
    }

    @Override
    protected void showError(Object o) {

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_verify_sms_code;
    }

    @Override
    protected void initView() {
        dataBinding.etSMSCode.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field disables next and hides the clear icon. The clear icon's
                // setText("") comes back through this watcher, so clearing resets both.
                boolean empty = TextUtils.isEmpty(editable);
                dataBinding.tvNext.setEnabled(!empty);
                if (empty) {
                    dataBinding.ivDelete.setVisibility(View.GONE);
                } else {
                    dataBinding.ivDelete.setVisibility(View.VISIBLE);
                }
                // Only a length of exactly 4 submits. Pasting or typing past four characters does
                // not submit by itself.
                if (editable.length() == 4) {
                    next();
                }
            }


        });

        dataBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        dataBinding.tvGetSMSCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                viewModel.getSMSCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        dataBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataBinding.etSMSCode.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }

    private void next() {

        // A fixed key is used instead of a view id, so the automatic submit and the button share
        // one gate. A tap right after an automatic submit is dropped.
        if (!FastClickInterceptor.getInstance().isCanClicked(333, 2000)) {
            return;
        }
        viewModel.afterInputSMSCode(dataBinding.etSMSCode.getText().toString());
    }

    @Override
    protected void initData() {
        viewModel.smsCodeTimer.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer time) {
                String getSMSCode = getString(R.string.get_sms_code);
                // A null or non-positive value counts as finished and re-enables the button. For
                // example, 30 shows the label followed by "(30s)" and stays disabled.
                if (time != null && time > 0) {
                    dataBinding.tvGetSMSCode.setText(getSMSCode + "(" + time + "s)");
                    dataBinding.tvGetSMSCode.setEnabled(false);
                    dataBinding.tvGetSMSCode.setTextColor(colorGray);
                } else {
                    dataBinding.tvGetSMSCode.setText(getSMSCode);
                    dataBinding.tvGetSMSCode.setEnabled(true);
                    dataBinding.tvGetSMSCode.setTextColor(colorPurple);
                }
            }
        });


    }


}
