/*
 * Renders a scrollable share page into one bitmap and then saves it or shares it. createBitmap
 * sums the ScrollView's child heights and starts from a scaled background resource or a blank
 * canvas. For game pages it then paints the view's own background or white, and finally draws the
 * first child on top. saveBitmap and shareImage render the cached bitmap lazily from the view
 * given to setScrollView, so that view must be set and laid out first; recycleBitmap clears the
 * cache so the next call renders again. Successful saves and shares record a share way under type.
 */
package com.torrino.halo.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.easytools.tools.BitmapUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptDetailBean;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.other.ShareHelper;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.share.ShareHaloUserListActivity;
import com.torrino.halo.ui.activity.share.ShareMessageData;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.SharePopup;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.WechatShareManager;
import com.halo.basic.lifecycle.BaseViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * @ClassName: ShareImageViewModel
 * @Description 分享界面
 */
public class ShareImageViewModel extends BaseViewModel {

    /**
     * Cached render reused by saveBitmap and shareImage; setBitmap replaces it and recycleBitmap
     * clears it.
     */
    private Bitmap bitmap;
    private ScrollView scrollView;
    private String type;

    public MutableLiveData<ScriptDetailBean> scriptLiveData = new MutableLiveData<>();

    public ShareImageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 绘制区域
     */
    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * 背景图片
     */
    private int bgResourceId = R.mipmap.bg_share_game_history;
    /**
     * A value of 0 turns off the resource background, so createBitmap starts from a blank
     * ARGB_8888 bitmap instead.
     */
    public void setBgResourceId(int resId) {
        bgResourceId = resId;
    }

    /**
     * 各个不同功能页面需要设置不同的type,用于做数据统计
     */
    public void setType(String type) {
        // Also passed as the key to ShareHelper.saveShareWay, to SharePopup and to the in-app
        // friend list.
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @SuppressLint("CheckResult")
    public void loadScriptDetail(String scriptId) {
        Map<String, Object> map = new TreeMap<>();
        map.put("scriptId", scriptId);

        // Uses the same unwrap, main-thread and RxLife chain as the other loaders, with errors
        // sent to onErrorIntent.
        RetrofitRepository.get().loadScriptDetail(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> onErrorIntent(throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(this))
                .subscribe(new Consumer<ScriptDetailBean>() {
                    @Override
                    public void accept(ScriptDetailBean bean) throws Exception {
                        scriptLiveData.setValue(bean);
                    }
                }, new ErrorConsumer());
    }

    /**
     * 分享图片
     */
    public void showShareImageDialog(FragmentActivity activity) {
        // Shows the in-app friend option and passes the tapped view id straight to shareImage.
        SharePopup popup = new SharePopup(activity);
        popup.setShowHaloFriend(true);
        popup.setType(type);
        popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                shareImage(activity, viewId);
            }
        });
        popup.show();
    }

    /**
     * 保存图片
     */
    public void saveBitmap() {
        // Renders from the ScrollView only when there is no usable cached bitmap.
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = createBitmap(scrollView);
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            // Writes to the external files directory under a millisecond timestamp, such as
            // sa_1234.jpg, then copies the file to the gallery and records share way 3. If
            // rendering fails, nothing happens and no toast is shown.
            String filePath = String.format("%s/sa_%s.jpg",
                    HaloApplication.getInstance().getExternalFilesDir(null),
                    System.currentTimeMillis());
            if (BitmapUtils.saveBitmap(bitmap, filePath)) {
                File file = new File(filePath);
                com.torrino.halo.utils.BitmapUtils.saveImageToGallery(HaloApplication.getInstance(), file);

                ShareHelper.saveShareWay(type, 3);
            } else {
                ToastUtil.showToast("保存失败");
            }
        }
    }

    /**
     * 保存图片
     */
    public String saveBitmapTemp(ScrollView scrollView, boolean isGame) {
        // Always renders afresh from the given view and leaves the cached field alone. Returns the
        // temp path in the cache directory, or null when rendering or writing fails.
        Bitmap wecharBitmap;
        if (isGame) {
            wecharBitmap = createBitmap(scrollView, true);
        } else {
            wecharBitmap = createBitmap(scrollView);
        }

        if (wecharBitmap != null && !wecharBitmap.isRecycled()) {
            String filePath = String.format("%s/temp/%s.jpg",
                    HaloApplication.getInstance().getExternalCacheDir(),
                    System.currentTimeMillis());
            if (BitmapUtils.saveBitmap(wecharBitmap, filePath)) {
                return filePath;
            }
        }
        return null;
    }

    /**
     * 分享图片
     */
    public void shareImage(FragmentActivity activity, int id) {
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = createBitmap(scrollView);
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            if (id == 11) { //微信好友
                shareImageByWechat(0);
            } else if (id == 12) { //朋友圈
                shareImageByWechat(1);
            } else if (id == 10) { //站内好友
                // Only the file path is handed on through ShareMessageData. The in-memory bitmap
                // is recycled whether or not the write worked, and the friend list opens only when
                // it did.
                ShareMessageData.getInstance().setType(ShareMessageData.TYPE_BITMAP);
                String filePath = String.format("%s/share/%s.jpg", HaloApplication.getInstance().getExternalCacheDir(), System.currentTimeMillis());
                if (BitmapUtils.saveBitmap(bitmap, filePath)) {
                    ShareMessageData.getInstance().setBitmapFilePath(filePath);
                    ShareHaloUserListActivity.show(activity, false, false, type);
                }
                recycleBitmap();
            }
        }

        // The activity is finished for every id, including unknown ids and failed renders.
        activity.finish();
    }

    private void shareImageByWechat(int scene) {
        WechatShareManager manager = WechatShareManager.getInstance();
        WechatShareManager.ShareContentPicture shareContent = manager.getShareContentPicture(bitmap);
        // Rebinds the share content to the current bitmap when the picture it holds has been
        // recycled.
        if (shareContent.isContentRecycled()) {
            shareContent.resetContentPicture(bitmap);
        }
        if (manager.shareByWechat(shareContent, scene)) {
            // Scene 0 records share way 1 and any other scene records 2, and only when
            // shareByWechat reports success.
            int shareWay = scene == 0 ? 1 : 2;
            ShareHelper.saveShareWay(type, shareWay);
        }
    }

    public Bitmap createBitmap(ScrollView scrollView) {
        return createBitmap(scrollView, false);
    }

    /**
     * 生成图片
     */
    public Bitmap createBitmap(ScrollView scrollView, boolean isGame) {
        // The height is the sum of all children, but only child 0 is drawn; one child of 2400
        // pixels in a view 1080 wide gives a 1080 by 2400 bitmap. The view needs a nonzero width
        // and height, because Bitmap.createBitmap rejects zero sizes.
        Bitmap bitmap;
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }

        bitmap = buildBgBitmap(scrollView.getWidth(), height);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // For game renders, the view's BitmapDrawable background is stretched over the whole
        // canvas; a 540 by 960 image is scaled by 2.0 and 2.5 for 1080 by 2400. Without one, the
        // canvas is filled white. Either way, this paints over any resource background.
        if (isGame) {
            boolean needFillWhite = true;
            Drawable background = scrollView.getBackground();
            if (background != null && background instanceof BitmapDrawable) {
                Bitmap originalBitmap = ((BitmapDrawable) background).getBitmap();
                if (originalBitmap != null && !originalBitmap.isRecycled() && originalBitmap.getWidth() > 0 && originalBitmap.getHeight() > 0) {
                    needFillWhite = false;

                    float scaleX = 1.0f * scrollView.getWidth() / originalBitmap.getWidth();
                    float scaleY = 1.0f * height / originalBitmap.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.setScale(scaleX, scaleY);
                    canvas.drawBitmap(originalBitmap, matrix, null);
                }
            }

            if (needFillWhite) {
                canvas.drawColor(Color.WHITE);
            }
        }

        scrollView.getChildAt(0).draw(canvas);
        return bitmap;
    }

    /**
     * 根据图片背景资源生成bitmap
     */
    private Bitmap buildBgBitmap(int width, int height) {
        // Returns null for no resource or zero height so that createBitmap falls back to a blank
        // bitmap.
        if (bgResourceId == 0 || height == 0) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        Bitmap bitmap = BitmapFactory.decodeResource(HaloApplication.getInstance().getResources(), bgResourceId, options);
        if (bitmap != null) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            // Separate x and y factors stretch the image to the exact size without keeping its
            // aspect ratio; a 720 by 1280 image for 1080 by 2400 is scaled by 1.5 and 1.875.
            float height_percent = 1.0f * height / h;
            float widht_percent = 1.0f * width / w;

            Matrix matrix = new Matrix();
            matrix.postScale(widht_percent, height_percent); //长和宽放大缩小的比例
            Bitmap newBm = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false);
            // Once the scaled copy exists, the decoded source is recycled and only newBm is kept.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            return newBm;
        }
        return null;
    }

    /**
     * Gives save and share a ready bitmap to use instead of rendering the ScrollView.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // Clearing the field makes the next save or share render again.
        bitmap = null;
    }

    public void onErrorIntent(Throwable throwable) {
        showDialog.setValue(false);
        error.setValue(throwable);
    }
}
