/*
 * Shows each gift as an icon loaded through GlideUtil, with the gift mipmap passed as the default,
 * and its quantity prefixed by x.
 */
package com.torrino.halo.ui.adapter;

import android.widget.ImageView;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;

public class GiftSimpleAdapter extends BaseSimpleAdapter<GiftBean> {

    @Override
    protected int getItemLayout() {
        return R.layout.item_gift_simple;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Reads from the base adapter's mList; a num of 3 renders as x3.
        GiftBean bean = mList.get(position);
        ImageView imageView = (ImageView) holder.getView(R.id.ivIcon);
        GlideUtil.load(bean.getIcon(), R.mipmap.gift, imageView);
        holder.setText(R.id.tvNum, "x" + bean.getNum());
    }

}
