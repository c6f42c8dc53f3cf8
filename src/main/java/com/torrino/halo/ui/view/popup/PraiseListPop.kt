/*
 * Shows a bottom sheet that lists the users who gave praise, with a total count above the list.
 * show() stores the list on the single inner PopView first. It then either builds and shows an
 * XPopup around that view or, if the view is already visible, refreshes it in place. When the view
 * is first created, onCreate wires the back button, the list, its dividers and the item clicks,
 * and finishes by calling setUI. That call reads the same users field, so the list must be
 * assigned before the popup is shown.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.SimpleUserBean
import com.torrino.halo.core.im.session.SessionHelper
import com.torrino.halo.ui.adapter.SimpleUserAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PraiseListPop(context: Context) : BasePopup(context) {

    /**
     * The same PopView instance is passed to XPopup by show and is what getPopup returns, so every
     * call works on this one view.
     */
    private val popup = PopView(context)

    override fun getPopup(): BasePopupView {
        return popup
    }

    fun show(
        users: List<SimpleUserBean>
    ) {
        // Assigned before either branch, so the first-time path (onCreate, then setUI) and the
        // refresh path both read the new list.
        popup.users = users
        if (!popup.isShow()) {
            // No explicit refresh is needed on this path because onCreate ends by calling setUI.
            XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .enableDrag(false)
                .asCustom(popup)
                .show()
        } else {
            // The popup is already visible and onCreate will not run again, so the count and the
            // rows are redrawn directly.
            popup.setUI()
        }
    }

    fun dismiss() {
        popup.dismiss()
    }


    private class PopView(context: Context) : BottomPopupView(context) {

        var tvCount: TextView? = null

        var rvList: RecyclerView? = null
        var users: List<SimpleUserBean>? = null
        val userAdapter = SimpleUserAdapter()

        /**
         * The pixel value of 15dp, used as the left and right inset of every divider.
         */
        val dp15 = DisplayUtils.dp2px(context, 15f)

        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.iv_back).setOnClickListener { v ->
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            findViewById<TextView>(R.id.tv_title).setText(R.string.praise_list)
            tvCount = findViewById(R.id.tvCount)
            rvList = findViewById(R.id.rvUserList)
            rvList?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = userAdapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    private val mDivider = context.getDrawable(R.drawable.recycler_view_divider_f6f7f9)

                    // Paints a divider under each visible child, starting at the child's bottom
                    // plus its bottom margin and as tall as the drawable's intrinsic height. For
                    // example, a child with bottom 200px, margin 0 and a 1px drawable gets a
                    // divider from y=200 to 201, spanning from dp15 to width minus dp15.
                    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                        val left = dp15
                        val right = parent.width - dp15
                        val childCount: Int = parent.childCount
                        for (i in 0 until childCount) {
                            val child: View = parent.getChildAt(i)
                            // no divider below the last item
                            if (parent.getChildLayoutPosition(child) == userAdapter.itemCount - 1) continue
                            val params = child.layoutParams as RecyclerView.LayoutParams
                            val top: Int = child.bottom + params.bottomMargin
                            // If the drawable did not load, the height falls back to 0, and the
                            // safe calls below skip setting bounds and drawing.
                            val bottom: Int = top + (mDivider?.intrinsicHeight ?: 0)
                            mDivider?.setBounds(left, top, right, bottom)
                            mDivider?.draw(c)
                        }
                    }
                })
            }

            // A click opens the user detail only when the popup's context is a FragmentActivity;
            // otherwise the click does nothing.
            userAdapter.setOnItemListener { item, position ->
                (context as? FragmentActivity)?.let {
                    SessionHelper.showUserDetail(it, item.userId)
                }
            }
            setUI()
        }

        fun setUI() {
            // tvCount is null until onCreate has run, so the count text is skipped then. A null
            // users list is formatted as a count of 0.
            tvCount?.let {
                val string =
                    context.getString(R.string.total_praise_count).format(users?.size ?: 0)
                it.text = string
            }
            // The list is passed to the adapter as is, which may be null.
            userAdapter.setNewData(users)
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_praise_list
        }
    }

}
