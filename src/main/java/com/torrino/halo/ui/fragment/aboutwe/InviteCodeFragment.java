/*
 * Shows the signed-in user's invite code, name and avatar from UserCenter, plus a bitmap generated
 * from a fixed string, and handles three taps: copy the code to the clipboard, open WebActivity
 * with type 3, or finish the host activity. initView fills every view once and wires one shared
 * listener to all three buttons. That listener first asks FastClickInterceptor whether the view's
 * id may be clicked, and every click, allowed or not, is reported to Sensors tracking.
 */
package com.torrino.halo.ui.fragment.aboutwe;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.FragmentInviteCodeBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.utils.BitmapUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.AboutWeViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class InviteCodeFragment extends BaseFragment<AboutWeViewModel, FragmentInviteCodeBinding> {

    /**
     * Reused by the detail tap; each tap replaces it with a new Intent before starting
     * WebActivity.
     */
    private Intent intent;
    public static InviteCodeFragment newInstance() {
        return new InviteCodeFragment();
    }

    @Override
    protected AboutWeViewModel initViewModel() {
        return new ViewModelProvider(this).get(AboutWeViewModel.class);
    }

    @Override
    protected void initView() {
        UserCenter userCenter = UserCenter.getInstance();
        dataBinding.inviteCode.setText(userCenter.getUserInfo().getInviteCode());
        dataBinding.codeCopy.setOnClickListener(listener);
        dataBinding.back.setOnClickListener(listener);
        dataBinding.detail.setOnClickListener(listener);
        // Side length in pixels for the generated bitmap: 100dp converted for the screen density,
        // used as both width and height.
        int minValue = DisplayUtils.dp2px(context, 100f);
        userCenter.getUpdateUrl();
        // The mine_u_code string is a format pattern, and the user's name fills its placeholder.
        dataBinding.uName.setText(String.format(getString(R.string.mine_u_code), userCenter.getUserInfo().getName()));
        // Glide ties this load to the fragment's lifecycle; if the avatar fails to load,
        // cover_default is shown instead.
        Glide.with(this).load(userCenter.getUserInfo().getAvatar()).error(R.mipmap.cover_default).into(dataBinding.uAvatar);
        dataBinding.bitmapCode.setImageBitmap(BitmapUtils.generateBitmap("https://app.example/", minValue, minValue));
    }

    @Override
    protected void initData() {
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rejected taps skip the action but are still tracked, so the tracking call appears on
            // both exit paths.
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.code_copy:       //复制
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the invite code read from UserCenter at tap time, not the text
                    // currently shown in the view.
                    ClipData mClipData = ClipData.newPlainText("Label", UserCenter.getInstance().getUserInfo().getInviteCode());
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.mine_invite_copy));
                    break;
                case R.id.detail:      //说明
                    intent = new Intent(context, WebActivity.class);
                    // The integer 3 is passed as the "type" extra for WebActivity to act on.
                    intent.putExtra("type", 3);
                    context.startActivity(intent);
                    break;
                case R.id.back:      //返回
                    getActivity().finish();
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected void showError(Object obj) {

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_invite_code;
    }
}
