/*
 * Shows a publisher's details as one list, with the publisher info first and the publisher's
 * scripts after it. initData observes viewModel.publisherDetail, builds the mixed list and hands
 * it to the adapter, then asks the view model to load the detail for the publisherId extra. Taps
 * open ScriptDetailActivity only for script rows and only when FastClickInterceptor allows the
 * click.
 */
package com.torrino.halo.ui.activity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.PublisherScriptBean
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.ActivityPublisherDetailBinding
import com.torrino.halo.ui.activity.script.ScriptDetailActivity
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.PublisherDetailAdapter
import com.torrino.halo.viewmodel.PublisherDetailModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PublisherDetailActivity : GZBaseActivity<PublisherDetailModel, ActivityPublisherDetailBinding>() {


    /**
     * Read as a Long with 0 as the default when the extra is absent; startPublisherDetailActivity
     * puts it under this key.
     */
    val publisherId by lazy { intent.getLongExtra("publisherId", 0) }

    val detailAdapter by lazy { PublisherDetailAdapter(this) }


    override fun onCreate(): Int = R.layout.activity_publisher_detail

    override fun needFitSystemWindows(): Boolean = true


    override fun initViewModel(): PublisherDetailModel = ViewModelProvider(this).get(PublisherDetailModel::class.java)

    override fun initView() {
        dataBinding.top.apply {
            this.ivBack.setOnClickListener {
                onBackPressed()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            this.tvTitle.text = "发行商详情"
        }
        dataBinding.rvList.apply {
            layoutManager = LinearLayoutManager(this@PublisherDetailActivity)
            adapter = detailAdapter
        }
        detailAdapter.setItemClickListener(object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(position: Int, data: Any?) {
                // Script detail opens only when isCanClicked returns true; header rows are ignored
                // by the type check below.
                if (FastClickInterceptor.getInstance().isCanClicked(0)) {
                    if (data is PublisherScriptBean) {//发行商剧本
                        ScriptDetailActivity.show(this@PublisherDetailActivity, data.scriptId)
                    }
                }
            }
        })
    }

    override fun initData() {
        viewModel.publisherDetail.observe(this) { detail ->
            detail?.let {
                // The list holds Any because it mixes row types: index 0 is publisherInfo and
                // every later index is a script.
                val list = arrayListOf<Any>()
                list.add(detail.publisherInfo)
                list.addAll(detail.publishScriptList)
                detailAdapter.setData(list)
            }
        }
        viewModel.loadDetail(publisherId)

    }


}
