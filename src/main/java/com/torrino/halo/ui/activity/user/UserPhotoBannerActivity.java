/*
 * Base screen that shows the user's photos in an XBanner carousel and lets them add or replace a
 * photo by camera or gallery. Subclasses supply both result launchers, which initView fetches
 * once. They call setupBannerView, setupBottomSheetView and setNewPicture to wire their views,
 * then setNewImageData when new photos arrive. Tapping a banner item opens a reused
 * ModifyPhotoPop, whose callback records the slot and opens the same camera/gallery chooser as the
 * add picture view. An AppBarLayout offset listener, attached only while resumed, makes the top
 * bar opaque and hides the indicator and add button once the header scrolls away.
 */
package com.torrino.halo.ui.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.core.other.BasePageChangeListener;
import com.torrino.halo.core.other.PermissionCenter;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.popup.ModifyPhotoPop;
import com.google.android.material.appbar.AppBarLayout;
import com.halo.basic.lifecycle.BaseViewModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class UserPhotoBannerActivity<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends GZBaseActivity<VM, DB> {
    /**
     * Absolute path of the latest camera file, set in turnOfPhoto before the camera starts so the
     * subclass result handler can find the image.
     */
    protected String mFilePath;

    /**
     * Content Uri for the same file, handed to the camera through photoLauncher.
     */
    protected Uri photoUri;

    private ImageView firstPicture;

    /**
     * Status height minus 60dp; for example 300 px with density 3 gives 300 − 180 = 120.
     */
    protected int headHeight;
    protected AppBarLayout appBarLayout;
    protected AppBarLayout.ScrollingViewBehavior behavior;

    private TopBarView topView;
    /**
     * 400dp in pixels, the scroll depth past which the top bar becomes opaque.
     */
    private int dp400;

    /**
     * 添加photo
     */
    private Button picButton;
    private ModifyPhotoPop modifyPop;
    /**
     * Slot passed to ModifyPhotoPop.setNewBanner when new data arrives; setNewPicture resets it to
     * 0, and the pop's callback sets it to the tapped slot.
     */
    protected int modifyPopPosition = 0;//这个必须为0 ，首次没初始化

    private IndicatorView indicatorView;
    protected List<BaseBannerInfo> data;
    protected ActivityResultLauncher<Uri> photoLauncher;
    protected ActivityResultLauncher<Intent> pictureLauncher;
    /**
     * When true, the add button's visibility follows the scroll; when false, picButton is never
     * touched.
     */
    private boolean show;

    @Override
    protected void initView() {
        // The launcher getters run only here, so both launchers must be ready before any chooser
        // option can be picked.
        dp400 = DisplayUtils.dp2px(this, 400);

        photoLauncher = getPhotoLauncher();
        pictureLauncher = getPictureLauncher();
    }

    protected void setupBottomSheetView(View headView, AppBarLayout appbar, int statusHeight, TopBarView topView) {
        appBarLayout = appbar;
        // headHeight and topHeight are both derived from the same 60dp offset.
        headHeight = statusHeight - DisplayUtils.dp2px(this, 60);
        this.topView = topView;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) headView.getLayoutParams();
        // The cast needs headView's CoordinatorLayout params to hold a ScrollingViewBehavior; any
        // other behavior throws ClassCastException.
        behavior = (AppBarLayout.ScrollingViewBehavior) params.getBehavior();

        // The bar starts fully transparent; the offset listener switches it to opaque.
        topView.setAlpha(0);
        topView.setupImmersionBar();
        topHeight = DisplayUtils.dp2px(this, 60);
    }

    public void setNewPicture(ImageView imageView) {
        firstPicture = imageView;
        modifyPopPosition = 0;

        // The add picture view opens the chooser directly, with modifyPopPosition reset to 0 just
        // above.
        firstPicture.setOnClickListener(v -> {
            showDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * @param list 经过必要转换的数据
     */
    public void setNewImageData(List<BaseBannerInfo> list) {
        // Unlike setupBannerView, this adds no placeholder for an empty list, and list.size() is
        // read below, so list must not be null.
        this.data = list;
        banner.setBannerData(list);
        banner.setOnItemClickListener(itemClickListener);

        // Refreshes an existing pop so it matches the new photos.
        if (modifyPop != null) {
            modifyPop.setNewBanner(data, modifyPopPosition);
        }

        if (indicatorView != null) {
            indicatorView.setupView(context, list.size());
        }
    }

    public void showDialog() {
        String[] list = getResources().getStringArray(R.array.picture_choose);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList("", list,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 opens the camera and position 1 the gallery; any
                                // other position does nothing. Each action runs only when its
                                // permission check returns true, and nothing here retries after a
                                // refusal.
                                if (position == 0) {
                                    if (PermissionCenter.checkCameraPermission(UserPhotoBannerActivity.this,
                                            context.getString(R.string.permission_camera_image))) {
                                        turnOfPhoto();
                                    }
                                } else if (position == 1) {
                                    if (PermissionCenter.checkReadStoragePermission(UserPhotoBannerActivity.this,
                                            context.getString(R.string.permission_storage_image_read))) {
                                        turnOfPicture();
                                    }
                                }

                            }
                        }).show();
    }

    private XBanner banner;

    public void setupBannerView(XBanner banner, List<BaseBannerInfo> data, IndicatorView indicatorView,
                                Button picButton, boolean visible) {
        this.banner = banner;
        this.indicatorView = indicatorView;
        this.data = data;
        this.picButton = picButton;
        this.show = visible;

        // An empty list gets one blank BannerBean so the banner shows the default cover. The
        // caller's list is modified, and no item click listener is set in that case until
        // setNewImageData brings photos.
        if (data == null || data.size() <= 0) {
            BannerBean bean = new BannerBean();
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            this.data.add(bean);
            // The placeholder item is shown with no item click listener, so tapping the blank
            // cover opens no ModifyPhotoPop.
            banner.setBannerData(this.data);
        } else {
            banner.setBannerData(this.data);
            banner.setOnItemClickListener(itemClickListener);
        }

        if (indicatorView != null){
            // Gets one dot per item, counting the placeholder added above.
            indicatorView.setupView(indicatorView.getContext(), this.data == null ? 0 : this.data.size());
            banner.setOnPageChangeListener(new BasePageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicatorView.onPageChanged(position);
                }
            });
        }

        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Other models or view types are left untouched; a missing or failed URL shows
                // cover_default.
                if (model instanceof BaseBannerInfo && view instanceof ImageView) {
                    BaseBannerInfo item = (BaseBannerInfo) model;
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(UserPhotoBannerActivity.this).load(item.getXBannerUrl())
                            .placeholder(R.mipmap.cover_default)
                            .error(R.mipmap.cover_default).into(imageView);

                }
            }
        });

    }

    //选择添加图片
    private ModifyPhotoPop.CallBack mCall = new ModifyPhotoPop.CallBack() {
        @Override
        public void callBack(int position) {
            // Remembered so setNewImageData can point the pop at this slot once the new photo
            // arrives.
            modifyPopPosition = position;
            showDialog();
        }
    };

    private XBanner.OnItemClickListener itemClickListener = new XBanner.OnItemClickListener() {
        @Override
        public void onItemClick(XBanner xBanner, Object model, View view, int position) {
            // The pop is built once with the current show flag; later taps only refresh its data
            // and position.
            if (modifyPop == null) {
                modifyPop = new ModifyPhotoPop(context, data, position, show);
                modifyPop.setCallBack(mCall);//选择添加图片
            } else {
                modifyPop.setNewBanner(data, position);
            }

            new XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasNavigationBar(true)
                    .asCustom(modifyPop)
                    .show();
        }
    };

    public abstract ActivityResultLauncher<Uri> getPhotoLauncher();

    public abstract ActivityResultLauncher<Intent> getPictureLauncher();

    private void turnOfPhoto() {
        File directory = HaloApplication.getInstance().getContext().getExternalFilesDir("gz");
        mFilePath = directory.getAbsolutePath();
        // Files are named by timestamp to the second, so two shots within the same second share
        // one path.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String formatDate = dateFormat.format(new Date());
        mFilePath = mFilePath + "/" + formatDate + ".jpg";//拍摄图片保存路径

        File file = new File(mFilePath);
        // A failed create is only printed; the Uri is still built and the camera still launched.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The authority string must match a FileProvider the app declares, or getUriForFile throws
        // IllegalArgumentException.
        photoUri = FileProvider.getUriForFile(HaloApplication.getInstance().getContext(),
                "com.torrino.halo.provider", file);

        photoLauncher.launch(photoUri);
    }

    private void turnOfPicture() {
        // Lets the user pick any image type from the system gallery; the result goes to
        // pictureLauncher.
        Intent intent = new Intent(Intent.ACTION_PICK, null);//"Intent.ACTION_PICK"为调用系统图库程序的action
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        pictureLauncher.launch(intent);
    }

    private int topHeight;

    @Override
    public void onResume() {
        super.onResume();
        // Added here and removed in onPause, so repeated resumes never stack listeners; nothing is
        // attached until setupBottomSheetView has set appBarLayout.
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(listener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(listener);
        }
    }

    private AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // The switch is abrupt, not a fade: with density 3, dp400 is 1200 px, so an offset of
            // −1201 gives alpha 1 and −1200 gives 0.
            topView.setAlpha(verticalOffset < -dp400 ? 1 : 0);

            if (indicatorView != null){
                // The indicator shows only while the header is within 10 px of fully expanded.
                if (verticalOffset > -10){
                    indicatorView.setVisibility(View.VISIBLE);
                }else {
                    indicatorView.setVisibility(View.GONE);
                }
            }

            if (show) {
                if (verticalOffset > -10){
                    picButton.setVisibility(View.VISIBLE);
                }else {
                    picButton.setVisibility(View.GONE);
                }
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes an open pop so it does not outlive the activity.
        if (modifyPop != null && modifyPop.isShow()){
            modifyPop.dismiss();
        }
    }
}
