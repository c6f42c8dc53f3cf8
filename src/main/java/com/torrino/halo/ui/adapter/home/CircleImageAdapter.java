/*
 * Shows a list of image URL strings as circular covers, where the literal entry "default" marks an
 * add-image tile rather than a URL.
 */
package com.torrino.halo.ui.adapter.home;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.CircleImageView;

/**
 * 头像Adapter
 */
public class CircleImageAdapter extends BaseSimpleAdapter<String> {


    @Override
    public void onBindViewHolder(final CommonViewHolder holder, final int position) {
        final String url = mList.get(position);
        final CircleImageView imgAvatar = (CircleImageView) holder.getView(R.id.iv_cover);
        // Real URLs show cover_default both while loading and on failure. The marker row gets the
        // player_add image set directly, with no Glide request.
        if (!url.equals("default")) {
            Glide.with(imgAvatar.getContext())
                    .load(url)
                    .placeholder(R.mipmap.cover_default)
                    .error(R.mipmap.cover_default)
                    .into(imgAvatar);
        } else {
            //显示为添加图片
            imgAvatar.setImageResource(R.mipmap.player_add);
        }

    }


    @Override
    protected int getItemLayout() {
        return R.layout.adapter_circle_avatar;
    }

}
