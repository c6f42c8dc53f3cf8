/*
 * Runs the settings screen. Every row click goes through one onClick, which checks a fast-click
 * interceptor first and then opens another screen, shows a dialog, or asks SettingViewModel for
 * data. Results come back as LiveData observed in initData, and those results open the invite
 * confirmation, the share popup, and set the state of the two server-backed switches. The
 * isApplyingSettingInfo flag is shared between the settings observer and the switch listeners, so
 * switches set from server data send nothing back. The gift animation switch is only stored in
 * SPUtils. finish compares the child-mode state with the one saved at open and restarts
 * MainTabActivity when it changed.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.SettingInfoBean;
import com.torrino.halo.bean.share.ShareInfoBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivitySettingBinding;
import com.torrino.halo.ui.activity.account.BindAccountActivity;
import com.torrino.halo.ui.activity.account.UserRealAuthActivity;
import com.torrino.halo.ui.activity.childmode.ChildModePasswordActivity;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.dialog.EditViewDialog;
import com.torrino.halo.ui.view.popup.SharePopup;
import com.torrino.halo.utils.DmUtilKt;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.viewmodel.SettingViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class SettingActivity extends GZBaseActivity<SettingViewModel, ActivitySettingBinding> implements View.OnClickListener {

    /**
     * Holds the code the user typed in the invite dialog, kept so the confirmation dialog can show
     * it and send it later.
     */
    private String inviteCode;
    private ShareInfoBean shareInfoBean;
    //是否初始为儿童模式
    private boolean isFirstChildMode;
    //正在用服务端设置刷新开关
    private boolean isApplyingSettingInfo;
    /**
     * The labels here are used both for the update-reminder row's value text and for the bottom
     * sheet, and the choice is stored in SPUtils as an index into this array.
     */
    private String[] updateItems = HaloApplication.getInstance().getResources().getStringArray(R.array.array_update);

    @Override
    protected void initView() {
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(this);
        // Saved before anything else, so finish can tell whether child mode was switched while
        // this screen was open.
        isFirstChildMode = UserCenter.getInstance().isChildMode();
        setupView();
        setItemView();
        boolean isVisible = StringUtils.isNotBlank(UserCenter.getInstance().getUserInfo().getInviteCode());
        dataBinding.itemMineInviteCode.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        dataBinding.itemMineInviteCode.setVisibility(View.GONE);
    }

    private void setItemView() {
        String bindCode = UserCenter.getInstance().getUserInfo().getInviteByCode();
        // Once the user is already bound to an inviter code, the row for entering one is hidden; a
        // null or empty code leaves it visible.
        if (bindCode != null && !bindCode.equals("")) {
            dataBinding.itemInputInviteCode.setVisibility(View.GONE);
        }
        //版本更新
        int versionRemindIndex = (int) SPUtils.get("Key_Version_Remind_Index", 0);
        // The modulo keeps a stored index inside the array; for example, with three labels a
        // stored 4 selects label 1.
        dataBinding.itemUpdateApp.setValueText(updateItems[versionRemindIndex % updateItems.length]);
    }

    private void setupView() {
        dataBinding.topView.setClickListener(this);
        dataBinding.tvLogout.setOnClickListener(this);
        dataBinding.itemAccountSafe.setOnClickListener(this);
        dataBinding.itemAboutApp.setOnClickListener(this);
        dataBinding.itemContactUs.setOnClickListener(this);
        dataBinding.itemShareApp.setOnClickListener(this);
        dataBinding.itemUpdateApp.setOnClickListener(this);
        dataBinding.itemPrivacySetting.setOnClickListener(this);
        dataBinding.itemRealAuth.setOnClickListener(this);
        dataBinding.itemMineInviteCode.setOnClickListener(this);
        dataBinding.itemInputInviteCode.setOnClickListener(this);
        dataBinding.itemNotify.setOnClickListener(this);
        dataBinding.itemMineActivationCode.setOnClickListener(this);
        dataBinding.itemResource.setOnClickListener(this);

        // When isDm is true, the account-security row is hidden entirely.
        if (UserCenter.getInstance().isDm()) {
            dataBinding.itemAccountSafe.setVisibility(View.GONE);
        }

        // The switch starts from the stored flag (false when absent), and each toggle is written
        // at once with no server call.
        dataBinding.switchGiftAnim.setChecked(SPUtils.getBoolean("key_gift_anim_close", false));
        dataBinding.switchGiftAnim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.putBoolean("key_gift_anim_close", isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        dataBinding.switchRankStealth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A change made by the settings observer returns early, so server values are not
                // sent back as new requests.
                if (isApplyingSettingInfo) {
                    return;
                }
                // Checked is sent as 1 and unchecked as 0.
                viewModel.setUserRankInvisible(isChecked ? 1 : 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        dataBinding.switchPlatformMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isApplyingSettingInfo) {
                    return;
                }
                SettingInfoBean settingInfo = viewModel.getSettingInfo().getValue();
                // Missing setting info counts as level 0, so the change reaches the server only
                // when getProLvl is above 0.
                if ((settingInfo == null ? 0 : settingInfo.getProLvl()) > 0) {
                    viewModel.setPlatformMessageInvisible(isChecked ? 1 : 0);
                } else {
                    // The listener is detached so that reverting the switch does not fire this
                    // callback again, and then it is reattached; here this is the anonymous
                    // listener itself, not the activity.
                    dataBinding.switchPlatformMessage.setOnCheckedChangeListener(null);
                    dataBinding.switchPlatformMessage.setChecked(!isChecked);
                    dataBinding.switchPlatformMessage.setOnCheckedChangeListener(this);
                    // The switch goes back to its previous state before the upgrade screen opens.
                    launch(HaloProActivity.class);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });


    }

    @Override
    protected void initData() {
        viewModel.getInviteCode().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String item) {
                // A null or empty verification result does nothing, and no confirmation dialog
                // appears.
                if (item == null || item.equals("")) {
                    return;
                }
                CommonDialog commonDialog = new CommonDialog(SettingActivity.this);
                // The message is formatted with the code the user typed and the value returned by
                // verification.
                commonDialog.build(HaloApplication.getInstance().getString(R.string.tips), String.format(HaloApplication.getInstance().getString(R.string.mine_invite_content), inviteCode, item)
                        , HaloApplication.getInstance().getString(R.string.mine_cancel), HaloApplication.getInstance().getString(R.string.mine_sure));
                commonDialog.setOnItemClickListener(new CommonDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(boolean confirm) {
                        if (confirm) {
                            // Confirming sends the typed code saved in showInputInviteCodeDialog,
                            // not the value returned by verification.
                            viewModel.setInviteUser(inviteCode);
                        }
                    }
                });
            }
        });
        viewModel.getShareInfo().observe(this, new Observer<ShareInfoBean>() {
            @Override
            public void onChanged(ShareInfoBean item) {
                shareInfoBean = item;
                // A null share result leaves shareInfoBean null and shows no popup.
                if (item != null)
                    new SharePopup(SettingActivity.this)
                            .setType("app")
                            .setTitle(shareInfoBean.getShareTitle())
                            .setContent(shareInfoBean.getShareText())
                            .setWebLink(shareInfoBean.getShareLink())
                            .show();
            }
        });
        viewModel.getSettingInfo().observe(this, new Observer<SettingInfoBean>() {
            @Override
            public void onChanged(SettingInfoBean settingInfoBean) {
                // The flag is raised before either setChecked call and lowered after both, so the
                // two switch listeners ignore these changes; a null bean unchecks both switches.
                isApplyingSettingInfo = true;
                if (settingInfoBean != null && settingInfoBean.getRankInvisible() == 1) {
                    dataBinding.switchRankStealth.setChecked(true);
                } else {
                    dataBinding.switchRankStealth.setChecked(false);
                }

                dataBinding.switchPlatformMessage.setChecked(settingInfoBean != null && settingInfoBean.getShowPlatformMessage() == 1);
                isApplyingSettingInfo = false;
            }
        });
        viewModel.getRankStealthResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Every value posted here opens the upgrade screen; the integer itself is not
                // read.
                launch(HaloProActivity.class);
            }
        });
        // Only the observer on getSettingInfo applies the response to the switches.
        viewModel.getUserSettingInfo();
    }

    @Override
    public void onClick(View v) {
        // A click rejected by the interceptor is still passed to trackViewOnClick before
        // returning, so both paths report the click.
        if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_top_bar_left:
                finish();
                break;
            case R.id.tv_logout://退出登陆
                showLogoutDialog();
                break;
            case R.id.item_account_safe://账号安全
                // The account screen opens only when DmUtilKt.canUse allows "accountAndSecurity";
                // otherwise the click does nothing.
                if (DmUtilKt.canUse("accountAndSecurity")) {
                    launch(BindAccountActivity.class);
                }
                break;
            case R.id.item_about_app://关于APP
                AboutHaloActivity.show(this, AboutHaloActivity.FLAG_ABOUT_WE);
                break;
            case R.id.item_contact_us://联系我们
                AboutHaloActivity.show(this, AboutHaloActivity.FLAG_CONTACT_US);
                break;
            case R.id.item_share_app://分享APP
                // Only requests the data, and the share popup is shown later by the getShareInfo
                // observer.
                viewModel.getShareLinkInfo();
                break;
            case R.id.item_update_app://检查新版本
                showUpdateSheetDialog();
                break;
            case R.id.item_privacy_setting://隐私设置
                AboutHaloActivity.show(this, AboutHaloActivity.FLAG_PRIVACY_SETTING);
                break;
            case R.id.item_real_auth://实名制认证
                launch(UserRealAuthActivity.class);
                break;
            case R.id.item_mine_invite_code://我的邀请码
                AboutHaloActivity.show(this, AboutHaloActivity.FLAG_INVITE_CODE);
                break;
            case R.id.item_notify://通知设置
                AboutHaloActivity.show(this, AboutHaloActivity.FLAG_NOTIFY);
                break;
            case R.id.item_input_invite_code://输入邀请码
                showInputInviteCodeDialog();
                break;
            case R.id.item_mine_activation_code://输入激活码
                viewModel.showActivationCodePopup(this);
                break;
            case R.id.item_resource:
                launch(HaloResourceActivity.class);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //展示退出登陆的弹窗
    private void showLogoutDialog() {
        // In child mode, logging out goes through the child-mode password screen with request code
        // 100 instead of the confirmation dialog.
        if (UserCenter.getInstance().isChildMode()) {
            ChildModePasswordActivity.show(this, ChildModePasswordActivity.TYPE_CLOSE, 100, getString(R.string.child_mode_password_close_logout));
            return;
        }
        CommonDialog commonDialog = new CommonDialog(this,false);
        commonDialog.build(context.getString(R.string.mine_notice), context.getString(R.string.mine_logout_notice),
                context.getString(R.string.cancel), context.getString(R.string.mine_sure), true);
        commonDialog.setOnItemClickListener(confirm -> {
            if (confirm) {
                // The view model runs logout only after the user confirms.
                viewModel.outLogout(SettingActivity.this);
            }
        });
    }

    private void showUpdateSheetDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList("", updateItems, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Position 1 starts a version check and is never stored; any other
                        // position becomes the saved index that setItemView reads on the next
                        // open.
                        if (position == 1) {
                            viewModel.checkVersion(SettingActivity.this, false);
                        } else {
                            dataBinding.itemUpdateApp.setValueText(updateItems[position]);
                            SPUtils.put(context, "Key_Version_Remind_Index", position);
                        }
                    }
                })
                .show();
    }

    private void showInputInviteCodeDialog() {
        EditViewDialog editViewDialog = new EditViewDialog(this);
        editViewDialog.setOnItemClickListener(new EditViewDialog.OnItemClickListener() {
            @Override
            public void onItemClick(String str) {
                // The typed code is kept in a field because the later confirmation in initData
                // needs it again.
                inviteCode = str;
                viewModel.verifyCode(inviteCode);
            }
        });
        editViewDialog.build(HaloApplication.getInstance().getString(R.string.mine_edit_code), "", HaloApplication.getInstance().getString(R.string.mine_sure));
    }


    @Override
    protected int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingViewModel initViewModel() {
        return new ViewModelProvider(this).get(SettingViewModel.class);
    }

    @Override
    public void finish() {
        super.finish();
        // The restart happens only when the child-mode state differs from the one saved in
        // initView and the user is still logged in; the new task flags clear the back stack so the
        // main screen reloads in the new mode.
        if (isFirstChildMode != UserCenter.getInstance().isChildMode()) {
            if (UserCenter.getInstance().isLogin()) {
                Intent intent = new Intent(this, MainTabActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }
}
