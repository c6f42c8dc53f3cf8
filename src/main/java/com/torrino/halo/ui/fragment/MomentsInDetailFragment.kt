/*
 * Shows the moments list inside a detail screen with a hot/newest/all filter and pull-to-refresh
 * turned off. A filter pick from an anchored popup goes to the view model, and the listener is
 * then sent 0 (and the list is scrolled to the top if the view model is on its first page). After
 * each data load, the listener is sent 1.
 */
package com.torrino.halo.ui.fragment

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.torrino.halo.R
import com.torrino.halo.bean.MomentsHomeBean
import com.torrino.halo.ui.view.MyAttachListPopupView
import com.lxj.xpopup.XPopup

/**
 * 类描述：朋友圈
 *
 * 类名：MomentsInDetailFragment
 */
class MomentsInDetailFragment : MomentsFragment() {

    var filterListener: ScriptCommentListFragment.FilterListener? = null

    /**
     * Labels sit in the order of the view model's filter type index, so that index picks both the
     * shown text and the selected popup row.
     */
    private lateinit var filterArray: Array<String>

    override fun initView() {
        super.initView()
        filterArray = arrayOf(
            getString(R.string.hot),
            getString(R.string.newest),
            getString(R.string.mine_script_all)
        )
        dataBinding.rvList.enableRefresh(false)
    }

    fun getFilterType(): String {
        // Maps the view model's current filter index to its label, e.g. index 1 gives the newest
        // label.
        return filterArray[viewModel.getFilterType()]
    }

    fun clickFilter(view: View, activity: Activity) {
        // The empty attach list is built only for its popupInfo, which carries the anchor view and
        // destroy-on-dismiss setting.
        val filterPop = XPopup.Builder(activity)
            .atView(view)
            .isDestroyOnDismiss(true)
            .asAttachList(null, null, null)
        // Custom list view that shows the three labels centred, with the current filter
        // highlighted.
        val filterPopItem = MyAttachListPopupView(context, 0, 0).setStringData(filterArray, null)
            .setContentGravity(Gravity.CENTER)
            .setSelectedPosition(viewModel.getFilterType())
            .setOnSelectListener { position, text ->
                if (position != viewModel.getFilterType()) {
                    viewModel.selectFilterType(position)
                    setFilterType()
                }
            }
        // Borrowing popupInfo makes the custom view open anchored to the clicked view.
        filterPopItem.popupInfo = filterPop.popupInfo
        filterPopItem.show()
    }

    private fun setFilterType() {
        filterListener?.onSetFilterText(0)
        // Only scrolls when the view model reports its first page.
        if (viewModel.isFirstPage()) scrollToTop()
    }

    fun scrollToTop() {
        dataBinding.rvList.scrollToPosition(0)
    }

    override fun setMomentsData(momentsHomeBean: MomentsHomeBean?) {
        super.setMomentsData(momentsHomeBean)
        filterListener?.onSetFilterText(1)
    }
}
