/*
 * Shows a fixed list of note titles from two parallel arrays, each row with its icon at the left
 * of the text. Taps on every row after the first are passed to the title listener with that row's
 * title and icon. The first row is never clickable.
 */
package com.torrino.halo.ui.adapter.noteview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AdapterNoteTitle extends RecyclerView.Adapter {
    private NoteTitleClickListener titleClickListener;
    private String[] noteTitle;
    private int[] noteIcon;

    public void setTitleClickListener(NoteTitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    /**
     * The arrays are parallel by index; the row count comes from noteTitle, so noteIcon must be at
     * least as long.
     */
    public AdapterNoteTitle(String[] noteTitle, int[] noteIcon) {
        this.noteTitle = noteTitle;
        this.noteIcon = noteIcon;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_note_title, parent, false);
        return new HolderNoteTitle(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder keeps no view references, so the text view is looked up again on every bind.
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_item);
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(noteIcon[position], 0, 0, 0);
        // The gap between icon and text is 10 pixels, not density-scaled.
        tvTitle.setCompoundDrawablePadding(10);
        tvTitle.setText(noteTitle[position]);
        // Position 0 acts as a header. Its listener is set to null explicitly, because a recycled
        // view may still hold the click listener from an earlier row.
        if (position > 0) {
            tvTitle.setOnClickListener(v -> {
                if (titleClickListener != null) {
                    // The lambda captures the position from this bind to pick the title and icon
                    // it reports.
                    titleClickListener.titleClick(noteTitle[position], noteIcon[position]);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            tvTitle.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return noteTitle.length;
    }

    class HolderNoteTitle extends RecyclerView.ViewHolder {
        public HolderNoteTitle(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface NoteTitleClickListener {
        void titleClick(String title, int icon);
    }
}
