/*
 * Shows the user's collection items in a refreshable vertical list fed by BackpackViewModel.
 * initView sets up the list, its refresh callback and item clicks, and initData observes the
 * collection LiveData and starts the first load. Each load result ends the list's loading state
 * and replaces the adapter data. Tapping an item opens a bottom popup only when the item has
 * collection entries. The view model is scoped to the host activity when one is attached, so other
 * fragments there share it.
 */
package com.torrino.halo.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.CollectionScriptBean
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.databinding.FragmentBackpackBinding
import com.torrino.halo.ui.adapter.BaseKotlinRecyclerAdapter
import com.torrino.halo.ui.adapter.CollectionAdapter
import com.torrino.halo.ui.view.popup.BottomCollectionPop
import com.torrino.halo.viewmodel.BackpackViewModel
import com.halo.basic.base.BaseFragment

class CollectionFragment : BaseFragment<BackpackViewModel, FragmentBackpackBinding>(){
    private val mAdapter by lazy {
        CollectionAdapter(context)
    }
    override fun initView() {
        dataBinding.hrvBackpack.run {
            emptyView.setEmptyText("这里空空如也")
            emptyView.setEmptyImage(R.mipmap.empty_no_black)
            setAdapter(mAdapter)
            layoutManager = LinearLayoutManager(context)
            // The begin and limit arguments are ignored; every refresh reloads the whole
            // collection.
            setRefreshListener { begin: Int, limit: Int ->
                viewModel.loadCollection()
            }
        }
        mAdapter.setItemClickListener(object : BaseKotlinRecyclerAdapter.OnItemClickListener<Any> {
            override fun onItemClick(position: Int, itemData: Any?) {
                if (itemData is CollectionScriptBean) {
                    showBottomCollection(itemData)
                }
            }
        })
    }

    private fun showBottomCollection(item: CollectionScriptBean) {
        var list = item.collectionInfos
        // A null or empty collectionInfos list means no popup is shown.
        if (null == list || list.isEmpty()) {
            return
        }
        BottomCollectionPop(context).show(item)
    }

    override fun initData() {
        viewModel.collection.observe(this) { collectionScriptBeans ->
            val hrvBackpack = dataBinding.hrvBackpack
            hrvBackpack.onLoadFinished(0, false)
            mAdapter.setData(collectionScriptBeans)
        }
        viewModel.loadCollection()
    }

    /**
     * The activity scope gives this fragment and DecorateFragment the same BackpackViewModel
     * instance.
     */
    override fun initViewModel() = if (activity != null) {
        ViewModelProvider(activity!!)[BackpackViewModel::class.java]
    } else {
        ViewModelProvider(this)[BackpackViewModel::class.java]
    }

    override fun showError(errorMsg: Any) {
        // Precondition: errorMsg must be a Throwable, or the cast throws ClassCastException.
        NetworkErrorReceiver.showError(activity, errorMsg as Throwable)
    }

    override fun onCreate() = R.layout.fragment_backpack
}
