/*
 * Fills a user detail info page built on BaseUserDetailInfoFragment, supplying the user id from
 * arguments and data from DmRoomViewModel. The view model is shared with the host activity when
 * attached. initData runs the base setup first. Then, on every homeLiveData emission, it passes
 * pieces of the extended info to setUI, with nulls standing in for any missing level.
 */
package com.torrino.halo.ui.fragment

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.torrino.halo.R
import com.torrino.halo.bean.UserClubBean
import com.torrino.halo.viewmodel.DmRoomViewModel

class DmDetailInfoFragment : BaseUserDetailInfoFragment<DmRoomViewModel> {
    /**
     * Kept in the arguments by the second constructor, so a fragment that the system recreates
     * keeps it. The no-argument constructor alone leaves it null, and getUserId returns null.
     */
    private val userID: String? get() = getStringArgument("userID")

    constructor() {}

    constructor(userID: String?) {
        arguments = Bundle().apply { putString("userID", userID) }
    }

    override fun onCreate() = R.layout.fragment_user_detail_info

    /**
     * Calling super first keeps the base class's setup ahead of this observer.
     */
    override fun initData() {
        super.initData()
        viewModel.homeLiveData.observe(this) {
            // If userExtendedInfo or extraInfo is null, the dependent arguments become null rather
            // than failing. The last setUI argument is always null here.
            val basicInfo = it.userExtendedInfo
            val info = basicInfo?.extraInfo
            setUI(
                basicInfo?.basicInfo, basicInfo?.tags, it.closeFriend, it.giftWall, info?.zodiac,
                info?.city, info?.profession, info?.university, null
            )
        }
    }

    override fun initViewModel(): DmRoomViewModel {
        return if (activity != null) {
            ViewModelProvider(activity as ViewModelStoreOwner).get(
                DmRoomViewModel::class.java
            )
        } else {
            ViewModelProvider(this).get(DmRoomViewModel::class.java)
        }
    }

    /**
     * Delegated to the shared view model, so it reflects that model's state rather than anything
     * stored in this fragment.
     */
    override val isSelf: Boolean get() {
        return viewModel.isSelf()
    }

    override val userId: String? get() {
        return userID
    }

    override val userClubLiveData: MutableLiveData<UserClubBean> get() {
        return viewModel.userClubLiveData
    }

    override val rankingBigType: Int get() {
        return 6
    }

    override val topInfoLayoutId: Int get() {
        return R.layout.view_dm_detail_info
    }
}
