/*
 * Settings screen for push notifications and a do-not-disturb window whose bounds are held as HHMM
 * integers. initData loads the wheel options from assets and the saved times from SPUtils, and
 * onResume then syncs both switches with the system notification permission and the stored
 * disturbMode flag. Picks from HourMinuteWheelDialog pass through checkTimeCompliance, which
 * checks them against the other bound, saves an accepted value, refreshes the label and sends the
 * window to NIM's MixPushService. Turning the mode off sends a disabled config instead, and every
 * NIM request reports to one shared callback.
 */
package com.torrino.halo.ui.fragment.aboutwe;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.databinding.FragmentNotifiSettingBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.dialog.HourMinuteWheelDialog;
import com.torrino.halo.utils.AssetFileUtils;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.AboutWeViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.halo.basic.base.BaseFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.List;

public class NotificationFragment extends BaseFragment<AboutWeViewModel, FragmentNotifiSettingBinding> implements View.OnClickListener {

    /**
     * Option lists for the wheel dialog, parsed once from hours.json and minute.json in initData.
     */
    private List<String> hours;
    private List<String> minutes;
    /**
     * Both hold HHMM: the hour is value / 100 and the minute is value % 100, so 905 means 9:05.
     */
    private int startTime;//开启时间
    private int endTime;//结束时间

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    protected AboutWeViewModel initViewModel() {
        return new ViewModelProvider(this).get(AboutWeViewModel.class);
    }

    @Override
    protected void initView() {
        dataBinding.ivBack.setOnClickListener(this);
        dataBinding.swvNotify.setOnClickListener(this);
        dataBinding.swvDisturb.setOnClickListener(this);
        dataBinding.rlStartTime.setOnClickListener(this);
        dataBinding.rlEndTime.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: checkNotify may write disturbMode as "0" when notifications are off, and
        // checkDisturb then reads that flag, so the do-not-disturb switch shows off as well.
        checkNotify();
        checkDisturb();
    }

    @Override
    protected void initData() {
        hours = getHourList();
        minutes = getMinuteList();

        getSaveTime();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:   //关闭
                getActivity().finish();
                break;
            case R.id.swv_notify://通知
                // When the switch reads checked, notification permission is requested through
                // PermissionCenter; otherwise the switch is forced back on and closeNotifyAlert
                // offers to open the system notification settings.
                if (dataBinding.swvNotify.isChecked()) {
                    PermissionCenter.checkNotifyPermission(getActivity(), getActivity().getString(R.string.permission_notify));
                } else {
                    dataBinding.swvNotify.setChecked(true);
                    closeNotifyAlert();
                }
                break;
            case R.id.swv_disturb://勿扰模式
                setDisturbMode(dataBinding.swvDisturb.isChecked());
                break;
            case R.id.rl_start_time://开始时间
                // Pickers open only while do-not-disturb is on; the dialog type 0 here, or 1 in
                // the end-time branch, comes back as the type argument of onWheelViewAdapterClick.
                if (dataBinding.swvDisturb.isChecked()){
                    HourMinuteWheelDialog dialog = new HourMinuteWheelDialog(activity, hours, minutes);
                    dialog.dialog(0, "确定", onWheelViewAdapterClick);
                }else {
                    ToastUtil.showToast("请开启勿扰模式");
                }
                break;
            case R.id.rl_end_time://结束时间
                if (dataBinding.swvDisturb.isChecked()){
                    HourMinuteWheelDialog dialog = new HourMinuteWheelDialog(activity, hours, minutes);
                    dialog.dialog(1, "确定", onWheelViewAdapterClick);
                }else {
                    ToastUtil.showToast("请开启勿扰模式");
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stores the flag as the string "1" or "0" that checkDisturb reads; enabling revalidates and
     * sends both saved times via type 2, and disabling sends an off config to NIM.
     */
    private void setDisturbMode(boolean isSet) {
        if (isSet) {
            SPUtils.put("disturbMode", "1");
            checkTimeCompliance(2);
        } else {
            SPUtils.put("disturbMode", "0");
            closeDisturbMode();
        }
    }

    private void closeNotifyAlert() {
        CommonDialog commonDialog = new CommonDialog(activity, false);
        commonDialog.build("提示", "开启通知需要跳转到系统设置中进行", "取消", "确定", false);
        // Only the confirm button, with isCommit true, leaves for the notification settings;
        // cancel does nothing.
        commonDialog.setOnItemClickListener(isCommit -> {
            if (isCommit) {
                PermissionUtil.goSetNotification(activity);
            }
        });
    }


    /**
     * 设置免打扰时间
     *
     * @param type 0：开始时间;1：结束时间;2：开始和结束时间
     */
    public void checkTimeCompliance(int type) {
        // Types 0 and 1 reject equal bounds (800 to 800 fails) while type 2 accepts them; each
        // rejection shows a toast and returns before anything is saved or sent to NIM.
        if (type == 0) {
            if (startTime >= endTime) {
                ToastUtil.showToast("开始时间必须小于结束时间");
                return;
            } else {
                SPUtils.put("disturbSt", startTime);
                setStartTimeTxt();
            }
        } else if (type == 1) {
            if (endTime <= startTime) {
                ToastUtil.showToast("结束时间必须大于开始时间");
                return;
            } else {
                SPUtils.put("disturbEt", endTime);
                setEndTimeTxt();
            }
        } else if (type == 2) {
            if (startTime > endTime) {
                ToastUtil.showToast("开始时间必须小于结束时间");
                return;
            } else {
                SPUtils.put("disturbSt", startTime);
                SPUtils.put("disturbEt", endTime);
                setStartTimeTxt();
                setEndTimeTxt();
            }
        }

        // Zero-pads both parts for the NIM time strings, so startTime 830 gives "08" and "30" and
        // is sent as "08:30", while the labels show "8:30".
        String starHour = startTime / 100 < 10 ? "0" + startTime / 100 : startTime / 100 + "";
        String starMinute = startTime % 100 < 10 ? "0" + startTime % 100 : startTime % 100 + "";
        String endHour = endTime / 100 < 10 ? "0" + endTime / 100 : endTime / 100 + "";
        String endMinute = endTime % 100 < 10 ? "0" + endTime % 100 : endTime % 100 + "";

        // Reached only after validation passed; true switches the no-disturb window on with these
        // bounds.
        NIMClient.getService(MixPushService.class).setPushNoDisturbConfig(true, starHour + ":" + starMinute, endHour + ":" + endMinute).setCallback(callback);
    }

    /**
     * 关闭勿扰模式
     */
    public void closeDisturbMode() {
        NIMClient.getService(MixPushService.class).setPushNoDisturbConfig(false, "", "").setCallback(callback);
    }


    /**
     * Shared by the enable and disable requests: success is only logged, and a failure code shows
     * a toast.
     */
    private RequestCallback<Void> callback = new RequestCallback<Void>() {
        @Override
        public void onSuccess(Void param) {
            HaloLog.info("voidInvocationFuture", "开启成功");
        }

        @Override
        public void onFailed(int code) {
            ToastUtil.showToast("设置失败");
        }

        @Override
        public void onException(Throwable exception) {

        }
    };

    /**
     * 获取保存的时间
     */
    public void getSaveTime() {
        // -1 marks a missing value; on first run the defaults 800 and 2000 are written back and
        // shown as 8:00 and 20:00.
        startTime = (int) SPUtils.get("disturbSt", -1);
        endTime = (int) SPUtils.get("disturbEt", -1);
        if (startTime < 0) {
            startTime = 800;
            SPUtils.put("disturbSt", startTime);
        }
        if (endTime < 0) {
            endTime = 2000;
            SPUtils.put("disturbEt", endTime);
        }
        setStartTimeTxt();
        setEndTimeTxt();
    }

    /**
     * 设置开始时间文案
     */
    private void setStartTimeTxt() {
        String startText = startTime / 100 + "";
        // Only single-digit minutes are padded: 905 gives "9" and ":05", shown as "9:05".
        String startMinuteText = startTime % 100 < 10 ? ":0" + startTime % 100 : ":" + startTime % 100 + "";
        dataBinding.tvStart.setText(startText + startMinuteText);
    }

    /**
     * 设置结束时间文案
     */
    private void setEndTimeTxt() {
        String endText = endTime / 100 + "";
        String endMinuteText = endTime % 100 < 10 ? ":0" + endTime % 100 : ":" + endTime % 100 + "";
        dataBinding.tvEnd.setText(endText + endMinuteText);
    }

    /**
     * 检查权限变化
     */
    private void checkNotify() {
       // Runs on every resume so the switch follows changes made in system settings; with
       // notifications off, do-not-disturb is also switched off both in storage and in NIM.
       boolean isOpen = PermissionUtil.checkNotification(getActivity());
       if(isOpen ){
           dataBinding.swvNotify.setChecked(true);
       }else {
           dataBinding.swvNotify.setChecked(false);
           SPUtils.put("disturbMode", "0");
           closeDisturbMode();
       }
    }

    private void checkDisturb(){
        // Only the stored string "1" checks the switch; a missing value reads as the empty default
        // and leaves it unchecked.
        String isDisturb = (String) SPUtils.get("disturbMode", "");
        if (isDisturb.equals("1")) {   //等于1，勾选
            dataBinding.swvDisturb.setChecked(true);
        } else {
            dataBinding.swvDisturb.setChecked(false);
        }
    }

    /**
     * 得到小时列表
     */
    private List<String> getHourList() {
        // Gson parses the asset text as a JSON array of strings, which becomes the hour options of
        // the wheel dialog.
        String jsonStr = AssetFileUtils.readFile(HaloApplication.getInstance().getContext(), "hours.json");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> list = new Gson().fromJson(jsonStr, type);
        return list;
    }

    /**
     * 得到分钟列表
     */
    private List<String> getMinuteList() {
        String jsonStr = AssetFileUtils.readFile(HaloApplication.getInstance().getContext(), "minute.json");
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> list = new Gson().fromJson(jsonStr, type);
        return list;
    }

    /**
     * content is the picked time in HHMM form. It is stored in the field before validation, and a
     * rejected pick is replaced by the saved value afterwards.
     */
    private HourMinuteWheelDialog.HourMinuteWheelOnclick onWheelViewAdapterClick = new HourMinuteWheelDialog.HourMinuteWheelOnclick() {

        @Override
        public void onClick(int type, int content) {
            switch (type) {
                case 0://免打扰开始时间
                    // Worked case: with endTime 2000, picking 2130 fails because 2130 >= 2000, so
                    // nothing is saved and the reread below restores the saved start, such as 800.
                    startTime = content;
                    checkTimeCompliance(0);
                    startTime = (int) SPUtils.get("disturbSt", startTime);
                    break;
                case 1://免打扰结束时间
                    endTime = content;
                    checkTimeCompliance(1);
                    endTime = (int) SPUtils.get("disturbEt", endTime);
                    break;
            }
        }
    };

    @Override
    protected int onCreate() {
        return R.layout.fragment_notifi_setting;
    }

    @Override
    protected void showError(Object obj) {

    }
}
