/*
 * Shows a club's home screen: it reads the club id from the launching intent, asks the view model
 * for the club detail, and rebuilds every section of the screen each time that detail arrives.
 * Most sections decide their visibility and click behaviour from the detail's applyStatus, through
 * helper predicates. Other view model results drive popups: donation data opens a donate popup,
 * building config opens or refreshes the single popup held in buildingPop, a successful upgrade
 * closes it, and a successful activation requests the fortune-cat config again. The activity
 * registers on EventBus in initView, so detail-change events either reload the data or close the
 * screen.
 */
package com.torrino.halo.ui.activity.club

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ClubBuildingBean
import com.torrino.halo.bean.ClubBuildingConfigBean
import com.torrino.halo.bean.ClubDetailBean
import com.torrino.halo.bean.ClubInviteBean
import com.torrino.halo.bean.ClubUserBean
import com.torrino.halo.core.event.ClubDetailChangeEvent
import com.torrino.halo.core.event.ClubQuitEvent
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.router.HaloRouter
import com.torrino.halo.databinding.ActivityClubHomeBinding
import com.torrino.halo.enums.ClubBuildingType
import com.torrino.halo.ui.activity.ChargeActivity
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.activity.message.FollowerFanActivity
import com.torrino.halo.ui.adapter.home.TagAdapter
import com.torrino.halo.ui.adapter.message.MessageFollowerAdapter
import com.torrino.halo.ui.fragment.message.OngoingUtil
import com.torrino.halo.ui.view.popup.ClubBuildingPop
import com.torrino.halo.ui.view.popup.ClubDonatePop
import com.torrino.halo.ui.view.popup.ClubOperatePop
import com.torrino.halo.ui.view.popup.ClubPreservePop
import com.torrino.halo.ui.view.popup.SearchClubPop
import com.torrino.halo.ui.view.progress.ProgressBarConfig
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.DateUtil
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.utils.getClubTagList
import com.torrino.halo.viewmodel.ClubHomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 社团首页
 */
class ClubHomeActivity : GZBaseActivity<ClubHomeViewModel, ActivityClubHomeBinding>() {

    /**
     * 社团建筑弹窗
     */
    var buildingPop : ClubBuildingPop? = null

    /**
     * 社团id
     */
    val clubId by lazy { intent.getLongExtra("clubId", 0L) }


    /**
     * Runs on the main thread. A close event finishes the screen; any other change fetches the
     * detail again, which reruns every section setup through the homeData observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailChange(event: ClubDetailChangeEvent) {
        if (event.isClose) {
            finish()
        } else {
            viewModel.getClubInfo(clubId)
        }
    }

    override fun initView() {
        // Registration is needed before any ClubDetailChangeEvent can reach onDetailChange.
        EventBus.getDefault().register(this)
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The more button starts visible; initTopRightMenu hides it again when the status offers
        // no menu.
        dataBinding.top.ivRight.visibility = View.VISIBLE
        dataBinding.top.ivRight.setImageResource(R.mipmap.btn_more)
    }

    override fun initData() {
        // Every emission reruns all section initializers, so they replace adapters and click
        // listeners instead of adding to them, and those listeners capture this emission's bean.
        viewModel.homeData.observe(this) {
            // 顶部基本信息
            initTopInfo(it)
            // 进行中
            initOngoing(it)
            // 待完成任务
            initClubTask(it)
            // 社团钱袋
            initClubMoney(it)
            // 建筑
            initClubBuilding(it)
            // 社团成员
            initClubMember(it)
            // 底部按钮
            initBottomBtn(it)
            // 右上角菜单
            initTopRightMenu(it)
        }
        viewModel.donateData.observe(this) {
            // The listener is attached before the popup is shown, so actions in the donate popup
            // can call back into this activity.
            it.setListener(DonateListener(this@ClubHomeActivity))
            ClubDonatePop(this@ClubHomeActivity).show(it)
        }
        viewModel.buildingData.observe(this) {
            showBuildingPop(it)
        }
        viewModel.quitData.observe(this) {
            // The quit event is posted before finishing, so other subscribers learn of the quit
            // even though this screen closes.
            EventBus.getDefault().post(ClubQuitEvent())
            finish()
        }
        viewModel.upgradeData.observe(this) {
            // Closing the popup also clears buildingPop, so the next config result builds a new
            // popup instead of updating a closed one.
            dismissBuildingPop()
            ToastUtil.showToast("升级成功")
        }
        viewModel.activeData.observe(this) {
            ToastUtil.showToast("激活成功")
            // Requests the fortune-cat config again with the emitted value; the result returns
            // through buildingData, and if the popup is still showing it is updated in place.
            viewModel.getClubBuildConfig(ClubBuildingType.FORTUNE_CAT.value, clubId, it)
        }
        // 加入社团
        viewModel.joinResult.observe(this) {
            // A join result reloads the detail, so the bottom button, menu and sections reflect
            // the new applyStatus.
            viewModel.getClubInfo(clubId)
        }
        viewModel.lackOfDiamond.observe(this) {
            launch(ChargeActivity::class.java)
        }

        // 获取详情
        viewModel.getClubInfo(clubId)
    }

    /**
     * 展示建筑升级/激活弹窗
     */
    private fun showBuildingPop(config: ClubBuildingConfigBean) {
        // 存在则更新
        if (buildingPop?.isShowing == true) {
            // Refreshing the open popup and returning avoids stacking a second popup on top of it.
            buildingPop?.update(config)
            return
        }
        // The listener routes "go" by building type: the fortune cat is activated, the shop opens
        // the club mall at the building's level, and other types do nothing. Upgrade sends only
        // the building type.
        buildingPop = ClubBuildingPop(this)
        buildingPop?.show(config, object : ClubBuildingPop.ClubBuildingListener {
            override fun onclickGo(building: ClubBuildingBean) {
                when (building.type) {
                    ClubBuildingType.FORTUNE_CAT.value -> {
                        // 招财猫,激活
                        viewModel.clubFortuneCatActivate(building)
                    }
                    ClubBuildingType.SHOP.value -> {
                        // 福利大厅，跳转社团商场
                        startClubMall(this@ClubHomeActivity, building.lvl)
                    }
                    else -> {
                    }
                }
            }

            override fun onClickUpgrade(buildingType: Int) {
                // 建筑升级
                viewModel.clubBuildUpgrade(buildingType)
            }

        })
    }

    /**
     * 关闭建筑升级/激活弹窗
     */
    private fun dismissBuildingPop() {
        // 存在则关闭
        if (buildingPop != null) {
            // The reference is cleared even when the popup is no longer showing, so a stale popup
            // is never reused.
            if (buildingPop?.isShowing == true) {
                buildingPop!!.dismiss()
            }
            buildingPop = null
        }
    }

    private fun initTopInfo(bean: ClubDetailBean) {
        // 显示热度 drawable
        val hotDrawable = context.getDrawable(R.mipmap.icon_club_hot)
        // setCompoundDrawables draws using the drawable's own bounds, so the icon is given a 10dp
        // square first.
        val size = AppUtils.dp2px(10f)
        hotDrawable?.setBounds(0, 0, size, size)
        dataBinding.tvHot.setCompoundDrawables(hotDrawable, null, null, null)

        // 头图 和 社团信息
        Glide.with(context)
            .load(bean.avatar)
            .placeholder(R.mipmap.cover_default)
            .error(R.mipmap.cover_default)
            .into(dataBinding.ivClubCover)
        // createTime is treated as seconds and multiplied into milliseconds, e.g. 1,600,000,000
        // becomes 1,600,000,000,000.
        dataBinding.tvCreateTime.text = DateUtil.format(bean.createTime * 1000, "yyyy-MM-dd创建")
        dataBinding.tvClubName.setText(bean.name)
        // 展开收起
        dataBinding.ivDescMore.setOnClickListener {
            showOrHideIntro()
        }
        dataBinding.tvClubDesc.text = bean.intro
        // The check is posted because lineCount and the layout are only meaningful after the text
        // has been laid out. The arrow appears when the last line is ellipsized or the text runs
        // past four lines.
        dataBinding.tvClubDesc.post {
            val lineCount = dataBinding.tvClubDesc.lineCount
            val ellipsisCount = dataBinding.tvClubDesc.layout.getEllipsisCount(lineCount - 1)
            if (ellipsisCount > 0 || lineCount > 4) {
                dataBinding.ivDescMore.visibility = View.VISIBLE
            } else {
                dataBinding.ivDescMore.visibility = View.GONE
            }
        }
        dataBinding.tvLevel.text = String.format("社团等级：%s    经验：", bean.lvl)
        dataBinding.tvID.text = String.format("ID：%s", bean.clubId)
        dataBinding.tvHot.text = String.format("活跃值：%s", bean.activeExp)
        // At or above needExp the bar is drawn full against a max of 100, e.g. exp 500 with
        // needExp 500 shows "500/MAX"; otherwise exp 120 with needExp 500 fills 120 of 500 and
        // shows "120/500".
        if (bean.exp >= bean.needExp) {
            // 满级
            dataBinding.pbExp.setBarConfig(
                ProgressBarConfig.Builder().setMaxProgress(100f).build()
            )
            dataBinding.pbExp.setProgress(100f)
            dataBinding.tvExp.text = String.format("%s/MAX", bean.exp)
        } else {
            dataBinding.pbExp.setBarConfig(
                ProgressBarConfig.Builder().setMaxProgress(bean.needExp.toFloat()).build()
            )
            dataBinding.pbExp.setProgress(bean.exp.toFloat())
            dataBinding.tvExp.text = String.format("%s/%s", bean.exp, bean.needExp)
        }

        // tag 标签
        val tagAdapter = TagAdapter()
        // 标签 背景
        tagAdapter.setBackgroundRid(R.drawable.bg_f5f6f7_30)
        // 标签 字体颜色
        tagAdapter.setTextColor(Color.parseColor("#B3000000"))
        // A new adapter and layout manager are set on each emission, replacing the previous tag
        // list.
        dataBinding.rvTag.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        dataBinding.rvTag.adapter = tagAdapter
        tagAdapter.setList(getClubTagList(bean.tag))

        //社区认证图片
        if(TextUtils.isEmpty(bean.certificationUrl)){
            dataBinding.ivClubTag.visibility = View.GONE
        }else{
            dataBinding.ivClubTag.visibility = View.VISIBLE
            Glide.with(context).load(bean.certificationUrl).into(dataBinding.ivClubTag)
        }
    }

    private fun initOngoing(bean: ClubDetailBean) {
        // The section is hidden when the status does not allow it or the user status list is null
        // or empty.
        if (!isHaveOngoing(bean.applyStatus) || bean.clubUserStatus.isNullOrEmpty()) {
            dataBinding.gOngoing.visibility = View.GONE
            return
        }
        dataBinding.gOngoing.visibility = View.VISIBLE
        val adapter = MessageFollowerAdapter(this)
        adapter.setOnItemListener { data, _ ->
            OngoingUtil.ongoingItemClick(data, this@ClubHomeActivity)
        }
        dataBinding.rvOngoing.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Because this runs on every emission, the decoration is added only once; without the
        // check, spacing would pile up with each reload.
        if (dataBinding.rvOngoing.itemDecorationCount == 0) {
            dataBinding.rvOngoing.addItemDecoration(OngoingItemDecoration())
        }
        dataBinding.rvOngoing.adapter = adapter
        adapter.setNewData(bean.clubUserStatus)
    }

    private fun initClubTask(bean: ClubDetailBean) {
        if (!isHaveClubTask(bean.applyStatus)) {
            dataBinding.gTask.visibility = View.GONE
            return
        }
        dataBinding.gTask.visibility = View.VISIBLE
        // A count of 3 shows "3个待完成"; zero or less shows a string of spaces instead of a count.
        dataBinding.tvTaskCount.text = if (bean.taskCount > 0) String.format("%s个待完成", bean.taskCount) else "        "
        dataBinding.vClickTask.setOnClickListener {
            // The click reads the latest homeData value rather than the captured bean, so it uses
            // the current clubId and chatId.
            viewModel.homeData.value?.let { data ->
                startClubTaskActivity(this@ClubHomeActivity, data.clubId, data.chatId)
            }
        }
    }

    private fun initClubMoney(bean: ClubDetailBean) {
        dataBinding.tvClubMoney.text = bean.money.toString()
        if (isHaveDonate(bean.applyStatus)) {
            dataBinding.tvDonate.visibility = View.VISIBLE
            dataBinding.tvDonate.setOnClickListener {
                // The donation result comes back through donateData, whose observer opens the
                // donate popup.
                viewModel.getClubDonation()
            }
        } else {
            dataBinding.tvDonate.visibility = View.GONE
        }
    }

    private fun initClubBuilding(bean: ClubDetailBean) {
        // 维护费
        dataBinding.tvPreserveMoney.text = String.format("维护费：%s/日", bean.preserveMoney)
        val dr = context.getDrawable(R.mipmap.icon_exclamation)
        val dd = AppUtils.dp2px(10f)
        dr?.setBounds(0, 0, dd, dd)
        dataBinding.tvPreserveMoney.setCompoundDrawables(null, null, dr, null)
        dataBinding.tvPreserveMoney.setOnClickListener {
            // 维护费弹窗
            ClubPreservePop(this).show(bean.build)
        }

        // 建筑列表
        val layoutManager = GridLayoutManager(this, 4)
        // The grid has 4 spans; how many each building takes is decided by BuildingSpanSizeLookup.
        layoutManager.spanSizeLookup = BuildingSpanSizeLookup()
        dataBinding.rvBuilding.layoutManager = layoutManager
        val buildingAdapter = ClubHomeBuildingAdapter(bean.applyStatus, bean.position)
        buildingAdapter.setNewData(bean.build)
        buildingAdapter.setOnItemListener { data, _ ->
            if (FastClickInterceptor.getInstance().isCanClicked(0) && isInClub(bean.applyStatus)) {
                // 请求该建筑的配置
                viewModel.getClubBuildConfig(data.type, clubId, data)
            }
        }
        dataBinding.rvBuilding.adapter = buildingAdapter

    }

    private fun initClubMember(bean: ClubDetailBean) {
        val isShowMore = isHaveMemberList(bean.applyStatus)
        dataBinding.tvMoreMember.visibility = if (isShowMore) View.VISIBLE else View.GONE
        // 是否显示邀请好友
        val isShowInvite = isHaveInvite(bean.applyStatus)
        // When invites are allowed, the list starts with one empty ClubUserBean as an invite
        // entry; members are inserted at index 0 ahead of it, so members A and B give [A, B,
        // invite].
        val data: ArrayList<ClubUserBean> = if (isShowInvite) {
            arrayListOf(ClubUserBean())
        } else {
            arrayListOf()
        }
        dataBinding.vClickMember.setOnClickListener {
            if(isShowMore) {
                startMemberListActivity(this, bean.position, bean.rule, bean.clubId)
            }
        }
        // Shows current members against the limit, e.g. 12 of 50 reads "12/50".
        dataBinding.tvMemberNum.text = String.format("%s/%s",bean.member,bean.limitMember)
        if (!bean.clubUser.isNullOrEmpty()) {
            data.addAll(0, bean.clubUser!!)
        }
        val adapter = ClubHomeMemberAdapter()
        adapter.setNewData(data)
        // An item with an empty userId is the invite entry and opens the follower screen with the
        // club's id, avatar and name from the current homeData; any other item opens that user's
        // detail.
        adapter.setOnItemListener { data1, _ ->
            if(TextUtils.isEmpty(data1.userId)){
                //邀请好友
                val clubDetail = viewModel.homeData.value
                clubDetail?.let {
                    val clubInvite = ClubInviteBean()
                    clubInvite.clubId = clubDetail.clubId
                    clubInvite.img = clubDetail.avatar
                    clubInvite.name = clubDetail.name
                    FollowerFanActivity.intentFollowerFanActivity(this@ClubHomeActivity, clubInvite)
                }
            }else{
                //成员详情
                SessionHelper.showUserDetail(this@ClubHomeActivity,data1.userId)
            }
        }
        dataBinding.rvMember.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.rvMember.adapter = adapter
    }

    private fun initBottomBtn(bean: ClubDetailBean) {
        if (!isHaveBottomBtn(bean.applyStatus)) {
            dataBinding.tvBottomBtn.visibility = View.GONE
            return
        }
        dataBinding.tvBottomBtn.visibility = View.VISIBLE
        // Status 0 offers joining, 1 offers cancelling a pending request, and any other value
        // opens the club channel.
        dataBinding.tvBottomBtn.text = when (bean.applyStatus) {
            // 搜索加入社团
            0 -> {
                "申请加入"
            }
            // 取消申请
            1 -> {
                "取消申请"
            }
            else -> {
                "进入社团频道"
            }
        }
        dataBinding.tvBottomBtn.setOnClickListener {
            // Status 0 opens the search popup with a listener bound to this bean; status 1 calls
            // applyJoinClub with that current status; other values join the club team chat by
            // chatId.
            when (bean.applyStatus) {
                // 加入社团
                0 -> {
                    val clubResultPop = SearchClubPop(this)
                    val searchListener = BottomBtnSearchListener(this, bean, clubResultPop)
                    clubResultPop.show(false,searchListener)
                }
                // 取消申请
                1 -> {
                    viewModel.applyJoinClub(clubId, bean.applyStatus)
                }
                else -> {
                    HaloRouter.joinClubTeamChat(this, bean.chatId)
                }
            }
        }
    }

    private fun initTopRightMenu(bean: ClubDetailBean) {
        if (!isHaveTopRightMenu(bean.applyStatus)) {
            dataBinding.top.ivRight.visibility = View.GONE
            return
        }
        dataBinding.top.ivRight.visibility = View.VISIBLE
        dataBinding.top.ivRight.setOnClickListener {
            // 各职能
            val pop = ClubOperatePop(this)
            // The operate popup gets the user's position in the club and a listener bound to this
            // emission's bean.
            pop.show(bean.position,TopRightMenuListener(this,bean))
        }
    }

    override fun onCreate(): Int = R.layout.activity_club_home

    /**
     * The view model is scoped to this activity, so its LiveData outlives configuration changes
     * while the observers above are re-attached.
     */
    override fun initViewModel(): ClubHomeViewModel = ViewModelProvider(this)[ClubHomeViewModel::class.java]

    private fun showOrHideIntro() {
        // Any value other than 4 counts as expanded, so if the layout starts with another limit
        // the first tap collapses to 4 lines.
        val maxLines = dataBinding.tvClubDesc.maxLines
        // 1000 lines serves as the expanded limit; tapping again returns to 4.
        dataBinding.tvClubDesc.maxLines = if (maxLines == 4) 1000 else 4
        // The arrow points up while expanded and down while collapsed, chosen from the limit
        // before the toggle.
        dataBinding.ivDescMore.setImageResource(if (maxLines == 4) R.mipmap.icon_arrow_up else R.mipmap.icon_arrow_down)
    }

}
