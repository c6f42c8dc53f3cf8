package com.halo.basic.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.torrino.halo.R;
import com.torrino.halo.databinding.FragmentInputPhoneNumBindingImpl;

import java.lang.reflect.Field;

/**
 * The fragment_input_phone_num case of com.torrino.halo.DataBinderMapperImpl, for the tests while
 * the app's mapper is not in the build: register() adds it to DataBindingUtil's mapper.
 */
class PhoneNumBinderMapper extends DataBinderMapper {
    private static final String TAG = "layout/fragment_input_phone_num_0";

    static void register() throws ReflectiveOperationException {
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new PhoneNumBinderMapper());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_input_phone_num && TAG.equals(view.getTag())) {
            return new FragmentInputPhoneNumBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG.equals(tag) ? R.layout.fragment_input_phone_num : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
