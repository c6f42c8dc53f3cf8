/*
 * Builds a horizontal row of indicator marks for a pager, with one mark highlighted as the current
 * page. init reads the count, spacing, mark size and both colors from XML, then builds the marks
 * through setupView. onPageChanged recolors the marks, and current remembers the selection so that
 * a rebuild keeps it.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 指示图
 */
public class IndicatorView extends LinearLayout {
    private int normalColor = 0xeeeeee;
    private int selectColor = 0xff0000;
    private int current = 0;
    private int margin;
    private int size;
    private boolean isCircleMode = true;
    private List<IndicatorCircleView> views = new ArrayList<>();

    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    public IndicatorView(@NonNull Context context) {
        this(context, null);
    }
    public IndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IndicatorView);
        // Styleable indexes: 0 is the mark count, 1 the spacing, 2 the normal color, 3 the
        // selected color and 4 the mark size. The spacing falls back to 10 raw pixels and the size
        // to 5dp.
        int count = ta.getInt(0, 0);
        this.margin = ta.getDimensionPixelSize(1, 10);
        this.size = ta.getDimensionPixelSize(4, DisplayUtils.dp2px(context, 5));
        this.normalColor = ta.getColor(2, Color.GRAY);
        this.selectColor = ta.getColor(3, Color.WHITE);

        ta.recycle(); // 释放资源
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        this.setBackgroundColor(0xff0000);
        setupView(context, count);
    }

    /**
     * The new mode applies only to marks built by a later setupView; existing marks keep theirs.
     */
    public void setCircleMode(boolean isCircleMode) {
        this.isCircleMode = isCircleMode;
    }

    public void setupView(Context context, int count) {
        this.views.clear();
        this.removeAllViews();
        // A count of 0 or 1 leaves the row empty, so a single page shows no indicator.
        if (count < 2) return;
        for (int i = 0; i < count; i++) {
            IndicatorCircleView circleView = new IndicatorCircleView(context);
            circleView.setCircleMode(this.isCircleMode);
            circleView.setSize(this.size);
            circleView.setColor(this.normalColor);
            LayoutParams layoutParams = new LayoutParams(this.size, this.size); // 设置宽高
            // Half the spacing on each side gives a full margin between neighbouring marks and
            // half a margin at both ends.
            layoutParams.leftMargin = this.margin / 2;
            layoutParams.rightMargin = this.margin / 2;
            circleView.setLayoutParams(layoutParams);
            this.addView(circleView);
            this.views.add(circleView);
        }
        onPageChanged(this.current);
    }

    public void onPageChanged(int position) {
        // Clamps the position into range: with 5 marks, 7 becomes 4 and -2 becomes 0. With no
        // marks the result is -1, which is stored and then clamped back to 0 by the next rebuild.
        if (position < 0) {
            position = 0;
        }
        if (position >= this.views.size()) {
            position = this.views.size() - 1;
        }
        for (int i = 0; i < this.views.size(); i++) {
            IndicatorCircleView circleView = this.views.get(i);
            if (i == position) {
                circleView.setColor(this.selectColor);
            } else {
                circleView.setColor(this.normalColor);
            }
            // The mark's setColor does not redraw by itself, so each mark is invalidated here.
            circleView.invalidate();
        }
        this.current = position;
    }
    public int getCount() {
        return this.views.size();
    }
}
