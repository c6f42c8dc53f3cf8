/*
 * Holds the NFT info shown on a share screen and saves a rendered ScrollView to the gallery.
 * saveBitmap passes ShareImageViewModel's createBitmap to RxJavaHelper.run as a task. The callback
 * writes the bitmap as a JPEG under the external cache's temp folder and, when that write
 * succeeds, copies the file into the gallery.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ScrollView;

import com.easytools.tools.BitmapUtils;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.RxJavaHelper;

import java.io.File;

public class NftShareViewModel extends ShareImageViewModel {

    private NftInfo nftInfo;

    public NftShareViewModel(Application application) {
        super(application);
    }

    public NftInfo getNftInfo() {
        return nftInfo;
    }

    public void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
    }

    public void saveBitmap(ScrollView scrollView) {
        RxJavaHelper.run(new RxJavaHelper.Task<Bitmap>() {
            @Override
            public Bitmap run() {
                // createBitmap is inherited from ShareImageViewModel and renders the scroll view's
                // content.
                return createBitmap(scrollView, true);
            }
        }, new RxJavaHelper.Callback<Bitmap>() {
            @Override
            public void onComplete(Bitmap value) {
                // A null or recycled bitmap is skipped, so nothing is written or shown.
                if (value != null && !value.isRecycled()) {
                    // The file name is the current time in milliseconds, so each save goes to a
                    // new file in the cache's temp folder.
                    String path = String.format("%s/temp/%s.jpg",
                            HaloApplication.getInstance().getExternalCacheDir(),
                            System.currentTimeMillis());
                    boolean success = BitmapUtils.saveBitmap(value, path);
                    HaloLog.info("halo--------create share bitmap success :" + success);
                    File file = new File(path);
                    // The image goes to the gallery only if the save reported success and the file
                    // exists; "保存成功" is passed along as the message.
                    if (success && file.exists()) {
                        com.torrino.halo.utils.BitmapUtils.saveImageToGallery(HaloApplication.getInstance(), file, "保存成功");
                    }
                }
            }
        });
    }
}
