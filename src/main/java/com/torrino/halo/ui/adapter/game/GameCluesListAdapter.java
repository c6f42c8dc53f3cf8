package com.torrino.halo.ui.adapter.game;

import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.CluesGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

/**
 * Rows are building keys, and each row's clues are looked up in filterMap.
 */
public class GameCluesListAdapter extends BaseSimpleAdapter<String> {

    private TreeMap<String, List<GameConfigBean.GameClue>> map;
    private TreeMap<String, List<GameConfigBean.GameClue>> filterMap = new TreeMap<>();
    private String filterStageId;
    private boolean isNoDmMode;

    public void setNoDmMode(boolean isNoDmMode) {
        this.isNoDmMode = isNoDmMode;
    }

    public void setFilterStageId(String filterStageId) {
        this.filterStageId = filterStageId;
    }

    public void setData(TreeMap<String, List<GameConfigBean.GameClue>> map) {
        this.map = map;
        reloadData();
    }

    /**
     * Rebuilds filterMap and the row keys from map. With a stage filter, a building stays only if
     * at least one clue matches, and it keeps only the matching clues. For example, under
     * "stage_2", a building with stage 1 and stage 2 clues keeps only the stage 2 ones.
     */
    public void reloadData() {
        filterMap.clear();
        if (map != null && map.size() > 0) {
            Set<String> buildings = map.keySet();
            List<String> buildingKeyList = new ArrayList<>();
            for (String building : buildings) {
                List<GameConfigBean.GameClue> clues;
                if (StringUtils.isNotBlank(filterStageId)) {
                    clues = map.get(building);
                    if (clues == null || clues.size() <= 0) {
                        continue;
                    }
                    List<GameConfigBean.GameClue> gameClues = new ArrayList<>();
                    for (GameConfigBean.GameClue gameClue : clues) {
                        String stageId = String.format("stage_%s", gameClue.stageNumber);
                        if (StringUtils.equals(stageId, filterStageId)) {
                            // The building is added once, however many of its clues match.
                            if (!buildingKeyList.contains(building)) {
                                buildingKeyList.add(building);
                            }
                            gameClues.add(gameClue);
                        }
                    }
                    if (gameClues.size() > 0) {
                        filterMap.put(building, gameClues);
                    }
                } else {
                    // Without a filter every building is kept with its full list, even a null or
                    // empty one.
                    buildingKeyList.add(building);
                    filterMap.put(building, map.get(building));
                }
            }
            setList(buildingKeyList);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live filterMap rather than a copy; each reloadData clears and refills it.
     */
    public TreeMap<String, List<GameConfigBean.GameClue>> getData() {
        return filterMap;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_game_clues_list;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        String buildingName = mList.get(position);
        CluesGridView gridView = holder.getView(R.id.clues_grid_view);
        gridView.setNoDmMode(isNoDmMode);
        holder.setText(R.id.tv_building_name, buildingName);
        List<GameConfigBean.GameClue> clueList = null;
        // A building missing from filterMap passes a null list to the grid.
        if (filterMap.containsKey(buildingName)) {
            clueList = filterMap.get(buildingName);
        }
        gridView.setupView(clueList, true);
        boolean isAllRead = isAllClueRead(clueList);
        holder.setVisibility(R.id.iv_unread, !isAllRead ? View.VISIBLE : View.GONE);
    }

    /**
     * 该地点是否所有线索均已阅读
     */
    private boolean isAllClueRead(List<GameConfigBean.GameClue> clueList) {
        if (clueList != null && !clueList.isEmpty()) {
            for (GameConfigBean.GameClue clue : clueList) {
                if (!GameData.getInstance().isClueRead(clue)) {
                    return false;
                }
            }
        }
        return true;
    }
}
