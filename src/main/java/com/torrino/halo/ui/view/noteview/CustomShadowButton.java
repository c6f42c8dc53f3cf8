/*
 * Round color swatch view. At construction it copies a ColorDrawable background color into its
 * fill paint and then removes the background, so View.draw paints no rectangle. Each draw first
 * recomputes the size and a radial gradient from the measured bounds. When setHavaShadow(true) is
 * set, it paints a full-radius gradient circle, and it always paints the fill circle on top at two
 * thirds of that radius.
 */
package com.torrino.halo.ui.view.noteview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class CustomShadowButton extends View {
    private boolean hava_shadow = false;
    private Paint bg_paint;
    private Paint shadow_paint;
    private float v_height,v_width,shadow_width,radius;
    public CustomShadowButton(Context context) {
        super(context);
        initView();
    }

    public CustomShadowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public CustomShadowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView(){

        // If the background is not a ColorDrawable, its color is lost and bg_paint keeps the
        // default Paint color, which is black. The background is cleared in both cases.
        bg_paint=new Paint();
        bg_paint.setStyle(Paint.Style.FILL);
        bg_paint.setAntiAlias(true);
        Drawable drawable=getBackground();
        if (drawable instanceof ColorDrawable){
            int color=((ColorDrawable) drawable).getColor();
            bg_paint.setColor(color);
            setBackground(null);
        }else {
            setBackground(null);
        }
        shadow_paint=new Paint();
        shadow_paint.setColor(Color.argb(80,0,0,0));
        shadow_paint.setStyle(Paint.Style.FILL);
        shadow_paint.setAntiAlias(false);

    }
    /**
     * The radius is half the smaller side, so the circle fits a non-square view. For example, 60
     * by 40 pixels gives radius 20 centered at (30, 20). The gradient runs from black at the
     * center to grey at that radius and is clamped beyond it.
     */
    private void initMeasure(){
        v_height=getMeasuredHeight();
        v_width=getMeasuredWidth();
        radius=Math.min(v_height,v_width)/2;

        RadialGradient gradient=new RadialGradient(v_width/2f,v_height/2f,radius, Color.argb(255,0,0,0),Color.argb(255,175,175,175), Shader.TileMode.CLAMP);
        shadow_paint.setShader(gradient);
    }

    /**
     * The geometry is recomputed on every draw, so a size change takes effect without extra hooks.
     * The shadow is drawn first and the fill circle covers its center. With radius 30, the fill
     * circle has radius 20, leaving only a ring from 20 to 30 of the gradient visible.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        initMeasure();

        if (hava_shadow) {
            canvas.drawCircle(v_width/2f,v_height/2f,radius,shadow_paint);
        }
        canvas.drawCircle(v_width/2f,v_height/2f,radius*2/3f,bg_paint);
    }

    /**
     * invalidate makes draw run again with the new flag.
     */
    public void setHavaShadow(boolean hava_shadow) {
        this.hava_shadow = hava_shadow;
        invalidate();
    }

}
