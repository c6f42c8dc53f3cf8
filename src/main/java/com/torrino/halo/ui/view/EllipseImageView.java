/*
 * Draws the current image clipped to a rounded rectangle that fills the view, using a BitmapShader
 * on an anti-aliased paint. onDraw converts the drawable to a bitmap each time, scales it to the
 * view size on each axis, and fills a round rect with radius mBorderRadius (10 px unless the
 * attribute or setRadius says otherwise). Drawables that are not bitmaps are first rendered into a
 * new ARGB_8888 bitmap.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torrino.halo.R;

public class EllipseImageView extends ImageView {
    private Paint mPaint;

    private Bitmap mBitmap;

    private BitmapShader mBitmapShader;

    private int mBorderRadius;

    private Matrix mMatrix;

    public EllipseImageView(Context context) {
        this(context,null);
    }

    public EllipseImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EllipseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EllipseImageView);
        mBorderRadius = ta.getDimensionPixelSize(0,10);
        ta.recycle();
        mMatrix = new Matrix();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the image appears only through this rounded fill and
        // scaleType has no effect on drawing.
        if (null == getDrawable()) {
            return;
        }
        mBitmap = drawableToBitamp(getDrawable());
        if (mBitmap == null) {
            return;
        }
        //构建着色器
        mBitmapShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        //把图片缩放到控件大小
        if (mBitmap.getWidth() != getWidth() || mBitmap.getHeight() != getHeight()) {
            scaleX = getWidth() * 1.0f / mBitmap.getWidth();
            scaleY = getHeight() * 1.0f / mBitmap.getHeight();
        }
        mMatrix.setScale(scaleX,scaleY);

        //设置变换矩阵
        mBitmapShader.setLocalMatrix(mMatrix);
        //设置shader
        mPaint.setShader(mBitmapShader);

        //把圆角矩形画出来
        RectF rect = new RectF(0,0,getWidth(),getHeight());
        // The same radius is used for x and y, so the corners are circular arcs.
        canvas.drawRoundRect(rect, mBorderRadius, mBorderRadius, mPaint);
    }

    public void setRadius(int radius) {
        mBorderRadius = radius;
        invalidate();
    }

    /**
     * drawable转bitmap
     * @param drawable 传入的drawable
     * @return 返回bitmap
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        //如果传进来的 就是一个 BitmapDrawable 对象，把它强转成Bitmap对象 返回
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }

        //其他类型的drawable,去画一个指定大小的bitmap返回
        try {
            // The intrinsic size is used when present; drawables without one, such as plain
            // colors, are drawn at the current view size.
            int w = drawable.getIntrinsicWidth() <= 0 ? getWidth() :  drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError err) {
            // Running out of memory returns null, and onDraw then draws nothing.
            return null;
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // The bitmap stored here is replaced on the next onDraw, which converts getDrawable again.
        mBitmap = bm;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        mBitmap = drawableToBitamp(drawable);
        invalidate();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        //获取资源文件中的Drawable对象
        Drawable drawable = getDrawable();
        mBitmap = drawableToBitamp(drawable);
        invalidate();
    }
}
