/*
 * A compound Android view that shows an icon and a label inside a LinearLayout and configures both
 * from XML attributes. Every constructor ends in init, which reads the styled attributes and sizes
 * the icon. It then calls addSubView, which orders the two children, sets the orientation and pads
 * the text on the side facing the icon. Finally setViewGravity aligns the pair. Public setters
 * later forward changes to the child views.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;

public class IconTextView extends LinearLayout {
	/**
	 * Icon position codes read in init; a value outside 0 to 3 matches no case in addSubView, so
	 * neither child is added.
	 */
	private static final int DRAWABLE_LEFT = 0;
	private static final int DRAWABLE_RIGHT = 1;
	private static final int DRAWABLE_UP = 2;
	private static final int DRAWABLE_DOWN = 3;
	
	/**
	 * Gravity codes for the whole layout; an unmatched value keeps the Gravity.CENTER set at the
	 * start of init.
	 */
	private static final int GRAVITY_TOP = 0;
	private static final int GRAVITY_CENTER = 1;
	private static final int GRAVITY_BOTTOM = 2;
	private static final int GRAVITY_LEFT = 3;
	
	private TextView textView;
	private ImageView ivIcon;
	/**
	 * The gap between icon and text, applied as text padding rather than icon margin.
	 */
	private int drawablePadding = 0;
	
	public IconTextView(Context context) {
		this(context, null);
	}

	public IconTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IconTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	private void init(Context context, AttributeSet attrs) {
		setOrientation(LinearLayout.VERTICAL);
		setGravity(Gravity.CENTER);
		textView = new TextView(context);
		ivIcon = new ImageView(context);
		textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
		// Indices into the R.styleable.IconTextView attribute array
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.IconTextView);
		int drawablePosition = ta.getInteger(5, DRAWABLE_LEFT);
		textView.setText(ta.getText(9));
		textView.setTextColor(ta.getColor(7, 0XFF000000));
		// Default icon width and height, 20dp; the default padding is a quarter of it, so at 2x
		// density 40px gives 10px.
		int drawableWidth = DisplayUtils.dp2px(context, 20);
		int textSize = DisplayUtils.sp2px(context, 14);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(8, textSize));
		boolean singleLine = ta.getBoolean(6, true);
		// Single line is on unless the attribute is false; then the text keeps its default line
		// limit.
		if (singleLine) {
			textView.setMaxLines(1);
		}
		drawablePadding = ta.getDimensionPixelSize(0, drawableWidth / 4);
		int width = ta.getDimensionPixelSize(4, drawableWidth);
		int height = ta.getDimensionPixelSize(2, drawableWidth);
		ivIcon.setLayoutParams( new LayoutParams(width, height));
		ivIcon.setImageResource(ta.getResourceId(3, 0));
		int gravity = ta.getInteger(1, GRAVITY_CENTER);
		// Recycled only after the last attribute read, since the array cannot be used afterwards.
		ta.recycle();
		
		// Children must exist before gravity is applied, and addSubView overrides the vertical
		// orientation set at the start of init.
		addSubView(drawablePosition);
		setViewGravity(gravity);
	}
	
	private void addSubView(int position) {
		switch (position) {
		case DRAWABLE_LEFT:
			addView(ivIcon);
			addView(textView);
			setOrientation(LinearLayout.HORIZONTAL);
			// Padding goes on the text edge that faces the icon; each case below pads a different
			// edge.
			textView.setPadding(drawablePadding, 0, 0, 0);
			break;
		case DRAWABLE_RIGHT:
			addView(textView);
			addView(ivIcon);
			setOrientation(LinearLayout.HORIZONTAL);
			textView.setPadding(0, 0, drawablePadding, 0);
			break;
		case DRAWABLE_UP:
			addView(ivIcon);
			addView(textView);
			setOrientation(LinearLayout.VERTICAL);
			textView.setPadding(0, drawablePadding, 0, 0);
			break;
		case DRAWABLE_DOWN:
			addView(textView);
			addView(ivIcon);
			setOrientation(LinearLayout.VERTICAL);
			textView.setPadding(0, 0, 0, drawablePadding);
			break;
		}
	}
	
	private void setViewGravity(int gravity) {
		switch (gravity) {
		case GRAVITY_TOP:
			setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			break;
		case GRAVITY_CENTER:
			setGravity(Gravity.CENTER);
			break;
		case GRAVITY_BOTTOM:
			setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			break;
		case GRAVITY_LEFT:
			setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
			break;
		}
	}
	
	public void setTextGravity(int gravity) {
		textView.setGravity(gravity);
		// Requests a redraw so the new gravity shows at once.
		invalidate();
	}
	
	/**
	 * The value is always applied as left padding of the text, with the other three sides set to
	 * zero, whatever position was chosen in XML.
	 */
	public void setDrawablePadding(int padding) {
		this.drawablePadding = padding;
		textView.setPadding(padding, 0, 0, 0);
	}

	public void setText(int resurceId) {
		textView.setText(resurceId);
	}
	
	public void setText(String text) {
		textView.setText(text);
	}
	
	public void setText(SpannableStringBuilder str) {
		textView.setText(str);
	}
	
	public void setText(Spanned text) {
		textView.setText(text);
	}
	
	public void setIcon(int resId) {
		// Resource id 0 hides the icon with GONE, so it takes no space; any other id shows it
		// again.
		if (resId == 0) {
			ivIcon.setVisibility(View.GONE);
		} else {
			ivIcon.setVisibility(View.VISIBLE);
			ivIcon.setImageResource(resId);
		}
	}
	
	public void setTextColor(int color) {
		textView.setTextColor(color);
	}
	
	public ImageView getImageView() {
		return ivIcon;
	}
	
	/**
	 * Converts to String, so any spans set through the styled overloads are dropped.
	 */
	public String getText() {
		return textView.getText().toString();
	}
}
