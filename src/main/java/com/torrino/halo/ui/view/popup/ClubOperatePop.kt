/*
 * Offers the club management actions as a bottom sheet whose visible entries depend on the
 * viewer's club position. show stores the position and a ClubOperateListener on the inner PopView
 * and displays it through XPopup. onCreate then reads position to toggle the dissolve, exit and
 * edit entries. Each tap is forwarded to the matching listener callback, and every tap, cancel
 * included, closes the sheet.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torrino.halo.R
import com.torrino.halo.databinding.PopClubOperateBinding
import com.torrino.halo.enums.ClubPosition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClubOperatePop(context: Context) : BasePopup(context) {

    private val popup = PopView(context)

    private class PopView(context: Context) : BottomPopupView(context), View.OnClickListener {

        var position: Int = 0
        var listener: ClubOperateListener? = null

        override fun onCreate() {
            super.onCreate()
            DataBindingUtil.bind<PopClubOperateBinding>(findViewById(R.id.clRoot))?.apply {
                // Only the president sees dissolve in place of exit. The president and vice
                // president keep the gEdit views. Every other position value falls to the else
                // branch, which leaves exit as the only toggled entry; rule and cancel are never
                // toggled here.
                when (position) {
                    ClubPosition.PRESIDENT.value -> { // 用户是会长
                        tvDissolve.visibility = View.VISIBLE
                        tvExit.visibility = View.GONE
                        gEdit.visibility = View.VISIBLE
                    }
                    ClubPosition.VICE_PRESIDENT.value -> { // 用户是副会长
                        tvDissolve.visibility = View.GONE
                        tvExit.visibility = View.VISIBLE
                        gEdit.visibility = View.VISIBLE
                    }
                    else -> {
                        tvDissolve.visibility = View.GONE
                        tvExit.visibility = View.VISIBLE
                        gEdit.visibility = View.GONE
                    }
                }
                tvDissolve.setOnClickListener(this@PopView)
                tvExit.setOnClickListener(this@PopView)
                tvEdit.setOnClickListener(this@PopView)
                tvRule.setOnClickListener(this@PopView)
                tvCancel.setOnClickListener(this@PopView)
            }
        }

        override fun getImplLayoutId(): Int = R.layout.pop_club_operate

        // Cancel has no branch and only dismisses. With a null listener, every entry behaves like
        // cancel.
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tvDissolve -> listener?.onDissolve()
                R.id.tvExit -> listener?.onExit()
                R.id.tvEdit -> listener?.onEdit()
                R.id.tvRule -> listener?.onRule()
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getPopup(): BasePopupView = popup

    /**
     * position must be set before the popup is shown, since it is read only in onCreate when the
     * view is built.
     */
    fun show(position: Int, listener: ClubOperateListener) {
        popup.position = position
        popup.listener = listener
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .customAnimator(HaloPopupAnimator())
            .asCustom(popup)
            .show()
    }

    fun dismiss() = popup.dismiss()

    interface ClubOperateListener {
        fun onDissolve()
        fun onExit()
        fun onEdit()
        fun onRule()
    }
}
