/*
 * Bottom sheet offering cancel, edit-remark and unfollow actions. It reuses the pop_comment_draft
 * layout and relabels that layout's tvSave and tvGiveUp views. Each action button calls the
 * listener, if set, and then dismisses; cancel only dismisses.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.torrino.halo.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

class FollowOrRemarkPop(context: Context) : BasePopup(context) {
    private val popup = PopView(context)
    override fun getPopup(): BasePopupView = popup

    /**
     * The listener is read only when a button is tapped, so it just has to be assigned before the
     * user taps.
     */
    fun show(listener: ClickListener) {
        popup.listener = listener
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

    private class PopView(context: Context) : BottomPopupView(context) {
        var listener: ClickListener? = null
        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.tvCancel).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.tvSave).apply {
                // In this popup the layout's tvSave view triggers onClickRemark and its tvGiveUp
                // view triggers onClickFollow, whatever their ids suggest.
                text = "修改备注"
                setOnClickListener {
                    listener?.onClickRemark()
                    dismiss()
                }
            }
            findViewById<TextView>(R.id.tvGiveUp).apply {
                text = "取消关注"
                setOnClickListener {
                    listener?.onClickFollow()
                    dismiss()
                }
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_comment_draft
        }
    }

    interface ClickListener {
        fun onClickFollow()
        fun onClickRemark()
    }
}
