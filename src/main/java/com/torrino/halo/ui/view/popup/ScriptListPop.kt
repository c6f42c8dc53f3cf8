/*
 * Shows a centered popup with a title and a vertical list of scripts; tapping an item opens
 * ScriptDetailActivity for that script's id. Each show call stores the list and title on the
 * single PopView and builds a new XPopup around it with HaloPopupAnimator. onCreate reads both
 * values, so they must be assigned before the popup is built, or the lateinit access throws.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrino.halo.R
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.home.PropsScriptListAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class ScriptListPop(context: Context) : BasePopup(context) {

    private var popup: PopView = PopView(context)

    override fun getPopup(): BasePopupView {
        return popup
    }

    fun show(list: List<ScriptBean>,title: String) {
        popup.list = list
        popup.title = title
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .customAnimator(HaloPopupAnimator())
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    private class PopView(context: Context) : CenterPopupView(context) {
        lateinit var title : String
        lateinit var list: List<ScriptBean>
        lateinit var rvList: RecyclerView

        /**
         * The adapter is created along with the view and receives data only in onCreate, through
         * setNewData.
         */
        val adapter: PropsScriptListAdapter = PropsScriptListAdapter()

        override fun onCreate() {
            super.onCreate()
            findViewById<TextView>(R.id.tvTitle).text = title
            rvList = findViewById(R.id.rvList)
            rvList.layoutManager = LinearLayoutManager(context)
            rvList.adapter = adapter
            adapter.setOnItemListener { bean, position ->
                if (FastClickInterceptor.getInstance().isCanClicked(position)) {
                    ScriptDetailActivity.show(context, bean.scriptId)
                }

            }
            adapter.setNewData(list)

        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_script_list
        }
    }
}
