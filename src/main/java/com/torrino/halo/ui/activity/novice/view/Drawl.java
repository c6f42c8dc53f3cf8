/*
 * Draws the connecting lines of the star gesture on an offscreen, screen-sized bitmap and turns
 * one touch stroke into a string of node numbers. It shares the Point list with GestureLockView.
 * ACTION_DOWN clears the highlights and the stroke state. ACTION_MOVE links each new unvisited
 * point and draws a trailing line to the finger. ACTION_UP reports the string through
 * GestureCallBack and locks drawing, and reset() must run before another stroke is accepted.
 */
package com.torrino.halo.ui.activity.novice.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.torrino.halo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class Drawl extends View {
  private Paint paint = new Paint(Paint.DITHER_FLAG);
  /**
   * All lines are drawn on this canvas, which is backed by bitmap; onDraw only copies the bitmap
   * to the screen.
   */
  private Canvas canvas;
  private Bitmap bitmap;

  private StringBuilder passWordSb;
  private String passWord;

  private boolean canDraw = true;
  private GestureCallBack callBack;

  private int mov_x, mov_y;

  private List<Point> list;
  /**
   * Fixed segments between linked points, redrawn after each clear, so only the trailing line to
   * the finger is temporary.
   */
  private List<Pair<Point, Point>> lineList;

  // 当前高亮点的记录
  private Point currentPoint;

  public Drawl(Context context, List<Point> list, GestureCallBack callBack) {
    super(context);
    int[] screenDisplay = AppUtils.getScreenDisplay(context);
    bitmap = Bitmap.createBitmap(screenDisplay[0], screenDisplay[1], Bitmap.Config.ARGB_8888);
    canvas = new Canvas();
    canvas.setBitmap(bitmap);
    paint.setStyle(Paint.Style.STROKE); // 画笔样式
    paint.setStrokeWidth(AppUtils.dp2px(6));
    paint.setColor(0xFFFFA6DC); // 画笔颜色
    paint.setAntiAlias(true); // setAntiAlias：设置画笔的锯齿效果。 true 是去除
    paint.setShadowLayer(AppUtils.dp2px(3) * 2, 0, 0, 0x887857F6);
    this.list = list;
    this.lineList = new ArrayList<>();
    this.callBack = callBack;
    passWordSb = new StringBuilder();
  }

  // 每次绘制都会调用
  @Override protected void onDraw(Canvas canvas) {
    canvas.drawBitmap(bitmap, 0, 0, null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // After ACTION_UP drawing stays locked until reset(), so later touches get the default View
    // handling.
    if (!canDraw) {
      return super.onTouchEvent(event);
    }
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        callBack.onStart();
        // A gesture that was cancelled never reached ACTION_UP, so drop whatever it left behind.
        passWordSb = new StringBuilder();
        lineList.clear();
        // 手指按下时，将各个点的状态设置成“未被选中”状态
        for (Point point : list) {
          point.setHighLighted(false);
        }

        mov_x = (int) event.getX(); // 当前手指的 x 坐标
        mov_y = (int) event.getY(); // 当前手指的 y 坐标
        Point point = getPointAt(mov_x, mov_y);
        currentPoint = point;
        if (point != null) {
          point.setHighLighted(true);
          passWordSb.append(currentPoint.getNum());
        }
        invalidate(); // 重绘界面
        break;
      case MotionEvent.ACTION_MOVE: // 手指在屏幕上移动
        // 清除屏幕，并且将之前存储的线 也遍历进行重绘。
        clearScreenAndDrawList();

        Point p = getPointAt((int) event.getX(), (int) event.getY());
        // Moving before any point has been hit draws nothing.
        if (currentPoint == null && p == null) {
          break;
        }

        // The first point reached while moving starts the path, so a stroke does not have to begin
        // on a star.
        if (currentPoint == null) {
          currentPoint = p;
          p.setHighLighted(true);
          passWordSb.append(currentPoint.getNum());
        }
        // A highlighted point cannot be linked again, so each number appears at most once; passing
        // over a visited point only draws the trailing line.
        if (p != null && !currentPoint.equals(p) && !p.isHighLighted()) {
          canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(), p.getCenterX(),
              p.getCenterY(), paint);
          p.setHighLighted(true);
          Pair<Point, Point> pair = new Pair<>(currentPoint, p);
          lineList.add(pair);
          currentPoint = p;
          passWordSb.append(currentPoint.getNum());
        } else {
          canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(), event.getX(),
              event.getY(), paint);
        }
        invalidate(); // ACTION_MOVE ACTION_UP 的时候重绘。
        break;
      case MotionEvent.ACTION_UP:
        String password = passWordSb.toString();
        passWordSb = new StringBuilder();

        // 手指抬起：停止绘制，清屏并重绘已连接的线
        canDraw = false;
        // Clearing here drops the trailing line and leaves only the fixed segments.
        clearScreenAndDrawList();

        callBack.checkedSuccess(password);
        invalidate();
        break;
      default:
        break;
    }

    // Returning true consumes the event, so the later MOVE and UP events of the stroke keep coming
    // to this view.
    return true;
  }

  /**
   * Bounds are half-open, with right and bottom excluded; where bounds overlap, the earliest point
   * in the list wins.
   */
  private Point getPointAt(int x, int y) {
    for (Point point : list) {
      int leftX = point.getLeftX();
      int rightX = point.getRightX();
      if (x >= leftX && x < rightX) {
        int topY = point.getTopY();
        int bottomY = point.getBottomY();
        if (y >= topY && y < bottomY) {
          return point;
        }
      }
    }

    return null;
  }

  public void reset() {
    lineList.clear();
    for (Point point : list) {
      point.setHighLighted(false);
    }
    clearScreenAndDrawList();
    invalidate();
    // Drawing is re-enabled last, after the canvas has been cleared and redrawn.
    canDraw = true;
  }

  // 清屏并且将已经画的线的集合也遍历重绘的方法
  private void clearScreenAndDrawList() {
    canvas.drawColor(0, PorterDuff.Mode.CLEAR);// 清屏的方法，支持透明绘制。

    // 重绘已经画过的线
    for (Pair<Point, Point> pair : lineList) {
      canvas.drawLine(pair.first.getCenterX(), pair.first.getCenterY(), pair.second.getCenterX(),
          pair.second.getCenterY(), paint);
    }
  }

  public interface GestureCallBack {
    void checkedSuccess(String password);

    void onStart();
  }
}
