/*
 * Shows a script's comments in a swipeable pager with one or two tabs, a MagicIndicator tab strip
 * and a shared filter label. initView picks the tab titles and then initTab builds the child
 * fragments, the pager adapter, the tab strip and the listeners. Child fragments sit in mFragments
 * in the same order as mTitlesArrays, and the tab index constants rely on that order. The filter
 * label shows the current child's getFilterType, and it is refreshed when the page changes or when
 * the visible child reports a change through filterListener. Taps on the filter label go to that
 * child's clickFilter.
 */
package com.torrino.halo.ui.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.torrino.halo.R
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.databinding.FragmentScriptMomentCommentBinding
import com.torrino.halo.ui.adapter.TabPagerAdapter
import com.torrino.halo.utils.ScaleTransitionPagerTitleView
import com.torrino.halo.viewmodel.DMCommentListViewModel
import com.halo.basic.base.BaseFragment
import com.halo.basic.lifecycle.BaseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ScriptMomentCommentFragment :
    BaseFragment<BaseViewModel, FragmentScriptMomentCommentBinding>() {

    /**
     * Null if arguments are missing or hold no ScriptBean under this key, and then both children
     * receive a null script id.
     */
    val scriptInfo by lazy {
        arguments?.getSerializable("scriptInfo") as? ScriptBean
    }

    /**
     * Defaults to false, so the related-moments tab is shown unless the caller sets this flag.
     */
    val isNoDmScript by lazy {
        arguments?.getBoolean("isNoDmScript", false) ?: false
    }

    /**
     * Nullable because arguments may be absent; initTab replaces null with 0 before passing it on.
     */
    private val commentsNum by lazy {
        arguments?.getInt("commentsNum", 0)
    }


    /**
     * Assigned in initView before initTab runs, because the navigator adapter reads it for the tab
     * count and titles, and its length matches the number of entries in mFragments.
     */
    private lateinit var mTitlesArrays: Array<String>

    val currentTab
        get() = dataBinding.vpContent.currentItem

    /**
     * Index order is fixed: position 0 is the comment list and position 1 the moments list, which
     * setFilterText and clickFilter depend on.
     */
    private val mFragments = ArrayList<BaseFragment<*, *>>()

    /**
     * Children report filter changes with their own tab index, and only the visible tab's report
     * updates the shared label, so a change on a background page does not overwrite the text.
     */
    private val setFilterListener = object : ScriptCommentListFragment.FilterListener {
        override fun onSetFilterText(tab: Int) {
            if (tab == dataBinding.vpContent.currentItem) {
                setFilterText(tab)
            }
        }
    }

    override fun initView() {
        // The title order must match the order in which initTab adds fragments to mFragments.
        mTitlesArrays = if (isNoDmScript) {
            arrayOf("剧本评论")
        } else {
            arrayOf("剧本评论", "相关动态")
        }
        initTab()
    }

    private fun initTab() {
        val binding = dataBinding
        binding.tvFilter.visibility = View.VISIBLE
        val scriptCommentListFragment = ScriptCommentListFragment()

        Bundle().also {
            it.putString("scriptId", scriptInfo?.scriptId)
            it.putInt("commentsNum", commentsNum ?: 0)
            it.putBoolean("isNoDmScript", isNoDmScript)
            scriptCommentListFragment.arguments = it
        }
        scriptCommentListFragment.filterListener = setFilterListener
        mFragments.add(scriptCommentListFragment)
        if (!isNoDmScript) {
            val fragment = MomentsInDetailFragment()

            Bundle().also {
                it.putSerializable(
                    "simpleUser",
                    SimpleUserBean().also { it.userId = scriptInfo?.scriptId })
                it.putInt("isScript", 1)
                fragment.arguments = it
            }
            fragment.filterListener = setFilterListener
            mFragments.add(fragment)
        }
        val pagerAdapter = TabPagerAdapter(childFragmentManager, mFragments)
        binding.vpContent.adapter = pagerAdapter
        // Three is more than the two pages at most, so both children stay alive and keep the
        // filter state that getFilterType reads.
        binding.vpContent.offscreenPageLimit = 3

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitlesArrays.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = mTitlesArrays[index]
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                simplePagerTitleView.minScale = 0.8f
                simplePagerTitleView.normalColor = Color.parseColor("#99010101")
                simplePagerTitleView.selectedColor =
                    ContextCompat.getColor(context, R.color.black)
                simplePagerTitleView.setOnClickListener {
                    binding.vpContent.currentItem = index
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(
                    -8890378,
                    -3310594
                )
                return linePagerIndicator
            }
        }
        binding.miTab.navigator = commonNavigator
        // Passes the idle state (0) so the indicator starts in a settled state before any scroll.
        binding.miTab.onPageScrollStateChanged(0)
        // The pager's events are forwarded to miTab by hand, and selecting a page also swaps the
        // filter label to that page's filter.
        binding.vpContent.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.miTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.miTab.onPageSelected(position)
                setFilterText(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.miTab.onPageScrollStateChanged(state)
            }
        })
        // The click is ignored while the fragment has no activity, because clickFilter needs one.
        dataBinding.tvFilter.setOnClickListener { view ->
            activity?.let { clickFilter(view, it, dataBinding.vpContent.currentItem) }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    //switching and setting tab filter
    fun setFilterText(tab: Int){
        // Any tab other than scriptTabComment is treated as the moments list, and if the cast
        // fails the label is cleared to an empty string.
        var filterType =""
        if(tab == scriptTabComment){
            filterType = (mFragments[tab] as? ScriptCommentListFragment)?.getFilterType()?:""
        }else{
            filterType = (mFragments[tab] as? MomentsInDetailFragment)?.getFilterType()?:""
        }
        dataBinding.tvFilter.text = filterType
    }

    override fun onCreate(): Int {
        return R.layout.fragment_script_moment_comment
    }

    override fun initData() {
    }

    /**
     * Scoped to the host activity when there is one, so the view model can be shared across that
     * activity; otherwise it is scoped to this fragment.
     */
    override fun initViewModel(): DMCommentListViewModel {
        return activity?.run {
            ViewModelProvider(this)[DMCommentListViewModel::class.java]
        } ?: ViewModelProvider(this)[DMCommentListViewModel::class.java]
    }

    override fun showError(errorResult: Any?) {
        // errorResult is cast to Throwable? before it is handed to the shared network error
        // handler.
        NetworkErrorReceiver.showError(activity, errorResult as Throwable?)
    }

    //click filter button
    fun clickFilter(v:View, activity: Activity, tab: Int){
        // Uses the same index-to-type dispatch as setFilterText, so a child of the wrong type
        // makes the tap do nothing.
        if(tab == scriptTabComment){
            (mFragments[tab] as? ScriptCommentListFragment)?.clickFilter(v, activity)
        }else{
            (mFragments[tab] as? MomentsInDetailFragment)?.clickFilter(v, activity)
        }
    }
}
