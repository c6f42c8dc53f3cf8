/*
 * Collects the second application step: the live type, a phone number with country code and SMS
 * code, contact information, an optional audio work, a link and a self-introduction, all stored in
 * the shared LiveApplyViewModel. The SMS request goes through postSms. The countdown on tvSms
 * starts only when tagLiveData reports TAG_SMS. Audio chosen through onAudioChoose is uploaded
 * with tag 2, and a matching upload_ok event stores the URL in audioUrl and swaps the audio views.
 * The delete dialog clears the URL and the keyAudio entry again, and next() validates the step and
 * writes its fields.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.CountryBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.databinding.FragmentLiveApplySecondBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_live.LiveConstants;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.CountryPop;
import com.torrino.halo.ui.view.popup.LiceTypePopup;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.LiveApplyViewModel;
import com.halo.basic.base.BaseFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * Function: 申请-第2，申请信息页面
 */
public class LiveApplySecondFragment extends BaseFragment<LiveApplyViewModel, FragmentLiveApplySecondBinding> {

    public static LiveApplySecondFragment newInstance() {
        return new LiveApplySecondFragment();
    }

    /**
     * URL of the uploaded audio. It is null until an upload succeeds and again after deletion, and
     * next() adds keyAudio only when it is non-blank.
     */
    private String audioUrl;

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {
        viewModel.uploadDataEvent.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent event) {
                // 2 matches the tag passed to startUpload in onAudioChoose; events tagged 1 belong
                // to the first step.
                if (event.getIntValue() != 2) return;

                String name = event.getName();
                if (StringUtils.equals(name, "upload_ok")) {
                    ToastUtil.showToast(getString(R.string.upload_success));
                    onAudioUploadSuccess(event.getStringValue());
                } else if (StringUtils.equals(name, "upload_error")) {
                    ToastUtil.showToast(getString(R.string.upload_failure));
                }
            }
        });
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                // 101: SMS code sent, start the countdown
                if (tagEvent.getTag() == LiveApplyViewModel.TAG_SMS) {
                    dataBinding.tvSms.start();
                }
            }
        });
    }

    private void setupView() {
        dataBinding.tvLiveType.setOnClickListener(clickListener);
        dataBinding.tvSms.setOnClickListener(clickListener);
        dataBinding.itvAudioInfo.setOnClickListener(clickListener);
        dataBinding.tvCountryCode.setOnClickListener(clickListener);

        dataBinding.itemAudioInfo.getValueTextView().setMaxLines(1);
        dataBinding.itemAudioInfo.getValueTextView().setOnClickListener(view -> {
            showDeleteAudioDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        dataBinding.editUserInfo.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current untrimmed length over 400; for example, 25 characters display
                // as "25/400".
                dataBinding.tvUserInfoCount.setText(String.format("%s/400", dataBinding.editUserInfo.getText().length()));
            }
        });

        // Debug builds prefill only the phone and SMS code; the live type and contact info still
        // have to be entered.
        if (ApiConstants.isDebug()) {
            dataBinding.editPhone.setText("13900000000");
            dataBinding.editSmsCode.setText("8888");
        }
    }

    private void showCountryCodeChoosePopup() {
        CountryPop.CountryListener listener = new CountryPop.CountryListener() {
            @Override
            public void onSelectCountry(CountryBean countryBean) {
                dataBinding.tvCountryCode.setText(countryBean.getCode());
            }
        };

        CountryPop countryPop = new CountryPop(context, listener);
        // The currently displayed code text is passed to the popup; a selection replaces it with
        // the chosen country's code.
        countryPop.show(dataBinding.tvCountryCode.getText().toString());
    }

    private String getCountryCode() {
        String countryCode = dataBinding.tvCountryCode.getText().toString().trim();
        // Removes every plus sign, so "+86" becomes "86"; both the SMS request and next() use this
        // form.
        return countryCode.replace("+", "");
    }

    private void getSmsCode() {
        String countryCode = getCountryCode();
        String phone = dataBinding.editPhone.getText().toString().trim();
        // A blank phone sends no request and shows no message.
        if (StringUtils.isNotBlank(phone)) {
            viewModel.postSms(countryCode, phone);
        }
    }

    private void showDeleteAudioDialog() {
        CommonDialog dialog = new CommonDialog(getActivity());
        dialog.build("确认删除", "确定要删除该声音作品吗？", "取消", "删除");
        // Only the right button (clickedRight true) deletes: it clears audioUrl, shows the upload
        // entry and tips again, and removes keyAudio.
        dialog.setOnItemClickListener(clickedRight -> {
            if (clickedRight) {
                audioUrl = null;
                dataBinding.itemAudioInfo.setVisibility(View.GONE);
                dataBinding.itvAudioInfo.setVisibility(View.VISIBLE);
                dataBinding.tvAudioTips.setVisibility(View.VISIBLE);

                viewModel.deleteMediaUrl("keyAudio");
            }
        });
    }

    private void onAudioUploadSuccess(String url) {
        // A blank URL leaves the audio views unchanged.
        if (StringUtils.isNotBlank(url)) {
            audioUrl = url;
            dataBinding.itemAudioInfo.setVisibility(View.VISIBLE);
            dataBinding.itvAudioInfo.setVisibility(View.GONE);
            dataBinding.tvAudioTips.setVisibility(View.GONE);
        }
    }

    public void onAudioChoose(LocalMedia localMedia) {
        if (localMedia != null) {
            String fileName = localMedia.getFileName();
            // Falls back to the path when the file name is blank. The title is set before
            // uploading, so it is already in place when the item becomes visible on success.
            if (StringUtils.isBlank(fileName)) {
                fileName = localMedia.getPath();
            }
            dataBinding.itemAudioInfo.setTitleText(fileName);
            // Tag 2 routes the result back to this fragment's observer.
            viewModel.startUpload(localMedia, 2);
        }
    }

    public boolean next() {
        String type = dataBinding.tvLiveType.getText().toString().trim();
        // liveType stays -1 until a type is chosen in the popup, so text in the field alone does
        // not pass.
        if (StringUtils.isBlank(type) || liveType < 1) {
            ToastUtil.showToast("请选择直播类型");
            return false;
        }

        String phone = dataBinding.editPhone.getText().toString().trim();
        if (StringUtils.isBlank(phone)) {
            ToastUtil.showToast("请输入11位手机号码");
            return false;
        }

        String smsCode = dataBinding.editSmsCode.getText().toString().trim();
        if (StringUtils.isBlank(smsCode)) {
            ToastUtil.showToast("请输入验证码");
            return false;
        }

        // These four values are written before the contact check. If the contact is blank, the
        // method returns false but they stay in the view model until the next call overwrites
        // them.
        viewModel.put("type", liveType);
        String countryCode = getCountryCode();
        viewModel.put("countryCode", countryCode);
        viewModel.put("mobile", phone);
        viewModel.put("smsCode", smsCode);

        String contract = dataBinding.editContract.getText().toString().trim();
        if (StringUtils.isBlank(contract)) {
            ToastUtil.showToast("请填写联系方式");
            return false;
        }
        viewModel.put("information", contract);

        // The audio, link and introduction are optional and are added only when non-blank.
        if (StringUtils.isNotBlank(audioUrl)) {
            viewModel.addMediaUrl("keyAudio", audioUrl);
        }

        String workMore = dataBinding.editWorkMore.getText().toString().trim();
        if (StringUtils.isNotBlank(workMore)) {
            viewModel.put("link", workMore);
        }
        String userInfo = dataBinding.editUserInfo.getText().toString().trim();
        if (StringUtils.isNotBlank(userInfo)) {
            viewModel.put("reason", userInfo);
        }

        return true;
    }

    /**
     * 1-based index into LIVE_TYPE_ITEMS, where -1 means none is chosen; choosing position 0
     * stores 1.
     */
    private int liveType = -1;

    private void showLiveTypeChooseUI() {
        String[] itemList = LiveConstants.LIVE_TYPE_ITEMS;

        LiceTypePopup liceTypePopup = new LiceTypePopup(getActivity());
        // Converts back to a 0-based index; with nothing chosen, this passes -2.
        liceTypePopup.setCurrent(liveType - 1);
        liceTypePopup.setChooseListener(new LiceTypePopup.OnChooseListener() {
            @Override
            public void onChoose(int position) {
                // Positions outside the item array are ignored, leaving both liveType and the text
                // unchanged.
                if (position >= 0 && position < itemList.length) {
                    liveType = position + 1;
                    dataBinding.tvLiveType.setText(itemList[position]);
                }
            }
        });
        liceTypePopup.show();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_apply_second;
    }

    @Override
    protected LiveApplyViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(LiveApplyViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvLiveType:
                    showLiveTypeChooseUI();
                    break;
                case R.id.tvCountryCode:
                    showCountryCodeChoosePopup();
                    break;
                case R.id.tvSms:
                    getSmsCode();
                    break;
                case R.id.itvAudioInfo:
                    // Starts music choice through the host activity; the upload itself begins only
                    // when onAudioChoose receives the chosen media.
                    viewModel.startMusicChoice((GZBaseActivity) getActivity());
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

}
