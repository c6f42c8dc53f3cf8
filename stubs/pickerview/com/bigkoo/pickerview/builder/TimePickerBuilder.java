// Stand-in for the Android-PickerView library: builds a year/month/day picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder extends PickerBuilder<TimePickerBuilder> {
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        options.timeSelectListener = listener;
    }

    /** The first and last dates that can be chosen. */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
