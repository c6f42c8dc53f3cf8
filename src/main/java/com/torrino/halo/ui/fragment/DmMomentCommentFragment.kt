/*
 * Shows three swipeable pages for one user passed in the arguments, with a tab strip whose titles
 * and sliding line follow the pager. initView builds the pages and the strip once. A tab's index
 * is used directly as the pager's item index, so page order in mFragments must match the title
 * array. The first page gets the user id, the second the whole user bean, and the third the id
 * under the key dmId.
 */
package com.torrino.halo.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.R
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.databinding.FragmentDmMomentCommentBinding
import com.torrino.halo.ui.adapter.TabPagerAdapter
import com.torrino.halo.utils.ScaleTransitionPagerTitleView
import com.torrino.halo.viewmodel.DMCommentListViewModel
import com.halo.basic.base.BaseFragment
import com.halo.basic.lifecycle.BaseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

const val dmTabInfo = 0
const val dmTabMoment = 1
const val dmTabComment = 2

class DmMomentCommentFragment :
    BaseFragment<BaseViewModel, FragmentDmMomentCommentBinding>() {

    /**
     * Read lazily from the argument key simpleUser. It is null when arguments are missing or hold
     * another type, and then every page gets a null id.
     */
    val simpleUser: SimpleUserBean? by lazy {
        arguments?.getSerializable("simpleUser") as? SimpleUserBean
    }

    /**
     * Falls back to 0 when there are no arguments or no position entry.
     */
    val position: Int by lazy {
        arguments?.getInt("position") ?: 0
    }

    private val mTitlesArrays = arrayOf("关于Ta", "动态", "评价")

    /**
     * 当前选择的tab页面索引
     */
    val currentTab: Int
        get() = dataBinding.vpContent.currentItem

    /**
     * Filled only by initTab. Indexes 0 to 2 must line up with mTitlesArrays, because the strip's
     * count comes from the titles while the pager's pages come from this list.
     */
    private val mFragments: ArrayList<BaseFragment<*, *>> = ArrayList()

    override fun onCreate(): Int {
        return R.layout.fragment_dm_moment_comment
    }

    override fun initView() {
        initTab()
    }

    private fun initTab() {
        val binding = dataBinding

        mFragments.add(DmDetailInfoFragment(simpleUser?.userId))
        mFragments.add(MomentsInDetailFragment().apply { arguments = Bundle().apply { putSerializable("simpleUser", simpleUser) } })
        mFragments.add(DmCommentListFragment().apply { arguments = Bundle().apply { putString("dmId", simpleUser?.userId) } })

        val adapter = TabPagerAdapter(childFragmentManager, mFragments)

        with(binding.vpContent) {
            setAdapter(adapter)
            // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
            // recreate them.
            offscreenPageLimit = 3
        }

        val commonNavigator = CommonNavigator(context)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitlesArrays.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitlesArrays[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                simplePagerTitleView.minScale = 1f
                simplePagerTitleView.normalColor = Color.parseColor("#4D000000")
                simplePagerTitleView.selectedColor = Color.BLACK
                simplePagerTitleView.setOnClickListener {
                    // Clicking a title selects the page with the same index, and the pager then
                    // moves the indicator through the binding set up below.
                    binding.vpContent.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Exact mode draws a line of the fixed 20dp width set below instead of matching
                // the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(-8890378, -3310594)
                return indicator
            }
        }
        // Adjust mode spreads the titles evenly over the strip's width.
        commonNavigator.isAdjustMode = true

        binding.miTab.navigator = commonNavigator
        // The binding forwards the pager's scroll and selection events to the strip, so the
        // indicator and titles stay in step with swipes.
        ViewPagerHelper.bind(binding.miTab, binding.vpContent)


    }

    override fun initViewModel(): DMCommentListViewModel {
        // Scoped to the activity when attached, so the same instance is shared with the activity.
        // The fragment scope is only a fallback when activity is null.
        return activity?.run {
            ViewModelProvider(this)[DMCommentListViewModel::class.java]
        } ?: ViewModelProvider(this)[DMCommentListViewModel::class.java]
    }

    override fun initData() {

    }

    override fun showError(error: Any?) {
        NetworkErrorReceiver.showError(activity, error as Throwable)
    }
}
