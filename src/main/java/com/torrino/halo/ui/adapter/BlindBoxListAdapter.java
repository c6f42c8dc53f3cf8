/*
 * Lists blind boxes, each with its name, icon and collection progress, and a nested horizontal
 * list of its gifts rendered by BlindBoxGiftAdapter.
 */
package com.torrino.halo.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.BlindBoxGiftResponse;
import com.torrino.halo.databinding.ItemBlindBoxListBinding;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;

public class BlindBoxListAdapter extends BaseDBRVAdapter<BlindBoxGiftResponse.BlindBox, ItemBlindBoxListBinding> {

    public BlindBoxListAdapter() {
        super(R.layout.item_blind_box_list, 1);
    }

    @Override
    protected void onBindViewHolder(BlindBoxGiftResponse.BlindBox model, ItemBlindBoxListBinding binding, int position) {
        binding.tvBoxName.setText(model.name);
        GlideUtil.load(model.icon, R.mipmap.gift_blind_box, binding.ivBoxIcon);
        final int total = model.getTotalCount();
        final int complete = model.getCompleteCount();
        // Example: total 5 and complete 5 or more counts as fully collected. Total 5 and complete
        // 3 shows that 2 are missing. Total 0 never counts as collected, and Math.max keeps the
        // missing count at 0 or above.
        if (total > 0 && total <= complete) {
            binding.tvBoxProgress.setText("已集齐");
            binding.tvBoxProgress.setTextColor(0xCC000000);
        }  else {
            binding.tvBoxProgress.setText(String.format("还差%s款集齐", Math.max(0, total - complete)));
            binding.tvBoxProgress.setTextColor(0x77000000);
        }

        final RecyclerView rvGiftList = binding.rvGiftList;
        // The layout manager, spacing decoration and nested adapter are created only the first
        // time a recycled RecyclerView is bound. Adding the decoration on every bind would stack
        // the spacing. Later binds only swap in this box's gifts.
        BlindBoxGiftAdapter adapter = (BlindBoxGiftAdapter) rvGiftList.getAdapter();
        if (adapter == null) {
            rvGiftList.setLayoutManager(new LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false));
            rvGiftList.addItemDecoration(new SpacingDecoration(5, 0, false));
            adapter = new BlindBoxGiftAdapter();
            rvGiftList.setAdapter(adapter);
        }
        adapter.setNewData(model.gifts);
    }
}
