package com.torrino.halo.ui.activity.club

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrino.halo.bean.ClubDetailBean
import com.torrino.halo.ui.activity.WebActivity
import com.torrino.halo.ui.view.popup.ClubDonatePop
import com.torrino.halo.ui.view.popup.ClubOperatePop
import com.torrino.halo.ui.view.popup.SearchClubPop
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.JsonUtil
import com.torrino.halo.viewmodel.ClubHomeViewModel

private fun ClubHomeActivity.homeViewModel() = getViewModel() as ClubHomeViewModel

/**
 * Donates with the type chosen in the donation popup (0 free, 1 paid).
 */
class DonateListener(val activity: ClubHomeActivity) : ClubDonatePop.ClubDonateListener {
    override fun onDonate(type: Int) {
        activity.homeViewModel().clubDonation(type)
    }
}

/**
 * Applies to join the club with the invite code typed in the search popup, then closes it.
 */
class BottomBtnSearchListener(
    val activity: ClubHomeActivity,
    val bean: ClubDetailBean,
    val pop: SearchClubPop
) : SearchClubPop.SearchClubListener {
    override fun onSearch(text: String) {
        activity.homeViewModel().applyJoinClub(bean.clubId, bean.applyStatus, text)
        pop.dismiss()
    }
}

/**
 * The actions of the club menu: dissolve, exit, edit the club and read its rule.
 */
class TopRightMenuListener(val activity: ClubHomeActivity, val bean: ClubDetailBean) :
    ClubOperatePop.ClubOperateListener {
    override fun onDissolve() {
        activity.homeViewModel().dissolveClub()
    }

    override fun onExit() {
        activity.homeViewModel().quitClub()
    }

    override fun onEdit() {
        startClubEdit(activity, bean.position, bean.avatar, bean.name, bean.intro, JsonUtil.toJson(bean.tag))
    }

    override fun onRule() {
        WebActivity.showH5(activity, bean.rule, "")
    }
}

/**
 * Spaces the horizontal list of ongoing members 10dp apart.
 */
class OngoingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = AppUtils.dp2px(10f)
        }
    }
}

/**
 * The building grid has 4 columns and each building takes two of them, two buildings a row.
 */
class BuildingSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = 2
}
