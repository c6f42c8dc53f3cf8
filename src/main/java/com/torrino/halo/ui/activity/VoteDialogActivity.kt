/*
 * Translucent sheet version of the vote screen: it takes the group id from the launching intent,
 * slides its content up from the bottom, and closes when the root view is tapped.
 */
package com.torrino.halo.ui.activity

import android.animation.ObjectAnimator
import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.R
import com.torrino.halo.bean.VoteHomeBean
import com.torrino.halo.databinding.ActivityVoteDialogBinding
import com.torrino.halo.viewmodel.VoteViewModel

class VoteDialogActivity : VoteBaseActivity<ActivityVoteDialogBinding>() {

    override fun beforeOnCreate() {
        isTranslucentTheme = true
    }

    override fun initViewModel(): VoteViewModel {
        return ViewModelProvider(this).get(VoteViewModel::class.java)
    }

    override fun initView() {
        // Read into homeGroupId for the base initData load; 0 when the extra is missing.
        homeGroupId = intent.getIntExtra("groupId", 0)
        dataBinding.apply {
            root.setOnClickListener {
                onBackPressed()
            }
        }
        // Slide the content up from the bottom of the screen
        val height = (HaloApplication.getInstance().screenHeight).toFloat()
        // Starts one screen height below its resting place and reaches 0 after 300 ms.
        val translate = ObjectAnimator.ofFloat(dataBinding.root, "translationY", height, 0f)
        translate.duration = 300
        translate.start()
    }

    override fun setUI(bean: VoteHomeBean) {
        dataBinding.tvTitle.text = bean.groupInfo.title
        // Unlike VoteActivity, every voteHome update rebuilds the tabs, whatever isInit holds.
        initTab(
            bean.groupInfo.rankTitles,
            bean.groupInfo.rankIds,
            dataBinding.tabLayout,
            dataBinding.viewPager
        )
    }

    override fun needFitSystemWindows(): Boolean {
        return true
    }

    override fun onCreate() = R.layout.activity_vote_dialog
}
