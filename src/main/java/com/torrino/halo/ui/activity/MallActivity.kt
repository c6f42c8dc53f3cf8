/*
 * Builds the mall screen: a header showing the diamond and qiu coin balances, a horizontal row of
 * category entries and a three-column grid of hot items. initView wires the clicks and fills the
 * category row from fixed local entries, while initData observes MallViewModel's mallHome and then
 * triggers the first load. Buying or giving an item first passes the base class's balance check,
 * then either calls the view model's buyItem or opens the follower screen. Home data is reloaded
 * after a buy result through onBuy and whenever a BuyDecorateEvent arrives.
 */
package com.torrino.halo.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.MallBean
import com.torrino.halo.bean.MallHomeBean
import com.torrino.halo.bean.MallTypeBean
import com.torrino.halo.common.AppComponent
import com.torrino.halo.core.event.BuyDecorateEvent
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ActivityMallBinding
import com.torrino.halo.ui.activity.message.FollowerFanActivity
import com.torrino.halo.ui.adapter.MallAdapter
import com.torrino.halo.ui.adapter.MallTypeAdapter
import com.torrino.halo.ui.view.popup.MallItemPop
import com.torrino.halo.viewmodel.MallViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallActivity : MallBaseActivity<ActivityMallBinding>() {


    /**
     * Both adapters are created lazily, on first use in initView, and live as long as the
     * activity.
     */
    private val mallAdapter by lazy { MallAdapter() }
    private val mallTypeAdapter by lazy { MallTypeAdapter() }



    override fun initViewModel() = ViewModelProvider(this)[MallViewModel::class.java]

    override fun onCreate() = R.layout.activity_mall


    override fun initView() {
        // Registration lets onCommentStatusEvent receive BuyDecorateEvent posts while this screen
        // exists.
        EventBus.getDefault().register(this)
        dataBinding.run {

            top.ivBack.setOnClickListener {
                onBackPressed()
            }
            top.tvTitle.setText(R.string.mall)
            top.tvRight.setText(R.string.my_backpack)
            top.tvRight.setOnClickListener {
                // The fast-click guard is keyed on the view id, so repeated taps on the backpack
                // label within the interceptor's window are ignored.
                if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                    // Which backpack screen opens depends only on UserCenter's isDm flag.
                    if (UserCenter.getInstance().isDm()){
                        launch(DmBackpackActivity::class.java)
                    }else{
                        launch(BackpackActivity::class.java)

                    }
                }
            }

            tvDiamond.setOnClickListener {
                launch(ChargeActivity::class.java)
            }

            rvList.run {
                layoutManager = GridLayoutManager(this@MallActivity, 3).apply {
                    // Every position takes one of the three spans, so each hot item fills exactly
                    // one column cell.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 1
                        }
                    }
                }
                adapter = mallAdapter
                mallAdapter.setOnItemListener { bean, i ->
                    if (FastClickInterceptor.getInstance().isCanClicked(i)) {
                        val mallItemPop = MallItemPop(this@MallActivity)
                        mallItemPop.show(bean, object : MallItemPop.MallItemListener{
                            override fun onClickBuy(item: MallBean) {
                                // clickBuyOrGiving returns true only when the balance already
                                // covers the price; in the qiu coin conversion path it returns
                                // false and performs the buy itself, so buyItem is not called
                                // twice.
                                if (clickBuyOrGiving(true,item)){
                                    viewModel.buyItem(item.itemId,item.buyCount)
                                }
                            }

                            override fun onClickGiving(item: MallBean) {
                                // As with buying, a false result means the base class has either
                                // shown the recharge prompt or will open the follower screen
                                // itself.
                                if (clickBuyOrGiving(false,item)){
                                    FollowerFanActivity.intentFollowerFanActivity(this@MallActivity,item)
                                }
                            }



                        })
                    }
                }
            }

            rvMallList.run {
                layoutManager = LinearLayoutManager(this@MallActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = mallTypeAdapter
                mallTypeAdapter.setOnItemListener { bean, i ->
                    startMallItemListActivity(this@MallActivity, bean.mallType)
                }
            }
            // Entries are added in display order; each mallType value is passed unchanged to
            // startMallItemListActivity when its entry is tapped.
            var list = arrayListOf<MallTypeBean>()
            val propTypeBean = MallTypeBean()
            propTypeBean.img = R.mipmap.icon_props
            propTypeBean.name = R.string.props
            propTypeBean.mallType = 6
            list.add(propTypeBean)

            var homeBgTypeBean = MallTypeBean()
            homeBgTypeBean.img = R.mipmap.icon_entrance_room_anim
            homeBgTypeBean.name = R.string.entrance_room_anim
            homeBgTypeBean.mallType = 9
            list.add(homeBgTypeBean)


            var roomAvatarBgTypeBean = MallTypeBean()
            roomAvatarBgTypeBean.img = R.mipmap.icon_avatar_border
            roomAvatarBgTypeBean.name = R.string.avatar_border
            roomAvatarBgTypeBean.mallType = 1
            list.add(roomAvatarBgTypeBean)

            var roomSiteBgTypeBean = MallTypeBean()
            roomSiteBgTypeBean.img = R.mipmap.icon_mic_border
            roomSiteBgTypeBean.name = R.string.mic_border
            roomSiteBgTypeBean.mallType = 2
            list.add(roomSiteBgTypeBean)

            var chatBubbleBgTypeBean = MallTypeBean()
            chatBubbleBgTypeBean.img = R.mipmap.icon_chat_pop
            chatBubbleBgTypeBean.name = R.string.chat_pop
            chatBubbleBgTypeBean.mallType = 3
            list.add(chatBubbleBgTypeBean)


            var dialogAvatarBgTypeBean = MallTypeBean()
            dialogAvatarBgTypeBean.img = R.mipmap.icon_info_card
            dialogAvatarBgTypeBean.name = R.string.info_card
            dialogAvatarBgTypeBean.mallType = 4
            list.add(dialogAvatarBgTypeBean)

            var personalHomeBg = MallTypeBean()
            personalHomeBg.img = R.mipmap.icon_bed_decoration
            personalHomeBg.name = R.string.bed_decoration
            personalHomeBg.mallType = 8
            list.add(personalHomeBg)

            var nft = MallTypeBean()
            nft.img = R.mipmap.nft_mall_icon
            nft.name = R.string.nft
            nft.mallType = 7
            list.add(nft)

            // removeLast drops the nft entry only because it was added last, so any new entry must
            // be inserted before it.
            if (!AppComponent.getAppConfigDefault().isNftOpened) {
                list.removeLast()
            }
            mallTypeAdapter.setNewData(list)
        }
    }

    override fun initData() {
        // The super call registers the buyResult observer that triggers onBuy, so it must stay.
        super.initData()
        viewModel.mallHome.observe(this) {

            it?.run {
                setHomeData(it)
            }
        }

        // The observer is attached first, so the response of this first load is not missed.
        viewModel.loadMallHome()
    }

    /**
     * Another screen posts this event on destroy after a successful purchase, and reloading here
     * refreshes the balances and the hot list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentStatusEvent(event: BuyDecorateEvent) {
        viewModel.loadMallHome()

    }


    private fun setHomeData(it: MallHomeBean) {
        // Pushing the server balances into UserCenter keeps the next clickBuyOrGiving check in
        // step with what the header shows.
        UserCenter.getInstance().updateMoney(it.diamond.toLong(), it.qiuMoney.toLong())
        mallAdapter.setNewData(it.hotList)
        dataBinding.run {

            val drawable = getDrawable(R.mipmap.icon_mall_diamond)
            val size = DisplayUtils.dp2px(this@MallActivity, 16f)
            drawable?.run {
                // setCompoundDrawables draws nothing without bounds, so the icon is given a fixed
                // 16dp square.
                setBounds(0, 0, size, size)
            }
            tvDiamond.setCompoundDrawables(drawable, null, null, null)
            tvDiamond.text = it.diamond.toString()
            tvQiuBi.text = it.qiuMoney.toString()
        }
    }

    /**
     * Called by the base class after each successful buy, so the balances shown and the hot list
     * reflect the purchase.
     */
    override fun onBuy() {
        viewModel.loadMallHome()
    }


}
