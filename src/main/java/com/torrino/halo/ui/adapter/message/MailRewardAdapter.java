/*
 * Binds mail reward rows, each showing the reward icon and a "name xcount" label.
 */
package com.torrino.halo.ui.adapter.message;

import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.bean.email.Items;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;

public class MailRewardAdapter extends BaseSimpleAdapter<Items> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_mail_reward;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        Items item = mList.get(position);
        ImageView ivIcon = (ImageView) holder.getView(R.id.ivIcon);
        // The gift image is the fallback when the icon is missing or fails to load.
        GlideUtil.load(item.getIcon(), R.mipmap.gift, ivIcon);
        // A reward with name "Gold" and count 5 is shown as "Gold x5".
        holder.setText(R.id.tvName, String.format("%s x%s", item.getName(), item.getCount()));
    }
}
