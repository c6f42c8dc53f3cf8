/*
 * Shows one row per script room, using one layout and one holder for every view type. The holder
 * checks that the binding and the data have the expected types, then fills the avatar, name and
 * status chip from a `DmBean`. `joinGame` stores the room's OB permission through `AppComponent`
 * and then calls `GameEntrance.join`. It does so only when the context is a `FragmentActivity` and
 * the channel id is not blank.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import android.graphics.Color

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.DmBean
import com.torrino.halo.common.AppComponent
import com.torrino.halo.databinding.ItemHomeScriptRoomBinding
import com.torrino.halo.ui.activity.game.GameEntrance
import com.torrino.halo.ui.holder.BaseRecyclerHolder

import org.apache.commons.lang3.StringUtils

class HomeScriptRoomAdapter(context: Context) :
	BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {
	val typeRoom = 1
	val typeEnd = 2
	override fun getHolder(
		binding: ViewDataBinding,
		viewType: Int,
	): BaseRecyclerHolder<Any, ViewDataBinding> {
		return HomeScriptRoomHolder(context, binding)
	}

	override fun getLayoutId(viewType: Int): Int {
		return R.layout.item_home_script_room
	}

	class HomeScriptRoomHolder(
		val context: Context,
		binding: ViewDataBinding,
	) : BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
		override fun setData(data: Any?, position: Int) {
			// A binding of another layout type, or data that is not a `DmBean`, leaves the row
			// unchanged.
			val binding =
				if (binding is ItemHomeScriptRoomBinding) binding as ItemHomeScriptRoomBinding? else null
			val bean = if (data is DmBean) data else null
			if (binding != null && bean != null) {
				// Both the placeholder and a failed load show the default avatar.
				Glide.with(context)
					.load(bean.userInfo.avatar)
					.placeholder(R.mipmap.avatar_default)
					.error(R.mipmap.avatar_default)
					.into(binding.ivAvatar)
				binding.tvName.text = bean.userInfo.name
				// `allowOb` == 1 wins over `status`. Otherwise `status` 1 shows in-progress text,
				// and any other status shows `room.waiting`.
				if (bean.room.allowOb == 1) {
					binding.tvDesc.setTextColor(Color.WHITE)
					binding.tvDesc.setBackgroundResource(R.drawable.corner80_997857f6)
					binding.tvDesc.text = "可OB"
				} else {
					if (bean.room.status == 1) {
						binding.tvDesc.setTextColor(Color.parseColor("#99000000"))
						binding.tvDesc.setBackgroundResource(R.drawable.corner80_1a000000)
						binding.tvDesc.text = "进行中"
					} else {
						binding.tvDesc.setTextColor(Color.parseColor("#99000000"))
						binding.tvDesc.setBackgroundResource(R.drawable.corner80_purple_1a7857f6)
						binding.tvDesc.text = bean.room.waiting
					}
				}
				binding.ivAvatar.tag = 6172
				binding.rootView.tag = 6172
			}
		}

		fun joinGame(dm: DmBean) {
			// Returns when the context is not a `FragmentActivity`, since `join` takes one.
			if (context !is FragmentActivity) return
			val room = dm.room
			// A null room, or a channel id that is null, empty or whitespace, does nothing.
			if (room != null && StringUtils.isNotBlank(room.channelId)) {
				val roomId = room.channelId
				// Records the room id and whether OB is allowed before joining.
				AppComponent.setRoomObInfo(roomId, room.allowOb == 1)
				GameEntrance.join(context as FragmentActivity, roomId)
			}
		}
	}
}
