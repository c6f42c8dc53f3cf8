/*
 * Lets the user pick gallery images or take a photo through PictureSelector, with optional UCrop
 * cropping and Luban compression, then uploads one chosen file to Qiniu storage. The pickers use
 * request code 188, and the hosting activity must pass its result to onActivityResult. That call
 * either uploads the first item at once or keeps the whole list in mediaList. The public
 * startUpload picks a file path, stores it in the path field, shows the dialog and asks the server
 * for an upload token. When the token arrives, the private startUpload uploads that stored path
 * and reports through uploadDataEvent, so a new selection made before then changes which file gets
 * sent.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrino.halo.bean.QNOssBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.FileUtil;
import com.torrino.halo.utils.GlideEngine;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.ImageSelectorLoaderUtils;
import com.torrino.halo.utils.ImageSelectorThemeUtils;
import com.torrino.halo.utils.JsonUtil;
import com.halo.basic.lifecycle.BaseViewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.rxjava.rxlife.RxLife;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

public class ImageViewModel extends BaseViewModel implements OnErrorWithTag {
    /**
     * Carries "upload_error" with tp as its data, or "upload_ok" with prefix plus key as its data
     * and tp as its int value.
     */
    public MutableLiveData<SimpleDataEvent> uploadDataEvent = new MutableLiveData<>();
    /**
     * Filled only when onActivityResult runs with isSingle false; nothing in this class uploads
     * it.
     */
    public List<LocalMedia> mediaList;
    public static final int TAG_OSS = 20;
    /**
     * Written by the public startUpload and read later, when the token arrives, by the private
     * startUpload; getPath returns it even after a failed upload.
     */
    private String path;

    public ImageViewModel(Application application) {
        super(application);
    }

    /**
     * 选择图片
     *
     * @param activity         上下文
     * @param maxNum           最大选几张图
     * @param isSupportClip    是否支持裁剪。裁剪时默认正方形显示
     * @param imgs             之前选中的照片
     */
     public void startChoice(GZBaseActivity activity, int maxNum, boolean isSupportClip, List<LocalMedia> imgs) {
         // Uses selection mode 1 and forwards the rest.
         startChoice(activity, maxNum, isSupportClip, imgs, 1);
     }

    public void startChoice(GZBaseActivity activity, int maxNum, boolean isSupportClip, List<LocalMedia> imgs, int selectMode) {
        // outputX and outputY only reach the crop engine, which is null without clipping, so the 2
        // and 3 passed then have no effect; with clipping the ratio is 1:1, and circle mode is
        // always off on this path.
        startChoice(activity, maxNum, imgs, selectMode, isSupportClip, isSupportClip ? 1 : 2, isSupportClip ? 1 : 3, false);
    }

    public void startChoice(GZBaseActivity activity, int maxNum, List<LocalMedia> imgs, int selectMode, boolean isSupportClip, int outputX, int outputY, boolean isCircle) {
        // Request code 188 must match the check in onActivityResult; imgs preselects earlier
        // choices, at least one image is required and the grid has 3 columns.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(ImageSelectorThemeUtils.buildNumberStyle())
                .setMaxSelectNum(maxNum)
                .setImageEngine(GlideEngine.createGlideEngine())
                .isDisplayCamera(true)
                .setMinSelectNum(1)
                .setImageSpanCount(3)
                .setSelectMaxFileSize(10240L)
                .isPreviewImage(true)
                .setCropEngine(getCropFileEngine(isSupportClip, isCircle, outputX, outputY))
                .setCompressEngine(getCompressFileEngine())
                .isMaxSelectEnabledMask(true)
                .setSelectedData(imgs)
                .setSelectionMode(selectMode)
                .forResult(188);
    }

    public void cameraChoice(GZBaseActivity activity) {
        cameraChoice(activity, false, 1, 1, false);
    }

    /**
     * Uses the same crop and compress engines as the gallery path, and the same request code, so
     * the result goes through the same onActivityResult branch.
     */
    public void cameraChoice(GZBaseActivity activity, boolean isSupportClip, int outputX, int outputY, boolean isCircle) {
        PictureSelector.create(activity)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(getCropFileEngine(isSupportClip, isCircle, outputX, outputY))
                .setCompressEngine(getCompressFileEngine())
                .forResultActivity(188);
    }


    /**
     * 自定义裁剪set
     */
    private ImageFileCropEngine getCropFileEngine(boolean isSupportClip, boolean isCircle, int outputX, int outputY) {
        // A null engine leaves the selector without a crop step.
        return isSupportClip ? new ImageFileCropEngine(isCircle, outputX, outputY) : null;
    }

    private class ImageFileCropEngine implements CropFileEngine {
        private boolean isCircleMode;
        private int aspectRatioX;
        private int aspectRatioY;

        /**
         * Circle mode forces a 1:1 ratio and ignores outputX and outputY.
         */
        public ImageFileCropEngine(boolean isCircleMode, int outputX, int outputY) {
            this.isCircleMode = isCircleMode;
            if (isCircleMode) {
                aspectRatioX = 1;
                aspectRatioY = 1;
            } else {
                aspectRatioX = outputX;
                aspectRatioY = outputY;
            }
        }

        @Override
        public void onStartCrop(Fragment fragment, Uri currentUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            //裁剪参数
            UCrop.Options options = buildOptions(isCircleMode, aspectRatioX, aspectRatioY);
            // dataSource is handed to UCrop along with the current image.
            UCrop uCrop = UCrop.of(currentUri, destinationUri, dataSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    if (!ImageSelectorLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Preview thumbnails are always decoded at 180 by 180.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                    // Decodes a bitmap no larger than the size UCrop asks for and hands it to
                    // UCrop's callback.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (call != null) {
                                call.onCall(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            if (call != null) {
                                call.onCall(null);
                            }
                        }
                    });
                }
            });
            // Started from the fragment, so the crop result is delivered to that fragment under
            // requestCode.
            uCrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

    /**
     * 裁剪参数设置
     */
    private UCrop.Options buildOptions(boolean isCircleMode, int aspectRatioX, int aspectRatioY) {
        UCrop.Options options = new UCrop.Options();
        // Hidden bottom controls and disabled free-style cropping keep the user from changing the
        // ratio; circle mode hides the rectangular frame and dims the area around a circle
        // instead.
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(!isCircleMode);
        options.setShowCropGrid(false);
        options.setCircleDimmedLayer(isCircleMode);
        options.withAspectRatio(aspectRatioX, aspectRatioY);
        // Cropped files are written into the Sandbox folder from getSandboxPath.
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);
        options.setSkipCropMimeType(getNotSupportCrop());
        // GIF and WebP images are not cropped, and skipping a crop during multiple selection is
        // not allowed.
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(true);
        options.setMaxScaleMultiplier(100);
        //设置工具栏颜色
        //设置工具栏文字颜色
        options.setStatusBarColor(-15066598);
        options.setToolbarColor(-15066598);
        options.setToolbarWidgetColor(-1);
        return options;
    }

    // no mime types are excluded from cropping
    private String[] getNotSupportCrop() {
        return null;
    }

    /**
     * 获取沙盒裁剪路径
     */
    private String getSandboxPath() {
        // Creates a Sandbox folder under the app's external files directory on first use; the
        // returned path ends with a separator.
        File externalFilesDir = HaloApplication.getInstance().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 自定义压缩
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    /**
     * 自定义压缩
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // ignoreBy(100) sets the size threshold under which Luban leaves a file as it is.
            Luban.with(context).load(source).ignoreBy(100).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // Keeps the text from the last dot as the extension, or uses ".jpg" when there
                    // is no dot; for example "photo.png" becomes a "CMP_" file name ending in
                    // ".png".
                    int indexOf = filePath.lastIndexOf(".");
                    String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                    return DateUtils.getCreateFileName("CMP_") + postfix;
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {


                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        // Maps each source to the absolute path of its compressed file.
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (call != null) {
                        // A failed compression reports null for that source.
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    public void onActivityResult(int requestCode, Intent result) {
        onActivityResult(requestCode, result, true);
    }

    public void onActivityResult(int requestCode, Intent result, boolean isSingle) {
        // Ignores every request code except 188; in single mode it uploads only the first item,
        // with tp fixed at 1.
        if (requestCode == 188) {
            ArrayList<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(result);
            if (isSingle) {
                startUpload(localMediaList, 1);
            } else {
                mediaList = localMediaList;
            }
        }
    }

    public void startUpload(List<LocalMedia> selectResp, int tp) {
        // Empty or null lists do nothing; only element 0 is uploaded.
        if (selectResp != null && selectResp.size() > 0) {
            startUpload(selectResp.get(0), tp);
        }
    }

    public void startUpload(LocalMedia localMedia, int tp) {
        if (localMedia == null) {
            return;
        }

        // The cut path comes first, then the compressed path if the item was compressed, then the
        // original path; for an item with no cut path but a compressed file, the compressed file
        // is sent.
        path = localMedia.getCutPath();
        // 是否压缩图片
        if (StringUtils.isBlank(path) && localMedia.isCompressed()) {
            path = localMedia.getCompressPath();
        }
        // 原图
        if (StringUtils.isBlank(path)) {
            path = localMedia.getRealPath();
        }

        // A blank or missing file ends the call with no dialog and no event.
        if (StringUtils.isNotBlank(path) && FileUtil.isFileExists(path)) {
            // The dialog shown here is hidden by the private startUpload, by the upload callback
            // or by onErrorIntent.
            showDialog.setValue(true);
            loadQNOssToken(tp);
        }
    }

    private void startUpload(QNOssBean ossToken, int tp) {
        // A null token bean or a blank path ends the flow with an error event carrying tp.
        if (ossToken == null || StringUtils.isBlank(path)) {
            showDialog.setValue(false);
            uploadDataEvent.setValue(new SimpleDataEvent("upload_error", tp));
            return;
        }
        List<QNOssBean.QNOssInfo> tokens = ossToken.getToken();
        if (tokens == null || tokens.size() <= 0) {
            showDialog.setValue(false);
            uploadDataEvent.setValue(new SimpleDataEvent("upload_error", tp));
            return;
        }

        // A new UploadManager is created for each upload, and only the first token's key and token
        // are used.
        UploadManager uploadManager = new UploadManager();
        // Holds the view model weakly so that a late completion posts nothing once it is gone.
        WeakReference weakReference = new WeakReference<>(this);
        final String prefix = ossToken.getPrefix();
        uploadManager.put(new File(path), tokens.get(0).qiNiuKey, tokens.get(0).qiNiuToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (weakReference.get() == null || showDialog == null) {
                            return;
                        }

                        showDialog.setValue(false);
                        // A null or failed ResponseInfo is logged and turned into an error event;
                        // the dialog is already hidden.
                        if (info == null || !info.isOK()) {
                            HaloLog.error("wxn-------upload error: " + JsonUtil.toJson(info));
                            uploadDataEvent.setValue(new SimpleDataEvent("upload_error", tp));
                            return;
                        }
                        // The public address is prefix followed by the key Qiniu returns; with
                        // prefix "P/" and key "k1" the event carries "P/k1".
                        SimpleDataEvent dataEvent = new SimpleDataEvent("upload_ok", prefix + key);
                        dataEvent.setIntValue(tp);
                        uploadDataEvent.setValue(dataEvent);
                        onUploadSuccess(prefix + key);
                    }
                }, null);
    }

    /**
     * Empty hook, called after the success event is posted, that subclasses can override.
     */
    protected void onUploadSuccess(String key) {

    }

    public void loadQNOssToken(final int tp) {
        // Asks for a single token of type tp.
        Map<String, Object> map = new TreeMap<>();
        map.put("tp", tp);
        map.put("num", 1);
        RetrofitRepository.get().loadQNOssToken(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    // Errors hide the dialog and post the throwable through onErrorIntent before
                    // ErrorConsumer receives them.
                    this.onErrorIntent(TAG_OSS, e);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<QNOssBean>() {
                    @Override
                    public void accept(QNOssBean bean) throws Exception {
                        // startUpload reports a missing token as a failed upload.
                        startUpload(bean, tp);
                    }
                }, new ErrorConsumer());
    }

    public String getPath() {
        return path;
    }

    @Override
    public void onErrorIntent(int tag, Throwable throwable) {
        this.error.setValue(throwable);
        this.showDialog.setValue(false);
    }
}
