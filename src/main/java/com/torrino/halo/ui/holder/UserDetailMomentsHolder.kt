/*
 * Fills the moments area of a user detail list. When bound to ViewUserDetailMomentBinding, it
 * builds a MomentsInDetailFragment for the logged-in user from UserCenter, passing a
 * SimpleUserBean under "simpleUser". It then replaces whatever sits in R.id.flContainer. The data
 * and position arguments are not used, and each bind creates and commits a new fragment.
 */
package com.torrino.halo.ui.holder

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

import com.torrino.halo.R
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ViewUserDetailMomentBinding
import com.torrino.halo.ui.fragment.MomentsInDetailFragment

/**
 * describe：个人详情中的 动态信息
 */
class UserDetailMomentsHolder(binding: ViewDataBinding, val fragmentManager: FragmentManager) :
    BaseRecyclerHolder<Any, ViewDataBinding>(binding) {
    override fun setData(data: Any?, position: Int) {
        if (binding is ViewUserDetailMomentBinding) {
            val momentsFragment = MomentsInDetailFragment()
            val mb = Bundle()
            // The user comes from UserCenter, not from the bound data.
            val self = UserCenter.getInstance().userInfo
            val bean = SimpleUserBean()
            bean.setUserId(self.userId)
            bean.setAvatar(self.avatar)
            bean.setName(self.name)
            mb.putSerializable("simpleUser", bean)
            momentsFragment.arguments = mb
            // commitAllowingStateLoss commits even after the host has saved its state. flContainer
            // must be reachable from the view hierarchy this FragmentManager manages.
            fragmentManager.beginTransaction().replace(R.id.flContainer, momentsFragment)
                .commitAllowingStateLoss()
        }
    }
}
