// Stand-in for the Android-PickerView library: the settings a picker builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public String textContentConfirm = "OK", textContentCancel = "Cancel", textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF, textColorCancel = 0xFF057DFF, textColorTitle = Color.BLACK;
    public int bgColorTitle = 0xFFF5F5F5, bgColorWheel = Color.WHITE;
    public int textSizeSubmitCancel = 17, textSizeTitle = 18, textSizeContent = 18;
    public String label1 = "", label2 = "", label3 = "";
    public boolean isCenterLabel = true;
    public boolean cyclic1, cyclic2, cyclic3;
    public int option1, option2, option3;
    public boolean cancelable = true;
    public boolean isDialog;
    public boolean isRestoreItem;
    public Calendar date, startDate, endDate;
    /** A layout of the caller's for the picker (0 for the built-in one), and who is told of it. */
    public int layoutRes;
    public CustomListener customListener;
}
