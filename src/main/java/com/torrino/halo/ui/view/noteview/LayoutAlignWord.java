/*
 * Word alignment panel inflated from fragment_word_align with left, center and right icons. A
 * click highlights the chosen icon, clears the previous one and reports ALIGN_LEFT, ALIGN_CENTER
 * or ALIGN_RIGHT to AlignWordListener. No icon is selected and nothing is reported until the first
 * click.
 */
package com.torrino.halo.ui.view.noteview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LayoutAlignWord extends LinearLayout {

    /**
     * Values passed to AlignWordListener.setAlign: 0 for left, 1 for center, 2 for right.
     */
    public static final int ALIGN_LEFT=0;
    public static final int ALIGN_CENTER=1;
    public static final int ALIGN_RIGHT=2;
    /**
     * Icon that is currently highlighted. It is null until the first click.
     */
    private ImageView alignType;
    private AlignWordListener alignWordListener;

    public interface AlignWordListener{
        void setAlign(int align);
    }
    public void setAlignWordListener(AlignWordListener alignWordListener) {
        this.alignWordListener = alignWordListener;
    }

    public LayoutAlignWord(Context context) {
        super(context);
        initView();
    }

    public LayoutAlignWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LayoutAlignWord(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_word_align, this);
        findViewById(R.id.iv_a_left).setOnClickListener(listener);
        findViewById(R.id.iv_a_center).setOnClickListener(listener);
        findViewById(R.id.iv_a_right).setOnClickListener(listener);
    }

    /**
     * Each icon id maps to one alignment constant. The analytics call runs for every click.
     */
    private OnClickListener listener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_a_left: {
                    changeAlign((ImageView)v,ALIGN_LEFT);
                    break;
                }
                case R.id.iv_a_center: {
                    changeAlign((ImageView)v,ALIGN_CENTER);
                    break;
                }
                case R.id.iv_a_right: {
                    changeAlign((ImageView)v,ALIGN_RIGHT);
                    break;
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * The chosen icon gets a translucent black background (alpha 60) and the previous one becomes
     * fully transparent. Tapping the same icon again keeps its highlight and reports the same
     * value again. The listener is optional.
     */
    private void changeAlign(ImageView view,int align) {
        view.setBackgroundColor(Color.argb(60, 0, 0, 0));
        if (alignType != null && alignType.getId() != view.getId()) {
            alignType.setBackgroundColor(Color.argb(0, 255, 255, 255));
        }
        alignType = view;
        if(alignWordListener!=null){
            alignWordListener.setAlign(align);
        }
    }

}
