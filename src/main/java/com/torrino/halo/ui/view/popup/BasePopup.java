/*
 * Base wrapper for the popups in this package. It holds the context and an optional listener, and
 * subclasses expose their XPopup view through getPopup. The show-state, dismiss and destroy
 * helpers act on that view and treat a null view as nothing to do.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.lxj.xpopup.core.BasePopupView;

public abstract class BasePopup {

    /**
     * Subclasses pass this value to onViewClick when their popup closes.
     */
    public static final int TAG_DISMISS = 9526;

    protected PopupViewClickListener viewClickListener;

    protected Context context;

    public BasePopup(Context context) {
        this.context = context;
    }

    public void setViewClickListener(PopupViewClickListener l) {
        viewClickListener = l;
    }

    abstract BasePopupView getPopup();

    public boolean isShowing() {
        BasePopupView popup = getPopup();
        if (popup != null) return popup.isShow();
        return false;
    }

    public void dismissPopup() {
        BasePopupView popup = getPopup();
        if (popup != null && popup.isShow()) popup.dismiss();
    }

    public void destroy() {
        BasePopupView popup = getPopup();
        if (popup != null) {
            // Dismisses first if the popup is still open, then destroys it. Clearing context and
            // listener afterwards means later callbacks notify nobody.
            if (!popup.isDismiss()) popup.dismiss();
            popup.destroy();
        }
        context = null;
        viewClickListener = null;
    }

    public void setViewText(BasePopupView v, @IdRes int id, String text) {
        TextView tv = v.findViewById(id);
        // A missing view is skipped, and null text is shown as empty.
        if (tv != null) tv.setText(text == null ? "" : text);
    }

    public void onClicked(int id) {
        if (viewClickListener != null) viewClickListener.onViewClick(id);
    }

    public interface PopupViewClickListener {
        void onViewClick(int id);
    }
}
