/*
 * Receives a tapped view and its adapter position from the click-detecting lists.
 */
package com.torrino.halo.ui.view.recycler;

import android.view.View;

public interface RecyclerViewHomeClickListener {
    void onClick(View view, int position);
}
