/*
 * Shows a list of scripts for the user to pick from. The list can be narrowed by a keyword search
 * or by two horizontal tag rows, one for genre and one for player count. Each searchLiveData
 * emission refills the script list and rebuilds both tag rows. Tag taps and pull-to-refresh go
 * through sendTagSearch, which clears the keyword and reloads with the checked tags. A keyword
 * search instead resets both tag rows. Tapping a script posts a ScriptEvent on the default
 * EventBus and closes the screen.
 */
package com.torrino.halo.ui.activity

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.ScriptBean
import com.torrino.halo.bean.ScriptOption
import com.torrino.halo.core.event.ScriptEvent
import com.torrino.halo.databinding.ActivityWantScriptBinding
import com.torrino.halo.ui.adapter.ScriptOptAdapter
import com.torrino.halo.ui.adapter.WantScriptAdapter
import com.torrino.halo.viewmodel.WantScriptViewModel
import com.halo.basic.adapter.OnItemClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class WantScriptActivity : GZBaseActivity<WantScriptViewModel, ActivityWantScriptBinding>() {

    private val adapter: WantScriptAdapter = WantScriptAdapter(this)
    private val subjectAdapter = ScriptOptAdapter()
    private val numAdapter = ScriptOptAdapter()

    override fun initViewModel() = ViewModelProvider(this).get(WantScriptViewModel::class.java)

    override fun initView() {
        dataBinding.ivBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //如果有传入剧本的ID，直接选中
        val scriptId = intent.getStringExtra("scriptId")
        // The optional "scriptId" extra is handed to the adapter as the preselected item; it is
        // null when the extra is absent.
        adapter.selectId = scriptId

        // Pull-to-refresh does not do a plain reload: it repeats the tag-filtered query and also
        // wipes any typed keyword.
        dataBinding.rvScript.setRefreshListener { pullToRefreshView, percent ->
            sendTagSearch()
        }
        dataBinding.rvScript.setLayoutManager(LinearLayoutManager(this))
        dataBinding.rvScript.setAdapter(adapter)
        // The whole result arrives in one response, so load-more stays off and onLoadFinished is
        // always told there is no next page.
        dataBinding.rvScript.enableLoadMore(false)//无下一页

        dataBinding.rvSubject.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rvSubject.adapter = subjectAdapter

        dataBinding.rvPeopleNum.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.rvPeopleNum.adapter = numAdapter

        adapter.scriptListener = (object : WantScriptAdapter.ScriptListener {
            override fun onClickScript(script: ScriptBean?) {
                EventBus.getDefault().post(ScriptEvent().apply {
                    this.scriptId = script?.scriptId
                    this.scriptName = script?.name
                    // A null script or a null ppl falls back to 10 players, so the event always
                    // carries a number.
                    this.scriptNum = script?.ppl ?: 10
                })
                // The screen closes right after posting, so the selection goes back only through
                // the event.
                finish()
            }

        })
        initEdit()
    }

    override fun initData() {
        viewModel.searchLiveData.observe(this, Observer {
            it?.apply {
                adapter.setDataList(it.scripts)
                dataBinding.rvScript.onLoadFinished(0, false)//无下一页
                it.scriptOptions?.apply {
                    for (option in this) {
                        if (TextUtils.equals(option.type, "genre")) {//题材
                            // An "不限" entry with type -1 is inserted at index 0 and starts
                            // checked; getTagListener treats index 0 as this entry.
                            option.options.add(0, ScriptOption().apply {
                                name = "不限"
                                type = -1
                                isChecked = true
                            })
                            subjectAdapter.setNewData(option.options)
                            subjectAdapter.setOnItemListener(getTagListener(subjectAdapter))
                        } else if (TextUtils.equals(option.type, "ppl")) {//人数
                            option.options.add(0, ScriptOption().apply {
                                name = "不限"
                                type = -1
                                isChecked = true
                            })
                            numAdapter.setNewData(option.options)
                            numAdapter.setOnItemListener(getTagListener(numAdapter))
                        }
                    }
                }
            }
        })
        // The first load runs with no genre or player-count filters.
        viewModel.loadScriptList(true, null, null)
    }

    /**
     * 不限点击
     */
    private fun getTagListener(adapter: ScriptOptAdapter) = OnItemClickListener<ScriptOption> { data, position ->
        if (position > 0) {
            // Tapping a real option clears "不限" and then toggles the tapped one. For example, with
            // "不限" checked, tapping position 2 leaves "不限" unchecked and position 2 checked.
            adapter.data[0].isChecked = false
        } else if (data.isChecked) {
            // Tapping "不限" while it is already checked changes nothing and sends no new search.
            return@OnItemClickListener
        } else {
            // Tapping an unchecked "不限" unchecks every real option, and the toggle below then
            // checks "不限" itself.
            adapter.data.forEachIndexed { index, scriptOption ->
                if (index > 0) {
                    adapter.data[index].isChecked = false
                }
            }
        }
        data.isChecked = !data.isChecked
        // A full refresh is used because one tap can change several rows.
        adapter.notifyDataSetChanged()
        sendTagSearch()
    }

    private fun initEdit() {
        dataBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                dataBinding.etSearch.apply {
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
                    // A blank query only hides the keyboard. A non-blank one runs the keyword
                    // search and resets both tag rows, since the text search ignores the filters.
                    if (!v.text.isBlank()) {
                        viewModel.searchScript(v.text.toString())
                        subjectAdapter.reset()
                        numAdapter.reset()
                    }
                }
                // Returning true consumes the search key; any other IME action returns false and
                // keeps its default handling.
                true
            } else {
                false
            }
        }
    }

    /**
     * 根据筛选条件搜索
     */
    private fun sendTagSearch() {
        // The keyword is cleared so the tag query replaces any earlier text search.
        dataBinding.etSearch.setText("")
        val subArray = subjectAdapter.getTagArray()
        val numArray = numAdapter.getTagArray()
        viewModel.loadScriptList(false, subArray, numArray)
    }

    override fun onCreate() = R.layout.activity_want_script

}
