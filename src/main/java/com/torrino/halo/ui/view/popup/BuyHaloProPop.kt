/*
 * Shows a bottom sheet for buying a Pro subscription: a horizontal list of charge options, an open
 * button, agreement links and a link to a recharge page. The outer class holds the listener, goods
 * and online-status flag, and show copies them onto PopView before XPopup builds it, because
 * onCreate reads them there. Tapping a charge only marks it selected in the adapter. Tapping open
 * hands the selected charge to ClickListener.onOpen and dismisses. Online-status mode, turned on
 * by setUserOnlineMode before show, makes the sheet taller, shows an extra layout and hides the
 * title and more link.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.ProInfoBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.ui.activity.WebActivity
import com.torrino.halo.ui.adapter.ProGoodAdapter
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BuyHaloProPop(context: Context): BasePopup(context) {
    private var popup: BasePopupView = PopView(context)
    override fun getPopup(): BasePopupView = popup

    /**
     * Nothing in this class clears the flag, so once setUserOnlineMode is called, every later show
     * of this instance uses the online layout.
     */
    private var isUserOnlineStatusMode = false

    fun setUserOnlineMode() {
        isUserOnlineStatusMode = true
    }

    fun show(listener: ClickListener, goods: List<ProInfoBean.Charge>?) {
        (popup as PopView).apply {
            this.listener = listener
            this.goods = goods
            this.isUserOnlineStatusMode = this@BuyHaloProPop.isUserOnlineStatusMode
        }

        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context): BottomPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.pop_buy_halo_pro
        }

        var listener: ClickListener? = null

        var isUserOnlineStatusMode = false

        override fun onCreate() {
            super.onCreate()

            // Because tvMore is hidden in this mode, the recharge link wired up below cannot be
            // reached.
            if (isUserOnlineStatusMode) {
                findViewById<View>(R.id.vBg).layoutParams.height = DisplayUtils.dp2px(context, 430F)
                findViewById<View>(R.id.layoutOnline).visibility = View.VISIBLE
                findViewById<View>(R.id.tvTitle).visibility = View.GONE
                findViewById<View>(R.id.tvMore).visibility = View.GONE
            }

            findViewById<View>(R.id.tvOpen).setOnClickListener {
                if (FastClickInterceptor.getInstance().isCanClicked(it.id)) {
                    // When no charge is selected the listener is not called, but the sheet still
                    // dismisses as long as the click passed the gate.
                    adapter.getSelectPro()?.apply {
                        listener?.onOpen(this)
                    }
                    dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Set here, before the item decoration below first reads it.
            margin10 = DisplayUtils.dp2px(context, 10F)

            val tvAgreement = findViewById<TextView>(R.id.tvAgreement)
            val span1 = SpannableStringUtils
                .SpanText("开通表示您同意", Color.parseColor("#999999"), 1F)
                .toSpanString()

            val span2 =SpannableStringUtils
                .SpanText("《Halo有戏Pro服务协议》", Color.parseColor("#668CFE"), 1F)

            span2.clickListener = View.OnClickListener {
                (context as? FragmentActivity)?.let { activity ->
                    WebActivity.showH5(activity, "https://docs.example/pro-protocol.html#service-protocol", null)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            val span2Str = span2.toSpanString()

            val span3 = SpannableStringUtils
                .SpanText("和", Color.parseColor("#999999"), 1F)
                .toSpanString()

            val span4 =SpannableStringUtils
                .SpanText("《自动续费服务规则》", Color.parseColor("#668CFE"), 1F)

            span4.clickListener = View.OnClickListener {
                (context as? FragmentActivity)?.let { activity ->
                    WebActivity.showH5(activity, "https://docs.example/pro-protocol.html#subscription-rule", null)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            val span4Str = span4.toSpanString()

            // Joins grey lead text, a blue clickable link to the service agreement, a grey "and",
            // and a blue clickable link to the auto-renewal rules. Each link opens its page only
            // when the context is a FragmentActivity.
            val spanS = SpannableStringBuilder()
                .append(span1)
                .append(span2Str)
                .append(span3)
                .append(span4Str)

            tvAgreement.apply {
                // Without LinkMovementMethod the clickable spans would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                setHintTextColor(SpannableStringUtils.getColorById(android.R.color.transparent))
                text = spanS
            }

            val rvGoods = findViewById<RecyclerView>(R.id.rvGoods)
            rvGoods.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Tapping a charge only moves the adapter's selection; the purchase waits for the open
            // button.
            adapter.setOnItemListener { view, position ->
                adapter.setSelectIndex(position)
            }
            rvGoods.adapter = adapter

            rvGoods.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The first item gets a 10dp left margin and the last item a 10dp right
                    // margin, which insets the list from both edges. With a single item, position
                    // 0 is also the last, but the first branch wins, so that item gets only the
                    // left margin.
                    val position = parent.getChildLayoutPosition(view)
                    if (position == 0) {
                        outRect.right = 0
                        outRect.left = margin10
                    } else if (position == adapter.itemCount - 1) {
                        outRect.right = margin10
                        outRect.left = 0
                    } else {
                        outRect.left = 0
                        outRect.right = 0
                    }
                }
            })

            // goods may be null and is passed to the adapter as is.
            adapter.setNewData(goods)

            findViewById<View>(R.id.tvMore).setOnClickListener {
                // Appends the current user's id to the recharge page query, opens the page, then
                // dismisses the sheet.
                val url = "https://h5.example/app5/recharge/recharge.html?scene=pro&userId=" + UserCenter.getInstance().userId
                Utils.showH5(context, url)
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        /**
         * These fields are initialised when PopView is constructed, so they already exist when
         * onCreate runs. The adapter is created once per PopView.
         */
        var goods: List<ProInfoBean.Charge>? = null
        var margin10 = 0
        val adapter = ProGoodAdapter()
    }

    /**
     * onOpen receives the charge that is selected when open is tapped.
     */
    interface ClickListener {
        fun onOpen(bean: ProInfoBean.Charge)
    }
}
