/*
 * Phone-number entry step of a flow whose PhoneViewModel belongs to the host activity. A popup
 * picks the country code and writes it into the code view. A text watcher enables Next and shows
 * the clear icon only while the number field is non-empty. Next sends the code, with '+' stripped,
 * and the number to the view model. Shortly after setup the number field takes focus and the
 * keyboard is requested.
 */
package com.torrino.halo.ui.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.CountryBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentInputPhoneNumBinding;
import com.torrino.halo.ui.view.popup.CountryPop;
import com.torrino.halo.viewmodel.PhoneViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class InputPhoneNumFragment extends BaseFragment<PhoneViewModel, FragmentInputPhoneNumBinding> {

    @Override
    protected int onCreate() {
        return R.layout.fragment_input_phone_num;
    }

    @Override
    protected PhoneViewModel initViewModel() {
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // instance.
        return new ViewModelProvider(getActivity()).get(PhoneViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.tvCountryCode.setOnClickListener(v -> {
            new CountryPop(context, new CountryPop.CountryListener() {
                @Override
                public void onSelectCountry(CountryBean bean) {
                    // Only the code text changes; the selected bean is not kept anywhere else.
                    dataBinding.tvCountryCode.setText(bean.getCode());
                }
            }).show(dataBinding.tvCountryCode.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataBinding.etPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // TextUtils.isEmpty is true for zero length, so a field holding only spaces still
                // counts as filled and enables Next.
                boolean isEmpty = TextUtils.isEmpty(s);
                dataBinding.tvNext.setEnabled(!isEmpty);
                if (isEmpty) {
                    dataBinding.ivDelete.setVisibility(View.GONE);
                } else {
                    dataBinding.ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        dataBinding.tvNext.setOnClickListener(v -> {
            // When the interceptor rejects the click (given this view's id and 2500), the click is
            // still tracked but nothing is submitted.
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId(), 2500)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Every '+' is removed, so "+86" becomes "86".
            String areaCode = dataBinding.tvCountryCode.getText().toString().replace("+", "");
            String phoneNum = dataBinding.etPhoneNum.getText().toString();
            viewModel.afterInputPhoneNum(areaCode, phoneNum);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dataBinding.ivDelete.setOnClickListener(v -> {
            // Clearing the text fires afterTextChanged, which disables Next and hides this icon
            // again.
            dataBinding.etPhoneNum.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Posted on the field with a 300 ms delay rather than called directly during view setup.
        dataBinding.etPhoneNum.postDelayed(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        }, 300);
    }

    private void showInput() {
        dataBinding.etPhoneNum.requestFocus();
        // Focus is requested in any case; the keyboard is requested only while isFinished() is
        // false.
        if (!isFinished()) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(dataBinding.etPhoneNum, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void showError(Object error) {

    }
}
