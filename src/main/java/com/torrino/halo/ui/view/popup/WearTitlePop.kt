/*
 * Shows a full-screen XPopup listing wearable titles and reports the confirmed choice through
 * WearTitleListener. show() first stores the list, selectId and listener on the inner PopView,
 * then builds and shows the popup. PopView.onCreate reads those fields, so they must be set before
 * the popup is shown. onCreate finds the first title with status 1, hands that index to a new
 * WearTitlePopAdapter, and wires the list. Tapping a row toggles its selection. Confirm passes
 * adapter.getSelectId() to the listener and dismisses, while tapping the root only dismisses.
 */
package com.torrino.halo.ui.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.WearTitleBean
import com.torrino.halo.ui.adapter.WearTitlePopAdapter
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.utils.BlurBackgroundHelper
import com.torrino.halo.utils.SpannableStringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView

class WearTitlePop(context: Context) : BasePopup(context) {

    private val popView = PopView(context)

    override fun getPopup(): BasePopupView = popView

    fun show(list: List<WearTitleBean>?, selectId: Int?, listener: WearTitleListener) {
        popView.run {
            // These assignments must come before show(), because onCreate reads list and listener
            // when the popup is created.
            this.list = list
            this.selectId = selectId
            this.listener = listener
            XPopup.Builder(this@WearTitlePop.context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .customAnimator(HaloPopupAnimator())
                    .dismissOnTouchOutside(true)
                    .asCustom(this)
                    .show()
        }
    }

    fun dismiss() {
        popView.dismiss()
    }

    @SuppressLint("ViewConstructor")
    private class PopView(context: Context) : FullScreenPopupView(context) {

        /**
         * This is assigned only in onCreate, so reading it before the popup is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adapter: WearTitlePopAdapter

        var selectId: Int? = null
        var list: List<WearTitleBean>? = null
        var listener: WearTitleListener? = null

        override fun onCreate() {
            super.onCreate()

            // Position of the first title with status 1, or -1 if there is none
            var currTag = -1
            if (list?.isNotEmpty() == true) {
                for (i in 0 until list!!.size) {
                    // break keeps the first match: statuses [0, 1, 1] give currTag 1, and a null
                    // or empty list leaves -1.
                    if (list!![i].status == 1) {
                        currTag = i
                        break
                    }
                }
            }

            adapter = WearTitlePopAdapter(currTag)
            BlurBackgroundHelper.setBlurBackground(context, findViewById<ImageView>(R.id.ivRoot), "key_script_rank", 25)

            // Tapping the backdrop closes the popup without calling the listener.
            findViewById<View>(R.id.clRoot).setOnClickListener {
                dismiss()
            }

            findViewById<View>(R.id.tvConfirm).setOnClickListener {
                // The popup is dismissed after the callback, so the listener runs while the popup
                // is still showing.
                listener?.onSelectTitle(adapter.getSelectId())
                dismiss()
            }

            findViewById<HaloRecyclerView>(R.id.rvList).run {
                enableLoadMore(false)
                enableRefresh(false)
                setEmptyInfo(R.mipmap.empty_no_dm, SpannableStringUtils.registerSpannableString("当前没有可以设置的头衔\n", "多多参加活动获得头衔吧~", R.color.white, R.color.white, 1F, 1F))
                layoutManager = LinearLayoutManager(this@PopView.context)
                // A second tap on the selected row clears it to -1. Any other tap moves the
                // selection there. notifyDataSetChanged redraws every row, so the old highlight
                // goes away.
                this@PopView.adapter.setOnItemListener { _, position ->
                    if (this@PopView.adapter.selectPosition == position) {
                        this@PopView.adapter.selectPosition = -1
                    } else {
                        this@PopView.adapter.selectPosition = position
                    }
                    this@PopView.adapter.notifyDataSetChanged()
                }
                this.adapter = this@PopView.adapter
                this@PopView.adapter.setNewData(list)
            }
        }

        override fun getImplLayoutId() = R.layout.pop_wear_title
    }

    interface WearTitleListener {
        fun onSelectTitle(id: Int)
    }
}
