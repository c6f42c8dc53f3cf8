/*
 * Lists vote results, where title items use a header layout and the other items each show a voted
 * character with its voters' avatars. Characters are found in the game config and cached by id in
 * map. Each voter is resolved through GameData.findRole and drawn as a 30dp round avatar, the
 * first five in the top row and the rest in the bottom row. The gaps between avatars are computed
 * once in the constructor from the screen width.
 */
package com.torrino.halo.ui.adapter.game;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameRoomInfoBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseMultipleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.AppUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameVoteResultAdapter extends BaseMultipleAdapter<GameRoomInfoBean.VoteResultItem> {

    /**
     * Character cache keyed by character id. Only hits are stored, so a character not found is
     * looked up again on each bind.
     */
    private Map<String, GameConfigBean.GameCharacter> map = new HashMap<>();

    private int size = DisplayUtils.dp2px(HaloApplication.getInstance(), 30);

    private int normalSpace;
    private int smallSpace;


    public GameVoteResultAdapter() {
        int max = HaloApplication.getInstance().screenWidth - AppUtils.dp2px(195);

        normalSpace = size / 3;
        // The gap that fits five avatars into the screen width minus 195dp. For example, at 1080px
        // and density 3: max = 1080 - 585 = 495, size = 90, so smallSpace = (495 - 450) / 4 = 11
        // and normalSpace = 30.
        smallSpace = (max - size * 5) / 4;
    }

    @Override
    protected int getItemLayout(int position) {
        GameRoomInfoBean.VoteResultItem item = mList.get(position);
        if (item.isTitleType()) {
            return R.layout.item_title;
        }
        return R.layout.item_game_vote_result;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        GameRoomInfoBean.VoteResultItem data = mList.get(position);
        if (data.isTitleType()) {
            holder.setText(R.id.tv_title, data.voteTitle);
        } else {
            String roleId = data.characterId;
            GameConfigBean.GameCharacter character = map.get(roleId);
            if (character == null && GameData.getInstance().getGameConfig() != null) {
                character = GameData.getInstance().getGameConfig().findCharacter(roleId);
                if (character != null) {
                    map.put(roleId, character);
                }
            }

            if (character != null) {
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_role_avatar);
                RequestBuilder<Drawable> builder = Glide.with(ivAvatar.getContext()).load(character.getAvatar()).error(R.mipmap.avatar_default);
                builder.into(ivAvatar);
                holder.setText(R.id.tv_role_name, character.name);
            } else {
                ImageView ivAvatar = (ImageView) holder.getView(R.id.iv_role_avatar);
                // Clearing the view keeps a recycled row from showing the avatar of a previous
                // character.
                Glide.with(ivAvatar.getContext()).clear(ivAvatar);
                holder.setText(R.id.tv_role_name, "");
            }

            List<String> userList = data.userIds;

            holder.setVisibility(R.id.iv_empty_tip, userList == null || userList.isEmpty() ? View.VISIBLE : View.GONE);

            LinearLayout layoutTop = (LinearLayout) holder.getView(R.id.layout_user_top);
            LinearLayout layoutBottom = (LinearLayout) holder.getView(R.id.layout_user_bottom);
            // Both rows are emptied first, because a recycled view still holds the avatars from
            // its last bind.
            layoutTop.removeAllViews();
            layoutBottom.removeAllViews();
            Context context = layoutTop.getContext();
            if (userList != null && userList.size() > 0) {
                int count = userList.size();
                for (int i = 0; i < count; i++) {
                    String userId = userList.get(i);
                    GameConfigBean.GameCharacter playRole = GameData.getInstance().findRole(userId);
                    // Voters with no role are skipped, but i still counts them, so which row an
                    // avatar goes in and its zero margin follow list position, not the number of
                    // avatars drawn.
                    if (playRole != null) {
                        int space = normalSpace;
                        // With five or more voters the gap shrinks to whichever is smaller,
                        // normalSpace or smallSpace.
                        if (count >= 5) {
                            space = Math.min(space, smallSpace);
                        }
                        // Indices 0 and 5 start the top and bottom rows, so they get no left
                        // margin.
                        if (i == 0 || i == 5) {
                            space = 0;
                        }
                        ImageView imageView = buildAvatar(context, playRole, space);
                        // Every index from 5 up goes to the bottom row, with no upper limit.
                        if (i < 5) {
                            layoutTop.addView(imageView);
                        } else {
                            layoutBottom.addView(imageView);
                        }
                    }
                }
            }
        }

    }

    private ImageView buildAvatar(Context context, GameConfigBean.GameCharacter playRole, int leftMargin) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setOval(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.leftMargin = leftMargin;
        imageView.setLayoutParams(params);
        RequestBuilder<Drawable> builder = Glide.with(context).load(playRole.getAvatar()).placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default);
        builder.into(imageView);
        return imageView;
    }
}
