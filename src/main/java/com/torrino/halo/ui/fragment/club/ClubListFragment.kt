/*
 * Shows a paged list of clubs of one clubType, where each club row has an action button whose
 * behaviour depends on the club's applyStatus. The list's refresh listener and initData both
 * request pages from ClubListViewModel. Each clubList emission gives the adapter its data and
 * tells the list whether more pages exist and whether the result is empty. The action button
 * either asks for an invite code, applies directly, or opens the club home. An EventBus
 * subscription, registered in initView and removed in onDestroyView, passes ClubApplyJoinEvent to
 * the adapter so rows can reflect a changed join state.
 */
package com.torrino.halo.ui.fragment.club

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.ClubApplyJoinEvent
import com.torrino.halo.bean.ClubBean
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.other.DivideItemDecoration
import com.torrino.halo.databinding.FragmentClubListBinding
import com.torrino.halo.ui.activity.HaloApplication
import com.torrino.halo.ui.activity.club.startClubHome
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.ClubAdapter
import com.torrino.halo.ui.holder.BaseRecyclerHolder
import com.torrino.halo.ui.view.popup.SearchClubPop
import com.torrino.halo.viewmodel.ClubApplyViewModel
import com.torrino.halo.viewmodel.ClubListViewModel
import com.halo.basic.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * clubType is passed on every getHomeClubList request, both the first load and every later refresh
 * or page.
 */
class ClubListFragment(val clubType: Int = 0) :
    BaseFragment<ClubListViewModel, FragmentClubListBinding>() {

    private val mAdapter by lazy {
        ClubAdapter(context)
    }


    override fun onCreate(): Int {
        return R.layout.fragment_club_list
    }

    override fun initView() {
        // Registered with the view and unregistered in onDestroyView, so each view lifetime
        // registers once; EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this)

        dataBinding.rvList.apply {
            emptyView.setEmptyText("暂时还没有社团，快去创建一个吧")
            emptyView.setEmptyImage(R.mipmap.icon_club_empty)
            // A 1dp divider is converted to pixels for the current screen density.
            val divider = DisplayUtils.dp2px(HaloApplication.getInstance(), 1f)
            val color = context.getDrawable(R.drawable.recycler_view_divider_f6f7f9)
            addItemDecoration(DivideItemDecoration(divider, color))
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            // The list supplies the page number; movement is not used.
            setRefreshListener { page, movement ->
                viewModel.getHomeClubList(clubType, page)
            }


            //操作事件
            mAdapter.setItemViewClickListener(object :
                BaseRecyclerHolder.OnItemViewClickListener<ClubBean> {
                override fun onItemViewClick(view: View, data: ClubBean?, position: Int) {
                    data?.let {
                        when (view.id) {
                            R.id.tvBtn -> {
                                // applyStatus picks the action: 0 asks for an invite code, 1
                                // applies directly, and any other value opens the club page.
                                when (it.applyStatus) {
                                    // The popup collects an invite code, which is sent with the
                                    // join request.
                                    0 -> {
                                        //搜索邀请码加入
                                        activity?.let { mActivity ->
                                            SearchClubPop(mActivity).apply {
                                                show(false, object :
                                                    SearchClubPop.SearchClubListener {
                                                    override fun onSearch(code: String) {
                                                        viewModel.applyJoinClub(
                                                            it.clubId,
                                                            it.applyStatus,
                                                            code
                                                        )
                                                        // The popup closes as soon as the request is sent,
                                                        // before any result arrives.
                                                        dismiss()
                                                    }

                                                })
                                            }

                                        }
                                    }
                                    // This status sends the join request without a code.
                                    1 -> {
                                        (viewModel as ClubApplyViewModel).applyJoinClub(
                                            it.clubId,
                                            it.applyStatus
                                        )
                                    }
                                    else -> {
                                        // Any status other than 0 or 1 opens the club home page,
                                        // the same as a row tap.
                                        startClubHome(requireContext(), it.clubId)

                                    }
                                }
                            }

                        }
                    }
                }

            })
            // A tap anywhere else on a row opens that club's home page, and a null row is ignored.
            mAdapter.setItemClickListener(object :
                BaseKotlinRecyclerAdapter.OnItemClickListener<ClubBean> {
                override fun onItemClick(position: Int, data: ClubBean?) {
                    data?.let {
                        startClubHome(requireContext(), it.clubId)
                    }
                }

            })
        }


    }


    /**
     * Delivered on the main thread, so the adapter can change rows directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClubApplyJoinEvent(eventBean: ClubApplyJoinEvent) {
        mAdapter.onClubApplyJoinEvent(eventBean)
    }

    override fun initData() {
        // The first flag is true only when isLastPage equals 0; the second is true for a null or
        // empty page list.
        viewModel.clubList.observe(this) {
            mAdapter.setData(it.list)
            dataBinding.rvList.onLoadFinishedWithFoot(
                it.isLastPage == 0,
                it.list.isNullOrEmpty()
            )
        }
        // The first page is requested once the observer is in place.
        viewModel.getHomeClubList(clubType, 1)
    }

    override fun initViewModel(): ClubListViewModel {
        return ViewModelProvider(this)[ClubListViewModel::class.java]
    }

    override fun onDestroyView() {
        // Unregistered before super so no event reaches the adapter while the view is being torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun showError(obj: Any?) {
        NetworkErrorReceiver.showError(activity, obj as Throwable?)
    }

}
