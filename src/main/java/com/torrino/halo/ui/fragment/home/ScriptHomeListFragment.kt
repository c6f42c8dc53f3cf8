/*
 * Shows the home script tab: a refreshable vertical list of all scripts above four horizontal
 * strips (recent scripts, daily picks, categories and a Pia-script strip). ScriptHomeListViewModel
 * loads the data and publishes it through LiveData, and the observers in initData push it into the
 * adapters. refreshData starts all three view-model loads, and the first initData pass,
 * pull-to-refresh and a home-tab TabEvent all reach it. The recent and daily strips loop: their
 * lists are padded with copies at both ends, and when scrolling stops on a padded end the list
 * jumps into the real range. The recent strip also advances itself every 3 seconds through a
 * Handler, which runs only while the fragment is resumed and is cancelled on pause, on any
 * scroll-state change and on tab reselection.
 */
package com.torrino.halo.ui.fragment.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.AuthorizeScripSettingBean
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.bean.ScriptFilterOptionPage
import com.torrino.halo.core.event.ScriptFilterEvent
import com.torrino.halo.core.event.TabEvent
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.FragmentScriptHomeListBinding
import com.torrino.halo.ui.activity.HomeScriptFilterActivity
import com.torrino.halo.ui.activity.MainTabActivity
import com.torrino.halo.ui.activity.startScriptCategoryActivity
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.activity.voice_room.activity.PiaScriptDetailActivity
import com.torrino.halo.ui.activity.voice_room.activity.PiaScriptHomeListActivity
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter
import com.torrino.halo.ui.adapter.base.CommonViewHolder
import com.torrino.halo.ui.adapter.base.ItemClickListener
import com.torrino.halo.ui.adapter.home.HomeNewScriptAdapter
import com.torrino.halo.ui.adapter.home.ScriptListAdapter
import com.torrino.halo.ui.adapter.home.TagAdapter
import com.torrino.halo.utils.HomeScriptPagerSnapHelper
import com.torrino.halo.utils.JsonUtil
import com.torrino.halo.utils.Utils
import com.torrino.halo.viewmodel.ScriptHomeListViewModel
import com.halo.basic.base.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScriptHomeListFragment : BaseFragment<ScriptHomeListViewModel, FragmentScriptHomeListBinding>() {

    /**
     * Backs the vertical rvAll list and is replaced wholesale by the allList observer, both after
     * refreshes and after filter events.
     */
    val scriptAdapter by lazy { ScriptListAdapter() }
    val newScriptAdapter by lazy { HomeNewScriptAdapter(context) }
    /**
     * The horizontal adapters take the fragment's context when first accessed, which happens while
     * initView wires the RecyclerViews.
     */
    val everyDayScriptAdapter by lazy { EveryDayScriptAdapter(context) }
    val scriptCategoryAdapter by lazy { ScriptCategoryAdapter(context) }
    val hiScriptAdapter by lazy { HiScriptAdapter(context) }
    /**
     * Count of recently-listed scripts before loop padding, set only when that list has more than
     * one item; it stays 0 until then and drives the jump targets in the rvNew scroll listener and
     * the initial scroll.
     */
    private var originNewSize = 0
    /**
     * Number of copies padded on each side of the daily list, and so also the index of the first
     * real item.
     */
    internal val everyDayLoopSize = 4

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimpleEvent(event: TabEvent) {
        // Acts only on reselection of home tab index 2 while this fragment is visible.
        if (!isHidden && event.isHomeTab && event.tabIndex == 2) {
            stopAutoPlay()
            dataBinding.appBarLayout.setExpanded(true)
            // With animationOnly false the layout fires its own onRefresh listener, which reloads
            // the data through refreshData.
            dataBinding.srfRefresh.autoRefresh(0, 0, 0.5f, false)
        }
    }

    /**
     * Latest filter applied from the filter screen; it is handed back to that screen as the
     * filterEvent extra and is null until the first filter arrives.
     */
    private var filterEvent: ScriptFilterEvent? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFilterEvent(event: ScriptFilterEvent) {
        filterEvent = event
        // Reloads only the full list; the result comes back through the allList observer.
        viewModel.loadAllScriptList(JsonUtil.toJson(event.data))
    }

    override fun onDestroyView() {
        // Pairs with the register call in initView, so the event handlers stop once the view is
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initViewModel(): ScriptHomeListViewModel {
        return ViewModelProvider(this)[ScriptHomeListViewModel::class.java]
    }

    override fun showError(throwable: Any?) {
        // Only this path and the allList observer finish the refresh, so a failed load does not
        // leave the spinner running.
        dataBinding.srfRefresh.finishRefresh()
        NetworkErrorReceiver.showError(activity, throwable as Throwable?)
    }

    override fun initView() {
        EventBus.getDefault().register(this)

        dataBinding.evList.apply {
            // Shown by the allList observer whenever a load returns no scripts, filtered or not.
            setEmptyText("还没有符合筛选条件的剧本，换个条件试试吧")
            setEmptyImage(R.mipmap.empty_no_script)
        }

        dataBinding.srfRefresh.apply {
            // Everything arrives in one page, so loading more is disabled and onLoadMore has
            // nothing to do.
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    dataBinding.srfRefresh.autoRefresh(0, 0, 0.5f, false)
                    refreshData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })
        }

        dataBinding.rvAll.apply {
            layoutManager = LinearLayoutManager(this@ScriptHomeListFragment.context)
            adapter = scriptAdapter
        }

        scriptAdapter.setOnItemListener { item, position ->
            if (FastClickInterceptor.getInstance().isCanClicked(position + 1010)) {
                ScriptDetailActivity.show(activity, item)
            }
        }

        dataBinding.tvFilter.setOnClickListener {
            // The filter screen opens only after the view model has loaded options; before that
            // the tap is only tracked.
            if (!viewModel.optionList.isNullOrEmpty()) {
                val optionPage = ScriptFilterOptionPage().apply {
                    setListOptions(viewModel.optionList)
                }
                activity?.apply {
                    this@ScriptHomeListFragment.startActivity(Intent().apply {
                        // Both extras travel as Serializable; filterEvent is null before the first
                        // filter, so the screen starts with no preset.
                        putExtra("optionBean", optionPage as java.io.Serializable)
                        putExtra("filterEvent", filterEvent as java.io.Serializable?)
                        setClass(this@ScriptHomeListFragment.context, HomeScriptFilterActivity::class.java)
                    })
                    // The slide transition is applied on the host activity because the fragment
                    // itself has no window transition.
                    overridePendingTransition(R.anim.c_slide_in_right, R.anim.c_slide_out_right)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Wires the horizontal strips; none of them gets data until the initData observers fire.
        initNewScript()
        initEveryDayScript()
        initScriptCategory()
        initHiScript()
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * the autoplay runnable runs on that thread.
     */
    private val handler = android.os.Handler()
    private val autoPlayRunnable = Runnable {
        // Lists with more than 2 items have always been padded (2 items become 6, n become n+3),
        // so one unpadded item never auto-scrolls.
        if (newScriptAdapter.itemCount > 2) {
            // Scrolls one card width; the snap helper settles it, and the rvNew scroll listener
            // cancels the repost below when the scroll starts and posts again once it is idle.
            dataBinding.rvNew.smoothScrollBy(DisplayUtils.dp2px(context, 320f), 0)
            startAutoPlay()
        }
    }

    private fun initEveryDayScript() {
        dataBinding.rvEveryDay.apply {
            // Kept in a local so the scroll listener can read the first visible position.
            val manager = LinearLayoutManager(this@ScriptHomeListFragment.context, RecyclerView.HORIZONTAL, false)
            layoutManager = manager
            adapter = everyDayScriptAdapter
            HomeScriptPagerSnapHelper().attachToRecyclerView(this)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The position is read before any jump, so both checks below test where
                        // the user stopped, not where the list lands.
                        val currentPos = manager.findFirstVisibleItemPosition()
                        val totalCount = everyDayScriptAdapter.itemCount
                        val loopSize = everyDayLoopSize
                        
                        if (totalCount > 2) {
                            // With 5 real items the padded list holds 13: index 0 jumps to 9 (the
                            // appended copy of item 1), and index 9 jumps back to 4, the real item
                            // 1.
                            if (currentPos == 0) {
                                recyclerView.scrollToPosition(totalCount - loopSize)
                            } else if (currentPos == totalCount - loopSize) {
                                recyclerView.scrollToPosition(loopSize)
                            }
                            
                            // After a jump from the front, the first child's x on screen is
                            // scrolled away so the card starts flush at the screen's left edge.
                            if (currentPos == 0) {
                                manager.getChildAt(0)?.let { child ->
                                    val location = IntArray(2)
                                    child.getLocationOnScreen(location)
                                    if (location[0] != 0) {
                                        recyclerView.scrollBy(location[0], 0)
                                    }
                                }
                            }
                        }
                    }
                }
            })
        }.setCheckLast(false)

        // Padded copies are JSON copies of real items, so tapping a copy opens the same script id.
        dataBinding.rvEveryDay.setViewClickListener(false) { view, position ->
            if (FastClickInterceptor.getInstance().isCanClicked(view.id)) {
                ScriptDetailActivity.show(context, everyDayScriptAdapter.getItem(position)?.scriptId)
            }
        }
    }

    private fun initScriptCategory() {
        dataBinding.rvScriptCategory.apply {
            layoutManager = LinearLayoutManager(this@ScriptHomeListFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = scriptCategoryAdapter
        }.setCheckLast(false)

        dataBinding.rvScriptCategory.setViewClickListener(false) { view, position ->
            if (FastClickInterceptor.getInstance().isCanClicked(view.id)) {
                // Passes the whole category bean for the tapped position to the category screen.
                startScriptCategoryActivity(context, scriptCategoryAdapter.getItem(position))
            }
        }
    }


    private fun initNewScript() {
        dataBinding.rvNew.apply {
            val manager = LinearLayoutManager(this@ScriptHomeListFragment.context, RecyclerView.HORIZONTAL, false)
            layoutManager = manager
            adapter = newScriptAdapter
            HomeScriptPagerSnapHelper().attachToRecyclerView(this)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Any drag, fling or settle, including the one started by autoplay, cancels
                    // the pending advance, so autoplay never fires mid-scroll.
                    stopAutoPlay()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val currentPos = manager.findFirstVisibleItemPosition()
                        val totalCount = newScriptAdapter.itemCount

                        if (totalCount > 2) {
                            // For n>2 items the list is [n,1..n,1,2] with n+3 entries: with 4
                            // items, index 0 (copy of 4) jumps to 4 (real 4), and index 5 (copy of
                            // 1) jumps to 1 (real 1).
                            if (currentPos == 0) {
                                recyclerView.scrollToPosition(totalCount - 3)
                            } else if (currentPos == totalCount - 2) {
                                // With 2 items the list is [1,2,1,2,1,2]: index 4 jumps to 2 and
                                // index 0 jumps to 3.
                                if (originNewSize == 2) {
                                    recyclerView.scrollToPosition(2)
                                } else {
                                    recyclerView.scrollToPosition(1)
                                }
                            }
                            
                            // Align the first visible child with the left edge
                            if (currentPos == 0) {
                                manager.getChildAt(0)?.let { child ->
                                    val location = IntArray(2)
                                    child.getLocationOnScreen(location)
                                    if (location[0] != 0) {
                                        recyclerView.scrollBy(location[0], 0)
                                    }
                                }
                            }
                        }
                        // Restarts the 3-second countdown only after the list has come to rest.
                        startAutoPlay()
                    }
                }
            })
        }.setCheckLast(false)
        dataBinding.rvNew.setViewClickListener(false) { view, position ->
            if (FastClickInterceptor.getInstance().isCanClicked(view.id)) {
                ScriptDetailActivity.show(context, newScriptAdapter.getItem(position)?.scriptId)
            }
        }
    }

    private fun initHiScript() {
        dataBinding.rvHiScript.apply {
            layoutManager = LinearLayoutManager(this@ScriptHomeListFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = hiScriptAdapter
        }
        // Pia items open their own detail screen from the hosting activity rather than
        // ScriptDetailActivity.
        hiScriptAdapter.itemClickListener = ItemClickListener { view, position ->
            if (FastClickInterceptor.getInstance().isCanClicked(view.id)) {
                PiaScriptDetailActivity.show(activity, hiScriptAdapter.getItem(position), null, false)
            }
        }
        // A single listener serves both the "check all" text and the arrow, so either opens the
        // full Pia list.
        val onClickListener: View.OnClickListener = View.OnClickListener {
            if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                PiaScriptHomeListActivity.show(activity, null, false)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        dataBinding.tvCheckAll.setOnClickListener(onClickListener)
        dataBinding.ivHiArrow.setOnClickListener(onClickListener)
    }

    override fun initData() {
        viewModel.allList.observe(this) { bean ->
            dataBinding.evList.visibility = if (bean?.scripts.isNullOrEmpty()) View.VISIBLE else View.GONE
            scriptAdapter.setNewData(bean?.scripts)
            // Ends the pull-to-refresh even though the other two loads may still be running.
            dataBinding.srfRefresh.finishRefresh()
        }
        viewModel.omsScript.observe(this) { bean ->
            var everyDaySize = 0
            val newDataList = bean?.recentlyScriptList
            if (newDataList != null) {
                 // Padding mutates the bean's own list, so the setListAndNotify call below
                 // receives the padded version.
                 processNewScriptDataForLoopMode(newDataList)
            }
            // Size is captured before padding so the initial-scroll check uses the original count.
            everyDaySize = bean?.recommendScriptList?.size ?: 0
            val list = bean?.recommendScriptList
            if (list != null) {
                processEveryDayDataForLoopMode(list)
            }
            if (bean?.recentlyScriptList.isNullOrEmpty()) {
                dataBinding.gNew.visibility = View.GONE
            } else {
                dataBinding.gNew.visibility = View.VISIBLE
                newScriptAdapter.setListAndNotify(bean?.recentlyScriptList)
                // Starts on the first real item: index 2 for the two-item layout, index 1
                // otherwise; a single item stays at 0.
                if (originNewSize == 2) {
                    dataBinding.rvNew.scrollToPosition(2)
                } else if (originNewSize > 1) {
                    dataBinding.rvNew.scrollToPosition(1)
                }
            }
            if (bean?.recommendScriptList.isNullOrEmpty()) {
                dataBinding.gEveryDay.visibility = View.GONE
            } else {
                dataBinding.gEveryDay.visibility = View.VISIBLE
                everyDayScriptAdapter.setListAndNotify(bean?.recommendScriptList)
                // Lists shorter than 4 are not padded, so only padded ones start at index 4, the
                // first real item.
                if (everyDaySize >= everyDayLoopSize) {
                    val manager = dataBinding.rvEveryDay.layoutManager as? LinearLayoutManager
                    manager?.scrollToPositionWithOffset(everyDayLoopSize, 0)
                }
            }
            // Starts the auto-advance once the recent strip has data; it still needs the fragment
            // resumed and the host tab showing this fragment.
            startAutoPlay()
            if (bean?.piaScriptList.isNullOrEmpty()) {
                dataBinding.gHiScript.visibility = View.GONE
            } else {
                dataBinding.gHiScript.visibility = View.VISIBLE
                hiScriptAdapter.setListAndNotify(bean?.piaScriptList)
            }
        }
        viewModel.categoryList.observe(this) { bean ->
            if (bean?.list.isNullOrEmpty()) {
                dataBinding.gScriptCategory.visibility = View.GONE
            } else {
                dataBinding.gScriptCategory.visibility = View.VISIBLE
                scriptCategoryAdapter.setListAndNotify(bean?.list)
            }
        }
        // First load; later loads come from pull-to-refresh, tab reselection and filter events.
        refreshData()
    }

    /**
     * Pads the list in place for looping; lists of 0 or 1 items are left unchanged and
     * originNewSize keeps its previous value.
     */
    private fun processNewScriptDataForLoopMode(dataList: MutableList<ScriptBean>) {
        if (dataList.size > 1) {
            originNewSize = dataList.size
            // Each copy is a separate object made by a JSON round-trip, so padded entries do not
            // share references with the originals.
            val lastItem = JsonUtil.parse(JsonUtil.toJson(dataList.last()), ScriptBean::class.java) as ScriptBean
            val firstItem = JsonUtil.parse(JsonUtil.toJson(dataList.first()), ScriptBean::class.java) as ScriptBean
            val secondItem = JsonUtil.parse(JsonUtil.toJson(dataList[1]), ScriptBean::class.java) as ScriptBean

            if (originNewSize == 2) {
                // Loop data: [1, 2, 1, 2, 1, 2]
                dataList.add(0, secondItem)
                dataList.add(0, firstItem)
                dataList.add(firstItem)
                dataList.add(secondItem)
            } else {
                // Loop data: [4, 1, 2, 3, 4, 1, 2] (if original was 4)
                dataList.add(0, lastItem)
                dataList.add(firstItem)
                dataList.add(secondItem)
            }
        }
    }

    /**
     * Pads in place only when there are at least 4 items, prepending the last 4 in order and
     * appending the first 4, which adds 8 entries.
     */
    private fun processEveryDayDataForLoopMode(dataList: MutableList<ScriptBean>) {
        if (dataList.size >= everyDayLoopSize) {
            val original1 = JsonUtil.parse(JsonUtil.toJson(dataList[0]), ScriptBean::class.java) as ScriptBean
            val original2 = JsonUtil.parse(JsonUtil.toJson(dataList[1]), ScriptBean::class.java) as ScriptBean
            val original3 = JsonUtil.parse(JsonUtil.toJson(dataList[2]), ScriptBean::class.java) as ScriptBean
            val original4 = JsonUtil.parse(JsonUtil.toJson(dataList[3]), ScriptBean::class.java) as ScriptBean

            val size = dataList.size
            val reverse1 = JsonUtil.parse(JsonUtil.toJson(dataList[size - 1]), ScriptBean::class.java) as ScriptBean
            val reverse2 = JsonUtil.parse(JsonUtil.toJson(dataList[size - 2]), ScriptBean::class.java) as ScriptBean
            val reverse3 = JsonUtil.parse(JsonUtil.toJson(dataList[size - 3]), ScriptBean::class.java) as ScriptBean
            val reverse4 = JsonUtil.parse(JsonUtil.toJson(dataList[size - 4]), ScriptBean::class.java) as ScriptBean

            // Loop data: [-4, -3, -2, -1, original items..., 0, 1, 2, 3]
            dataList.add(0, reverse1)
            dataList.add(0, reverse2)
            dataList.add(0, reverse3)
            dataList.add(0, reverse4)
            dataList.add(original1)
            dataList.add(original2)
            dataList.add(original3)
            dataList.add(original4)
        }
    }

    private var isResume = false

    /**
     * Scrolls the full list to the top first so fresh results are seen from the start; an empty
     * adapter needs no scroll.
     */
    private fun refreshData() {
        if (scriptAdapter.itemCount > 0) {
            dataBinding.rvAll.scrollToPosition(0)
        }
        // Uses the view model's stored options, not filterEvent's data.
        viewModel.loadAllScriptList(viewModel.options)
        viewModel.getOmsScriptList()
        viewModel.getScriptCategoryList()
    }

    override fun onResume() {
        super.onResume()
        // Set before startAutoPlay because startAutoPlay checks this flag.
        isResume = true
        startAutoPlay()
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        stopAutoPlay()
    }

    fun startAutoPlay() {
        (activity as? MainTabActivity)?.let {
            if (isResume && it.isHomeScriptFragment) {
                // The runnable reposts itself after each advance, giving one advance every 3
                // seconds while the conditions hold.
                handler.postDelayed(autoPlayRunnable, 3000)
            }
        }
    }

    fun stopAutoPlay() {
        // Removes every pending post of this runnable, so repeated starts cannot build up more
        // than one advance after a stop.
        handler.removeCallbacks(autoPlayRunnable)
    }


    override fun onCreate(): Int {
        return R.layout.fragment_script_home_list
    }

    /**
     * Binds daily-pick cards; positions index the padded list directly, so copies render like
     * their originals.
     */
    class EveryDayScriptAdapter(val context: Context) : BaseSimpleAdapter<ScriptBean>() {
        override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
            val ivCover: ImageView = holder.getView(R.id.ivScriptCover)
            val ivScriptType: ImageView = holder.getView(R.id.ivScriptType)
            val tvScriptName: TextView = holder.getView(R.id.tvScriptName)
            val tvDesc: TextView = holder.getView(R.id.tvDesc)
            val item = list[position]
            Glide.with(context).load(item.image).placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default).into(ivCover)
            tvScriptName.text = item.name
            // Shows the player count and the duration in hours, joined by a bar.
            tvDesc.text = "${item.ppl}人 | ${item.duration}小时"

            // A server-supplied tag image takes precedence; without one, a local icon is chosen
            // from genreId.
            if (TextUtils.isEmpty(item.authorizeTagImg)) {
                ivScriptType.setImageResource(getScriptTypeResource(item.genreId))
            } else {
                Glide.with(context).load(item.authorizeTagImg).into(ivScriptType)
            }
        }

        /**
         * Passes true as the second argument to the shared icon lookup in Utils.
         */
        fun getScriptTypeResource(type: Int): Int {
            return Utils.getScriptTypeIconResource(type, true)
        }

        override fun getItemLayout(): Int {
            return R.layout.item_every_day_script
        }
    }

    /**
     * Binds only the category banner image; taps are handled by the RecyclerView click listener in
     * initScriptCategory.
     */
    class ScriptCategoryAdapter(val context: Context) :
        BaseSimpleAdapter<AuthorizeScripSettingBean>() {
        override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
            val ivCover: ImageView = holder.getView(R.id.ivCategoryCover)
            val item = getItem(position)
            Glide.with(context).load(item.banner).placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default).into(ivCover)
        }

        override fun getItemLayout(): Int {
            return R.layout.item_script_category
        }
    }

    /**
     * Binds Pia-script cards, each with a nested horizontal tag list.
     */
    class HiScriptAdapter(val context: Context) : BaseSimpleAdapter<PiaScriptBean>() {
        override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
            val ivCover: ImageView = holder.getView(R.id.ivScriptCover)
            val tvScriptName: TextView = holder.getView(R.id.tvScriptName)
            val tvDesc: TextView = holder.getView(R.id.tvDesc)
            val rvTag: RecyclerView = holder.getView(R.id.rvTag)
            val tvTag: TextView = holder.getView(R.id.tvTag)

            val item = list[position]
            Glide.with(context).load(item.image).placeholder(R.mipmap.cover_default)
                .error(R.mipmap.cover_default).into(ivCover)
            tvTag.text = item.tag
            tvScriptName.text = item.name
            tvDesc.text = "作者：" + item.author
            // A new layout manager and TagAdapter are created on every bind, so a recycled view
            // never keeps the previous item's tags.
            rvTag.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val tagAdapter = TagAdapter().apply {
                setBackgroundRid(R.drawable.bg_f5f6f7_30)
                setTextColor(Color.parseColor("#B3000000"))
            }
            rvTag.adapter = tagAdapter
            tagAdapter.setList(item.tags)
        }

        override fun getItemLayout(): Int {
            return R.layout.item_home_hi_script
        }

    }
}
