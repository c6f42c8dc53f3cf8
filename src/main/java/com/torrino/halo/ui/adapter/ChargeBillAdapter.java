/*
 * Shows charge bill rows, each with a name, a signed diamond change, a time, and a month label.
 */
package com.torrino.halo.ui.adapter;

import com.torrino.halo.R;
import com.torrino.halo.bean.BillListBean;
import com.torrino.halo.databinding.ItemChargeBillBinding;
import com.torrino.halo.utils.DateUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class ChargeBillAdapter extends BaseDBRVAdapter<BillListBean.Bean, ItemChargeBillBinding> {

    public ChargeBillAdapter() {
        super(R.layout.item_charge_bill, 1);
    }

    @Override
    protected void onBindViewHolder(BillListBean.Bean model, ItemChargeBillBinding binding, int position) {
        binding.tvName.setText(model.getName());
        // Positive amounts get a leading "+". Zero and negative amounts print as they are, and a
        // negative amount already carries its minus sign.
        if (model.getDiamond() > 0) {
            binding.tvDiamond.setText("+" + model.getDiamond());
        } else {
            binding.tvDiamond.setText(model.getDiamond() + "");
        }
        // getTs is in seconds. Multiplying by 1000L converts it to milliseconds in long
        // arithmetic.
        String time = DateUtil.format(model.getTs() * 1000L, "MM-dd HH:mm");
        String month = DateUtil.format(model.getTs() * 1000L, "yyyy年MM月");
        binding.tvMonth.setText(month);
        binding.tvTime.setText(time);
    }
}
