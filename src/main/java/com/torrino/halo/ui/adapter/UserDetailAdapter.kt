/*
 * Drives a two-row user detail list. Row 0 is the user info view and row 1 the moments view, and
 * each has its own layout and holder type. The base adapter is given no data list, and the row
 * count is fixed at 2.
 */
package com.torrino.halo.ui.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.torrino.halo.R
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.holder.MomentUserHolder
import com.torrino.halo.ui.holder.UserDetailMomentsHolder

class UserDetailAdapter(context: Context, val fragmentManager: FragmentManager) :
    BaseKotlinRecyclerAdapter<Any, ViewDataBinding>(context, null) {

    private val typeInfo = 1
    private val typeMoment = 2

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == typeInfo) {
            R.layout.view_moment_user
        } else {
            R.layout.view_user_detail_moment
        }
    }

    /**
     * The fragment manager is passed only to the moments holder.
     */
    override fun getHolder(binding: ViewDataBinding, viewType: Int): BaseRecyclerHolder<Any, ViewDataBinding> {
        return if (viewType == typeInfo) {
            MomentUserHolder(binding)
        } else {
            UserDetailMomentsHolder(binding, fragmentManager)
        }
    }

    /**
     * Position 0 maps to the info type; every other position, which here is only 1, maps to
     * moments.
     */
    override fun getItemViewType(position: Int): Int {
        if(position == 0){
            return typeInfo
        }
        return typeMoment
    }

    override fun getItemCount(): Int {
        return 2
    }

}
