/*
 * Opens the backpack screen on a chosen tab and shows three fragment pages in a ViewPager linked
 * to a tab layout. startBackpack stores the tab index in the "tab" extra, and initView reads it
 * once the adapter and tabs are attached.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.R
import com.torrino.halo.databinding.ActivityBackpackBinding
import com.torrino.halo.ui.adapter.TabPagerAdapter
import com.torrino.halo.ui.fragment.CollectionFragment
import com.torrino.halo.ui.fragment.DecorateFragment
import com.torrino.halo.ui.fragment.PropsFragment
import com.torrino.halo.viewmodel.BackpackViewModel

fun startBackpack(context: Context, tab: Int) {
    context.startActivity(Intent(context, BackpackActivity::class.java).putExtra("tab", tab))
}

/**
 * These values are page indices and must match the order of the fragment list in initView.
 */
const val tabProps = 0
const val tabDecorate = 1
const val tabCollection = 2

/**
 * 我的背包: props, decorations and collections, one tab each. The fragments share this
 * activity's BackpackViewModel.
 */
class BackpackActivity : GZBaseActivity<BackpackViewModel, ActivityBackpackBinding>() {

    override fun onCreate() = R.layout.activity_backpack

    override fun initViewModel() = ViewModelProvider(this)[BackpackViewModel::class.java]

    override fun initView() {
        dataBinding.topBarView.setClickListener(View.OnClickListener {
            onBackPressed()
        })
        // Pages in the order of tabProps, tabDecorate and tabCollection.
        val fragments = listOf<Fragment>(PropsFragment(), DecorateFragment(), CollectionFragment())
        val adapter = TabPagerAdapter(supportFragmentManager, fragments)
        adapter.setTitles(listOf(getString(R.string.props), "装扮", "收藏"))
        dataBinding.viewPager.adapter = adapter
        // Keeps all three pages alive, so switching tabs does not recreate them.
        dataBinding.viewPager.offscreenPageLimit = fragments.size
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        // Falls back to tabProps when the extra is absent. It is set after setupWithViewPager so
        // that the tab highlight follows the page.
        dataBinding.viewPager.currentItem = intent.getIntExtra("tab", tabProps)
    }

    override fun initData() {
    }
}
