package com.torrino.halo.ui.activity.novice.view;

/**
 * One star of the gesture lock: its bounds inside the lock view, its node view and its number in
 * the password. A highlighted point plays its node's glow.
 */
public class Point {
  private final int leftX;
  private final int rightX;
  private final int topY;
  private final int bottomY;
  private final NodeView nodeView;
  private final int num;
  private boolean highLighted;

  public Point(int leftX, int rightX, int topY, int bottomY, NodeView nodeView, int num) {
    this.leftX = leftX;
    this.rightX = rightX;
    this.topY = topY;
    this.bottomY = bottomY;
    this.nodeView = nodeView;
    this.num = num;
  }

  public int getLeftX() {
    return leftX;
  }

  public int getRightX() {
    return rightX;
  }

  public int getTopY() {
    return topY;
  }

  public int getBottomY() {
    return bottomY;
  }

  public int getCenterX() {
    return (leftX + rightX) / 2;
  }

  public int getCenterY() {
    return (topY + bottomY) / 2;
  }

  public int getNum() {
    return num;
  }

  public boolean isHighLighted() {
    return highLighted;
  }

  public void setHighLighted(boolean highLighted) {
    this.highLighted = highLighted;
    if (highLighted) {
      nodeView.play();
    } else {
      nodeView.stop();
    }
  }
}
