/*
 * Shows a user's gift wall. The activity reads a userId from its launch intent, asks GiftWallModel
 * to load that user's wall, and fills the header and a four-column grid when the model's giftWall
 * LiveData emits. The observer is registered before the load call, so the result that loadGiftWall
 * produces reaches the views. Tapping a cell only asks the adapter to mark that index as selected.
 */
package com.torrino.halo.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.databinding.ActivityGiftWallBinding
import com.torrino.halo.ui.adapter.GiftWallAdapter
import com.torrino.halo.viewmodel.GiftWallModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 用户礼物墙
 */
class GiftWallActivity : GZBaseActivity<GiftWallModel, ActivityGiftWallBinding>() {

    private val wallAdapter by lazy { GiftWallAdapter() }
    /**
     * This is null when the intent has no "userId" extra; initData then never starts a load, and
     * the screen keeps its layout defaults.
     */
    private val userId by lazy { intent.getStringExtra("userId") }

    override fun initViewModel(): GiftWallModel {
        return ViewModelProvider(this).get(GiftWallModel::class.java)
    }

    override fun initView() {
        dataBinding.top.ivBack.run {
            setOnClickListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        dataBinding.rvList.run {
            // The whole gift list is shown at once, so pull-to-refresh and load-more are switched
            // off.
            enableRefresh(false)
            enableLoadMore(false)
            // There are four spans per row and every position has a span size of 1, so each gift
            // takes one cell and each row holds four gifts.
            setLayoutManager(GridLayoutManager(this@GiftWallActivity.context, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            })
            setAdapter(wallAdapter)
        }
        wallAdapter.setOnItemListener { _, index ->
            wallAdapter.selectGift(index)
        }
    }

    override fun initData() {
        viewModel.giftWall.observe(this, Observer {
            // Null emissions are ignored, which leaves whatever was shown last.
            if (null != it) {
                dataBinding.top.tvTitle.text = it.name + "的" + getString(R.string.gift_wall)
                dataBinding.tvUserName.text = it.name
                // A missing worn ornament falls back to empty strings for both the animation URL
                // and the icon, never null.
                dataBinding.ivAvatar.showAvatar(
                    it.avatar,
                    it.wearOrnament?.lottieUrl ?: "",
                    it.wearOrnament?.icon ?: "",
                    DisplayUtils.dp2px(context, 61F),
                    0,
                    -1,
                    DisplayUtils.dp2px(context, 1.5F)
                )
                dataBinding.tvGiftCount.text = "总共收到了${it.getGiftNum}件礼物"
                // The label shows lit gift kinds over total kinds, for example 12 of 40 appears as
                // （12/40）.
                dataBinding.tvListLabel.text = "礼物点亮数（${it.lightGiftTypeNum}/${it.giftTypeNum}）"
                wallAdapter.setNewData(it.giftList)
            }
        })
        userId?.let {
            viewModel.loadGiftWall(it)
        }
    }

    override fun onCreate(): Int {
        return R.layout.activity_gift_wall
    }
}
