/*
 * Shows a club's daily, weekly and total contribution and its daily task list, for the clubId and
 * chatId taken from the launch intent. Task data is reloaded on every resume, and the task
 * observer fills the counters and the adapter. Tapping an unfinished task routes through
 * HaloRouter. Only when the jump succeeds does the screen post a close event for the club detail
 * and finish. A soupRoom value either joins that room or posts a SimpleDataEvent.
 */
package com.torrino.halo.ui.activity.club

import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.core.event.ClubDetailChangeEvent
import com.torrino.halo.core.event.SimpleDataEvent
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.router.HaloRouter
import com.torrino.halo.databinding.ActivityClubTaskBinding
import com.torrino.halo.ui.activity.GZBaseActivity
import com.torrino.halo.ui.activity.soup.SoupEntrance
import com.torrino.halo.ui.adapter.ClubTaskAdapter
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.viewmodel.ClubTaskViewModel
import org.greenrobot.eventbus.EventBus

class ClubTaskActivity: GZBaseActivity<ClubTaskViewModel, ActivityClubTaskBinding>() {
    override fun onCreate(): Int {
        return R.layout.activity_club_task
    }

    val clubId by lazy {
        // Defaults to 0 when the extra is absent.
        intent.getLongExtra("clubId", 0)
    }

    val chatId by lazy {
        // Null when absent, and passed to the router unchanged.
        intent.getStringExtra("chatId")
    }
    val mAdapter by lazy {
        ClubTaskAdapter()
    }

    override fun initView() {
        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        dataBinding.top.tvTitle.text = "社团任务"

        // One drawable instance with 19dp square bounds is shared by the three counters.
        // setCompoundDrawables uses the bounds as set, so they must be assigned first.
        val size = AppUtils.dp2px(19f)
        val drawable = getDrawable(R.mipmap.icon_club_contribution)
        drawable?.setBounds(0,0,size,size)
        dataBinding.tvContribution1.setCompoundDrawables(drawable,null,null,null)
        dataBinding.tvContribution2.setCompoundDrawables(drawable,null,null,null)
        dataBinding.tvContribution3.setCompoundDrawables(drawable,null,null,null)

        dataBinding.rvList.layoutManager = LinearLayoutManager(this)
        dataBinding.rvList.adapter = mAdapter

        mAdapter.setOnItemViewListener{ item, v, position ->
            if (FastClickInterceptor.getInstance().isCanClicked(v.id) && item.status == 0){
                // jump returns whether routing happened; a false result leaves this screen open
                // and posts nothing.
                val jump = HaloRouter.jump(this, item.redirect, false, chatId)
                if (jump){
                    EventBus.getDefault().post(ClubDetailChangeEvent().apply { isClose = true })
                    finish()
                }
            }
        }
    }

    override fun initData() {
        viewModel.task.observe(this, Observer {
            dataBinding.tvContribution1.text = it.dailyContribute.toString()
            dataBinding.tvContribution2.text = it.weeklyContribute.toString()
            dataBinding.tvContribution3.text = it.totalContribute.toString()

            mAdapter.setNewData(it.dailyTasks)
        })

        viewModel.soupRoom.observe(this){
            // A null or empty room posts a SimpleDataEvent with intValue 0 and stringValue "home"
            // instead of joining.
            if (TextUtils.isEmpty(it)){
                EventBus.getDefault().post(SimpleDataEvent().apply {
                    intValue = 0
                    stringValue = "home"
                })
            }else{
                SoupEntrance.join(this,it,false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the counters and the list on first show and on each return from
        // another screen.
        viewModel.getClubTask(clubId)
    }

    override fun initViewModel(): ClubTaskViewModel {
        return ViewModelProvider(this)[ClubTaskViewModel::class.java]
    }
}
