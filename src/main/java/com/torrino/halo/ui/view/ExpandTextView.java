/*
 * Shows text capped at a set number of lines, with a clickable "more" row (a hint text and an
 * optional arrow) below it that expands and collapses the text. The constructor reads the XML
 * attributes. init() then inflates the child views, applies those values and registers a one-shot
 * layout listener that shows the "more" row once the laid-out text reaches the line limit. A click
 * on the row, or toggle(), runs expand(), which flips flag, swaps the max-lines value and hint
 * text, rotates the arrow and notifies the OnMoreClickListener. setContent re-registers the
 * listener so the row's visibility is worked out again for new text.
 */
package com.torrino.halo.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 可折叠的 TextView
 * 使用方式
 * <pre>
 *
 * &lt;com.torrino.halo.ui.view.ExpandTextView
 *     app:collapsedText="收起"
 *     app:expandText="展开"
 *     app:indicateImage="@drawable/arrow_down"
 *     app:indicateVisible="true"
 *     app:animationDuration="300"
 *     app:contentMinLines="2"
 *     app:contentTextSize="14sp"
 *     app:moreTextSize="12sp"
 *     app:contentTextColor="#ABABAB"
 *     app:moreTextColor="@color/gray400"
 *     android:id="@+id/tv_content"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     android:text="感情线就待阿斯顿拉德萨基地卢卡斯大家都为电话费水电费后第二代哦绝望了的可怜的呜呜我劳动伟大的快乐而我呃呃呃呃吧我nm吧我们单位我不合情理那么其他人&#13;&#10;撒谎的双方电焊工为当"/>
 *
 * </pre>
 */

public class ExpandTextView extends LinearLayout implements View.OnClickListener {

    private Context mContext;

    /**
     * Always rebuilt or replaced by setContent; getContent returns its string form.
     */
    private SpannableStringBuilder content;
    private String expandText, collapsedText;//展开 ，收起 String
    private int contentTextColor, moreTextColor;//内容字体颜色
    private Drawable indicateImage;//展开更多的图标
    private boolean indicateVisible;//是否显示展开更多的图标
    private int minVisibleLines;//最多显示的行数
    private float contentTextSize, moreTextSize;
    /**
     * false means collapsed (maxLines = minVisibleLines), true means expanded. It starts false,
     * matching the setMaxLines call in init.
     */
    private boolean flag;
    private TextView mContentView, mMoreTextView;
    private ImageView mIndicateImage;
    private View viewMore;
    private int animationDuration;

    public static final String TAG = "ExpandTextView";

    public static final int DEFAULT_MIN_LINES = 4;
    public static final int DEFAULT_ANIMATION_DURATION = 300;
    public static final int DEFAULT_CONTENT_TEXT_COLOR = 0xDE000000;//默认文字颜色
    public static final int DEFAULT_HINT_TEXT_COLOR = 0xDE000000;//默认文字颜色
    /**
     * Sizes are in sp and are turned into pixels with DisplayUtils.sp2px when attributes are read.
     */
    public static final int DEFAULT_CONTENT_TEXT_SIZE = 14;//默认文字大小(sp)
    public static final int DEFAULT_HINT_TEXT_SIZE = 12;//默认文字大小(sp)
    private OnMoreClickListener mListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        setOrientation(VERTICAL);//设置内部布局为垂直方向

        // With the one- and two-argument constructors attrs can be null, and then every read below
        // falls back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);

        String contentText = typedArray.getString(R.styleable.ExpandTextView_contentText);
        // Null attribute text becomes an empty builder, so content starts non-null.
        content = new SpannableStringBuilder(contentText == null ? "" : contentText);
        expandText = typedArray.getString(R.styleable.ExpandTextView_expandText);
        collapsedText = typedArray.getString(R.styleable.ExpandTextView_collapsedText);

        contentTextColor = typedArray.getColor(R.styleable.ExpandTextView_contentTextColor, DEFAULT_CONTENT_TEXT_COLOR);
        moreTextColor = typedArray.getColor(R.styleable.ExpandTextView_moreTextColor, DEFAULT_HINT_TEXT_COLOR);

        indicateImage = typedArray.getDrawable(R.styleable.ExpandTextView_indicateImage);

        minVisibleLines = typedArray.getInt(R.styleable.ExpandTextView_contentMinLines, DEFAULT_MIN_LINES);
        // getDimension returns pixels, and the fallback is converted from sp, so both paths give
        // px, which matches COMPLEX_UNIT_PX in init.
        contentTextSize = typedArray.getDimension(R.styleable.ExpandTextView_contentTextSize, DisplayUtils.sp2px(mContext, DEFAULT_CONTENT_TEXT_SIZE));
        moreTextSize = typedArray.getDimension(R.styleable.ExpandTextView_moreTextSize, DisplayUtils.sp2px(mContext, DEFAULT_HINT_TEXT_SIZE));
        animationDuration = typedArray.getInt(R.styleable.ExpandTextView_animationDuration, DEFAULT_ANIMATION_DURATION);

        indicateVisible = typedArray.getBoolean(R.styleable.ExpandTextView_indicateVisible, false);

        // All values are copied into fields first, because the TypedArray must not be read after
        // recycle.
        typedArray.recycle();

        init();
    }

    private void init() {

        // Inflating with this as root adds the layout's views as children, which is what lets the
        // findViewById calls below find them.
        View.inflate(mContext, R.layout.view_expand_text, this);

        mContentView = findViewById(R.id.tv_content);
        mMoreTextView = findViewById(R.id.tv_more_hint);
        mIndicateImage = findViewById(R.id.iv_arrow_more);
        viewMore = findViewById(R.id.layout_more);
        // Only the "more" row gets the listener; tapping the text itself does not toggle.
        findViewById(R.id.layout_more).setOnClickListener(this);

        mContentView.setText(content);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        mContentView.setTextColor(contentTextColor);

        mMoreTextView.setText(expandText);
        mMoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, moreTextSize);
        mMoreTextView.setTextColor(moreTextColor);

        // With no indicateImage attribute, the arrow_down mipmap is used, so the ImageView always
        // has a drawable.
        if (indicateImage == null) {
            indicateImage = getResources().getDrawable(R.mipmap.arrow_down);
        }
        mIndicateImage.setImageDrawable(indicateImage);
        mIndicateImage.setVisibility(indicateVisible ? VISIBLE : GONE);

        // The view starts collapsed.
        mContentView.setMaxLines(minVisibleLines);//设置默认最多展示行数

        registerGlobalLayoutListener();
    }

    /**
     * Line count is only known after a layout pass. The listener keeps waiting while getLineCount
     * is 0 and removes itself on the first pass with text, so each registration decides once.
     * Example: with minVisibleLines 2, one line leaves the row GONE, and two or more lines make it
     * VISIBLE.
     */
    private void registerGlobalLayoutListener() {
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int lineCount = mContentView.getLineCount();
                        if(lineCount > 0) {
                            mContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // 当行数大于等于指定行数时显示更多
                            viewMore.setVisibility(lineCount >= minVisibleLines
                                    ? VISIBLE : GONE);
                        }
                    }
                });
    }

    public String getContent() {
        return content.toString();
    }

    /**
     * The TextView receives the raw text while content keeps a non-null builder. flag is not
     * reset, so text set while expanded stays expanded.
     */
    public void setContent(String text) {
        this.content = new SpannableStringBuilder(text == null ? "" : text);
        mContentView.setText(text);

        registerGlobalLayoutListener();
    }

    /**
     * The caller's builder is stored by reference, so later edits to it change what getContent
     * returns.
     */
    public void setContent(SpannableStringBuilder builder) {
        this.content = builder;
        mContentView.setText(content);

        registerGlobalLayoutListener();
    }

    public void setIndicateImage(@DrawableRes int id) {
        // Only the drawable changes; the arrow's visibility and rotation are left as they are.
        indicateImage = getResources().getDrawable(id);
        mIndicateImage.setImageDrawable(indicateImage);
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setOnMoreListener(OnMoreClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View v) {
        // This view listens only on layout_more, and the id check keeps any other view from
        // toggling.
        if (v.getId() == R.id.layout_more) {
            expand();
        }
        // The click is reported to the analytics helper after the toggle runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取TextView最大化的高度
     */
    public int getMaxMeasureHeight() {
        // Measures the content at its current measured width, with height at most 3000 px, and
        // returns that height. The result reflects the current maxLines, so it is the collapsed
        // height while collapsed. A width of 0 is used if no measure pass has run yet.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(mContentView.getMeasuredWidth(), MeasureSpec.EXACTLY);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(3000, MeasureSpec.AT_MOST);
        mContentView.measure(widthMeasureSpec, heightMeasureSpec);
        return mContentView.getMeasuredHeight();
    }

    /**
     * 手动切换展开或收起
     */
    public void toggle() {
        // Same as tapping the row, but without the analytics call.
        expand();
    }

    /**
     * 展开或收起内容
     */
    private void expand() {

        if (!flag) {
            flag = true;
            // "Expanded" is capped at 100 lines, not unlimited.
            mContentView.setMaxLines(100);//设置展开的最大行数
            mMoreTextView.setText(collapsedText);
            if (indicateVisible) {
                // Turns the arrow from 0 to 180 degrees. The collapse animation goes from -180,
                // which looks the same as 180, back to 0, so the arrow appears to continue from
                // where it stopped.
                ObjectAnimator.ofFloat(mIndicateImage, "rotation", 0, 180).start();
            }

            if (mListener != null) {
                mListener.onExpand();
            }
        } else {
            mContentView.setMaxLines(minVisibleLines);//设置折叠的最大行数
            flag = false;
            mMoreTextView.setText(expandText);
            if (indicateVisible) {
                ObjectAnimator.ofFloat(mIndicateImage, "rotation", -180, 0).start();
            }

            if (mListener != null) {
                mListener.onCollapsed();
            }
        }
        // setMaxLines already triggers relayout; this also asks for a redraw of the container.
        invalidate();
        // A negative duration is replaced by the default 300 on each toggle.
        if (animationDuration < 0) {
            this.animationDuration = DEFAULT_ANIMATION_DURATION;
        }
    }

    /**
     * Called after the state has changed: onExpand when opening, onCollapsed when closing.
     */
    public interface OnMoreClickListener {
        void onExpand();

        void onCollapsed();
    }
}
