/*
 * Pairs a label TextView with a value TextView inside a LinearLayout, stacked vertically by
 * default or placed side by side. init creates both children and styles them from XML attributes:
 * text, color, pixel size, gravity, an optional fixed label size, a single-line value and the gap
 * between the two. The setters change one child at runtime. setGravity is redirected to the
 * children, and setLayoutGravity reaches the layout itself.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;

public class LabelTextView extends LinearLayout {
    private TextView tvLabel;
    private TextView tvValue;

    public LabelTextView(@NonNull Context context) {
        this(context, null);
    }

    public LabelTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.tvLabel = new TextView(context);
        this.tvValue = new TextView(context);
        this.addView(this.tvLabel);
        this.addView(this.tvValue);

        // Attributes are read by index from the LabelTextView styleable: 0 to 6 set the
        // orientation and style the label, and 7 to 12 set the gap and style the value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelTextView);
        int defaultSize = DisplayUtils.sp2px(context, 14);
        int defaultColor = Color.BLACK;

        // 设置Linearlyout方向
        boolean vertical = typedArray.getBoolean(0, true);
        int orientation = (vertical) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
        this.setOrientation(orientation);

        this.tvLabel.setText(typedArray.getText(5));
        this.tvLabel.setTextColor(typedArray.getColor(1, defaultColor));
        // getDimension already returns pixels, so the size is applied in px to avoid scaling it
        // twice; the 14sp default takes the same path.
        this.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(4, defaultSize));
        this.tvLabel.setGravity(typedArray.getInt(2, Gravity.CENTER));
        int width = typedArray.getDimensionPixelSize(6, 0);
        int height = typedArray.getDimensionPixelSize(3, 0);
        // A fixed label size is used only when both width and height are positive; otherwise the
        // label wraps its content.
        if (width > 0 && height > 0) {
            this.tvLabel.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        } else {
            this.tvLabel.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        this.tvValue.setText(typedArray.getText(12));
        this.tvValue.setTextColor(typedArray.getColor(8, defaultColor));
        this.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(11, defaultSize));
        this.tvValue.setGravity(typedArray.getInt(9, Gravity.CENTER));
        boolean singleLine = typedArray.getBoolean(10, true);
        // When the attribute is false, the value keeps TextView's default line limit.
        if (singleLine) {
            this.tvValue.setMaxLines(1);
        }
        int marginLine = typedArray.getDimensionPixelSize(7, 0);
        typedArray.recycle();
        // In vertical mode the gap becomes top padding on the value. In horizontal mode it becomes
        // left padding, and the value fills the width left after the label.
        if (orientation != LinearLayout.HORIZONTAL) {
            // setGravity is overridden and both children exist by now, so this sets both
            // children's text gravity to CENTER, replacing the gravities read above, instead of
            // centring the layout.
            this.setGravity(Gravity.CENTER);
            this.tvValue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            this.tvValue.setPadding(0, marginLine, 0,0);
        } else {
            this.tvValue.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            this.tvValue.setPadding(marginLine, 0, 0, 0);
        }
    }
    public void setLabelGravity(int gravity) {
        this.tvLabel.setGravity(gravity);
        invalidate();
    }
    public void setValueGravity(int gravity) {
        this.tvValue.setGravity(gravity);
        invalidate();
    }
    public void setLabelText(String text) {
        this.tvLabel.setText(text);
        invalidate();
    }
    public void setValueText(String text) {
        this.tvValue.setText(text);
        invalidate();
    }
    public void setTextColor(int textColor) {
        // Changes only the value's color; the label keeps its own.
        this.tvValue.setTextColor(textColor);
    }
    public void setLabelMaxEms(int labelMaxEms) {
        // Caps the label at the given width in ems on one line and ends it with an ellipsis when
        // the text does not fit.
        this.tvLabel.setMaxEms(labelMaxEms);
        this.tvLabel.setMaxLines(1);
        this.tvLabel.setEllipsize(TextUtils.TruncateAt.END);
    }
    /**
     * Sets the text gravity of both children, not the gravity of this layout; use setLayoutGravity
     * for that. Before the children exist (the superclass constructor) it sets this layout's gravity.
     */
    @Override
    public void setGravity(int gravity) {
        if (this.tvLabel == null || this.tvValue == null) {
            super.setGravity(gravity);
            return;
        }
        this.tvLabel.setGravity(gravity);
        this.tvValue.setGravity(gravity);
    }
    public void setLayoutGravity(int gravity) {
        super.setGravity(gravity);
    }
}
