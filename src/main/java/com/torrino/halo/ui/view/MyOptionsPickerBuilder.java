package com.torrino.halo.ui.view;

import android.content.Context;

import com.bigkoo.pickerview.builder.PickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Builder of {@link MyOptionsPickerView}: the options picker builder whose setters all hand back
 * this type, so a chain ends in a MyOptionsPickerView.
 */
public class MyOptionsPickerBuilder extends PickerBuilder<MyOptionsPickerBuilder> {

    public MyOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context);
        options.optionsSelectListener = listener;
    }

    /** Text after the items of each wheel. */
    public MyOptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.label1 = label1;
        options.label2 = label2;
        options.label3 = label3;
        return this;
    }

    public MyOptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic1 = cyclic1;
        options.cyclic2 = cyclic2;
        options.cyclic3 = cyclic3;
        return this;
    }

    /** The rows selected when the picker opens. */
    public MyOptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    /** Whether turning a wheel sends the wheels after it back to their first row. */
    public MyOptionsPickerBuilder isRestoreItem(boolean restore) {
        options.isRestoreItem = restore;
        return this;
    }

    public <T> MyOptionsPickerView<T> build() {
        return new MyOptionsPickerView<>(options);
    }
}
