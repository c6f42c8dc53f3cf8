/*
 * Shows every MomentMsgBean row with the same photo layout and a MomentMsgPhotoHolder.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import com.torrino.halo.R
import com.torrino.halo.bean.MomentMsgBean
import com.torrino.halo.databinding.ItemMomentMsgPhotoBinding
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.MomentMsgPhotoHolder

class MomentMsgAdapter(context: Context) : BaseKotlinRecyclerAdapter<MomentMsgBean, ItemMomentMsgPhotoBinding>(context) {
    override fun getHolder(
        binding: ItemMomentMsgPhotoBinding,
        viewType: Int
    ): BaseRecyclerHolder<MomentMsgBean, ItemMomentMsgPhotoBinding> {
        return MomentMsgPhotoHolder(binding)
    }

    /**
     * viewType is ignored here, because this adapter does not override getItemViewType and every
     * row shares one layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_moment_msg_photo
    }
}
