/*
 * An image view the user can drag around the screen, which docks to the nearer side edge on
 * release and reports short taps through its own ClickListener. onMeasure caches the view size,
 * the screen size, a top bound from the application object and a bottom bound (navigation bar
 * height unless set), and the touch code relies on these. onTouchEvent records the down point,
 * then on move shifts the view by rewriting RelativeLayout margins within those bounds. On release
 * it either checks for a click or docks left or right. Position changes take effect only when the
 * view carries RelativeLayout.LayoutParams.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.SystemUtil;

public class FloatingImageView extends AppCompatImageView {
    private int width; // 小部件的宽
    private int height; // 小部件的高
    private float downX; // 按住的点的x轴
    private float downY; // 按住的点的y轴
    private long downTime; // 按住的时间
    private int screenWidth; // 屏幕的宽
    private int screenHeight; // 屏幕的高
    /**
     * Smallest allowed top margin while dragging.
     */
    private int top; // 上边距
    /**
     * Space kept free at the bottom of the screen; 0 means "use the navigation bar height" at the
     * next measure.
     */
    private int bottom; // 底边距
    private ClickListener clickListener; // 点击事件监听
    private boolean isDrag = false; // 是否拖动小部件

    public interface ClickListener{
        void onClick(View view);
    }

    public FloatingImageView(Context context) {
        super(context);
    }

    public FloatingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 设置底部控制栏高度
     *
     * @param bottomHeight 底部控制栏高度
     */
    public void setBottomHeight(int bottomHeight) {
        // A non-zero value survives onMeasure, which only replaces bottom while it is 0.
        this.bottom = bottomHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The touch code needs these bounds, so the view must have been measured before it is
        // dragged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth(); // 图片的宽度
        height = getMeasuredHeight(); // 图片的高度
        screenWidth = HaloApplication.getInstance().screenWidth; // 手机屏幕的宽度
        screenHeight = HaloApplication.getInstance().screenHeight; // 手机屏幕的高度
        top = HaloApplication.getInstance().actionBarHeight;
        if (bottom == 0) {
            bottom = SystemUtil.getNavigationBarHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs for its side effects (such as pressed state), but its result is ignored.
        // Returning true while enabled keeps MOVE and UP events coming to this view.
        super.onTouchEvent(event);
        if (isEnabled()) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    isDrag = false;
                    // 记录触摸点的坐标
                    downX = event.getX();
                    downY = event.getY();
                    downTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float gapX = event.getX() - downX; // x 轴的偏移量
                    float gapY = event.getY() - downY; // y 轴的偏移量
                    // 防止微抖
                    if (Math.abs(gapX) > 2 || Math.abs(gapY) > 2) {
                        isDrag = true;

                        // Example: screenWidth 1080, width 150, left 1000 gives right 1150 > 1080,
                        // so left becomes 930.
                        int left = (int) (getLeft() + gapX); // 离屏幕左边的距离
                        int right = width + left; // 离屏幕右边的距离
                        int mTop = (int) (getTop() + gapY); // 离屏幕上边的距离
                        int mBottom = mTop + height; // 离屏幕下边的距离
                        // 限制在屏幕可用范围内
                        if (left < 0) {
                            left = 0;
                        } else if (right > screenWidth) {
                            left = screenWidth - width;
                        }
                        // Example: screenHeight 2000, height 150, bottom 120; mTop 1800 gives
                        // mBottom 1950 > 1880, so mTop becomes 1730.
                        if (mTop < top) {
                            mTop = top;
                        } else if (mBottom > screenHeight - bottom) {
                            mTop = screenHeight - height - bottom;
                        }
                        updatePosition(left, mTop);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    if (!isDrag) {
                        // A CANCEL without a drag neither clicks nor docks.
                        if (action == MotionEvent.ACTION_UP) {
                            checkIsClick(event);
                        }
                    } else {
                        // 拖拽后根据左右来移动停放位置
                        if (event.getRawX() < screenWidth / 2) {
                            updatePosition(0, getTop());
                        } else {
                            updatePosition(screenWidth - width, getTop());
                        }
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * 更新控件位置
     *
     * @param left 左边距
     * @param top 上边距
     */
    private void updatePosition(int left, int top) {
        // If the params are missing or not RelativeLayout params, nothing moves.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) lp;
            params.leftMargin = left;
            params.topMargin = top;
            setLayoutParams(params);
        }
    }

    /**
     * 重置位置
     * @param isSwitch true 停靠左侧, false 停靠右侧
     * @param totalHeight 距屏幕底部(除底边距外)的高度
     */
    public void restPosition(boolean isSwitch, int totalHeight) {
        // The top margin is measured up from the bottom bound. Example: screenHeight 2000,
        // totalHeight 300, bottom 120 gives top 1580.
        updatePosition(isSwitch ? 0 : screenWidth - width, screenHeight - totalHeight - bottom);
    }

    /**
     * 检测是否为点击
     * @param event 触摸事件
     */
    private void checkIsClick(MotionEvent event) {
        // A click needs a press of at most 300 ms and an up point within 5 px of the down point.
        // Moves over 2 px already make the gesture a drag, so this mainly catches drift without
        // MOVE events.
        long duration = System.currentTimeMillis() - downTime;
        if (duration > 300) {
            return;
        }
        if (Math.abs(event.getX() - downX) > 5 || Math.abs(event.getY() - downY) > 5) {
            return;
        }
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    public static void attach(FragmentActivity activity, FloatingImageView view) {
        // The view is added to the activity's content FrameLayout, found through the decor view.
        FrameLayout frameLayout = activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
        // 添加到根布局
        frameLayout.addView(view);
    }
}
