/*
 * Horizontal slider that draws a track with eleven tick marks and a round knob, and reports a step
 * from 0 to 10 when the finger lifts. Sizes are recomputed on every layout: the knob's diameter
 * equals the view height, and the track runs between the knob's two end positions. Down and move
 * events drag the knob and redraw it; only ACTION_UP passes the step to the ProgressCallback.
 */
package com.torrino.halo.ui.view.noteview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomLineProgress extends View{
    private float vHeight;
    private float vWidth;
    private float bHeight;
    private float bWidth;
    private Paint progressShadow;
    private Paint progressButton;
    private Paint lineProgress;
    private Shader shader;
    private ProgressCallback callback;
    private float shadowWidth;
    /**
     * Knob centre; it starts at the left end of the track.
     */
    private float progressX;
    private float progressY;
    private float lineLength;
    private float linePiece;
    /**
     * Distance of the knob from the start of the track, from 0 to lineLength.
     */
    private float progressValue;

    public void setCallback(ProgressCallback callback) {
        this.callback = callback;
    }

    public CustomLineProgress(Context context) {
        super(context);
        initView();
    }

    public CustomLineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomLineProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        progressShadow = new Paint();
        progressShadow.setAntiAlias(true);
        progressButton = new Paint();
        progressButton.setStyle(Paint.Style.FILL);
        progressButton.setColor(Color.argb(255,255,255,255));
        lineProgress = new Paint();
        lineProgress.setStyle(Paint.Style.STROKE);
        lineProgress.setColor(Color.argb(62,0,0,0));
        lineProgress.setStrokeWidth(2);
    }

    /**
     * Example: a 300 by 40 view gives a knob radius of 20, a track 260 long from x 20 to 280,
     * segments of 26 and a ring width of 5.
     */
    private void initMeasure() {
        vHeight = getHeight();
        vWidth = getWidth();
        bHeight = vHeight;
        bWidth = vHeight;///底边
        shadowWidth = vHeight*0.125f;
        progressX = vHeight/2;
        progressY = vHeight/2;
        lineLength = vWidth-vHeight;
        linePiece = lineLength/10;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initMeasure();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        canvas.drawLine(0.0f+bWidth/2, vHeight/2,vWidth-bWidth/2, vHeight/2,lineProgress);
        // Eleven ticks mark the ends of the ten segments, each 4 pixels tall and centred on the
        // track.
        for (int i = 0; i <11; i++) {
            canvas.drawLine(0.0f+bWidth/2+i*linePiece,vHeight/2-2,0.0f+bWidth/2+i*linePiece,vHeight/2+2,lineProgress);
        }
        // The shader is rebuilt on each draw because its centre follows progressX.
        shader = new RadialGradient(progressX, progressY, bWidth/2,
                Color.argb(255, 0, 0, 0), Color.argb(255, 255, 255, 255), Shader.TileMode.CLAMP);
        progressShadow.setShader(shader);
        canvas.drawCircle(progressX, progressY,bWidth/2, progressShadow);
        // The white disc has a radius of 0.375 times the height, which leaves a ring as wide as
        // shadowWidth where the gradient shows.
        canvas.drawCircle(progressX, progressY,bWidth/2-shadowWidth, progressButton);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float touchLength = event.getX();
                // Touches within half a knob of either end are pinned to that end.
                if (touchLength<=bWidth/2){
                    touchLength = bWidth/2;
                }else if (touchLength>=vWidth-bWidth/2) {
                    touchLength = vWidth-bWidth/2;
                }
                progressX = touchLength;
                progressValue = touchLength - bWidth/2;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                noteValue();
                break;
        }
        // Returning true keeps move and up events coming for the rest of the gesture.
        return true;
    }

    private void noteValue() {
        // The step is truncated: with segments of 26, a knob 80 along the track reports 3, and the
        // right end, 260, reports 10.
        int rawValue = (int) (progressValue/(lineLength/10));
        if (callback!=null){
            callback.getProgress(rawValue);
        }
    }

    public interface ProgressCallback{
        void getProgress(int progress);
    }
}
