/*
 * Shows moments for one user under a "动态" title by hosting a MomentsFragment in flContainer. The
 * activity forwards the simpleUser extra from its intent to the fragment as an argument. The view
 * model loads nothing here.
 */
package com.torrino.halo.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.R
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.databinding.ActivityMomentListForUserBinding
import com.torrino.halo.ui.fragment.MomentsFragment
import com.torrino.halo.viewmodel.MomentListForUserViewModel

class MomentListForUserActivity :
    GZBaseActivity<MomentListForUserViewModel, ActivityMomentListForUserBinding>() {

    /**
     * Null when the extra is missing or of another type; it is still forwarded to the fragment
     * unchanged.
     */
    private val simpleUser: SimpleUserBean? by lazy {
        intent.getSerializableExtra("simpleUser") as? SimpleUserBean
    }

    override fun onCreate() = R.layout.activity_moment_list_for_user

    override fun initViewModel(): MomentListForUserViewModel {
        return ViewModelProvider(this).get(MomentListForUserViewModel::class.java)
    }

    override fun initView() {
        dataBinding.run {
            top.run {
                ivBack.setOnClickListener {
                    onBackPressed()
                }
                tvTitle.text = "动态"
            }
        }

        showFragment()
    }

    /**
     * Left empty; moment loading happens in the hosted fragment.
     */
    override fun initData() {

    }

    private fun showFragment() {
        val fragment = MomentsFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("simpleUser", simpleUser)
        }
        // Replace keeps one fragment in the container if this runs again; commitAllowingStateLoss
        // does not throw after state is saved, but the transaction can be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment)
            .commitAllowingStateLoss()
    }
}
