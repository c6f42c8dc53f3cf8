/*
 * Collects the first application step: a real name, an ID number and three identity-card photos,
 * all stored in a LiveApplyViewModel that is shared with the host activity. Tapping a photo slot
 * records which slot it was, checks storage-read permission and asks the view model to start
 * choosing an image. Upload results come back through uploadDataEvent, and only events whose int
 * value is 1 are handled here. The returned URL goes to the slot remembered in currentImageViewId.
 * Deleting a photo removes its keyCard entry from the view model, and next() validates the inputs
 * and then writes them into the view model.
 */
package com.torrino.halo.ui.activity.voice_live.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.databinding.FragmentLiveApplyFirstBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.view.ImageHolderView;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.LiveApplyViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * Function: 申请-第1，身份认证页面
 */
public class LiveApplyFirstFragment extends BaseFragment<LiveApplyViewModel, FragmentLiveApplyFirstBinding> {

    public static LiveApplyFirstFragment newInstance() {
        return new LiveApplyFirstFragment();
    }

    /**
     * View id of the photo slot that started the latest image choice, later read by
     * onImageUpdateCompleted to route the uploaded URL; it is set only after the permission check
     * passes.
     */
    private int currentImageViewId;

    @Override
    protected void initView() {
        setupView();
    }

    @Override
    protected void initData() {
        // Observing with the fragment as owner ties the observer to this fragment's lifecycle.
        viewModel.uploadDataEvent.observe(this, new Observer<SimpleDataEvent>() {
            @Override
            public void onChanged(SimpleDataEvent event) {
                // Int value 1 marks uploads started from this step; the second step tags its audio
                // upload with 2, and both fragments observe the same shared event.
                if (event.getIntValue() != 1) return;

                String name = event.getName();
                if (StringUtils.equals(name, "upload_ok")) {
                    ToastUtil.showToast(getString(R.string.upload_success));
                    onImageUpdateCompleted(event.getStringValue());
                } else if (StringUtils.equals(name, "upload_error")) {
                    ToastUtil.showToast(getString(R.string.upload_failure));
                }
            }
        });
    }

    private void setupView() {
        dataBinding.ivIdCardPicture1.setOnClickListener(clickListener);
        dataBinding.ivIdCardPicture2.setOnClickListener(clickListener);
        dataBinding.ivIdCardPicture3.setOnClickListener(clickListener);

        dataBinding.ivIdCardPicture1.setDeleteListener(deleteListener);
        dataBinding.ivIdCardPicture2.setDeleteListener(deleteListener);
        dataBinding.ivIdCardPicture3.setDeleteListener(deleteListener);
        // In debug builds the name, ID number and all three slots are prefilled, so next() can
        // pass without real input.
        if (ApiConstants.isDebug()) {
            dataBinding.editRealName.setText("张三");
            dataBinding.editIdCardNumber.setText("11010119900101001x");
            String url = "https://assets.example/demo/sample.jpg";
            dataBinding.ivIdCardPicture1.showImage(url);
            dataBinding.ivIdCardPicture2.showImage(url);
            dataBinding.ivIdCardPicture3.showImage(url);
        }
    }

    private void showImageChoose(int viewId) {
        // When the permission check returns false, the slot is not recorded and no chooser starts.
        if (PermissionCenter.checkReadStoragePermission(getActivity(), getString(R.string.permission_storage_image_read))) {
            currentImageViewId = viewId;
            viewModel.startImageChoice((GZBaseActivity) getActivity());
        }
    }

    private void onImageUpdateCompleted(String url) {
        // While currentImageViewId is still 0 because no choice was started, no case matches and
        // the URL is dropped.
        switch (currentImageViewId) {
            case R.id.ivIdCardPicture1:
                dataBinding.ivIdCardPicture1.showImage(url);
                break;
            case R.id.ivIdCardPicture2:
                dataBinding.ivIdCardPicture2.showImage(url);
                break;
            case R.id.ivIdCardPicture3:
                dataBinding.ivIdCardPicture3.showImage(url);
                break;
        }
    }

    /**
     * Checks name, ID number, then the front, back and handheld photos in that order, and stops at
     * the first blank one with a toast and false. Nothing is written to the view model unless
     * every check passes.
     */
    public boolean next() {
        String realName = dataBinding.editRealName.getText().toString().trim();
        if (StringUtils.isBlank(realName)) {
            ToastUtil.showToast("请填写真实姓名");
            return false;
        }
        String idNumber = dataBinding.editIdCardNumber.getText().toString().trim();
        if (StringUtils.isBlank(idNumber)) {
            ToastUtil.showToast("请填写身份证号");
            return false;
        }
        String url1 = dataBinding.ivIdCardPicture1.getUrl();
        if (StringUtils.isBlank(url1)) {
            ToastUtil.showToast("请上传身份证正面照片");
            return false;
        }
        String url2 = dataBinding.ivIdCardPicture2.getUrl();
        if (StringUtils.isBlank(url2)) {
            ToastUtil.showToast("请上传身份证反面照片");
            return false;
        }
        String url3 = dataBinding.ivIdCardPicture3.getUrl();
        if (StringUtils.isBlank(url3)) {
            ToastUtil.showToast("请上传手持身份证照片");
            return false;
        }

        viewModel.put("name", realName);
        viewModel.put("idCard", idNumber);

        viewModel.addMediaUrl("keyCard1", url1);
        viewModel.addMediaUrl("keyCard2", url2);
        viewModel.addMediaUrl("keyCard3", url3);

        return true;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_live_apply_first;
    }

    @Override
    protected LiveApplyViewModel initViewModel() {
        // The view model is scoped to the activity, so every step fragment reads and writes the
        // same instance and its accumulated fields.
        return new ViewModelProvider(getActivity()).get(LiveApplyViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    /**
     * Maps a slot's view id to its keyCard key; a view with any other id is ignored.
     */
    private ImageHolderView.DeleteListener deleteListener = new ImageHolderView.DeleteListener() {
        @Override
        public void onDelete(ImageHolderView imageHolderView) {
            int viewId = imageHolderView.getId();
            switch (viewId) {
                case R.id.ivIdCardPicture1:
                    viewModel.deleteMediaUrl("keyCard1");
                    break;
                case R.id.ivIdCardPicture2:
                    viewModel.deleteMediaUrl("keyCard2");
                    break;
                case R.id.ivIdCardPicture3:
                    viewModel.deleteMediaUrl("keyCard3");
                    break;
            }
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.ivIdCardPicture1:
                    // The result of showImagePopup decides whether the chooser opens; when it is
                    // false, nothing is chosen.
                    if (dataBinding.ivIdCardPicture1.showImagePopup()) {
                        showImageChoose(v.getId());
                    }
                    break;
                case R.id.ivIdCardPicture2:
                    if (dataBinding.ivIdCardPicture2.showImagePopup()) {
                        showImageChoose(v.getId());
                    }
                    break;
                case R.id.ivIdCardPicture3:
                    if (dataBinding.ivIdCardPicture3.showImagePopup()) {
                        showImageChoose(v.getId());
                    }
                    break;
            }
            // Click tracking runs for every click, including ids that match no case.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

}
