/*
 * Shows the club shop as a three-column grid, with the contribution total above it. The shop level
 * comes from the launching intent and feeds both the adapter and the tap check. Tapping an item
 * whose lockLvl is within that level opens a popup, and its buy action goes to the view model. The
 * list and contribution arrive through homeData after getClubShopInfo.
 */
package com.torrino.halo.ui.activity.club

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.ClubMallBean
import com.torrino.halo.bean.ClubShopInfoBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ActivityClubMallBinding
import com.torrino.halo.ui.activity.BackpackActivity
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.adapter.ClubMallAdapter
import com.torrino.halo.ui.view.popup.ClubMallItemPop
import com.torrino.halo.ui.view.popup.ClubMallItemPop.ClubMallItemListener
import com.torrino.halo.viewmodel.ClubMallViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

// 社团商店
class ClubMallActivity : GZBaseActivity<ClubMallViewModel, ActivityClubMallBinding>() {
    /**
     * Defaults to 0 when the extra is missing, which leaves only items with lockLvl 0 or lower
     * tappable.
     */
    private val mallLevel by lazy { intent.getIntExtra("mallLevel", 0) }
    private val mallAdapter by lazy { ClubMallAdapter(mallLevel) }

    override fun initViewModel(): ClubMallViewModel =
        ViewModelProvider(this).get(ClubMallViewModel::class.java)

    override fun initView() {
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dataBinding.top.tvTitle.text = "社团商店"
        dataBinding.top.tvRight.setText(R.string.my_backpack)
        dataBinding.top.tvRight.setOnClickListener {
            // Throttles repeated taps by this view's id before opening the backpack; the tracking
            // call runs either way.
            if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                launch(BackpackActivity::class.java)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dataBinding.rvList.layoutManager = GridLayoutManager(this, 3).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Every cell takes one of the three spans, so each row holds three items.
                override fun getSpanSize(position: Int): Int = 1
            }
        }
        dataBinding.rvList.adapter = mallAdapter
        mallAdapter.setOnItemListener { item, pos ->
            if (FastClickInterceptor.getInstance().isCanClicked(pos)
                && item.lockLvl <= mallLevel
            ) {
                ClubMallItemPop(this).show(item, object : ClubMallItemListener {
                    override fun onClickBuy(item: ClubMallBean) {
                        viewModel.buyClubShopGoods(item.itemId)
                    }
                })
            }
        }
    }

    override fun initData() {
        viewModel.homeData.observe(this, {
            // Null emissions are skipped, so the adapter keeps its previous list.
            it ?: return@observe
            setHomeData(it!!)
        })
        viewModel.getClubShopInfo()
    }

    private fun setHomeData(item: ClubShopInfoBean) {
        mallAdapter.setNewData(item.list)
        var drawable = getDrawable(R.mipmap.icon_club_contribution)
        val drawSize = DisplayUtils.dp2px(this, 16f)
        // setCompoundDrawables draws with the drawable's own bounds, so without this 16dp square
        // the icon would not appear.
        drawable?.setBounds(0, 0, drawSize, drawSize)
        dataBinding.tvDiamond.setCompoundDrawables(drawable, null, null, null)
        dataBinding.tvDiamond.text = "${item.contribute}"
    }

    override fun onCreate(): Int = R.layout.activity_club_mall
}
