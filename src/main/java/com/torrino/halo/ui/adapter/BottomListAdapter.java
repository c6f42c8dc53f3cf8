/*
 * Renders a string array as rows of a bottom list dialog and reports taps by row position to the
 * ItemClickListener.
 */
package com.torrino.halo.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BottomListAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private ItemClickListener listener;
    /**
     * The constructor stores the caller's array reference, and the row count is read from it.
     */
    private String[] iconValue;

    public BottomListAdapter(String[] iconValue, ItemClickListener listener) {
        this.listener = listener;

        this.iconValue = iconValue;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent, so explicit LayoutParams give it full width and
        // wrap-content height.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bottom_list_dialog_node, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder commonViewHolder, int i) {
        TextView textView = commonViewHolder.itemView.findViewById(R.id.tv_value);
        textView.setText(iconValue[i]);
        // The position i is captured when the row is bound. The listener must be non-null when a
        // row is tapped.
        textView.setOnClickListener(v -> {
            listener.onItemClick(v, i);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return iconValue.length;
    }

}
