/*
 * An image span that can also be clicked: it keeps the standard ImageSpan drawing and adds an
 * abstract onClick hook. The constructors only forward to the matching ImageSpan constructor.
 * ClickableMovementMethod finds these spans under a touch and calls onClick, so subclasses only
 * define the click behaviour.
 */
package com.torrino.halo.ui.view.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;
import android.view.View;

public abstract class ClickableImageSpan extends ImageSpan {
	/**
	 * Called by ClickableMovementMethod when a touch ends on this span; the view passed in is the
	 * TextView holding the text.
	 */
	public abstract void onClick(View view);

	public ClickableImageSpan(Context context, Bitmap b) {
		super(context, b);
	}

	public ClickableImageSpan(Context context, Bitmap b, int verticalAlignment) {
		super(context, b, verticalAlignment);
	}

	public ClickableImageSpan(Drawable b) {
		super(b);
	}

	public ClickableImageSpan(Drawable b, int verticalAlignment) {
		super(b, verticalAlignment);
	}

	public ClickableImageSpan(Drawable b, String source) {
		super(b, source);
	}

	public ClickableImageSpan(Drawable b, String source, int verticalAlignment) {
		super(b, source, verticalAlignment);
	}

	public ClickableImageSpan(Context context, Uri uri) {
		super(context, uri);
	}

	public ClickableImageSpan(Context context, Uri uri, int verticalAlignment) {
		super(context, uri, verticalAlignment);
	}

	public ClickableImageSpan(Context context, int resourceId) {
		super(context, resourceId);
	}

	public ClickableImageSpan(Context context, int resourceId,
			int verticalAlignment) {
		super(context, resourceId, verticalAlignment);
	}

}
