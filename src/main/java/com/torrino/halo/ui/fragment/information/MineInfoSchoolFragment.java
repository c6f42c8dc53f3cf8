/*
 * Edits the user's school name. initData seeds the EditTextViewModel from the "valueName"
 * argument, using an empty string when it is absent. The text watcher copies every change into the
 * view model's text and a halved length value. The commit button sends the current text under the
 * "university" key through commitCuteName. The activity finishes when the view model's success
 * LiveData emits or when back is tapped. A MaxTextLengthFilter with limit 30 is installed on the
 * field's first focus gain, tracked by firstInto.
 */
package com.torrino.halo.ui.fragment.information;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.databinding.MineSchoolBinding;
import com.torrino.halo.ui.view.MaxTextLengthFilter;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.viewmodel.EditTextViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings("all")
public class MineInfoSchoolFragment extends BaseFragment<EditTextViewModel, MineSchoolBinding> {

    /**
     * Cleared on the first focus gain so the length filter is installed once; it is never set back
     * to true.
     */
    private boolean firstInto = true;

    public static MineInfoSchoolFragment newInstance() {
        return new MineInfoSchoolFragment();
    }

    @Override
    protected EditTextViewModel initViewModel() {
        return new ViewModelProvider(this).get(EditTextViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);

        // Tapping the field makes it focusable in both modes again, undoing the
        // setFocusable(false) done on commit.
        dataBinding.editName.setOnClickListener(view -> {
            dataBinding.editName.setFocusable(true);
            dataBinding.editName.setFocusableInTouchMode(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        dataBinding.editName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && firstInto) {
                    // Because the filter is set only on the first focus, text placed in the field
                    // before that, such as the initial value from initData, does not pass through
                    // it.
                    dataBinding.editName.setFilters(new InputFilter[]{new MaxTextLengthFilter(30)});
                    firstInto = false;
                }
            }
        });

        dataBinding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Integer division halves NumberUtil's measure, so a measure of 7 is stored as 3.
                viewModel.getEditTextLeng().setValue(NumberUtil.getStringLength(text.toString()) / 2);
                viewModel.getEditText().setValue(text.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });

        dataBinding.commit.setOnClickListener(view -> {
            Map<String, String> map = new TreeMap<>();
            // Read from the view model rather than the field; onTextChanged keeps it current, and
            // it still holds the initData value if nothing was typed.
            map.put("university", viewModel.getEditText().getValue());
            //提交学校
            viewModel.commitCuteName(map);
            // Turning focusable off also turns off touch-mode focus; a tap on the field restores both.
            dataBinding.editName.setFocusable(false);

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        dataBinding.ivBack.setOnClickListener(view -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // A missing "valueName" falls through to initEditText(""), so the field and view model
        // start empty.
        String str = bundle.getString("valueName");
        if (str != null) {
            viewModel.initEditText(str);
        } else {
            viewModel.initEditText("");
        }
        // Any emission closes the activity; the bean's content is not read.
        viewModel.getSuccessBean().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(@Nullable LoginBean bean) {
                getActivity().finish();
            }
        });
    }

    @Override
    protected int onCreate() {
        return R.layout.mine_school;
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
