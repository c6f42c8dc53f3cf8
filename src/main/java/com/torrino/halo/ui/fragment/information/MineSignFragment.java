/*
 * Edits a personal signature: initData seeds the view model's text from the "valueName" argument,
 * or an empty string when it is absent. The text watcher copies every edit into the view model's
 * text and length live data. The commit button sends the current text under the "intro" key. When
 * the view model's success live data emits, the hosting activity is finished.
 */
package com.torrino.halo.ui.fragment.information;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.LoginBean;
import com.torrino.halo.databinding.MinePersonalSignBinding;
import com.torrino.halo.ui.view.MaxTextLengthFilter;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.viewmodel.EditTextViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Map;
import java.util.TreeMap;

public class MineSignFragment extends BaseFragment<EditTextViewModel, MinePersonalSignBinding> {

    /**
     * Guards the filter setup so setFilters runs only on the first focus gain; later focus changes
     * keep the filter already installed.
     */
    private boolean firstInto = true;

    public MineSignFragment() {

    }

    public static MineSignFragment newInstance() {
        return new MineSignFragment();
    }

    @Override
    protected EditTextViewModel initViewModel() {
        return new ViewModelProvider(this).get(EditTextViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.mine_personal_sign;
    }

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        // The commit handler turns focusability off, so this click is what makes the field
        // editable again after a save.
        dataBinding.editName.setOnClickListener(v -> {
            dataBinding.editName.setFocusable(true);
            dataBinding.editName.setFocusableInTouchMode(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.editName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && firstInto) {
                    // 超出40个字符不能输入
                    dataBinding.editName.setFilters(new InputFilter[]{new MaxTextLengthFilter(40)});
                    firstInto = false;
                }
            }
        });
        dataBinding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入框字数限制
                //以“全角”即中文字符为单位获取字符串的长度
                int strLen = NumberUtil.getStringLength(s.toString()) / 2;
                // NumberUtil.getStringLength is halved with integer division, so an odd result
                // rounds down; for example 7 becomes 3.
                viewModel.getEditTextLeng().setValue(strLen);
                viewModel.getEditText().setValue(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dataBinding.commit.setOnClickListener(v -> {
            //保存
            Map<String, String> map = new TreeMap<>();
            // The text is read from the view model's live data rather than from the widget, which
            // the text watcher keeps in step on each change.
            map.put("intro", viewModel.getEditText().getValue());
            viewModel.commitCuteName(map);

            dataBinding.editName.setFocusable(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataBinding.ivBack.setOnClickListener(v -> {
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    @Override
    protected void initData() {
        //获取其他传过来的值
        String valueName = getArguments().getString("valueName");
        // A missing value falls back to an empty string, so the view model's text never starts as
        // null.
        if (valueName != null) {
            viewModel.initEditText(valueName);
        }else {
            viewModel.initEditText("");
        }
        // 保存成功后关闭页面
        viewModel.getSuccessBean().observe(this, new Observer<LoginBean>() {
            @Override
            public void onChanged(LoginBean loginBean) {
                // Any emission closes the screen, whatever the content of the returned bean.
                getActivity().finish();
            }
        });
    }

    @Override
    protected void showError(Object e) {

    }
}
