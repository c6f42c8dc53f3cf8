/*
 * Shows a two-tab catalogue of prize pools for one activity, switching between a crystal pool and
 * a qiu pool. The activity id and starting tab come from intent extras set by startEggAward. The
 * pools arrive as LiveData from the view model, and each observer renders only the pool that
 * matches the current isCrystal flag; tab clicks re-render from the cached values. Row clicks
 * either claim the hidden prize or open FollowerFanActivity to send a prize. A giving event
 * triggers a reload, and a successful hidden claim is announced by an event on leaving.
 */
package com.torrino.halo.ui.activity.egg

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.EggAwardBean
import com.torrino.halo.bean.EggAwardPoolBean
import com.torrino.halo.core.event.GetHiddenEggEvent
import com.torrino.halo.core.event.GivingEggAwardEvent
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ActivityTwistedEggAwardBinding
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.activity.message.FollowerFanActivity
import com.torrino.halo.ui.adapter.EggAwardBodyAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.viewmodel.EggAwardViewModel
import com.torrino.halo.viewmodel.eggConfig
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.ceil

class TwistedEggAwardActivity :
    GZBaseActivity<EggAwardViewModel, ActivityTwistedEggAwardBinding>() {

    /**
     * Falls back to 0 when the caller omits the extra.
     */
    private val activityId: Long by lazy { intent.getLongExtra("activityId", 0) }
    /**
     * Selects which pool setAwardPool renders. Observers and tab clicks both read it, so it must
     * be set before any rendering.
     */
    private var isCrystal = false
    /**
     * Set once getResult reports a positive value and never reset, so any successful claim during
     * this visit is reported by onBackPressed.
     */
    private var hasGetHidden = false

    private val mAdapter: EggAwardBodyAdapter by lazy { EggAwardBodyAdapter(this) }

    /**
     * Runs on the main thread and calls loadAward again, so the counts reflect the gift just
     * given.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGivingEggAwardEvent(event: GivingEggAwardEvent) {
        viewModel.loadAward(activityId)
    }

    /**
     * 页面布局
     */
    override fun onCreate(): Int {
        return R.layout.activity_twisted_egg_award
    }

    /**
     *  初始化视图
     */
    override fun initView() {
        // Defaults to the crystal tab when the caller omits the extra.
        isCrystal = intent.getBooleanExtra("isCrystal", true)
        // Registration must come before any GivingEggAwardEvent is posted, or the reload is
        // missed.
        EventBus.getDefault().register(this)
        initUI()
        setTab()
        dataBinding.top.tvTitle.text = "奖池图鉴"
        dataBinding.top.ivBack.setOnClickListener { onBackPressed() }
        dataBinding.tvQiuBtn.setOnClickListener {
            isCrystal = false
            setTab()
            // Uses the last loaded value. If the pool has not arrived yet, nothing renders here,
            // and the qiu observer renders it on arrival because isCrystal is now false.
            viewModel.qiuAwardPool.value?.let {
                setAwardPool(it)
            }
        }
        dataBinding.tvCrystalBtn.setOnClickListener {
            isCrystal = true
            setTab()
            viewModel.crystalAwardPool.value?.let {
                setAwardPool(it)
            }
        }
    }

    /**
     * 观察数据并加载奖池
     */
    override fun initData() {
        // Both pools are observed, but each renders only while its tab is active, so a late load
        // of the other pool cannot overwrite the visible list.
        viewModel.qiuAwardPool.observe(this) {
            if (!isCrystal) {
                setAwardPool(it)
            }
        }
        viewModel.crystalAwardPool.observe(this) {
            if (isCrystal) {
                setAwardPool(it)
            }
        }
        viewModel.getResult.observe(this) {
            // A null result counts as 0, so it does not mark a claim.
            if ((it ?: 0) > 0) {
                hasGetHidden = true
            }
        }
        viewModel.loadAward(activityId)
    }

    /**
     * 初始化viewModel
     */
    override fun initViewModel(): EggAwardViewModel {
        return ViewModelProvider(this)[EggAwardViewModel::class.java]
    }

    private fun initUI() {
        dataBinding.rvBody.layoutManager = LinearLayoutManager(this)
        dataBinding.rvBody.adapter = mAdapter

        mAdapter.setItemViewClickListener(object :
            BaseRecyclerHolder.OnItemViewClickListener<Any> {
            override fun onItemViewClick(itemView: View, item: Any?, position: Int) {
                // Throttled per view id, so rapid repeated taps on the same button are dropped.
                if (FastClickInterceptor.getInstance().isCanClicked(itemView.id)) {
                    when (itemView.id) {
                        R.id.tvGet -> {
                            if (item is EggAwardBean) {
                                pickupHiddenAward(item)
                            }
                        }
                        R.id.tvSend -> {
                            if (item is EggAwardBean) {
                                // The activity id is written onto the adapter's own bean, which
                                // then carries it into FollowerFanActivity.
                                item.activityId = activityId
                                FollowerFanActivity.intentFollowerFanActivity(this@TwistedEggAwardActivity, item)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setTab() {
        if (isCrystal) {
            dataBinding.tvCrystalBtn.setBackgroundResource(R.drawable.bg_egg_btn)
            dataBinding.tvQiuBtn.background = null
        } else {
            dataBinding.tvCrystalBtn.background = null
            dataBinding.tvQiuBtn.setBackgroundResource(R.drawable.bg_egg_btn)
        }
    }

    private fun pickupHiddenAward(item: EggAwardBean) {
        // Nothing happens unless count is positive. If the item is already owned and effective is
        // not positive, the user must confirm before pickupHide is called with false. Otherwise
        // pickupHide is called with true at once.
        if (item.count > 0) {
            if (item.isHave == 1 && item.effective <= 0) {
                val tips =
                    "当前已拥有该装扮，是否选择兑换成\n" + "<font color='#7857F6'>50${eggConfig.coinName}</font>？"
                val dialog = CommonDialog(this@TwistedEggAwardActivity)
                dialog.also {
                    it.build("", tips, "取消", "确定")
                    it.setOnItemClickListener { which ->
                        if (which) {
                            viewModel.pickupHide(activityId, item.itemId, false)
                        }
                    }

                }
            } else {
                viewModel.pickupHide(activityId, item.itemId, true)
            }
        }
    }

    /**
     * Builds a flat list in this order: hidden header, hidden item, pool header, then pairs of
     * items as two-column rows. A null pool yields an empty list, which clears the adapter and
     * leaves the tip as it was.
     */
    private fun setAwardPool(item: EggAwardPoolBean?) {
        val data = ArrayList<Any>()
        item?.let {
            var hiddenCount = 0
            // The hidden slot is counted out of one, so hiddenCount is either 0 or 1.
            if ((it.hideItem?.getNum ?: 0) > 0) {
                hiddenCount++
            }
            val hideHeader = "隐藏款（%s/1）".format(hiddenCount)
            data.add(hideHeader)
            // A blank bean stands in when the pool has no hidden item, so the row stays in place.
            data.add(it.hideItem ?: EggAwardBean())

            var useCount = 0
            val awardSize = it.items?.size ?: 0
            val awards = ArrayList<List<EggAwardBean?>>()
            if (awardSize > 0) {
                // Each row holds two items. For 5 items, lineSize is ceil(2.5) = 3, giving rows
                // (0,1), (2,3) and (4, blank bean).
                val lineSize = ceil(awardSize.toFloat() / 2).toInt()
                for (i in 0 until lineSize) {
                    val ai = i * 2
                    val bi = i * 2 + 1
                    val goods = ArrayList<EggAwardBean?>()
                    val a = if (ai < awardSize) it.items!![ai] else EggAwardBean()
                    // useCount tallies entries with a positive count, and a null entry counts as
                    // 0.
                    if ((a?.count ?: 0) > 0) {
                        useCount++
                    }
                    val b = if (bi < awardSize) it.items!![bi] else EggAwardBean()
                    if ((b?.count ?: 0) > 0) {
                        useCount++
                    }
                    goods.add(a)
                    goods.add(b)
                    awards.add(goods)
                }
            }

            // The denominator is awardSize, the real item count, so the blank filler bean is not
            // included.
            val footer =
                if (isCrystal) {
                    "水晶款（%s/%s）".format(
                        useCount,
                        awardSize
                    )
                } else {
                    "秋秋款（%s/%s）".format(useCount, awardSize)
                }
            data.add(footer)
            data.addAll(awards)
            //展示tip
            if (StringUtils.isNotBlank(it.rewardName)) {
                dataBinding.tvTip.visibility = View.VISIBLE

                val str =
                    if (isCrystal) {
                        "点亮水晶扭蛋所有图鉴获得"
                    } else {
                        "点亮秋秋扭蛋所有图鉴获得 "
                    }
                dataBinding.tvTip.text = SpannableStringUtils.registerSpannableString(
                    str,
                    " ${it.rewardName}",
                    " ${it.rewardType}"
                    , R.color.white,
                    R.color.theme,
                    R.color.white,
                    1f, 1f, 1f
                )
            } else {
                dataBinding.tvTip.visibility = View.GONE
            }
        }

        // Always replaces the whole adapter dataset, even when item is null.
        mAdapter.setData(data)
    }

    override fun onBackPressed() {
        // Posted before finishing so that listeners learn a hidden prize was claimed here.
        if (hasGetHidden) {
            EventBus.getDefault().post(GetHiddenEggEvent())
        }
        super.onBackPressed()
    }
}

/**
 * Entry point that packs the two extras this activity reads in its lazy property and in initView.
 */
fun startEggAward(context: Context, activityId: Long, isCrystal: Boolean) {
    val intent = Intent(context, TwistedEggAwardActivity::class.java)
    intent.putExtra("activityId", activityId)
    intent.putExtra("isCrystal", isCrystal)
    context.startActivity(intent)
}
