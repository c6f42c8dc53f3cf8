package com.halo.basic.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of the data-binding lists; the row's binding (of type DB) is the one of its item
 * view (DataBindingUtil.getBinding(itemView)).
 *
 * @param <DB> the binding of the row layout
 */
public class BaseDBRVHolder<DB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public BaseDBRVHolder(@NonNull View itemView) {
        super(itemView);
    }
}
