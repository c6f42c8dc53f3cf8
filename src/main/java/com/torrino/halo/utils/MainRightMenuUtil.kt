/*
 * Builds the main screen's right-hand menu on a ViewMainRightMenuBinding. It installs one shared
 * click listener that routes each item to its screen, hides entries by the child-mode and DM
 * flags, and fills in the avatar, name and Pro text. setUpRightMenu does the one-time wiring and
 * ends by calling setUserInfo. setupOnlineStatus, setRightMenu and setRedPoint refresh parts of
 * the same binding later. User state is read from the UserCenter singleton on each call. Logout
 * goes through showLogoutDialog, and the caller's Runnable runs only after the dialog is
 * confirmed.
 */
package com.torrino.halo.utils

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.RedPointBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ViewMainRightMenuBinding
import com.torrino.halo.ui.activity.BackpackActivity
import com.torrino.halo.ui.activity.ChargeActivity
import com.torrino.halo.ui.activity.CreditScoreActivity
import com.torrino.halo.ui.activity.HaloProActivity
import com.torrino.halo.ui.activity.MallActivity
import com.torrino.halo.ui.activity.OneKeyPlayListActivity
import com.torrino.halo.ui.activity.SettingActivity
import com.torrino.halo.ui.activity.WebActivity
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity
import com.torrino.halo.ui.activity.childmode.ChildModePasswordActivity
import com.torrino.halo.ui.activity.fans.activity.FansCenterActivity
import com.torrino.halo.ui.activity.mine.GameAppointActivity
import com.torrino.halo.ui.activity.mine.GameHistoryActivity
import com.torrino.halo.ui.activity.mine.MineScriptActivity
import com.torrino.halo.ui.activity.mine.ProfileEditActivity
import com.torrino.halo.ui.activity.relationship.activity.RelationshipHomeActivity
import com.torrino.halo.ui.activity.task.TaskHomeActivity
import com.torrino.halo.ui.activity.user.UserOnlineStatusActivity
import com.torrino.halo.ui.view.dialog.CommonDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Call this once per binding, after a user is loaded, because setUserInfo at the end force-unwraps
 * the user info.
 */
fun setUpRightMenu(context: FragmentActivity, vMenu: ViewMainRightMenuBinding, logoutRunnable: Runnable) {
    val listener = View.OnClickListener { view: View ->
        if (!FastClickInterceptor.getInstance().isCanClicked(view.id)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return@OnClickListener
        }
        // Any id not listed falls through and does nothing, but it is still tracked at the end of
        // the listener.
        when (view.id) {
            // The balance and recharge entries share one target, and it opens only when
            // canUse("charge") returns true.
            R.id.itv_balance, R.id.item_recharge -> if (canUse("charge")) context.startActivity(Intent(context, ChargeActivity::class.java))

            // Tapping the avatar or the name opens profile editing only outside child mode. In
            // child mode the tap does nothing.
            R.id.ivAvatar, R.id.tvName -> if (UserCenter.getInstance().isChildMode == false) {
                context.startActivity(Intent(context, ProfileEditActivity::class.java))
            }

            R.id.ivProTip -> if (canUse("haloPro")) context.startActivity(Intent(context, HaloProActivity::class.java))

            R.id.item_back_pack -> if (canUse("backPack")) context.startActivity(Intent(context, BackpackActivity::class.java))

            R.id.item_task -> if (canUse("task")) context.startActivity(Intent(context, TaskHomeActivity::class.java))

            R.id.item_relationship -> context.startActivity(Intent(context, RelationshipHomeActivity::class.java))

            R.id.item_game_history -> if (canUse("gameHistory")) context.startActivity(Intent(context, GameHistoryActivity::class.java))

            R.id.item_game_group -> context.startActivity(Intent(context, GameAppointActivity::class.java))

            R.id.item_child_mode -> context.startActivity(Intent(context, ChildModeHomeActivity::class.java))

            R.id.item_contact_server -> {
                WebActivity.showH5(
                    context,
                    "https://support.example/help/contact/index.html",
                    context.getString(R.string.contact_server)
                )
            }

            R.id.item_setting -> context.startActivity(Intent(context, SettingActivity::class.java))
            // This entry checks child mode through ChildModeHomeActivity.checkNotChildMode instead
            // of reading the UserCenter flag.
            R.id.item_my_script -> if (ChildModeHomeActivity.checkNotChildMode(context)) {
                context.startActivity(Intent(context, MineScriptActivity::class.java))
            }

            R.id.item_one_key_play -> if (canUse("oneKeyPlay")) context.startActivity(Intent(context, OneKeyPlayListActivity::class.java))

            R.id.item_fans_center -> context.startActivity(Intent(context, FansCenterActivity::class.java))
            R.id.item_credit -> context.startActivity(Intent(context, CreditScoreActivity::class.java))
            R.id.item_mall -> if (canUse("mall")) context.startActivity(Intent(context, MallActivity::class.java))
            R.id.tvLogOut -> showLogoutDialog(context, logoutRunnable)
            R.id.tvUserStatus -> {
                // createScreenShot is called before startActivity, while the menu is still the
                // current screen.
                BlurBackgroundHelper.createScreenShot(context, "key_main_user_status")
                context.startActivity(Intent(context, UserOnlineStatusActivity::class.java))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // The child-mode and DM blocks can both apply, and nothing here makes an item visible again.
    // setRightMenu can later show task, backpack and mall again, even after this block hid them.
    if (UserCenter.getInstance().isChildMode == true) {
        vMenu.itemBackPack.visibility = View.GONE
        vMenu.itemRecharge.visibility = View.GONE
        vMenu.itemGameHistory.visibility = View.GONE
        vMenu.itemGameGroup.visibility = View.GONE
        vMenu.itemTask.visibility = View.GONE
        vMenu.itemRelationship.visibility = View.GONE
        vMenu.itemFansCenter.visibility = View.GONE
        vMenu.itemOneKeyPlay.visibility = View.GONE
        vMenu.ivProTip.visibility = View.GONE
        vMenu.tvProTip.visibility = View.GONE
        vMenu.itemMall.visibility = View.GONE
    }
    // DM users also lose the credit entry, which child mode leaves visible.
    if (UserCenter.getInstance().isDm == true) {
        vMenu.itemTask.visibility = View.GONE
        vMenu.ivProTip.visibility = View.GONE
        vMenu.tvProTip.visibility = View.GONE
        vMenu.itemRelationship.visibility = View.GONE
        vMenu.itemFansCenter.visibility = View.GONE
        vMenu.itemCredit.visibility = View.GONE
    }
    // Hidden items still get the listener. GONE views receive no taps, so this has no visible
    // effect.
    vMenu.ivAvatar.setOnClickListener(listener)
    vMenu.tvName.setOnClickListener(listener)
    vMenu.itemMyScript.setOnClickListener(listener)
    vMenu.itemRecharge.setOnClickListener(listener)
    vMenu.ivProTip.setOnClickListener(listener)
    vMenu.itemBackPack.setOnClickListener(listener)
    vMenu.itemTask.setOnClickListener(listener)
    vMenu.itemRelationship.setOnClickListener(listener)
    vMenu.itemGameHistory.setOnClickListener(listener)
    vMenu.itemGameGroup.setOnClickListener(listener)
    vMenu.itemChildMode.setOnClickListener(listener)
    vMenu.itemContactServer.setOnClickListener(listener)
    vMenu.itemSetting.setOnClickListener(listener)
    vMenu.itemOneKeyPlay.setOnClickListener(listener)
    vMenu.itemFansCenter.setOnClickListener(listener)
    vMenu.itemCredit.setOnClickListener(listener)
    vMenu.itemMall.setOnClickListener(listener)
    vMenu.tvLogOut.setOnClickListener(listener)
    vMenu.tvUserStatus.setOnClickListener(listener)
    setUserInfo(context, vMenu)
}

fun setUserInfo(context: Context, vMenu: ViewMainRightMenuBinding) {
    // The !! throws a NullPointerException when UserCenter has no user info.
    val userInfoBean = UserCenter.getInstance().getUserInfo()!!
    // The same default avatar is shown while the image loads and when loading fails.
    Glide.with(context).load(userInfoBean.avatar).placeholder(R.mipmap.avatar_default)
        .error(R.mipmap.avatar_default).into(vMenu.ivAvatar)
    vMenu.tvName.text = userInfoBean.name
    // Pro users get the string resource. Everyone else gets the fixed literal text.
    if (UserCenter.getInstance().isPro) {
        vMenu.tvProTip.setText(R.string.you_have_open_pro)
    } else {
        vMenu.tvProTip.text = "开通HALOPro即可享受16大专属权益"
    }
}

fun setupOnlineStatus(status: Int, vMenu: ViewMainRightMenuBinding) {
    val textView = vMenu.tvUserStatus
    // Only status 6 shows the invisible icon. Every other value, including unknown ones, shows as
    // online.
    if (status == 6) {
        textView.text = "隐身"
        // The arguments are left, top, right and bottom drawables. A 0 means no drawable, so the
        // status icon is on the left and the arrow on the right.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.status_invisible,
            0,
            R.mipmap.to_right_ss,
            0
        )
    } else {
        textView.text = "在线"
        textView.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.status_online,
            0,
            R.mipmap.to_right_ss,
            0
        )
    }
}

/**
 * When the flag is true the three items are shown, and when it is false they are hidden.
 * Child-mode and DM hiding is not checked here.
 */
fun setRightMenu(isDetailMenuHide: Boolean , vMenu: ViewMainRightMenuBinding) {
    if (isDetailMenuHide) {
        vMenu.itemTask.visibility = View.VISIBLE
        vMenu.itemBackPack.visibility = View.VISIBLE
        vMenu.itemMall.visibility = View.VISIBLE
    } else {
        vMenu.itemTask.visibility = View.GONE
        vMenu.itemBackPack.visibility = View.GONE
        vMenu.itemMall.visibility = View.GONE
    }
}

/**
 * Only types 1, 2 and 6 set a badge, but every entry's count is added to the total. For example,
 * [type 1 count 3, type 4 count 2] sets the fans badge to 3 and returns 5. An empty list returns
 * 0.
 */
fun setRedPoint(list: List<RedPointBean>, vMenu: ViewMainRightMenuBinding): Int {
    var allCount = 0
    for (bean: RedPointBean in list) {
        val type = bean.type
        val count = bean.count
        if (type == 1) {
            vMenu.itemFansCenter.setBadgeCount(count, true)
        } else if (type == 2) {
            vMenu.itemTask.setBadgeCount(count, true)
        } else if (type == 6) {
            vMenu.itemRelationship.setBadgeCount(count, true)
        }
        allCount += count
    }
    return allCount
}

fun showLogoutDialog(context: FragmentActivity, logoutRunnable: Runnable) {
    // In child mode the password screen opens instead of the confirm dialog, and logoutRunnable is
    // not run here.
    if (UserCenter.getInstance().isChildMode) {
        ChildModePasswordActivity.show(
            context,
            12,
            100,
            context.getString(R.string.child_mode_password_close_logout)
        )
    } else {
        val dialog = CommonDialog(context, false)
        dialog.build(
            context.getString(R.string.mine_notice),
            context.getString(R.string.mine_logout_notice),
            context.getString(R.string.cancel), context.getString(R.string.mine_sure), true
        )
        // logoutRunnable runs only on the confirming choice. Cancel leaves the session unchanged.
        dialog.setOnItemClickListener { isOk: Boolean ->
            if (isOk) {
                logoutRunnable.run()
            }
        }
    }
}
