/*
 * Bottom-sheet popup that collects a script, a time and a head count, then posts them together as
 * a MoreEvent. MoreRequirementPop owns a single PopView and copies incoming event data into its
 * public fields before showing it or refreshing it. Its own labels come from loadEvent, which
 * writes those fields into the three requirement rows. Because the rows are lateinit views bound
 * in onCreate, loadEvent and the update methods that call it must not run before the view has been
 * created. The time row opens a picker built from three index-aligned lists of dates, hours and
 * ten-minute slots covering fourteen days.
 */
package com.torrino.halo.ui.view.popup

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torrino.halo.R
import com.torrino.halo.core.event.MoreEvent
import com.torrino.halo.core.event.ScriptEvent
import com.torrino.halo.core.event.SelectNumEvent
import com.torrino.halo.core.event.SelectScriptEvent
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.ui.activity.WantScriptActivity
import com.torrino.halo.ui.view.MyOptionsPickerBuilder
import com.torrino.halo.ui.view.MyOptionsPickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * Wrapper that keeps one PopView instance, so later selectScript or selectPeople calls update the
 * same sheet that show opened.
 */
class MoreRequirementPop(context: Context) : BasePopup(context) {
    private val popup = PopView(context)

    override fun getPopup(): BasePopupView {
        return popup
    }

    /**
     * Copies every field from the event first, so either branch below shows the new values.
     */
    fun show(event: SelectScriptEvent) {
        popup.selectScriptId = event.scriptId
        popup.selectScriptName = event.scriptName
        popup.selectMan = event.manNum
        popup.selectWomen = event.womanNum
        popup.selectTime = event.time
        popup.selectScriptNum = event.selectScriptNum
        // When the sheet is already visible, it is only relabelled instead of being built a second
        // time; when it is not, beforeShow refreshes the labels during opening.
        if (!popup.isShow) {
            XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show()
        } else {
            popup.loadEvent()
        }
    }

    fun dismiss() {
        popup.dismiss()
    }

    /**
     * Picking a new script resets the party to one man and no women, which the row then shows as
     * 1人.
     */
    fun selectScript(event: ScriptEvent) {
        popup.selectScriptName = event.scriptName
        popup.selectScriptId = event.scriptId
        popup.selectScriptNum = event.scriptNum
        popup.selectMan = 1
        popup.selectWomen = 0
        popup.loadEvent()
    }

    fun selectPeople(event: SelectNumEvent) {
        popup.selectMan = event.man
        popup.selectWomen = event.woman
        popup.loadEvent()
    }

    /**
     * Sheet content; each public select* field is read back when the send button posts its event.
     */
    private class PopView(context: Context) : BottomPopupView(context),
        View.OnClickListener {
        var selectScriptName: String? = null
        var selectTime: String? = null
        var selectScriptId: String? = null

        var selectScriptNum = 10
        var selectMan = 1
        var selectWomen = 0
        /**
         * Type codes 0, 1 and 2 tell setRequirementItem which title, hint and icon to put on a
         * row.
         */
        private var typeWant = 0
        private val typeTime = 1
        private val typeNum = 2

        lateinit var lWant: View
        lateinit var lTime: View
        lateinit var lNum: View
        lateinit var ivSendBg: ImageView

        /**
         * Parallel lists for the picker: dateList[d] pairs with hourList[d], and hourList[d][h]
         * pairs with minuteList[d][h], which holds that hour's minute slots.
         */
        val dateList = ArrayList<String>()
        val hourList = ArrayList<List<String>>()
        val minuteList = ArrayList<List<List<String>>>()

        override fun onCreate() {
            super.onCreate()
            findViewById<View>(R.id.ivClose).setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Posts the current selection and closes the sheet; selectScriptNum is not copied into
            // the event.
            findViewById<View>(R.id.ivSendBg).setOnClickListener {
                EventBus.getDefault().post(MoreEvent().apply {
                    scriptName = selectScriptName
                    scriptId = selectScriptId
                    man = selectMan
                    woman = selectWomen
                    time = selectTime
                })
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            ivSendBg = findViewById(R.id.ivSendBg)
            lWant = findViewById(R.id.lWant)
            lTime = findViewById(R.id.lTime)
            lNum = findViewById(R.id.lNum)
            // Titles and icons are set once here, while loadEvent later fills only the
            // tvRequirement text.
            setRequirementItem(lWant, typeWant)
            setRequirementItem(lTime, typeTime)
            setRequirementItem(lNum, typeNum)
            lWant.setOnClickListener(this)
            lTime.setOnClickListener(this)
            lNum.setOnClickListener(this)
        }

        /**
         * Runs on each opening, so the rows reflect whatever the fields held at that moment.
         */
        override fun beforeShow() {
            loadEvent()
        }

        /**
         * A null script name leaves the row's previous text or hint in place. A null or empty time
         * falls back to the any-time label. The count is written only when the sum is positive,
         * for example 1 man and 2 women gives 3人.
         */
        fun loadEvent() {
            selectScriptName?.let { setEvent(lWant, it) }
            if (TextUtils.isEmpty(selectTime)) {
                setEvent(lTime, "任意时间")
            } else {
                setEvent(lTime, selectTime!!)
            }
            if (selectMan + selectWomen > 0) {
                setEvent(lNum, "${selectMan + selectWomen}人")
            }
        }

        private fun setEvent(view: View, data: String) {
            view.findViewById<TextView>(R.id.tvRequirement).text = data
        }

        private fun setRequirementItem(view: View, type: Int) {
            val tv = view.findViewById<TextView>(R.id.tvTitle)
            val require = view.findViewById<TextView>(R.id.tvRequirement)
            val iv = view.findViewById<ImageView>(R.id.ivIcon)
            when (type) {
                typeWant -> {
                    tv.setText(R.string.want_script)
                    require.setHint(R.string.want_script)
                    iv.setImageResource(R.mipmap.icon_script)
                }
                typeTime -> {
                    tv.setText(R.string.want_time)
                    require.setHint(R.string.want_time)
                    iv.setImageResource(R.mipmap.icon_clock)
                }
                typeNum -> {
                    tv.setText(R.string.want_num)
                    require.hint = context.getString(R.string.num_people, 1)
                    iv.setImageResource(R.mipmap.icon_peoples)
                }
            }
        }

        /**
         * Taps rejected by the fast-click check are still reported to the click tracker but open
         * nothing.
         */
        override fun onClick(v: View) {
            if (!FastClickInterceptor.getInstance().isCanClicked(v.id)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            when (v.id) {
                R.id.lWant -> showWantScript()
                R.id.lTime -> showTimePicker()
                R.id.lNum -> showPeopleNum()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        private fun showWantScript() {
            // The script id is added as an extra only when one has been chosen.
            val intent = Intent(context, WantScriptActivity::class.java)
            if (selectScriptId != null) {
                intent.putExtra("scriptId", selectScriptId)
            }
            context.startActivity(intent)
        }

        private fun showTimePicker() {
            // Options are indices into the lists built by setPickerData. At 14:23, the choice (0,
            // 0, 0) gives today's date label plus "14点 30分".
            val pvOptions = MyOptionsPickerBuilder(context) { options1, options2, options3, v ->
                selectTime =
                    dateList[options1] + " " + hourList[options1][options2] + "点 " + minuteList[options1][options2][options3] + "分"
                loadEvent()
            }.setSubmitText(context.getString(R.string.ok))
                .setCancelText(context.getString(R.string.cancel))
                .setTitleText(context.getString(R.string.want_script_time))
                .setSubCalSize(15)
                .setTitleSize(15)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#99000000"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setContentTextSize(16)
                .setLabels("", "点", "分")
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)
                .setOutSideCancelable(true)
                .isDialog(true)
                .isRestoreItem(true)
                .setLayoutRes(
                    R.layout.my_pickerview_options,
                    null
                )
                .build<Any>()
            // The lists must be filled before show, since the picker reads them on display.
            setPickerData(pvOptions)
            pvOptions.show()
        }

        /**
         * Rebuilds all three lists from the current clock on each opening, so earlier slots on
         * today's date do not linger.
         */
        private fun setPickerData(picker: MyOptionsPickerView<Any>) {
            dateList.clear()
            hourList.clear()
            minuteList.clear()
            val dayFormat = SimpleDateFormat("MM月dd日")
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            val nowHour = calendar.get(Calendar.HOUR_OF_DAY)
            val nowMinute = calendar.get(Calendar.MINUTE)
            // From 23:50 on no slot is left today, so the list starts with tomorrow
            var index = 1
            // Index 0 marks today. The calendar is moved back a day so that the first add inside
            // the loop lands on today; at 23:50 or later it stays on today and the first add gives
            // tomorrow.
            if (nowHour < 23 || nowMinute < 50) {
                index = 0
                calendar.add(Calendar.DATE, -1)
            }
            // Thirteen more than the start index, so fourteen date entries are always produced.
            val indexEnd = index + 13
            while (index <= indexEnd) {
                calendar.add(Calendar.DATE, 1)
                val simple = dayFormat.format(calendar.time)
                dateList.add(simple + getWeek(calendar[Calendar.DAY_OF_WEEK]))
                val hourChild = ArrayList<String>()
                val minuteChild = ArrayList<List<String>>()
                var hourBegin = 0
                val hourEnd = 23
                // Today's hours begin at the current hour; later days begin at 00.
                if (index == 0) {
                    hourBegin = nowHour
                }
                for (i in hourBegin..hourEnd) {
                    val hour = if (i < 10) "0$i" else "$i"
                    val minuteData = ArrayList<String>()
                    var minuteBegin = 0
                    val minuteEnd = 5
                    if (index == 0 && i == hourBegin) {
                        // Starts at the next full ten-minute slot: at 14:23, 23/10+1 = 3 gives 30,
                        // 40 and 50; at 14:55 the result is 6.
                        minuteBegin = nowMinute / 10 + 1
                    }
                    // No ten-minute slot left in the current hour
                    if (minuteBegin == 6) continue
                    for (j in minuteBegin..minuteEnd) {
                        // Slot 0 is spelled "00"; the other slots are j*10, giving 10 to 50.
                        if (j == 0) {
                            minuteData.add("00")
                        } else {
                            minuteData.add((j * 10).toString() + "")
                        }
                    }
                    hourChild.add(hour)
                    minuteChild.add(minuteData)
                }
                minuteList.add(minuteChild)
                hourList.add(hourChild)
                index++
            }
            picker.setPicker(dateList, hourList, minuteList)
        }

        private fun showPeopleNum() {
            // Opens a separate people picker seeded with the current counts and selectScriptNum;
            // its result reaches this sheet only through selectPeople.
            PeopleNumPop(context).show(selectMan, selectWomen, selectScriptNum)
        }

        /**
         * Maps Calendar.DAY_OF_WEEK values, where 1 is Sunday, to a bracketed weekday suffix; 7
         * and any unmatched value fall through to Saturday.
         */
        private fun getWeek(week: Int): String {
            when (week) {
                1 -> return "(周日)"
                2 -> return "(周一)"
                3 -> return "(周二)"
                4 -> return "(周三)"
                5 -> return "(周四)"
                6 -> return "(周五)"
            }
            return "(周六)"
        }

        /**
         * Layout that supplies the close and send buttons and the three requirement rows looked up
         * in onCreate.
         */
        override fun getImplLayoutId(): Int {
            return R.layout.pop_more_requirement
        }
    }
}
