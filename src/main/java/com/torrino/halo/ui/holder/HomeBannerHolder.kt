/*
 * Binds a HomeBanner item into the carousel of an ItemHomeBanerBinding row. With no banners it
 * hides the carousel. Otherwise it rounds the carousel's corners, sets how each page loads its
 * picture and what a tap does, and then hands over the list. A recycled holder can be bound again,
 * so each branch sets the visibility and the banner data afresh.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.BannerBean
import com.torrino.halo.bean.HomeBanner
import com.torrino.halo.core.router.HaloRouter
import com.torrino.halo.databinding.ItemHomeBanerBinding
import com.torrino.halo.ui.activity.WebActivity
import com.torrino.halo.ui.fragment.home.BannerOutlineProvider
import org.apache.commons.lang3.StringUtils

/**
 * The banner row of the waiting-room list: a rounded carousel of the HomeBanner's banners. A tap
 * opens an http link as a web page and hands any other non-blank link to the router.
 */
class HomeBannerHolder(val context: Context, binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    override fun setData(data: Any?, position: Int) {
        // A row bound with any other binding type is left untouched.
        val binding = binding as? ItemHomeBanerBinding ?: return
        val banners = (data as? HomeBanner)?.banners
        val banner = binding.banner
        // Null data, an item that is not a HomeBanner, or an empty list all land here; the data is
        // set to null so that pages from an earlier bind are not kept.
        if (banners.isNullOrEmpty()) {
            banner.visibility = View.GONE
            banner.setBannerData(null)
            return
        }
        banner.visibility = View.VISIBLE
        // The 10 dp radius is turned into pixels; clipToOutline on the next line makes the rounded
        // outline clip the pages.
        banner.outlineProvider = BannerOutlineProvider(DisplayUtils.dp2px(context, 10f))
        banner.clipToOutline = true
        banner.loadImage { _, model, view, _ ->
            if (model is BannerBean && view is ImageView) {
                // The same default mipmap shows while loading and on failure, and CenterCrop fills
                // the page.
                Glide.with(context).load(model.image)
                    .placeholder(R.mipmap.banner_default)
                    .error(R.mipmap.banner_default)
                    .transform(CenterCrop())
                    .into(view)
            }
        }
        banner.setOnItemClickListener { _, model, _, _ ->
            val link = (model as? BannerBean)?.link
            // StringUtils checks are null-safe, so a null link fails both branches and the tap
            // does nothing; "https" links also match here.
            if (StringUtils.startsWith(link, "http")) {
                WebActivity.showH5(context, link, "")
            } else if (StringUtils.isNotBlank(link) && context is FragmentActivity) {
                val url = if (StringUtils.startsWith(link, "halo://")) StringUtils.substring(link, 6) else link
                HaloRouter.jump(context, url, false)
            }
        }
        banner.setBannerData(banners)
    }
}
