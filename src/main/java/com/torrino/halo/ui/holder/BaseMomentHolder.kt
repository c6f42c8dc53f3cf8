/*
 * Binds a MomentBean into one of five moment layouts, choosing the overloaded bind method by the
 * runtime type of the holder's binding. A full bind fills the content text, runs a layout-specific
 * helper and then calls setVisibility, which subclasses can override to reveal the date labels. A
 * MomentBean payload triggers a partial update that rebinds only the button bar. Every click goes
 * to onItemViewClick and is then reported to SensorsDataAutoTrackHelper. setDate and setSendDate
 * are helpers for subclasses and read the list type and neighbouring items from the adapter.
 */
package com.torrino.halo.ui.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.MomentBean
import com.torrino.halo.databinding.ViewMomentBtnBinding
import com.torrino.halo.databinding.ViewMomentGameShareBinding
import com.torrino.halo.databinding.ViewMomentLiveRoomShareBinding
import com.torrino.halo.databinding.ViewMomentSyncCommentBinding
import com.torrino.halo.databinding.ViewMomentUserInfoBinding
import com.torrino.halo.databinding.ViewMomentUserSendBinding
import com.torrino.halo.databinding.ViewMomentVoiceRoomShareBinding
import com.torrino.halo.ui.adapter.MomentsAdapter
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.bindBtn
import com.torrino.halo.utils.bindMomentDetail
import com.torrino.halo.utils.bindMomentLiveRoomInfo
import com.torrino.halo.utils.bindMomentRoomInfo
import com.torrino.halo.utils.bindMomentVoiceRoomInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

abstract class BaseMomentHolder(val adapter: MomentsAdapter, binding: ViewDataBinding):
    BaseRecyclerHolder<Any, ViewDataBinding>(binding){

    /**
     * Line limit for collapsed content; setContentText uses it both to set maxLines and to decide
     * whether to show the expand label.
     */
    protected val maxContentLine = 4
    /**
     * Lazy because it needs itemView.context; it is converted to pixels once per holder and passed
     * to every bind helper.
     */
    protected val dp20 by lazy { DisplayUtils.dp2px(itemView.context,20f) }
    /**
     * Compared with adapter.momentsType in setDate; only this list type gets a date text.
     */
    protected val typeRecommend = "recommend"

    override fun setData(data: Any?, position: Int) {
        // Items that are not MomentBean are skipped, so the views keep whatever a previous bind
        // left in them.
        if (data !is MomentBean) return
        itemView.context.let { context ->
            val listener = View.OnClickListener {
                onItemViewClick(it,data,position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // The local copy lets the mutable binding property be smart-cast; a binding of any
            // other type binds nothing.
            when(val binding = binding){
                is ViewMomentUserSendBinding ->{ bind(context,data,binding,listener) }
                is ViewMomentSyncCommentBinding ->{ bind(context,data,binding,listener) }
                is ViewMomentGameShareBinding ->{ bind(context,data,binding,listener) }
                is ViewMomentVoiceRoomShareBinding ->{ bind(context,data,binding,listener) }
                is ViewMomentLiveRoomShareBinding ->{ bind(context,data,binding,listener) }
            }
        }
    }

    /**
     * Any payload that is not a MomentBean, including null, falls back to a full rebind.
     */
    override fun setPayloads(data: Any?, position: Int, payloads: Any?) {
        if (payloads !is MomentBean) {
            setData(data,position)
            return
        }
        itemView.context.let { context ->
            val listener = View.OnClickListener {
                // The click reports the originally bound data, while the button bar below is drawn
                // from the payload.
                onItemViewClick(it,data,position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Only the button bar is refreshed, so content, user info and room views keep their
            // earlier state.
            when(val binding = binding){
                is ViewMomentUserSendBinding ->{ bindBtn(context,binding.vBtn,dp20,payloads,listener) }
                is ViewMomentSyncCommentBinding ->{ bindBtn(context,binding.vBtn,dp20,payloads,listener) }
                is ViewMomentGameShareBinding ->{ bindBtn(context,binding.vBtn,dp20,payloads,listener) }
                is ViewMomentVoiceRoomShareBinding ->{ bindBtn(context,binding.vBtn,dp20,payloads,listener) }
                is ViewMomentLiveRoomShareBinding ->{ bindBtn(context,binding.vBtn,dp20,payloads,listener) }
            }
        }
    }


    /**
     * No default exists; every subclass must bind the sync-comment layout itself.
     */
    abstract fun bind(context: Context, data: MomentBean, bind: ViewMomentSyncCommentBinding,
                                clickListener: View.OnClickListener)

    open fun bind(context: Context, data: MomentBean, bind: ViewMomentUserSendBinding,
                            clickListener: View.OnClickListener){
        // Hidden first so that a recycled row does not show a stale expand label before
        // setContentText's posted check runs.
        bind.tvExpandContent.visibility = View.GONE
        bindMomentDetail(context,data,bind,dp20,clickListener)
        setContentText(bind.tvContent,bind.tvExpandContent)
        // Called after the detail helper, so the visibility chosen here is the last one applied to
        // these views.
        setVisibility(bind.vUser,bind.vBtn)
    }

    open fun bind(context: Context, data: MomentBean, bind: ViewMomentGameShareBinding,
                       clickListener: View.OnClickListener){
        setContentText(bind.tvContent,bind.tvExpandContent)
        bindMomentRoomInfo(context,data,bind,dp20,clickListener)
        setVisibility(bind.vUser,bind.vBtn)
    }

    open fun bind(context: Context, data: MomentBean, bind: ViewMomentVoiceRoomShareBinding,
                       clickListener: View.OnClickListener){
        setContentText(bind.tvContent,bind.tvExpandContent)
        bindMomentVoiceRoomInfo(context,data,bind,dp20,clickListener)
        setVisibility(bind.vUser,bind.vBtn)
    }

    open fun bind(context: Context, data: MomentBean, bind: ViewMomentLiveRoomShareBinding,
                        clickListener: View.OnClickListener){
        setContentText(bind.tvContent,bind.tvExpandContent)
        bindMomentLiveRoomInfo(context,data,bind,dp20,clickListener)
        setVisibility(bind.vUser,bind.vBtn)
    }

    /**
     * The default hides the bottom line and both date labels; subclasses that show the dates
     * override this, for example by calling setSendDate.
     */
    open fun setVisibility(vUser: ViewMomentUserInfoBinding, vBtn: ViewMomentBtnBinding) {
        vBtn.vBottomLine.visibility = View.GONE
        vUser.tvDateMoment.visibility = View.GONE
        vUser.tvYearMoment.visibility = View.GONE
    }

    /**
     * updateTime is in seconds and is multiplied by 1000 into milliseconds; outside the recommend
     * list the text view is left untouched.
     */
    protected fun setDate(tvDate: TextView, updateTime: Long) {
        if (TextUtils.equals(adapter.momentsType,typeRecommend)){
            val dateTimeStr = DateUtil.formatMomentTime(updateTime * 1000) + "推荐"
            tvDate.text = dateTimeStr
        }
    }

    protected fun setSendDate(data: MomentBean, bind: ViewMomentUserInfoBinding){
        // The previous adapter item is the reference. When there is none, or it is not a
        // MomentBean, the timestamp 0 (the epoch) is used instead.
        val lastItem = adapter.getItemAt(position-1)
        val lastTime = if (lastItem is MomentBean) lastItem else null
        // One Calendar is reused for now, the previous item and this item, so each read must come
        // right after its own time assignment.
        var calendar = Calendar.getInstance()
        calendar.time = Date()
        val nowYear = calendar.get(Calendar.YEAR)
        val lastTimeStamp = lastTime?.created?:0L
        calendar.time = Date(lastTimeStamp * 1000)
        val lastYear = calendar.get(Calendar.YEAR)
        val lastMonth = calendar.get(Calendar.MONTH)
        val lastDay = calendar.get(Calendar.DAY_OF_MONTH)
        val sendTimeStamp = data.created
        calendar.time = Date(sendTimeStamp * 1000)
        val sendYear = calendar.get(Calendar.YEAR)
        val sendMonth = calendar.get(Calendar.MONTH)
        val sendDay = calendar.get(Calendar.DAY_OF_MONTH)
        // The year label is hidden when the moment is from this year or from the same year as the
        // previous item. The day cell turns INVISIBLE, keeping its space, when the previous item
        // shares the month and day: both on 2 March gives INVISIBLE, 1 March after 2 March gives
        // VISIBLE.
        if (sendYear == nowYear || lastYear == sendYear){
            bind.tvYearMoment.visibility = View.GONE
            bind.tvDateMoment.visibility =
                if (lastMonth == sendMonth && lastDay == sendDay)
                    View.INVISIBLE
                else View.VISIBLE
        } else {
            // An older year that differs from the previous item's shows both the year label and
            // the date.
            bind.tvYearMoment.visibility = View.VISIBLE
            bind.tvYearMoment.text = "${sendYear}年"
            bind.tvDateMoment.visibility = View.VISIBLE
        }
        // The "00" pattern zero-pads, so day 5 becomes "05"; Calendar.MONTH is zero-based, so
        // index 2 prints as "03".
        val decimalFormat = DecimalFormat("00")
        val spannableString = SpannableStringUtils.registerSpannableString(decimalFormat.format(sendDay) + "\n",
            "${decimalFormat.format(sendMonth + 1)}月",
            R.color._99000000, R.color._99000000,
            2f,1f)
        // The text is set even when the cell is INVISIBLE.
        bind.tvDateMoment.text = spannableString
    }

    protected fun setContentText(tvContent: TextView, tvExpandContent: TextView) {
        // maxLines is set before the post so that the measured layout already applies the limit.
        tvContent.maxLines = maxContentLine
        // Deferred until after layout so that layout and lineCount reflect the new text; a null
        // layout counts as no ellipsis.
        tvContent.post {
            //判断内容是否溢出
            var ellipsisCount = tvContent.layout?.getEllipsisCount(tvContent.lineCount - 1) ?: 0
            var lineCount = tvContent.lineCount
            // 展开
            if (ellipsisCount > 0 || lineCount > maxContentLine)
                tvExpandContent.visibility = View.VISIBLE
            else tvExpandContent.visibility = View.GONE
        }
    }
}
