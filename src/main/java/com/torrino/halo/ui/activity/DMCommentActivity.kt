/*
 * Reads the dmId extra and hands it to DMCommentViewModel.loadComment; if the extra is absent
 * nothing is loaded, and initView sets up no views.
 */
package com.torrino.halo.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.torrino.halo.R
import com.torrino.halo.databinding.ActivityDmCommentBinding
import com.torrino.halo.viewmodel.DMCommentViewModel

class DMCommentActivity : GZBaseActivity<DMCommentViewModel, ActivityDmCommentBinding>() {
    override fun onCreate() = R.layout.activity_dm_comment

    override fun initViewModel() = ViewModelProvider(this).get(DMCommentViewModel::class.java)

    override fun initView() {

    }

    override fun initData() {

        intent.getStringExtra("dmId")?.let {
            viewModel.loadComment(it)
        }
    }
}
