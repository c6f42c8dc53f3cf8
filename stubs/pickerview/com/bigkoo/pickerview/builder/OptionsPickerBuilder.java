// Stand-in for the Android-PickerView library: builds a picker of up to three linked option wheels.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder extends PickerBuilder<OptionsPickerBuilder> {
    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context);
        options.optionsSelectListener = listener;
    }

    /** Text after the items of each wheel. */
    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        options.label1 = label1;
        options.label2 = label2;
        options.label3 = label3;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic1 = cyclic1;
        options.cyclic2 = cyclic2;
        options.cyclic3 = cyclic3;
        return this;
    }

    /** The rows selected when the picker opens. */
    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    /** Whether turning a wheel sends the wheels after it back to their first row. */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        options.isRestoreItem = restore;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
