/*
 * Carries user search results with the searched text; each UserBean reports follow state via
 * isFollow and accepts updates through changeValue.
 */
package com.torrino.halo.bean

import com.torrino.halo.bean.Interface.ItemChangeInterface

data class SearchUserBean(
    var userInfo: List<UserBean>?,
    var searchText: String?
) {

    data class UserBean(
        var userId: String? =null,
        var fanNums: Int? = null,
        var followStatus: Int? = null, //0-没关注，1-单项 2-没关注 3-互相关注
        var userAvatar: String? = null,
        var userName: String? = null,
        var status: Int? = null, //0-awaiting approval 1-已上架 2-已下架 3-已删除 4-拒绝
        var proLvl: Int? = null,
        var proExpireTime: Long? = null
    ) : ItemChangeInterface{

        /**
         * True only for codes 1 and 3; null, 0, 2 or other values read as not followed.
         */
        fun isFollow() = followStatus == 1 || followStatus == 3

        /**
         * Overwrites followStatus, so isFollow reflects the new code at once.
         */
        override fun changeValue(status: Int) {
            followStatus = status
        }
    }

}
