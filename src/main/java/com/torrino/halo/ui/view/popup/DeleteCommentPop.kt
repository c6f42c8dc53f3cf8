/*
 * Shows a bottom popup holding a delete bubble that is placed at a caller-given y position and
 * runs a caller-supplied action when tapped. DeleteCommentPop stores the position and action on
 * its single PopView, then either shows the popup or, if it is already showing, moves the bubble
 * in place; PopView applies the position in beforeShow and setUI.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrino.halo.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DeleteCommentPop(context: Context) : BasePopup(context) {

    override fun getPopup(): BasePopupView {
        return popup
    }

    private var popup = PopView(context)

    /**
     * y and runnable are stored before the isShow check so both paths read the new values, the
     * first show through beforeShow and a repeat call through setUI.
     */
    fun show(y: Int, runnable: Runnable?) {
        popup.yPos = y
        popup.runnable = runnable
        if (!popup.isShow){
            XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show()
        }else{
            popup.setUI()
        }
    }
    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context) : BottomPopupView(context) {
        var yPos = 0
        lateinit var ivBg: View
        var runnable: Runnable? = null
        override fun getImplLayoutId(): Int {
            return R.layout.pop_delete_comment
        }

        override fun onCreate() {
            super.onCreate()
            ivBg = findViewById(R.id.ivBg)
            // Taps on the root that do not land on the bubble only dismiss and never run the
            // action.
            findViewById<View>(R.id.clRoot).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // The action runs before dismissing; with a null runnable the tap only dismisses.
            ivBg.setOnClickListener {
                runnable?.run()
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        override fun beforeShow() {
            setUI()
        }

        // Places the delete bubble so that its bottom edge sits at the given y position
        fun setUI(){
            val params = ivBg.layoutParams as ConstraintLayout.LayoutParams
            // For example, y = 800 with a bubble 120 high gives a top margin of 680; a y smaller
            // than the height gives a negative margin.
            params.topMargin = yPos-ivBg.height
            ivBg.layoutParams = params
        }
    }



}
