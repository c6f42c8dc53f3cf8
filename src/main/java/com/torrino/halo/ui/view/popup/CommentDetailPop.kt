/*
 * Shows a bottom sheet of actions for a comment: up to three share targets, edit, delete and
 * cancel. The outer class copies the listener and the two flags into the private PopView and then
 * hands that view to an XPopup builder. PopView reads those fields in onCreate, so they must be
 * set before the sheet is built, and later changes do not reach a view that has already been
 * created. Every action button first notifies the listener, if there is one, then dismisses the
 * sheet, then records the click with the Sensors analytics helper.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import com.torrino.halo.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CommentDetailPop(context: Context) : BasePopup(context) {
    private val popup = PopView(context)

    override fun getPopup(): BasePopupView = popup

    /**
     * canShare defaults to false and canEdit to true, so a plain call shows edit, delete and
     * cancel without the share row.
     */
    fun show(listener: ClickListener, canShare: Boolean = false, canEdit: Boolean = true) {
        popup.listener = listener
        popup.canShare = canShare
        popup.canEdit = canEdit
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    interface ClickListener {
        fun onClickShare(type: Int)
        fun onClickEdit()
        fun onClickDelete()
    }

    private class PopView(context: Context) : BottomPopupView(context) {
        var listener: ClickListener? = null
        var canShare = false
        var canEdit = true

        override fun onCreate() {
            super.onCreate()
            // Unless canShare is true, the share views keep whatever visibility the layout
            // declares and get no handlers. When it is true, each share view is made visible and
            // passes its own fixed code (10, 11 or 12) to onClickShare.
            if (canShare) {
                findViewById<View>(R.id.layout_share).visibility = View.VISIBLE
                findViewById<View>(R.id.itvHolder).visibility = View.VISIBLE
                findViewById<View>(R.id.itv_halo_friend).setOnClickListener {
                    listener?.onClickShare(10)
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                findViewById<View>(R.id.itv_wechat_friend).setOnClickListener {
                    listener?.onClickShare(11)
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                findViewById<View>(R.id.itv_wechat_circle).setOnClickListener {
                    listener?.onClickShare(12)
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
            findViewById<View>(R.id.tvCancel).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Delete is wired whatever the flags are.
            findViewById<View>(R.id.itvDelete).setOnClickListener {
                listener?.onClickDelete()
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            val itvEdit = findViewById<View>(R.id.itvEdit)
            if (canEdit) {
                itvEdit.visibility = View.VISIBLE
                itvEdit.setOnClickListener {
                    listener?.onClickEdit()
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                // With the share row shown, the hidden edit item still keeps its space
                if (canShare) {
                    itvEdit.visibility = View.INVISIBLE
                } else {
                    itvEdit.visibility = View.GONE
                }
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_comment_detail_more
        }
    }
}
