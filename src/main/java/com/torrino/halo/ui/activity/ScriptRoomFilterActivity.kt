/*
 * Shows filter groups described by a serializable ScriptFilterOptionPage, each as a titled
 * three-column grid with its own FilterChoiceAdapter. Each grid is preselected from the
 * FilterEvent passed in by the caller. OK collects one selected type per group, keyed by the
 * group's type, and posts a new FilterEvent with the only-waiting flag. It then finishes with a
 * slide animation. adapterList is filled in the same order as option.listOptions, and both OK and
 * Reset rely on matching the two by index.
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
import com.torrino.halo.core.event.FilterEvent
import com.torrino.halo.core.other.GridItemDecoration
import com.torrino.halo.databinding.ActivityScriptFilterBinding
import com.torrino.halo.databinding.ViewFilterOptionBinding
import com.torrino.halo.ui.adapter.home.FilterChoiceAdapter
import com.torrino.halo.utils.ViewUtils
import com.halo.basic.lifecycle.BaseViewModel
import org.greenrobot.eventbus.EventBus

class ScriptRoomFilterActivity : GZBaseActivity<BaseViewModel, ActivityScriptFilterBinding>() {

    override fun onCreate(): Int = R.layout.activity_script_filter

    private val option by lazy {
        // Null when the extra is missing or is not a ScriptFilterOptionPage. initView then returns
        // early, and no listeners are attached.
        intent?.getSerializableExtra("optionBean") as? ScriptFilterOptionPage
    }

    private val filterEvent by lazy {
        intent?.getSerializableExtra("filterEvent") as? FilterEvent
    }

    /**
     * Holds the toggle state; setOnlyWaiting must be called after each change to keep the switch
     * icon in sync.
     */
    private var isOnlyWaiting = false

    private fun setOnlyWaiting() {
        if (isOnlyWaiting) {
            dataBinding.ivOnlyWaiting.setImageResource(R.mipmap.icon_switch_purple)
        } else {
            dataBinding.ivOnlyWaiting.setImageResource(R.mipmap.icon_switch_gray)
        }
    }

    private val adapterList by lazy {
        arrayListOf<FilterChoiceAdapter>()
    }

    override fun initViewModel(): BaseViewModel? = null

    override fun beforeOnCreate() {
        // Runs before onCreate so the theme flag is set before the layout is inflated.
        isTranslucentTheme = true
    }

    override fun needFitSystemWindows(): Boolean = true

    override fun initView() {
        if (option?.listOptions.isNullOrEmpty()) {
            return
        }

        if (AppComponent.isGrayMode()) {
            ViewUtils.setViewGrayMode(dataBinding.rootView)
        }

        dataBinding.vClickView.setOnClickListener {
            dataBinding.vClickView.visibility = View.GONE
            onBackPressed()
        }
        // vClickView is made visible 500 ms after setup. Tapping it hides it again and closes the
        // page.
        dataBinding.vClickView.postDelayed({
            dataBinding.vClickView.visibility = View.VISIBLE
        }, 500)

        val data = filterEvent?.data

        run {
            // The same 15 dp spacing is applied on all four sides, and the decoration's span of 3
            // matches the GridLayoutManager.
            val spacing = DisplayUtils.dp2px(this, 15f)

            option?.listOptions?.forEach { option ->
                val binding = DataBindingUtil.inflate<ViewFilterOptionBinding>(
                    LayoutInflater.from(this), R.layout.view_filter_option,
                    dataBinding.llContent, true
                )
                binding.tvTitle.text = option.title

                binding.rvOption.layoutManager = GridLayoutManager(this, 3)
                binding.rvOption.addItemDecoration(
                    GridItemDecoration(spacing, spacing, spacing, spacing, 3)
                )

                // For example, previous data {"price": 2} preselects type 2 in the group whose
                // type is "price". When the key is absent, the last option's type is used, and a
                // group with no options gets -1.
                var selectType = data?.get(option.type)
                if (selectType == null) {
                    selectType = option.options?.lastOrNull()?.type ?: -1
                }

                val adapter = FilterChoiceAdapter()
                adapter.selectedType = selectType
                adapter.setList(option.options)
                adapter.setItemClickListener { v, position ->
                    adapter.clickTag(position)
                }
                adapterList.add(adapter)
                binding.rvOption.adapter = adapter
            }

        }

        dataBinding.tvOK.setOnClickListener {
            // Builds a fresh map that shadows the outer data. With two groups of types "a" and
            // "b", it yields {"a": sel0, "b": sel1}. Groups that share a type collapse to the last
            // one's value.
            val data = hashMapOf<String, Int>()
            for (i in 0 until adapterList.size) {
                val key = option?.listOptions?.get(i)?.type ?: ""
                val value = adapterList[i].selectedType
                data[key] = value
            }

            val event = FilterEvent()
            event.isOnlyWaiting = isOnlyWaiting
            event.data = data
            // The event is posted before finish, and the slide animation is applied after finish.
            EventBus.getDefault().post(event)
            finish()
            overridePendingTransition(R.anim.c_slide_in_right, R.anim.c_slide_out_right)

        }

        dataBinding.tvReset.setOnClickListener {
            for (i in 0 until adapterList.size) {
                val value = adapterList[i]
                // Uses the same default as the initial selection: the last item's type, or -1 for
                // an empty group. notifyDataSetChanged then redraws the marks.
                value.selectedType =
                    if (value.itemCount > 0) value.getItem(value.itemCount - 1).type else -1
                value.notifyDataSetChanged()

            }

            isOnlyWaiting = false
            setOnlyWaiting()
        }

        // Restores the flag from the incoming event, or false if there was none.
        isOnlyWaiting = filterEvent?.isOnlyWaiting ?: false
        setOnlyWaiting()
        dataBinding.ivOnlyWaiting.setOnClickListener {
            isOnlyWaiting = !isOnlyWaiting
            setOnlyWaiting()
        }

        // Tapping outside the content closes the page through onBackPressed.
        dataBinding.rootView.setOnClickListener {
            onBackPressed()
        }

        // swallow clicks so they don't reach rootView and close the page
        dataBinding.contentView.setOnClickListener {

        }

    }

    /**
     * Back closes with the same slide-out animation as the OK path.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.c_slide_in_right, R.anim.c_slide_out_right)
    }

    override fun initData() {

    }

}
