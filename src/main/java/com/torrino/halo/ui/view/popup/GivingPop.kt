/*
 * Center popup that confirms gifting a mall item to a user. show copies the item, the recipient
 * details and the listener onto PopView. PopView's onCreate then fills in the name and
 * description, loads the item icon and avatar with Glide, and wires the giving button.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.MallBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class GivingPop(context: Context) : BasePopup(context) {
    private val popup = PopView(context)
    override fun getPopup(): BasePopupView = popup

    /**
     * The fields are assigned before show, so onCreate can read them when XPopup builds the view.
     */
    fun show(item: MallBean, userId: String, userName: String, avatar: String, listener: GivingListener) {
        popup.item = item
        popup.userId = userId
        popup.userName = userName
        popup.avatar = avatar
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

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context) : CenterPopupView(context) {
        /**
         * All fields are nullable. A missing userName or introduce leaves the TextView empty
         * instead of failing.
         */
        var item: MallBean? = null
        var userId: String? = null
        var userName: String? = null
        var avatar: String? = null
        var listener: GivingListener? = null
        override fun onCreate() {
            super.onCreate()
            val tvUserName = findViewById<TextView>(R.id.tvUserName)
            val ivAvatar = findViewById<ImageView>(R.id.ivAvatar)
            val ivMallItem = findViewById<ImageView>(R.id.ivMallItem)
            val tvDesc = findViewById<TextView>(R.id.tvDesc)
            // The listener is called only when both item and userId are non-null; the popup
            // dismisses in every case.
            findViewById<View>(R.id.tvGiving).setOnClickListener {
                item?.let { mallItem ->
                    userId?.let { id ->
                        listener?.onClickGiving(mallItem, id)
                    }
                }
                dismiss()
            }
            tvUserName.text = userName
            tvDesc.text = item?.introduce
            // The item icon has no fallback image, while the avatar shows avatar_default during
            // loading and on error.
            Glide.with(context).load(item?.icon).into(ivMallItem)
            Glide.with(context).load(avatar).placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default).into(ivAvatar)
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_giving
        }
    }

    /**
     * Implemented by the caller to carry out the gift for the chosen item and recipient id.
     */
    interface GivingListener {
        fun onClickGiving(item: MallBean, userId: String)
    }
}
