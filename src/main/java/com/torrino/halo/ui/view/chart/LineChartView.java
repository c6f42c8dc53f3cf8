/*
 * Draws a line chart from a list of integer values and an optional parallel list of labels. Each
 * onDraw calls processData to rebuild the dots from the current measured size, then buildPath to
 * outline the area under the line, which is filled with a vertical gradient. It then draws, for
 * each dot, a vertical guide line, the value above, the label below, a segment to the next dot and
 * a ring marker; dots whose value equals the maximum are highlighted. The setters only store the
 * lists, so new data appears at the next redraw.
 */
package com.torrino.halo.ui.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {

    private static final int LINE_COLOR = 0xff7857f6;
    private static final int MAX_COLOR = 0xff7857f6;
    private static final int LABEL_COLOR = 0xff888888;

    private static final int LINE_V_COLOR = 0xffdddddd;

    private static final int PADDING_V = 30;
    private static final int PADDING_H = 30;

    /**
     * The x value is in view pixels. The y value is measured from the top of the plot area and is
     * shifted down by PADDING_V * 2 wherever it is drawn. The label stays null when no label
     * exists for that index.
     */
    private static class Dot {
        public float x;
        public float y;
        public int value;
        public String label;
    }

    private final int DOT_INNER_CIR_RADIUS = 5;
    private final int DOT_OUTER_CIR_RADIUS = 8;

    private final int TEXT_OFFSET = AppUtils.dp2px(3.0f);

    private List<String> labels;
    private List<Integer> values;

    private List<Dot> dots;

    private Path path = new Path();

    private Paint pathPaint;
    /**
     * Height the cached gradient shader was built for, so pathPaint is rebuilt only when the view
     * height changes.
     */
    private int pathPaintHeight;
    private Paint textPaint;

    /**
     * Gradient stops at 0, 0.6 and 1.0 of the view height, from translucent purple at the top to
     * white.
     */
    private int[] colors = new int[]{0x667857f6, 0xffffffff, 0xffffffff};


    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        textPaint = new Paint();
        dots = new ArrayList<>();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(24);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(LABEL_COLOR);
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }

    /**
     * Returns the largest value, or -1 when there are no values; in that case dots is left empty.
     * For example, with a measured width of 660 and 4 values, width is 600 and w is 200, giving x
     * = 30, 230, 430, 630. Integer division can leave the last dot short of the right padding.
     */
    private int processData(){
        dots.clear();
        if (values != null && values.size() > 0){
            int ic = values.size();

            int width = getMeasuredWidth() - PADDING_H * 2;
            int w = width / (ic == 1 ? 1 : (ic - 1));

            int max = 0;
            for (int v : values){
                max = Math.max(v, max);
            }

            // With a height of 420, ctrHeight is 300. With max 50, the value 25 gives y = 300 -
            // 150 = 150 and is drawn at 210. The maximum sits at y 0 and zero sits at y ctrHeight.
            int ctrHeight = getMeasuredHeight() - PADDING_V * 4;

            for (int i=0; i < ic; i++){
                int y = values.get(i);

                Dot d = new Dot();
                d.x = w * i + PADDING_H;
                // When max is 0 (no positive values), the raw value is subtracted instead of a
                // scaled one, which avoids dividing by zero.
                d.y = ctrHeight - (max == 0 ? y : y * ctrHeight * 1.0f / max);
                d.value = y;
                // A label list shorter than the value list leaves the remaining dots without
                // labels, which the draw loop skips.
                if (labels != null && i < labels.size()){
                    d.label = labels.get(i);
                }
                dots.add(d);
            }
            return max;
        }

        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // When -1 is returned, dots is empty, so nothing below is drawn.
        int max = processData();
        if (dots != null && dots.size() > 0){
            Paint vl = new Paint();
            vl.setStyle(Paint.Style.STROKE);
            vl.setStrokeWidth(2);
            vl.setColor(LINE_V_COLOR);

            // 线
            Paint linkPaint = new Paint();
            linkPaint.setAntiAlias(true);
            linkPaint.setStrokeWidth(2);
            linkPaint.setColor(LINE_COLOR);

            // 外圈
            Paint dotOuter = new Paint();
            dotOuter.setAntiAlias(true);
            dotOuter.setColor(MAX_COLOR);

            // 内圈
            Paint dotInner = new Paint(dotOuter);
            dotInner.setColor(Color.parseColor("#FFFFFF"));

            int height = getMeasuredHeight();

            if (pathPaint == null || pathPaintHeight != height){
                // 曲线渐变填充色
                pathPaint = new Paint();
                pathPaint.setAntiAlias(true);
                pathPaint.setStrokeWidth(2);
                float[] positions = new float[]{0.0f, 0.6f, 1.0f};
                pathPaint.setShader(new LinearGradient(0,0,0,height, colors, positions,
                        Shader.TileMode.CLAMP));
                pathPaint.setStyle(Paint.Style.FILL);
                pathPaintHeight = height;
            }

            // 构建path
            buildPath();
            canvas.drawPath(path, pathPaint);

            int size = dots.size();
            int i=0;
            for (Dot dot : dots){
                // Matching is by value, so every dot that ties for the maximum is highlighted.
                boolean isMax = (dot.value == max);

                vl.setColor(isMax ? MAX_COLOR : LINE_V_COLOR);
                textPaint.setColor(isMax ? MAX_COLOR : LABEL_COLOR);

                // Guide lines run from y = 60 to 60 px above the bottom, the same band the plotted
                // points occupy.
                canvas.drawLine(dot.x, PADDING_V * 2.0f, dot.x,
                        height - PADDING_V * 2, vl);

                // 上方值
                String s = NumberUtil.formatMoney(dot.value);
                float x = dot.x;
                // Values above 9999 on the first or last dot are moved 3dp inward, because the
                // text is drawn centred on the dot.
                if (dot.value > 9999){
                    if (i == 0){
                        x += TEXT_OFFSET;
                    }else if (i == size - 1){
                        x -= TEXT_OFFSET;
                    }
                }
                canvas.drawText(s, x, PADDING_V, textPaint);
                // 下方label
                if (dot.label != null){
                    // PADDING_V / 2 is integer division, so the label baseline is 15 px above the
                    // bottom edge.
                    canvas.drawText(dot.label, dot.x, height - PADDING_V / 2, textPaint);
                }
                // 连线
                if (i < size - 1){
                    Dot nextDot = dots.get(i+1);
                    canvas.drawLine(dot.x, dot.y + PADDING_V * 2, nextDot.x,
                            nextDot.y + PADDING_V * 2, linkPaint);
                }
                // 点
                int outR = DOT_OUTER_CIR_RADIUS;
                int r = isMax ? DOT_OUTER_CIR_RADIUS : DOT_INNER_CIR_RADIUS;
                if (isMax){
                    outR = DOT_OUTER_CIR_RADIUS + 3;
                }
                canvas.drawCircle(dot.x, dot.y + PADDING_V * 2, outR, dotOuter);
                canvas.drawCircle(dot.x, dot.y + PADDING_V * 2, r, dotInner);

                i++;
            }
        }
    }

    /**
     * Builds a closed polygon that starts on the baseline under the first dot, climbs to it,
     * passes through every dot, drops to the baseline under the last dot and closes. With a single
     * dot the path is only a vertical segment, which encloses no fill area.
     */
    private void buildPath(){
        path.reset();
        int height = getMeasuredHeight();
        for (int i =0 ; i < dots.size(); i++){
            Dot dot = dots.get(i);
            if ( i == 0){
                path.moveTo(dot.x, height - PADDING_V * 2);
                path.lineTo(dot.x, dot.y + PADDING_V * 2);
            }else {
                path.lineTo(dot.x, dot.y + PADDING_V * 2);
                if (i == dots.size() - 1){
                    path.lineTo(dot.x, height - PADDING_V * 2);
                    path.close();
                }
            }
        }
    }
}
