/*
 * Shows charge tiers and tracks a single selection in currentIndex, which getSelectProduct reads
 * back. An H5 recharge entry is shown as a store link instead of a priced tier.
 */
package com.torrino.halo.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.ChargeGearBean;
import com.torrino.halo.bean.PaymentBean;
import com.torrino.halo.databinding.ItemChargeProductBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

public class ChargeAdapter extends BaseDBRVAdapter<ChargeGearBean, ItemChargeProductBinding> {

    /**
     * -1 means nothing is selected.
     */
    private int currentIndex = -1;

    public ChargeAdapter() {
        super(R.layout.item_charge_product, 1);
    }

    @Override
    protected void onBindViewHolder(ChargeGearBean model, ItemChargeProductBinding binding, int position) {
        // The H5 entry gets its click listener through addClickListener on vBg. It returns before
        // the amount, price, background and first-charge tag are set.
        if (model.isH5RechargeItem()) {
            binding.tvH5Tag.setVisibility(View.VISIBLE);
            binding.tvH5Recharge.setText(Html.fromHtml("更多档位<br/><font color='#aaaaaa'>(前往充值商店)</font>"));
            binding.tvH5Recharge.setVisibility(View.VISIBLE);
            addClickListener(model, binding.vBg, position);
            return;
        }

        binding.tvH5Tag.setVisibility(View.GONE);
        binding.tvH5Recharge.setVisibility(View.GONE);

        PaymentBean product = model.getPaymentBean();
        // The item listener is notified first. The selection is then moved and all rows are
        // redrawn, so the old highlight clears and the new one appears.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onItemViewClicked(model, v, position);
                }
                currentIndex = position;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvNum.setText(product.getDiamond() + "");
        binding.tvPrice.setText(getPriceStr(product.getCurrency(), product.getPrice()));
        if (currentIndex == position) {
            binding.vBg.setBackgroundResource(R.drawable.bg_jump_tag);
        } else {
            binding.vBg.setBackgroundResource(R.drawable.bg_charge_gear_normal);
        }

        // The first-charge tag shows the bonus diamond count, and is hidden when there is no
        // bonus.
        if (model.getDiamondGift() != null) {
            binding.tvFirstTag.setVisibility(View.VISIBLE);
            binding.tvFirstTag.setText("首充送" + model.getDiamondGift().count + "钻");
        } else {
            binding.tvFirstTag.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when nothing is selected or the stored index is beyond the current data size.
     */
    public PaymentBean getSelectProduct() {
        if (currentIndex >= 0 && currentIndex < getDataCount()) {
            return data.get(currentIndex).getPaymentBean();
        }
        return null;
    }

    /**
     * The price is in hundredths and is divided by 100 to two decimals, rounding half up. Example:
     * 648.0 becomes 6.48, shown as "￥ 6.48" when the currency is "cny" in any case, and otherwise
     * as "$ 6.48". currencyStr must be non-null.
     */
    public String getPriceStr(String currencyStr, double currencyPrice) {
        BigDecimal decimal = new BigDecimal(currencyPrice + "");
        BigDecimal priceDecimal = decimal.divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
        if (TextUtils.equals("cny", currencyStr.toLowerCase())) {
            return "￥" + " " + priceDecimal.toString();
        } else {
            return "$" + " " + priceDecimal.toString();
        }
    }

}
