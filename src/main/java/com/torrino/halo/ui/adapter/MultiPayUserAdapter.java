/*
 * Lists players who can share a payment as selectable cards, styled for dark or light mode. The
 * current user's row is labelled as "me" and marked checked when bound, while rows with expense
 * status 1 are shown disabled with no click handler. Other rows report taps to PayUserListener
 * with the position and this adapter. getSelectedList and getSelectedUser read the checked flags
 * back out of the beans.
 */
package com.torrino.halo.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.bean.MultiPayUserBean;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ItemMultiPayUserBinding;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 多人付款的adapter
 */
public class MultiPayUserAdapter extends BaseDBRVAdapter<MultiPayUserBean, ItemMultiPayUserBinding> {

    private PayUserListener payUserListener;
    /**
     * Set at construction; picks the card background and text colours.
     */
    private boolean isDarkMode = false;

    public MultiPayUserAdapter(boolean isDarkMode, PayUserListener payUserListener) {
        super(R.layout.item_multi_pay_user, 1);
        this.payUserListener = payUserListener;
        this.isDarkMode = isDarkMode;
    }

    @Override
    protected void onBindViewHolder(MultiPayUserBean bean, ItemMultiPayUserBinding binding, int position) {
        Glide.with(context)
                .load(bean.getAvatar())
                .placeholder(R.mipmap.avatar_default)
                .error(R.mipmap.avatar_default)
                .into(binding.ivAvatar);

        binding.vRoot.setBackgroundResource(isDarkMode ? R.drawable.bg_multi_pay_user : R.drawable.bg_multi_pay_user_light);

        String userId = bean.getUserId();
        // Binding changes the bean: the current user's checked flag is set to true here and this
        // adapter never clears it.
        if (TextUtils.equals(UserCenter.getInstance().getUserId(), userId)){
            binding.tvUserName.setText("("+ context.getString(R.string.me) + ")");
            binding.tvUserName.setTextColor(context.getResources().getColor(R.color.theme));
            bean.setChecked(true);
        } else {
            binding.tvUserName.setText(bean.getUserName());
            binding.tvUserName.setTextColor(isDarkMode ? Color.WHITE : Color.BLACK);
        }

        binding.tvRoleName.setText(bean.getCharacterName());
        // Dark mode uses white with alpha 0x99 (about 60% opacity); light mode uses opaque gray
        // 0x777777.
        binding.tvRoleName.setTextColor(isDarkMode ? 0x99FFFFFF : 0xFF777777);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payUserListener.onUserClick(position, MultiPayUserAdapter.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // expense status 1: this user cannot be selected
        if(bean.getExpenseStatus() == 1){
            // Disabled rows also drop the click handler, so a recycled view cannot keep a listener
            // from an earlier row.
            binding.vRoot.setSelected(false);
            binding.ivSelect.setVisibility(View.GONE);
            binding.vRoot.setOnClickListener(null);
            binding.vUnable.setVisibility(View.VISIBLE);
        } else {
            // A tap does not change isChecked in this adapter; the card and tick only reflect the
            // flag on each bind.
            binding.vRoot.setSelected(bean.isChecked());
            binding.ivSelect.setVisibility(bean.isChecked() ? View.VISIBLE : View.GONE);
            binding.vRoot.setOnClickListener(clickListener);
            binding.vUnable.setVisibility(View.GONE);
        }
    }

    public interface PayUserListener {
        void onUserClick(int position, MultiPayUserAdapter adapter);
    }

    /**
     * Returns, in list order, the ids of checked users plus any bean flagged isMyself even if
     * unchecked; empty when there is no data.
     */
    public List<String> getSelectedList() {
        List<String> selectedList = new ArrayList<>();

        if (data != null && data.size() > 0) {
            for(MultiPayUserBean bean : data){
                if(bean.isChecked() || bean.isMyself()){
                    selectedList.add(bean.getUserId());
                }
            }
        }

        return selectedList;
    }

    /**
     * Counts only checked beans, so the current user is included only once their row has been
     * bound or their flag is otherwise set.
     */
    public List<MultiPayUserBean> getSelectedUser() {
        List<MultiPayUserBean> selectedList = new ArrayList<>();

        if (data != null && data.size() > 0) {
            for(MultiPayUserBean bean : data){
                if(bean.isChecked()){
                    selectedList.add(bean);
                }
            }
        }

        return selectedList;
    }
}
