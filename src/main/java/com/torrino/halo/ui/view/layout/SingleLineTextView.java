/*
 * Builds a row with a top label, a bottom value and an optional rounded image on the right. It
 * takes its initial text, colors, sizes and spacing from the SingleLineTextView styleable
 * attributes when inflated from XML. Afterwards the static setText helper fills the bottom line,
 * either as a value in opaque black or as a hint in translucent black, and setIcon swaps the right
 * image for a remote one.
 */
package com.torrino.halo.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.ui.view.EllipseImageView;
import com.netease.nim.uikit.common.util.string.StringUtil;

import org.apache.commons.lang3.StringUtils;

public class SingleLineTextView extends LinearLayout {
    private TextView tvTop;
    private TextView tvBottom;
    private EllipseImageView ivRight;
    private int rightRid;
    private View viewDivideBottom;

    public SingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The row layout is inflated into this view itself, so the child lookups below only work after
     * that call. The styleable array is read by index and recycled once, at the end, after every
     * read.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_single_line, this);
        tvTop = (TextView) findViewById(R.id.tv_top);
        tvBottom = (TextView) findViewById(R.id.tv_bottom);
        ivRight = findViewById(R.id.iv_right);
        viewDivideBottom = findViewById(R.id.divide_line_bottom);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SingleLineTextView);
        // 设置右侧图标
        rightRid = arr.getResourceId(11, 0);
        ivRight.setImageResource(rightRid);
        // An icon resolving to the empty mipmap is hidden with GONE so it takes no space. Any
        // other value, including 0 when the attribute is absent, leaves the image visible.
        if (rightRid == R.mipmap.empty) {
            ivRight.setVisibility(View.GONE);
        }

        // 设置右侧圆角
        ivRight.setRadius(arr.getDimensionPixelSize(10, 0));
        // 顶部文字
        tvTop.setText(arr.getText(7));
        // 底部文字
        tvBottom.setText(arr.getText(3));
        // 底部提醒文字
        tvBottom.setHint(arr.getText(1));

        // 顶部文字颜色
        int topColor = arr.getColor(5, 0x99333333);
        // A color resolving to 0, which is fully transparent, keeps the color from the layout. An
        // absent attribute applies the nonzero default instead.
        if (topColor != 0) {
            tvTop.setTextColor(topColor);
        }
        // 底部文字颜色
        int bottomColor = arr.getColor(0, 0xFF333333);
        if (bottomColor != 0) {
            tvBottom.setTextColor(bottomColor);
        }
        // 底部分割线颜色
        if (arr.hasValue(4)) {
            int divideLineColor = arr.getColor(4, context.getResources().getColor(R.color.divide));
            viewDivideBottom.setBackgroundColor(divideLineColor);
        }
        // 顶部文字尺寸
        float topTextSize = arr.getDimension(6, DisplayUtils.dp2px(context, 14.0F));
        tvTop.setTextSize(TypedValue.COMPLEX_UNIT_PX, topTextSize);
        // 底部文字尺寸
        float bottomTextSize = arr.getDimension(2, DisplayUtils.dp2px(context, 14.0F));
        tvBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomTextSize);

        // 设置文字缩进
        int leftPadding = arr.getDimensionPixelSize(8, 0);
        // setPadding replaces all four paddings, so any top, right or bottom padding from the
        // layout is reset to 0 on both text views.
        tvTop.setPadding(leftPadding, 0, 0, 0);
        tvBottom.setPadding(leftPadding, 0, 0, 0);

        // 设置右边图标间距
        int rightPadding = arr.getDimensionPixelSize(9, DisplayUtils.dp2px(context, 10.0F));
        // The cast requires the image's parent in the inflated layout to be a ConstraintLayout.
        // The margin is 10dp when the attribute is absent.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivRight.getLayoutParams();
        layoutParams.rightMargin = rightPadding;
        arr.recycle();
    }

    /**
     * Maps null and a case-insensitive "null" to "", and otherwise strips lowercase "null" runs,
     * e.g. "Tom null" becomes "Tom ".
     */
    private static String trimNull(String data) {
        if (data == null || StringUtils.equalsIgnoreCase("null", data)) {
            data = "";
        }
        if (StringUtils.containsIgnoreCase(data, "null")) {
            data = StringUtils.replace(data, "null", "");
        }
        return data;
    }

    /**
     * Nonempty text is shown in opaque black. Empty or null text falls back to the hint at alpha
     * 120 of 255, about 47 percent, so the two states look different.
     */
    public static void setText(SingleLineTextView view, String text, String hint) {
        if (!StringUtil.isEmpty(text)) {
            view.getTvBottom().setText(trimNull(text));
            view.getTvBottom().setTextColor(Color.argb(255, 0, 0, 0));
        } else {
            view.getTvBottom().setTextColor(Color.argb(120, 0, 0, 0));
            view.getTvBottom().setText(trimNull(hint));
        }
    }

    /**
     * Grows the right image to 50dp square by editing its existing layout params, which takes
     * effect on the next layout pass. It then loads the url with Glide, showing the default avatar
     * until the image arrives.
     */
    public static void setIcon(SingleLineTextView tv, String url) {
        ImageView iv = tv.getIvRight();
        Context context = iv.getContext();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        layoutParams.width = DisplayUtils.dp2px(context, 50.0F);
        layoutParams.height = DisplayUtils.dp2px(context, 50.0F);

        Glide.with(context).load(url)
                .placeholder(R.mipmap.avatar_default)
                .into(tv.getIvRight());
    }

    public void setTopText(String text) {
        tvTop.setText(text);
    }

    public void setBottomText(String text) {
        tvBottom.setText(text);
    }

    public TextView getTvBottom() {
        return tvBottom;
    }

    public EllipseImageView getIvRight() {
        return ivRight;
    }

    public void setBottomColor(int color) {
        tvBottom.setTextColor(color);
    }

    public void setRightImageVisibility(int visibility) {
        ivRight.setVisibility(visibility);
    }
}
