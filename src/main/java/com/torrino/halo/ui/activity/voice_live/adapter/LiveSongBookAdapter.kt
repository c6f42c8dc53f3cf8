/*
 * Shows a mixed list of Any items for a live-room song queue. getItemViewType maps each item's
 * class to a type code. SongWaitingCount gives a label row, SongWaitingBean a song row and
 * EmptyBean an empty view. Anything else gives code 0, which uses view_none and NoneHolder.
 * getLayoutId and getHolder both switch on the same code, so a new item type must be added to all
 * three methods together. Each holder safe-casts its binding and data, so a mismatched pair binds
 * nothing instead of throwing.
 */
package com.torrino.halo.ui.activity.voice_live.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.torrino.halo.R
import com.torrino.halo.bean.EmptyBean
import com.torrino.halo.databinding.ItemLiveSongBookBinding
import com.torrino.halo.databinding.ItemLiveSongLabelBinding
import com.torrino.halo.ui.activity.song_sheet.bean.SongWaitingBean
import com.torrino.halo.ui.activity.song_sheet.bean.SongWaitingCount
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.CommonEmptyHolder
import com.torrino.halo.ui.holder.NoneHolder
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.GlideUtil
import org.apache.commons.lang3.StringUtils

class LiveSongBookAdapter(context: Context) : BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {

    /**
     * Type codes shared by getItemViewType, getLayoutId and getHolder. 0 is left for unknown
     * items.
     */
    private val typeLabel = 1
    private val typeData = 2
    private val typeNoWaitingData = 3;

    override fun getItemViewType(position: Int): Int {
        val data = getItemAt(position)
        if (data is SongWaitingCount) {
            return typeLabel;
        }

        if (data is SongWaitingBean) {
            return typeData;
        }

        if(data is EmptyBean) {
            return typeNoWaitingData
        }

        // Any other item class, including null, falls through to the empty view_none row.
        return 0;
    }

    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            typeLabel -> {
                R.layout.item_live_song_label
            }

            typeData -> {
                R.layout.item_live_song_book
            }

            typeNoWaitingData -> {
                R.layout.view_moment_empty
            }

            else -> {
                R.layout.view_none
            }
        }
    }

    /**
     * The casts are unchecked and only let each specific holder fit the adapter's generic holder
     * type. Each holder relies on getLayoutId having inflated the matching binding for the same
     * type code.
     */
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        return when (viewType) {
            typeLabel -> {
                WaitingLabelHolder(context, binding) as BaseRecyclerHolder<Any, ViewDataBinding>;
            }

            typeData -> {
                WaitingItemHolder(context, binding) as BaseRecyclerHolder<Any, ViewDataBinding>;
            }

            typeNoWaitingData -> {
                CommonEmptyHolder(binding) as BaseRecyclerHolder<Any, ViewDataBinding>
            }

            else -> {
                NoneHolder<Any>(binding) as BaseRecyclerHolder<Any, ViewDataBinding>
            }
        }

    }

    private class WaitingLabelHolder(
        val context: Context,
        binding: ViewDataBinding,
    ) :
        BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

        /**
         * Type 1 shows a fixed label. Any other type shows the count in the format string; for
         * example, count 3 gives "待唱名单 (3)".
         */
        override fun setData(data: Any?, position: Int) {
            val itemBinding = binding as? ItemLiveSongLabelBinding
            val waitCount = data as? SongWaitingCount
            if (itemBinding != null && waitCount != null) {
                // 1: 演唱中
                if (waitCount.type == 1) {
                    itemBinding.tvSongWaitingLabel.text = "演唱中"
                } else {
                    itemBinding.tvSongWaitingLabel.text = String.format("待唱名单 (%s)", waitCount.count)
                }
            }
        }

    }

    private class WaitingItemHolder(
        val context: Context,
        binding: ViewDataBinding,
    ) :
        BaseRecyclerHolder<Any, ViewDataBinding>(binding) {

        override fun setData(data: Any?, position: Int) {
            val itemBinding = binding as? ItemLiveSongBookBinding
            val songWaitingBean = data as? SongWaitingBean
            if (itemBinding != null && songWaitingBean != null) {
                // A blank singerUid marks an empty slot. tvEmptyData is shown, the singer fields
                // are hidden, and the method returns before any singer field is bound.
                val isBlank = StringUtils.isBlank(songWaitingBean.singerUid)
                // Views are reset on every bind because holders are recycled, and a row last bound
                // as an empty slot would otherwise keep its cleared text and hidden fields.
                itemBinding.tvEmptyData.visibility = if (isBlank) View.VISIBLE else View.GONE
                if (isBlank) {
                    itemBinding.tvLocation.visibility = View.GONE
                    itemBinding.ltPlaying.visibility = View.GONE
                    itemBinding.ivSingerAvatar.visibility = View.GONE
                    itemBinding.tvSingerName.visibility = View.GONE
                    itemBinding.ivSingerLevel.visibility = View.GONE
                    itemBinding.itvBookInfo.visibility = View.GONE
                    itemBinding.tvIndex.text = ""
                    itemBinding.tvSongName.text = ""
                    itemBinding.tvSongSheet.setOnClickListener(null)
                    return;
                }
                // Location text, color and background all come from LiveRoomCenter, keyed by the
                // same location value.
                itemBinding.tvLocation.visibility = View.VISIBLE;
                itemBinding.tvLocation.text = LiveRoomCenter.getLocationName(songWaitingBean.location)
                itemBinding.tvLocation.setTextColor(LiveRoomCenter.getLocationTextColor(songWaitingBean.location))
                itemBinding.tvLocation.setBackgroundResource(LiveRoomCenter.getLocationResource(songWaitingBean.location))
                // A playing song shows the playing indicator instead of a number.
                if (songWaitingBean.status == SongWaitingBean.STATUS_PLAYING) {
                    itemBinding.tvIndex.text = ""
                    itemBinding.ltPlaying.visibility = View.VISIBLE
                } else {
                    // The number is the adapter position minus 2, so position 3 shows "1" and
                    // position 4 shows "2".
                    itemBinding.tvIndex.text = (position - 2).toString()
                    itemBinding.ltPlaying.visibility = View.GONE
                }
                // These are made visible again explicitly because an earlier blank-slot bind of
                // this holder may have set them to GONE.
                itemBinding.ivSingerAvatar.visibility = View.VISIBLE
                itemBinding.tvSingerName.visibility = View.VISIBLE
                itemBinding.ivSingerLevel.visibility = View.VISIBLE
                itemBinding.itvBookInfo.visibility = View.VISIBLE
                GlideUtil.load(songWaitingBean.singerAvatar, R.mipmap.avatar_default_oval, itemBinding.ivSingerAvatar)
                itemBinding.tvSingerName.text = songWaitingBean.singerName
                itemBinding.ivSingerLevel.show(songWaitingBean.singerLevel, songWaitingBean.anchorType)
                itemBinding.tvSongName.text = songWaitingBean.songName
                // Converts 12 dp to pixels for the rounded corners of the second avatar inside
                // itvBookInfo.
                val radius = AppUtils.dp2px(12F)
                GlideUtil.loadWithCropAndRoundMode(
                    context,
                    songWaitingBean.bossAvatar,
                    R.mipmap.avatar_default_oval,
                    itemBinding.itvBookInfo.imageView,
                    radius
                )
                itemBinding.itvBookInfo.text = songWaitingBean.bossName

                // Forwards the click with the bean and its position to itemViewClickListener.
                // Nothing happens when no listener is set.
                itemBinding.tvSongSheet.setOnClickListener { view ->
                    itemViewClickListener?.onItemViewClick(view, songWaitingBean, position);
                }
            }
        }
    }
}
