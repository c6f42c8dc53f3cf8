/*
 * Shows a ranking screen as a swipeable pager of child ranking fragments with a scrolling tab
 * strip of titles above it. The constructor arguments choose which row of the RankingConstant
 * tables drives both the pages and the titles. initView wires a help icon and then calls initTab,
 * which first reads the lazy pagerAdapter and then builds a CommonNavigator whose adapter caches
 * one title view per index. Page-change events from the pager are forwarded to the tab strip, and
 * the cached title views are restyled so that only the selected one is bold.
 */
package com.torrino.halo.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.torrino.halo.R
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.databinding.FragmentRankingListBinding
import com.torrino.halo.ui.activity.RankingListActivity
import com.torrino.halo.ui.activity.RankingListActivity.RankingConstant
import com.torrino.halo.ui.activity.WebActivity
import com.torrino.halo.ui.adapter.TabPagerAdapter
import com.torrino.halo.utils.ScaleTransitionPagerTitleView
import com.torrino.halo.viewmodel.RankingListViewModel
import com.halo.basic.base.BaseFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class RankingListFragment @JvmOverloads constructor(
        val rankingType: Int = 0,
        val isOneRanking: Boolean = false,
        val userId: String? = null) : BaseFragment<RankingListViewModel, FragmentRankingListBinding>() {

    /**
     * Built once, on first read in initTab. It creates one child fragment per entry of
     * tt[rankingType], and each child gets its index i plus the same type, flag and userId.
     */
    val pagerAdapter by lazy {
        val tt = if (isOneRanking) RankingListActivity.RankingConstant.oneRankingTypeList else RankingListActivity.RankingConstant.typeList
        val size = pagerAdapter@ tt[rankingType].size
        // The first code of the row, divided by 10, picks the child class. For example, a first
        // entry of 23 passes 2 to isTwoUser. One-ranking mode always uses RankingListSubFragment.
        if (!isOneRanking && RankingListActivity.RankingConstant.isTwoUser(tt[rankingType][0] / 10))
        {
            TabPagerAdapter(childFragmentManager, mutableListOf<Fragment>().apply {
                for (i in 0 until size) add(RankingListSub2Fragment(rankingType, i, isOneRanking, userId)) }.toList())
        }else {
            TabPagerAdapter(childFragmentManager, mutableListOf<Fragment>().apply {
                for (i in 0 until size) add(RankingListSubFragment(rankingType, i, isOneRanking, userId)) }.toList())
        }

    }

    /**
     * Returns the layout resource that the base class inflates for this fragment.
     */
    override fun onCreate(): Int = R.layout.fragment_ranking_list

    override fun initView() {
        // The info icon opens a web page that explains the rankings.
        dataBinding.ivTip.setOnClickListener {
            WebActivity.showH5(context, "https://app.example/rank.html", "排行榜说明")
        }
        initTab()
    }

    private fun initTab() {
        (activity)?.let { ctx ->
            with(dataBinding) {
                rankingContent.adapter = pagerAdapter

                val commonNavigator = CommonNavigator(ctx)

                val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
                    private val titleMap = hashMapOf<Int, ScaleTransitionPagerTitleView>()

                    // The tab count comes from the title tables, not from the pager lists. Each
                    // rankingType row must therefore have the same length in both tables, or the
                    // tabs will not line up with the pages.
                    override fun getCount() = if (isOneRanking) RankingConstant.oneRankingTitle2[rankingType].size else RankingConstant.title2[rankingType].size

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        // The title whose index matches the pager's current page is drawn bold,
                        // and every other title is drawn normal.
                        val typeface = if (rankingContent.currentItem == index) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)

                        // A title view is built only once per index and then reused. Later calls
                        // just update its typeface, which lets onPageSelected restyle the views
                        // already on screen.
                        return if (titleMap[index] != null) titleMap[index]!!.apply { this.typeface = typeface } else ScaleTransitionPagerTitleView(context).apply {
                            text = if (isOneRanking) RankingConstant.oneRankingTitle2[rankingType][index] else RankingConstant.title2[rankingType][index]
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                            minScale = 1F
                            setNormalColor(Color.parseColor("#CCFFFFFF"))
                            selectedColor = ContextCompat.getColor(context, R.color.white)
                            // Tapping a title moves the pager to that page, which in turn fires
                            // onPageSelected.
                            setOnClickListener {
                                rankingContent.currentItem = index
                            }
                            this.typeface = typeface
                        }.also { titleMap[index] = it }
                    }

                    // Returning null means no indicator line is drawn under the tabs.
                    override fun getIndicator(context: Context): IPagerIndicator? = null
                }

                commonNavigator.adapter = commonNavigatorAdapter
                miTab.navigator = commonNavigator
                // Forwards every pager callback to the MagicIndicator, so title scaling and color
                // follow swipes as well as taps.
                rankingContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                        miTab.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        miTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageSelected(position: Int) {

                        miTab.onPageSelected(position)
                        // Walks every index through getTitleView. Because it returns the cached
                        // instances, the visible titles are reset: the selected one becomes bold
                        // and the rest become normal.
                        commonNavigatorAdapter.count.let {
                            for (i in 0 until it) {
                                (commonNavigatorAdapter.getTitleView(context!!, i) as? TextView)?.let { view: TextView ->
                                    if (i == position) {
                                        view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                    } else {
                                        view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                                    }
                                }
                            }
                        }


                    }
                })
            }
        }

    }

    /**
     * Nothing is loaded at this level.
     */
    override fun initData() {}

    override fun initViewModel(): RankingListViewModel {
        // When attached to an activity, the ViewModel is scoped to it, so other fragments of that
        // activity get the same instance.
        return ViewModelProvider(activity ?: this).get(RankingListViewModel::class.java)
    }

    override fun showError(errorMsg: Any?) {
        // The cast requires errorMsg to be a Throwable or null.
        NetworkErrorReceiver.showError(activity, errorMsg as Throwable?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after the base class has torn down the view.
        unbindDataBinding()
    }
}
