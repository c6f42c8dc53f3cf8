/*
 * Callback that receives the long-pressed view and the adapter position of its row.
 */
package com.torrino.halo.ui.adapter.base;

import android.view.View;

public interface ItemLongClickListener {
    void onItemLongClick(View view, int position);
}
