/*
 * Shows the sessions played for one script and routes each row's comment button to either a
 * comment editor or an existing comment. The script id and the no-DM flag come from the launching
 * intent. initData observes viewModel.playedList, loads the list, and pushes each result into the
 * adapter. Pull-to-refresh reloads the same id. The activity registers on EventBus in initView, so
 * ScriptCommentStatusEvent posts reach the adapter and can update a row's comment status in place.
 */
package com.torrino.halo.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.core.event.ScriptCommentStatusEvent
import com.torrino.halo.databinding.ActivityDmPlayedListBinding
import com.torrino.halo.ui.adapter.ScriptPlayedListAdapter
import com.torrino.halo.ui.view.recycler.HaloRecyclerView
import com.torrino.halo.utils.canComment
import com.torrino.halo.utils.startNoDmScriptCommentEdit
import com.torrino.halo.utils.startScriptAndDmCommentDetail
import com.torrino.halo.utils.startScriptCommentEdit
import com.torrino.halo.viewmodel.ScriptPlayedListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScriptPlayedListActivity :
    GZBaseActivity<ScriptPlayedListViewModel, ActivityDmPlayedListBinding>() {

    override fun onCreate(): Int = R.layout.activity_dm_played_list

    private val mAdapter: ScriptPlayedListAdapter by lazy {
        ScriptPlayedListAdapter()
    }

    private val scriptId by lazy {
        // Null when the extra is absent; then both the first load and every refresh are skipped,
        // and the list stays empty.
        intent?.getStringExtra("scriptId")
    }

    //是否无主持本
    private val isNoDmScript by lazy {
        // Defaults to false when the intent or extra is missing, so the regular editor is used
        // unless the caller opts in.
        intent?.getBooleanExtra("isNoDmScript", false) ?: false
    }

    override fun initViewModel(): ScriptPlayedListViewModel =
        ViewModelProvider(this).get(ScriptPlayedListViewModel::class.java)

    override fun initView() {
        EventBus.getDefault().register(this)

        dataBinding.top.ivBack.setOnClickListener {
            onBackPressed()
        }
        dataBinding.top.tvTitle.setText(R.string.played_game_for_script)
        initRecyclerView(dataBinding.rvList)
    }

    override fun initData() {
        viewModel.playedList.observe(this, Observer {

            // A null result clears the adapter rather than keeping the old rows.
            mAdapter.setNewData(it?.historyList)
            // This ends the refresh state after each successful emission; showError does the same
            // for failed loads.
            dataBinding.rvList.onLoadFinished(0, false)
        })
        scriptId?.let { viewModel.loadPlayedList(it) }
    }

    private fun initRecyclerView(rvList: HaloRecyclerView) {

        rvList.setRefreshListener { _, _ ->
            scriptId?.let { viewModel.loadPlayedList(it) }
        }

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter

        mAdapter.setOnItemViewListener { t, v, position ->
            when (v.id) {
                // Only clicks on the comment button are handled; other child views with listeners
                // fall through the when.
                R.id.tvGoComment -> {
                    // statuses 0 and 2 open the comment editor, 1 opens the existing comment
                    when (t?.playInfo?.scriptCommentStatus) {
                        // canComment runs first. Its first lambda opens the editor chosen by
                        // isNoDmScript, and its second passes the error to the view model.
                        0 -> {
                            canComment(this, t.playInfo.playId, {
                                if (isNoDmScript) {
                                    startNoDmScriptCommentEdit(this, t.playInfo.playId)
                                } else {
                                    startScriptCommentEdit(this, t.playInfo.playId, 11)
                                }
                            }, {
                                viewModel.onErrorIntent(it)
                            })
                        }
                        // Status 1 opens the detail of the row's existing comment, identified by
                        // scriptCommentId, and forwards isNoDmScript. Any other status, a null row
                        // or a null playInfo does nothing.
                        1 -> {
                            startScriptAndDmCommentDetail(
                                this,
                                t.playInfo.playId,
                                t.dmInfo.userId,
                                t.script.scriptId,
                                1,
                                t.playInfo.scriptCommentId,
                                1,
                                2,
                                isNoDmScript
                            )
                        }
                        // Same path as status 0.
                        2 -> {
                            canComment(this, t.playInfo.playId, {
                                if (isNoDmScript) {
                                    startNoDmScriptCommentEdit(this, t.playInfo.playId)
                                } else {
                                    startScriptCommentEdit(this, t.playInfo.playId, 11)
                                }
                            }, {
                                viewModel.onErrorIntent(it)
                            })
                        }
                    }
                }
            }
        }
    }

    override fun showError(t: Any?) {
        super.showError(t)
        // Stops the refresh indicator so a failed load does not leave it spinning.
        dataBinding.rvList.onLoadFinished(0, false)
    }

    /**
     * Delivered on the main thread, so the adapter can touch its views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCommentStatusEvent(statusEvent: ScriptCommentStatusEvent) {
        mAdapter.onCommentStatus(statusEvent)
    }

}
