/*
 * Decides which club screen features to show from the viewer's apply status and club position.
 * Most checks reduce to isInClub, which counts only status 2 as membership.
 */
@file:JvmName("ClubPermissionUtilKt")

package com.torrino.halo.ui.activity.club

import com.torrino.halo.enums.ClubPosition

/**
 * 是否显示持续中
 */
fun isHaveOngoing(applyStatus: Int):Boolean{
    return isInClub(applyStatus)
}

/**
 * 是否显示社团任务
 */
fun isHaveClubTask(applyStatus: Int):Boolean{
    return isInClub(applyStatus)
}

/**
 * 是否显示建筑升级
 */
fun isHaveBuildingUpgrade(position:Int,applyStatus: Int):Boolean{
    // Building upgrades need both membership and a president or vice-president position.
    return isInClub(applyStatus) && (position == ClubPosition.PRESIDENT.value|| position == ClubPosition.VICE_PRESIDENT.value)
}

/**
 * 是否显示右上角菜单
 */
fun isHaveTopRightMenu(applyStatus: Int):Boolean{
    return isInClub(applyStatus)
}

/**
 * 是否有审批权限（社长或副社长）
 */
fun isHaveApproval(position: Int):Boolean{
    // Checks position only, not membership.
    return position == ClubPosition.PRESIDENT.value|| position == ClubPosition.VICE_PRESIDENT.value
}

/**
 * 是否显示邀请入团
 */
fun isHaveInvite(applyStatus: Int):Boolean{
    return isInClub(applyStatus)
}

/**
 * 是否显示底部按钮
 */
fun isHaveBottomBtn(applyStatus: Int):Boolean{
    // True for every status except 3, including non-members.
    return applyStatus!= 3
}

/**
 * 是否显示成员列表
 */
fun isHaveMemberList(applyStatus: Int):Boolean{
    // Returns true for any status; the parameter is not read.
    return true
}

/**
 * 是否显示捐献
 */
fun isHaveDonate(applyStatus: Int):Boolean{
    return isInClub(applyStatus)
}

/**
 * 是否加入社团
 */
fun isInClub(applyStatus: Int):Boolean{
    return applyStatus == 2
}
