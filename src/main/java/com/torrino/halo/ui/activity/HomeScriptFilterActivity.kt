/*
 * Shows a translucent script filter sheet built from the ScriptFilterOptionPage passed in the
 * intent. Each option group gets a titled three-column choice grid with its own
 * FilterChoiceAdapter, kept in adapterList. Earlier picks come from the ScriptFilterEvent extra
 * and seed each adapter's single selection. Confirming builds a map from group type to the
 * selected value, posts it as a new ScriptFilterEvent on EventBus and closes the sheet. Reset,
 * tapping outside and back only change selections or close.
 */
package com.torrino.halo.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.easytools.tools.DisplayUtils
import com.torrino.halo.R
import com.torrino.halo.bean.ScriptFilterOptionPage
import com.torrino.halo.common.AppComponent
import com.torrino.halo.core.event.ScriptFilterEvent
import com.torrino.halo.core.other.GridItemDecoration
import com.torrino.halo.databinding.ActivityHomeScriptFilterBinding
import com.torrino.halo.databinding.ViewFilterOptionBinding
import com.torrino.halo.ui.adapter.home.FilterChoiceAdapter
import com.torrino.halo.utils.ViewUtils
import com.halo.basic.lifecycle.BaseViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * 筛选器（剧本）
 */
class HomeScriptFilterActivity : GZBaseActivity<BaseViewModel, ActivityHomeScriptFilterBinding>() {

    private val option by lazy { intent.getSerializableExtra("optionBean") as? ScriptFilterOptionPage }
    private val filterEvent by lazy { intent.getSerializableExtra("filterEvent") as? ScriptFilterEvent }
    /**
     * There is one adapter per option group, added in listOptions order, so index i names the same
     * group here and in listOptions when OK is tapped.
     */
    private val adapterList = ArrayList<FilterChoiceAdapter>()

    override fun beforeOnCreate() {
        isTranslucentTheme = true
    }

    override fun initViewModel(): BaseViewModel? {
        return null
    }

    override fun initView() {
        // With no groups, nothing is inflated or wired up. Because of this return, option is
        // non-null further down.
        if (option?.listOptions.isNullOrEmpty()) {
            return
        }
        val binding = dataBinding
        if (AppComponent.isGrayMode()) {
            ViewUtils.setViewGrayMode(binding.rootView)
        }
        binding.vClickView.setOnClickListener {
            binding.vClickView.visibility = View.GONE
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The outside-tap area only becomes visible after 500 ms, so a tap that lands as the sheet
        // opens does not close it at once.
        binding.vClickView.postDelayed(
            {
                binding.vClickView.visibility = View.VISIBLE
            },
            500
        )
        val data = filterEvent?.data
        val context = this
        val margin = DisplayUtils.dp2px(context, 15F)
        option!!.listOptions.forEach {
            val optionBinding: ViewFilterOptionBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_filter_option, binding.llContent, true
            )
            optionBinding.tvTitle.text = it.title
            optionBinding.rvOption.run {
                layoutManager = GridLayoutManager(context, 3)
                addItemDecoration(GridItemDecoration(margin, margin, margin, margin, 3))
                // This restores the first stored value for the group. For example, data of
                // {"area": {"options": [2]}} gives 2 for type "area". A missing group, a missing
                // key or an empty list gives -1, meaning nothing is selected.
                val selectedType = data?.get(it.type)?.get("options")?.getOrNull(0) ?: -1
                val adapter = FilterChoiceAdapter().apply {
                    this.selectedType = selectedType
                    setList(it.options)
                    setItemClickListener { _, index ->
                        clickTag(index)
                    }
                }
                adapterList.add(adapter)
                setAdapter(adapter)
            }
        }
        binding.tvOK.setOnClickListener {
            val filterMap = HashMap<String, HashMap<String, ArrayList<Int>>>()
            for (index in 0..adapterList.size - 1) {
                val type = option?.listOptions?.get(index)?.type ?: ""
                val selectedType = adapterList[index].selectedType
                // Groups still at -1 are left out, so the posted event only carries groups that
                // have a pick.
                if (selectedType != -1) {
                    filterMap[type] = hashMapOf("options" to arrayListOf(selectedType))
                }
            }
            EventBus.getDefault().post(ScriptFilterEvent().apply {
                this.data = filterMap
            })
            finish()
            overridePendingTransition(
                R.anim.c_slide_in_right,
                R.anim.c_slide_out_right,
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvReset.setOnClickListener {
            for (index in 0..adapterList.size - 1) {
                adapterList[index].run {
                    // Reset selects the type of each adapter's last item rather than -1, so after
                    // a reset every group still adds that value to the map on OK.
                    selectedType = getItem(itemCount - 1).type
                    notifyDataSetChanged()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.rootView.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // This listener takes taps inside the content, so they never reach rootView, whose
        // listener closes the sheet.
        binding.contentView.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initData() {

    }

    override fun needFitSystemWindows(): Boolean {
        return true
    }

    override fun onCreate(): Int {
        return R.layout.activity_home_script_filter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back plays the same slide-right transition that runs after OK.
        overridePendingTransition(R.anim.c_slide_in_right, R.anim.c_slide_out_right)
    }
}
