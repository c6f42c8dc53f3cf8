/*
 * Runs the shop screen for an egg activity. On start it loads shop data for the activityId carried
 * by the launching intent, shows the coin count, and fills a two-column grid with awards. After
 * the user confirms in a dialog, it sends an exchange request through viewModel.getAward. Data
 * flows from the EggShopViewModel LiveData into the binding and adapter. A positive getAwardData
 * result sets hasGetAward, and that flag decides whether a GetHiddenEggEvent is posted when the
 * user backs out.
 */
package com.torrino.halo.ui.activity.egg

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.EggAwardBean
import com.torrino.halo.core.event.GetHiddenEggEvent
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ActivityTwistedEggShopBinding
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.adapter.EggShopAwardAdapter
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.viewmodel.EggShopViewModel
import com.torrino.halo.viewmodel.getEggConfig
import org.greenrobot.eventbus.EventBus

class TwistedEggShopActivity: GZBaseActivity<EggShopViewModel, ActivityTwistedEggShopBinding>() {

    /**
     * Stays false until getAwardData emits a value above 0. It is never reset, so one successful
     * exchange is enough for the next back press to post the event.
     */
    private var hasGetAward = false

    private val activityId by lazy {
        // Falls back to 0 when the intent has no "activityId" extra. The key must match the one
        // startEggShop writes.
        intent.getLongExtra("activityId", 0L)
    }

    private val mAdapter by lazy {
        EggShopAwardAdapter()
    }

    override fun onCreate(): Int {
        return R.layout.activity_twisted_egg_shop
    }

    override fun initView() {
        // Sets up the grid and its click listener before the title and coin icon are bound.
        initTab()
        dataBinding.run {
            top.tvTitle.text = "扭蛋活动"
            top.ivBack.setOnClickListener {
                // Going through onBackPressed means the toolbar arrow also posts the award event
                // when one is due.
                onBackPressed()
            }

            Glide.with(context).load(getEggConfig().rewardIcon).into(ivCoin)
        }
    }

    override fun initData() {
        viewModel.shopData.observe(this) {
            // A null payload is ignored. A null items list updates the coin text but leaves the
            // grid's current data in place.
            it?.run {
                dataBinding.tvCoin.text = coin.toString()
                items?.let { list -> mAdapter.setNewData(list) }
            }
        }

        viewModel.getAwardData.observe(this) {
            it?.run {
                // Zero, negative or null results leave the flag unchanged.
                if (this > 0) {
                    hasGetAward = true
                }
            }
        }

        viewModel.loadShop(activityId)
    }

    override fun initViewModel(): EggShopViewModel {
        return ViewModelProvider(this)[EggShopViewModel::class.java]
    }

    private fun initTab() {
        dataBinding.run {
            rvList.layoutManager = GridLayoutManager(this@TwistedEggShopActivity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            }
            rvList.adapter = mAdapter
            // A click goes through only when FastClickInterceptor allows it for that view id. Only
            // tvConvert1 starts an exchange; any other id is ignored.
            mAdapter.setOnItemViewListener { item, view, _ ->
                if(FastClickInterceptor.getInstance().isCanClicked(view.id)) {
                    when(view.id) {
                        R.id.tvConvert1 -> {
                            pickupHiddenAward(item)
                        }
                    }
                }

            }
        }
    }

    private fun pickupHiddenAward(item: EggAwardBean) {
        // The item's count and name are wrapped in colored font tags, with the configured coin
        // name between them. For example, count 50 and name "X" give the count 50 and "X"
        // highlighted.
        val content = "是否确定消耗<font color='#7857F6'>" + item.count + "</font>" + getEggConfig().coinName + "兑换<font color='#7857F6'>" + item.name + "</font>？"
        CommonDialog(this@TwistedEggShopActivity).run {
            build("", content, "取消", "确定")
            // Only the right-hand button (isRight true) sends the request, using the screen's
            // activityId and this item's itemId.
            setOnItemClickListener { isRight ->
                if (isRight) {
                    viewModel.getAward(activityId, item.itemId)
                }
            }
        }
    }

    override fun onBackPressed() {
        // The event is posted only on this path, so closing the screen any other way posts
        // nothing.
        if(hasGetAward) {
            EventBus.getDefault().post(GetHiddenEggEvent())
        }

        super.onBackPressed()
    }
}
