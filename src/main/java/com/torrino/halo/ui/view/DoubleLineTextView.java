/*
 * Builds a two-row labelled field by inflating view_double_line into this LinearLayout, then
 * styles its top title, bottom value, right image and bottom divider from DoubleLineTextView XML
 * attributes read once in init. After that, the static helpers and the setters change the bottom
 * text, its color and the right image through the getters.
 */
package com.torrino.halo.ui.view;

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
import com.netease.nim.uikit.common.util.string.StringUtil;

/**
 * 自定义View  将一个TextView扩展成两行显示（上方为标题，下方为用户输入的值）
 */
public class DoubleLineTextView extends LinearLayout {
    private TextView tvTop;
    private TextView tvBottom;
    private EllipseImageView ivRight;
    private View viewDivideBottom;
    private int rightRid;

    public DoubleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_double_line, this);

        tvTop = (TextView) findViewById(R.id.tv_top);
        tvBottom = (TextView) findViewById(R.id.tv_bottom);
        ivRight = (EllipseImageView) findViewById(R.id.iv_right);
        viewDivideBottom = findViewById(R.id.divide_line_bottom);
        //获取自定义属性和默认值
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DoubleLineTextView);
        // The right image defaults to the gray arrow. If the attribute names the empty mipmap, the
        // image is hidden instead of shown blank.
        rightRid = ta.getResourceId(8, R.mipmap.arrow_right_gray);
        ivRight.setImageResource(rightRid);
        if (rightRid == R.mipmap.empty) {
            ivRight.setVisibility(GONE);
        }
        // The radius defaults to 0 px here, which replaces EllipseImageView's own default of 10,
        // so corners stay square unless the attribute is given.
        ivRight.setRadius(ta.getDimensionPixelSize(7, 0));
        tvTop.setText(ta.getText(12));
        tvBottom.setText(ta.getText(3));
        tvBottom.setHint(ta.getText(1));

        // The default colors are nonzero, so the != 0 checks skip only when the attribute itself
        // resolves to 0 (fully transparent), leaving the layout's color.
        int titleColor = ta.getColor(10, 0x99333333);
        if (titleColor != 0) {
            tvTop.setTextColor(titleColor);
        }
        int textColor = ta.getColor(0, 0xFF333333);
        if (textColor != 0) {
            tvBottom.setTextColor(textColor);
        }
        // Without this attribute the divider keeps the background set in the layout.
        if (ta.hasValue(4)) {
            int dividerColor = ta.getColor(4, context.getResources().getColor(R.color.divide));
            viewDivideBottom.setBackgroundColor(dividerColor);
        }

//设置标题字体大小
        float titleSize = ta.getDimension(11, DisplayUtils.sp2px(context, 11));
        tvTop.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);

        //设置文本字体大小
        float textSize = ta.getDimension(2, DisplayUtils.sp2px(context, 14));
        tvBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        //设置paddingLeft
        int leftMargin = ta.getDimensionPixelSize(5, 0);
        tvTop.setPadding(leftMargin, 0, 0, 0);
        tvBottom.setPadding(leftMargin, 0, 0, 0);
        // 右边图片的margin
        int rightMargin = ta.getDimensionPixelSize(6, 0);
        // This assumes iv_right sits in a ConstraintLayout; the margin is written into its
        // existing params object in place.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivRight.getLayoutParams();
        params.rightMargin = rightMargin;


        ta.recycle();

    }

    /**
     * 判断值是否为空，如果为空，隐藏布局
     *
     * @param viewGroup
     * @param value
     */
    public static void judgeText(DoubleLineTextView viewGroup, String value) {
        // Null or empty values hide the whole field. A non-empty value only sets the text and does
        // not make a hidden field visible again.
        if (StringUtil.isEmpty(value)) {
            viewGroup.setVisibility(GONE);
        } else {
            viewGroup.getTvBottom().setText(value);
        }
    }


    /**
     * An empty value shows defaultValue in black at alpha 120 of 255. A later non-empty call keeps
     * that color, because only the text is set then.
     */
    public static void setText(DoubleLineTextView viewGroup, String value, String defaultValue) {
        if (!StringUtil.isEmpty(value)) {
            viewGroup.getTvBottom().setText(value);
        } else {
            viewGroup.getTvBottom().setTextColor(Color.argb(120, 0, 0, 0));
            viewGroup.getTvBottom().setText(defaultValue);
        }
    }

    public static void setIcon(DoubleLineTextView viewGroup, String iconUrl) {
        // A URL makes the right image a 45×60 dp center-cropped picture loaded by Glide, with the
        // default avatar as placeholder. Otherwise the image returns to a 16×16 dp centered gray
        // arrow.
        if (!StringUtil.isEmpty(iconUrl)) {
            //显示图片
            EllipseImageView ivRight = viewGroup.getIvRight();
            Context context = ivRight.getContext();
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivRight.getLayoutParams();
            lp.width = DisplayUtils.dp2px(context, 45);
            lp.height = DisplayUtils.dp2px(context, 60);
            ivRight.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(iconUrl).placeholder(R.mipmap.avatar_default).into(viewGroup.getIvRight());
        } else {
            EllipseImageView ivRight = viewGroup.getIvRight();
            Context context = ivRight.getContext();
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivRight.getLayoutParams();
            lp.width = DisplayUtils.dp2px(context, 16);
            lp.height = DisplayUtils.dp2px(context, 16);
            ivRight.setImageResource(R.mipmap.arrow_right_gray);
            ivRight.setScaleType(ImageView.ScaleType.CENTER);
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTopText(String title) {
        tvTop.setText(title);
    }

    /**
     * 设置值
     *
     * @param value
     */
    public void setBottomText(String value) {
        tvBottom.setText(value);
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
