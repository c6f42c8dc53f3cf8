/*
 * Base for dialogs whose content fills the window and sits at the bottom of the screen. The
 * constructor inflates the layout a subclass names through getDialogLayout and wraps it in a
 * Dialog styled and animated from resources. It keeps the inflated view in rootView for
 * subclasses. Network failures reported through OnError go to NetworkErrorReceiver with the owning
 * activity. That same activity supplies the input method service used by hideKeyboard.
 */
package com.torrino.halo.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.torrino.halo.R;
import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;

public abstract class HaloBaseDialog implements OnError {
    protected View rootView;
    /**
     * Stays null until setDialogListener is called, so any use must check for null first.
     */
    protected DialogListener dialogListener;
    private Dialog taskDialog;
    private Activity context;
    /**
     * Read only while the constructor builds the dialog, so changing it later has no effect.
     */
    private boolean isCancelableOnTouchOutside;

    public HaloBaseDialog(Activity context) {
        this(context, true);
    }


    public HaloBaseDialog(Activity context, boolean isCancelableOnTouchOutside) {
        this.context = context;
        this.isCancelableOnTouchOutside = isCancelableOnTouchOutside;
        // getDialogLayout runs here, inside the base constructor and before a subclass's own field
        // initializers, so its result must not depend on subclass instance fields.
        setupView(context);
    }

    private void setupView(Activity context) {
        rootView = LayoutInflater.from(context).inflate(getDialogLayout(), null);
        taskDialog = new Dialog(context,
                R.style.MyDialogStyle);
        // The back key always cancels; only a touch outside the window follows the constructor
        // flag.
        taskDialog.setCancelable(true);
        taskDialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside);
        taskDialog.setContentView(rootView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window dialogWindow = taskDialog.getWindow();
        // Both the content and the window take MATCH_PARENT, and gravity BOTTOM anchors the
        // content to the bottom of the screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.PopWindowAnimStyle);
    }

    /**
     * Hides the soft keyboard for whichever view has focus in the given dialog. It returns quietly
     * when the dialog is null, nothing has focus, or the focused view has no window token.
     */
    public void hideKeyboard(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        View view = dialog.getCurrentFocus();
        if (view == null) {
            return;
        }
        IBinder binder = view.getWindowToken();
        if (binder == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves in place a keyboard that the user opened explicitly.
        inputMethodManager.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 设置提交的监听事件
     */
    public interface DialogListener {
        void onCommit(int type);
    }

    protected abstract int getDialogLayout();

    protected void setupView() {

    }

    @Override
    public void onErrorIntent(Throwable throwable) {
        NetworkErrorReceiver.showError(context, throwable);
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

}
