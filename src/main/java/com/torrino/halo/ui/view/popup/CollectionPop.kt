/*
 * Displays a full-screen, swipeable viewer of collection items over a blurred background, opening
 * at a chosen index. show stores the list and the starting index on the inner PopView before
 * XPopup builds it. onCreate fills the XBanner pages and uses setUI to keep the name, description
 * and time texts in step with the selected page. list is lateinit, so building the view before
 * show assigns it throws UninitializedPropertyAccessException.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.torrino.halo.R
import com.torrino.halo.bean.CollectionScriptCollectionBean
import com.torrino.halo.utils.BlurBackgroundHelper
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.ViewUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.stx.xhb.androidx.XBanner
import java.util.Date

class CollectionPop(context: Context) : BasePopup(context) {

    private val popup = PopView(context)

    private class PopView(context: Context) : FullScreenPopupView(context) {

        lateinit var list: List<CollectionScriptCollectionBean>
        var position: Int = 0
        lateinit var tvName: TextView
        lateinit var tvDesc: TextView
        lateinit var tvTime: TextView

        override fun getImplLayoutId(): Int = R.layout.pop_collection

        override fun onCreate() {
            super.onCreate()
            BlurBackgroundHelper.setBlurBackground(context, findViewById(R.id.ivRoot), "key_collection", 25)
            val banner = findViewById<XBanner>(R.id.xBanner)
            tvName = findViewById(R.id.tvName)
            tvDesc = findViewById(R.id.tvDesc)
            tvTime = findViewById(R.id.tvTime)
            // Autoplay is off and manual looping is on, so the user swipes through the items and
            // can wrap past either end.
            banner.setAutoPlayAble(false)
                .setHandLoop(true)
            // Binds each page. A count of 3 shows as x3, and the icon falls back to the default
            // banner image while it loads or when loading fails. Tapping the page root closes the
            // popup.
            banner.loadImage { _, model, view, _ ->
                if (model is CollectionScriptCollectionBean) {
                    val ivCollection = view.findViewById<ImageView>(R.id.ivCollection)
                    val tvCount = view.findViewById<TextView>(R.id.tvCount)
                    tvCount.text = "x${model.count}"
                    Glide.with(context)
                        .load(model.itemDict.icon)
                        .placeholder(R.mipmap.banner_default)
                        .error(R.mipmap.banner_default)
                        .transform(CenterCrop())
                        .into(ivCollection)
                    view.findViewById<View>(R.id.clRoot).setOnClickListener {
                        dismiss()
                    }
                    // Items not owned are shown in grayscale
                    if (model.count <= 0) {
                        ViewUtils.setViewGrayMode(ivCollection)
                    } else {
                        ivCollection.setLayerType(View.LAYER_TYPE_SOFTWARE, Paint())
                    }
                }
            }
            banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // The page index is used directly on list, so this relies on the banner reporting
                // indexes within the data it was given.
                override fun onPageSelected(position: Int) {
                    val collectBean = list[position]
                    setUI(collectBean)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            banner.setBannerData(R.layout.view_collection_banner, list)
            // The first page's texts are filled here instead of waiting for a page-change
            // callback. An empty list, or an index at or past the end, skips this step and leaves
            // the layout's own texts.
            banner.setBannerCurrentItem(position)
            if (list.isNotEmpty() && position < list.size) {
                setUI(list[position])
            }
        }

        private fun setUI(collectBean: CollectionScriptCollectionBean) {
            tvName.text = collectBean.itemDict?.name
            tvDesc.text = collectBean.itemDict?.intro
            // Both times are treated as seconds: they are multiplied by 1000 for formatting, and
            // expireTime is compared with the current milliseconds divided by 1000. An expireTime
            // 86400 seconds ahead gives a positive difference and shows the formatted expiry date,
            // while one already passed shows the expired label. Without expireTime, getTime is
            // shown as a plain date, and when both are missing or zero the time row is hidden.
            val time = collectBean.itemDict?.extraInfo?.collectionConfig?.expireTime ?: 0L
            val time1970 = collectBean.itemDict?.getTime ?: 0L
            if (time > 0) {
                tvTime.visibility = View.VISIBLE
                tvTime.text = if (time - Date().time / 1000 <= 0) {
                    "已过期"
                } else {
                    DateUtil.format(time * 1000, "yyyy年MM月dd日过期")
                }
            } else if (time1970 > 0) {
                tvTime.visibility = View.VISIBLE
                tvTime.text = DateUtil.format(time1970 * 1000, "yyyy年MM月dd日")
            } else {
                tvTime.visibility = View.GONE
            }
        }
    }

    override fun getPopup(): BasePopupView = popup

    fun show(list: List<CollectionScriptCollectionBean>, position: Int) {
        popup.list = list
        popup.position = position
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
}
