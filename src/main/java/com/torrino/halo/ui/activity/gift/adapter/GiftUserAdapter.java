/*
 * Lists gift recipients with an avatar, a selection mark, and either a flag for members with
 * isDmUser or isDm set, or a seat badge with a microphone icon. The selection is a map keyed by
 * user id, not by list position, so it outlives list reloads until checkLeaveMember drops ids that
 * are no longer listed. setSelectUser toggles, selectUser only adds and selectAll replaces the
 * whole set. Only selectAll redraws the list; after the other mutators the caller must refresh.
 * getDm and getSelectMembers split the selection into flagged members and the rest.
 */
package com.torrino.halo.ui.activity.gift.adapter;

import android.view.View;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 礼物接受列表adapter
 */
public class GiftUserAdapter extends BaseSimpleAdapter<GameProfileBean> {

    /**
     * When false, rows that are not flagged hide the seat badge completely.
     */
    private boolean isShowMicro = true;
    /**
     * Keyed by user id, so list entries with the same id share one selection entry. HashMap order
     * means getSelectMembers does not follow list order.
     */
    private Map<String, GameProfileBean> selectMap = new HashMap<>();

    public void setShowMicro(boolean show) {
        this.isShowMicro = show;
    }

    public boolean isSelect(String userId) {
        return selectMap.containsKey(userId);
    }

    public void setSelectUser(GameProfileBean user) {
        if (user == null) {
            return;
        }
        String userId = user.getUserId();
        // Toggle: calling twice with the same id selects the user and then deselects them.
        if (selectMap.containsKey(userId)) {
            selectMap.remove(userId);
        } else {
            selectMap.put(userId, user);
        }
    }

    public void selectUser(GameProfileBean user) {
        if (user == null) {
            return;
        }
        // If the id is already selected, put replaces the stored bean with this one; the user
        // stays selected.
        selectMap.put(user.getUserId(), user);
    }

    public void cleanAll() {
        selectMap.clear();
    }

    public void selectAll(boolean selectAll) {
        // Clearing first means false deselects everyone, and true selects exactly the members
        // listed now.
        selectMap.clear();
        if (selectAll && getItemCount() > 0) {
            for (GameProfileBean member : getList()) {
                selectMap.put(member.getUserId(), member);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Walks the list, not the map, and returns the first selected member flagged isDmUser or isDm,
     * or null if there is none.
     */
    public GameProfileBean getDm() {
        List<GameProfileBean> list = getList();
        if (list != null && list.size() > 0) {
            for (GameProfileBean member : list) {
                if (member.isDmUser() || member.isDm()) {
                    if (selectMap.containsKey(member.getUserId())) {
                        return member;
                    }
                }
            }
        }
        return null;
    }

    /**
     * isHost true returns the selected members flagged isDmUser or isDm, and false returns the
     * others. It reads the map, so members no longer listed are included until checkLeaveMember
     * runs.
     */
    public List<GameProfileBean> getSelectMembers(boolean isHost) {
        List<GameProfileBean> list = new ArrayList<>();
        for (String key : selectMap.keySet()) {
            GameProfileBean member = selectMap.get(key);
            boolean b = member.isDmUser() || member.isDm();
            if (isHost == b) {
                list.add(member);
            }
        }
        return list;
    }

    public void checkLeaveMember() {
        List<GameProfileBean> entities = getList();
        if (entities != null && !entities.isEmpty()) {
            // 移除已不在列表中的选中成员
            List<String> matchingIds = new ArrayList<>();
            for (String key : selectMap.keySet()) {
                boolean match = false;
                for (GameProfileBean entity : entities) {
                    // StringUtils.equals treats two null ids as equal, and a null id as different
                    // from any non-null id.
                    if (StringUtils.equals(entity.getUserId(), key)) {
                        match = true;
                        break;
                    }
                }
                if (!match) {
                    matchingIds.add(key);
                }
            }
            for (String id : matchingIds) {
                selectMap.remove(id);
            }
        } else {
            // A null or empty list drops the whole selection.
            selectMap.clear();
        }
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_gift_user;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        GameProfileBean member = getItem(position);
        RoundedImageView avatarView = (RoundedImageView) holder.getView(R.id.ivUserAvatar);
        GlideUtil.load(member.getAvatar(), R.mipmap.avatar_default, avatarView);
        // Visibility is set on both branches because the row views are reused.
        holder.setVisibility(R.id.ivSelectFlag, selectMap.containsKey(member.getUserId()) ? View.VISIBLE : View.GONE);
        TextView tvUserIndex = (TextView) holder.getView(R.id.tvUserIndex);
        if (member.isDmUser() || member.isDm()) {
            holder.setVisibility(R.id.tvDmFlag, View.VISIBLE);
            tvUserIndex.setVisibility(View.GONE);
        } else {
            holder.setVisibility(R.id.tvDmFlag, View.GONE);
            if (isShowMicro) {
                tvUserIndex.setVisibility(View.VISIBLE);
                int icon = member.isMicroOpened() ? R.mipmap.micro_on_small : R.mipmap.micro_off_small;
                tvUserIndex.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
                // location counts from zero, so seat 0 shows "1".
                tvUserIndex.setText(String.valueOf(member.getLocation() + 1));
            } else {
                tvUserIndex.setVisibility(View.GONE);
            }
        }
    }
}
