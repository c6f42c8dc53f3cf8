/*
 * Implements a finger-drawing note surface: strokes are kept as a list of CustomPath records and
 * rasterised into an offscreen bitmap that draw() copies onto the view. A touch sequence builds
 * the live Path, and lifting the finger stores it with the current type, width and colour. Undo,
 * redo and clear wipe the bitmap with a CLEAR paint and then replay the surviving records through
 * drawAllLine. onLayout recreates the bitmap whenever the bounds change, so setDefaultHeight must
 * have run (via layout) before draw-time and touch-time painting touches mCanvas.
 */
package com.torrino.halo.ui.view.noteview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CustomNoteView extends View {
    /**
     * Byte budget for the backing bitmap; getMaxBitmapHeight divides it by the bitmap's row size
     * to cap the view height.
     */
    public final static int MAX_BITMAP_SIZE = 100 * 1024 * 1024;
    private OnTouchStart touchStart;
    /**
     * Any type other than SIMPLE_PAINT, TRANS_PAINT included, is drawn with the eraser paint.
     */
    public static int SIMPLE_PAINT = 0;
    public static int TRANS_PAINT = 1;
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private Paint brushPaint;
    private Paint rubberPaint;
    private Path mPath;
    private int prePaintType = 0;
    private int prePainColor = Color.BLACK;
    private int prePainWidth = 6;
    private boolean canDraw;
    /**
     * Strokes currently shown, oldest first; the last entry is the one undone by cancelDraw.
     */
    private List<CustomPath> pathPreList = new ArrayList<CustomPath>(); //记录画线
    /**
     * Undone strokes used as a stack by nextDraw; only clearDraw empties it, so a new stroke after
     * an undo does not discard it.
     */
    private List<CustomPath> pathCancelList = new ArrayList<CustomPath>();//记录撤销的线
    private Matrix matrix = new Matrix(); //縮放

    public CustomNoteView(Context context) {
        super(context);
        initView();
    }

    public CustomNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setTouchStart(OnTouchStart touchStart) {
        this.touchStart = touchStart;
    }

    /**
     * Drawing stays off until setCanDraw(true); touches are still consumed and reported.
     */
    private void initView() {
        canDraw = false;

        brushPaint = new Paint();
        brushPaint.setStyle(Paint.Style.STROKE);// 设置非填充
        brushPaint.setStrokeWidth(prePainWidth);// 笔宽
        brushPaint.setAntiAlias(true);// 锯齿不显示
        brushPaint.setColor(prePainColor);

        rubberPaint = new Paint();
        rubberPaint.setStyle(Paint.Style.STROKE);// 设置非填充
        rubberPaint.setStrokeWidth(prePainWidth);// 笔宽
        rubberPaint.setAntiAlias(true);// 锯齿不显示
        //像素都不显示
        rubberPaint.setAlpha(0);
        //关键
        rubberPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        setFocusable(true);
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // right and bottom are passed as width and height; they equal the view size only when left
        // and top are 0.
        if(changed){
            // chỉ tính toán lại khi thuộc tính của view thay đổi
            setDefaultHeight(right, bottom);

            // The new bitmap is blank, so every kept stroke is replayed to restore the picture.
            drawAllLine();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);

        ViewGroup parent = (ViewGroup)this.getParent();
        // Size comes from the parent's current dimensions, clamped by the spec, rather than from
        // the spec's own size.
        int h = resolveSize(parent.getHeight(), heightMeasureSpec);
        int heightMeasureSpec1=MeasureSpec.makeMeasureSpec(h,heightModel);
        int w = resolveSize(parent.getWidth(), widthMeasureSpec);
        // Height never drops below defaultHeight, so the view stays as tall as the bitmap set in
        // the last layout.
        if (h < defaultHeight) {
            setMeasuredDimension(w, defaultHeight);
        } else {
            setMeasuredDimension(w, h);
        }
    }


    public interface OnTouchStart {
        void onTouch();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Nothing is shown until the first layout has created the bitmap.
        if(null == mBitmap){
            return;
        }
        canvas.drawBitmap(mBitmap, 0, 0, null);
        // The live stroke is painted into the offscreen bitmap after that bitmap has been copied
        // to the screen, so it appears on the next draw pass and stays in the bitmap.
        if (mPath != null) {
            if (prePaintType == SIMPLE_PAINT) {
                brushPaint.setColor(prePainColor); // 设置颜色
                brushPaint.setStrokeWidth(prePainWidth);
                mCanvas.drawPath(mPath, brushPaint);

            } else {
                rubberPaint.setStrokeWidth(prePainWidth);
                mCanvas.drawPath(mPath, rubberPaint);
            }
        }

    }

    /**
     * Paints onto the existing bitmap without clearing it; callers that remove strokes clear
     * first. Each record uses its own width and colour, and the shared paints keep the last values
     * set.
     */
    public void drawAllLine(){
        for (CustomPath customPath : pathPreList) {
            if (customPath.getPaintType() == SIMPLE_PAINT) {
                brushPaint.setColor(customPath.getPaintColor()); // 设置颜色
                brushPaint.setStrokeWidth(customPath.getPaintWidth());
                mCanvas.drawPath(customPath.getmPath(), brushPaint);
            } else {
                rubberPaint.setStrokeWidth(customPath.getPaintWidth());
                mCanvas.drawPath(customPath.getmPath(), rubberPaint);
            }
        }
    }
    /**
     * 撤销操作，撤销最后画的的线，并放到撤销队列中
     */
    public void cancelDraw() {
        // Dropping the live path stops draw() from painting a stroke that is no longer in the
        // list.
        mPath=null;
        Paint paint = new Paint();
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);//清除画布
        paint.setXfermode(porterDuffXfermode);
        mCanvas.drawPaint(paint);//重置画布

        CustomPath topPath = null;
        // On an empty list nothing moves, and the bitmap is only cleared and redrawn with nothing.
        if (pathPreList.size() > 0) {
            topPath = pathPreList.get(pathPreList.size() - 1);
            pathCancelList.add(topPath);
            pathPreList.remove(topPath);

        }
        drawAllLine();
        this.invalidate();
    }

    /**
     * 清除画布
     */
    public void clearDraw() {
        mPath=null;
        Paint paint = new Paint();
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);//清除画布
        paint.setXfermode(porterDuffXfermode);
        mCanvas.drawPaint(paint);//重置画布

        pathPreList.clear();
        pathCancelList.clear();
        this.invalidate();
    }

    /**
     * 重做，将撤销的队列最后一个值取出，并放到前一个队列末尾里面
     */
    public void nextDraw() {
        // Unlike cancelDraw, mPath is left as is, so a stroke in progress is still painted by
        // draw().
        Paint paint = new Paint();
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);//清除画布
        paint.setXfermode(porterDuffXfermode);
        mCanvas.drawPaint(paint);//重置画布

        CustomPath topPath = null;
        // Example: after strokes A,B,C and two undos, pre=[A], cancel=[C,B]; redo moves B back,
        // giving pre=[A,B].
        if (pathCancelList.size() > 0) {
            topPath = pathCancelList.get(pathCancelList.size() - 1);
            pathCancelList.remove(topPath);
            pathPreList.add(topPath);
        }
        drawAllLine();
        this.invalidate();
    }

    // 触摸监听
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener fires on every touch event, whether or not drawing is enabled.
        if(touchStart!=null){
            touchStart.onTouch();
        }
        // Returning true still claims the gesture, so parents do not receive these touches.
        if (canDraw==false) {
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath = new Path();
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Points at or below defaultHeight are skipped, keeping the stroke inside the
                // bitmap's height.
                if (y < defaultHeight) {
                    mPath.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The stroke keeps the settings current when the finger lifts, not those at
                // touch-down.
                CustomPath path = new CustomPath(prePaintType, mPath, prePainWidth, prePainColor);
                pathPreList.add(path);
                mPath = null;
            default:
                break;
        }
        this.invalidate(); // 刷新
        return true;
    }

    /**
     * Reuses draw(), so the result is the offscreen bitmap composited over the view's background,
     * at the view's current size.
     */
    public Bitmap createViewBitmap(){
        Bitmap resultBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        this.draw(canvas);
        return resultBitmap;
    }
    /**
     * Writes a JPEG at quality 100 into the app's external Pictures directory; failures are only
     * printed. The stream is closed both in the try and in finally.
     */
    static void saveBitmap(String filename, Bitmap bitmap, Context context) {
        String savePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
        File filePic = new File(savePath , filename);

        FileOutputStream fos = null;
        try
        {
            fos = new FileOutputStream(filePic);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private int defaultWidth;
    private int defaultHeight;

    /**
     * Replaces the bitmap and canvas, discarding earlier pixels; callers must replay strokes
     * afterwards.
     */
    public void setDefaultHeight(int defaultWidth, int defaultHeight) {
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;

        mBitmap = Bitmap.createBitmap(defaultWidth, defaultHeight, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBitmap);
    }

    /**
     * Registers a one-shot listener on the parent that grows this view to the parent's new bottom
     * once it exceeds defaultHeight. Only when the cap is hit are the heights of the two passed
     * views also set to that cap.
     */
    public void resetParams(EditText edit, EditText text) {
        ViewGroup parent = (ViewGroup)this.getParent();
        parent.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Removed first so the listener runs for one layout change only.
                parent.removeOnLayoutChangeListener(this);

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
                RelativeLayout.LayoutParams lp_scroller = (RelativeLayout.LayoutParams) edit.getLayoutParams();
                RelativeLayout.LayoutParams lp_edit_text = (RelativeLayout.LayoutParams) text.getLayoutParams();

                if (bottom > defaultHeight) {
                    if (bottom >= getMaxBitmapHeight()) {
                        lp.height = getMaxBitmapHeight();
                        lp_scroller.height = getMaxBitmapHeight();
                        lp_edit_text.height = getMaxBitmapHeight();
                    } else {
                        lp.height = bottom;
                    }
                    lp.width = defaultWidth;
                    // The new size reaches onLayout with changed set, which rebuilds the bitmap at
                    // the larger height.
                    requestLayout();
                }
            }
        });
    }

    /**
     * Example: 1080 px wide ARGB_8888 gives 4320 bytes per row, so 104857600 / 4320 = 24272 rows.
     * Requires the bitmap to exist.
     */
    public int getMaxBitmapHeight() {
        return MAX_BITMAP_SIZE / mBitmap.getRowBytes();
    }

    public void setCanDraw(boolean canDraw) {
        this.canDraw = canDraw;
    }
    public void setPaintType(int paintType) {
        this.prePaintType = paintType;
    }
    /**
     * Maps a level to a stroke width: level 0 gives 6, level 2 gives 6 + 2*4 = 14.
     */
    public void setPrePainWidth(int level) {
        this.prePainWidth = 6+level*4;
    }
    public void setPrePainColor(int prePainColor) {
        this.prePainColor = prePainColor;
    }

    /**
     * 自定义路径类
     *
     */
    private class CustomPath {
        private int paintType;
        private Path mPath;
        private int paintWidth;
        private int paintColor;
        public CustomPath(int paintType, Path mPath, int paintWidth, int color) {
            this.paintType = paintType;
            this.mPath = mPath;
            this.paintWidth = paintWidth;
            this.paintColor = color;
        }
        /**
         * Width and colour stay 0 here; a 0 stroke width makes Android draw a hairline.
         */
        public CustomPath(int paintType, Path mPath, int paintWidth) {
            this.paintType = paintType;
            this.mPath = mPath;
        }

        public int getPaintWidth() {
            return paintWidth;
        }

        public void setPaintWidth(int paintWidth) {
            this.paintWidth = paintWidth;
        }

        public int getPaintColor() {
            return paintColor;
        }

        public void setPaintColor(int paintColor) {
            this.paintColor = paintColor;
        }

        public int getPaintType() {
            return paintType;
        }

        public void setPaintType(int paintType) {
            this.paintType = paintType;
        }

        public Path getmPath() {
            return mPath;
        }

        public void setmPath(Path mPath) {
            this.mPath = mPath;
        }
    }
}
