package com.torrino.halo.ui.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

/**
 * The linked option wheels built by {@link MyOptionsPickerBuilder}; its lists may hold any
 * subtype of T (e.g. strings in a picker of Any).
 */
public class MyOptionsPickerView<T> {

    private final OptionsPickerView<T> picker;

    public MyOptionsPickerView(PickerOptions options) {
        picker = new OptionsPickerView<>(options);
    }

    /** The items of the first wheel, those of the second under each of them, and so on. */
    @SuppressWarnings("unchecked")
    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        // The wheels only read the lists, so a list of a subtype stands for a list of T.
        picker.setPicker((List<T>) options1Items, (List<List<T>>) (List<?>) options2Items,
                (List<List<List<T>>>) (List<?>) options3Items);
    }

    public void show() {
        picker.show();
    }
}
