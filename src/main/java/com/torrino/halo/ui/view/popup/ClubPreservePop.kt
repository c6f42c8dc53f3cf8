/*
 * Shows a centered dialog that lists the club buildings with a level above zero, using a
 * RecyclerView and PreserveAdapter. show hands the full building list to the inner PopView, and
 * its onCreate filters that list and binds it when XPopup builds the view.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrino.halo.R
import com.torrino.halo.bean.ClubBuildingBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class ClubPreservePop(context: Context) : BasePopup(context) {

    private val popup = PopView(context)

    private class PopView(context: Context) : CenterPopupView(context) {

        var buildingList: List<ClubBuildingBean>? = null

        override fun onCreate() {
            super.onCreate()
            val rvPreserve = findViewById<RecyclerView>(R.id.rvPreserve)
            rvPreserve.layoutManager = LinearLayoutManager(context)
            val preserveAdapter = PreserveAdapter()
            // Copies only the buildings with lvl above zero into a new list; levels 0, 2 and 1
            // give two rows. A null buildingList gives an empty adapter.
            val list = ArrayList<ClubBuildingBean>()
            buildingList?.forEach {
                if (it.lvl > 0) {
                    list.add(it)
                }
            }
            preserveAdapter.setNewData(list)
            rvPreserve.adapter = preserveAdapter
        }

        override fun getImplLayoutId(): Int = R.layout.pop_club_preserve
    }

    override fun getPopup(): BasePopupView = popup

    /**
     * No click handler is set in this class, so the dialog closes on a touch outside it or through
     * dismiss.
     */
    fun show(buildingList: List<ClubBuildingBean>) {
        popup.buildingList = buildingList
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .customAnimator(HaloPopupAnimator())
            .asCustom(popup)
            .show()
    }

    fun dismiss() = popup.dismiss()
}
