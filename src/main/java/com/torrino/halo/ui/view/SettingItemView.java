/*
 * Builds a settings row of left icon, title, value text with badge, right icon, and top and bottom
 * dividers, configured once from XML attributes in init. The setters then change the title, value,
 * colors, badge and icons at runtime, and getters hand out the inner views for further changes.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;

public class SettingItemView extends LinearLayout {
    private ImageView ivLeft;
    private ImageView ivRight;
    private TextView tvLeft;
    private BadgeTextView tvRight;
    private int rightRid;
    private View viewDivideTop;
    private View viewDivideBottom;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_setting_item, this);
        ivLeft = findViewById(R.id.iv_left);
        tvLeft = findViewById(R.id.tv_left);
        ivRight = findViewById(R.id.iv_right);
        tvRight = findViewById(R.id.tv_right);
        viewDivideTop = findViewById(R.id.divide_line_top);
        viewDivideBottom = findViewById(R.id.divide_line_bottom);

        // attribute indices into R.styleable.SettingItemView
        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        // These are positions in the SettingItemView styleable and must stay in step with it: 2
        // left icon, 5 right icon, 8 and 11 texts, 6 and 9 text colors, 0 divider color, 7 and 10
        // text sizes, 3 and 4 offsets, 1 top-divider flag.
        int leftRid = ta.getResourceId(2, 0);
        if (leftRid == 0) {
            ivLeft.setVisibility(GONE);
        } else {
            ivLeft.setVisibility(VISIBLE);
            ivLeft.setImageResource(leftRid);
        }

        // Without the attribute, the right icon defaults to a gray arrow; setting it to the empty
        // mipmap, or to anything that yields id 0, hides it.
        rightRid = ta.getResourceId(5, R.mipmap.arrow_right_gray);
        ivRight.setImageResource(rightRid);
        if (rightRid == R.mipmap.empty || rightRid == 0) {
            ivRight.setVisibility(GONE);
        }

        tvLeft.setText(ta.getText(8));
        tvRight.setText(ta.getText(11));

        // The black default is non-zero, so this check only skips a color set to 0 (fully
        // transparent), which leaves the layout's own color.
        int leftTextColor = ta.getColor(6, Color.BLACK);
        if (leftTextColor != 0) {
            tvLeft.setTextColor(leftTextColor);
        }

        int colorGray = ta.getColor(9, Color.BLACK);
        if (colorGray != 0) {
            tvRight.setTextColor(colorGray);
        }

        // Divider colors change only when the attribute is present; otherwise the layout's own
        // divider color stays.
        if (ta.hasValue(0)) {
            int dividerColor = ta.getColor(0, context.getResources().getColor(R.color.divide));
            viewDivideBottom.setBackgroundColor(dividerColor);
            viewDivideTop.setBackgroundColor(dividerColor);
        }

        // Sizes are read as pixels and set with COMPLEX_UNIT_PX so they are not scaled a second
        // time; the default is 14 sp passed through sp2px.
        int defaultSize = DisplayUtils.sp2px(context, 14);
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(7, defaultSize));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(10, defaultSize));

        // The left offset goes on the icon when it is visible and on the title otherwise, and it
        // is not moved later if setLeftIcon reveals the icon. The casts assume these views sit in
        // a RelativeLayout.
        final int off = ta.getDimensionPixelSize(3, 0);
        if (ivLeft.getVisibility() == VISIBLE) {
            ((RelativeLayout.LayoutParams) ivLeft.getLayoutParams()).leftMargin = off;
        } else {
            ((RelativeLayout.LayoutParams) tvLeft.getLayoutParams()).leftMargin = off;
        }

        int rightOff = ta.getDimensionPixelSize(4, 0);
        ((RelativeLayout.LayoutParams) ivRight.getLayoutParams()).rightMargin = rightOff;

        final boolean showTopDivideLine = ta.getBoolean(1, false);
        viewDivideTop.setVisibility(showTopDivideLine ? VISIBLE : GONE);
        // Recycling must come last, since the array cannot be read afterwards.
        ta.recycle();
    }

    /**
     * Null becomes an empty string, so the title is cleared.
     */
    public void setTitleText(String text) {
        if (text == null) {
            text = "";
        }
        tvLeft.setText(text);
    }

    public void setValueText(String text) {
        if (text == null) {
            text = "";
        }
        tvRight.setText(text);
    }

    public void setValueText(String text, int textColor) {
        if (text == null) {
            text = "";
        }
        tvRight.setText(text);
        tvRight.setTextColor(textColor);
    }

    public void setValueColor(int color) {
        tvRight.setTextColor(color);
    }

    /**
     * Leading and trailing whitespace is trimmed from the returned text.
     */
    public String getValueText() {
        return tvRight.getText().toString().trim();
    }

	public void setRightImageVisibility(int visibility) {
		ivRight.setVisibility(visibility);
	}

    public void setBadgeCount(int count) {
        tvRight.setBadgeCount(count);
    }

    public void setBadgeCount(int count, boolean showMax) {
        tvRight.setBadgeCount(count, showMax);
    }

    public void setLeftIcon(int rid) {
        ivLeft.setVisibility(VISIBLE);
        ivLeft.setImageResource(rid);
    }

    /**
     * The new size takes effect through setLayoutParams, which requests a new layout.
     */
    public void setLeftIconSize(int width, int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivLeft.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        ivLeft.setLayoutParams(layoutParams);
    }

    /**
     * Keeps the value on one line with an ellipsis in the middle; the argument becomes the value
     * text's left padding.
     */
    public void setMiddleEllipsizeModel(int marginRight) {
        tvRight.setMaxLines(1);
        tvRight.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        tvRight.setPadding(marginRight, tvRight.getPaddingTop(), tvRight.getPaddingRight(), tvRight.getPaddingBottom());
    }

    public TextView getTitleTextView() {
        return tvLeft;
    }

    public TextView getValueTextView() {
        return tvRight;
    }

    public ImageView getLeftImageView() {
        return ivLeft;
    }
}
