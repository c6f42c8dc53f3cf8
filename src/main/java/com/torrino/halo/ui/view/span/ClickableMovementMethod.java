/*
 * A shared movement method that turns taps in a TextView into clicks on ClickableSpan or
 * ClickableImageSpan spans. A touch point is mapped to a character offset, and any span covering
 * that offset is highlighted on press and clicked on release. An image span needs its own lookup
 * because it is not a ClickableSpan.
 */
package com.torrino.halo.ui.view.span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableMovementMethod extends LinkMovementMethod {

	private static ClickableMovementMethod sInstance = null;

	/**
	 * Creates the instance on first use and then always returns that same object.
	 */
	public static ClickableMovementMethod getInstance() {
		if (sInstance == null)
			sInstance = new ClickableMovementMethod();
		return sInstance;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer,
			MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			// Moves the touch point from view coordinates into layout coordinates by removing the
			// padding and adding the scroll, so a tap maps to the right character even after the
			// text has scrolled.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();
			x += widget.getScrollX();
			y += widget.getScrollY();
			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);
			ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

			ClickableImageSpan[] images = buffer.getSpans(off,off,ClickableImageSpan.class);
			// Text links take priority: an image span is only used when no ClickableSpan covers
			// the offset, and in each case only the first span found is used.
			if(link.length!=0){
				if (action == MotionEvent.ACTION_UP) {
					link[0].onClick(widget);
				} else if (action == MotionEvent.ACTION_DOWN) {
					Selection.setSelection(buffer, buffer.getSpanStart(link[0]),
							buffer.getSpanEnd(link[0]));
				}
				return true;
			} else if(images.length!=0){
				if (action == MotionEvent.ACTION_UP) {
					images[0].onClick(widget);
				} else if (action == MotionEvent.ACTION_DOWN) {
					Selection.setSelection(buffer, buffer.getSpanStart(images[0]),
							buffer.getSpanEnd(images[0]));
				}
				return true;
			}else {
				// A press or release that hits no span clears any highlight and returns false
				// without calling the superclass handler.
				Selection.removeSelection(buffer);
			}
		}
		return false;
	}
}
