/*
 * Shows a full-screen list of titles the user can choose to wear, over a blurred backdrop. show()
 * stores the list and a listener and then opens the popup. onCreate works out which row starts
 * selected, builds the adapter with that position, and wires row taps, confirm and background
 * dismissal. The adapter keeps a single selectPosition that row taps toggle. getSelectId turns it
 * into the chosen item's itemId, or -1 when nothing is selected, and confirm passes that value to
 * WearNameListener.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.WearNameBean
import com.torrino.halo.databinding.ItemWearNameBinding
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.utils.BlurBackgroundHelper
import com.torrino.halo.utils.SpannableStringUtils
import com.halo.basic.adapter.BaseDBRVAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView

class WearNamePop(context: Context) : BasePopup(context) {

    override fun getPopup(): BasePopupView {
        return popup
    }

    private val popup = PopView(context)

    fun show(list: List<WearNameBean>?, selectId: Int?, listener: WearNameListener) {
        popup.list = list
        popup.selectId = selectId
        popup.listener = listener
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .customAnimator(HaloPopupAnimator())
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context) : FullScreenPopupView(context) {

        var list: List<WearNameBean>? = null
        var listener: WearNameListener? = null
        lateinit var adapter: WearNamePopAdapter
        var selectId: Int? = null

        override fun onCreate() {
            super.onCreate()

            val tvTitle = findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = "选择称号"

            // Preselect the first title that is currently worn
            val position = if (list.isNullOrEmpty()) {
                -1
            } else {
                var pos = -1
                for (index in 0 until list!!.size) {
                    if (list!![index].isWear == 1) {
                        pos = index
                        break
                    }
                }
                pos
            }
            adapter = WearNamePopAdapter(position)

            BlurBackgroundHelper.setBlurBackground(context, findViewById(R.id.ivRoot), "key_script_rank", 25)
            // Tapping the root layout closes without reporting a choice; only confirm calls the
            // listener.
            findViewById<View>(R.id.clRoot).setOnClickListener {
                dismiss()
            }
            findViewById<View>(R.id.tvConfirm).setOnClickListener {
                // Confirm reports even when no row is selected, in which case the id passed is -1.
                listener?.onSelectName(adapter.getSelectId())
                dismiss()
            }

            val recyclerView = findViewById<HaloRecyclerView>(R.id.rvList)
            recyclerView.enableLoadMore(false)
            recyclerView.enableRefresh(false)
            recyclerView.setEmptyInfo(
                R.mipmap.empty_no_dm, SpannableStringUtils.registerSpannableString(
                    "当前没有可以设置的称号\n",
                    "多多参加活动获得称号吧~",
                    R.color.white,
                    R.color.white,
                    1f,
                    1f
                )
            )
            recyclerView.setLayoutManager(LinearLayoutManager(context))
            // Tapping the checked row clears the selection and tapping another row moves it, so at
            // most one row is ticked. The full refresh redraws the icons on both the old row and
            // the new one.
            adapter.setOnItemListener { data, position ->
                if (adapter.selectPosition == position) {
                    adapter.selectPosition = -1
                } else {
                    adapter.selectPosition = position
                }
                adapter.notifyDataSetChanged()
            }
            recyclerView.setAdapter(adapter)
            adapter.setNewData(list)
        }

        override fun getImplLayoutId(): Int = R.layout.pop_wear_title
    }

    /**
     * Binds each title row and tracks which row is ticked; selectPosition is a row index, not an
     * item id, and -1 means none.
     */
    class WearNamePopAdapter(var selectPosition: Int = -1) : BaseDBRVAdapter<WearNameBean, ItemWearNameBinding>(R.layout.item_wear_name, 1) {
        override fun onBindViewHolder(
            data: WearNameBean?,
            binding: ItemWearNameBinding?,
            position: Int
        ) {
            binding?.let {
                binding.tvWearName.text = data?.name
                // A missing item or a non-positive expiry is treated as permanent and shown in the
                // permanent style.
                val expireTime = data?.expireTime ?: 0L
                if (expireTime > 0) {
                    // expireTime is in seconds; show the remaining whole days
                    val time = (expireTime * 1000 - System.currentTimeMillis()) / 86400000L
                    binding.tvExpireTime.text = "${time}天"
                    binding.tvExpireTime.setTextColor(Color.WHITE)
                    binding.tvExpireTime.setBackgroundResource(R.drawable.bg_theme_30)
                } else {
                    binding.tvExpireTime.text = "永久"
                    binding.tvExpireTime.setTextColor(-798111)
                    binding.tvExpireTime.setBackgroundResource(R.drawable.bg_mall_forever)
                }
                if (selectPosition == position) {
                    binding.ivSelect.setImageResource(R.mipmap.icon_select_user)
                } else {
                    binding.ivSelect.setImageResource(R.mipmap.icon_unselect_user)
                }
                binding.ivWearIcon.scaleType = ImageView.ScaleType.CENTER
                binding.ivWearIcon.show(data?.icon)
            }
        }

        fun getSelectId(): Int {
            val size = itemCount
            if (selectPosition >= 0 && selectPosition < size) {
                // The bounds check keeps an index left over from a larger list from reading past
                // the data; in that case the method falls through to -1.
                return data[selectPosition].itemId
            }
            return -1
        }
    }

    interface WearNameListener {
        fun onSelectName(id: Int)
    }
}
