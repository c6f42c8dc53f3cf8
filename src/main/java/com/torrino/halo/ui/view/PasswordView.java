/*
 * Key presses reach the view in two ways: hardware key events arrive in onKeyDown, and
 * soft-keyboard text arrives through the connection built in onCreateInputConnection. Both routes
 * go through addDigit and deleteDigit, which change the shared builder, redraw, and then notify
 * the listener. onDraw reads only the builder's length, to decide how many boxes get a dot.
 * onMeasure sizes the view to exactly four boxes and three gaps. A tap calls showKeyboard, which
 * takes focus first so the input method attaches to this view.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Entry of a four-digit password in four boxes, each entered digit shown as a dot. Only digits
 * are taken; a fifth digit is ignored. The listener hears every change: onFinished once all four
 * digits are in, onNull when the last one is deleted, onChange otherwise.
 */
public class PasswordView extends View {
    /**
     * This one constant sets the cap in addDigit, the number of boxes drawn and the measured
     * width.
     */
    public static final int PASSWORD_LENGTH = 4;

    public interface PwdChangeListener {
        void onChange(String pass);

        void onFinished(String pass);

        void onNull();
    }

    /**
     * Never longer than PASSWORD_LENGTH, because addDigit refuses digits once it is full.
     */
    private final StringBuilder password = new StringBuilder();
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    /**
     * 48 dp and 12 dp are converted to pixels once here; at density 2, for example, boxes are 96
     * px wide with 24 px gaps.
     */
    private final float boxSize;
    private final float boxGap;
    private PwdChangeListener listener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        boxSize = 48 * density;
        boxGap = 12 * density;
        boxPaint.setStyle(Paint.Style.STROKE);
        // A one-dp stroke; onDraw insets each box by half of it so the whole line stays inside the
        // box.
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(0xFFCCCCCC);
        dotPaint.setColor(0xFF333333);
        // Being focusable in touch mode lets requestFocus in showKeyboard succeed after a tap, and
        // the input method needs focus to connect.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setPwdChangeListener(PwdChangeListener listener) {
        this.listener = listener;
    }

    /** The digits entered so far, possibly fewer than four. */
    public String getPassString() {
        return password.toString();
    }

    /** Clears the entry without telling the listener. */
    public void removeAllPwd() {
        password.setLength(0);
        invalidate();
    }

    public void showKeyboard() {
        // Focus comes first so that showSoftInput targets this view.
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    private void addDigit(char digit) {
        // Once the entry is full, further digits are dropped with no redraw and no callback.
        if (password.length() >= PASSWORD_LENGTH) {
            return;
        }
        password.append(digit);
        invalidate();
        if (listener != null) {
            // The listener gets the string after the change, and the fourth digit fires onFinished
            // instead of onChange: with "12" entered, '3' gives onChange("123") and then '4' gives
            // onFinished("1234").
            if (password.length() == PASSWORD_LENGTH) {
                listener.onFinished(getPassString());
            } else {
                listener.onChange(getPassString());
            }
        }
    }

    private void deleteDigit() {
        // Deleting from an empty entry does nothing and fires no callback.
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        invalidate();
        if (listener != null) {
            // Going from one digit to none fires onNull rather than onChange with an empty string.
            if (password.length() == 0) {
                listener.onNull();
            } else {
                listener.onChange(getPassString());
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // The key codes for 0 to 9 are consecutive, so the offset from KEYCODE_0 is the digit;
            // for example, KEYCODE_7 gives '0' + 7 = '7'.
            addDigit((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteDigit();
            return true;
        }
        // Other keys, such as back, fall through to View's default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The keyboard opens on lift, and returning true for every action keeps the rest of the
        // gesture coming here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showKeyboard();
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Declaring itself a text editor lets the input method manager attach a soft keyboard to
        // this plain View.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // With false there is no editable buffer behind the connection, so input arrives only
        // through the two overrides below.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // A commit of several characters is applied one digit at a time, so the listener
                // may fire several times; "12a3" adds 1, 2 and 3.
                for (int i = 0; i < text.length(); i++) {
                    // Anything but a digit is dropped.
                    if (Character.isDigit(text.charAt(i))) {
                        addDigit(text.charAt(i));
                    }
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Each character requested before the cursor removes one digit; afterLength is not
                // used.
                for (int i = 0; i < beforeLength; i++) {
                    deleteDigit();
                }
                return true;
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Four boxes, three gaps and the padding; at density 2 that is 4×96 + 3×24 = 456 px plus
        // padding, and resolveSize lets the parent's limit win.
        int width = (int) (boxSize * PASSWORD_LENGTH + boxGap * (PASSWORD_LENGTH - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) boxSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the anti-aliased outline from being clipped at the
        // box edges.
        float half = boxPaint.getStrokeWidth() / 2;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float left = getPaddingLeft() + i * (boxSize + boxGap);
            box.set(left + half, getPaddingTop() + half, left + boxSize - half, getPaddingTop() + boxSize - half);
            // The corner radius and the dot radius are both an eighth of the box, e.g. 12 px for a
            // 96 px box.
            canvas.drawRoundRect(box, boxSize / 8, boxSize / 8, boxPaint);
            // Dots fill from the left, one for each digit entered.
            if (i < password.length()) {
                canvas.drawCircle(box.centerX(), box.centerY(), boxSize / 8, dotPaint);
            }
        }
    }
}
