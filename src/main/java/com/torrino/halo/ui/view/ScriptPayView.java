/*
 * Inflates a pay layout and forwards a click listener to its pay text. It has only the
 * two-argument constructor, which is the one layout inflation calls. PAY_ID is that text's view
 * id, so a listener can compare a clicked view's id against it.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torrino.halo.R;

public class ScriptPayView extends RelativeLayout {

    public static final int PAY_ID = R.id.tv_script_pay;
    private TextView tvPay;

    public ScriptPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_script_pay, this);
        tvPay = findViewById(R.id.tv_script_pay);
    }

    public void setClickListener(OnClickListener onClickListener) {
        tvPay.setOnClickListener(onClickListener);
    }
}
