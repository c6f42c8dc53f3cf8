// Stand-in for the Android-PickerView library: year, month and day wheels kept within the range
// given (1900-01-01 to 2100-12-31 by default), reporting the chosen date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final WheelView year, month, day;
    private final Calendar start, end;
    /** The date the wheels show. */
    private final Calendar shown = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : at(1900, 0, 1);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31);
        // Each wheel here is non-cyclic and shows bare numbers; the library's time builder also
        // offers labels and cyclic wheels, which this stub's builder cannot set.
        year = addWheel(false);
        month = addWheel(false);
        day = addWheel(false);
        year.setOnItemSelectedListener(index -> readWheels());
        month.setOnItemSelectedListener(index -> readWheels());
        day.setOnItemSelectedListener(index -> readWheels());
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar at(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    public void setDate(Calendar date) {
        shown.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    private void readWheels() {
        int y = start.get(Calendar.YEAR) + year.getCurrentItem();
        int m = firstMonth(y) + month.getCurrentItem();
        Calendar first = at(y, m, 1);
        int d = Math.min(firstDay(y, m) + day.getCurrentItem(), first.getActualMaximum(Calendar.DAY_OF_MONTH));
        shown.setTimeInMillis(at(y, m, d).getTimeInMillis());
        refresh();
    }

    private int firstMonth(int y) {
        return y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
    }

    private int lastMonth(int y) {
        return y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
    }

    private int firstDay(int y, int m) {
        return y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private int lastDay(int y, int m) {
        if (y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH)) return end.get(Calendar.DAY_OF_MONTH);
        return at(y, m, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Clamps the shown date into the range and sets the wheels to it. */
    private void refresh() {
        if (shown.before(start)) shown.setTimeInMillis(start.getTimeInMillis());
        if (shown.after(end)) shown.setTimeInMillis(end.getTimeInMillis());
        int y = shown.get(Calendar.YEAR), m = shown.get(Calendar.MONTH), d = shown.get(Calendar.DAY_OF_MONTH);
        year.setAdapter(range(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        year.setCurrentItem(y - start.get(Calendar.YEAR));
        month.setAdapter(range(firstMonth(y) + 1, lastMonth(y) + 1));
        month.setCurrentItem(m - firstMonth(y));
        day.setAdapter(range(firstDay(y, m), lastDay(y, m)));
        day.setCurrentItem(d - firstDay(y, m));
    }

    private static WheelAdapter<Integer> range(int from, int to) {
        return new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return to - from + 1;
            }

            @Override
            public Integer getItem(int index) {
                return from + index;
            }

            @Override
            public int indexOf(Integer o) {
                return o - from;
            }
        };
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(shown.getTime(), v);
    }
}
