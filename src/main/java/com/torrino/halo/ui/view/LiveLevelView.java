/*
 * Shows a level badge chosen by two numbers, mapping them to a mipmap whose name is built from
 * both.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.torrino.halo.utils.Utils;

public class LiveLevelView extends AppCompatImageView {
    public LiveLevelView(@NonNull Context context) {
        super(context);
    }

    public LiveLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void show(int curr, int max) {
        // Both values are clamped before the name is built: curr into 1..5 and max into 1..4, so
        // show(7, 0) looks up live_level_51.
        curr = Math.max(1, Math.min(5, curr));
        max = Math.max(1, Math.min(4, max));
        String imgKey = String.format("live_level_%s%s", curr, max);
        int resId = Utils.getResourceIdByName(this.getContext(), imgKey, "mipmap");
        this.setImageResource(resId);
    }
}
