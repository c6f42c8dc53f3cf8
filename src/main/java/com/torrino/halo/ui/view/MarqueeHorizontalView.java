/*
 * Scrolls a row of rounded text chips from right to left, reusing a bounded set of TextViews for a
 * possibly longer list of strings. setList builds chips that start past the right edge and starts
 * a runnable that reposts itself every delay milliseconds. Each tick, updateUI shifts every chip
 * left by dx, and once the first chip has scrolled out it is recycled behind the last one. Each
 * chip keeps its position in its leftMargin, its width in the default tag and its data position in
 * tag_id_first. stop, which also runs on detach, ends the loop.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MarqueeHorizontalView extends FrameLayout {
    private int space;
    /**
     * Assigns the same 10dp value to space and padding in one step. space is the gap between
     * chips; padding is the chip's inner horizontal padding, and a third of it is used vertically.
     */
    private int padding = (space = AppUtils.dp2px(10));
    private int fontSize = 12;
    private int bgColor = 0x33b28250;
    private int textColor = Color.WHITE;
    private final long delay = 10;
    private int dx = 3;
    private int index = -1;
    private List<String> texts = new ArrayList<>();
    private List<TextView> textViews = new ArrayList<>();
    private boolean isRunning = false;
    private ViewOutlineProvider provider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AppUtils.dp2px(20));
        }
    };
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updateUI();
            if (isRunning) {
                // Dropping any queued copy before reposting keeps a single pending tick.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, delay);
            }
        }
    };
    public MarqueeHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public MarqueeHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MarqueeHorizontalView(Context context) {
        super(context);
    }
    /**
     * The setters return this for chaining. space and dx are read on every tick and take effect at
     * once, while font size and colors apply only to chips built by the next setList.
     */
    public MarqueeHorizontalView setSpace(int space) {
        this.space = space;
        return this;
    }
    public MarqueeHorizontalView setSpeed(int dx) {
        this.dx = dx;
        return  this;
    }
    public MarqueeHorizontalView setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }
    public MarqueeHorizontalView setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }
    public MarqueeHorizontalView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }
    public void setList(List<String> data) {
        this.removeAllViews();
        this.textViews.clear();
        this.texts.clear();
        if (data != null) {
            this.texts.addAll(data);
        }
        this.index = -1;
        if (data == null || data.isEmpty()) {
            return;
        }

        int size = data.size();
        // Chips start past the right edge: with width 300 and space 30, a 100px chip gets
        // leftMargin 330 and the next chip begins at 460. Before the view is measured the width is
        // 0, so only the first non-blank string gets a chip.
        int limitWidth = this.getMeasuredWidth();
        int lastMargin = limitWidth;
        for (int i = 0; i < size; i++) {
            String text = data.get(i);
            if (StringUtils.isBlank(text)) {
                continue;
            }
            TextView view = new TextView(this.getContext());
            view.setText(text);
            view.setTextSize(this.fontSize);
            view.setTextColor(this.textColor);
            view.setSingleLine(true);
            view.setPadding(padding, padding / 3, padding, padding / 3);
            view.setBackgroundColor(this.bgColor);
            view.setOutlineProvider(this.provider);
            view.setClipToOutline(true);
            int width = this.getTextWidth(view, text) + padding * 2;
            LayoutParams params = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
            params.leftMargin = lastMargin + this.space;
            params.gravity = Gravity.CENTER_VERTICAL;
            view.setLayoutParams(params);
            // The default tag holds the full chip width including padding. tag_id_first holds the
            // string's position in data, which is used to continue the rotation and to find the
            // chip for position 0.
            view.setTag(width);
            view.setTag(R.id.tag_id_first, String.valueOf(i));
            this.addView(view);
            this.textViews.add(view);
            lastMargin = params.leftMargin + width;
            // 最多铺到三倍宽度，其余文字在滚动时轮换
            if (lastMargin > limitWidth * 3) {
                break;
            }
        }

        if (this.textViews.size() > 0) {
            // index starts at the data position of the last chip, so the next recycled chip takes
            // the string after it.
            this.index = Integer.parseInt((String) this.textViews.get(this.textViews.size() - 1).getTag(R.id.tag_id_first));
            this.isRunning = true;
            this.handler.removeCallbacks(this.runnable);
            this.handler.postDelayed(this.runnable, this.delay);
        }

    }
    private void updateUI() {
        for (int i = 0; i < this.textViews.size(); i++) {
            TextView view = this.textViews.get(i);
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            layoutParams.leftMargin = layoutParams.leftMargin - this.dx;
            if (i == 0 && layoutParams.leftMargin < 0) {
                int lastWidth = this.getTextWidthFromTag(view);
                int limitWidth = this.getMeasuredWidth();
                // A chip is recycled once its right edge is less than space past the left edge; it
                // is then placed space after the last chip's right edge.
                if (layoutParams.leftMargin + lastWidth < this.space) {
                    if (this.textViews.size() > 1) {
                        TextView lastView = this.textViews.get(this.textViews.size() - 1);
                        layoutParams.leftMargin = ((LayoutParams) lastView.getLayoutParams()).leftMargin + this.getTextWidthFromTag(lastView) + space;
                        this.textViews.remove(0);
                        this.textViews.add(view);
                        // After the swap the loop restarts at the new first chip. The moved chip
                        // is visited again at the end of the list, so it shifts by dx along with
                        // the rest and keeps its gap.
                        i--;
                        // With more strings than chips, the recycled chip takes the next string,
                        // wrapping to the first after the last, and its width and tag are
                        // recomputed.
                        if (this.texts.size() > this.textViews.size()) {
                            this.index++;
                            if (this.index > this.texts.size() - 1) {
                                this.index = 0;
                            }
                            String text = this.texts.get(this.index);
                            int width = this.getTextWidth(view, text) + padding * 2;
                            layoutParams.width = width;
                            view.setText(text);
                            view.setTag(width);
                        } else {
                            // When every string already has a chip, the chip for position 0 is
                            // pushed back to the right edge if it would land inside the view, so
                            // the sequence re-enters from the right.
                            if (layoutParams.leftMargin < limitWidth) {
                                if (this.isFirst(view)) {
                                    layoutParams.leftMargin = limitWidth;
                                }
                            }
                        }
                    } else {
                        // A lone chip restarts at the right edge.
                        layoutParams.leftMargin = limitWidth;
                    }
                }
            }
            view.setLayoutParams(layoutParams);
        }
    }
    private int getTextWidthFromTag(TextView view) {
        Object tag = view.getTag();
        int textWidth = 0;
        if (tag != null && tag instanceof Integer) {
            textWidth = (int) tag;
        }
        // Without a width tag, this falls back to the measured text alone, without the padding.
        if (textWidth == 0) {
            textWidth = this.getTextWidth(view, view.getText().toString());
        }
        return textWidth;
    }
    private int getTextWidth(@NonNull TextView textView, String text) {
        Paint paint = textView.getPaint();
        return (int)paint.measureText(text);
    }
    private boolean isFirst(TextView view) {
        Object tag = view.getTag(R.id.tag_id_first);
        if (tag != null && tag instanceof String) {
            if ("0".equals(tag.toString())) {
                return true;
            }
        }
        return false;
    }
    public void stop() {
        this.isRunning = false;
        this.handler.removeCallbacks(this.runnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stop();
    }
}
