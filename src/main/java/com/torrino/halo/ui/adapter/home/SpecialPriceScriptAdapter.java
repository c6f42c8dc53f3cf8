/*
 * Binds discounted script info into cards with a cover, name, intro, special price and original
 * price. Both prices are shown as plain String.valueOf text, with no currency sign or formatting.
 */
package com.torrino.halo.ui.adapter.home;

import com.torrino.halo.R;
import com.torrino.halo.bean.FirstScriptInfoBean;
import com.torrino.halo.databinding.ItemSpecialPriceScriptBinding;
import com.torrino.halo.utils.GlideUtil;
import com.halo.basic.adapter.BaseDBRVAdapter;

public class SpecialPriceScriptAdapter extends BaseDBRVAdapter<FirstScriptInfoBean.ScriptInfo, ItemSpecialPriceScriptBinding> {

    public SpecialPriceScriptAdapter() {
        super(R.layout.item_special_price_script, 1);
    }

    @Override
    protected void onBindViewHolder(FirstScriptInfoBean.ScriptInfo item, ItemSpecialPriceScriptBinding bindingView, int position) {
        super.onBindViewHolder(item, bindingView, position);
        // This GlideUtil.load overload takes no context, unlike the calls in the other adapters.
        GlideUtil.load(item.getImage(), R.mipmap.cover_default, bindingView.ivCover);
        bindingView.tvScriptName.setText(item.getScriptName());
        bindingView.tvScriptPrice.setText(String.valueOf(item.getSpecialPrice()));
        bindingView.tvOriginPrice.setText(String.valueOf(item.getPrice()));
        bindingView.tvScriptDescription.setText(item.getIntro());
    }
}
