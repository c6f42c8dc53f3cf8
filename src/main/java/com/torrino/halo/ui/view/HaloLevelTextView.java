/*
 * Draws a level badge: the text "N级" in white, centred on a pill-shaped gradient whose colours
 * come from two parallel tables chosen by level band. setupView sets both the shader and the text;
 * until it is called, the pill is drawn in the paint's default black.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.ui.activity.HaloApplication;

/**
 * 会员等级
 */
public class HaloLevelTextView extends AppCompatTextView {
    private Paint mPaint;

    /**
     * Ten entries, paired by index with endColors; index i covers levels 6i+1 to 6i+6.
     */
    private final int startColors[] = {0xFF63EC78, 0xFF24FFA3, 0xFF4DD2FF, 0xFF00DEFF, 0xFFFFDA2B,
            0xFFF9A423, 0xFFF47E43, 0xFFFC6767, 0xFFEE0C88, 0xFFBF05ED};

    private final int endColors[] = {0xFF1CD89B, 0xFF5F9EF4, 0xFF389EFF, 0xFF364EFF, 0xFFFF6E51,
            0xFFF66302, 0xFFEB3349, 0xFFEC008C, 0xFFEC57F6, 0xFF7857F6};

    public HaloLevelTextView(Context context) {
        super(context);
        init();
    }

    public HaloLevelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HaloLevelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initPaint();
    }
    private void initPaint() {
        // 创建画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(1);
        mPaint.setStyle(Paint.Style.FILL);

        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);

        int padding = DisplayUtils.dp2px(HaloApplication.getInstance(), 2);
        setPadding(padding * 3, padding, padding * 3, padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One pixel is left above and below, and a radius of half the remaining height makes the
        // ends semicircular; it is drawn before super.onDraw so the text sits on top.
        int h = getHeight()-2;
        int radius = h/2;
        canvas.drawRoundRect(0, 1, getWidth(), h + 1, radius, radius, mPaint);
        super.onDraw(canvas);
    }

    public void setupView(int level) {
        // Each band spans six levels: level 1 gives 0, level 13 gives 12/6 = 2, level 0 gives 0
        // because -1/6 truncates to 0, and level 61 or higher is capped at 9.
        int idx = Math.max((level - 1) / 6, 0);
        idx = Math.min(idx, 9);
        int startColor = startColors[idx];
        int endColor = endColors[idx];
        // The gradient runs over the first 100 pixels only; CLAMP paints everything past x = 100
        // in the end colour.
        LinearGradient linearGradient = new LinearGradient(0,
                0, 100, 0, startColor, endColor,
                Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
        setText(String.format("%s级", level));
    }

}
