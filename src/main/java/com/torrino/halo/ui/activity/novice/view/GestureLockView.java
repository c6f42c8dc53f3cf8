/*
 * Builds the star nodes of the guide gesture and stacks them over a Drawl line layer. The
 * constructor picks one of three fixed layouts and gives each slot a distinct random star image.
 * It records a Point for each slot in list, the same list Drawl reads for hit tests and highlight
 * state. onLayout places child i on the bounds of list[i]; this holds because children and points
 * are added in the same order. setParentView must be called to put both views on screen.
 */
package com.torrino.halo.ui.activity.novice.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.torrino.halo.R;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class GestureLockView extends ViewGroup {
  private static final int[] stars = new int[]{
      R.mipmap.novice_star_1,
      R.mipmap.novice_star_2,
      R.mipmap.novice_star_3,
      R.mipmap.novice_star_4,
      R.mipmap.novice_star_5,
      R.mipmap.novice_star_6,
      R.mipmap.novice_star_7,
  };

  private int [][] currentLayout;
  /**
   * Each row is {left, top, size} in dp for one node, and the node is a square of that size; for
   * example {130, 82, 156} gives a 156 dp square spanning 130 to 286 dp across and 82 to 238 dp
   * down, converted with dp2px.
   */
  private int [][] layoutOne = new int [][]{
      {130, 82, 156},
      {18, 170, 100},
      {10, 315, 90},
      {118, 280, 110},
      {245, 245, 122},
      {52, 416, 140},
      {230, 380, 130},
  };

  private int [][] layoutTwo = new int [][]{
      {43, 82, 156},
      {238, 113, 122},
      {10, 248, 90},
      {142, 244, 110},
      {260, 320, 100},
      {32, 363, 140},
      {176, 426, 130},
  };

  private int [][] layoutThree = new int [][]{
      {216, 82, 122},
      {15, 104, 156},
      {274, 215, 90},
      {21, 276, 100},
      {134, 269, 130},
      {27, 415, 110},
      {199, 415, 140},
  };

  private int [][][] layouts = new int [][][]{
      layoutOne,
      layoutTwo,
      layoutThree,
  };

  private int baseNum = 8;

  private int cellSize;
  private int spaceLeft;

  private int[] screenDisplay;

  private List<Point> list;

  private Drawl drawl;
  private Context context;

  // 星星随机生成，需要保证星星不重复
  private int[] randomStars(int count) {
    int[] result = new int[count];
    for (int i = 0; i < count; ) {
      int star = 0;
      int random = NumberUtil.random(count);
      star = stars[random % stars.length];
      boolean hasSame = false; // 表示是否已存在相同的星星

      for (int j = 0; j < count; j++) {
        if (star == result[j]) {
          hasSame = true;
          break;
        }
      }
      if (!hasSame) {
        result[i] = star;
        i++;
      }
    }
    return result;
  }

  private void addChild() {
    int random = NumberUtil.random(10);
    // Taking the draw modulo 3 maps it onto one of the three layouts.
    currentLayout = layouts[random % 3];
    int[][] layout = currentLayout;
    int [] stars = randomStars(layout.length);

    for (int i = 0, j = layout.length; i < j; i++) {
      int [] ints = layout[i];
      int width = AppUtils.dp2px(ints[2]);

      NodeView nodeView = new NodeView(context);
      nodeView.setImageResource(stars[i]);
      nodeView.setSize(width);
      addView(nodeView);

      int left = AppUtils.dp2px(ints[0]);
      int top = AppUtils.dp2px(ints[1]);
      // Point bounds equal the node's square, so the touch area matches the star's size; numbers
      // run 1 to 7 in row order.
      Point point = new Point(left, left + width,
          top, top + width,
          nodeView,
          i + 1
      );
      list.add(point);
    }
  }

  public GestureLockView(Context context, Drawl.GestureCallBack callBack) {
    super(context);
    screenDisplay = AppUtils.getScreenDisplay(context);
    cellSize = screenDisplay[0] * 5 / 6 / 2;
    spaceLeft = screenDisplay[0] / 12;
    list = new ArrayList<>();
    this.context = context;

    // list must exist before addChild fills it, and Drawl is built afterwards so it receives the
    // filled list.
    addChild();

    drawl = new Drawl(context, list, callBack);
  }

  public void setParentView(ViewGroup parentView) {
    int width = screenDisplay[0];
    ViewGroup.LayoutParams layoutParams =
        new ViewGroup.LayoutParams(width, width * 16 / 10);
    this.setLayoutParams(layoutParams);
    drawl.setLayoutParams(layoutParams);

    // Drawl is added first, so the stars draw above the lines.
    parentView.addView(drawl);
    parentView.addView(GestureLockView.this);
  }

  private void addChild_() {
    int inset = AppUtils.dp2px(10);
    for (int i = 0, j = stars.length; i < j; i++) {
      NodeView imageView = new NodeView(context);
      if (i == 1) {
        imageView.setPadding(inset);
      } else if (i == 4) {
        imageView.setPadding(inset * 2);
      }
      imageView.setImageResource(stars[i]);
      addView(imageView);

      int row = i / 2;
      int col = i % 2;
      int left = col * cellSize + cellSize / baseNum;
      int right = col * cellSize + cellSize - cellSize / baseNum;
      int top = row * cellSize + cellSize / baseNum;
      int bottom = row * cellSize + cellSize - cellSize / baseNum;

      Point point = new Point(left + spaceLeft, right + spaceLeft,
          top, bottom,
          imageView,
          i + 1
      );
      list.add(point);
    }
  }

  /**
   * 按各点的位置布局子 view
   */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    for (int i = 0, count = getChildCount(); i < count; i++) {
      View child = getChildAt(i);
      // Any child without a matching point is laid out with zero size.
      if (list != null && i < list.size()) { // safe
        Point point = list.get(i);
        child.layout(point.getLeftX(), point.getTopY(), point.getRightX(), point.getBottomY());
      } else {
        child.layout(0, 0, 0, 0);
      }
    }
  }

  // 自定义 viewgroup 必须得告诉我你子view到底要多大，
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    for (int i = 0, count = getChildCount(); i < count; i++) {
      // Each child is measured with the group's own specs; the final frames come from onLayout.
      getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  public void reset() {
    drawl.reset();
  }
}
