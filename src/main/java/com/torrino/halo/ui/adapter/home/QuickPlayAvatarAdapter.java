/*
 * Lists users as selectable avatars with one marked as chosen. setSelectIndex moves the mark and
 * rebinds every row, and getSelectDmId returns the user id at the current index. Each row shows
 * avatar, name and a gender icon.
 */
package com.torrino.halo.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.QuickPlayListBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class QuickPlayAvatarAdapter extends BaseSimpleAdapter<QuickPlayListBean.User> {

    /**
     * Starts at 0, so the first user counts as selected before any call to setSelectIndex.
     */
    private int selectIndex = 0;

    public void setSelectIndex(int index) {
        this.selectIndex = index;
        // A full refresh is what hides the mark on the old row and shows it on the new one; a
        // single-row update would leave the old mark visible.
        notifyDataSetChanged();
    }

    public String getSelectDmId() {
        // Reads from the current selectIndex, so it reflects the last setSelectIndex call, or the
        // first user if none was made.
        return getItem(selectIndex).getUserId();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        QuickPlayListBean.User item = mList.get(position);
        RoundedImageView ivAvatar = holder.getView(R.id.iv_avatar);
        Glide.with(ivAvatar.getContext())
                .load(item.getAvatar())
                .error(R.mipmap.avatar_default)
                .into(ivAvatar);
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getUserName());
        ImageView ivGender = holder.getView(R.id.iv_gender);
        // Gender 1 shows the male icon; any other value, 0 included, shows the female icon.
        ivGender.setImageResource(item.getGender() == 1 ? R.mipmap.sex_man : R.mipmap.sex_women);
        ImageView ivSelectDm = holder.getView(R.id.ivSelectDm);
        // Only the row at selectIndex shows the mark, and every other row hides it, since holders
        // are reused.
        if (selectIndex == position) {
            ivSelectDm.setVisibility(View.VISIBLE);
        } else {
            ivSelectDm.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_quick_play_dm;
    }
}
