/*
 * Supplies the shared buy-or-give flow for mall screens. clickBuyOrGiving compares the item price
 * with the user's diamond or qiu coin balance from UserCenter: it lets the caller act, shows the
 * recharge prompt, or covers a qiu coin shortfall by converting diamonds. checkDiamond2Qiu then
 * buys or opens the follower screen itself once the combined balance is enough. The buyResult
 * observer set up in initData calls the subclass's onBuy, and a BuyDecorateEvent is posted on
 * destroy if any purchase succeeded.
 */
package com.torrino.halo.ui.activity

import androidx.databinding.ViewDataBinding
import com.torrino.halo.bean.MallBean
import com.torrino.halo.core.event.BuyDecorateEvent
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.ui.activity.message.FollowerFanActivity
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.torrino.halo.ui.view.popup.CommonProtocolPopup
import com.torrino.halo.utils.SPUtils
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.MallViewModel
import org.greenrobot.eventbus.EventBus

abstract class MallBaseActivity<DB : ViewDataBinding?> : GZBaseActivity<MallViewModel, DB>() {
    /**
     * Set by any successful buy result and read in onDestroy to decide whether to notify other
     * screens.
     */
    private var hasBuy = false



    protected fun clickBuyOrGiving(isBuy: Boolean, item: MallBean): Boolean {
        val priceType = item.priceType
        // priceType 0 prices the item in diamonds and selects the diamond balance; any other value
        // reads the qiu coin balance.
        val flag = priceType == 0
        val myMoney: Long = UserCenter.getInstance().getMyMoney(flag)
        // When the two prices are equal, price is the same value as discountPrice, so the result
        // is always discountPrice.
        val itemMoney = if (item.price == item.discountPrice) item.price else item.discountPrice
        //钻石不足的情况
        if (flag && itemMoney > myMoney) {
            showLackBalance()
            return false
        } else if (priceType == 1 && itemMoney > myMoney) {
            val needMoney = itemMoney - myMoney
            //依照1=100，钻石和秋币的汇率
            val needPayDiamond = if (needMoney % 100 > 0) needMoney / 100 + 1 else needMoney / 100
            // The conversion notice is skipped once the user has ticked the do-not-remind option,
            // which is stored under this key.
            if (!SPUtils.getBoolean("CHANGE_QIU_BI_TIPS_DECORATE", false)) {
                val title = if (isBuy) "装饰购买" else "装饰赠送"
                val msg = if (isBuy) {
                    "当前正在购买装饰<font color='#7857F6'>" + item.name + "</font>，将会为您兑换<font color='#7857F6'>" + needPayDiamond * 100 + "</fon" +
                            "t>秋币，多余的秋币会进入钱包中。（兑换比例1钻石 = 100秋币）"
                } else {
                    "当前正在赠送装饰<font color='#7857F6'>" + item.name + "</font>，将会为您兑换<font color='#7857F6'>" + needPayDiamond * 100 + "</font>" +
                            "秋币，兑换的秋币会进入钱包中。（兑换比例1钻石 = 100秋币）"
                }
                val landingStr = if (isBuy) "立即购买" else "立即兑换"
                CommonProtocolPopup(
                    this,
                    title,
                    msg,
                    "下次再说",
                    landingStr,
                    "以后不再提醒",
                    false,
                    false
                ) { isCheck ->
                    checkDiamond2Qiu(isBuy,myMoney,itemMoney,item)

                    if (isCheck) {
                        SPUtils.putBoolean("CHANGE_QIU_BI_TIPS_DECORATE", true)
                    }
                }.show()
            } else {
                checkDiamond2Qiu(isBuy, myMoney, itemMoney, item)
            }
            // In the shortfall path the action runs inside checkDiamond2Qiu, so the caller must
            // not act again.
            return false
        }
        return true
    }

    //1秋币可转换0.01钻石
    protected fun checkDiamond2Qiu(isBuy: Boolean, currentMoney: Long, itemMoney: Int, item: MallBean) {
        // Diamonds count as 100 qiu coins each, e.g. 2 diamonds plus 820 qiu coins make 1020,
        // which is short of a 1050 price, so the recharge prompt appears.
        if (UserCenter.getInstance().getMyMoney(true) * 100 + currentMoney < itemMoney) {
            showLackBalance()
        } else {
            //余额足够抵扣时购买或赠送
            if (isBuy) {
                viewModel.buyItem(item.itemId, item.buyCount)
            } else {
                FollowerFanActivity.intentFollowerFanActivity(this,item)
            }
        }
    }



    private fun showLackBalance() {
        val dialog = CommonDialog(this)
        dialog.build(
            "余额不足",
            "当前钻石余额不足，是否前往充值。",
            "以后再说", "去充值"
        )
        // Only a true result opens the recharge screen; a false one leaves the user on the current
        // screen.
        dialog.setOnItemClickListener { check ->
            if (check) {
                launch(ChargeActivity::class.java)
            }
        }
    }

    override fun initData() {
        // Every emitted buy result shows the toast and triggers a reload through the subclass's
        // onBuy.
        viewModel.buyResult.observe(this) {
            ToastUtil.showToast("购买成功")
            onBuy()
            hasBuy = true
        }
    }

    abstract fun onBuy()
    override fun onDestroy() {
        super.onDestroy()
        // At most one event is posted, however many purchases succeeded while the screen was open.
        if (hasBuy) {
            EventBus.getDefault().post(BuyDecorateEvent())
        }
    }

}
