/*
 * Shows one vote group's banner, end-time countdown and ranking tabs, with a right-side drawer
 * listing running and finished groups to switch between. The shared VoteViewModel feeds two
 * LiveData streams: voteGroupList fills the drawer adapter, and voteHome reaches setUI through the
 * base class observer. Picking a drawer entry, a VoteEvent or a BuyDecorateEvent each leads to
 * loadVoteBean. The isInit flag decides whether the next setUI rebuilds the tabs or only hands the
 * new groupInfo to the existing fragments.
 */
package com.torrino.halo.ui.activity

import android.graphics.Color
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.NoVoteGroupBean
import com.torrino.halo.bean.VoteGroupBean
import com.torrino.halo.bean.VoteHomeBean
import com.torrino.halo.core.event.BuyDecorateEvent
import com.torrino.halo.core.event.VoteEvent
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ActivityVoteBinding
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.VoteGroupListAdapter
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.StatusBarUtils
import com.torrino.halo.viewmodel.VoteViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class VoteActivity : VoteBaseActivity<ActivityVoteBinding>() {

    /**
     * Created on first use; holds the mixed list of header strings, groups and placeholders built
     * in initData.
     */
    private val groupListAdapter by lazy { VoteGroupListAdapter(this) }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVoteEvent(event: VoteEvent) {
        // Stored before the reload so that initTab, triggered by the isInit set in
        // refreshData(groupId), can open the tab whose rank id matches and then clear it.
        rankId = event.rankId
        refreshData(event.groupId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBuyDecorateEvent(event: BuyDecorateEvent) {
        // Reloads the current group without touching isInit, so existing tabs stay and only their
        // groupInfo is refreshed.
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.fullScreenWithNavBar(this, Color.WHITE, false)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        dataBinding.apply {
            ivRightMenu.setOnClickListener {
                dl.openDrawer(Gravity.END)
            }
            ivBack.setOnClickListener {
                onBackPressed()
            }
            rvList.layoutManager = LinearLayoutManager(this@VoteActivity)
            rvList.adapter = groupListAdapter
            groupListAdapter
                .setItemClickListener(object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any> {
                    override fun onItemClick(position: Int, data: Any?) {
                        // Returns early when the interceptor rejects a repeated click keyed by
                        // this position; header strings and NoVoteGroupBean placeholders fail the
                        // type check below and are ignored.
                        if (!FastClickInterceptor.getInstance().isCanClicked(position.toLong())) return
                        if (data is VoteGroupBean) {
                            isInit = true
                            closeRightMenu()
                            refreshData(data.id)
                        }
                    }

                })
            tvMyVote.setOnClickListener {
                launch(MyVoteHistoryActivity::class.java)
            }
            tvMall.setOnClickListener {
                launch(MallActivity::class.java)
            }
            ivRank.setOnClickListener {
                val viewPagerPosition = viewPager.currentItem
                // Guards against an empty list, as when initTab has not built pages or got
                // mismatched titles and ids.
                if (fragments.size > 0 && viewPagerPosition < fragments.size) {
                    fragments[viewPagerPosition].groupInfo?.let { bean ->
                        VoteRankActivity.showVoteRank(this@VoteActivity, bean.id)
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.voteGroupList.observe(this, Observer { item ->
            val list = ArrayList<Any>()
            // Builds the drawer rows in order: a header string, then list1's groups or a
            // placeholder when list1 is null or empty, then a second header and list2 treated the
            // same way.
            list.add("进行中")
            if (item.list1.isNullOrEmpty()) {
                list.add(NoVoteGroupBean().apply { desc = "当前没有投票进行中哦" })
            } else {
                list.addAll(item.list1)
            }
            list.add("已结束")
            if (item.list2.isNullOrEmpty()) {
                list.add(NoVoteGroupBean().apply { desc = "当前没有投票公示中哦" })
            } else {
                list.addAll(item.list2)
            }
            groupListAdapter.setData(list)
        })
        viewModel.loadVoteGroupList()
    }

    override fun setUI(bean: VoteHomeBean) {
        Glide.with(this)
            .load(bean.groupInfo.icon)
            .into(dataBinding.ivPropIcon)
        Glide.with(this)
            .load(bean.groupInfo.banner)
            .into(dataBinding.ivBanner)
        dataBinding.apply {
            tvPropName.text = bean.groupInfo.name

            // Seconds left until endTime, with the current time converted from milliseconds.
            // Integer division truncates toward zero: 100000 s gives 1 day, and 3600 s gives 0
            // days and takes the second branch. -3600 s also gives 0 days but falls to the ended
            // branch.
            val diffSeconds = bean.groupInfo.endTime - (Date().time / 1000)
            val diffDay = diffSeconds / 60 / 60 / 24
            if (diffDay > 0) {
                tvEndTime.text = SpannableStringUtils.registerSpannableString(
                    diffDay.toString(),
                    "天后结束",
                    R.color.theme,
                    R.color.black,
                    1f,
                    1f
                )
            } else if (diffDay == 0L && diffSeconds > 0) {
                tvEndTime.text = "即将结束"
            } else {
                tvEndTime.text = "已结束"
            }

            tvTitle.text = bean.groupInfo.title
            // True after a group switch or on first load, so the tabs are rebuilt; otherwise the
            // same fragments are kept and given the fresh groupInfo.
            if (isInit) {
                initTab(
                    bean.groupInfo.rankTitles,
                    bean.groupInfo.rankIds,
                    dataBinding.tabLayout,
                    dataBinding.viewPager
                )
            } else {
                if (fragments.isNotEmpty()) {
                    for (fragment in fragments) {
                        fragment.groupInfo = bean.groupInfo
                    }
                }
            }
        }
    }

    override fun initViewModel(): VoteViewModel {
        return ViewModelProvider(this).get(VoteViewModel::class.java)
    }

    private fun closeRightMenu() {
        dataBinding.dl.closeDrawer(Gravity.END)
    }

    override fun onBackPressed() {
        // An open drawer consumes the back press.
        if (dataBinding.dl.isDrawerOpen(Gravity.END)) {
            closeRightMenu()
        } else {
            super.onBackPressed()
        }
    }

    fun refreshData() {
        // Falls back to id 0 while no home data has been loaded.
        viewModel.loadVoteBean(viewModel.voteHome.value?.groupInfo?.id ?: 0)
    }

    fun refreshData(groupId: Int) {
        closeRightMenu()
        dataBinding.appbar.setExpanded(true)
        // Forces the coming setUI to rebuild the ranking tabs for the new group.
        isInit = true
        viewModel.loadVoteBean(groupId)
    }

    override fun needFitSystemWindows(): Boolean {
        return true
    }

    override fun onCreate() = R.layout.activity_vote
}
