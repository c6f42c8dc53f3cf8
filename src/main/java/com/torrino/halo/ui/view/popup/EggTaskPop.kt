/*
 * Shows a centered popup listing egg tasks in a vertical list with dividers. Item events go to the
 * listener given at construction. EggTaskPop stores the latest task list on its single PopView. On
 * the first show, PopView builds the binding and adapter in onCreate and fills them; a later call
 * made while the popup is still showing refreshes the adapter through setUI.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.EggTaskBean
import com.torrino.halo.core.other.DivideItemDecoration
import com.torrino.halo.databinding.PopEggTaskBinding
import com.torrino.halo.ui.adapter.EggTaskAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class EggTaskPop (context: Context, val taskListener: EggTaskAdapter.EggTaskListener?) : BasePopup(context){

    override fun getPopup(): BasePopupView {
        return popup
    }

    private var popup = PopView(context,taskListener)

    /**
     * The list is stored before the isShow check so both the first-show path and the refresh path
     * use it.
     */
    fun show(taskList: List<EggTaskBean>) {
        popup.taskList = taskList
        if (!popup.isShow){
            XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .customAnimator(HaloPopupAnimator())
                .asCustom(popup)
                .show()
        }else{
            // setUI uses the lateinit adapter, which only exists after onCreate; the isShow check
            // keeps this path for a popup that has already been created.
            popup.setUI()
        }
    }

    fun dismiss() {
        popup.dismiss()
    }


    private class PopView(context: Context,val taskListener: EggTaskAdapter.EggTaskListener?) : CenterPopupView(context){
        var taskList:List<EggTaskBean>? = null

        private var bind: PopEggTaskBinding? = null

        private lateinit var adapter: EggTaskAdapter
        override fun onCreate() {
            super.onCreate()
            bind = DataBindingUtil.bind(findViewById(R.id.clRoot))
            // The adapter receives the listener passed through from EggTaskPop, so item callbacks
            // reach that caller.
            adapter = EggTaskAdapter(taskListener)
            bind?.apply {
                rvList.layoutManager = LinearLayoutManager(context)
                rvList.addItemDecoration(DivideItemDecoration())
                rvList.adapter = adapter
                // This runs only when the binding is non-null; otherwise the list is neither set
                // up nor filled.
                setUI()
            }
        }

        fun setUI(){
            adapter.setNewData(taskList)
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_egg_task
        }
    }
}
