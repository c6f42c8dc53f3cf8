/*
 * Builds settings rows from a list of labels and an optional array of right-side values, one row
 * per label. Each bind looks up both text views and fills them by index. It can add a trailing
 * drawable to the value and report row clicks to ItemClickListener with the row index.
 */
package com.torrino.halo.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 设置页面adapter
 */

public class MineSetAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    /**
     * Labels; their size is the row count.
     */
    private List<String> lValue;
    /**
     * Values parallel to lValue; when not null it needs at least as many entries as lValue, or
     * binding a row throws an index error.
     */
    private String[] rValue;
    private ItemClickListener listener;
    private Drawable drawable;

    public MineSetAdapter(List lValue, String[] rValue, ItemClickListener listener, Drawable drawable) {
        this.lValue = lValue;
        this.rValue = rValue;
        this.listener = listener;
        this.drawable = drawable;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mine_set_adapter, null);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder viewHolder, int i) {
        TextView tv_label = (TextView) viewHolder.itemView.findViewById(R.id.tv_label);
        tv_label.setText(lValue.get(i));

        TextView tv_value = (TextView) viewHolder.itemView.findViewById(R.id.tv_value);
        if (rValue != null) {
            tv_value.setText(rValue[i]);
        }
        // The click listener keeps the index i from this bind and passes it to onItemClick; with
        // no listener, no click handler is set.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, i);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The same drawable goes on the right of every value text.
        if (drawable != null){
            tv_value.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }
    }

    @Override
    public int getItemCount() {
        return lValue.size();
    }
}
