/*
 * Binds one collection-series card in a RecyclerView: the series name, an owned/total progress
 * label, an integer ownership percentage and a horizontally paged banner of that series' items.
 * Each bind clears the banner container and inflates a fresh MyBanner. It sets the banner's
 * offscreen limit and edge views from the item count, then attaches an anonymous BaseSimpleAdapter
 * that loads each item's icon with Glide and shows either a lock or an owned count. Tapping an
 * item captures a screenshot of the hosting Activity and opens a CollectionPop on the whole list
 * at that index.
 */
package com.torrino.halo.ui.holder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.CollectionScriptBean
import com.torrino.halo.bean.CollectionScriptCollectionBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ItemCollectionScriptBinding
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter
import com.torrino.halo.ui.adapter.base.CommonViewHolder
import com.torrino.halo.ui.view.MyBanner
import com.torrino.halo.ui.view.popup.CollectionPop
import com.torrino.halo.utils.BlurBackgroundHelper
import com.torrino.halo.utils.CollectionOverlapSliderTransformer
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CollectionScriptHolder(val context: Context, binding: ViewDataBinding) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

    override fun setData(data: Any?, position: Int) {
        val binding = binding as? ItemCollectionScriptBinding
        val item = data as? CollectionScriptBean
        if (binding != null && item != null) {
            binding.tvScriptName.text = item.scriptName
            binding.tvProgress.text = "(" + item.count + "/" + item.total + ")"
            // Integer division truncates: a count of 7 out of a total of 9 gives 700 / 9 = 77. A
            // zero total short-circuits to 0, so the division cannot throw.
            val per : Int = if (item.total == 0)  0 else item.count * 100 / item.total
            binding.tvPercent.text = "拥有率" + per + "%"

            // The card is recycled, so the previous banner is removed before a new one is
            // inflated; without this, banners would pile up inside flBanner.
            binding.flBanner.removeAllViews()
            // With attachToRoot set to true, inflate returns flBanner itself, so findViewById is
            // needed to reach the banner inside it.
            val myBanner: MyBanner = LayoutInflater.from(context).inflate(R.layout.view_my_banner, binding.flBanner, true)
                .findViewById(R.id.xScript)
            val itemWidth = DisplayUtils.dp2px(context, 130f)

            // The offscreen limit and edge views follow the item count: 5 or more keeps 3 pages
            // and hides both edge views, exactly 4 keeps 2 and shows only the left one, and 0 to 3
            // keeps 1 and shows both.
            var offLine = 1
            val total = item.collectionInfos?.size ?: 0
            if (total >= 5) {
                offLine = 3
                binding.vLeft.visibility = View.GONE
                binding.vRight.visibility = View.GONE
            } else if (total <= 3) {
                binding.vLeft.visibility = View.VISIBLE
                binding.vRight.visibility = View.VISIBLE
            } else {
                offLine = 2
                binding.vLeft.visibility = View.VISIBLE
                binding.vRight.visibility = View.GONE
            }

            // Page margins are zero. The transformer receives the 130dp item width and the pager's
            // orientation; that orientation is read after setOrientation in the same chain has
            // run.
            myBanner.setAutoPlay(false)
                .setOffscreenPageLimit(offLine)
                .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                .setPagerScrollDuration(3000)
                .setPageMargin(0, 0)
                .addPageTransformer(
                    CollectionOverlapSliderTransformer(
                        0.12f,
                        itemWidth,
                        myBanner.viewPager2.orientation,
                        0.2f,
                        0f,
                        0.95f,
                        -261f
                    )
                )
                .setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {

                    }
                })
            val adapter = object : BaseSimpleAdapter<CollectionScriptCollectionBean>() {
                override fun getItemLayout(): Int {
                    return R.layout.view_collection_img
                }

                override fun onBindViewHolder(holder: CommonViewHolder, i: Int) {
                    val ivCollection : ImageView = holder.getView(R.id.ivCollection)
                    val ivLock : ImageView = holder.getView(R.id.ivLock)
                    val tvName : TextView = holder.getView(R.id.tvName)
                    val tvCount : TextView = holder.getView(R.id.tvCount)
                    val first = getItem(i)
                    Glide.with(context)
                        .load(first?.itemDict?.icon)
                        .placeholder(R.mipmap.cover_default)
                        .error(R.mipmap.cover_default)
                        .into(ivCollection)
                    tvName.text = first?.itemDict?.name

                    // The popup path runs only when FastClickInterceptor allows this view id, but
                    // the analytics tracking call runs on every click.
                    holder.setOnClickListener(R.id.ivCollection) { v ->
                        if (FastClickInterceptor.getInstance().isCanClicked(v.id)) {
                            val activity: Activity? = context as? Activity
                            if (activity != null) {
                                // The screenshot is taken before the popup is shown, under a fixed
                                // key; a context that is not an Activity skips both steps.
                                BlurBackgroundHelper.createScreenShot(activity, "key_collection")
                                // The popup receives the adapter's whole list and the tapped index
                                // i.
                                CollectionPop(context).show(list,i)
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    // A missing item or a null count is treated as 0. A count of 0 or less shows
                    // only the lock; otherwise only the count is shown, as in x3.
                    val count = first?.count ?: 0
                    if (count <= 0) {
                        tvCount.visibility = View.GONE
                        ivLock.visibility = View.VISIBLE
                    } else {
                        ivLock.visibility = View.GONE
                        tvCount.visibility = View.VISIBLE
                        tvCount.text = "x$count"
                    }
                }
            }
            myBanner.setAdapter(adapter)
            // The adapter is attached to the banner first and filled afterwards; a null
            // collectionInfos is passed through unchanged.
            adapter.setListAndNotify(item.collectionInfos)
        }
    }
}
