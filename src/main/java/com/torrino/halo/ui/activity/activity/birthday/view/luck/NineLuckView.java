/*
 * Builds a grid of prize cells, three per row, and runs a lottery-style animation that moves a
 * highlight across them. setupView creates one NineLuckItemView per reward once the view has a
 * width, and retries on a delay until then. startAnim plays a six-second run from the last landing
 * cell, through three full laps, to the requested cell, then reports that cell through Callback.
 * Cells passed to onLuck stay highlighted while the run passes over them, until clean resets them.
 */
package com.torrino.halo.ui.activity.activity.birthday.view.luck;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.torrino.halo.bean.BaseReward;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.RxJavaHelper;

import java.util.ArrayList;
import java.util.List;

public class NineLuckView extends LinearLayout {

    /**
     * ARGB background of an idle cell; SELECT_COLOR marks the moving highlight and the lucky
     * cells.
     */
    private static final int NORMAL_COLOR = 0xFFFFDFFA;
    private static final int SELECT_COLOR = 0xFFFEF4C2;

    /**
     * Cells in row-major order, so a cell index is row * 3 + column, the same index used by
     * positions, luckPositions and the callback.
     */
    private List<NineLuckItemView> itemViews = new ArrayList<>();

    // Traversal order of the grid cells, snaking row by row
    private int[] positions = {0, 1, 2, 5, 4, 3, 6, 7, 8, 11, 10, 9};
    /**
     * Twelve, the number of steps in one lap.
     */
    private int length = positions.length;

    private ValueAnimator valueAnimator;

    /**
     * Cell where the last run ended and where the next one starts; 0 before any run.
     */
    private int luckPosition = 0;
    /**
     * Cell the run currently highlights; -1 until the first frame.
     */
    private int position = -1;

    /**
     * Cells kept highlighted: updateCurrentUI does not reset them when the highlight moves on.
     */
    private List<Integer> luckPositions = new ArrayList<>();

    /**
     * Clips each cell to a rectangle with 10dp rounded corners.
     */
    private ViewOutlineProvider provider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppUtils.dp2px(10));
        }
    };

    public NineLuckView(Context context) {
        super(context);
        init(context);
    }

    public NineLuckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NineLuckView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
    }

    private Callback callback;
    /**
     * Incremented by each setupView call; a delayed retry runs only while it still matches the
     * value captured when the retry was scheduled.
     */
    private int setupGeneration;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void delaySetupView(final List<BaseReward> items) {
        // Retries after a 200 delay, and keeps retrying until the view has a measured width. A
        // newer setupView call drops this retry.
        final int generation = setupGeneration;
        RxJavaHelper.delay(200, new RxJavaHelper.Callback() {
            @Override
            public void onComplete(Object o) {
                if (generation != setupGeneration) return;
                setupView(items);
            }
        });
    }

    public void setupView(List<BaseReward> items) {
        setupGeneration++;
        // Old cells are dropped first, so empty input leaves an empty grid and isEmpty returns
        // true.
        itemViews.clear();
        removeAllViews();
        int size = items == null ? 0 : items.size();
        if (size == 0) {
            return;
        }
        // Number of rows built; with 10 rewards, 3 rows of 9 cells are made and the tenth reward
        // gets no cell.
        int count = size / 3;
        int padding = AppUtils.dp2px(6);
        // Side of each square cell; for example, a measured width of 330px, no padding and 18px
        // for 6dp give (330 - 36) / 3 = 98px.
        int w = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - padding * 2) / 3;
        // Not measured yet: retry later
        if (w <= 0) {
            delaySetupView(items);
            return;
        }
        Context context = getContext();
        for (int j = 0; j < count; j++) {
            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(HORIZONTAL);
            ll.setPadding(0, 0, 0, padding);
            addView(ll);
            int size1 = 3;
            for (int i = 0; i < size1; i++) {
                NineLuckItemView view = new NineLuckItemView(context);
                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(w, w);
                // Only the middle cell gets side margins, which gives the 6dp gaps between the
                // three cells, while each row's bottom padding gives the gap between rows.
                if (i == 1) {
                    lps.rightMargin = padding;
                    lps.leftMargin = padding;
                }
                view.setLayoutParams(lps);
                itemViews.add(view);
                ll.addView(view);
                view.setOutlineProvider(provider);
                view.setClipToOutline(true);
                view.setBackgroundColor(NORMAL_COLOR);
                // Reward j * 3 + i goes to the cell with the same index in itemViews.
                view.show(items.get(j * size1 + i));
            }
        }
    }

    /**
     * Step index of a cell within one lap of positions, or -1 if the cell is not in it.
     */
    private int findIndex(int position) {
        int index = -1;
        for (int i = 0; i < length; i++) {
            if (positions[i] == position) {
                index = i;
                break;
            }
        }
        return index;
    }

    public boolean isRunning() {
        return valueAnimator != null && valueAnimator.isRunning();
    }

    public void startAnim(int position) {
        // A call made while a run is active is ignored and leaves luckPosition unchanged.
        if (isRunning()) {
            return;
        }
        int start = luckPosition;
        luckPosition = position;
        int index1 = findIndex(start);
        int index2 = findIndex(luckPosition);
        // From the previous position to the end, three full rounds, then up to the new position
        int size = (length - index1) + length * 3 + (index2 + 1);
        // For example, from cell 0 (index 0) to cell 4 (index 4) the run has 12 + 36 + 5 = 53
        // steps; the first step is the start cell and the last is cell 4.
        final int[] pos = new int[size];
        System.arraycopy(positions, index1, pos, 0, length - index1);
        for (int i = 0; i < 3; i++) {
            System.arraycopy(positions, 0, pos, (length - index1) + length * i, length);
        }
        System.arraycopy(positions, 0, pos, (length - index1) + length * 3, index2 + 1);
        // Animates over step indices 0 to size - 1 in 6000ms with ValueAnimator's default
        // accelerate-decelerate interpolator, so the highlight speeds up and then slows onto the
        // target.
        valueAnimator = ValueAnimator.ofInt(0, size - 1)
                .setDuration(6000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int index = ((int) animation.getAnimatedValue()) % size;
                updateCurrentUI(pos[index]);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            // Cancel also reaches onAnimationEnd, so the callback fires with the target cell even
            // when a run is cut short, for example by detaching.
            @Override
            public void onAnimationEnd(Animator animation) {
                HaloLog.info("wxn-----------end:" + luckPosition);
                if (callback != null) {
                    callback.onLuck(luckPosition);
                }
            }
        });
        valueAnimator.start();
    }

    private void updateCurrentUI(int pos) {
        // Several frames can map to the same step, so work happens only when the step changes; the
        // new cell is lit before the old one is reset, and the old one stays lit if it is lucky.
        if (position != pos) {
            updatePositionUI(pos, true);
            if (!isInLucks(position)) {
                updatePositionUI(position, false);
            }
            position = pos;
            invalidate();
        }
    }

    private void updatePositionUI(int pos, boolean select) {
        // Indices with no built cell, such as 9 to 11 when only nine rewards were set, are
        // ignored.
        if (itemViews == null || pos < 0 || pos >= itemViews.size()) {
            return;
        }
        itemViews.get(pos).setBackgroundColor(select ? SELECT_COLOR : NORMAL_COLOR);
    }

    private boolean isInLucks(int pos) {
        boolean result = false;
        for (int r : luckPositions) {
            if (pos == r) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Marks a cell as lucky and lights it; adding the same cell again stores it twice.
     */
    public void onLuck(int position) {
        luckPositions.add(position);
        updatePositionUI(position, true);
        invalidate();
    }

    /**
     * Resets every lucky cell to the idle color and forgets them all; the moving highlight's cell
     * is not reset here.
     */
    public void clean() {
        for (int r : luckPositions) {
            updatePositionUI(r, false);
        }
        invalidate();
        luckPositions.clear();
    }

    public List<Integer> getLuckPositions() {
        // Returns the list itself, not a copy, so changes made by the caller affect which cells
        // stay lit.
        return luckPositions;
    }

    public boolean isEmpty() {
        return itemViews == null || itemViews.isEmpty();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running animation when the view leaves the window, so its frames stop recoloring
        // the cells.
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
    }

    /**
     * Receives the cell a run landed on, as a row-major index.
     */
    public interface Callback {
        void onLuck(int pos);
    }
}
