/*
 * Builds the rows of a live room's song waiting list from a mixed list of SongWaitingCount labels,
 * SongWaitingBean entries and an EmptyBean placeholder. getItemViewType picks a view type from
 * each item's runtime class, and getLayoutId and getHolder turn that type into a layout and a
 * holder, so the three must stay in step. The label holder writes a count caption, and the item
 * holder fills singer, seat, song and boss views and decides which action buttons show. The item
 * holder also reads the row before it, and forwards each button click to itemViewClickListener
 * with the bean and its position.
 */
package com.torrino.halo.ui.activity.voice_live.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.bean.EmptyBean
import com.torrino.halo.databinding.ItemLiveSongLabelBinding
import com.torrino.halo.databinding.ItemLiveSongWaitingBinding
import com.torrino.halo.ui.activity.song_sheet.bean.SongWaitingBean
import com.torrino.halo.ui.activity.song_sheet.bean.SongWaitingCount
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.CommonEmptyHolder
import com.torrino.halo.ui.holder.NoneHolder
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.GlideUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.apache.commons.lang3.StringUtils

class LiveSongWaitingAdapter(context: Context) : BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {

    /**
     * View type codes; 0 is left for any item class not matched below and maps to view_none with
     * NoneHolder.
     */
    private val typeLabel = 1
    private val typeData = 2
    private val typeNoWaitingData = 3

    /**
     * Uses the item's class, not its position: a SongWaitingCount anywhere gives 1, which leads to
     * item_live_song_label and WaitingLabelHolder, and anything unmatched, null included, gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItemAt(position)
        return when (data) {
            is SongWaitingCount -> typeLabel
            is SongWaitingBean -> typeData
            is EmptyBean -> typeNoWaitingData
            else -> 0
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return when {
            viewType == typeLabel -> R.layout.item_live_song_label               // 标题
            viewType == typeData -> R.layout.item_live_song_waiting               // 数据
            viewType == typeNoWaitingData -> R.layout.view_moment_empty                // 没有等待中数据
            else -> R.layout.view_none
        }
    }

    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        return when {
            viewType == typeLabel -> WaitingLabelHolder(context, binding)
            // The adapter is passed in so the holder can look up the item before its own.
            viewType == typeData -> WaitingItemHolder(context, binding, this)
            viewType == typeNoWaitingData -> CommonEmptyHolder(binding)
            else -> NoneHolder(binding)
        }
    }

    class WaitingLabelHolder(val context: Context, binding: ViewDataBinding) :
        BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
        override fun setData(data: Any?, position: Int) {
            val binding = binding as? ItemLiveSongLabelBinding
            val label = data as? SongWaitingCount
            // A binding or data of the wrong kind leaves the row as it is and sets no text.
            if (binding == null || label == null) {
                return
            }
            // Type 1 shows the total as "共N首"; any other type shows "即将演唱 (N)". The count goes in
            // through %s, so it appears in its string form.
            if (label.type == 1) {
                binding.tvSongWaitingLabel.text = String.format("共%s首", label.count)
            } else {
                binding.tvSongWaitingLabel.text = String.format("即将演唱 (%s)", label.count)
            }
        }
    }

    class WaitingItemHolder(
        val context: Context,
        binding: ViewDataBinding,
        val adapter: BaseKotlinRecyclerAdapter<Any, ViewDataBinding>
    ) :
        BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
        override fun setData(data: Any?, position: Int) {
            val binding = binding as? ItemLiveSongWaitingBinding
            val waitingData = data as? SongWaitingBean
            // This is null whenever the previous row is not a SongWaitingBean, for example a label
            // row. It chooses between the top and micro buttons further down.
            val preWaitingData = adapter.getItemAt(position - 1) as? SongWaitingBean
            if (binding == null) return
            // Placeholder branch, taken when there is no bean or its singerUid is blank. Views
            // that a filled row may have set are put back here to hidden or empty values, because
            // holders are reused. It returns before any click listener is set.
            if (waitingData == null || StringUtils.isBlank(waitingData.singerUid)) {
                // 数据为空
                // 默认头像
                binding.ivSingerAvatar.setImageResource(R.mipmap.song_seat_empty)
                binding.tvSingerName.text = "歌手准备中，即将开始演唱"
                binding.tvSingerName.setMaxEms(15)
                // 清空等级标识
                binding.ivSingerLevel.setImageResource(0)
                binding.tvSongName.text = "歌曲准备中"
                binding.tvBossLabel.text = "点歌老板：暂无"
                binding.ivBossAdd.visibility = View.GONE
                binding.ivSongAdd.visibility = View.GONE
                binding.itvBossInfo.visibility = View.GONE
                // 删除
                binding.ivDeleteSong.visibility = View.GONE
                binding.ivTopSong.visibility = View.GONE
                binding.ivMicroSong.visibility = View.GONE
                binding.tvLocation.visibility = View.GONE
                binding.tvIndex.text = ""
                binding.ltPlaying.visibility = View.VISIBLE
                return
            }
            // 头像
            GlideUtil.load(waitingData.singerAvatar, R.mipmap.avatar_default_oval, binding.ivSingerAvatar)
            // 设置名称
            binding.tvSingerName.text = waitingData.singerName
            // 设置等级角标
            binding.ivSingerLevel.show(waitingData.singerLevel, waitingData.anchorType)

            // 设置座位标志
            binding.tvLocation.visibility = View.VISIBLE
            // The seat tag's text, colour and background all come from LiveRoomCenter, keyed by
            // the same location value.
            binding.tvLocation.text = LiveRoomCenter.getLocationName(waitingData.location)
            binding.tvLocation.setTextColor(LiveRoomCenter.getLocationTextColor(waitingData.location))
            binding.tvLocation.setBackgroundResource(LiveRoomCenter.getLocationResource(waitingData.location))

            // 歌曲 无歌曲则显示 演唱歌曲+按钮
            if (StringUtils.isBlank(waitingData.songName)) {
                // A blank song name shows a prompt and the add-song button instead.
                binding.tvSongName.text = "演唱歌曲:"
                binding.ivSongAdd.visibility = View.VISIBLE
            } else {
                binding.tvSongName.text = waitingData.songName
                binding.ivSongAdd.visibility = View.GONE
            }
            // 老板 无老板 则显示点歌老板+按钮
            binding.tvBossLabel.text = "点歌老板："
            // The label text is fixed. A blank bossName shows the add-boss button; otherwise the
            // boss name and avatar replace it.
            if (StringUtils.isBlank(waitingData.bossName)) {
                binding.ivBossAdd.visibility = View.VISIBLE
                binding.itvBossInfo.visibility = View.GONE
            } else {
                binding.ivBossAdd.visibility = View.GONE
                binding.itvBossInfo.visibility = View.VISIBLE
                binding.itvBossInfo.setText(waitingData.bossName)
                // The boss avatar is cropped with a 12dp corner, converted to pixels first.
                GlideUtil.loadWithCropAndRoundMode(
                    context,
                    waitingData.bossAvatar,
                    R.mipmap.avatar_default_oval,
                    binding.itvBossInfo.imageView,
                    AppUtils.dp2px(12f)
                )
            }
            // 添加演唱
            binding.ivSongAdd.setOnClickListener {
                // All five buttons send the same bean and position to one callback, so the
                // listener must tell them apart by the clicked view passed as it.
                itemViewClickListener?.onItemViewClick(it, waitingData, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // 添加老板
            binding.ivBossAdd.setOnClickListener {
                itemViewClickListener?.onItemViewClick(it, waitingData, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // 删除
            binding.ivDeleteSong.visibility = View.VISIBLE
            // 置顶
            if (preWaitingData != null && preWaitingData?.status == SongWaitingBean.STATUS_WAITING) {
                binding.ivMicroSong.visibility = View.GONE
                binding.ivTopSong.visibility = View.VISIBLE
            } else {
                binding.ivMicroSong.visibility = View.VISIBLE
                binding.ivTopSong.visibility = View.GONE
            }
            // A playing entry overrides the choice above. It shows no index and shows the playing
            // animation, and the micro button goes INVISIBLE so it still keeps its space.
            if (waitingData.status == SongWaitingBean.STATUS_PLAYING) {
                binding.tvIndex.text = ""
                binding.ltPlaying.visibility = View.VISIBLE
                binding.ivMicroSong.visibility = View.INVISIBLE
            } else {
                // The index shown is the adapter position minus 2, so an entry at position 3 shows
                // "1".
                binding.tvIndex.text = (position - 2).toString()
                binding.ltPlaying.visibility = View.GONE
            }
            // Click listeners are set on every bind, so each one captures this bind's bean and
            // position.
            binding.ivTopSong.setOnClickListener {
                itemViewClickListener?.onItemViewClick(it, waitingData, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.ivMicroSong.setOnClickListener {
                itemViewClickListener?.onItemViewClick(it, waitingData, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            binding.ivDeleteSong.setOnClickListener {
                itemViewClickListener?.onItemViewClick(it, waitingData, position)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
