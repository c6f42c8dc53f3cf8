/*
 * Shows owned decorations in a three-column grid, filtered by a horizontal row of type tags. A tag
 * click at position p selects listTypeIds[p] and refilters the grid when the type changes. Every
 * decoration load result re-runs onTypeChoose(currentType), which reads the filtered list from the
 * view model, so the chosen tab survives reloads. Tapping an item opens MallItemPop, whose two
 * callbacks wear or take off the item. Either success shows a toast and reloads both decorations
 * and user info.
 */
package com.torrino.halo.ui.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrino.halo.R
import com.torrino.halo.bean.MallBean
import com.torrino.halo.core.network.error.NetworkErrorReceiver
import com.torrino.halo.core.other.FastClickInterceptor
import com.torrino.halo.databinding.FragmentBackpackDecorateBinding
import com.torrino.halo.ui.adapter.MallAdapter
import com.torrino.halo.ui.adapter.home.DecorateTagAdapter
import com.torrino.halo.ui.view.popup.MallItemPop
import com.torrino.halo.utils.AppUtils
import com.torrino.halo.utils.ToastUtil
import com.torrino.halo.viewmodel.BackpackViewModel
import com.halo.basic.base.BaseFragment
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration

class DecorateFragment : BaseFragment<BackpackViewModel, FragmentBackpackDecorateBinding>() {
    /**
     * The first label is selected at start, which matches currentType = 1 = listTypeIds[0].
     */
    private val listTypeNames = listOf(
        "头像框",
        "麦圈",
        "聊天气泡",
        "资料卡",
        "床位装扮",
        "进场特效"
    )
    // Decorate type ids, in the same order as listTypeNames
    private val listTypeIds: List<Int> = listOf(
        1,
        2,
        3,
        4,
        8,
        9
    )
    private val mAdapter by lazy {
        MallAdapter(true)
    }
    /**
     * Starts at 1, the id of the first tag, so the first load shows that tab without a click.
     */
    private var currentType = 1

    override fun initView() {
        mAdapter.setOnItemListener { item, position ->
            if (FastClickInterceptor.getInstance().isCanClicked(position)) {
                val mallItemPop = MallItemPop(context)
                mallItemPop
                    .show(item, object : MallItemPop.MallItemListener {
                        // In this grid the popup's buy callback wears the item and its giving
                        // callback takes it off.
                        override fun onClickBuy(item: MallBean) {
                            viewModel.wearDecorate(item.itemId)
                        }

                        override fun onClickGiving(item: MallBean) {
                            viewModel.takeOffDecorate(item.itemId)
                        }
                    }, true)
            }
        }
        dataBinding.hrvBackpack.run {
            emptyView.setEmptyText("这里空空如也")
            emptyView.setEmptyImage(R.mipmap.empty_no_black)
            setAdapter(mAdapter)
            layoutManager =  GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Every item spans one of the three columns, so each row holds exactly three
                    // items.
                    override fun getSpanSize(position: Int) = 1
                }
            }
            // begin and limit are ignored; the decorate observer refilters the reloaded list.
            setRefreshListener { begin: Int, limit: Int ->
                viewModel.loadDecorate()
            }
        }
        val chooseAdapter = DecorateTagAdapter()
        chooseAdapter.setItemClickListener { itemData, position ->
            chooseAdapter.clickTag(position)
            // For example, tapping position 4 selects type 8. Tapping the tag that is already
            // chosen only updates the highlight.
            val type = listTypeIds[position]
            if (type != currentType) {
                onTypeChoose(type)
            }
        }
        chooseAdapter.setList(listTypeNames)
        chooseAdapter.setSelectedTag(listTypeNames[0])

        dataBinding.rvTypes.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingDecoration(AppUtils.dp2px(3f), 0, false))
            adapter = chooseAdapter
        }
    }

    override fun initData() {
        viewModel.decorate.observe(this) { decorateBeans ->
            dataBinding.hrvBackpack.onLoadFinished(0, false)
            // The observer ignores decorateBeans and asks the view model for the current type's
            // items.
            onTypeChoose(currentType)
        }
        viewModel.wearDecorate.observe(this) {
            ToastUtil.showToast("穿戴成功")
            viewModel.loadDecorate()
            viewModel.loadUserInfo()
        }
        viewModel.takeOffDecorate.observe(this) {
            ToastUtil.showToast("卸下成功")
            viewModel.loadDecorate()
            viewModel.loadUserInfo()
        }
        viewModel.loadDecorate()
    }

    private fun onTypeChoose(type: Int) {
        currentType = type
            // setNewData replaces the whole grid with the items of this type.
            mAdapter.setNewData(viewModel.findDecorateList(currentType))
    }

    /**
     * Using the activity scope shares the view model with CollectionFragment.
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

    override fun onCreate() = R.layout.fragment_backpack_decorate
}
