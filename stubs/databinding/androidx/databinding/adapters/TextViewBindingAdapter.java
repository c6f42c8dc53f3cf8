package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Stand-in for the data-binding adapters library (androidx.databinding.adapters, served by no
 * registry): the binding adapter for android:text that generated bindings call.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text unless it is already shown, so a rebind leaves the cursor and any span of an
     * unchanged text alone (null and "" count as the same).
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
