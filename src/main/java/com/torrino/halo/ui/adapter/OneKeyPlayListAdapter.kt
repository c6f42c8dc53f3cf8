/*
 * Binds each one-key play list item to its row: cover, script name, wanted time, DM requirement
 * and player counts, then one of three status layouts chosen by status and DM data. A long press
 * on a row whose status is not 1 stores that row's position in clickClosePosition and rebinds
 * every row, so only that row shows its delete group. Tapping the background or delete clears it
 * again. Rows with status 5 and a non-empty dmList get a nested QuickPlayAvatarAdapter, whose
 * chosen index is remembered per item in selectDmIndexes. Clicks that need a response go out
 * through onItemViewClicked with the data, the clicked view and the row position.
 */
package com.torrino.halo.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.QuickPlayListBean
import com.torrino.halo.databinding.ItemOneKeyListBinding
import com.torrino.halo.ui.adapter.home.QuickPlayAvatarAdapter
import com.torrino.halo.utils.OneKeyUtil
import com.halo.basic.adapter.BaseDBRVAdapter

/**一键组局*/
class OneKeyPlayListAdapter :
    BaseDBRVAdapter<QuickPlayListBean.Info, ItemOneKeyListBinding>(R.layout.item_one_key_list, 1) {
    /**
     * Position of the row that shows its delete group, or -1 when none does; only one row can hold
     * it, since each change rebinds the whole list.
     */
    var clickClosePosition: Int = -1

    /** The DM chosen in each play list row, by the row's item. */
    private val selectDmIndexes = HashMap<QuickPlayListBean.Info, Int>()
    override fun onBindViewHolder(
        data: QuickPlayListBean.Info?,
        binding: ItemOneKeyListBinding?,
        position: Int
    ) {
        // Nothing is drawn when binding is null; a null data falls back to the any_script,
        // any_time and any_dm texts.
        binding?.let { view ->
            if (TextUtils.isEmpty(data?.scriptImage)) {
                view.ivCover.setImageResource(R.mipmap.icon_any_script)
            } else {
                Glide.with(context).load(data?.scriptImage).into(view.ivCover)
            }
            view.tvScriptName.text =
                if (TextUtils.isEmpty(data?.scriptName)) getString(R.string.any_script) else data?.scriptName

            // A playTime that is null or 0 shows any_time; otherwise the value is formatted by
            // OneKeyUtil.getTimeStr and put after the want_time label.
            val timeStr = if ((data?.playTime ?: 0L) == 0L) getString(R.string.any_time)
            else OneKeyUtil.getTimeStr(data?.playTime!!)
            view.tvTime.text =
                OneKeyUtil.getStringBuilder(getString(R.string.want_time), timeStr.toString())

            // dmGender 1 gives dm_man, 2 gives dm_woman, and any other value, null included, gives
            // any_dm.
            val dmStr = when {
                data?.dmGender == 1 -> getString(R.string.dm_man)
                data?.dmGender == 2 -> getString(R.string.dm_woman)
                else -> getString(R.string.any_dm)
            }
            view.tvDM.text =
                OneKeyUtil.getStringBuilder(getString(R.string.dm_requirement), dmStr)

            // Counts are inserted as they are, so maleNum 2 and femaleNum 3 give 2男3女.
            view.tvPeopleNum.text =
                OneKeyUtil.getStringBuilder("玩本人数", "${data?.maleNum}男${data?.femaleNum}女")

            //长按弹出删除view
            view.root.setOnLongClickListener {
                // Long press acts only when status is not 1; pressing the row that is already open
                // closes it, and returning true consumes the press.
                if (data?.status != 1) {
                    clickClosePosition = if (position == clickClosePosition) -1 else position
                    // A full rebind is needed so the row that was open before also hides its
                    // delete group.
                    notifyDataSetChanged()
                    return@setOnLongClickListener true
                }
                false
            }
            //删除取消view
            view.vCloseBg.setOnClickListener {
                clickClosePosition = -1
                notifyDataSetChanged()
            }
            // The open state is cleared and the list rebound before the delete click is passed on.
            view.tvDelete.setOnClickListener {
                clickClosePosition = -1
                notifyDataSetChanged()
                onItemViewClicked(data, it, position)
            }

            if (position == clickClosePosition) {
                view.gDelete.visibility = View.VISIBLE
            } else {
                view.gDelete.visibility = View.GONE
            }

            // Branches are tried in order: status 5 with DMs, then status 1 with a choiceDm, else
            // the in-progress layout; each branch sets the visibility of all four views because
            // rows are recycled.
            if (data?.status == 5 && !data.dmList.isNullOrEmpty()) {
                //组局数据处理过 有DM应答数据
                view.tvCheckDetail.visibility = View.GONE
                view.gSelectDm.visibility = View.GONE
                view.gDM.visibility = View.VISIBLE
                view.tvStatus.visibility = View.VISIBLE
                view.tvStatus.text = "DM已接单"
                view.rvDm.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // A new avatar adapter is made on each bind, and the recycled row may have shown
                // another item, so the chosen index is kept by item. It defaults to 0 until one is
                // chosen.
                val select: Int = selectDmIndexes[data] ?: 0
                val adapter = QuickPlayAvatarAdapter()
                adapter.setSelectIndex(select)
                // This position shadows the row position and is the index inside the avatar list;
                // storing it under the item lets a later rebind restore it.
                adapter.setItemClickListener { itemView, position ->
                    selectDmIndexes[data] = position
                    adapter.setSelectIndex(position)
                }
                view.rvDm.adapter = adapter
                // At most five DMs are shown: with eight DMs the loop copies indexes 0 to 4 and
                // stops once i + 1 exceeds 4.
                if (data.dmList.size > 5) {
                    val array: ArrayList<QuickPlayListBean.User> = ArrayList()
                    var i = 0
                    while (true) {
                        array.add(data.dmList[i])
                        if (i + 1 > 4) {
                            break
                        }
                        i += 1
                    }
                    adapter.setList(array)
                } else {
                    adapter.setList(data?.dmList)
                }
                // The count uses the full list size, so three DMs show (3/5).
                view.tvResponseDM.text =
                    getString(R.string.response_dm).toString() + "(${data?.dmList?.size}/5)"

                view.tvSelectDM.setOnClickListener {
                    // The chosen DM's id reaches the click handler in the view's tag.
                    it.tag = adapter.getSelectDmId()
                    onItemViewClicked(data, it, position)
                }
            } else if (data?.status == 1 &&
                data.choiceDm != null
            ) {
                //选择DM后 敲定DM了
                view.tvCheckDetail.visibility = View.GONE
                view.gDM.visibility = View.GONE
                view.gSelectDm.visibility = View.VISIBLE
                view.tvStatus.visibility = View.GONE

                Glide.with(context).load(data.choiceDm.avatar).error(R.mipmap.avatar_default)
                    .into(view.ivAvatar)
                view.ivGender.setImageResource(
                    if (data.choiceDm.gender == 1) R.mipmap.sex_man
                    else R.mipmap.sex_women
                )
                view.tvName.text = data.choiceDm.userName


                // One listener serves the avatar, contact and group buttons; the handler tells
                // them apart by the view passed in.
                val listener = View.OnClickListener {
                    onItemViewClicked(data, it, position)
                }
                view.ivAvatar.setOnClickListener(listener)
                view.tvContactDM.setOnClickListener(listener)
                view.tvGoGroup.setOnClickListener(listener)

            } else {
                //组局预约中
                view.tvCheckDetail.visibility = View.VISIBLE
                view.tvStatus.visibility = View.VISIBLE
                view.gDM.visibility = View.GONE
                view.gSelectDm.visibility = View.GONE
                view.tvStatus.text = "组局进行中"
                view.tvCheckDetail.setOnClickListener {
                    onItemViewClicked(data, it, position)
                }
            }
        }
    }
}
