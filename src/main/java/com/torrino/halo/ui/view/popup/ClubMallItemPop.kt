/*
 * Shows a centered dialog that previews one club mall item and forwards a tap on its buy button.
 * show() stores the item and listener on the single PopView before building the XPopup, because
 * PopView.onCreate reads both once to fill its binding. onCreate wires the buy button and fills
 * the price, name, description and icon. It then sets a validity tag from effective and passes the
 * root layout to a preview initializer chosen by mallType.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ClubMallBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.PopClubMallItemBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class ClubMallItemPop(context: Context) : BasePopup(context) {
    private val popup: PopView = PopView(context)
    override fun getPopup(): BasePopupView = popup

    fun show(
        item: ClubMallBean,
        listener: ClubMallItemListener
    ) {
        // Both are set before the popup is built so that onCreate can read them.
        popup.item = item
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
        var item: ClubMallBean? = null
        var listener: ClubMallItemListener? = null

        override fun getImplLayoutId(): Int {
            return R.layout.pop_club_mall_item
        }

        override fun onCreate() {
            super.onCreate()

            DataBindingUtil.bind<PopClubMallItemBinding>(findViewById(R.id.clRoot))
                ?.let {
                    // When FastClickInterceptor lets the tap through, the item is reported only if
                    // it is non-null. The popup is dismissed in either case.
                    it.tvBuy.setOnClickListener { v ->
                        if (FastClickInterceptor.getInstance().isCanClicked(v.id)) {
                            item?.let {i ->
                                listener?.onClickBuy(i)
                            }
                            dismiss()
                        }
                    }

                    it.tvPrice.text = item?.contribute.toString()
                    it.tvName.text = item?.name
                    it.tvDesc.text = item?.intro

                    Glide.with(context).load(item?.icon).into(it.ivIcon)

                    // A missing item maps to -1, which hides the tag. An effective of 0 shows a
                    // gold tag for forever. A positive value such as 7 shows a day count on a
                    // white background.
                    val effective = item?.effective ?: -1
                    if (effective == 0) {
                        it.tvValidTime.setText(R.string.forever)
                        it.tvValidTime.setBackgroundResource(R.drawable.bg_mall_forever)
                        it.tvValidTime.setTextColor(Color.parseColor("#F3D261"))
                        it.tvValidTime.visibility = View.VISIBLE
                    } else if (effective > 0) {
                        it.tvValidTime.text = "${item?.effective}天"
                        it.tvValidTime.setBackgroundResource(R.drawable.white_corner80_bg)
                        it.tvValidTime.setTextColor(Color.BLACK)
                        it.tvValidTime.visibility = View.VISIBLE
                    } else {
                        it.tvValidTime.visibility = View.GONE
                    }

                    // Preview layout depends on the mall item type
                    when (item?.mallType) {
                        // Each preview initializer gets the root layout so it can add its preview
                        // for this item type.
                        1 -> {
                            initAvatarBorder(context, it.clRoot, item)
                        }
                        2 -> {
                            initMicBorder(context, it.clRoot, item)
                        }
                        3 -> {
                            initChatPop(context, it.clRoot, item)
                        }
                        4 -> {
                            // Only info cards also receive the background image view.
                            initInfoCard(context, it.clRoot, item, it.ivBg)
                        }
                        // Any other value, including 5 or a null item, matches no case and adds no
                        // preview.
                        6 -> {
                            initInfoProps(context, it.clRoot, item)
                        }
                    }
                }
        }

    }

    /**
     * Receives the item shown when buy is tapped, just before the popup dismisses.
     */
    interface ClubMallItemListener {
        fun onClickBuy(item: ClubMallBean)
    }

}
