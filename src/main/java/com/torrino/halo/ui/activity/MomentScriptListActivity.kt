/*
 * Shows a list of moment scripts that the user can search, and hands the chosen script back to
 * whoever opened the screen. The script list is loaded through the view model, whose scriptList
 * LiveData drives the adapter. Editing the search field's text calls either the full-list load or
 * a search. Tapping a script with a non-empty scriptId posts a ScriptListEvent on the default
 * EventBus and closes the screen. Paging and pull-to-refresh are turned off, so each result
 * replaces the whole list.
 */
package com.torrino.halo.ui.activity

import android.text.TextUtils
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.search.ScriptList
import com.torrino.halo.core.event.ScriptListEvent
import com.torrino.halo.databinding.ActivityMomentScriptListBinding
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.MomentScriptAdapter
import com.torrino.halo.viewmodel.MomentScriptListViewModel
import org.greenrobot.eventbus.EventBus

class MomentScriptListActivity :
    SearchListActivity<MomentScriptListViewModel, ActivityMomentScriptListBinding>() {

    private val mAdapter by lazy { MomentScriptAdapter(this) }

    override fun onCreate(): Int {
        return R.layout.activity_moment_script_list
    }

    override fun initView() {
        super.initView()
        dataBinding.apply {
            top.ivBack.setOnClickListener {
                onBackPressed()
            }
            top.tvTitle.setText(R.string.select_script)
            rvList.setEmptyInfo(R.mipmap.empty_no_script, "没有找到相关内容，是不是哪里搞错了")
            rvList.enableLoadMore(false)
            rvList.enableRefresh(false)
            rvList.layoutManager = LinearLayoutManager(this@MomentScriptListActivity)
            rvList.adapter = mAdapter
            mAdapter.setItemClickListener(object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any?>{
                override fun onItemClick(pos: Int, data: Any?) {
                    // A click on data that is not a ScriptList gives null here, and
                    // TextUtils.isEmpty(null) is true, so such a click does nothing.
                    val script = data as? ScriptList
                    // A script with a null or empty scriptId is ignored and the screen stays open,
                    // so no event is posted without an id.
                    if (!TextUtils.isEmpty(script?.scriptId)) {
                        EventBus.getDefault().post(ScriptListEvent().apply {
                            this.script = script
                        })
                        finish()
                    }
                }
            })
        }
    }

    override fun initData() {
        viewModel.apply {
            scriptList.observe(this@MomentScriptListActivity, Observer {
                dataBinding.apply {
                    // The flag is true for both a null and an empty result, so either case can
                    // bring up the empty-state info set in initView.
                    rvList.onLoadFinished(0, it.isNullOrEmpty())
                    mAdapter.setData(it)
                }
            })
            loadScriptList()
        }
    }

    override fun getEditView(): EditText {
        return dataBinding.etSearch
    }

    override fun onSearch(text: String?) {
        // TextUtils.isEmpty is true for null as well as for "", so in the else branch text is
        // non-null and the !! cannot throw.
        if (TextUtils.isEmpty(text)) {
            viewModel.loadScriptList()
        } else {
            viewModel.searchScript(text!!)
        }
    }

    override fun initViewModel(): MomentScriptListViewModel {
        return ViewModelProvider(this).get(MomentScriptListViewModel::class.java)
    }
}
