/*
 * Shows a centered popup that presents egg awards in a grid, with an OK button and a share button.
 * EggAwardPop copies the caller's flag, award list and listener onto its PopView and then shows
 * it. PopView reads them once, in onCreate, to pick the header image and aspect ratio and to fill
 * the grid. The grid has six spans per row, so a row can hold three, two or one item.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.EggAwardBean
import com.torrino.halo.databinding.PopEggAwardBinding
import com.torrino.halo.ui.adapter.EggAwardAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.ceil

class EggAwardPop(context: Context) : BasePopup(context) {

    override fun getPopup(): BasePopupView {
        return popup
    }

    private var popup = PopView(context)

    /**
     * The values must be set before show because PopView only reads them in onCreate; isOne
     * selects between the two header images and ratios.
     */
    fun show(isOne: Boolean, awardList: List<EggAwardBean>, listener: EggAwardListener) {
        popup.isOne = isOne
        popup.awardList = awardList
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

    internal class PopView(context: Context) : CenterPopupView(context) {
        var awardList: List<EggAwardBean>? = null
        var listener: EggAwardListener? = null
        var isOne = true

        override fun getImplLayoutId(): Int {
            return R.layout.pop_egg_award
        }

        /**
         * Items in a full row, each taking 6 / 3 = 2 of the grid's six spans.
         */
        val lineNum = 3

        override fun onCreate() {
            super.onCreate()
            // When bind yields null the whole setup is skipped, leaving the header, grid and
            // buttons unconfigured.
            val bind: PopEggAwardBinding? = DataBindingUtil.bind(findViewById(R.id.clRoot))
            if (bind != null) {
                val ivTop = bind.ivTop
                val params = ivTop.layoutParams as ConstraintLayout.LayoutParams
                if (isOne) {
                    params.dimensionRatio = "650:196"
                    ivTop.setImageResource(R.mipmap.icon_egg_pop_draw_one)
                } else {
                    params.dimensionRatio = "650:178"
                    ivTop.setImageResource(R.mipmap.icon_egg_pop_draw_five)
                }
                val adapter = EggAwardAdapter()
                val rvAward = bind.rvAward
                val manager = GridLayoutManager(context, 6)
                // Full rows hold three items; items in an incomplete last row are spread wider
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val itemCount: Int = adapter.itemCount
                        // Worked example with 5 items: ceil(5 / 3) = 2 rows, so positions 0 to 2
                        // get span 2, and positions 3 and 4 sit in the last row with 5 % 3 = 2, so
                        // each gets span 3. With 4 items, position 3 takes all 6 spans; with 6
                        // items, every item gets span 2.
                        return if (position / lineNum + 1 < ceil(itemCount.toDouble() / lineNum) || itemCount % lineNum == 0)
                            2
                        else if (itemCount % lineNum == 2)
                            3
                        else
                            6
                    }
                }
                rvAward.layoutManager = manager
                bind.rvAward.adapter = adapter
                // The span lookup reads adapter.itemCount, so it works from the list given here.
                adapter.setNewData(awardList)
                bind.tvOK.setOnClickListener {
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                // Share notifies the listener before dismissing, while OK only dismisses.
                bind.tvShare.setOnClickListener {
                    listener?.onClickShare()
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    /**
     * Callback for the share button; the popup dismisses itself right after calling it.
     */
    interface EggAwardListener {
        fun onClickShare()
    }
}
