/*
 * Shows a full-screen popup holding a swipeable banner of script tags over a blurred background,
 * with each page giving a tag name and a description. show stores the list and the start index on
 * the single PopView and builds an XPopup. onCreate configures the banner, binds each page through
 * loadImage, loads the data and then jumps to the index. Tapping a page's root closes the popup.
 */
package com.torrino.halo.ui.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torrino.halo.R
import com.torrino.halo.bean.ScriptTagPopBean
import com.torrino.halo.utils.BlurBackgroundHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.stx.xhb.androidx.XBanner
import com.stx.xhb.androidx.transformers.Transformer

class ScriptTagPop(context: Context) : BasePopup(context) {

    private var popup: PopView = PopView(context)

    override fun getPopup(): BasePopupView {
        return popup
    }

    fun show(list: List<ScriptTagPopBean>, position: Int) {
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

    fun dismiss() {
        popup.dismiss()
    }

    @SuppressLint("ViewConstructor")
    private class PopView(context: Context) : FullScreenPopupView(context) {
        lateinit var list: List<ScriptTagPopBean>
        var position: Int = 0

        override fun onCreate() {
            super.onCreate()
            BlurBackgroundHelper.setBlurBackground(
                context,
                findViewById<ImageView>(R.id.ivRoot),
                "key_script_tag",
                25
            )

            val banner = findViewById<XBanner>(R.id.xBanner)

            // Auto-play is turned off, so pages change only when the user swipes; clip-children
            // mode is combined with a page margin of 25.
            banner.setAutoPlayAble(false)
                .setIsClipChildrenMode(true)
                .setPageTransformer(Transformer.Default)
                .setViewPagerMargin(25)

            banner.loadImage { _, model, view, _ ->
                if (model is ScriptTagPopBean) {
                    val tvName = view.findViewById<TextView>(R.id.tvName)
                    val tvDesc = view.findViewById<TextView>(R.id.tvDesc)
                    tvName.text = model.tag
                    tvDesc.text = model.desc
                }

                view.findViewById<View>(R.id.clRoot).setOnClickListener {
                    dismiss()
                }
            }

            banner.setBannerData(
                R.layout.view_script_tag_banner,
                list
            )
            // The start page is set after the data is loaded, so the index refers to an existing
            // page; for example, position 2 opens on the third tag.
            banner.setBannerCurrentItem(position)
            // No-op custom page transformer
            banner.setCustomPageTransformer { _, _ ->

            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_script_tag
        }
    }
}
