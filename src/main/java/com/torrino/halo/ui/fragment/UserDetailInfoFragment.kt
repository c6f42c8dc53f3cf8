/*
 * Supplies the hooks BaseUserDetailInfoFragment needs for one user's info page: layout ids, the
 * club live data, the self flag, the user id and a ranking type. Each userInformation update is
 * passed on through setUI and updateBlindBoxGiftUI. The view model is the activity-scoped
 * UserDetailViewModel when attached.
 */
package com.torrino.halo.ui.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.R
import com.torrino.halo.bean.ProfileBean
import com.torrino.halo.bean.UserClubBean
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.viewmodel.UserDetailViewModel

class UserDetailInfoFragment : BaseUserDetailInfoFragment<UserDetailViewModel> {

    /**
     * Set only by the one-argument constructor; an instance made with the no-argument constructor
     * keeps null, which isMyself and userId then receive.
     */
    private var userID: String? = null
    private var isDmSelf: Boolean = false

    constructor(userID: String?) : this() {
        this.userID = userID
    }

    constructor() : super()

    override fun onCreate(): Int {
        return R.layout.fragment_user_detail_info
    }

    override fun initView() {
        super.initView()
        // isDmSelf becomes true only when userID is the current user and UserCenter reports isDm;
        // rankingBigType depends on this having run.
        if (UserCenter.getInstance().isMyself(userID)) {
            if (UserCenter.getInstance().isDm) {
                isDmSelf = true
            }
        }
    }

    override fun initData() {
        super.initData()
        // A missing userExtendedInfo turns every field taken from it into null, while closeFriend,
        // giftWall and blindBoxProgress are still passed.
        viewModel.userInformation.observe(this) {
            setUI(
                it.userExtendedInfo?.basicInfo as ProfileBean?,
                it.userExtendedInfo?.tags,
                it.closeFriend,
                it.giftWall,
                it.userExtendedInfo?.extraInfo?.zodiac,
                it.userExtendedInfo?.extraInfo?.city,
                it.userExtendedInfo?.extraInfo?.profession,
                it.userExtendedInfo?.extraInfo?.university,
                it.userExtendedInfo
            )
            updateBlindBoxGiftUI(it.blindBoxProgress)
        }
    }

    override fun initViewModel(): UserDetailViewModel {
        activity?.let {
            return ViewModelProvider(it).get(UserDetailViewModel::class.java)
        }
        return ViewModelProvider(this).get(UserDetailViewModel::class.java)
    }

    override val topInfoLayoutId: Int get() {
        return R.layout.view_user_detail_info
    }

    override val userClubLiveData: MutableLiveData<UserClubBean> get() {
        return viewModel.userClubLiveData
    }

    override val isSelf: Boolean get() {
        return viewModel.isSelf
    }

    /**
     * Returns 6 only for isDmSelf, 7 otherwise.
     */
    override val rankingBigType: Int get() {
        if (isDmSelf) {
            return 6
        }
        return 7
    }

    override val userId: String? get() {
        return userID
    }
}
