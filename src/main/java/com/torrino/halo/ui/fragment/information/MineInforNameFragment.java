/*
 * Edits the user's display name. initData reads the current name, a name price and two free-count
 * values from the arguments. A name whose NumberUtil measure exceeds maxLength is replaced by an
 * empty string, the price is passed to the view model, and the two counts are shown in formatted
 * labels. Typing copies the text into the view model. The commit button, guarded by
 * FastClickInterceptor, sends the text under "name" through commitCuteName and leaves the field
 * non-focusable until it is tapped again. The activity finishes when the success LiveData emits.
 */
package com.torrino.halo.ui.fragment.information;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.MineCutenameFragmentBinding;
import com.torrino.halo.ui.view.MaxTextLengthFilter;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.ViewUtils;
import com.torrino.halo.viewmodel.EditTextViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings("all")
public class MineInforNameFragment extends BaseFragment<EditTextViewModel, MineCutenameFragmentBinding> {

    /**
     * Cleared on the first focus gain so the length filter is installed once.
     */
    private boolean firstInto = true;
    //名称数量
    private int maxLength = 14;

    public static MineInforNameFragment newInstance() {
        return new MineInforNameFragment();
    }

    @Override
    protected EditTextViewModel initViewModel() {
        return new ViewModelProvider(this).get(EditTextViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        // setFocusableInTouchMode(true) also makes the view focusable again after commit, and
        // showInput then focuses the field and asks for the keyboard.
        dataBinding.editName.setOnClickListener(view -> {
            dataBinding.editName.setFocusableInTouchMode(true);
            showInput(dataBinding.editName);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        dataBinding.editName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b && firstInto) {
                    // Uses the same maxLength that initData checks the starting name against.
                    dataBinding.editName.setFilters(new InputFilter[]{new MaxTextLengthFilter(maxLength)});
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
                // Integer division halves NumberUtil's measure, so a measure of 9 is stored as 4.
                viewModel.getEditTextLeng().setValue(NumberUtil.getStringLength(text.toString()) / 2);
                viewModel.getEditText().setValue(text.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        dataBinding.commit.setOnClickListener(view -> {
            //防止重复点击
            if(FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                // Reached only when the interceptor allows this click; taps it rejects are still
                // tracked below.
                Map<String, String> map = new TreeMap<>();
                map.put("name", viewModel.getEditText().getValue());
                viewModel.commitCuteName(map, true);
                //提交完名字之后设置名字输入框不可编辑
                dataBinding.editName.setFocusable(false);
                // The field ends enabled but not focusable, so typing stops until a tap restores
                // touch-mode focus.
                dataBinding.editName.setEnabled(false);
                dataBinding.editName.setEnabled(true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        dataBinding.ivBack.setOnClickListener(view -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    //隐藏键盘
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    /**
     * Focus is requested first so the soft keyboard is shown for this field; SHOW_IMPLICIT marks
     * the request as implicit, not forced.
     */
    public void showInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Defaults to 0 when the argument is absent.
        int namePrice = bundle.getInt("namePrice", 0);
        viewModel.setNamePrice(namePrice);

        String str = bundle.getString("valueName");
        //初始化时名字长度也不能超过maxLength
        if (NumberUtil.getStringLength(str) > maxLength) {
            str = "";
        }
        viewModel.initEditText(str);

        // Any emission closes the activity; the bean's content is not read.
        viewModel.getSuccessBean().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(@Nullable LoginBean bean) {
                getActivity().finish();
            }
        });


        // Both counts default to 0 when absent and are only displayed.
        int nameProFreeTimes = bundle.getInt("nameProFreeTimes", 0);
        String title = String.format("您本月剩余%s次修改机会", nameProFreeTimes);
        dataBinding.tvFreeTimesInfo.setText(title);
        int nameCardFreeTimes = bundle.getInt("nameCardFreeTimes", 0);
        title = String.format("使用改名卡 (剩余%s张)", nameCardFreeTimes);
        dataBinding.tvFreeTimesTitle.setText(title);
        // "使用改名卡 " is six characters, so the colour span runs from the opening parenthesis to the
        // end, for example "(剩余2张)", and is drawn in black with alpha 0x66.
        ViewUtils.setSubTextColor(dataBinding.tvFreeTimesTitle, 0x66000000, 6, title.length());
    }

    @Override
    protected int onCreate() {
        return R.layout.mine_cutename_fragment;
    }

    @Override
    protected void showError(Object errorMsg) {

    }
}
