/*
 * Builds a title bar by inflating a layout that holds a back icon, a centre title, a right text or
 * icon and a divider, then applies the TopBarView styleable attributes. Public setters change each
 * part afterwards. A blank text, or an icon of R.mipmap.empty or 0, hides the matching view.
 * setupImmersionBar makes the bar taller and pads its top by a height kept in HaloApplication.
 * setRightThemeButtonMode restyles the right view as a themed button.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AppUtils;

import org.apache.commons.lang3.StringUtils;

public class TopBarView extends LinearLayout {
    public static final int ID_BACK = R.id.iv_top_bar_left;
    public static final int ID_RIGHT = R.id.tv_top_bar_right;
    private ImageView mLeftImageView;
    private TextView mCenterTitle;
    private TextView mRightTextView;
    private View mDivideView;
    private View mRootView;


    /**
     * This is the only constructor, so the bar must be built with an AttributeSet.
     */
    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_top_bar, this);
        mLeftImageView = findViewById(R.id.iv_top_bar_left);
        mCenterTitle = findViewById(R.id.tv_top_bar_title);
        mRightTextView = findViewById(R.id.tv_top_bar_right);
        mRootView = findViewById(R.id.navigation_layout);
        mDivideView = findViewById(R.id.divide_view);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TopBarView);
        // Styleable index 3 gives the back icon, defaulting to back_black. setBackIcon hides the
        // icon if it is the empty resource.
        int backIcon = ta.getResourceId(3, R.mipmap.back_black);

        setBackIcon(backIcon);
        int rightIcon = ta.getResourceId(5, R.mipmap.empty);
        // R.mipmap.empty marks "no right icon". When a real icon is given, the right text and its
        // colour (indices 7 and 6) are not read.
        if (rightIcon != R.mipmap.empty) {
            mRightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIcon, 0);
        } else {
            mRightTextView.setText(ta.getText(7));
            int color = ta.getColor(6, Color.BLACK);
            mRightTextView.setTextColor(color);
        }
        mCenterTitle.setText(ta.getText(1));
        int color = ta.getColor(0, Color.BLACK);
        mCenterTitle.setTextColor(color);
        // The divider colour comes from index 2 and falls back to a light grey.
        int divideColor = ta.getColor(2, 0xfff1f1f1);
        mDivideView.setBackgroundColor(divideColor);
        ta.recycle();
    }

    public void setTitle(String title){
        mCenterTitle.setText(title);
    }

    public void setTitleColor(int color) {
        mCenterTitle.setTextColor(color);
    }

    public void setRightText(String content) {
        setRightText(content, 0);
    }

    public void setRightText(String content, @ColorInt int color) {
        // isBlank treats null, empty and whitespace-only strings as blank and hides the view.
        if (StringUtils.isBlank(content)) {
            mRightTextView.setVisibility(View.GONE);
        } else {
            mRightTextView.setVisibility(View.VISIBLE);
        }
        mRightTextView.setText(content);
        // A color of 0 keeps the current text colour, so fully transparent text cannot be set
        // through this method.
        if (color != 0) {
            mRightTextView.setTextColor(color);
        }
    }

    /**
     * 设置返回图标
     *
     * @param resourceId 可用 R.mipmap.empty代表没有
     */
    public void setBackIcon(int resourceId) {
        // Both R.mipmap.empty and 0 hide the icon; the resource is applied to the image either
        // way.
        if (resourceId == R.mipmap.empty || resourceId == 0) {
            mLeftImageView.setVisibility(View.GONE);
        } else {
            mLeftImageView.setVisibility(View.VISIBLE);
        }
        mLeftImageView.setImageResource(resourceId);
    }

    /**
     * 设置右边图标
     *
     * @param resourceId 可用 R.mipmap.empty代表没有
     */
    public void setRightIcon(int resourceId) {
        // Hiding leaves the previous drawable and text on the view. Showing puts the icon on the
        // end side and keeps any text.
        if (resourceId == R.mipmap.empty || resourceId == 0) {
            mRightTextView.setVisibility(View.GONE);
        } else {
            mRightTextView.setVisibility(View.VISIBLE);
            mRightTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0);
        }
    }

    public void setRightColor(int color) {
        mRightTextView.setTextColor(color);
    }

    public void setRightClickListener(OnClickListener listener) {
        mRightTextView.setOnClickListener(listener);
    }

    public void setRootBackgroundColor(@ColorInt int color) {
        mRootView.setBackgroundColor(color);
    }

    /**
     * 沉浸式状态栏效果
     */
    public void setupImmersionBar() {
        // Example: with a top of 72px and a density of 3, 40dp is 120px, so the height becomes
        // 192px and the same 72px becomes the top padding.
        int top = HaloApplication.getInstance().actionBarHeight;
        ViewGroup.LayoutParams params = getLayoutParams();
        // Layout params exist only once they have been assigned, usually when the view is added to
        // a parent. Before that this call does nothing.
        if (params != null) {
            params.height = DisplayUtils.dp2px(getContext(), 40) + top;
            setLayoutParams(params);
            setPadding(0, top, 0, 0);
            invalidate();
        }
    }

    /**
     * One listener serves both views; ID_BACK and ID_RIGHT match their ids, so view.getId() tells
     * them apart.
     */
    public void setClickListener(OnClickListener listener) {
        mLeftImageView.setOnClickListener(listener);
        mRightTextView.setOnClickListener(listener);
    }

    /**
     * 右边按钮是主题样式
     */
    public void setRightThemeButtonMode() {
        mRightTextView.setTextColor(Color.WHITE);
        mRightTextView.setTextSize(12);
        // Halves only the vertical padding, so calling this twice halves it again.
        mRightTextView.setPadding(mRightTextView.getPaddingLeft(), mRightTextView.getPaddingTop() / 2,
                mRightTextView.getPaddingRight(), mRightTextView.getPaddingBottom() / 2);
        mRightTextView.setBackgroundResource(R.drawable.btn_theme_selector);
        int dp10 = AppUtils.dp2px(10);
        // The cast requires the right view's parent in view_top_bar to be a FrameLayout. The
        // margins are written into the existing params object.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mRightTextView.getLayoutParams();
        params.bottomMargin = dp10 / 2;
        params.rightMargin = dp10;
    }
}
