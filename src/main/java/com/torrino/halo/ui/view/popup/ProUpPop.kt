/*
 * Shows a centered level-up dialog for one level. show() stores the level and then displays the
 * popup with a custom animator. onCreate reads that level once to choose every image, the discount
 * icon and the experience bonus text, so the level must be set before the view is created. The
 * More button calls the optional listener and then dismisses the dialog. The close button only
 * dismisses.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torrino.halo.R
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.getProUpBonusImg
import com.torrino.halo.utils.getProUpDecorationImg
import com.torrino.halo.utils.getProUpLevelImg
import com.torrino.halo.utils.getProUpMoreImg
import com.torrino.halo.utils.getValidLevelImg
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ProUpPop(context: Context, listener: UpListener?) : BasePopup(context) {

    /**
     * The listener may be null, in which case tapping More just dismisses the dialog.
     */
    private val popup = PopView(context,listener)

    override fun getPopup(): BasePopupView {
        return popup
    }

    /**
     * The level is read only in onCreate, so it is assigned here before the popup is built and
     * shown.
     */
    fun show(proLevel: Int) {
        popup.level = proLevel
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

    private class PopView(context: Context, var listener: UpListener?) : CenterPopupView(context) {
        //等级
        var level: Int = 0

        /**
         * These lateinit views are assigned in onCreate; reading any of them earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ivProLevel: ImageView
        lateinit var ivDecorationLeft: ImageView
        lateinit var ivDecorationRight: ImageView
        lateinit var ivBonusExperience: ImageView
        lateinit var ivProTag: ImageView
        lateinit var tvMore: TextView
        lateinit var tvBonusExperience: TextView
        lateinit var ivDiscount: ImageView


        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.ivClose).setOnClickListener { v ->
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            ivProLevel = findViewById(R.id.ivProLevel)
            ivDecorationLeft = findViewById(R.id.ivDecorationLeft)
            ivDecorationRight = findViewById(R.id.ivDecorationRight)
            ivBonusExperience = findViewById(R.id.ivBonusExperience)
            ivProTag = findViewById(R.id.ivProTag)
            tvMore = findViewById(R.id.tvMore)
            tvBonusExperience = findViewById(R.id.tvBonusExperience)
            ivDiscount = findViewById(R.id.ivDiscount)

            // Each image is chosen from the level by the helper functions, and both decoration
            // sides use the same image.
            ivProLevel.setImageResource(getProUpLevelImg(level))
            ivDecorationLeft.setImageResource(getProUpDecorationImg(level))
            ivDecorationRight.setImageResource(getProUpDecorationImg(level))
            ivBonusExperience.setImageResource(getProUpBonusImg(level))
            ivProTag.setImageResource(getValidLevelImg(level))

            tvMore.setBackgroundResource(getProUpMoreImg(level))
            // The listener runs before dismiss, so it is notified while the dialog is still
            // showing.
            tvMore.setOnClickListener { v ->
                listener?.onClickMore()
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            // Level 2 maps to the 85 icon and level 1 to the 88 icon. Any other level, including 0
            // and levels above 2, falls to the 75 icon.
            ivDiscount.setImageResource(
                when (level) {
                    2 -> R.mipmap.icon_discount_85
                    1 -> R.mipmap.icon_discount_88
                    else -> R.mipmap.icon_discount_75
                }
            )

            // A fixed label in black at scale 1f; the percentage span is appended directly after
            // it.
            val left =
                SpannableStringUtils.SpanText("对局经验加成", Color.BLACK, 1f).toSpanString()
            // Bonus tiers by level: 1–3 give 20% in #FF8300, 4–6 give 30% in #4E70EB, and 7–8 give
            // 40% in #7857F6. Any other value, including 0 or anything above 8, gives 50% in the
            // same #7857F6. For example, level 5 shows "30%" in #4E70EB.
            val right = when (level) {
                1,2,3 -> SpannableStringUtils.SpanText("20%", Color.parseColor("#FF8300"), 1f)
                    .toSpanString()
                4,5,6 -> SpannableStringUtils.SpanText("30%", Color.parseColor("#4E70EB"), 1f)
                    .toSpanString()
                7,8 -> SpannableStringUtils.SpanText("40%", Color.parseColor("#7857F6"), 1f).toSpanString()
                else -> SpannableStringUtils.SpanText("50%", Color.parseColor("#7857F6"), 1f).toSpanString()
            }

            // The label and the percentage are joined with no separator between them.
            val builder = SpannableStringBuilder().append(left).append(right)
            tvBonusExperience.text = builder

        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_pro_up
        }
    }

    interface UpListener{
        fun onClickMore()
    }
}
