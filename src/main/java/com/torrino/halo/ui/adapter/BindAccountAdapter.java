/*
 * Lists third-party account bindings. Each row shows the login type's name and icon, an optional
 * nickname, and a button whose label, selected state and action depend on whether the account is
 * bound. Button taps pass through a per-view-id fast-click check and are then forwarded to the
 * BindListener.
 */
package com.torrino.halo.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.bean.ThirdBindBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ItemBindAccountBinding;
import com.torrino.halo.enums.LoginType;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BindAccountAdapter extends BaseDBRVAdapter<ThirdBindBean.BindInfo, ItemBindAccountBinding> {

    private BindListener listener;

    private String phoneNum = "";

    /**
     * Replaces the stored number and redraws every row.
     */
    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        notifyDataSetChanged();
    }

    public BindAccountAdapter(BindListener listener) {
        super(R.layout.item_bind_account, 1);

        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(ThirdBindBean.BindInfo info, ItemBindAccountBinding binding, int position) {

        // The row title and icon both come from the LoginType resolved from the entry's third
        // type.
        LoginType loginType = LoginType.getLoginType(info.getThirdType());
        binding.tvPhoneNumTitle.setText(loginType.getDisplayName());
        binding.ivPhone.setImageResource(loginType.getIcon());

        String nickName = info.getNickname();
        if (TextUtils.isEmpty(nickName)) {
            binding.tvNickname.setVisibility(View.GONE);
        } else {
            binding.tvNickname.setVisibility(View.VISIBLE);
            binding.tvNickname.setText(nickName);
        }

        // Bound rows show an unselected has_bind button that triggers unbind. Unbound rows show a
        // selected no_bind button that triggers bind. The listener is set again on every bind
        // because the row may be recycled.
        if (info.isBind()) {
            binding.tvDo.setSelected(false);
            binding.tvDo.setText(R.string.has_bind);
            binding.tvDo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A rejected fast click skips the unbind, but the tracking call still runs.
                    if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                        unbind(info);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            binding.tvDo.setSelected(true);
            binding.tvDo.setText(R.string.no_bind);
            binding.tvDo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                        bind(info);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * With no listener, taps do nothing.
     */
    private void bind(ThirdBindBean.BindInfo info) {
        if (listener != null) {
            listener.onBind(info);
        }
    }

    private void unbind(ThirdBindBean.BindInfo info) {
        if (listener != null) {
            listener.onUnBind(info);
        }
    }

    /**
     * 根据用户当前的登录类型找到登录信息
     * */
    public ThirdBindBean.BindInfo getCurrentLoginInfo(){
        // Returns the first entry in list order whose getIsBind() equals 2. Returns null when none
        // matches or the list is empty.
        for (ThirdBindBean.BindInfo bindInfo: data){
            if(bindInfo.getIsBind() == 2){
                return bindInfo;
            }
        }
        return null;
    }

    /**
     * Receives the entry whose button was tapped, already filtered by the fast-click check.
     */
    public interface BindListener {

        void onBind(ThirdBindBean.BindInfo info);

        void onUnBind(ThirdBindBean.BindInfo info);

    }
}
