/*
 * Shows ScriptOption entries as choice chips and highlights every row whose type equals
 * selectedType, so selection is kept by type rather than by position. clickTag changes the
 * selection and refreshes only when the type actually changes. setSelectedType, setTextColor and
 * setBackgroundRid change fields without refreshing, so their effect shows on the next bind.
 */
package com.torrino.halo.ui.adapter.home;

import android.graphics.Color;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptOption;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

/**
 * 筛选选项Adapter
 */
public class FilterChoiceAdapter extends BaseSimpleAdapter<ScriptOption> {

    private int textColor = Color.parseColor("#B3000000");
    private int backgroundRid = R.drawable.bg_f6f7f9_conner_80;
    private int selectBackgroundRid = R.drawable.corner80_hollow_purple_1a7857f6;
    /**
     * -1 means nothing is selected, unless an option itself has type -1.
     */
    private int selectedType = -1;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundRid(int backgroundRid) {
        this.backgroundRid = backgroundRid;
    }

    public int getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    /**
     * 修改tag位置
     *
     * @param position
     */
    public void clickTag(int position) {
        // Clicking an already selected type does nothing, and a position at or past the item count
        // is ignored.
        if (position < getItemCount()) {
            int type = mList.get(position).getType();
            if (type != selectedType) {
                selectedType = type;
                notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onBindViewHolder(final CommonViewHolder holder, final int position) {
        final String tag = mList.get(position).getName();
        // The type, not the position, decides the highlight, so options that share a type are
        // highlighted together.
        int type = mList.get(position).getType();
        final TextView tv_tag = (TextView) holder.getView(R.id.tv_tag);
        tv_tag.setText(tag);
        tv_tag.setTextColor(textColor);
        // Selected rows get selectBackgroundRid with purple text. The others get backgroundRid
        // with textColor, by default black text at alpha 0xB3, about 70%.
        if (type == selectedType) {
            holder.setBackgroundRes(R.id.layout_root, selectBackgroundRid);
            tv_tag.setTextColor(Color.parseColor("#7857F6"));
        } else {
            holder.setBackgroundRes(R.id.layout_root, backgroundRid);
            tv_tag.setTextColor(textColor);
        }
    }


    @Override
    protected int getItemLayout() {
        return R.layout.item_tag_choice;
    }


}
