/*
 * Shows script options as single-choice pills, where tapping the selected pill clears the choice.
 * The selected index lives in the adapter and is copied into the attached ScriptSortOption, if
 * any, on every click. Attaching an option loads its stored position back in. Each row is
 * stretched to full width at a height of 31dp. The selected pill gets white text on a theme
 * background; all others get black text on a grey one.
 */
package com.torrino.halo.ui.adapter.home;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptOption;
import com.torrino.halo.bean.ScriptSortOption;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class ScriptSearchAdapter extends BaseSimpleAdapter<ScriptOption> {
    private int height = 0;
    /**
     * -1 means nothing is selected, so no row matches it.
     */
    private int selectIndex = -1;
    private ScriptSortOption scriptSortOption;

    public ScriptSearchAdapter() {
    }

    @Override
    protected int getItemLayout() {
        // The row height is computed here as a side effect of supplying the layout, and each bind
        // applies it.
        height = DisplayUtils.dp2px(HaloApplication.getInstance(), 31);
        return R.layout.item_tag;
    }


    @Override
    public void onBindViewHolder(CommonViewHolder helper, int i) {

        final ScriptOption itemData = mList.get(i);
        final View llRoot = helper.getView(R.id.layout_root);
        ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;

        final TextView tvTag = (TextView) helper.getView(R.id.tv_tag);
        tvTag.setText(itemData.getName());
        tvTag.setTextSize(12f);
        // Both the text color and the background are set in each branch, so recycled rows lose an
        // old highlight.
        if (i == selectIndex) {
            tvTag.setTextColor(Color.WHITE);
            llRoot.setBackgroundResource(R.drawable.ripple_theme_30);
        } else {
            tvTag.setTextColor(Color.BLACK);
            llRoot.setBackgroundResource(R.drawable.bg_eeeeee_30);
        }
    }

    /**
     * Toggles the choice: with selectIndex 2, clicking 2 gives -1 and clicking 3 gives 3. The full
     * refresh redraws both the old and the new pill.
     */
    public void onItemClicked(int position) {
        if (selectIndex != position) {
            selectIndex = position;
        } else {
            selectIndex = -1;
        }
        if (scriptSortOption != null) {
            scriptSortOption.setSelectPosition(selectIndex);
        }
        notifyDataSetChanged();
    }

    public ScriptSortOption getScriptSortOption() {
        return scriptSortOption;
    }

    /**
     * The option must not be null; it is read at once to restore the selection.
     */
    public void setScriptSortOption(ScriptSortOption scriptSortOption) {
        this.scriptSortOption = scriptSortOption;
        selectIndex = this.scriptSortOption.getSelectPosition();
    }
}
