/*
 * Shows a user's medals and achievements in two four-column grids fed by the userHonor data of
 * UserDetailViewModel, swapping each grid for an empty-state tip when its list is null or empty.
 * initView builds the grids and tap handlers, and initData observes the honor data. Taps on the
 * medal and achievement areas go through FastClickInterceptor and open the matching screen using
 * the basic info in userInformation; nothing opens while that info is absent, and medal screens
 * stay closed in child mode. setRedPoint sets the two red dots separately. The view model is taken
 * from the host activity when attached, the same instance UserDetailInfoFragment obtains.
 */
package com.torrino.halo.ui.fragment

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.RedPointBean
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.FragmentUserDetailHonorBinding
import com.torrino.halo.ui.activity.achievement.activity.AchievementHomeActivity
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity
import com.torrino.halo.ui.activity.medal.activity.MedalHomeActivity
import com.torrino.halo.ui.activity.medal.activity.MedalShowerActivity
import com.torrino.halo.ui.activity.medal.activity.MedalUserHomeActivity
import com.torrino.halo.ui.adapter.home.HonorAchievementAdapter
import com.torrino.halo.ui.adapter.home.HonorMedalAdapter
import com.torrino.halo.utils.BlurBackgroundHelper
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.viewmodel.UserDetailViewModel
import com.halo.basic.base.BaseFragment

class UserDetailHonorFragment : BaseFragment<UserDetailViewModel, FragmentUserDetailHonorBinding>() {

    override fun onCreate(): Int {
        return R.layout.fragment_user_detail_honor
    }

    /**
     * Both adapters are assigned in initView and used by initData's observer, so touching them
     * before initView runs throws UninitializedPropertyAccessException.
     */
    lateinit var medalAdapter: HonorMedalAdapter
    lateinit var achievementAdapter: HonorAchievementAdapter

    override fun initView() {
        dataBinding.apply {
            // Every position spans 1 of 4 columns, so medals fill rows of four.
            rvList.layoutManager = GridLayoutManager(context, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            }
            medalAdapter = HonorMedalAdapter().apply {
                setItemClickListener { view: View?, position: Int ->
                    val list = medalAdapter.list
                    if (ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                        MedalShowerActivity.showMedalList(activity, list, position, viewModel.isSelf)
                    }
                }
            }
            rvList.adapter = medalAdapter
            vClickMedal.setOnClickListener {
                // The check is keyed by the tapped view's id; when it returns false the tap is
                // ignored.
                if ((FastClickInterceptor.getInstance()).isCanClicked(it.id)) {
                    val activity = activity
                    activity?.let {
                        // The screenshot is taken before basicInfo and child mode are checked, so
                        // it happens even when no screen opens.
                        BlurBackgroundHelper.createScreenShot(
                            getActivity(),
                            "key_medal"
                        )
                        val userDetailInfoBean = viewModel.userInformation.value
                        val basicInfo =
                            userDetailInfoBean?.userExtendedInfo?.basicInfo
                        if (basicInfo != null && ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                            // The own profile opens the medal home screen; any other user opens
                            // MedalUserHomeActivity with that user's id, name, avatar and gender.
                            if (viewModel.isSelf) {
                                launch(MedalHomeActivity::class.java)
                            } else {
                                MedalUserHomeActivity.show(
                                    it,
                                    basicInfo.userId,
                                    basicInfo.name,
                                    basicInfo.avatar,
                                    basicInfo.gender
                                )
                            }
                        }
                    }
                }
            }
            rvAchievementList.layoutManager = GridLayoutManager(context, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return 1
                    }
                }
            }
            // No item click listener is set here, so only vClickAchievement and the empty-state
            // link lead to achievements.
            achievementAdapter = HonorAchievementAdapter()
            rvAchievementList.adapter = achievementAdapter
            vClickAchievement.setOnClickListener {
                goAchievement(it)
            }
        }
    }

    override fun initData() {
        // The observer is bound to this fragment's lifecycle; a null honor is skipped and the
        // grids keep their previous state.
        viewModel.userHonor.observe(this) { honor ->
            honor?.let {
                val medalList = honor.medalList
                // Null and an empty list are treated alike: for example an empty medalList hides
                // rvList and shows gNoMedal, with tip wording chosen by isSelf.
                if (medalList == null || medalList.isEmpty()) {
                    dataBinding.rvList.visibility = View.GONE
                    dataBinding.gNoMedal.visibility = View.VISIBLE
                    if (viewModel.isSelf) {
                        dataBinding.tvNoMedalTip.text = "还未设置任何勋章~"
                    } else {
                        dataBinding.tvNoMedalTip.text = "他还未设置任何勋章~"
                    }
                } else {
                    dataBinding.rvList.visibility = View.VISIBLE
                    dataBinding.gNoMedal.visibility = View.GONE
                    medalAdapter.setListAndNotify(honor.medalList)
                }
                val achievementList = honor.achievementList
                if (achievementList == null || achievementList.isEmpty()) {
                    dataBinding.rvAchievementList.visibility = View.GONE
                    dataBinding.gNoAchievement.visibility = View.VISIBLE
                    if (viewModel.isSelf) {
                        // On the own profile the tip is built from two strings with two colours,
                        // and the callback passes the View to goAchievement, so the same tap check
                        // and basic-info check apply.
                        val spannableString = SpannableStringUtils.registerSpannableString(
                            "还未解锁任何成就，",
                            "快去解锁更多成就吧~",
                            R.color._8d8d8d,
                            R.color.theme, 1f, 1f, null
                        ) {
                            goAchievement(it)
                        }
                        dataBinding.tvNoAchievementTip.text = spannableString
                        // Clickable spans in a TextView only receive taps with LinkMovementMethod
                        // set; without it the link part would do nothing.
                        dataBinding.tvNoAchievementTip.movementMethod =
                            LinkMovementMethod.getInstance()
                    } else {
                        dataBinding.tvNoAchievementTip.text = "他还未解锁任何成就~"
                    }
                } else {
                    dataBinding.rvAchievementList.visibility = View.VISIBLE
                    dataBinding.gNoAchievement.visibility = View.GONE
                    achievementAdapter.setListAndNotify(honor.achievementList)
                }
            }
        }
    }

    /**
     * Shared by the achievement area and the empty-state link; it returns without action if the
     * tap is refused, the fragment is detached or basic info is not loaded yet.
     */
    private fun goAchievement(view: View) {
        if (FastClickInterceptor.getInstance().isCanClicked(view.id)) {
            val activity = activity
            activity?.let {
                val userDetailInfoBean =
                    viewModel.userInformation.value
                val basicInfoBean = userDetailInfoBean?.userExtendedInfo?.basicInfo
                // The last argument is "我" when isSelf, "他" when gender is 1, and "她" for any
                // other gender value.
                if (basicInfoBean != null) AchievementHomeActivity.show(
                    it,
                    basicInfoBean.userId,
                    if (viewModel.isSelf) "我" else if (basicInfoBean.gender == 1) "他" else "她"
                )
            }
        }
    }

    /**
     * Scoped to the host activity when attached, so sibling fragments share one instance;
     * otherwise a fragment-scoped one is created.
     */
    override fun initViewModel(): UserDetailViewModel {
        activity?.let {
            return ViewModelProvider(it).get(UserDetailViewModel::class.java)
        }
        return ViewModelProvider(this).get(UserDetailViewModel::class.java)
    }

    /**
     * A null or empty list hides both dots. Otherwise only types 3 and 4 change anything, a type
     * absent from the list leaves its dot unchanged, and a later entry of the same type overrides
     * an earlier one: for example [type 3 count 2, type 3 count 0] ends with the achievement dot
     * hidden.
     */
    fun setRedPoint(redPointList: List<RedPointBean>?) {
        if (redPointList == null || redPointList.isEmpty()) {
            dataBinding?.vRedAchievement?.visibility = View.GONE
            dataBinding?.vRedMedal?.visibility = View.GONE
        } else {
            // type 3 drives the achievement red point, type 4 the medal red point
            for (reportPointBean in redPointList) {
                val type = reportPointBean.type
                val count = reportPointBean.count
                if (type == 3) {
                    if (count > 0) {
                        dataBinding?.vRedAchievement?.visibility = View.VISIBLE
                    } else {
                        dataBinding?.vRedAchievement?.visibility = View.GONE
                    }
                } else if (type == 4) {
                    if (count > 0) {
                        dataBinding?.vRedMedal?.visibility = View.VISIBLE
                    } else {
                        dataBinding?.vRedMedal?.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun showError(error: Any?) {
        // The error is cast to Throwable before being handed to NetworkErrorReceiver together with
        // the host activity.
        NetworkErrorReceiver.showError(activity, error as Throwable)
    }
}
