/*
 * Drives the home tab: a horizontal strip of scripts with their open rooms, a grid of entry
 * shortcuts, an ad banner and an embedded GroupFragment, all fed from HomePageViewModel. initView
 * wires the views and registers with EventBus. initData observes the view model and starts the
 * first load through refreshData, and onDestroyView unregisters. Script pages arrive through
 * liveData. On the last page the list may be wrapped for endless scrolling (loop mode), and
 * ScriptScrollListener reads that shared isLoopMode flag to jump between copies and real items.
 * Pull-to-refresh and the home-tab TabEvent both reset paging to page one and reload scripts, soup
 * rooms, ads and the group content.
 */
package com.torrino.halo.ui.fragment.home

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.BannerBean
import com.torrino.halo.bean.DmBean
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.bean.soup.SoupHomeList
import com.torrino.halo.common.AppComponent
import com.torrino.halo.core.event.TabEvent
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.router.HaloRouter
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.FragmentHomePageBinding
import com.torrino.halo.enums.HomeTopEntranceType
import com.torrino.halo.ui.activity.HaloApplication
import com.torrino.halo.ui.activity.Interact.InteractionFragment
import com.torrino.halo.ui.activity.WebActivity
import com.torrino.halo.ui.activity.account.UserRealDialogActivity
import com.torrino.halo.ui.activity.club.ClubRecommendActivity
import com.torrino.halo.ui.activity.club.startClubHome
import com.torrino.halo.ui.activity.nodm.activity.NoDmHomeActivity
import com.torrino.halo.ui.activity.ob.ObHelper
import com.torrino.halo.ui.activity.ob.ObHomeActivity
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.activity.search.FactorSearchActivity
import com.torrino.halo.ui.activity.soup.SoupEntrance
import com.torrino.halo.ui.activity.startAuthorizeScriptActivity
import com.torrino.halo.ui.adapter.HomeScriptRoomAdapter
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter
import com.torrino.halo.ui.adapter.base.CommonViewHolder
import com.torrino.halo.ui.fragment.GroupFragment
import com.torrino.halo.ui.fragment.HomeFragment
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.HomeScriptPagerSnapHelper
import com.torrino.halo.utils.JsonUtil
import com.torrino.halo.viewmodel.HomePageViewModel
import com.halo.basic.base.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xhb.androidx.XBanner
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomePageFragment : BaseFragment<HomePageViewModel, FragmentHomePageBinding>() {
    lateinit var groupFragment: GroupFragment

    /**
     * True while the script list carries the copies added by processDataForLoopMode.
     * ScriptScrollListener reads it to decide between wrapping around and loading the next page.
     */
    internal var isLoopMode = false
    /**
     * Set by refreshData so the next script page fills the room list below the strip; cleared once
     * that is done.
     */
    private var isInit = true

    /**
     * The adapters are lazy, so the context is taken on first access, which happens in initView.
     */
    val scriptRoomAdapter by lazy { HomeScriptRoomAdapter(context) }
    val scriptAdapter by lazy { RoomAdapter(context) }
    val entranceAdapter by lazy { TopEntranceAdapter() }

    /**
     * Four default entries. TopEntranceAdapter.setDataList only builds an expandable open and
     * closed pair for more than four, so this list alone shows with no expand state.
     */
    val topDefaultEntranceList = arrayListOf(
        TopEntranceBean(
            HomeTopEntranceType.SPACE,
            R.mipmap.home_soup_single,
            "专人极速组局",
            ""
        ),
        TopEntranceBean(
            HomeTopEntranceType.VOICE_ROOM,
            R.mipmap.home_live,
            "直播狂欢派对",
            "遇见最懂你的主播"
        ),
        TopEntranceBean(
            HomeTopEntranceType.SCRIPT_NO_DM,
            R.mipmap.home_nodm,
            "情感剧场",
            "双人成行 极速体验"
        ),
        TopEntranceBean(
            HomeTopEntranceType.HALO_CLUB,
            R.mipmap.icon_halo_club,
            "HALO Club",
            "组团建设 一起成长"
        ),
    )

    /**
     * Re-selecting the home tab scrolls back to the top and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimpleEvent(event: TabEvent) {
        // Reacts only while this fragment is visible and the event names tab 0 of the home tab;
        // autoRefresh then animates the refresh header, which runs onRefresh.
        if (!isHidden && event.isHomeTab && event.tabIndex == 0) {
            dataBinding.appBarLayout.setExpanded(true)
            dataBinding.srfRefresh.let { it.autoRefresh(0, 0, 0.5f, false) }
        }
    }

    /**
     * The checks run in order: a required real-name popup comes first, then the child-account
     * dialog, and only then the game is joined.
     */
    private fun joinSoupGame(soupHome: SoupHomeList.SoupHome) {
        if (UserCenter.getInstance().isNeedShowUserRealAuthPopup) {
            UserRealDialogActivity.show(activity)
            return
        } else if (UserCenter.getInstance().isChildAuthUser) {
            AppComponent.showAuthUserGameDialog(activity)
            return
        }

        // A pending game payment order on the parent HomeFragment blocks joining silently; any
        // other parent, or none, lets the join through.
        val parent = parentFragment
        if (parent != null) {
            if (parent is HomeFragment) {
                if (parent.isHasGamePaymentOrder) {
                    return
                }
            }
        }

        SoupEntrance.join(activity, soupHome.roomId)
    }

    /**
     * Pairs with the register call in initView so the bus holds no reference to a destroyed view.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun initViewModel(): HomePageViewModel {
        return ViewModelProvider(this)[HomePageViewModel::class.java]
    }

    /**
     * Ends the refresh animation so a failed load does not leave the spinner running. obj is cast
     * to Throwable?, so it must be a Throwable or null.
     */
    override fun showError(obj: Any?) {
        dataBinding.srfRefresh.finishRefresh()
        NetworkErrorReceiver.showError(activity, obj as Throwable?)
    }

    /**
     * EventBus registration comes first so tab events are received as soon as the views exist.
     * initGroupView must run before the refresh listener can fire, because that listener uses the
     * lateinit groupFragment.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        initScriptView()
        initScriptRoomView()
        initGroupView()
        dataBinding.let { binding ->
            binding.srfRefresh.setEnableLoadMore(false) //禁用加载更多功能
            // Load-more is disabled here. Script paging is driven instead by ScriptScrollListener
            // when the horizontal strip reaches its end.
            binding.srfRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    dataBinding.srfRefresh.let { it.autoRefresh(0, 0, 0.5f, false) }
                    refreshData()
                    groupFragment.refreshData()

                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {}
            })
            binding.tvSearch.setOnClickListener {
                FactorSearchActivity.showFactorSearch(activity)
            }
        }

        initTopEntrance()
        setupBanners()
    }

    private fun initTopEntrance() {
        dataBinding.rvTopEntrance.apply {
            // A two-column vertical staggered grid. Moving items between spans lets rows
            // re-balance when the list changes between its closed and open forms.
            this.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
            }
        }
        dataBinding.rvTopEntrance.adapter = entranceAdapter
        // Each entry type maps to its own destination. HALO_CLUB only asks the view model for the
        // user's club, and the userClubLiveData observer in initData does the navigation.
        entranceAdapter.setItemClickListener { _, position ->
            entranceAdapter.getItem(position)?.let {
                when (it.type) {
                    HomeTopEntranceType.SPACE,
                    HomeTopEntranceType.BROADCAST -> goSoup(it.type)
                    HomeTopEntranceType.OB -> launch(ObHomeActivity::class.java)
                    // Passes whatever setting value is loaded at click time, which may still be
                    // null.
                    HomeTopEntranceType.AUTHORIZE_SCRIPT -> startAuthorizeScriptActivity(context, viewModel.authorizeScripSetting.value)
                    HomeTopEntranceType.VOICE_ROOM -> {
                        InteractionFragment.buildInteractionTabChangeEvent(1)
                    }
                    HomeTopEntranceType.HALO_CLUB -> {
                        viewModel.getUserClubInfo()
                    }
                    HomeTopEntranceType.SCRIPT_NO_DM -> {
                        launch(NoDmHomeActivity::class.java)
                    }
                    else -> {}
                }
            }
        }

        // Shows the defaults at once, before the authorize-script setting arrives and the list is
        // set again.
        entranceAdapter.setDataList(topDefaultEntranceList)
        entranceAdapter.notifyData()
    }

    private fun doExpandAnim() {
        val height = dataBinding.rvTopEntrance.findViewHolderForLayoutPosition(1)?.itemView?.height ?: 0
        if (entranceAdapter.expandStatus == entranceAdapter.statusOpen) {
            val currentHeight = dataBinding.rvTopEntrance.height
            val animator = ValueAnimator.ofInt(currentHeight, currentHeight - height);
            val layoutParams = dataBinding.rvTopEntrance.layoutParams
            animator.addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                dataBinding.rvTopEntrance.layoutParams = layoutParams
            }
            animator.setDuration(200L).start()
        } else if (entranceAdapter.expandStatus == entranceAdapter.statusClose) {
            val currentHeight = dataBinding.rvTopEntrance.height
            val animator = ValueAnimator.ofInt(currentHeight, currentHeight + height);
            val layoutParams = dataBinding.rvTopEntrance.layoutParams
            animator.addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                dataBinding.rvTopEntrance.layoutParams = layoutParams
            }
            animator.setDuration(200L).start()
        }
    }

    /**
     * Maps SPACE to soup type 1 and BROADCAST to type 2, and matches that against the loaded soup
     * room list.
     */
    private fun goSoup(type: HomeTopEntranceType) {
        viewModel.soupHomeList.value?.roomList?.let { rooms ->
            val targetType = when(type) {
                HomeTopEntranceType.SPACE -> 1
                HomeTopEntranceType.BROADCAST -> 2
                else -> -1
            }
            if (targetType != -1) {
                // Calls joinSoupGame for the first matching room only. Nothing happens
                // if the room list has not loaded.
                rooms.firstOrNull { targetType == it.soupType }?.let {
                    joinSoupGame(it)
                }
            }
        }
    }


    /**
     * The fragment is added, not replaced, into flContainer. commitAllowingStateLoss lets the
     * transaction go through even after state has been saved.
     */
    private fun initGroupView() {
        groupFragment = GroupFragment.newInstance()
        childFragmentManager.beginTransaction().add(R.id.flContainer, groupFragment).commitAllowingStateLoss()
    }

    /**
     * A horizontal script strip that snaps item by item. The scroll listener turns the item it
     * rests on into the selection, and a tap opens that script's detail screen.
     */
    private fun initScriptView() {
        dataBinding.xbScript.let { ybScript ->
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            ybScript.layoutManager = linearLayoutManager
            ybScript.adapter = scriptAdapter
            HomeScriptPagerSnapHelper().attachToRecyclerView(ybScript)
            ybScript.addOnScrollListener(ScriptScrollListener(linearLayoutManager, this))
            ybScript.setCheckLast(false)
            ybScript.setViewClickListener(false) { _, position: Int ->
                val currentItem = scriptAdapter.getItem(position)
                // getItem can return null for a position outside the list, in which case a null
                // scriptId is passed on.
                ScriptDetailActivity.show(context, currentItem?.scriptId)
            }
        }
    }

    private fun initScriptRoomView() {
        dataBinding.let { binding ->
            binding.rvScriptRoom.adapter = scriptRoomAdapter
            binding.rvScriptRoom.layoutManager = LinearLayoutManager(binding.rvScriptRoom.context, RecyclerView.HORIZONTAL, false)
            // Taps inside a room card are routed by the child view's id: the avatar opens the
            // host's profile and the card body joins the room.
            binding.rvScriptRoom.setViewClickListener(true) { itemView: View?, position: Int ->

                if (itemView == null || position >= scriptRoomAdapter.itemCount) return@setViewClickListener

                // 快速点击过滤器,过滤近期重复点击 防止导致的多次跳转
                if (FastClickInterceptor.getInstance().isTooFast(itemView.id)) {
                    return@setViewClickListener
                }

                (scriptRoomAdapter.getItemAt(position) as? DmBean)?.let {
                    when(itemView.id) {
                        R.id.ivAvatar -> SessionHelper.showUserDetail(binding.rvScriptRoom.context, it.userInfo.userId)
                        R.id.root_view -> joinGame(it)
                    }
                }
            }
        }
    }

    /**
     * Each script page is merged into scriptAdapter. On the last page the list may be wrapped for
     * looping, and the selection is set so the strip starts on the first real script.
     */
    override fun initData() {
        viewModel.liveData.observe(this) { bean ->
            val pageIndex = viewModel.pageIndex
            val list = bean.scripts
            // Taken before processDataForLoopMode inserts a copy at index 0, so it is the first
            // script of the page as loaded.
            val selected: ScriptBean
            if (list != null && list.isNotEmpty()) {
                selected = list[0]
                // Later pages are appended. If this page turns on loop mode, the copy inserted at
                // index 0 shifts every item by one, so the selection moves up by one to stay on
                // the same script.
                if (pageIndex > 1) {
                    val adapterList = scriptAdapter.list
                    adapterList.addAll(list)
                    processDataForLoopMode(adapterList)
                    scriptAdapter.setList(adapterList)
                    if (isLoopMode) {
                        scriptAdapter.selectedPosition = scriptAdapter.selectedPosition + 1
                    }
                } else {
                    // Reset so processDataForLoopMode, which refuses to wrap a list already in
                    // loop mode, can evaluate the new first page.
                    isLoopMode = false
                    processDataForLoopMode(list)
                    scriptAdapter.setList(list)
                    // In loop mode, index 0 holds the copy of the last script, so index 1 is the
                    // first real one.
                    scriptAdapter.selectedPosition = if (isLoopMode) 1 else 0
                }

                if (isInit && list != null && list.isNotEmpty()) {
                    isInit = false
                    setScriptRoomInfo(selected)
                }
            } else {
                val adapterList = scriptAdapter.list
                processDataForLoopMode(adapterList)
                scriptAdapter.setList(adapterList)
            }
            scriptAdapter.notifyDataSetChanged()
            if (isLoopMode) {
                // Moves the strip forward by (15 + 180 + 15) dp converted to pixels after the copy
                // was added at the front.
                dataBinding.xbScript.scrollBy(AppUtils.dp2px((15 + 180 + 15).toFloat()), 0)
            }

            dataBinding.srfRefresh.finishRefresh()
        }

        // Whichever branch runs, the adapter list is replaced and the grid rebuilt through
        // notifyData.
        viewModel.authorizeScripSetting.observe(this) { bean ->
            if (bean != null && bean.isOpen == 1) {
                val list = ArrayList<TopEntranceBean>().apply {
                    addAll(topDefaultEntranceList)
                }
                entranceAdapter.setDataList(list)
            } else {
                entranceAdapter.setDataList(topDefaultEntranceList)
            }
            entranceAdapter.notifyData()
            updateExpandImg()
        }

        // A positive clubId means the user already has a club and its home opens; otherwise the
        // recommendation screen opens.
        viewModel.userClubLiveData.observe(this) { bean ->
            if (bean.clubId > 0) {
                startClubHome(context, bean.clubId)
            } else {
                launch(ClubRecommendActivity::class.java)
            }
        }

        viewModel.ads.observe(this) { banners ->
            updateBanners(banners)
        }
        refreshData()
    }

    /**
     * The banner is prepared once, and updateBanners only supplies data. Images and links are
     * handled per item through the callbacks set here.
     */
    private fun setupBanners() {
        dataBinding.topBanner.visibility = View.VISIBLE
        dataBinding.topBanner.let { banner ->
            val context = HaloApplication.getInstance()

            // Clips the banner to the outline from BannerOutlineProvider, built from 10 dp in
            // pixels.
            banner.outlineProvider = BannerOutlineProvider(DisplayUtils.dp2px(context, 10f))
            banner.clipToOutline = true
            banner.loadImage { banner: XBanner?, model: Any?, view: View?, position: Int ->
                if (model is BannerBean && view is ImageView) {
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Glide 加载图片
                    Glide.with(context).load(model.getImage())
                        .placeholder(R.mipmap.banner_default)
                        .error(R.mipmap.banner_default)
                        .transform(CenterCrop())
                        .into(view)
                }
            }
            banner.setOnItemClickListener { _, model, _, _ ->
                if (model is BannerBean) {
                    val link: CharSequence? = model.getLink()
                    // Any link starting with "http", https included, opens in the in-app web page.
                    // Other non-blank links go to HaloRouter, and blank links do nothing.
                    if (StringUtils.startsWith(link, "http")) {
                        WebActivity.showH5(context, model.getLink(), "")
                    } else if (StringUtils.isNotBlank(link)) {
                        val url = if (StringUtils.startsWith(model.getLink(), "halo://")) StringUtils.substring(model.getLink(), 6) else model.getLink()
                        HaloRouter.jump(
                            activity,
                            url,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * A null or empty list hides the banner rather than leaving stale slides.
     */
    private fun updateBanners(banners: List<BannerBean>?) {
        if (banners.isNullOrEmpty()) {
            dataBinding.topBanner.visibility = View.GONE
        } else {
            dataBinding.topBanner.visibility = View.VISIBLE
            dataBinding.topBanner.let { banner ->
                banner.setBannerData(banners)
            }
        }
    }

    /*
        当 isLastPage == 1 且剧本数量 > 1 时进入循环模式：把最后一个剧本复制到开头，把前两个剧本复制到末尾
     */
    private fun processDataForLoopMode(list: MutableList<ScriptBean>?) {
        // Wraps only when the view model says this is the last page, the list has at least two
        // scripts and it is not already wrapped. For example, [A, B, C] becomes [C', A, B, C, A',
        // B'], size 6.
        if (viewModel.liveData.value?.isLastPage ?: -1 == 1 && list?.size ?: 0 > 1 && !isLoopMode) {
            // Each copy is a new object made by writing the script to JSON and parsing it back, so
            // the copies and the originals are separate instances.
            val lastScriptBean = JsonUtil.parse<ScriptBean>(JsonUtil.toJson(list?.last()), ScriptBean::class.java)
            val firstScriptBean = JsonUtil.parse<ScriptBean>(JsonUtil.toJson(list?.first()), ScriptBean::class.java)
            val secondScriptBean = JsonUtil.parse<ScriptBean>(JsonUtil.toJson(list?.get(1)), ScriptBean::class.java)
            list?.let {
                it.add(0, lastScriptBean)
                it.add(firstScriptBean)
                it.add(secondScriptBean)
            }
            isLoopMode = true
        } else {
            // Any list that is not wrapped here, including one already wrapped, leaves the flag
            // false.
            isLoopMode = false
        }
    }

    /**
     * Called for the first page after a refresh and whenever the strip settles on a different
     * script. The room list is scrolled back to the start before its data is replaced.
     */
    fun setScriptRoomInfo(scriptBean: ScriptBean) {
        dataBinding.rvScriptRoom.scrollToPosition(0)
        dataBinding.tvScriptName.text = scriptBean.getName()
        dataBinding.tvScriptDesc.text = "${scriptBean.getPpl()}人 | ${scriptBean.getDuration()}"
        scriptRoomAdapter.setData(scriptBean.getDmInfo())
    }

    /**
     * Restarts paging at page one and sets isInit so the first page refills the room list. The top
     * grid goes back to WRAP_CONTENT, dropping any fixed height set on it. Then scripts, soup
     * rooms and ads are requested together.
     */
    private fun refreshData() {
        isInit = true
        viewModel.pageIndex = 1
        dataBinding.xbScript.scrollToPosition(0)
        dataBinding.rvScriptRoom.scrollToPosition(0)
        dataBinding.rvTopEntrance.layoutParams.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dataBinding.rvTopEntrance.layoutParams = it
        }
        viewModel.loadListData()
        viewModel.newSoupGetRoomList()
        viewModel.getHomeAds()
    }

    /**
     * The app bar is collapsed before GroupFragment switches view, so the group content fills the
     * screen; groupFragment must already be created.
     */
    fun showGroupWaitingPage() {
        dataBinding.appBarLayout.setExpanded(false)
        groupFragment.showWaitingRoom()
    }

    fun showGroupAppointmentPage() {
        dataBinding.appBarLayout.setExpanded(false)
        groupFragment.showAppointment()
    }


    /**
     * Does nothing without an attached activity, a room, or a non-blank channelId.
     */
    private fun joinGame(dm: DmBean?) {
        val activity = activity ?: return
        if (dm != null) {
            dm.room?.let {
                if (StringUtils.isNotBlank(it.channelId)) {
                    ObHelper.joinObRoom(activity, it.channelId, it.isPlayed, it.isCanOb)
                }
            }
        }
    }

    private fun updateExpandImg() {}

    override fun onCreate(): Int {
        return R.layout.fragment_home_page
    }

    /**
     * Keeps two lists: openList with every entry and closeList with at most the first four.
     * expandStatus picks which one is shown.
     */
    class TopEntranceAdapter : BaseSimpleAdapter<TopEntranceBean>() {
        private var openList: List<TopEntranceBean>? = null
        private var closeList: List<TopEntranceBean>? = null
        var selectedPosition = 0

        /**
         * statusNone marks a list of four or fewer, which cannot be expanded; statusOpen and
         * statusClose pick between the full list and the first four.
         */
        var statusNone = 0
            private set
        val statusOpen = 1
        val statusClose = 2
        var expandStatus = statusNone

        /**
         * Flips between open and closed and rebuilds the list; a list that cannot be expanded is
         * left as it is.
         */
        fun toggleExpand() {
            if (expandStatus == statusNone) {
                return
            }
            expandStatus = if (expandStatus == statusOpen) {
                statusClose
            } else {
                statusOpen
            }

            notifyData()
        }

        /**
         * Any status other than open, including none, shows closeList, which is the whole list
         * when there are four entries or fewer.
         */
        fun notifyData() {
            val list = if (expandStatus == statusOpen) openList else closeList
            setList(list)
            notifyDataSetChanged()
        }

        override fun getItemLayout(): Int {
            return R.layout.view_home_top_entrance
        }

        /**
         * Only stores the lists and the status; notifyData must follow for the grid to change.
         */
        fun setDataList(list: List<TopEntranceBean>) {
            // With six entries, openList holds all six, closeList holds indices 0 to 3, and the
            // status becomes closed.
            if (list.size > 4) {
                openList = list

                // 收起状态只显示前四个入口
                closeList = ArrayList<TopEntranceBean>().also {
                    var i = 0
                    while (i <= 3) {
                        it.add(list[i++])
                    }
                }
                expandStatus = statusClose
            } else {
                closeList = list
                expandStatus = statusNone
            }
        }
        /**
         * Each bind clones the card's constraints and sets vGuide's height ratio from its width to
         * 177:75.1 before applying them again.
         */
        override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
            holder.getView<ConstraintLayout>(R.id.clRoot).also {
                val constraint = ConstraintSet().apply {
                    clone(it)
                    setDimensionRatio(R.id.vGuide, "h,177:75.1")
                }
                constraint.applyTo(it)
            }
            holder.getView<ImageView>(R.id.ivBg).apply {
                setImageResource(list[position].icon)
            }

            holder.getView<TextView>(R.id.tvName).apply {
                text = list[position].name
            }
            holder.getView<TextView>(R.id.tvDesc).apply {
                text = list[position].desc
            }
        }
    }

    /**
     * Binds script covers. Only the item at selectedPosition shows the selection overlay, so the
     * scroll listener has to rebind after changing it.
     */
    class RoomAdapter(val context: Context) : BaseSimpleAdapter<ScriptBean>() {
        var selectedPosition: Int = 0

        override fun getItemLayout(): Int {
            return R.layout.view_home_script_img
        }

        override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
            holder.getView<ImageView>(R.id.ivCover).also { ivCover ->
                holder.getView<View>(R.id.vSelected).also { vSelected ->
                    holder.getView<View>(R.id.ivVoiceChangeFlag).also { ivVoiceChangeFlag ->
                        val img: String? = this.mList[position].image
                        val isVoiceChange: Boolean = this.mList[position].isVoiceChangeScript
                        // Items with no image show a waiting placeholder with no selection, no
                        // voice-change flag and no click handler.
                        if (TextUtils.isEmpty(img)) {
                            ivCover.setImageResource(R.mipmap.icon_waiting_script)
                            vSelected.visibility = View.GONE
                            ivVoiceChangeFlag.visibility = View.GONE
                            ivCover.setOnClickListener(null)
                        } else {
                            Glide.with(this.context).load(img)
                                .placeholder(R.mipmap.cover_default)
                                .error(R.mipmap.cover_default)
                                .into(ivCover)

                            if ((this.selectedPosition == position)) {
                                vSelected.visibility = View.VISIBLE
                            } else {
                                vSelected.visibility = View.GONE
                            }

                            ivVoiceChangeFlag.visibility = if (isVoiceChange) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Selects the script the strip comes to rest on and shows its rooms. In loop mode the copies
     * at both ends jump to the real scripts they repeat; otherwise reaching the end loads the next
     * page.
     */
    class ScriptScrollListener(
        private val manager: LinearLayoutManager,
        private val fragment: HomePageFragment
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val adapter = fragment.scriptAdapter
            // The first visible item is treated as the one the strip rests on, because the snap
            // lines items up with the start.
            var position = manager.findFirstVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION) return
            val count = adapter.itemCount
            // With the list [C', A, B, C, A', B'] (count 6), resting on 0 moves to 3, the real C.
            // Resting on 4 moves to 1, the real A.
            if (fragment.isLoopMode && count > 2) {
                // Each jump lines the script up with the start, as the snap does (scrollToPosition
                // would line a script further on up with the end).
                if (position == 0) {
                    position = count - 3
                    manager.scrollToPositionWithOffset(position, 0)
                } else if (position == count - 2) {
                    position = 1
                    manager.scrollToPositionWithOffset(position, 0)
                }
            } else if (manager.findLastVisibleItemPosition() >= count - 1 && !fragment.viewModel.isLastPage && !fragment.viewModel.isListLoading) {
                fragment.viewModel.loadMore()
            }
            // The adapter is rebound and the room list refilled only when the resting item
            // changes; a jump lands on the real script the copy repeats.
            if (position != adapter.selectedPosition) {
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                adapter.getItem(position)?.let { fragment.setScriptRoomInfo(it) }
            }
        }
    }

    /**
     * icon is a drawable resource id shown as the card background, and type selects the click
     * action in initTopEntrance.
     */
    data class TopEntranceBean(
        val type: HomeTopEntranceType,
        val icon: Int,
        val name: String,
        val desc: String
    )
}
