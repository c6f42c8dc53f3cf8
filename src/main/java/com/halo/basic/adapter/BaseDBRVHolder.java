package com.halo.basic.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of the data-binding lists; the row's binding is the one of its item view
 * (DataBindingUtil.getBinding(itemView)).
 */
public class BaseDBRVHolder extends RecyclerView.ViewHolder {

    public BaseDBRVHolder(@NonNull View itemView) {
        super(itemView);
    }
}
