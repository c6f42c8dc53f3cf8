/*
 * Binds each confession row of the wall list. A row shows the background chosen by the bean, the
 * sender and receiver avatars with their names, and a cover image loaded from the receiver's
 * avatar. It also shows the text, the creation time, and the comment and like counts. Both avatar
 * views are registered as clickable children, so the item click listener receives taps on them
 * with the view's id and the row position.
 */
package com.torrino.halo.ui.activity.confession.adapter;

import com.torrino.halo.R;
import com.torrino.halo.bean.SimpleUserBean;
import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.ui.activity.confession.bean.ConfessionBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.HaloAvatarView;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.DateUtil;

public class ConfessionAdapter extends BaseSimpleAdapter<ConfessionBean> {
    /**
     * Avatar size in pixels, worked out once for the class from 50 dp and passed to both avatar
     * views in each row.
     */
    private static final int size = AppUtils.dp2px(50);

    @Override
    protected int getItemLayout() {
        return R.layout.item_confession_wall;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        ConfessionBean bean = getItem(position);
        holder.setImageResource(R.id.ivBg, bean.getConfessionBgResource());

        SimpleUserBean userInfo = bean.getUserInfo();
        HaloAvatarView ivAvatarFirst = (HaloAvatarView) holder.getView(R.id.ivAvatarFirst);
        if (userInfo != null) {
            // For an anonymous confession only the sender's ornament is dropped; the avatar and
            // the name are still handed to the views.
            WearOrnamentBean wearOrnamentBean = bean.isAnonymous() ? null : userInfo.getWearOrnament();
            ivAvatarFirst.showWearAvatar(userInfo.getAvatar(), wearOrnamentBean, size);
        } else {
            // With no sender the avatar view gets a null image and a null ornament, and the name
            // below becomes an empty string.
            ivAvatarFirst.showAvatar(null, null, size);
        }
        holder.setText(R.id.tvNameFirst, userInfo == null ? "" : userInfo.getName());

        SimpleUserBean toUserInfo = bean.getToUserInfo();
        HaloAvatarView ivAvatarSecond = (HaloAvatarView) holder.getView(R.id.ivAvatarSecond);
        if (toUserInfo != null) {
            WearOrnamentBean wearOrnamentBean = toUserInfo.getWearOrnament();
            ivAvatarSecond.showWearAvatar(toUserInfo.getAvatar(), wearOrnamentBean, size);
        } else {
            ivAvatarSecond.showAvatar(null, null, size);
        }
        holder.setText(R.id.tvNameSecond, toUserInfo == null ? "" : toUserInfo.getName());

        // The receiver's avatar also serves as the content background, with cover_default supplied
        // for the case where there is no receiver.
        holder.loadImage(toUserInfo == null ? null : toUserInfo.getAvatar(), R.mipmap.cover_default, R.id.ivContentBg);

        holder.setText(R.id.tvContent, bean.getContent());
        // created holds seconds and is scaled to milliseconds before formatting, so 1700000000
        // becomes 1700000000000.
        holder.setText(R.id.tvDateTime, DateUtil.format(bean.getCreated() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        IconTextView itvComment = (IconTextView) holder.getView(R.id.itvComment);
        itvComment.setText(String.valueOf(bean.getCommentCount()));
        IconTextView itvLove = (IconTextView) holder.getView(R.id.itvLove);
        itvLove.setText(String.valueOf(bean.getUpCount()));

        // Only the two avatars are wired here; the fragment's listener tells them apart by view
        // id.
        setItemViewClick(holder, R.id.ivAvatarFirst, position);
        setItemViewClick(holder, R.id.ivAvatarSecond, position);
    }
}
