/*
 * Backpack screen that hosts DecorateFragment in layoutContent and shows an optional banner taken
 * from BackpackViewModel.decorate. The banner is shown only when its value begins with "http".
 * Tapping it opens the website in WebActivity only when that value also begins with "http".
 */
package com.torrino.halo.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.R
import com.torrino.halo.databinding.ActivityBackpackDmBinding
import com.torrino.halo.ui.fragment.DecorateFragment
import com.torrino.halo.utils.GlideUtil
import com.torrino.halo.viewmodel.BackpackViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.apache.commons.lang3.StringUtils

class DmBackpackActivity : GZBaseActivity<BackpackViewModel, ActivityBackpackDmBinding>() {
    private val fragment by lazy { DecorateFragment() }

    override fun onCreate(): Int  = R.layout.activity_backpack_dm

    override fun initView() {
        dataBinding.topBarView.setClickListener(View.OnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        // commitAllowingStateLoss lets the add go through even after state was saved, at the cost
        // of the transaction not being restored.
        supportFragmentManager.beginTransaction()
            .add(R.id.layoutContent, fragment).commitAllowingStateLoss()

        dataBinding.ivBanner.setOnClickListener {
            // Taken from the current decorate value at tap time; a null value fails the null-safe
            // startsWith, so nothing opens.
            val web = viewModel.decorate.value?.website
            if(StringUtils.startsWith(web, "http")){
                WebActivity.showH5(this, web, "", true)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData() {
        viewModel.decorate.observe(this, Observer {
            val banner = it?.banner
            // Only a banner starting with http makes the image visible and loads it, passing
            // cover_default as the default image; otherwise visibility is left unchanged.
            if(StringUtils.startsWith(banner, "http")){
                dataBinding.ivBanner.visibility = View.VISIBLE
                GlideUtil.load(banner, R.mipmap.cover_default, dataBinding.ivBanner)
            }
        })
    }

    override fun initViewModel() = ViewModelProvider(this).get(BackpackViewModel::class.java)
}
