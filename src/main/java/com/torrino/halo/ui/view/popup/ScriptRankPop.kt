/*
 * Shows a full-screen popup that lists rank entries over a blurred background and closes when its
 * root layout is tapped. show stores the list on the single PopView and builds an XPopup around
 * it. onCreate then applies the blur, wires the close tap and loads the list into a newly made
 * ScriptRankPopAdapter.
 */
package com.torrino.halo.ui.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrino.halo.R
import com.torrino.halo.bean.RankBean
import com.torrino.halo.ui.adapter.ScriptRankPopAdapter
import com.torrino.halo.utils.BlurBackgroundHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView

class ScriptRankPop(context: Context) : BasePopup(context) {

    private var popup: PopView = PopView(context)

    override fun getPopup(): BasePopupView {
        return popup
    }

    /**
     * The list must be set here, before the popup is built, because the lateinit list is read in
     * onCreate and throws if it is unassigned.
     */
    fun show(list: List<RankBean>) {
        popup.list = list
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .customAnimator(HaloPopupAnimator())
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }

    fun dismiss() {
        popup.dismiss()
    }

    @SuppressLint("ViewConstructor")
    private class PopView(context: Context) : FullScreenPopupView(context) {
        lateinit var list: List<RankBean>

        override fun onCreate() {
            super.onCreate()
            // Blurs the background into ivRoot, using a key of its own that differs from the one
            // the tag popup uses.
            BlurBackgroundHelper.setBlurBackground(
                context,
                findViewById<ImageView>(R.id.ivRoot),
                "key_script_rank",
                25
            )
            findViewById<View>(R.id.clRoot).setOnClickListener {
                dismiss()
            }
            val rvList = findViewById<RecyclerView>(R.id.rvList)
            rvList.layoutManager = LinearLayoutManager(context)
            // A new adapter is made on each onCreate, so the rows always come from the list stored
            // at that moment.
            val adapter = ScriptRankPopAdapter()
            rvList.adapter = adapter
            adapter.setNewData(list)

        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_script_rank
        }
    }
}
