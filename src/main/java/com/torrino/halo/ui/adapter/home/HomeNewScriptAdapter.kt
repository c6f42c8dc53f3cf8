/*
 * Fills a RecyclerView with script cards, plus a placeholder row for entries that have no
 * scriptId. getItemViewType sorts each item into type 0 for a real script or -1 for a placeholder,
 * onCreateViewHolder inflates item_new_script or item_new_script_empty to match, and
 * onBindViewHolder fills whichever views that layout holds. isMatchParent changes only the card
 * sizing. The room-count area opens either the room screen or the script detail screen, depending
 * on roomNum.
 */
package com.torrino.halo.ui.adapter.home

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.ui.activity.script.DmRoomActivity
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter
import com.torrino.halo.ui.adapter.base.CommonViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HomeNewScriptAdapter(
    val context: Context,
    val isMatchParent: Boolean = false
) : BaseSimpleAdapter<ScriptBean>() {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item, or one whose scriptId is null or empty, becomes the placeholder type -1.
        return if (item != null && !TextUtils.isEmpty(item.scriptId)) {
            0
        } else {
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        val itemType: Int = if (viewType == -1) {
            R.layout.item_new_script_empty
        } else {
            R.layout.item_new_script
        }

        val root = LayoutInflater.from(parent.context).inflate(itemType, parent, false)
        // itemClickListener is inherited from BaseSimpleAdapter and is passed to each holder.
        return CommonViewHolder(root, itemClickListener)
    }

    override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
        val viewType: Int = holder.itemViewType
        // The item is read again from getList() by position. The type-0 branch needs this lookup
        // to agree with the getItem call in getItemViewType in order to get a non-null bean.
        val bean: ScriptBean? = getList()[position] as ScriptBean?

        if (viewType == 0 && bean != null) {
            // These ids belong to item_new_script, so the lookups rely on viewType 0 having
            // inflated that layout.
            val ivTag = holder.getView(R.id.ivTag) as ImageView
            val ivScriptCover = holder.getView(R.id.ivScriptCover) as ImageView
            val tvScriptName = holder.getView(R.id.tvScriptName) as TextView
            val tvDesc = holder.getView(R.id.tvDesc) as TextView
            val rvTag = holder.getView(R.id.rvTag) as RecyclerView
            val tvRoomCount = holder.getView(R.id.tvRoomCount) as TextView
            val vRoomCountBg: View = holder.getView(R.id.vRoomCountBg)


            // Card size is set on every bind. In match-parent mode, width -1 (MATCH_PARENT) is
            // used with a 15dp end margin, and the row itself fills the list's width. Otherwise the
            // width is a fixed 305dp and the margin is reset to 0. Height is 167dp in both modes.
            val rootParams =
                holder.getView<View>(R.id.cvRoot).layoutParams as? ViewGroup.MarginLayoutParams
            rootParams?.let { params ->
                if (isMatchParent) {
                    holder.itemView.layoutParams.width = -1
                    params.width = -1
                    params.height = DisplayUtils.dp2px(
                        context, 167f
                    )
                    params.marginEnd = DisplayUtils.dp2px(
                        context, 15f
                    )
                } else {
                    params.width = DisplayUtils.dp2px(
                        context, 305f
                    )
                    params.height = DisplayUtils.dp2px(
                        context, 167f
                    )
                    params.marginEnd = DisplayUtils.dp2px(
                        context, 0f
                    )
                }
            }


            // The tag image is hidden when the URL is null or empty. Because rows are recycled,
            // visibility is set in both branches.
            if (TextUtils.isEmpty(bean.authorizeTagImg)) {
                ivTag.visibility = View.GONE
            } else {
                ivTag.visibility = View.VISIBLE
                Glide.with(context).load(bean.authorizeTagImg).into(ivTag)
            }

            Glide.with(context).load(bean.image)
                .placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default)
                .into(ivScriptCover)
            tvScriptName.text = bean.name
            tvDesc.text = bean.intro

            // The layout manager and the TagAdapter are rebuilt on every bind, and the tags shown
            // come from genreList.
            rvTag.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val tagAdapter = TagAdapter()
            tagAdapter.setBackgroundRid(R.drawable.bg_f5f6f7_30)
            tagAdapter.setTextColor(Color.parseColor("#B3000000"))
            rvTag.adapter = tagAdapter
            tagAdapter.setList(bean.genreList)

            // When roomNum is above 0, the area opens DmRoomActivity with the whole bean and shows
            // the count, so 3 gives "3局进行中". Otherwise it opens ScriptDetailActivity by scriptId
            // and shows fixed text. The listener is replaced on every bind, so a recycled row
            // never keeps the previous item's target.
            if (bean.roomNum > 0) {
                vRoomCountBg.setOnClickListener {
                    // The screen opens only when FastClickInterceptor accepts this view's id, but
                    // the tracking call runs either way.
                    if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                        DmRoomActivity.show(context, bean)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                tvRoomCount.text = "${bean.roomNum}局进行中"
            } else {
                vRoomCountBg.setOnClickListener {
                    if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                        ScriptDetailActivity.show(context, bean.scriptId)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                tvRoomCount.text = "查看更多"
            }
        } else {
            // Placeholder rows show a non-empty intro as text and otherwise load the image into
            // ivBg. Each branch hides the other view, because a recycled row may have shown either
            // one.
            val ivBg = holder.getView(R.id.ivBg) as ImageView
            val tvDesc = holder.getView(R.id.tvDesc) as TextView

            if (bean != null && bean.intro != null && bean.intro.length > 0) {
                ivBg.visibility = View.GONE
                tvDesc.visibility = View.VISIBLE
                tvDesc.text = bean.intro
            } else {
                tvDesc.visibility = View.GONE
                ivBg.visibility = View.VISIBLE
                Glide.with(context).load(bean?.image).into(ivBg)
            }
        }
    }

    override fun getItemLayout(): Int {
        // onCreateViewHolder chooses its layout by view type itself and does not call this method.
        return R.layout.item_new_script
    }
}
