/*
 * Shows a set of ranking pages in a swipeable pager with a tab strip of titles above it. initView
 * wires the back button and calls initTab, which attaches an adapter of eight RankingListFragment
 * pages. initTab picks the start page by matching the "defaultType" extra against
 * RankingConstant.title1 and builds a navigator whose titles and underline follow the pager. A
 * page-change listener forwards scroll events to the tab strip and re-bolds the title of whichever
 * page is selected. RankingConstant keeps type codes and titles in parallel lists indexed by tab
 * position.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.torrino.halo.R
import com.torrino.halo.databinding.ActivityRankingListBinding
import com.torrino.halo.ui.adapter.TabPagerAdapter
import com.torrino.halo.ui.fragment.RankingListFragment
import com.torrino.halo.utils.ScaleTransitionPagerTitleView
import com.torrino.halo.viewmodel.RankingListViewModel

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class RankingListActivity: GZBaseActivity<RankingListViewModel, ActivityRankingListBinding>() {

    /**
     * title1 has ten names while the pager has eight pages, so only the first eight titles appear
     * as tabs, because the tab count comes from mAdapter.count.
     */
    object RankingConstant {
        const val bigTypeGrow = 1
        const val bigTypeRich = 2
        const val bigTypeDmPay = 3
        const val bigTypeEnergy = 4
        const val bigTypeNewUser = 5
        const val bigTypeDmGift = 6
        const val bigTypeCharm = 7
        const val bigTypeCP = 8
        const val bigTypeClub = 9

        const val titleDMPay = "陪伴榜"
        const val titleDMGift = "守护榜"

        /**
         * True only for big types 3, 6 and 8; any other code, including one not defined here,
         * gives false.
         */
        fun isTwoUser(bigType:Int): Boolean{
            return bigType == bigTypeDmPay || bigType == bigTypeDmGift || bigType == bigTypeCP
        }

        //是否需要支持自选名人堂
        fun isNeedSelfPop(realType: Int) : Boolean{
            // Codes are compared literally against values that appear in typeList; for example, 12
            // returns true while 13 (last code of the first row) returns false.
            return when (realType) {
                11,12,21,22,23,51,52,71,72,73 -> true
                else -> false
            }
        }

        //大榜单
        val title1: ArrayList<String> = arrayListOf(
            "成长榜",
            "富豪榜",
            "魅力榜",
            "社团榜",
            "亲密榜",
            titleDMPay,
            titleDMGift,
            "新用户排行",
            "能量守护榜",
            "魅力守护榜",
        )

        /**
         * Row i lines up with title1[i] and title2[i], and each code sits at the same position as
         * its sub-tab title; for example, 52 is the second code of the last row and pairs with 周榜.
         * The last row has two codes to match its two titles.
         */
        val typeList: ArrayList<ArrayList<Int>> = arrayListOf(
            arrayListOf(11, 12, 13),//成长榜
            arrayListOf(21, 22, 23),//富豪榜
            arrayListOf(71, 72, 73),//魅力榜
            arrayListOf(91, 92, 93),//社团榜
            arrayListOf(81, 82, 83),//亲密榜
            arrayListOf(31, 32, 33),//陪伴榜
            arrayListOf(61, 62, 63),//守护榜
            arrayListOf(51, 52),// 新用户榜
        )

        val title2: ArrayList<ArrayList<String>> = arrayListOf(
            arrayListOf("日榜", "周榜", "总榜"),
            arrayListOf("日榜", "周榜", "总榜"),
            arrayListOf("日榜", "周榜", "总榜"),
            arrayListOf("日榜", "周榜", "总榜"),
            arrayListOf("日榜", "周榜", "总榜"),
            arrayListOf("日榜", "周榜", "总榜"),
            arrayListOf("日榜", "周榜", "总榜"),
            arrayListOf("日榜", "周榜"),
        )

        //能量
        val oneRankingTypeList: ArrayList<ArrayList<Int>> = arrayListOf(
            arrayListOf(61, 62, 63),
            arrayListOf(72, 73),
        )
        //能量标题
        val oneRankingTitle2: ArrayList<ArrayList<String>> = arrayListOf(
            arrayListOf("日榜", "周榜", "总榜"),
            arrayListOf("周榜", "总榜"),
        )
    }

    /**
     * Read once on first access and null when the extra is absent; a null never equals a title, so
     * initTab then starts on page 0.
     */
    val defaultType by lazy {
        intent.getStringExtra("defaultType")
    }

    override fun initViewModel(): RankingListViewModel {
        return ViewModelProvider(this).get(RankingListViewModel::class.java)
    }

    override fun onCreate() = R.layout.activity_ranking_list
    override fun initView() {
        dataBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        initTab()
    }

    override fun initData() {

    }

    /**
     * Created lazily on first use in initTab. Fragment i gets i as its argument, matching
     * title1[i] in the tab strip, and the list length sets the tab count.
     */
    val mAdapter: TabPagerAdapter by lazy {
        val frags = listOf<RankingListFragment>(
            RankingListFragment(
               0
            ),
            RankingListFragment(1),
            RankingListFragment(2),
            RankingListFragment(3),
            RankingListFragment(4),
            RankingListFragment(5),
            RankingListFragment(6),
            RankingListFragment(7),
        )

        TabPagerAdapter(supportFragmentManager, frags)
    }

    override fun needFitSystemWindows(): Boolean = true

    private fun initTab() {
        dataBinding.apply {
            vpContent.adapter = mAdapter


            // For example, a defaultType of 富豪榜 gives index 1, while an unknown or missing value
            // gives -1.
            val index = RankingConstant.title1.indexOfFirst {
                TextUtils.equals(defaultType, it)
            }
            // Set before the navigator is attached so that getTitleView can read it when deciding
            // which title starts bold.
            vpContent.currentItem = if(index == -1) 0 else index

            val commonNavigator = CommonNavigator(this@RankingListActivity)
            val navigatorAdapter = object : CommonNavigatorAdapter() {
                // Caches each title view by index, so later getTitleView calls, including those
                // made from onPageSelected, return the same view and only change its typeface.
                private val titleMap: HashMap<Int, ScaleTransitionPagerTitleView> = HashMap()
                override fun getCount(): Int = mAdapter.count
                override fun getTitleView(
                    context: Context,
                    index: Int,
                ): IPagerTitleView {
                    // The title of the current page is bold and all others are normal.
                    val typeFace = if (dataBinding.vpContent.currentItem == index) {
                        Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    return titleMap[index]?.apply {
                        setTypeface(typeFace)
                    }
                        ?: ScaleTransitionPagerTitleView(
                            context
                        ).apply {
                            text = RankingConstant.title1[index]
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                            minScale = 0.8f
                            // #CCFFFFFF is white with alpha 0xCC (204 of 255), so unselected
                            // titles appear slightly dimmed.
                            normalColor = Color.parseColor("#CCFFFFFF")
                            selectedColor = ContextCompat.getColor(context, R.color.white)
                            setOnClickListener {
                                // Switching the page here also fires onPageSelected below, which
                                // updates the bold state.
                                dataBinding.vpContent.currentItem = index
                            }
                            setTypeface(typeFace)
                            titleMap[index] = this
                        }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    // Sizes are given in dp and converted to pixels for the current screen
                    // density.
                    indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                    indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2f)
                    indicator.setColors(
                        -0x87a80a,
                        -0x328402
                    )
                    return indicator
                }
            }
            commonNavigator.adapter = navigatorAdapter
            miTab.navigator = commonNavigator
            // Syncs the strip to the starting page, because the listener added next only reacts to
            // later changes.
            miTab.onPageSelected(vpContent.currentItem)
            vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Forwards the drag offset so the indicator line moves along with the swipe.
                    miTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    miTab.onPageSelected(position)
                    // Walks every index and bolds only the selected title; because getTitleView
                    // returns cached views, this changes the views already on screen. The as? cast
                    // skips any title view that is not a TextView.
                    val count = navigatorAdapter.count
                    if (count > 0) {
                        for (index in 0 until count) {
                            (navigatorAdapter.getTitleView(context, index) as? TextView)?.also{
                                // 加粗当前指示器标签的字体
                                if (index == position) {
                                    it.typeface =  Typeface.defaultFromStyle(Typeface.BOLD)
                                }else{
                                    it.typeface =  Typeface.defaultFromStyle(Typeface.NORMAL)
                                }
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    miTab.onPageScrollStateChanged(state)
                }
            })
        }
    }
}
