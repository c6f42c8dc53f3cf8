/*
 * Shows the clues the player has collected, drawn from a stage-keyed map of clues and filtered
 * against the game data center. setData(map) only stores the map; reloadData flattens it, drops
 * uncollected clues and, when a stage filter is set, clues from other stages, then replaces the
 * list and refreshes. setData(list) shows a list as given with no filtering. The no-DM flag, fixed
 * at construction, selects which data center and which clue image are used.
 */
package com.torrino.halo.ui.adapter.game;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class GameCluesCollectionAdapter extends BaseSimpleAdapter<GameConfigBean.GameClue> {

    private boolean isCollectionMode = true;
    private TreeMap<String, List<GameConfigBean.GameClue>> map;
    private String filterStageId;
    private boolean isNoDmMode = false;

    public GameCluesCollectionAdapter(boolean noDm) {
        super();
        isNoDmMode = noDm;
    }

    public void setFilterStageId(String stageId) {
        this.filterStageId = stageId;
    }

    public void setData(TreeMap<String, List<GameConfigBean.GameClue>> map) {
        this.map = map;
    }

    public void reloadData() {
        // Keys of this map are clue ids; a clue counts as collected only if its id is present.
        Map<String, Integer> listMap = GameHelper.getDataCenter(isNoDmMode).collectClues;
        List<GameConfigBean.GameClue> list = new ArrayList<>();
        if (map != null && map.size() > 0) {
            // TreeMap values come in key order, so the flattened list follows the map's sorted
            // keys.
            Collection<List<GameConfigBean.GameClue>> clues = map.values();
            for (List<GameConfigBean.GameClue> clue : clues) {
                if (clue == null || clue.size() <= 0) {
                    continue;
                }
                for (GameConfigBean.GameClue gameClue : clue) {
                    // Builds the same id form as the filter, e.g. stageNumber 3 gives "stage_3".
                    String stageId = String.format("stage_%s", gameClue.stageNumber);
                    if (!listMap.containsKey(gameClue.clueId)) {
                        continue;
                    }
                    // A blank or null filter keeps clues from every stage.
                    if(StringUtils.isNotBlank(filterStageId) && !StringUtils.equals(stageId, filterStageId)){
                        continue;
                    }
                    list.add(gameClue);
                }
            }
        }
        setList(list);
        notifyDataSetChanged();
    }

    public void setData(List<GameConfigBean.GameClue> list) {
        setList(list);
        notifyDataSetChanged();
    }

    public void setCollectionMode(boolean collectionMode) {
        isCollectionMode = collectionMode;
    }


    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        GameConfigBean.GameClue gameClue = mList.get(position);
        ImageView ivCover = holder.getView(R.id.iv_cover);
        Glide.with(ivCover.getContext())
                .load(gameClue.getClueImage(isNoDmMode))
                .error(R.mipmap.cover_default)
                .into(ivCover);
        holder.setText(R.id.tv_building_name, gameClue.name);
        // In collection mode every row shows the collected flag; otherwise only clues marked
        // isCollect do.
        if (isCollectionMode || gameClue.isCollect) {
            holder.setImageResource(R.id.iv_flag, R.mipmap.clue_collection);
        } else {
            holder.setImageResource(R.id.iv_flag, R.mipmap.clue_collection_nomral);
        }
        boolean isRead = GameHelper.getDataCenter(isNoDmMode).isClueRead(gameClue);
        holder.setVisibility(R.id.iv_unread, !isRead ? View.VISIBLE : View.GONE);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_game_clues_collection;
    }
}
