// Stand-in for the Android-PickerView library: up to three linked wheels (the second lists the
// items under the first's choice, the third those under the second's) reporting the chosen rows.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1, wheel2, wheel3;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.cyclic1);
        wheel2 = addWheel(options.cyclic2);
        wheel3 = addWheel(options.cyclic3);
        // Labels are joined to the item text when each adapter is set, so they show on every row
        // whatever isCenterLabel says, while the library with isCenterLabel true draws a label
        // beside the selected row only.
        wheel1.setLabel(options.label1);
        wheel2.setLabel(options.label2);
        wheel3.setLabel(options.label3);
        wheel1.setOnItemSelectedListener(index -> {
            if (options.isRestoreItem) wheel2.setCurrentItem(0);
            fillSecond();
        });
        wheel2.setOnItemSelectedListener(index -> {
            if (options.isRestoreItem) wheel3.setCurrentItem(0);
            fillThird();
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items == null ? Collections.emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(adapter(items1));
        wheel1.setCurrentItem(options.option1);
        fillSecond();
        wheel2.setCurrentItem(options.option2);
        fillThird();
        wheel3.setCurrentItem(options.option3);
    }

    private void fillSecond() {
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        if (items2 == null) return;
        wheel2.setAdapter(adapter(at(items2, wheel1.getCurrentItem())));
        fillThird();
    }

    private void fillThird() {
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        if (items3 == null) return;
        wheel3.setAdapter(adapter(at(at(items3, wheel1.getCurrentItem()), wheel2.getCurrentItem())));
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() && lists.get(index) != null ? lists.get(index) : Collections.emptyList();
    }

    private static <E> WheelAdapter<E> adapter(List<E> items) {
        return new WheelAdapter<E>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public E getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(E o) {
                return items.indexOf(o);
            }
        };
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener == null) return;
        options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                items2 == null ? 0 : wheel2.getCurrentItem(), items3 == null ? 0 : wheel3.getCurrentItem(), v);
    }
}
