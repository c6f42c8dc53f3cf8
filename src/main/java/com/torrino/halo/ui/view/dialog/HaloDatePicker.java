/*
 * Shows a year-month-day wheel picker and reports the chosen day as a "yyyy-MM-dd" string,
 * together with a caller-chosen type, to an OnWheelSelectInterface. setCallback must run before
 * the user confirms, or the selection is dropped. showBirthdayPickerView derives the range and the
 * initial day from a stored string, and showDateTimePickerView builds and shows the picker.
 */
package com.torrino.halo.ui.view.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torrino.halo.bean.Interface.OnWheelSelectInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class HaloDatePicker {
    /**
     * Used only to parse the incoming birthday; the selection listener formats with its own
     * instance.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private OnWheelSelectInterface callback;
    private int type;
    public void setCallback(int type, final OnWheelSelectInterface onWheelSelectInterface) {
        this.type = type;
        this.callback = onWheelSelectInterface;
    }

    public void showBirthdayPickerView(FragmentActivity context, String birthday) {
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -100);
        startDate.set(Calendar.MONTH, 1);
        // The start lands on January 1 of the year 100 years before the current one, because
        // DAY_OF_YEAR is set last and decides the day.
        startDate.set(Calendar.DAY_OF_YEAR, 1);

        Calendar endDate = Calendar.getInstance();
        // The range ends on December 31 of the current year, so later days of this year stay
        // selectable.
        endDate.set(Calendar.MONTH, Calendar.DECEMBER);
        endDate.set(Calendar.DAY_OF_MONTH, 31);

        Calendar selectedDate = Calendar.getInstance();
        // A blank or unparseable birthday leaves today selected; a parse failure is only logged.
        if (StringUtils.isNotBlank(birthday)) {
            try {
                selectedDate.setTimeInMillis(sdf.parse(birthday).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        showDateTimePickerView(context, startDate, endDate, selectedDate);
    }

    public void showDateTimePickerView(FragmentActivity context, Calendar startDate, Calendar endDate, Calendar selectedDate) {
        TimePickerView pvTime = buildTimePickerView(context, "", startDate, endDate, selectedDate, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                if (date == null) {
                    // A null date sends nothing to the callback.
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Only the calendar day survives; the pattern drops any time of day in the picked
                // Date.
                String printTime = sdf.format(date);
                if (callback != null) {
                    callback.getValue(type, printTime);
                }
            }
        });
        pvTime.show();
    }

    /**
     * Limits the wheels to startDate through endDate and opens on selectedDate. The title is
     * passed in, and every caller here passes an empty one.
     */
    private TimePickerView buildTimePickerView(FragmentActivity context, String title, Calendar startDate, Calendar endDate, Calendar selectedDate, OnTimeSelectListener listener) {

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(context, listener)
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText(title)
                .setSubCalSize(14)
                .setTitleSize(16)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(16)
                .isCenterLabel(false)
                .setOutSideCancelable(true)
                .isDialog(false)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .build();
        return pvTime;
    }
}
