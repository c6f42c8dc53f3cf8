// Stand-in for the Android-PickerView library: a scrolling wheel of the adapter's items (an
// Android NumberPicker) whose centre row is the current item.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends FrameLayout {
    /** Called with the new index when the user turns the wheel. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final NumberPicker picker;
    private String label = "";
    private WheelAdapter<?> adapter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : Math.max(0, adapter.getItemsCount());
        String[] values = new String[Math.max(1, count)];
        values[0] = "";
        // The label is baked into each row's text here, so setLabel only shows after the next
        // setAdapter, unlike the library's wheel, which draws the label as it paints.
        for (int i = 0; i < count; i++) values[i] = adapter.getItem(i) + label;
        int current = Math.min(picker.getValue(), values.length - 1);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(current);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Text put after every item, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    public void setCyclic(boolean cyclic) {
        picker.setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return picker.getValue();
    }

    public void setCurrentItem(int index) {
        picker.setValue(Math.max(0, Math.min(index, picker.getMaxValue())));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        picker.setOnValueChangedListener((p, oldVal, newVal) -> listener.onItemSelected(newVal));
    }
}
