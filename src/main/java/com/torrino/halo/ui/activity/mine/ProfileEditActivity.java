/*
 * Lets the user view and edit their profile: gender, birthday, zodiac, location, occupation,
 * nickname, signature, school, tags, photos, avatar and voice. Taps arrive in onClick (or a gender
 * listener bound per data update) and either open an in-screen picker or start
 * ProfileInfoModifyActivity with a "from" bundle whose "type" code picks the field. Wheel picks
 * return through onItemClick and date or city picks through getValue; each builds a params map for
 * viewModel.updateInfo and often mirrors the value into the local BasicInfo or ExtraInfo. Two
 * observers on the user-information LiveData redraw the screen, and onResume reloads it.
 * playingUrl, set by the player listener and read by setVoice, carries voice playback state.
 */
package com.torrino.halo.ui.activity.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.torrino.halo.R;
import com.torrino.halo.bean.BasicInfoBean;
import com.torrino.halo.bean.ExtraInfo;
import com.torrino.halo.bean.Interface.OnWheelSelectInterface;
import com.torrino.halo.bean.Interface.OnWheelViewAdapterClick;
import com.torrino.halo.bean.UserExtendedInfoBean;
import com.torrino.halo.bean.UserInformationBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.UserChangeEvent;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.MineMoreInformationBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.UserSoundActivityKt;
import com.torrino.halo.ui.adapter.WheelViewTypeAdapter;
import com.torrino.halo.ui.view.FlowLayout;
import com.torrino.halo.ui.view.dialog.BottomWheelDialog;
import com.torrino.halo.ui.view.dialog.HaloCityPicker;
import com.torrino.halo.ui.view.dialog.HaloDatePicker;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.MineInfoUtils;
import com.torrino.halo.utils.PhotoUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.UserInformationViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 信息修改页面
 */
public class ProfileEditActivity extends GZBaseActivity<UserInformationViewModel, MineMoreInformationBinding>
        implements View.OnClickListener, OnWheelViewAdapterClick, OnWheelSelectInterface {


    /**
     * Static, so it is shared by every instance and by the static setIcon helper; initView
     * replaces it and setIcon creates one lazily if none exists yet.
     */
    private static MineInfoUtils mineInfoUtils;
    /**
     * Read in the camera result callback to decode the captured bitmap.
     */
    private Uri photoUri;
    /**
     * Read in the camera result callback to get the rotation degree for the captured image.
     */
    private String mFilePath;
    /**
     * URL of the clip now playing, or null; setVoice compares it with the profile voice to choose
     * the playing or stopped look.
     */
    private String playingUrl;
    /**
     * Passed to viewModel.playVoice when the voice view is tapped; its callbacks keep playingUrl
     * current and redraw through setVoice.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
        @Override
        public void onPlaying(String url) {
            playingUrl = url;
            setVoice();
        }

        @Override
        public void onEnd(boolean isError) {
            // Both normal ends and errors clear the playing state, so the view always drops back
            // to stopped.
            playingUrl = null;
            setVoice();
        }

        @Override
        public void onProgress(int progress) {

        }
    };


    @Override
    protected UserInformationViewModel initViewModel() {
        return new ViewModelProvider(this).get(UserInformationViewModel.class);
    }

    private ActivityResultLauncher<Uri> photoLauncher;
    private ActivityResultLauncher<Intent> pictureLauncher;

    @Override
    protected void initView() {

        dataBinding.setLifecycleOwner(this);//为了ViewModel 和 DataBinding 层的通信，必须在 DataBinding 中指定 LifecycleOwner 。
        dataBinding.setData(viewModel);

        // A new instance replaces the static one each time the view is built.
        mineInfoUtils = new MineInfoUtils();

        // TakePicture reports true when the image was written; the bitmap is then decoded from
        // photoUri and rotated by the degree read from mFilePath.
        photoLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                if (result) {
                    Bitmap bitmap = PhotoUtils.getBitmapFormUri(HaloApplication.getInstance(), photoUri);
                    int readPictureDegree = PhotoUtils.readPictureDegree(mFilePath);
                    PhotoUtils.rotaingImageView(readPictureDegree, bitmap);
                }
            }
        });

        // Gallery pick result: the URI carried in the returned intent is decoded into a bitmap.
        pictureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Uri uri = result.getData().getData();
                PhotoUtils.getBitmapFormUri(HaloApplication.getInstance(), uri);
            }
        });


        // Avatar upload outcome: on "upload_ok" the string value is the new avatar, written to the
        // user-center cache, sent to the server and set on the local basic info; "upload_error"
        // only shows a toast.
        viewModel.uploadDataEvent.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent event) {
                String name = event.getName();
                if (StringUtils.equals(name, "upload_ok"))//上传头像成功
                {
                    String value = event.getStringValue();

                    Map<String, Object> params = new TreeMap<>();
                    params.put("avatar", value);
                    UserCenter.getInstance().getUserInfoDefault().setAvatar(value);
                    viewModel.updateInfo(params, false);
                    viewModel.getBasicInfo().setAvatar(value);
                } else if (StringUtils.equals(name, "upload_error")) {
                    ToastUtil.showToast(getString(R.string.upload_failure));
                }
            }
        });

        // Runs on every user-information change; when basic info is missing, the gender listener
        // is removed so a tap does nothing until data arrives.
        viewModel.getUserInformation().observe(this, new Observer<UserInformationBean>() {
            @Override
            public void onChanged(UserInformationBean userInformationBean) {

                if (userInformationBean == null || userInformationBean.getUserExtendedInfo() == null || userInformationBean.getUserExtendedInfo().getBasicInfo() == null) {
                    dataBinding.gender.setOnClickListener(null);
                    return;
                }

                // setOnClickListener replaces any listener already on the view, so while basic
                // info exists gender taps open this picker.
                dataBinding.gender.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Preselects the row: gender 1 maps to row 0, and any other value,
                        // including 0 or unset, maps to row 1.
                        int cate = 0;
                        boolean isMale = userInformationBean.getUserExtendedInfo().getBasicInfo().getGender() == 1;
                        if (!isMale) {
                            cate = 1;
                        }
                        OptionsPickerView v1 = buildOptionsPickerView("", cate, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // Row index to gender code: row 0 sends 1, row 1 sends 2.
                                int gender = options1 + 1;
                                Map<String, Object> params = new HashMap<>();
                                params.put("gender", gender);
                                viewModel.updateInfo(params, true);
                            }
                        });
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add("\u7537");
                        strings.add("\u5973");
                        v1.setPicker(strings);
                        v1.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });


                // DM users get no price label; the nickname tap is also blocked for them in
                // onClick.
                if (UserCenter.getInstance().isDm()) {
                    dataBinding.tvNicknamePrice.setVisibility(View.GONE);
                } else {
                    int namePrice = userInformationBean.getUserExtendedInfo().getNamePrice();
                    int nameProFreeTimes = viewModel.getNameProFreeTimes();
                    int nameCardTimes = viewModel.getNameCardTimes();
                    int resId = 0;

                    // Order of checks: free when the price is 0 or free renames remain, else the
                    // rename-card text when cards remain, else the price itself with a jewel icon.
                    // Example: price 50, free 0, cards 0 shows the 50 label with the icon; price
                    // 50, free 1 shows the free text.
                    if (namePrice == 0 || nameProFreeTimes > 0) {
                        dataBinding.tvNicknamePrice.setText("\u6539\u540d\u514d\u8d39");
                    } else {
                        if (nameCardTimes > 0) {
                            dataBinding.tvNicknamePrice.setText("\u9700\u6d88\u8017\u6539\u540d\u5361\u6570\u91cf");
                        } else {
                            dataBinding.tvNicknamePrice.setText(String.format("\u9700\u6d88\u8017%s", namePrice));
                            resId = R.mipmap.jewel;
                        }
                    }
                    // Padding of 8 only when an icon is drawn, so text without an icon is not
                    // offset.
                    dataBinding.tvNicknamePrice.setCompoundDrawablePadding(resId == 0 ? 0 : 8);
                    dataBinding.tvNicknamePrice.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
                }

                // Only the empty-signature case is handled here, by showing the default prompt
                // text.
                if (TextUtils.isEmpty(userInformationBean.getUserExtendedInfo().getBasicInfo().getSignature())) {
                    dataBinding.clude.sign.setBottomText(getString(R.string.game_user_signature));
                }

            }
        });

    }


    /**
     * Builds the single-column pickers used for gender and occupation; cate sets the preselected
     * row and Math.max turns a negative value into row 0.
     */
    private OptionsPickerView buildOptionsPickerView(String title, int cate, OnOptionsSelectListener listener) {
        return new OptionsPickerBuilder(this, listener /*options1,options2,options3选中的位置*/)
                .setSubmitText(context.getString(R.string.ok))//确定按钮文字
                .setCancelText(context.getString(R.string.cancel))//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(0xFF000000)//标题文字颜色
                .setSubmitColor(0xFF000000)//确定按钮文字颜色
                .setCancelColor(0x88000000)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .setLabels("", "", "")//设置选择的三级单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(Math.max(cate, 0), 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so both observers rerun with fresh data after the user comes
        // back from another screen.
        viewModel.initUserInformation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the view model, which receives the request code together
        // with the data.
        if (resultCode == RESULT_OK) {
            viewModel.onActivityResult(requestCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // bl ends true only when the loop passes every entry as granted. Example: {GRANTED,
        // DENIED} sets true on the first entry, then false and stops on the second; an empty array
        // leaves it false and shows the toast.
        boolean bl = false;
        // 101 is the only request code handled here; others are left to the superclass.
        if (requestCode == 101) {
            // 所有权限都授予才算成功
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    bl = false;
                    break;
                }
                bl = true;
            }

            if (bl) {
                viewModel.cameraChoice(this);
            } else {
                ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.mine_infor_permiss_erro));
            }
        }
    }

    /**
     * Static so it can be called without an activity instance. key is 1-based: key 3 selects index
     * 2 of the chosen image list, and key 0 or below leaves the background unchanged.
     */
    public static void setIcon(ImageView view, int key, int type) {
        if (mineInfoUtils == null)
            mineInfoUtils = new MineInfoUtils();
        // type: 0 性别, 1 星座, 2 生肖, 3 血型
        switch (type) {
            case 0:
                if (key > 0) {
                    view.setBackgroundResource(mineInfoUtils.genderImg.get(key - 1));
                }
                break;
            case 1:
                if (key > 0) {
                    view.setBackgroundResource(mineInfoUtils.zodiacImg.get(key - 1));
                }
                break;
            case 2:
                if (key > 0)
                    view.setBackgroundResource(mineInfoUtils.animalImg.get(key - 1));
                break;
            case 3:
                if (key > 0) {
                    view.setBackgroundResource(mineInfoUtils.bloodImg.get(key - 1));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Non-null tags clear the layout and add one styled chip per tag, so an empty list leaves it
     * blank; null adds a single prompt view without clearing existing children.
     */
    public static void setTags(FlowLayout parent, List<String> tags) {
        // Chips get this value as horizontal padding and half of it as vertical padding.
        int myp = AppUtils.dp2px(8);//padding

        TextView textView;
        if (tags != null) {
            parent.removeAllViews();

            for (String tip : tags) {
                textView = new TextView(HaloApplication.getInstance().getContext());
                textView.setText(tip);

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, not converted from dp.
                lp.setMargins(10, 10, 10, 10);
                textView.setLayoutParams(lp);
                textView.setTextSize(11f);
                textView.setTextColor(0xff000000);
                textView.setBackgroundResource(R.drawable.bg_transparent_theme_12_22);
                textView.setPadding(myp, myp / 2, myp, myp / 2);
                parent.addView(textView);
            }
        } else {
            textView = new TextView(HaloApplication.getInstance().getContext());
            textView.setText(HaloApplication.getInstance().getContext().getString(R.string.mine_infor_goset));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 10, 10, 10);
            textView.setLayoutParams(lp);
            textView.setTextSize(11f);
            textView.setPadding(myp, myp / 2, myp, myp / 2);
            parent.addView(textView);
        }
    }


    @Override
    protected void initData() {

        // Second observer on the same LiveData: switches between the voice player and the default
        // placeholder by whether a voice URL exists.
        viewModel.getUserInformation().observe(this, new Observer<UserInformationBean>() {
            @Override
            public void onChanged(UserInformationBean bean) {
                if (bean == null || bean.getUserExtendedInfo() == null) {
                    return;
                }
                if (StringUtils.isEmpty(bean.getUserExtendedInfo().getUserVoice())) {
                    dataBinding.clude.voiceView.setVisibility(View.GONE);
                    dataBinding.clude.voiceDefault.setVisibility(View.VISIBLE);
                } else {
                    // setVoice runs before the view is shown, so it appears already loaded with
                    // the current clip and state.
                    setVoice();
                    dataBinding.clude.voiceView.setVisibility(View.VISIBLE);
                    dataBinding.clude.voiceDefault.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Throttled taps are still tracked by the analytics helper, then dropped without action.
        if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {//防抖点击间隔
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Only the zodiac and gender cases set these two; after the switch a non-null adapter
        // opens the wheel dialog, and its pick comes back to onItemClick with the view id.
        BottomWheelDialog dialog = null;
        WheelViewTypeAdapter adapter = null;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.birth://修改生日
                BasicInfoBean bibean = viewModel.getBasicInfo();
                // Passes null to the picker when no basic info is loaded yet.
                String birth = bibean == null ? null : bibean.getBirthday();
                HaloDatePicker picker = new HaloDatePicker();
                // R.id.birth is the id getValue receives with the chosen date.
                picker.setCallback(R.id.birth, this);
                picker.showBirthdayPickerView(this, birth);
                break;

            case R.id.zodiac:
                dialog = new BottomWheelDialog(this);
                adapter = new WheelViewTypeAdapter(mineInfoUtils.zodiacName, R.id.zodiac);
                break;
            case R.id.location:
                // The city picker reports back to getValue under R.id.location as one
                // "country,city" string.
                HaloCityPicker cityPicker = new HaloCityPicker(R.id.location, mineInfoUtils.getCountryCityBean(), this);
                ExtraInfo extraInfo = viewModel.getExtraInfo();
                cityPicker.showCityPickerView(this
                        , extraInfo != null ? extraInfo.getCountry() : null
                        , extraInfo != null ? extraInfo.getCity() : null
                );
                break;
            case R.id.occupation:
                showJobChooseUI();
                break;
            case R.id.gender:
                dialog = new BottomWheelDialog(this);
                adapter = new WheelViewTypeAdapter(mineInfoUtils.genderName, R.id.gender);
                break;

            // Each "type" code picks the field ProfileInfoModifyActivity edits: 01 nickname, 02
            // school, 03 signature, 04 tags, 05 photos; the data always travels inside the "from"
            // bundle.
            case R.id.personal_sign:
                Intent intent = new Intent(this, ProfileInfoModifyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "04");
                bundle.putParcelable("tags", viewModel.getUserExtendedInfo());
                intent.putExtra("from", bundle);
                startActivity(intent);
                break;
            case R.id.sign://签名
                Intent in = new Intent(ProfileEditActivity.this, ProfileInfoModifyActivity.class);
                Bundle bun = new Bundle();
                bun.putString("type", "03");
                bun.putString("valueName", viewModel.getBasicInfo().getSignature());
                in.putExtra("from", bun);
                startActivity(in);
                break;
            case R.id.voice_view://语音播放
                viewModel.playVoice(viewModel.getUserExtendedInfo().getUserVoice(), playerListener);
                break;
            case R.id.sound://打开语音中心
                // Opens the voice screen with the current clip URL and its duration.
                UserSoundActivityKt.startUserSound(this, viewModel.getUserExtendedInfo().getUserVoice(), viewModel.getUserExtendedInfo().getVoiceTime());
                break;
            case R.id.cute_name:
                if (UserCenter.getInstance().isDm()) {
                    ToastUtil.showToast("DM\u65e0\u6cd5\u66f4\u6539\u6635\u79f0");
                    break;
                }
                int namePrice = viewModel.getNamePrice();
                int nameProFreeTimes = viewModel.getNameProFreeTimes();
                int nameCardTimes = viewModel.getNameCardTimes();
                // The money dialog opens only when the price is positive, the balance is below it,
                // and no free renames or cards remain. Example: price 100, balance 60, free 0,
                // cards 0 opens the dialog; with one card the edit screen opens.
                if (namePrice > 0 && UserCenter.getInstance().getUserInfoDefault().getMoney() < namePrice && nameProFreeTimes == 0 && nameCardTimes == 0) {
                    viewModel.showMoneyNotEnoughDialog(this);
                } else {
                    Intent i = new Intent(ProfileEditActivity.this, ProfileInfoModifyActivity.class);
                    Bundle b = new Bundle();
                    b.putString("type", "01");
                    b.putInt("namePrice", namePrice);
                    UserExtendedInfoBean bean = viewModel.getUserExtendedInfo();
                    if (bean != null) {
                        // These counts are left out of the bundle when extended info is null.
                        b.putInt("nameProFreeTimes", bean.getFreeNameCount());
                        b.putInt("nameCardFreeTimes", bean.getCardNameCount());
                    }
                    b.putString("valueName", viewModel.getBasicInfo().getName());
                    i.putExtra("from", b);
                    startActivity(i);
                }
                break;
            case R.id.school://学校
                Intent it = new Intent(ProfileEditActivity.this, ProfileInfoModifyActivity.class);
                Bundle bu = new Bundle();
                bu.putString("type", "02");
                bu.putString("valueName", viewModel.getExtraInfo().getUniversity());
                it.putExtra("from", bu);
                startActivity(it);
                break;
            case R.id.photo://相册
                Intent di = new Intent(ProfileEditActivity.this, ProfileInfoModifyActivity.class);
                Bundle b1 = new Bundle();
                b1.putString("type", "05");
                b1.putStringArrayList("photos", (ArrayList<String>) viewModel.getUserInformation().getValue().getUserExtendedInfo().getUserPhotos());
                di.putExtra("from", b1);
                startActivity(di);
                break;

            case R.id.iv_avatar:
                // Bottom list: row 0 is camera and row 1 is gallery; each goes on only when its
                // permission check returns true, and otherwise nothing more happens here.
                String[] strings = getResources().getStringArray(R.array.picture_choose);
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                        .asBottomList("", strings, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    if (PermissionCenter.checkCameraPermission(ProfileEditActivity.this, context.getString(R.string.permission_camera_image))) {
                                        viewModel.cameraChoice(ProfileEditActivity.this, true, 1,1,true);
                                    }
                                } else if (position == 1) {
                                    //先申请存储权限
                                    if (PermissionCenter.checkReadStoragePermission(ProfileEditActivity.this, context.getString(R.string.permission_storage_image_read))) {
                                        viewModel.startChoice(ProfileEditActivity.this, 1, null, 1, true,1, 1, true);
                                    }
                                }
                            }
                        }).show();
                break;

            default:
                break;
        }

        // adapter and dialog are always set together, so a non-null adapter means dialog is also
        // set.
        if (adapter != null) {
            dialog.dialog(adapter, HaloApplication.getInstance().getString(R.string.sure), this);
        }

        // Every tap that passes the throttle is tracked once, after the action runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * key is the zero-based wheel row and is stored as a 1-based code. Example: row 2 sends 3.
     */
    @Override
    public void onItemClick(int resId, int key) {

        // Wheel edits send the update, then change the local model so the screen matches it
        // without waiting for a reload.
        Map<String, Object> params = new TreeMap<>();
        switch (resId) {
            case R.id.gender:
                key += 1;
                params.put("gender", key);
                viewModel.updateInfo(params, false);
                viewModel.getBasicInfo().setGender(key);
                break;
            case R.id.occupation:
                key += 1;
                params.put("profession", key);
                viewModel.updateInfo(params, false);
                viewModel.getExtraInfo().setProfession(key);
                break;
            case R.id.zodiac:
                key += 1;
                params.put("zodiac", key);
                viewModel.updateInfo(params, false);
                viewModel.getExtraInfo().setZodiac(key);
                break;
            default:
                break;
        }
    }

    @Override
    public void getValue(int id, String value) {
        Map<String, Object> params = new TreeMap<>();
        switch (id) {
            case R.id.birth:
                params.put("birthday", value);
                // Birthday passes true and does not change the local model.
                viewModel.updateInfo(params, true);
                break;
            case R.id.location:
                // Expects "country,city". Example: "A,B" sends country A and city B and stores
                // both locally.
                String[] s = value.split(",");

                params.put("country", s[0]);
                params.put("city", s[1]);
                viewModel.updateInfo(params, false);

                viewModel.getExtraInfo().setCountry(s[0]);
                viewModel.getExtraInfo().setCity(s[1]);
                break;
            default:
                break;
        }
    }

    /**
     * 选择职业
     */
    private void showJobChooseUI() {

        // With no extra info loaded, no picker opens.
        ExtraInfo extraInfo = viewModel.getExtraInfo();
        if (extraInfo == null) {
            return;
        }
        List<String> map = extraInfo.getWorkMap();
        String profession = extraInfo == null ? null : extraInfo.getProfession();

        int cate = 0;
        if (StringUtils.isNotBlank(profession) && map != null && map.size() > 0) {
            // indexOf gives -1 for a profession that is not in the list, and max turns that into
            // row 0.
            cate = Math.max(0, map.indexOf(profession));
        }

        OptionsPickerView v = buildOptionsPickerView("", cate, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Routes through onItemClick, so the saved profession code is the row index plus
                // 1.
                onItemClick(R.id.occupation, options1);
            }
        });
        v.setPicker(map);
        v.show();
    }


    /**
     * Called from the observer and from both player callbacks. The view is shown and set to
     * playing or stopped only when the duration is positive and the URL is not blank; otherwise
     * its visibility is left as it was.
     */
    public void setVoice() {
        String voice = viewModel.getUserExtendedInfo().getUserVoice();
        int t = viewModel.getUserExtendedInfo().getVoiceTime();
        dataBinding.clude.voiceView.setupView(voice, t);
        if (t > 0 && StringUtils.isNotBlank(voice)) {
            dataBinding.clude.voiceView.setVisibility(View.VISIBLE);
            if (StringUtils.equals(playingUrl, voice)) {
                dataBinding.clude.voiceView.onPlaying();
            } else {
                dataBinding.clude.voiceView.onStop();
            }
        }
    }


    @Override
    protected int onCreate() {
        // The base class uses this layout id to build the data binding.
        return R.layout.mine_more_information;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener after view-model teardown drops this activity's playback
        // callbacks.
        viewModel.destroy();
        playerListener = null;
    }

    @Override
    public void onBackPressed() {
        // Posts UserChangeEvent before finishing so subscribers can refresh; the iv_back tap comes
        // through here too.
        EventBus.getDefault().post(new UserChangeEvent());
        super.onBackPressed();
    }


}
