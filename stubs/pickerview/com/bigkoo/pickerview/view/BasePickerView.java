// Stand-in for the Android-PickerView library: a panel at the bottom of the current activity
// (over a dimmed background) with cancel, title and submit above the wheels. Submit reports the
// choice and closes; cancel, back and (when allowed) a tap outside close it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout wheels;
    private final FrameLayout root;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        root = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
                if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
                return true;
            }
        };
        root.setBackgroundColor(0x60000000);
        root.setFocusableInTouchMode(true);
        root.setOnClickListener(v -> {
            if (options.cancelable) dismiss();
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        // A layout is inflated whenever layoutRes is non-zero, with or without a listener, whereas
        // the library picks the caller's layout by whether a CustomListener was given.
        View custom = options.layoutRes == 0 ? null : LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
        // A caller's layout holds the cancel, title and submit views and the row of wheels under
        // the ids btnCancel, tvTitle, btnSubmit and optionspicker; without one they are built here.
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = custom != null ? custom.findViewById(idNamed(context, "btnCancel"))
                : text(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = custom != null ? custom.findViewById(idNamed(context, "tvTitle"))
                : text(options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = custom != null ? custom.findViewById(idNamed(context, "btnSubmit"))
                : text(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        // The time picker also looks up optionspicker here, while the library's time picker holds
        // its wheels under the id timepicker.
        wheels = custom != null ? custom.findViewById(idNamed(context, "optionspicker")) : new LinearLayout(context);
        wheels.setBackgroundColor(options.bgColorWheel);
        // Unlike the library, which leaves a caller's layout for its CustomListener to wire up,
        // the stub finds the buttons and title by id, hooks up cancel and submit, and overwrites
        // their text, colour and size from the builder.
        if (custom != null) {
            style(cancel, options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
            style(title, options.textContentTitle, options.textColorTitle, options.textSizeTitle);
            style(submit, options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
            panel.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            bar.addView(cancel);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            bar.addView(submit);
            panel.addView(bar);
            panel.addView(wheels);
        }
        // isDialog only centres the panel in the activity's window; the library shows such a
        // picker in its own Dialog.
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));
    }

    private TextView text(String value, int color, int sizeSp) {
        TextView view = new TextView(options.context);
        int pad = (int) (14 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return style(view, value, color, sizeSp);
    }

    private static TextView style(TextView view, String value, int color, int sizeSp) {
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        return view;
    }

    private static int idNamed(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    /** Adds a wheel taking an equal share of the width. */
    protected WheelView addWheel(boolean cyclic) {
        WheelView wheel = new WheelView(options.context);
        wheel.setTextSize(options.textSizeContent);
        wheel.setCyclic(cyclic);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Reports the current choice to the listener; v is the submit button. */
    protected abstract void returnData(View v);

    /**
     * The picker appears and disappears at once, with no slide animation as in the library.
     */
    public void show() {
        Activity activity = findActivity(options.context);
        if (activity == null || isShowing()) return;
        ((ViewGroup) activity.getWindow().getDecorView()).addView(root,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.requestFocus();
    }

    public boolean isShowing() {
        return root.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) root.getParent()).removeView(root);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
