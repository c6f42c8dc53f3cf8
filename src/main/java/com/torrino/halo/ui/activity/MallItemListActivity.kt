/*
 * Shows a three-column grid of mall items for one mall type, read from the "mallType" extra, and
 * lets the user buy an item or give it to someone. The item list comes from MallViewModel:
 * loadMallItemList fills mallItemList, whose observer updates the user's two balances and replaces
 * the adapter data. The list is loaded again after a BuyDecorateEvent arrives and when onBuy is
 * called. startMallItemListActivity is the entry point: it routes type 7 to NftMallHomeActivity
 * and sends every other type here.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.MallBean
import com.torrino.halo.core.event.BuyDecorateEvent
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ActivityMallItemListBinding
import com.torrino.halo.ui.activity.message.FollowerFanActivity
import com.torrino.halo.ui.activity.nft.activity.NftMallHomeActivity
import com.torrino.halo.ui.adapter.MallAdapter
import com.torrino.halo.ui.view.popup.MallItemPop
import com.torrino.halo.viewmodel.MallViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallItemListActivity : MallBaseActivity<ActivityMallItemListBinding>() {

    /**
     * Any BuyDecorateEvent received while registered reloads the list for this screen's mallType
     * on the main thread, so counts and balances stay current after a purchase made elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentStatusEvent(event: BuyDecorateEvent) {
        viewModel.loadMallItemList(mallType)
    }

    private val mallAdapter: MallAdapter by lazy { MallAdapter() }
    /**
     * Falls back to mallTypeAvatar (1) when the intent carries no "mallType" extra.
     */
    private val mallType: Int by lazy { intent.getIntExtra("mallType", mallTypeAvatar) }

    override fun initViewModel(): MallViewModel =
        ViewModelProvider(this).get(MallViewModel::class.java)

    override fun initView() {
        EventBus.getDefault().register(this)
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Types not listed here get the avatar title. startMallItemListActivity never sends type 7
        // here because it opens NftMallHomeActivity for that type.
        dataBinding.top.tvTitle.setText(
            when (mallType) {
                2 -> R.string.mic_border
                3 -> R.string.chat_pop
                4 -> R.string.info_card
                6 -> R.string.props
                8 -> R.string.bed_decoration
                9 -> R.string.entrance_room_anim
                else -> R.string.avatar_border
            }
        )
        dataBinding.top.tvRight.setText(R.string.my_backpack)
        dataBinding.top.tvRight.setOnClickListener {
            if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                launch(BackpackActivity::class.java)
            }
        }

        dataBinding.rvList.enableRefresh(false)
        // Each cell spans 1 of the 3 columns, so every row holds three items.
        dataBinding.rvList.layoutManager =
            GridLayoutManager(this, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            }
        dataBinding.rvList.adapter = mallAdapter
        // Tapping an item opens MallItemPop. Buying calls buyItem with the item's id and buyCount,
        // and giving opens FollowerFanActivity with the item. Each action runs only when
        // clickBuyOrGiving returns true, with true for buy and false for give.
        mallAdapter.setOnItemListener { data, position ->
            if (FastClickInterceptor.getInstance().isCanClicked(position)) {
                MallItemPop(this).apply {
                    show(data, object : MallItemPop.MallItemListener {
                        override fun onClickBuy(item: MallBean) {
                            if (clickBuyOrGiving(true,item)) {
                                viewModel.buyItem(item.itemId, item.buyCount)
                            }
                        }

                        override fun onClickGiving(item: MallBean) {
                            if (clickBuyOrGiving(false,item)) {
                                FollowerFanActivity.intentFollowerFanActivity(
                                    this@MallItemListActivity,
                                    item
                                )
                            }
                        }
                    })
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // A null response sets both balances to 0 and clears the list. Loading always finishes
        // with the "no more" flag set to false.
        viewModel.mallItemList.observe(this) { response ->
            UserCenter.getInstance().updateMoney(response?.diamond ?: 0, response?.qiuMoney ?: 0)
            dataBinding.rvList.onLoadFinished(0, false)
            mallAdapter.setNewData(response?.mallList)
        }
        // The observer is attached before this first load, so the first result is not missed.
        viewModel.loadMallItemList(mallType)
    }

    override fun onBuy() {
        viewModel.loadMallItemList(mallType)
    }

    override fun onCreate(): Int = R.layout.activity_mall_item_list
}

const val mallTypeAvatar = 1 //头像
const val mallTypeMic = 2 //麦圈
const val mallTypeChatPop = 3 //消息弹框
const val mallTypeInfoCard = 4 //信息卡
const val mallTypeProps = 6 //道具
const val mallTypeNft = 7 //数藏
const val mallTypeBed = 8 //床位装饰
const val mallTypeEntranceRoomAnim = 9 //进房动画

/**
 * Type 7 opens NftMallHomeActivity without any extra. Every other value is passed on as the
 * "mallType" extra.
 */
fun startMallItemListActivity(context: Context, type: Int) {
    if (type == mallTypeNft) {
        context.startActivity(Intent(context, NftMallHomeActivity::class.java))
    } else {
        Intent(context, MallItemListActivity::class.java).run {
            putExtra("mallType", type)
            context.startActivity(this)
        }
    }
}
