/*
 * Binds one row per star sign for the owner rewards. Each row has a title built from the sign name
 * plus "Top1" and a nested horizontal list of reward items drawn by TwelveStarSubAdapter. The
 * nested list is created on the first bind of a view and reused when that view is rebound.
 */
package com.torrino.halo.ui.activity.activity.twelve.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ItemTwelveOwnerRewardBinding;
import com.torrino.halo.ui.activity.activity.twelve.TwelveHelper;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveStarerReward;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

public class TwelveOwnerRewardAdapter extends BaseDBRVAdapter<TwelveStarerReward, ItemTwelveOwnerRewardBinding> {

    /**
     * Horizontal gap between reward items in the nested list.
     */
    private int space = AppUtils.dp2px(7.5f);
    public TwelveOwnerRewardAdapter() {
        super(R.layout.item_twelve_owner_reward, 1);
    }

    @Override
    protected void onBindViewHolder(TwelveStarerReward item, ItemTwelveOwnerRewardBinding binding, int position) {
        // For example, star type 1 gives the first name in the resource array followed by "Top1".
        // An out-of-range type gives the fallback label followed by "Top1".
        String title = String.format("%sTop1",TwelveHelper.getStarName(item.getStarType()));
        binding.tvTitle.setText(title);
        TwelveStarSubAdapter adapter;
        // The layout manager, the decoration and the adapter are set up only once per view. Adding
        // the decoration again on every rebind would stack the spacing. Later binds just swap the
        // data.
        if (binding.rvSubList.getAdapter() == null) {
            binding.rvSubList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            binding.rvSubList.addItemDecoration(new SpacingDecoration(space, 0, false));
            adapter = new TwelveStarSubAdapter();
            binding.rvSubList.setAdapter(adapter);
        } else {
            adapter = (TwelveStarSubAdapter) binding.rvSubList.getAdapter();
        }
        adapter.setNewData(item.getItems());
    }
}
