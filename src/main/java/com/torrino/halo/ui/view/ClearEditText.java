/*
 * Edit text with a clear icon in the right compound-drawable slot. The icon shows only while the
 * field has focus and contains text, and tapping inside the icon's area empties the field. The
 * view listens to its own focus and text changes to keep the icon in sync. Setting another focus
 * listener from outside replaces this one, and the icon would then no longer follow focus. It also
 * offers a horizontal shake animation, for example to flag bad input.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.torrino.halo.R;

/**
 *   带删除按钮(清除输入内容)的输入框
 */
public class ClearEditText extends AppCompatEditText
		implements View.OnFocusChangeListener, TextWatcher {

	/**
	 * 删除按钮的引用
	 */
	private Drawable mClearDrawable;
	/**
	 * 控件是否有焦点
	 */
	private boolean hasFocus;

	public ClearEditText(Context context) {
		// Passes through the two-argument constructor to the three-argument one with
		// editTextStyle, so the default EditText style still applies.
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		//获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
		mClearDrawable = getCompoundDrawables()[2];
		// Uses a packaged icon when no right drawable is set in the layout.
		if (mClearDrawable == null) {
			mClearDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.delete_pressed);
		}
		// Bounds must be set because setCompoundDrawables, unlike the intrinsic-bounds variant,
		// draws with the drawable's existing bounds.
		mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
		//默认设置隐藏图标
		setClearIconVisible(false);
		//设置焦点改变的监听
		setOnFocusChangeListener(this);
		//设置输入框里面内容发生改变的监听
		addTextChangedListener(this);
	}


	/**
	 * 点击事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only a finger lift inside the icon area clears the text.
		if (mClearDrawable != null) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// The horizontal hit range runs from where the right padding plus drawable begins
				// to where the plain padding starts. For example, width 300, total right padding
				// 60 and right padding 10 accept x between 240 and 290.
				int x = (int) event.getX();
				//判断触摸点是否在水平范围内
				boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight())) &&
						(x < (getWidth() - getPaddingRight()));
				//获取删除图标的边界，返回一个Rect对象
				Rect rect = mClearDrawable.getBounds();
				//获取删除图标的高度
				int height = rect.height();
				// The icon is treated as vertically centered, and the computed distance is the gap
				// above it, which equals the gap below. For example, height 100 and icon height 40
				// accept y between 30 and 70.
				int y = (int) event.getY();
				//计算图标底部到控件底部的距离
				int bottomDistance = (getHeight() - height) / 2;
				//判断触摸点是否在竖直范围内
				boolean isInnerHeight = (y > bottomDistance) && (y < (bottomDistance + height));
				//触摸位置在图标范围内，设置内容为空
				if (isInnerHeight && isInnerWidth) {
					// Clearing fires onTextChanged, which hides the icon while the field has
					// focus.
					this.setText("");
				}
			}
		}
		// The event is always passed on, so the cursor and keyboard behave normally even after a
		// clear.
		return super.onTouchEvent(event);
	}


	/**
	 * 设置清除图标的显示与隐藏
	 */
	private void setClearIconVisible(boolean s) {
		// Left, top and bottom drawables are kept; only the right slot changes.
		Drawable right = s ? mClearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}


	/**
	 * 当ClearEditText焦点发生变化的时候,判断里面字符串长度设置清除图标的显示与隐藏
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Stored so text changes show the icon only while focused.
		this.hasFocus = hasFocus;
		if (hasFocus) {
			// On gaining focus, the icon shows only if text is already present.
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	/**
	 * 输入框里面内容发生改变的回调
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (hasFocus) {
			// While focused, the icon follows the text: shown for any text, hidden when empty.
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}


	/**
	 * 设置晃动动画
	 */
	public void setShakeAnimation() {
		// Five cycles over the two-second animation give one cycle every 400 ms.
		this.startAnimation(shakeAnimation(5));
	}


    /**
     * 晃动动画
     *
     * @param counts 晃动次数
     */
    public static Animation shakeAnimation(int counts) {
        // CycleInterpolator runs a sine over the 0 to 10 px move, so the view swings between -10
        // and +10 px horizontally, counts times in total.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(2000);
        return translateAnimation;
    }

}
