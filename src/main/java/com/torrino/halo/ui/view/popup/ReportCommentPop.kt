/*
 * Shows a bottom popup with one tappable view whose bottom edge sits at a given vertical position.
 * Tapping that view opens ReportActivity for the stored user, comment and comment type, and
 * tapping anywhere else closes the popup. show copies the position and ids into the single PopView
 * that this wrapper owns. It then either builds the popup or, if it is already on screen, only
 * moves the view, so the values must be set first because beforeShow and the tap handler read
 * them.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrino.halo.R
import com.torrino.halo.ui.activity.user.ReportActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupAnimation

class ReportCommentPop(context: Context) : BasePopup(context) {

    private var popup: PopView = PopView(context)

    override fun getPopup(): BasePopupView {
        return popup
    }

    fun show(y: Int, userId:String ,commentId:String , commentType:Int) {
        popup.y = y
        popup.userId = userId
        popup.commentId = commentId
        popup.commentType = commentType

        // While the popup is already visible, no new popup is built; setUI moves the view to the
        // new y, and the ids just stored take effect on the next tap.
        if (!popup.isShow) {
            XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show()
        } else {
            popup.setUI()
        }
    }

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context) : BottomPopupView(context) {
        var y = 0
        lateinit var ivBg: View
        var userId:String? = null
        var commentId:String = ""
        var commentType:Int = 0


        override fun onCreate() {
            super.onCreate()
            ivBg = findViewById(R.id.ivBg)
            findViewById<View>(R.id.clRoot).setOnClickListener {
                dismiss()
            }
            ivBg.setOnClickListener {
                ReportActivity.show(context,userId,commentId,commentType)
                dismiss()
            }
        }

        override fun beforeShow() {
            setUI()
        }

        fun setUI() {
            val params = ivBg.layoutParams as ConstraintLayout.LayoutParams
            // Subtracting the view's own height puts its bottom edge at y; for example, y = 800
            // and a height of 120 give a top margin of 680.
            params.topMargin = y - ivBg.height
            ivBg.layoutParams = params
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_report_comment
        }
    }
}
