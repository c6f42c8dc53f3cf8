/*
 * Shows a bottom sheet for choosing a new club position for another member and reports the choice
 * through ClubNominateListener. show copies the target's current position, id and listener into
 * the inner PopView, then builds and shows it with XPopup. PopView.onCreate reads those fields to
 * decide which options to hide, so they must be assigned before the popup is shown. A tap on any
 * option or on cancel closes the sheet, and only option taps reach the listener.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torrino.halo.R
import com.torrino.halo.databinding.PopClubNominateBinding
import com.torrino.halo.enums.ClubPosition
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClubNominatePop(context: Context) : BasePopup(context) {

    private val popup = PopView(context)

    private class PopView(context: Context) : BottomPopupView(context), View.OnClickListener {

        var myPosition: Int = 0
        var userPosition: Int = 0
        var userId: String = ""
        var listener: ClubNominateListener? = null

        override fun onCreate() {
            super.onCreate()
            DataBindingUtil.bind<PopClubNominateBinding>(findViewById(R.id.clRoot))?.apply {
                // Hides the option that matches the user's current position. Any value other than
                // vice president or elite, unknown values included, is treated as a plain member;
                // for example MEMBER hides tvMember and shows the other two.
                when (userPosition) {
                    ClubPosition.VICE_PRESIDENT.value -> { // 用户是副会长
                        tvVicePresident.visibility = View.GONE
                        tvElite.visibility = View.VISIBLE
                        tvMember.visibility = View.VISIBLE
                    }
                    ClubPosition.ELITE.value -> { // 用户是精英
                        tvVicePresident.visibility = View.VISIBLE
                        tvElite.visibility = View.GONE
                        tvMember.visibility = View.VISIBLE
                    }
                    else -> { // 用户是普通成员
                        tvVicePresident.visibility = View.VISIBLE
                        tvElite.visibility = View.VISIBLE
                        tvMember.visibility = View.GONE
                    }
                }
                tvVicePresident.setOnClickListener(this@PopView)
                tvElite.setOnClickListener(this@PopView)
                tvMember.setOnClickListener(this@PopView)
                tvCancel.setOnClickListener(this@PopView)
            }
        }

        override fun getImplLayoutId(): Int = R.layout.pop_club_nominate

        // Every click ends in dismiss, so cancel needs no branch of its own. The listener gets the
        // target rank together with the stored userId. The click is reported to the analytics
        // helper after the sheet is dismissed.
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tvVicePresident -> listener?.onNominate(ClubPosition.VICE_PRESIDENT.value, userId)
                R.id.tvElite -> listener?.onNominate(ClubPosition.ELITE.value, userId)
                R.id.tvMember -> listener?.onNominate(ClubPosition.MEMBER.value, userId)
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getPopup(): BasePopupView = popup

    /**
     * The fields are assigned before XPopup shows the view because onCreate reads them when the
     * view is built. The same PopView instance is handed to XPopup on every call.
     */
    fun show(myPosition: Int, userPosition: Int, userId: String, listener: ClubNominateListener) {
        popup.myPosition = myPosition
        popup.userPosition = userPosition
        popup.userId = userId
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

    interface ClubNominateListener {
        fun onNominate(targetPosition: Int, targetUserId: String)
    }
}
