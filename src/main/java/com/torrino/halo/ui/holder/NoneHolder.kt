/*
 * Binds nothing: setData ignores both its data and its position.
 */
package com.torrino.halo.ui.holder

import androidx.databinding.ViewDataBinding

class NoneHolder<T>(binding: ViewDataBinding) : BaseRecyclerHolder<T, ViewDataBinding>(binding) {

    // 公有方法
    override fun setData(data: T?, position: Int) {

    }
}
