/*
 * Binds the user's own appointment cards with the script cover, the DM name and a price line. The
 * price line shows the deposit when one is set and the full price otherwise.
 */
package com.torrino.halo.ui.adapter.appointment;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.GroupInfo;
import com.torrino.halo.databinding.MineAppointAdapterBinding;
import com.torrino.halo.utils.Utils;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class MineAppointAdapter extends BaseDBRVAdapter<GroupInfo, MineAppointAdapterBinding> {

    public MineAppointAdapter() {
        super(R.layout.mine_appoint_adapter, 1);
    }

    @Override
    protected void onBindViewHolder(
            GroupInfo item,
            MineAppointAdapterBinding binding,
            final int position
    ) {
        super.onBindViewHolder(item, binding, position);
        Glide.with(context)
                .load(item.getScriptImage())
                .error(R.mipmap.avatar_default)
                .into(binding.scriptAvatar);
        binding.tvDmName.setText("发车DM:" + Utils.dmNameEllipsis(item.getDmName()));
        // On the first bind, the label's text from the layout is saved in its tag. This lets a
        // recycled view that was switched to the deposit label get its original text back later.
        if (binding.apPayName.getTag() == null) {
            binding.apPayName.setTag(binding.apPayName.getText());
        }
        // Example: an appointment price of 50 shows the deposit label with 50. A price of 0
        // restores the saved label and shows the regular price.
        if (item.getAppointmentPrice() > 0) {
            binding.apPayName.setText("定金");
            binding.gpJewel.setText("" + item.getAppointmentPrice());
        } else {
            binding.apPayName.setText((CharSequence) binding.apPayName.getTag());
            binding.gpJewel.setText("" + item.getPrice());
        }
    }

}
