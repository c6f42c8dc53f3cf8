/*
 * Shows sort options as pill tags, each ScriptOption carrying its own checked state. A click
 * toggles one option, or for single choice clears all options and then selects one.
 */
package com.torrino.halo.ui.adapter.group;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptOption;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class GroupSortAdapter extends BaseSimpleAdapter<ScriptOption> {
    private int height;

    @Override
    protected int getItemLayout() {
        // The row height in pixels is computed when the layout is requested. Binding therefore
        // relies on this method having run first; until then the height is 0.
        height = DisplayUtils.dp2px(HaloApplication.getInstance(), 31);
        return R.layout.item_tag;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        ScriptOption scriptOption = mList.get(position);
        View view = holder.getView(R.id.layout_root);
        // On every bind the layout params are changed in place to full width and the fixed height.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        TextView tvTag = (TextView) holder.getView(R.id.tv_tag);
        tvTag.setText(scriptOption.getName());
        tvTag.setTextSize(14);
        if (scriptOption.isChecked()){
            tvTag.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.ripple_theme_30);
        }else {
            tvTag.setTextColor(Color.BLACK);
            view.setBackgroundResource(R.drawable.bg_eeeeee_30);
        }
    }

    public void onItemClicked(int position) {
        ScriptOption item = mList.get(position);
        item.setChecked(!item.isChecked());
        notifyItemChanged(position);
    }

    /**
     * Single choice: clear leaves every option unchecked, then the toggle checks this one, so the
     * result is true for any valid position.
     */
    public boolean onlyOneClick(int position) {
        clear();
        onItemClicked(position);
        return mList.get(position).isChecked();
    }

    /**
     * A null or empty list is skipped. Otherwise one full redraw covers every option that changed.
     */
    public void clear() {
        if (mList != null && mList.size() > 0) {
            for (ScriptOption item : mList) {
                item.setChecked(false);
            }
            notifyDataSetChanged();
        }
    }


}
