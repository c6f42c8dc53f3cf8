package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.BaseMallBean
import com.torrino.halo.bean.MallBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.ui.view.CountInputView
import com.torrino.halo.utils.DateUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MallItemPop(context: Context) : BasePopup(context) {

    override fun getPopup(): BasePopupView {
        return popup
    }

    private val popup: PopView = PopView(context)

    fun show(item: MallBean, listener: MallItemListener) {
        show(item, listener, false)
    }

    /**
     * The fields must be set before show(), because onCreate reads them to build the content.
     */
    fun show(item: MallBean, listener: MallItemListener, isSelf: Boolean) {
        popup.isSelf = isSelf
        popup.item = item
        popup.listener = listener
        XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .customAnimator(HaloPopupAnimator()).asCustom(popup).show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context) : CenterPopupView(context) {
        var item: MallBean? = null
        var listener: MallItemListener? = null
        var isSelf = false
        override fun onCreate() {
            super.onCreate()

            //根据物品价格类型及数量类型，来决定此物品的界面需求

            //名称
            val tvName = findViewById<TextView>(R.id.tvName)
            //过期时间
            val tvValidTime = findViewById<TextView>(R.id.tvValidTime)
            //简介
            val tvDesc = findViewById<TextView>(R.id.tvDesc)
            //背景
            val ivBg = findViewById<ImageView>(R.id.ivBg)
            //钻石/球币图标
            val ivDiamond = findViewById<ImageView>(R.id.ivDiamond)
            //现价
            val tvPrice = findViewById<TextView>(R.id.tvPrice)
            //原价
            val tvPrice2 = findViewById<TextView>(R.id.tvPrice2)
            //限购个数
            val tvBuyNum = findViewById<TextView>(R.id.tvBuyNum)
            //购买数量输入框
            val viewCountInput = findViewById<CountInputView>(R.id.viewCountInput)
            if (item?.isCountType == true) {
                viewCountInput.visibility = View.VISIBLE
            }

            Glide.with(context)
                    .load(item?.preUrl)
                    .placeholder(R.mipmap.icon_mall_item_bg)
                    .error(R.mipmap.icon_mall_item_bg)
                    .into(ivBg)
            //----------------------------购买/佩戴按钮---------------------------------
            val tvBuy = findViewById<TextView>(R.id.tvBuy)
            tvBuy.setOnClickListener {
                if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                    item?.let { item ->
                        item.buyCount = viewCountInput.inputValue
                        listener?.onClickBuy(item)
                    }
                    // The popup closes even when item is null and no callback fired.
                    dismiss()
                }
                // Tracking runs on every tap, including taps rejected by FastClickInterceptor.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            //赠送
            val tvGiving = findViewById<TextView>(R.id.tvGiving)
            // Giving is offered only when forbidPresent is exactly 0. A null item hides the
            // button.
            if (item?.forbidPresent == 0) {
                tvGiving.visibility = View.VISIBLE
                tvGiving.setOnClickListener {
                    if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                        item?.let { item ->
                            item.buyCount = viewCountInput.inputValue
                            listener?.onClickGiving(item)
                        }
                        dismiss()
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            } else {
                tvGiving.visibility = View.GONE
            }

            //----------------------------填充内容--------------------------------------
            if (item?.priceType == 1) { //球币
                ivDiamond.setImageResource(R.mipmap.qiu_bi_m)
            } else {
                ivDiamond.setImageResource(R.mipmap.diamond_icon)
            }
            // This branch runs after the giving setup, so the visibility it sets for tvBuy and
            // tvGiving overrides the visibility set there.
            if (isSelf || item?.isLimit == 1) { //自己的背包
                ivDiamond.visibility = View.GONE
                tvPrice.visibility = View.GONE
                tvPrice2.visibility = View.GONE

                tvName.gravity = Gravity.CENTER
                tvDesc.gravity = Gravity.CENTER
                if (item?.isLimit == 1) {
                    tvBuy.visibility = View.GONE
                    tvGiving.visibility = View.GONE
                    findViewById<View>(R.id.tvLimit).visibility = View.VISIBLE
                } else {
                    // When worn, the giving button becomes "take off" and still calls
                    // onClickGiving. Otherwise the buy button becomes "wear" and calls onClickBuy.
                    if (item?.isWear == 1) {
                        tvBuy.visibility = View.GONE
                        tvGiving.setText(R.string.take_off)
                    } else {
                        tvGiving.visibility = View.GONE
                        tvBuy.setText(R.string.wear)
                    }
                }

            } else { //在商城频道中
                if (item?.forbidBuy == 1) {
                    // forbidBuy disables buying only in the mall view. In one's own bag this
                    // button is reused.
                    tvBuy.isEnabled = false
                    tvBuy.setText(R.string.already_buy)
                }
                //价格的显示
                val discountPrice = item?.discountPrice ?: 0
                val price = item?.price ?: 0
                tvPrice.text = discountPrice.toString()
                // The original price shows only when it differs from the current one. For example,
                // discountPrice 80 and price 100 show "80" with "100" beside it. With a null item
                // both are 0, so only "0" shows.
                if (discountPrice != price) {
                    tvPrice2.text = price.toString()
                    tvPrice2.visibility = View.VISIBLE
                } else {
                    tvPrice2.visibility = View.GONE
                }

                val limitNum = item?.limitNum ?: 0
                // For example, buyNum 2 and limitNum 5 give "限购次数(2/5)". A limitNum of 0 or below
                // keeps the text hidden.
                if (limitNum > 0) { //有限购
                    tvBuyNum.visibility = View.VISIBLE
                    tvBuyNum.text = "限购次数(${item?.buyNum ?: 0}/$limitNum)"
                }
            }
            tvName.text = item?.name
            tvDesc.text = item?.introduce

            // A null effective maps to -1, so the label is hidden. 0 means forever, and a positive
            // value is a count of days.
            val effective = item?.effective ?: -1
            if (effective == 0) { //永久
                tvValidTime.setText(R.string.forever)
                tvValidTime.setBackgroundResource(R.drawable.bg_mall_forever)
                tvValidTime.setTextColor(Color.parseColor("#F3D261"))
                tvValidTime.visibility = View.VISIBLE
            } else if (effective > 0) {//固定days天
                tvValidTime.text = "${item?.effective}天"
                tvValidTime.setBackgroundResource(R.drawable.white_corner80_bg)
                tvValidTime.setTextColor(Color.BLACK)
                tvValidTime.visibility = View.VISIBLE
            } else {
                tvValidTime.visibility = View.GONE
            }

            // For bagType 7 outside one's own bag, a positive expireTime replaces the effective
            // label. expireTime is in seconds, so it is multiplied by 1000 for DateUtil.
            if (!isSelf && item?.bagType == 7) {
                //有过期时间时显示过期日期
                if (item?.expireTime ?: 0L > 0L) {
                    tvValidTime.text = "${DateUtil.format((item?.expireTime
                            ?: 0L) * 1000, "yyyy/MM/dd")}过期"
                    tvValidTime.setBackgroundResource(R.drawable.white_corner80_bg)
                    tvValidTime.setTextColor(Color.BLACK)
                    tvValidTime.visibility = View.VISIBLE
                }
            }

            //每个类型单独的界面
            val clRoot = findViewById<ConstraintLayout>(R.id.clRoot)
            // A null item gives a null mallType, which matches no branch, so the casts below never
            // see null. Types 5 and 7 get no extra setup.
            when (item?.mallType) {
                1 -> { //头像镶边
                    initAvatarBorder(context, clRoot, item as BaseMallBean)
                }
                2 -> { //麦位麦框
                    initMicBorder(context, clRoot, item as BaseMallBean)
                }
                3 -> { //聊天气泡
                    initChatPop(context, clRoot, item as BaseMallBean)
                }
                4 -> { //资料卡背景
                    // The info card also receives ivBg, unlike the other types.
                    initInfoCard(context, clRoot, item as BaseMallBean, ivBg)
                }
                6 -> { //道具
                    initInfoProps(context, clRoot, item as BaseMallBean)
                }
                8 -> { //房间床位装饰物
                    initBedDecoration(context, clRoot, item as BaseMallBean)
                }
                9 -> { //进场特效
                    initEntranceRoomAnim(context, clRoot, item as BaseMallBean)
                }
            }
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_mall_item
        }
    }

    interface MallItemListener {
        fun onClickGiving(item: MallBean)
        fun onClickBuy(item: MallBean)
    }

}
