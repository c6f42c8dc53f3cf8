/*
 * Lists script characters with a name, an intro and a gender icon drawn to the right of the name.
 */
package com.torrino.halo.ui.activity.voice_room.adapter;

import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptCharter;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

public class PiaCharterAdapter extends BaseSimpleAdapter<PiaScriptCharter> {

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        PiaScriptCharter item = getItem(position);
        TextView name = (TextView)holder.getView(R.id.tvName);
        name.setText(item.getName());
        // Only gender 1 gets the male icon; every other value, including 0, gets the female one.
        name.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women, 0);
        holder.setText(R.id.tvIntro, item.getIntro());
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_pia_charter;
    }
}
