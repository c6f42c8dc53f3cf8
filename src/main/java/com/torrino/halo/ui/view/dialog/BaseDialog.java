/*
 * Holds the host Activity for dialog helpers. It uses that Activity to hide the soft keyboard of a
 * dialog's focused view and to pass network errors to NetworkErrorReceiver for display. It also
 * stores a DialogListener for subclasses to call with a chosen position.
 */
package com.torrino.halo.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.torrino.halo.core.network.OnError;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;

public class BaseDialog implements OnError {

    private Activity context;

    public BaseDialog(Activity context) {
        this.context = context;
    }

    /**
     * Protected so that subclasses can invoke it; it stays null until setDialogListener is called.
     */
    protected DialogListener dialogListener;

    public interface DialogListener {
        void onCommit(int position);
    }


    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }


    /**
     * Does nothing when there is no dialog or no focused view. A focused view whose window token
     * is null is also skipped, because the input method manager needs that token.
     */
    public void hideKeyboard(Dialog dialog) {
        if (dialog == null || dialog.getCurrentFocus() == null) return;
        View view = dialog.getCurrentFocus();
        IBinder binder = view.getWindowToken();
        if (binder != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onErrorIntent(Throwable e) {
        NetworkErrorReceiver.showError(context, e);
    }
}
