/*
 * Lists game scenes with a cover and intro, and shows the search controls only on the single row
 * whose position equals the chosen index.
 */
package com.torrino.halo.ui.adapter.game;

import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

public class GameCluesChoiceAdapter extends BaseSimpleAdapter<GameConfigBean.GameScene> {

    /**
     * -1 matches no position, so no row shows search controls until an index is set; the setter
     * does not refresh rows by itself.
     */
    private int choiceIndex = -1;

    public void setChoiceIndex(int choiceIndex) {
        this.choiceIndex = choiceIndex;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_game_clues_choice;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        GameConfigBean.GameScene scene = mList.get(position);
        RoundedImageView ivCover = holder.getView(R.id.iv_cover);
        Glide.with(ivCover.getContext())
                .load(scene.getCover())
                .error(R.mipmap.cover_default)
                .into(ivCover);
        holder.setText(R.id.tv_name, scene.intro);
        boolean isChoice = choiceIndex == position;
        // All three search views share one visibility so a recycled row cannot keep controls from
        // a previously chosen position.
        holder.setVisibility(R.id.tv_search_tips, isChoice ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.iv_clues_search, isChoice ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.tv_search, isChoice ? View.VISIBLE : View.GONE);
        // The click is wired on every row, including rows where the search button is hidden.
        setItemViewClick(holder, R.id.tv_search, position);
    }
}
