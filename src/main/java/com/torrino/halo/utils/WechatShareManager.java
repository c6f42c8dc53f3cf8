/*
 * Sends a web page or a picture to WeChat through one lazily created API handle, registered once
 * with the app id. Callers build content with getShareContentWebpag or getShareContentPicture and
 * pass it to shareByWechat. shareByWechat checks that WeChat is installed, builds a WXMediaMessage
 * with a thumbnail made by thumbData, and sends it to the chat or the timeline. Only the API
 * handle is shared, so each request stands on its own.
 */
package com.torrino.halo.utils;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：网页或图片分享给微信好友（scene 0）或朋友圈（scene 1）
 */
public class WechatShareManager {

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /** 缩略图边长与微信对缩略图的大小上限 */
    private static final int THUMB_SIZE = 150;
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    private static WechatShareManager instance;

    private final IWXAPI wxApi;

    private WechatShareManager() {
        // The handle is bound to the application instance rather than a screen, and registration
        // runs right after creation, before any request.
        wxApi = WXAPIFactory.createWXAPI(HaloApplication.getInstance(), WECHAT_APP_ID, true);
        wxApi.registerApp(WECHAT_APP_ID);
    }

    /**
     * Synchronized so that two threads calling first at the same time still create and register
     * only one handle.
     */
    public static synchronized WechatShareManager getInstance() {
        if (instance == null) {
            instance = new WechatShareManager();
        }
        return instance;
    }

    /**
     * shareByWechat tells the two kinds apart by instanceof and returns false for any other
     * implementation.
     */
    public interface ShareContent {
    }

    /** 网页：标题、描述、链接与缩略图 */
    public static class ShareContentWebpage implements ShareContent {
        private final String title;
        private final String content;
        private final String url;
        private final Bitmap thumb;

        public ShareContentWebpage(String title, String content, String url, Bitmap thumb) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.thumb = thumb;
        }
    }

    /** 图片 */
    public static class ShareContentPicture implements ShareContent {
        /**
         * Not final, unlike the web page fields, so a recycled picture can be replaced through
         * resetContentPicture and the same object shared again.
         */
        private Bitmap picture;

        public ShareContentPicture(Bitmap picture) {
            this.picture = picture;
        }

        /**
         * A null picture counts as recycled, so shareByWechat refuses it instead of building an
         * empty image message.
         */
        public boolean isContentRecycled() {
            return picture == null || picture.isRecycled();
        }

        public void resetContentPicture(Bitmap picture) {
            this.picture = picture;
        }
    }

    public ShareContentWebpage getShareContentWebpag(String title, String content, String url, Bitmap thumb) {
        return new ShareContentWebpage(title, content, url, thumb);
    }

    public ShareContentPicture getShareContentPicture(Bitmap picture) {
        return new ShareContentPicture(picture);
    }

    /**
     * Hands the content to WeChat; false when WeChat is missing, the content is empty or WeChat
     * did not take the request.
     *
     * @param scene 0 微信好友，其他为朋友圈
     */
    public boolean shareByWechat(ShareContent shareContent, int scene) {
        // Checked before the content, so a missing WeChat shows its toast even when the content
        // would be refused.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showToast(R.string.uninstall_wechat);
            return false;
        }
        WXMediaMessage message;
        String type;
        if (shareContent instanceof ShareContentWebpage) {
            ShareContentWebpage webpage = (ShareContentWebpage) shareContent;
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = webpage.url;
            message = new WXMediaMessage(webpageObject);
            message.title = webpage.title;
            message.description = webpage.content;
            // A recycled bitmap cannot be scaled, so the page is then sent without a thumbnail.
            if (webpage.thumb != null && !webpage.thumb.isRecycled()) {
                message.thumbData = thumbData(webpage.thumb);
            }
            type = "webpage";
        } else if (shareContent instanceof ShareContentPicture && !((ShareContentPicture) shareContent).isContentRecycled()) {
            Bitmap picture = ((ShareContentPicture) shareContent).picture;
            message = new WXMediaMessage(new WXImageObject(picture));
            message.thumbData = thumbData(picture);
            type = "img";
        } else {
            return false;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with its kind and send time, e.g. "webpage" followed by the current
        // milliseconds.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 0, negative ones included, goes to the timeline.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        return wxApi.sendReq(req);
    }

    /**
     * A 150px JPEG of the bitmap, its quality lowered until it fits WeChat's 32KB thumbnail limit.
     */
    private static byte[] thumbData(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality steps 90, 80, … down to 10, so there are at most nine encodings; if quality 10
        // is still over 32KB, those bytes are returned anyway.
        int quality = 90;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > THUMB_MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // createScaledBitmap can return the source itself when it is already 150x150, so only a
        // new copy is recycled and the caller's bitmap stays usable.
        if (thumb != bitmap) {
            thumb.recycle();
        }
        return out.toByteArray();
    }
}
