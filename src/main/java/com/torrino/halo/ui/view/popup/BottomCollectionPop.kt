/*
 * Shows a bottom sheet for one collection script: a title with the script name and its
 * collected/total count, and a three-column grid of the script's collection items. Each cell shows
 * the item's icon and name, plus a lock when the count is zero or less, or an xN count otherwise.
 * Tapping a cell takes a screenshot of the activity, then opens CollectionPop on the whole list at
 * that position. show must set bean on PopView before XPopup builds it, since onCreate reads it
 * there.
 */
package com.torrino.halo.ui.view.popup

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.CollectionScriptBean
import com.torrino.halo.bean.CollectionScriptCollectionBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ItemCollectionBottomPopBinding
import com.torrino.halo.utils.BlurBackgroundHelper
import com.torrino.halo.utils.SpannableStringUtils
import com.halo.basic.adapter.BaseDBRVAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class BottomCollectionPop(context: Context): BasePopup(context) {

    private var popup = PopView(context)
    override fun getPopup(): com.lxj.xpopup.core.BasePopupView = popup

    fun show(bean: CollectionScriptBean) {
        popup.bean = bean
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .isViewMode(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    class PopView(context: Context): BottomPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.pop_bottom_collection
        }

        /**
         * Must be assigned by show before onCreate runs; otherwise reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var bean: CollectionScriptBean

        override fun onCreate() {
            super.onCreate()
            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            val rvList = findViewById<RecyclerView>(R.id.rvList)
            val param = rvList.layoutParams

            // Six items fill two rows of three and get a 310dp list height. Seven or more, for
            // example 7 items in three rows, get 365dp.
            if (bean.collectionInfos.size <= 6) {
                param.height = DisplayUtils.dp2px(context, 310F)
            } else {
                param.height = DisplayUtils.dp2px(context, 365F)
            }

            val spanCount = 3
            val manager = GridLayoutManager(context, spanCount)
            // Every position takes one of the three cells, so each row holds exactly three items.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            rvList.layoutManager = manager
            val adapter = MyAdapter()
            adapter.setNewData(bean.collectionInfos)
            // The click gate uses the fixed key 0 rather than the view id, and nothing happens
            // unless the context is an Activity. The screenshot is stored under key_collection
            // before CollectionPop opens with the full list and the tapped position.
            adapter.setOnItemListener { view, position ->
                if (FastClickInterceptor.getInstance().isCanClicked(0)) {
                    (context as? Activity)?.apply {
                        BlurBackgroundHelper.createScreenShot(this, "key_collection")
                        val pop = CollectionPop(context)
                        pop.show(bean.collectionInfos, position)
                    }
                }
            }
            rvList.adapter = adapter

            val name = bean.scriptName
            // For example, a count of 3 and a total of 10 gives (3/10), which is appended to the
            // name in the second colour.
            val progress = "(${bean.count}/${bean.total})"
            tvTitle.text = SpannableStringUtils
                .registerSpannableString(name, progress, R.color.black, R.color._99000000, 1f, 1f)
        }
    }

    private class MyAdapter: BaseDBRVAdapter<CollectionScriptCollectionBean, ItemCollectionBottomPopBinding>(
        R.layout.item_collection_bottom_pop, 1
    ) {
        override fun onBindViewHolder(
            data: CollectionScriptCollectionBean?,
            binding: ItemCollectionBottomPopBinding?,
            position: Int
        ) {
            binding?.apply {
                tvName.text = data?.itemDict?.name
                Glide.with(context)
                    .load(data?.itemDict?.icon)
                    .placeholder(R.mipmap.cover_default)
                    .error(R.mipmap.cover_default)
                    .into(ivCover)
                // A null item counts as 0. Both branches set both views, because a bound holder
                // can be reused for another position.
                val count = data?.count ?: 0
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
    }
}
