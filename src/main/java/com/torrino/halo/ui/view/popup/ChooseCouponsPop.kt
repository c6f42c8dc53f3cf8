/*
 * Shows a centered popup that lists backpack items for the caller to pick one, then hands the pick
 * to a ClickListener. show copies the selected index, type and listener into the inner view before
 * displaying it, because the view reads them when it is created. On creation the view subscribes
 * to the activity-scoped BackpackViewModel and asks it for data. Each update is filtered by type
 * and pushed into the adapter. Pressing the use button reports the adapter's selection and
 * dismisses the popup, and dismissal unsubscribes the observer.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrino.halo.R
import com.torrino.halo.bean.BackpackBean
import com.torrino.halo.ui.adapter.ChooseCouponsAdapter
import com.torrino.halo.viewmodel.BackpackViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class ChooseCouponsPop(
    context: Context,
    isDarkMode: Boolean
) : BasePopup(context) {

    private var popup: PopView = PopView(context, isDarkMode)
    /**
     * Read only in show, to pick the navigation bar color; the inner view keeps the value passed
     * at construction.
     */
    var isDarkMode = isDarkMode
        set(value) {
            field = value
        }

    override fun getPopup(): BasePopupView = popup

    fun show(selectedIndex: Int, type: Int, listener: ClickListener) {
        popup.listener = listener
        popup.type = type
        popup.selectedIndex = selectedIndex
        val builder = XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(if (isDarkMode) Color.parseColor("#1A1A1A") else Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
        builder.asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context, var isDarkMode: Boolean) : CenterPopupView(context) {

        lateinit var tvTitle: TextView
        lateinit var tvUse: TextView
        lateinit var rvCoupons: RecyclerView
        lateinit var clRoot: View
        lateinit var tvTip: TextView

        var listener: ClickListener? = null
        var type: Int = 0
        var selectedIndex = -1
        var viewModel: BackpackViewModel? = null

        val adapter = ChooseCouponsAdapter(isDarkMode)

        override fun getImplLayoutId(): Int = R.layout.pop_choose_coupons

        val observer = Observer<BackpackBean> {
            // Updates that arrive while the popup is not showing are ignored. The selected index
            // is applied again on each update, so it carries over when the list is reloaded.
            if (isShow() && it != null) {
                adapter.selectIndex = selectedIndex
                var lists = it.couponsList
                // Type 3 shows couponsList as delivered. Other types take chooseList, keep an item
                // when its itemType matches or its index is -1, then sort. For type 2, an item
                // with itemType 5 and index 0 is dropped, while one with itemType 5 and index -1
                // stays.
                if (type != 3) {
                    // keep items of the requested type and items without an index
                    val list = it.chooseList.filter { item -> !(item.itemType != type && item.index != -1) }
                    lists = list
                    BackpackBean.sort(lists, type)
                }
                adapter.setNewData(lists)
            }
        }

        override fun onCreate() {
            super.onCreate()
            tvUse = findViewById(R.id.tvUse)
            tvTitle = findViewById(R.id.tvTitle)
            clRoot = findViewById(R.id.clRoot)
            rvCoupons = findViewById(R.id.rvCoupons)
            tvTip =findViewById(R.id.tvTip)
            rvCoupons.layoutManager = LinearLayoutManager(context)
            rvCoupons.adapter = adapter
            // Without a FragmentActivity context no view model is obtained, so nothing is loaded
            // and the list stays empty.
            if (context is FragmentActivity) {
                viewModel = ViewModelProvider(context as FragmentActivity).get(BackpackViewModel::class.java)
                viewModel?.backpackInfo?.observe(context as FragmentActivity, observer)
                // The request is chosen from type, which show must set before the popup is
                // created.
                if (type == 3) {
                    viewModel?.getRoomExpenseCoupon()
                } else {
                    viewModel?.loadBackpack()
                }
            }
            if (isDarkMode) {
                clRoot.setBackgroundResource(R.drawable.bg_black_15)
                tvTitle.setTextColor(Color.WHITE)
                tvUse.setBackgroundResource(R.drawable.bg_yellow_100)
            } else {
                clRoot.setBackgroundResource(R.drawable.bg_white_15)
                tvTitle.setTextColor(Color.BLACK)
                tvUse.setBackgroundResource(R.drawable.corner_purple_80)
            }
            // Only type 6 replaces the title, the tip and the adapter's not-use label.
            if (type == 6) {
                adapter.notUseText = "不使用经验卡"
                tvTitle.text = "经验卡"
                tvTip.text = "将优先使用即将到期的经验卡"
            }
            tvUse.setOnClickListener {
                // The listener runs before dismiss, so it sees the popup still showing.
                listener?.onUseCoupons(adapter.getSelectedCoupons())
                dismiss()
            }
        }

        override fun beforeDismiss() {
            // The LiveData belongs to the activity-scoped view model and outlives this popup, so
            // the observer is removed here; otherwise it would keep receiving updates.
            viewModel?.backpackInfo?.removeObserver(observer)
            viewModel = null
            super.beforeDismiss()
        }
    }

    interface ClickListener {
        fun onUseCoupons(coupons: BackpackBean.Item?)
    }
}
