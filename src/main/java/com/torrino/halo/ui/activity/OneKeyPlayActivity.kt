/*
 * Builds the screen where a user composes a one-key play request: DM gender, whether cross play is
 * allowed, a wanted script, a start time and optional requirement text. initView wires every
 * click, fills the date/hour/minute picker lists and preselects a default time. initData observes
 * the view model for the send result and the DM avatar list. The choices live in this activity's
 * fields, and setLegal recomputes whether the send button is enabled after the script or time
 * changes. Sending checks the user's balance first and opens the charge screen when it is below
 * 18.
 */
package com.torrino.halo.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.torrino.halo.R
import com.torrino.halo.bean.DmInfo
import com.torrino.halo.core.event.ScriptEvent
import com.torrino.halo.core.other.BaseTextWatcher
import com.torrino.halo.core.usercenter.UserCenter
import com.torrino.halo.databinding.ActivityOneKeyPlayBinding
import com.torrino.halo.ui.view.MyOptionsPickerBuilder
import com.torrino.halo.utils.SpannableStringUtils
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.utils.createPaidText
import com.torrino.halo.viewmodel.OneKeyPlayViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.math.max
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself as the click listener for every interactive view, so onClick dispatches on view
 * id.
 */
class OneKeyPlayActivity : GZBaseActivity<OneKeyPlayViewModel, ActivityOneKeyPlayBinding>(), View.OnClickListener {

    /**
     * 0 means unlimited, 1 male DM and 2 female DM, as set by setDmGenderUI from the click
     * handlers.
     */
    var dmGender = 0
    /**
     * 0 selects the tvYes view and 1 selects the tvNo view; sent unchanged to sendOneKeyPlay.
     */
    var allowCross = 0
    var selectScriptId: String? = null
    var selectScriptName: String? = null
    var selectTime: String? = null

    override fun onCreate(): Int {
        return R.layout.activity_one_key_play
    }

    override fun initView() {
        // Registration is needed for onScript to receive ScriptEvent after the script chooser
        // returns.
        EventBus.getDefault().register(this)

        dataBinding.tvHistory.setOnClickListener(this)
        dataBinding.ivBack.setOnClickListener(this)

        dataBinding.info.ivSendBg.setOnClickListener(this)

        dataBinding.info.ivTip.setOnClickListener(this)
        dataBinding.info.tvUnlimited.setOnClickListener(this)
        dataBinding.info.tvDmWoman.setOnClickListener(this)
        dataBinding.info.tvDmMan.setOnClickListener(this)
        dataBinding.info.tvYes.setOnClickListener(this)
        dataBinding.info.tvNo.setOnClickListener(this)
        dataBinding.info.lWant.root.setOnClickListener(this)
        dataBinding.info.lTime.root.setOnClickListener(this)

        dataBinding.info.lWant.tvTitle.setText(R.string.want_script)
        dataBinding.info.lWant.tvRequirement.setHint(R.string.select_script)
        dataBinding.info.lWant.ivIcon.setImageResource(R.mipmap.icon_script)

        dataBinding.info.lTime.tvTitle.setText(R.string.want_time)
        dataBinding.info.lTime.tvRequirement.setHint(R.string.want_time)
        dataBinding.info.lTime.ivIcon.setImageResource(R.mipmap.icon_clock)

        dataBinding.info.etRequirement.addTextChangedListener(object :
            BaseTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length against a limit of 50, e.g. "12/50"; a null Editable
                // counts as 0.
                dataBinding.info.tvRemainingWords.text = String.format("%s/50", s?.length ?: 0)
            }
        })

        // The price 18 matches the balance threshold checked before sending in onClick.
        dataBinding.info.tvSend.text = createPaidText(this, 18, "立即发起")

        // Starts with "unlimited" gender and the tvYes cross option highlighted, which keeps the
        // fields and the UI in step.
        setDmGenderUI(0)
        setAllowCrossUI(0)

        dataBinding.tvDMInfo.text = SpannableStringUtils.registerSpannableString(
            "300+",
            "DM\n在线等你...",
            R.color.color_dm_num,
            R.color.white,
            1.0f,
            1.0f
        )

        // The lists must be filled before the indexing below, or hourList[0] and minuteList[0]
        // would be out of range.
        initPickerData()
        // Takes the earliest hour and minute of the first listed day and looks them up in the
        // second day's lists. A missing match clamps to index 0, so the default always falls on
        // dateList[1].
        val hour = hourList[0][0]
        val minute = minuteList[0][0][0]
        var hourIndex = hourList[1].indexOf(hour)
        hourIndex = max(hourIndex, 0)
        var minuteIndex = minuteList[1][hourIndex].indexOf(minute)
        minuteIndex = max(minuteIndex, 0)

        selectDate = dateList[1]
        selectHour = hourList[1][hourIndex]
        selectMinute = minuteList[1][hourIndex][minuteIndex]
        // Composes the same "date hour点 minute分" text that the picker callback produces, so both
        // paths fill selectTime in one format.
        selectTime =
            "${dateList[1]} ${hourList[1][hourIndex]}点 ${minuteList[1][hourIndex][minuteIndex]}分"
        dataBinding.info.lTime.tvRequirement.text = selectTime
        // With a default time already set, the send button stays disabled only until a script is
        // chosen.
        setLegal()
    }

    override fun initData() {
        // Only a true result counts as success; it shows a toast and closes the screen.
        viewModel.sendPlayInfo.observe(this) {
            if (it == true) {
                ToastUtil.showToast(R.string.send_success)
                finish()
            }
        }

        viewModel.dmInfo.observe(this) { dmInfo ->
            dmInfo?.dmInfo?.let { setAvatar(it) }
        }
        viewModel.loadAvatarList()
    }

    /**
     * Maps positions 0 to 7 of the list onto the eight avatar views. Entries past the eighth are
     * ignored, and views with no entry keep their current image because loadImage skips nulls.
     */
    private fun setAvatar(avatar: List<DmInfo.Info>) {
        var avatar1: String? = null
        var avatar2: String? = null
        var avatar3: String? = null
        var avatar4: String? = null
        var avatar5: String? = null
        var avatar6: String? = null
        var avatar7: String? = null
        var avatar8: String? = null
        for (i in avatar.indices) {
            when (i) {
                0 -> {
                    avatar1 = avatar[i].avatar
                }
                1 -> {
                    avatar2 = avatar[i].avatar
                }
                2 -> {
                    avatar3 = avatar[i].avatar
                }
                3 -> {
                    avatar4 = avatar[i].avatar
                }
                4 -> {
                    avatar5 = avatar[i].avatar
                }
                5 -> {
                    avatar6 = avatar[i].avatar
                }
                6 -> {
                    avatar7 = avatar[i].avatar
                }
                7 -> {
                    avatar8 = avatar[i].avatar
                }
            }
        }

        loadImage(avatar1, dataBinding.ivAvatar1)
        loadImage(avatar2, dataBinding.ivAvatar2)
        loadImage(avatar3, dataBinding.ivAvatar3)
        loadImage(avatar4, dataBinding.ivAvatar4)
        loadImage(avatar5, dataBinding.ivAvatar5)
        loadImage(avatar6, dataBinding.ivAvatar6)
        loadImage(avatar7, dataBinding.ivAvatar7)
        loadImage(avatar8, dataBinding.ivAvatar8)
    }

    private fun loadImage(avatar: String?, avatarView: ImageView) {
        // A null URL leaves the view untouched; otherwise Glide loads it with a 1500 ms
        // cross-fade.
        avatar?.let {
            Glide.with(this).load(it)
                .transition(DrawableTransitionOptions.withCrossFade(1500))
                .into(avatarView)
        }
    }

    private fun setDmGenderUI(gender: Int) {
        dmGender = gender
        dataBinding.info.apply {
            // Any value other than 1 or 2 falls back to highlighting "unlimited", so exactly one
            // of the three views is selected.
            when (gender) {
                1 -> {
                    tvUnlimited.isSelected = false
                    tvDmMan.isSelected = true
                    tvDmWoman.isSelected = false
                }
                2 -> {
                    tvUnlimited.isSelected = false
                    tvDmMan.isSelected = false
                    tvDmWoman.isSelected = true
                }
                else -> {
                    tvUnlimited.isSelected = true
                    tvDmMan.isSelected = false
                    tvDmWoman.isSelected = false
                }
            }
        }
    }

    private fun setAllowCrossUI(allowCross: Int) {
        this.allowCross = allowCross
        dataBinding.info.apply {
            // Only 1 selects tvNo; every other value selects tvYes.
            if (allowCross == 1) {
                tvYes.isSelected = false
                tvNo.isSelected = true
            } else {
                tvYes.isSelected = true
                tvNo.isSelected = false
            }
        }
    }

    private fun setLegal() {
        // Sending needs both a chosen script id and a composed time string.
        dataBinding.info.ivSendBg.isEnabled =
            !TextUtils.isEmpty(selectScriptId) && !TextUtils.isEmpty(selectTime)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvUnlimited -> setDmGenderUI(0)

            R.id.tvDmWoman -> setDmGenderUI(2)

            R.id.tvDmMan -> setDmGenderUI(1)

            R.id.tvYes -> {
                setAllowCrossUI(0)
            }

            R.id.tvNo -> {
                setAllowCrossUI(1)
            }

            R.id.lTime -> showTimePicker()

            R.id.lWant -> showWantScript()

            R.id.ivBack -> onBackPressed()

            R.id.ivTip -> WebActivity.showH5(
                this,
                "https://play-rules.example/one-key-play-rule.html",
                "",
                true
            )

            R.id.ivSendBg -> {
                // A balance under 18 sends the user to ChargeActivity instead of sending the
                // request.
                if (UserCenter.getInstance().money < 18) {
                    launch(ChargeActivity::class.java)
                } else {
                    // The non-null assertions rely on setLegal having enabled ivSendBg only when
                    // both values are non-empty.
                    viewModel.sendOneKeyPlay(
                        dmGender, allowCross, selectScriptId!!, selectTime!!,
                        dataBinding.info.etRequirement.text?.toString()
                    )
                }
            }
            R.id.tvHistory -> goList()
        }
        // Runs after every branch, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun goList() {
        startActivity(Intent(this, OneKeyPlayListActivity::class.java))
    }

    /**
     * Delivered on the main thread, so the view can be updated directly; it records the chosen
     * script and rechecks send eligibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScript(event: ScriptEvent) {
        selectScriptName = event.scriptName
        selectScriptId = event.scriptId
        dataBinding.info.lWant.tvRequirement.text = selectScriptName
        setLegal()
    }

    private fun showWantScript() {
        val localIntent = Intent(context, WantScriptActivity::class.java)
        // Passes the current choice so the chooser can show it; the extra is omitted when nothing
        // has been picked yet.
        if (selectScriptId != null) {
            localIntent.putExtra("scriptId", selectScriptId)
        }
        context.startActivity(localIntent)
    }

    /**
     * The last picked parts of the time, kept separately so showTimePicker can find them again in
     * freshly rebuilt lists.
     */
    var selectDate: String? = null
    var selectHour: String? = null
    var selectMinute: String? = null
    val dateList: ArrayList<String> = ArrayList()
    val hourList: ArrayList<List<String>> = ArrayList()
    val minuteList: ArrayList<List<List<String>>> = ArrayList()

    private fun showTimePicker() {
        // Rebuilds the lists on each open so slots that have already passed disappear.
        initPickerData()
        var dateIndex = 0
        var hourIndex = 0
        var minuteIndex = 0
        if (!TextUtils.isEmpty(selectTime)) {
            // Restores the previous choice by matching text. A slot that no longer exists falls
            // back to index 0 at each level.
            dateIndex = dateList.indexOfFirst { it == selectDate }
            dateIndex = max(dateIndex, 0)
            hourIndex = hourList[dateIndex].indexOfFirst { it == selectHour }
            hourIndex = max(hourIndex, 0)
            minuteIndex = minuteList[dateIndex][hourIndex].indexOfFirst { it == selectMinute }
            minuteIndex = max(minuteIndex, 0)
        }

        // The callback receives indexes into the date, hour and minute levels. It stores the
        // matching strings, rebuilds selectTime and updates the send button.
        val pvOptions = MyOptionsPickerBuilder(context) { options1, option2, options3, _ ->
                //返回的分别是三个级别的选中位置
                selectDate = dateList[options1]
                selectHour = hourList[options1][option2]
                selectMinute = minuteList[options1][option2][options3]
                selectTime =
                    "${dateList[options1]} ${hourList[options1][option2]}点 ${minuteList[options1][option2][options3]}分"
                dataBinding.info.lTime.tvRequirement.text = selectTime
                setLegal()
            }
            .setSubmitText(context.getString(R.string.ok))//确定按钮文字
            .setCancelText(context.getString(R.string.cancel))//取消按钮文字
            .setTitleText(context.getString(R.string.want_script_time))//标题
            .setSubCalSize(15)
            .setTitleSize(15)//标题文字大小
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(Color.BLACK)//确定按钮文字颜色
            .setCancelColor(Color.parseColor("#99000000"))//取消按钮文字颜色
            .setTitleBgColor(Color.WHITE)//标题背景颜色
            .setBgColor(Color.WHITE)//滚轮背景颜色
            .setContentTextSize(16)
            .setLabels("", "点", "分")//设置选择的三级单位
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setCyclic(false, false, false)//循环与否
            .setSelectOptions(dateIndex, hourIndex, minuteIndex)  //设置默认选中项
            .setOutSideCancelable(true)//点击外部dismiss
            .isDialog(true)//是否显示为对话框样式
            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
            .setLayoutRes(R.layout.my_pickerview_options, null)
            .build<Any>()
        // The three lists are nested in parallel: hourList[d] holds the hours of day d, and
        // minuteList[d][h] holds the minutes of that hour.
        pvOptions.setPicker(dateList, hourList, minuteList)//三级选择器
        pvOptions.show()
    }

    private fun initPickerData() {
        dateList.clear()
        hourList.clear()
        minuteList.clear()
        val sdf1 = SimpleDateFormat("MM月dd日")
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        // From 23:50 on today has no slot left, so the lists begin with tomorrow.
        val isNextDay = hour >= 23 && minute >= 50
        if (!isNextDay) {
            // Steps back one day so the first add in the loop lands on today.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }
        // 14 days; day index 0 is today, only present when today still has free slots
        val start = if (isNextDay) 1 else 0
        // Always 14 iterations; i equals 0 only for today, and that is the only case that trims
        // past hours and minutes.
        for (i in start..start + 13) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val date2 = sdf1.format(calendar.time)
            dateList.add(date2 + getWeek(calendar[Calendar.DAY_OF_WEEK]))

            val h: MutableList<String> = ArrayList()
            val m: MutableList<List<String>> = ArrayList()
            val startHour = if (i == 0) hour else 0
            for (j in startHour..23) {
                // Zero-pads hours, e.g. 7 becomes "07".
                var hourStr = if (j < 10) {
                    "0${j}"
                } else {
                    j.toString()
                }

                val mList: MutableList<String> = ArrayList()
                // Today's current hour starts at the next 10-minute slot; at 14:37, k is 4, so
                // only "40" and "50" are offered.
                var k = if (i == 0 && j == startHour) (minute / 10) + 1 else 0
                // an hour with no minute slots left is skipped
                if (k != 6) {
                    // Produces "00", "10" through "50", the slots from k onward.
                    while (k <= 5) {
                        if (k == 0) {
                            mList.add("00")
                        } else {
                            mList.add((k * 10).toString())
                        }
                        k++
                    }
                    h.add(hourStr)
                    m.add(mList)
                }
            }
            minuteList.add(m)
            hourList.add(h)
        }
    }

    private fun getWeek(week: Int): String {
        // Maps Calendar's day-of-week constant to a bracketed suffix; any value not listed is
        // treated as Saturday.
        return when (week) {
            Calendar.SUNDAY -> {
                "(周日)"
            }
            Calendar.MONDAY -> {
                "(周一)"
            }
            Calendar.TUESDAY -> {
                "(周二)"
            }
            Calendar.WEDNESDAY -> {
                "(周三)"
            }
            Calendar.THURSDAY -> {
                "(周四)"
            }
            Calendar.FRIDAY -> {
                "(周五)"
            }
            else -> {
                "(周六)"
            }
        }
    }

    override fun initViewModel(): OneKeyPlayViewModel {
        // Scoped to this activity, so the observers in initData watch the same instance that
        // sendOneKeyPlay uses.
        return ViewModelProvider(this)[OneKeyPlayViewModel::class.java]
    }

    override fun needFitSystemWindows(): Boolean {
        return true
    }
}
