// Stand-in for the Android-PickerView library: the date chosen in a time picker when it is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
