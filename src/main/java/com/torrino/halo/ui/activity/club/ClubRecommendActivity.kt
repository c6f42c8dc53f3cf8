/*
 * Shows four tabbed club lists, with a search popup and a create-club button that is gated on the
 * latest club home status from the view model. initData fetches that status at startup. A create
 * tap that finds no status yet only triggers another fetch, so the user has to tap again once it
 * arrives. A search result observed in initData closes the popup and opens that club. Any posted
 * ClubCreateEvent closes this screen.
 */
package com.torrino.halo.ui.activity.club

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.R
import com.torrino.halo.core.event.ClubCreateEvent
import com.torrino.halo.databinding.ActivityClubRecommendBinding
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.fragment.club.ClubListFragment
import com.torrino.halo.ui.view.popup.SearchClubPop
import com.torrino.halo.utils.TabHelper
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.ClubRecommendViewModel
import com.halo.basic.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ClubRecommendActivity: GZBaseActivity<ClubRecommendViewModel, ActivityClubRecommendBinding>() {

    override fun onCreate(): Int {
        return R.layout.activity_club_recommend
    }

    /**
     * Kept so the searchClubData observer can dismiss the popup that produced a hit.
     */
    private var pop: SearchClubPop? = null

    /**
     * Main-thread delivery means finish runs on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClubCreate(event: ClubCreateEvent) {
        finish()
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        dataBinding.top.ivBack.setImageResource(R.mipmap.back_white)
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }

        dataBinding.top.ivRight.visibility = View.VISIBLE
        dataBinding.top.ivRight.setImageResource(R.mipmap.icon_search_white)
        dataBinding.top.ivRight.setOnClickListener {
            // Each tap builds a fresh popup and replaces the previous reference.
            pop = SearchClubPop(this)
            pop!!.show(true, object : SearchClubPop.SearchClubListener{
                override fun onSearch(text: String) {
                    viewModel.searchClub(text)
                }

            })
        }

        dataBinding.vCreateClub.setOnClickListener {
            // Both values are null until getClubHomeStatus has delivered a status.
            val userMoney = viewModel.homeStatus.value?.userMoney
            val canCreate = viewModel.homeStatus.value?.canCreate
            if (userMoney!=null){
                // For example, 19 shows the 20-diamond toast, while 20 goes on to the canCreate
                // check.
                if (userMoney<20){
                    ToastUtil.showToast("创建社团需要20钻石")
                }else{
                    //钻石已够
                    if (canCreate == 1){//不可创建
                        ToastUtil.showToast("48小时内不能创建社团")
                    }else{
                        startClubCreate(this)
                    }
                }
            }else{
                // This tap starts nothing itself; it only refreshes homeStatus for the next tap.
                viewModel.getClubHomeStatus()
            }
        }

        // Titles and fragments pair by index, and each fragment gets its 1-based tab position.
        val titles = arrayOf("推荐","最新创建","活跃","我的申请")
        val fragments = ArrayList<BaseFragment<*, *>>()
        fragments.add(ClubListFragment(1))
        fragments.add(ClubListFragment(2))
        fragments.add(ClubListFragment(3))
        fragments.add(ClubListFragment(4))

        TabHelper(dataBinding.vpContent,dataBinding.miTab)
            .setTitles(titles)
            .setFragments(fragments)
            .setAdjustMode(false)
            .setNormalColor(Color.GRAY)
            .setupTab(this,supportFragmentManager,0)
    }

    override fun initData() {
        viewModel.searchClubData.observe(this){
            // Only a positive clubId counts as found; otherwise the popup stays open so the user
            // can retry.
            if (it.clubId >0){
                pop?.dismiss()
                pop = null
                startClubHome(this,it.clubId)
            }else{
                ToastUtil.showToast("未搜索到对应的社团，请检查输入信息是否正确")
            }
        }

        viewModel.getClubHomeStatus()
    }

    override fun initViewModel(): ClubRecommendViewModel {
        return ViewModelProvider(this)[ClubRecommendViewModel::class.java]
    }

    override fun needFitSystemWindows(): Boolean {
        return true
    }
}
