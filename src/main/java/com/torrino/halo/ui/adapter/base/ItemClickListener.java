/*
 * Callback that receives the clicked view and the adapter position of its row.
 */
package com.torrino.halo.ui.adapter.base;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
