/*
 * Shows a bottom share sheet with four share targets and a cancel button. A tap on any target goes
 * to the caller's listener, which tells the targets apart by the view passed in, and then the
 * sheet closes. ShareHelper.getShareWay picks which of four tip labels to reveal. setHideHalo,
 * called before dialog, can hide one group of targets.
 */
package com.torrino.halo.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.ShareHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShareDialog {
    public static String scriptName;
    private Activity mActivity;
    private boolean hideHalo = false;
    /**
     * Order matters: the value from ShareHelper.getShareWay is used as an index here, so 0 reveals
     * the first tip and 3 the last.
     */
    private final int[] tipIds = { R.id.tv_halo_friend_tips, R.id.tv_moment_tips, R.id.tv_wechat_friend_tips, R.id.tv_wechat_circle_tips };


    public ShareDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Read only when dialog() builds the view, so it must be set before that call.
     */
    public void setHideHalo(boolean hideHalo) {
        this.hideHalo = hideHalo;
    }

    public void dialog(View.OnClickListener listener) {
        dialog(listener, true);
    }

    public void dialog(View.OnClickListener listener, boolean cancelable) {
        final View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_share_game, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        final Dialog dialog = new AlertDialog.Builder(mActivity, R.style.dialogTranslate).create();
        dialog.setCancelable(cancelable);
        dialog.show();
        // Wraps the caller's listener: the caller runs first, then the sheet closes and the click
        // is tracked.
        View.OnClickListener newlistener = (v) -> {
            listener.onClick(v);
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        if (hideHalo) {
            view.findViewById(R.id.c_halo).setVisibility(View.GONE);
        }
        view.findViewById(R.id.halo_f).setOnClickListener(newlistener);
        view.findViewById(R.id.wx_circle).setOnClickListener(newlistener);
        view.findViewById(R.id.wx_f).setOnClickListener(newlistener);
        view.findViewById(R.id.tvMoment).setOnClickListener(newlistener);

        int type = ShareHelper.getShareWay("group");
        // A value below 0 or at least 4 reveals no tip.
        if(type >= 0 && type < tipIds.length) {
            view.findViewById(tipIds[type]).setVisibility(View.VISIBLE);
        }
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        //绑定到window上

        int width = dm.widthPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setAttributes(lp);

        tv_cancel.setOnClickListener((v) -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The content is set last, after show and window sizing, because AlertDialog installs its
        // own content when first shown.
        dialog.getWindow().setContentView(view);
    }


}
