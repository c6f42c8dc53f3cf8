package com.torrino.halo.ui.fragment

import android.app.Activity
import com.torrino.halo.R
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.databinding.FragmentBackpackBinding
import com.torrino.halo.ui.activity.activity.twelve.TwelveCardHomeActivity
import com.torrino.halo.ui.adapter.BackpackAdapter
import com.torrino.halo.ui.view.popup.BackpackItemPop
import com.torrino.halo.viewmodel.BackpackViewModel
import com.halo.basic.base.BaseFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 类描述：背包
 * 类名：PropsFragment
 */
class PropsFragment : BaseFragment<BackpackViewModel, FragmentBackpackBinding>() {

    /**
     * Created on first use, so the same adapter survives repeated initView calls.
     */
    private val mAdapter: BackpackAdapter by lazy { BackpackAdapter() }

    /**
     * Delivered on the main thread, and only the twelve-card join event causes a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimpleEvent(event: String) {
        if ("event_twelve_card_join" == event) {
            viewModel.loadBagBackpack()
        }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_backpack
    }

    override fun initView() {
        // The check stops a second register call if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册EventBus
            EventBus.getDefault().register(this)
        }
        mAdapter.setOnItemListener { item, _ ->
            val backpackItemPop = BackpackItemPop(context)
            // Only twelve-card items get a popup click action, which joins with the item's index.
            if (item.isTwelveCardType()) backpackItemPop.setViewClickListener {
                TwelveCardHomeActivity.join(
                    activity,
                    item.getIndex()
                )
            }
            backpackItemPop.show(item)
        }
        mAdapter.setOnItemViewListener { item, view, _ ->
            if (view.id == R.id.tvExchange) {
                viewModel.exchange(activity, item)
            }
        }
        dataBinding.hrvBackpack.emptyView.apply {
            setEmptyText("这里空空如也")
            setEmptyImage(R.mipmap.empty_no_black)
        }
        dataBinding.hrvBackpack.run {
            setAdapter(mAdapter)
            setLayoutManager(GridLayoutManager(context, 3).apply {
                // 每个条目固定占一列
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int = 1
                }
            })
            // Refreshing reloads the whole bag.
            setRefreshListener { _, _ ->
                viewModel.loadBagBackpack()
            }
        }
    }

    override fun initData() {
        viewModel.backpackInfo.observe(this) {
            // The refresh/loading state ends before the new bag list replaces the adapter data.
            dataBinding.hrvBackpack.onLoadFinished(0, false)
            mAdapter.setNewData(it?.getTsBag())
        }
        // The observer is registered before the first load so the first result is not missed.
        viewModel.loadBagBackpack()
    }

    override fun initViewModel(): BackpackViewModel {
        // The activity scope shares one view model with other fragments, falling back to fragment
        // scope when there is no activity.
        return activity?.run {
            ViewModelProvider(this).get(BackpackViewModel::class.java)
        } ?: ViewModelProvider(this).get(BackpackViewModel::class.java)
    }

    override fun showError(errorMessage: Any?) {
        // Error messages are expected to be Throwable, since the cast fails on any other type.
        NetworkErrorReceiver.showError(activity, errorMessage as Throwable?)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

}
