/*
 * Each banner page shows the same fixed local image; the string item is not read, and a null
 * binding skips the bind.
 */
package com.torrino.halo.ui.adapter

import com.torrino.halo.R
import com.torrino.halo.databinding.ViewHomeScriptImgBinding
import com.halo.basic.adapter.BaseDBRVAdapter

class HomeScriptBannerAdapter :
	BaseDBRVAdapter<String, ViewHomeScriptImgBinding>(R.layout.view_home_script_img, 1) {
	override fun onBindViewHolder(data: String?, binding: ViewHomeScriptImgBinding?, position: Int) {
		binding?.ivCover?.let {
			it.setImageResource(R.mipmap.task_pic)
		}
	}
}
