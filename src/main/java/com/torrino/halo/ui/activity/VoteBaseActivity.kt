/*
 * Base for the vote screens: it observes voteHome, routes each value to the subclass setUI, and
 * builds a ViewPager of VoteRankingFragment pages with matching tabs from a group's rank titles
 * and ids. initData starts the first load with homeGroupId. Subclasses call initTab from setUI
 * when the tabs must be rebuilt.
 */
package com.torrino.halo.ui.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.torrino.halo.bean.VoteHomeBean
import com.torrino.halo.ui.adapter.TabPagerStateAdapter
import com.torrino.halo.ui.fragment.VoteRankingFragment
import com.torrino.halo.viewmodel.VoteViewModel
import com.google.android.material.tabs.TabLayout

abstract class VoteBaseActivity<DB : ViewDataBinding> :
    GZBaseActivity<VoteViewModel, DB>() {

    /**
     * Replaced with a new list on each successful initTab; subclasses read it to reach the current
     * page or to push new groupInfo.
     */
    var fragments: MutableList<VoteRankingFragment> = ArrayList()
    protected var isInit = true
    /**
     * -1 means no pending jump; a positive id selects its tab once, then is reset.
     */
    protected var rankId = -1
    /**
     * Group id for the first load; 0 unless a subclass sets it.
     */
    protected var homeGroupId = 0

    override fun initData() {
        viewModel.voteHome.observe(this, Observer { item ->
            setUI(item)
        })
        viewModel.loadVoteBean(homeGroupId)
    }

    abstract fun setUI(bean: VoteHomeBean)

    override fun initViewModel(): VoteViewModel {
        return ViewModelProvider(this).get(VoteViewModel::class.java)
    }

    protected fun initTab(
        rankTitles: List<String>?,
        rankIds: List<Int>?,
        tabLayout: TabLayout,
        viewPager: ViewPager
    ) {
        // Requires both lists to be non-empty and equal in size; otherwise only the tab layout is
        // hidden.
        if (!rankTitles.isNullOrEmpty() && !rankIds.isNullOrEmpty() && rankTitles.size == rankIds.size) {
            if (fragments.isNotEmpty()) {
                for (fragment in fragments) {
                    // Old pages are unbound from the view model and dropped before the pager and
                    // tabs are cleared.
                    fragment.unBindViewModel()
                }
                fragments.clear()
            }
            viewPager.adapter = null
            viewPager.removeAllViews()
            tabLayout.removeAllTabs()
            isInit = false
            fragments = ArrayList()
            val titles = ArrayList<String>()
            // For rankIds [5, 8, 12] and rankId 8, the first loop sets jumpToPage to 1 and rankId
            // back to -1; without a match the pager opens on page 0.
            var jumpToPage = 0
            val voteGroupBean = viewModel.voteHome.value?.groupInfo
            if (voteGroupBean != null) {
                rankTitles.forEachIndexed { index, name ->
                    val groupId = rankIds[index]
                    if (rankId > 0 && rankId == groupId) {
                        rankId = -1
                        jumpToPage = index
                    }
                    tabLayout.addTab(tabLayout.newTab().setText(name))
                }
                rankTitles.forEachIndexed { index, name ->
                    val groupId = rankIds[index]
                    val fragment = VoteRankingFragment(voteGroupBean, groupId)
                    fragments.add(fragment)
                    titles.add(name)
                }
                tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                val tabPagerAdapter = TabPagerStateAdapter(supportFragmentManager, fragments)
                tabPagerAdapter.setTitles(titles)
                viewPager.adapter = tabPagerAdapter
                // Keeps up to two pages on each side of the current one alive.
                viewPager.offscreenPageLimit = 2
                tabLayout.setupWithViewPager(viewPager)
                viewPager.currentItem = jumpToPage
            }
        } else {
            tabLayout.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        fragments.clear()
        super.onDestroy()
    }
}
