/*
 * Shows a centered popup with details for one club building, with buttons to upgrade, activate or
 * open the shop. `show` stores the config and listener on the inner view and then builds the
 * XPopup. When the view is created, `onCreate` fills the fixed texts and calls `setUIStatus`,
 * which sets which buttons appear, the cost row and the fortune cat countdown. `update` runs
 * `setUIStatus` again for a new config. The countdown re-posts a runnable on a main-looper Handler
 * once per second, and that callback is removed before dismissal.
 */
package com.torrino.halo.ui.view.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.torrino.halo.R
import com.torrino.halo.bean.ClubBuildingBean
import com.torrino.halo.bean.ClubBuildingConfigBean
import com.torrino.halo.databinding.PopClubBuildingBinding
import com.torrino.halo.enums.ClubBuildingType
import com.torrino.halo.ui.activity.club.isHaveBuildingUpgrade
import com.torrino.halo.utils.createPaidText
import com.torrino.halo.utils.SpannableStringUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class ClubBuildingPop(context: Context) : BasePopup(context) {

    private val popup = PopView(context)

    override fun getPopup(): BasePopupView {
        return popup
    }

    /**
     * 显示弹窗
     */
    fun show(buildingConfig: ClubBuildingConfigBean, listener: ClubBuildingListener) {
        // The config and listener must be set before `show()`, because `onCreate` reads
        // `buildingConfig` only once, and nothing is filled in if it is null.
        popup.buildingConfig = buildingConfig
        popup.listener = listener
        XPopup.Builder(context)
            .hasNavigationBar(true)
            .navigationBarColor(Color.WHITE)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(true)
            .customAnimator(HaloPopupAnimator())
            .asCustom(popup)
            .show()
    }

    /**
     * 更新弹窗状态
     */
    fun update(buildingConfig: ClubBuildingConfigBean) {
        // Only the parts set by `setUIStatus` are refreshed; the cover, descriptions, needed
        // level, next bonus and level cap keep the values from the first config. If the view has
        // not been created yet, `bind` is null and this call does nothing.
        popup.buildingConfig = buildingConfig
        popup.setUIStatus(buildingConfig)
    }

    /**
     * 关闭
     */
    fun dismiss() {
        popup.dismiss()
    }

    @SuppressLint("ViewConstructor")
    private class PopView(context: Context) : CenterPopupView(context) {

        var bind: PopClubBuildingBinding? = null
        /**
         * Bound to the main looper so the timer ticks run on the UI thread; it is set to null in
         * `beforeDismiss`, so later `postDelayed` calls become no-ops.
         */
        var myHandler: Handler? = Handler(context.mainLooper)
        var buildingConfig: ClubBuildingConfigBean? = null
        var listener: ClubBuildingListener? = null
        /**
         * Remaining activation time in seconds, as `setTimer` formats it; it drops by one on each
         * tick.
         */
        var activateTime: Long = 0

        override fun onCreate() {
            super.onCreate()
            bind = DataBindingUtil.bind(findViewById(R.id.clRoot))

            bind?.let { binding ->
                buildingConfig?.let { config ->
                    val buildingBean = config.building
                    Glide.with(context)
                        .load(config.building.icon)
                        .placeholder(R.mipmap.cover_default)
                        .error(R.mipmap.cover_default)
                        .into(binding.ivClubCover)
                    binding.tvCLubBuff.text = config.function
                    // Any type other than shop, apartment or landmark gets the fortune cat
                    // description.
                    binding.tvCLubBuffDesc.text = when (buildingBean.type) {
                        ClubBuildingType.SHOP.value -> {
                            "提升社团商店等级可以解锁更多商品"
                        }
                        ClubBuildingType.APARTMENT.value -> {
                            "提升社团公寓等级可以增加社团成员的上限"
                        }
                        ClubBuildingType.LANDMARK.value -> {
                            "提升社团地标等级可以增加通过剧本杀对局获得的用户经验"
                        }
                        else -> {
                            "提升招财猫等级可以增加财富值的获取量与延长每次激活的持续时间"
                        }
                    }
                    binding.tvCLubInfo.text = buildingBean.info
                    binding.tvNeedLevel.text = SpannableStringUtils.registerSpannableString(
                        "社团等级需求：", "${config.needClubLvl}级", R.color.black, R.color.theme,
                        1f, 1f
                    )
                    binding.tvNextBuff.text = "下一级加成：${config.nextFunction}"
                    binding.tvLimitLevel.text = "等级上限（${config.maxLvl}级）"
                    setUIStatus(config)
                }
            }
        }

        /**
         * Recomputes the buttons and the cost row from `config`. It must not run before
         * `onCreate`, since `bind` is null until then.
         */
        fun setUIStatus(config: ClubBuildingConfigBean) {
            bind?.let { bind ->
                bind.tvBuffTime.visibility = View.GONE
                // Upgrade shows only when `isHaveBuildingUpgrade` passes and the level is neither
                // 0 nor the cap; otherwise Close replaces it. Example: lvl 2, maxLvl 5, clubLvl 3,
                // needClubLvl 4 shows Upgrade but disabled.
                if (isHaveBuildingUpgrade(config.myPosition, config.applyStatus) && config.lvl != config.maxLvl && config.lvl != 0) {
                    if (config.clubLvl >= config.needClubLvl) {
                        bind.tvUpgrade.isEnabled = true
                    } else {
                        bind.tvUpgrade.isEnabled = false
                    }
                    bind.tvUpgrade.visibility = View.VISIBLE
                    bind.tvClose.visibility = View.GONE
                } else {
                    bind.tvUpgrade.visibility = View.GONE
                    bind.tvClose.visibility = View.VISIBLE
                }
                when (config.building.type) {
                    ClubBuildingType.SHOP.value -> {
                        if (config.lvl == 0) {
                            bind.tvActivate.visibility = View.GONE
                        } else {
                            bind.tvActivate.visibility = View.VISIBLE
                        }
                        bind.tvActivate.text = "打开商店"
                    }
                    ClubBuildingType.APARTMENT.value -> {
                        bind.tvActivate.visibility = View.GONE
                    }
                    ClubBuildingType.LANDMARK.value -> {
                        bind.tvActivate.visibility = View.GONE
                    }
                    ClubBuildingType.FORTUNE_CAT.value -> {
                        if (config.lvl == 0) {
                            bind.tvActivate.visibility = View.GONE
                        } else {
                            bind.tvActivate.visibility = View.VISIBLE
                            // A positive limit time restarts the countdown from the server value.
                            // A zero or negative value cancels any running countdown and shows the
                            // paid activate button.
                            if (config.activateLimitTime > 0) {
                                activateTime = config.activateLimitTime
                                // 避免重复启动多个倒计时
                                myHandler?.removeCallbacks(timer)
                                setTimer()
                            } else {
                                myHandler?.removeCallbacks(timer)
                                setActiveBtn()
                            }
                        }
                    }
                }
                // `maxLvl` is matched before 0, then every other level shows the upgrade cost.
                // `moneyType` 1 uses the club money icon, and any other value uses the diamond.
                when (config.lvl) {
                    config.maxLvl -> {
                        bind.tvUpgradeCost.visibility = View.VISIBLE
                        bind.tvUpgradeCost.text = "当前建筑已满级"
                        bind.tvNeedLevel.visibility = View.INVISIBLE
                        bind.lTip.visibility = View.GONE
                    }
                    0 -> {
                        bind.tvUpgradeCost.visibility = View.GONE
                        bind.tvNeedLevel.visibility = View.VISIBLE
                        bind.lTip.visibility = View.VISIBLE
                    }
                    else -> {
                        val moneyRes = if (config.moneyType == 1) {
                            R.mipmap.icon_club_money
                        } else {
                            R.mipmap.big_diamond
                        }
                        bind.lTip.visibility = View.VISIBLE
                        bind.tvUpgradeCost.visibility = View.VISIBLE
                        bind.tvNeedLevel.visibility = View.VISIBLE
                        bind.tvUpgradeCost.text = SpannableStringUtils.getCenterIconText(
                            "升级消耗：", config.money.toString(), R.color.black, R.color.theme,
                            1f, 1f, moneyRes, 15f
                        )
                    }
                }
                // The listeners are set again on each call, so clicks always use the config from
                // the most recent `setUIStatus`.
                bind.tvUpgrade.setOnClickListener { listener?.onClickUpgrade(config.building.type) }
                bind.tvClose.setOnClickListener { dismiss() }
                bind.tvActivate.setOnClickListener { listener?.onclickGo(config.building) }
            }
        }

        /**
         * 设置激活状态
         */
        private fun setActiveBtn() {
            // Reads the `buildingConfig` field rather than a parameter, so after `update` it uses
            // the latest config; the price falls back to 0 when it is null.
            bind?.let { bind ->
                bind.tvActivate.text =
                    createPaidText(
                        context, buildingConfig?.activateMoney ?: 0L, "激活", R.mipmap.icon_club_contribution
                    )
                bind.tvActivate.isEnabled = true
            }
        }

        /**
         * 设置计时器
         */
        private fun setTimer() {
            // Shows the current value first and then counts down. Example: `activateTime` 3725
            // gives seconds 5, minutes 62 % 60 = 2 and hours 1, so it shows 01:02:05. The hours
            // are not wrapped at 24.
            bind?.let { bind ->
                if (activateTime > 0) {
                    bind.tvBuffTime.visibility = View.VISIBLE
                    val seconds = activateTime % 60
                    val minutes = (activateTime / 60) % 60
                    val hour = (activateTime / 60) / 60
                    bind.tvBuffTime.text = String.format("剩余时间：%02d:%02d:%02d", hour, minutes, seconds)
                    bind.tvActivate.text = "激活中"
                    bind.tvActivate.isEnabled = false
                } else {
                    // Reached when the count hits 0, so the button returns to its paid activate
                    // state.
                    bind.tvBuffTime.visibility = View.GONE
                    setActiveBtn()
                }
            }
            // Decrements and schedules the next tick only while time remains. At 1 it shows
            // 00:00:01, drops to 0 and posts once more, and that last run switches back to the
            // activate button without posting again.
            if (activateTime > 0) {
                activateTime--
                myHandler?.postDelayed(timer, 1000)
            }
        }

        /**
         * A single `Runnable` instance, so `removeCallbacks(timer)` can cancel the pending tick.
         * It is a property initializer, so it exists before `onCreate` runs.
         */
        val timer = Runnable {
            setTimer()
        }

        override fun getImplLayoutId(): Int {
            return R.layout.pop_club_building
        }

        /**
         * Removes the pending tick and drops the handler before the dismissal goes on, so a queued
         * tick cannot update views that are being torn down.
         */
        override fun beforeDismiss() {
            myHandler?.apply {
                removeCallbacks(timer)
                myHandler = null
            }
            super.beforeDismiss()
        }

    }

    /**
     * Callbacks to the host. Upgrade passes only the building type int; the activate or open-shop
     * button passes the whole building bean.
     */
    interface ClubBuildingListener {

        /**
         * 点击立即升级
         */
        fun onClickUpgrade(buildingType: Int)

        /**
         * 点击激活或打开商店
         */
        fun onclickGo(building: ClubBuildingBean)
    }

}
