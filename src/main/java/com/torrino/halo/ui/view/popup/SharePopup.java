/*
 * Builds and shows a bottom share sheet. Options are set beforehand through chained setters that
 * return the same instance, and the inner view reads the visibility flags in onCreate. show()
 * creates the inner popup once and hands it to an XPopup builder; later calls only reshow it. All
 * option taps go through one listener: WeChat targets are shared directly through
 * WechatShareManager, while the other targets are reported to viewClickListener as TAG_ codes. A
 * successful WeChat share records its way with ShareHelper under shareType, and the next time the
 * sheet opens that option is marked with a tip.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torrino.halo.R;
import com.torrino.halo.core.other.ShareHelper;
import com.torrino.halo.utils.WechatShareManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 分享弹窗
 */
public class SharePopup extends BasePopup
{
    /**
     * Codes passed to viewClickListener.onViewClick for actions this sheet does not finish itself;
     * TAG_WX_FRIEND and TAG_WX_CIRCLE are sent only when a WeChat share has neither a link nor a
     * usable bitmap.
     */
    public static final int TAG_HALO_FRIEND = 10;
    public static final int TAG_WX_FRIEND = 11;
    public static final int TAG_WX_CIRCLE = 12;
    public static final int TAG_DOWNLOAD = 13;
    public static final int TAG_HALO_MOMENT = 14;

    private InnerPopup popup;
    private String title;
    private String content;
    private String webLink;
    /**
     * 是否显示halo好友分享
     */
    private boolean bShowHaloFriend = false;
    /**
     * 是否显示下载
     */
    private boolean bShowDownload = false;
    /**
     * 是否显示halo朋友圈
     */
    private boolean bShowMoment = false;
    /**
     * 点击周围是否关闭
     */
    private boolean isTouchDismiss = true;
    /**
     * Thumbnail resource for link shares when no usable bitmap exists; buildWebpage falls back to
     * R.mipmap.icon_round if this one cannot be decoded.
     */
    private int iconRid = R.mipmap.icon_round;
    /**
     * Shared as a picture when webLink is blank and used as the link thumbnail otherwise; when not
     * set directly, onCreate fills it asynchronously from imageUrl.
     */
    private Bitmap bitmap;
    private String imageUrl;
    /**
     * 分享类型
     */
    private String shareType = "";


    public SharePopup(Context context) {
        super(context);
    }

    public SharePopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public SharePopup setContent(String content) {
        this.content = content;
        return this;
    }

    public SharePopup setWebLink(String webLink) {
        this.webLink = webLink;
        return this;
    }

    public SharePopup setShowHaloFriend(boolean bShowHaloFriend) {
        this.bShowHaloFriend = bShowHaloFriend;
        return this;
    }

    public SharePopup setIconRid(int iconRid) {
        this.iconRid = iconRid;
        return this;
    }

    public SharePopup setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public SharePopup setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public SharePopup setType(String type) {
        this.shareType = type;
        return this;
    }

    public SharePopup setShowDownload(boolean bShowDownload) {
        this.bShowDownload = bShowDownload;
        return this;
    }

    public SharePopup setShowHaloMoment(boolean bShowMoment) {
        this.bShowMoment = bShowMoment;
        return this;
    }

    public SharePopup setTouchDismiss(boolean touchDismiss) {
        isTouchDismiss = touchDismiss;
        return this;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The inner popup is built on the first call only. With touch dismissal off it runs in view
     * mode, with click-through, no shadow and no drag, so the page behind stays usable.
     */
    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            if (isTouchDismiss) {
                new XPopup.Builder(context)
                        .hasNavigationBar(true)
                        .navigationBarColor(0xffffffff)
                        .isDestroyOnDismiss(true)
                        .asCustom(popup)
                        .show();
            } else {
                new XPopup.Builder(context)
                        .hasNavigationBar(true)
                        .navigationBarColor(0xffffffff)
                        .enableDrag(false)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .isClickThrough(true)
                        .isViewMode(true)
                        .asCustom(popup)
                        .show();
            }
        }
        // Runs on every call, so a second show() reshows the existing popup instead of building
        // another.
        popup.show();
    }


    private class InnerPopup extends BottomPopupView
    {
        /**
         * Indexed by the stored share way: way 1 marks the WeChat friend option and way 2 the
         * WeChat circle option, which are the values shareWechat saves.
         */
        private final int[] tipIds = {
                R.id.itv_halo_friend_tips, R.id.itv_wechat_friend_tips,
                R.id.itv_wechat_circle_tips, R.id.itv_download_tips,
                R.id.itv_halo_moment_tips
        };

        /**
         * Cached by buildWebpage on the first link share, so later link shares from the same popup
         * reuse the first title, content, link and thumbnail.
         */
        private WechatShareManager.ShareContentWebpage webpage;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.tv_cancel).setOnClickListener(clickListener);
            findViewById(R.id.itv_wechat_friend).setOnClickListener(clickListener);
            findViewById(R.id.itv_wechat_circle).setOnClickListener(clickListener);
            // Each optional entry stays hidden and gets no click listener unless its flag was set
            // before the view was created.
            if (bShowHaloFriend) {
                findViewById(R.id.layout_halo_friend).setVisibility(View.VISIBLE);
                findViewById(R.id.itv_halo_friend).setOnClickListener(clickListener);
            }
            if (bShowDownload) {
                findViewById(R.id.layout_download).setVisibility(View.VISIBLE);
                findViewById(R.id.itv_download).setOnClickListener(clickListener);
            }
            if (bShowMoment) {
                findViewById(R.id.layout_halo_moment).setVisibility(View.VISIBLE);
                findViewById(R.id.itv_halo_moment).setOnClickListener(clickListener);
            }
            // 标记上次使用的分享方式
            int way = ShareHelper.getShareWay(shareType);
            // Stored values outside the tip array are ignored; for example, a stored 2 shows
            // R.id.itv_wechat_circle_tips, while 5 or -1 shows nothing.
            if (way >= 0 && way < tipIds.length) {
                findViewById(tipIds[way]).setVisibility(View.VISIBLE);
            }
            // An explicit bitmap wins over imageUrl; otherwise Glide loads a copy sized with
            // override(200) into the bitmap field. The load is asynchronous, so a WeChat tap
            // before it finishes still sees a null bitmap, and a failed load leaves it null.
            if (bitmap == null && StringUtils.isNotBlank(imageUrl)) {
                Glide.with(context)
                        .asBitmap()
                        .load(imageUrl)
                        .override(200)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                bitmap = resource;
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                            }
                        });
            }
        }

        /**
         * Dismisses first, then hands the Halo friend share to the caller through TAG_HALO_FRIEND.
         */
        private void shareHaloFriend() {
            dismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_HALO_FRIEND);
            }
        }

        /**
         * scene is 0 for WeChat friend and 1 for WeChat circle. A non-blank webLink always shares
         * a web page; without one, a live bitmap is shared as a picture, and with neither the
         * caller receives the matching TAG_ code instead.
         */
        private void shareWechat(int scene) {
            dismiss();
            boolean suc = false;
            if (StringUtils.isNotBlank(webLink)) {
                WechatShareManager.ShareContentWebpage webpage = buildWebpage();
                suc = WechatShareManager.getInstance()
                        .shareByWechat(webpage, scene);
            } else if (bitmap == null || bitmap.isRecycled()) {
                if (viewClickListener != null) {
                    viewClickListener.onViewClick(scene == 0 ? TAG_WX_FRIEND : TAG_WX_CIRCLE);
                }
            } else {
                WechatShareManager.ShareContentPicture pictureObj = WechatShareManager.getInstance()
                        .getShareContentPicture(bitmap);
                suc = WechatShareManager.getInstance().shareByWechat(pictureObj, scene);
            }
            // The way is saved only when WechatShareManager reports success, with scene 0 mapped
            // to 1 and scene 1 to 2 so it indexes tipIds; the callback branch leaves suc false and
            // saves nothing.
            if (suc) {
                int way = scene == 0 ? 1 : 2;
                ShareHelper.saveShareWay(shareType, way);
            }
        }

        /**
         * Thumbnail order: the current bitmap if it is present and not recycled, then iconRid,
         * then R.mipmap.icon_round when decodeResource returns null.
         */
        private WechatShareManager.ShareContentWebpage buildWebpage() {
            if (webpage == null) {
                Bitmap thumb = bitmap;
                if (thumb == null || thumb.isRecycled()) {
                    thumb = BitmapFactory.decodeResource(getResources(), iconRid);
                    if (thumb == null) {
                        thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_round);
                    }
                }
                webpage = WechatShareManager.getInstance()
                        .getShareContentWebpag(title, content, webLink, thumb);
            }
            return webpage;
        }

        @Override
        protected int getMaxWidth() {
            // Full screen width, so the bottom sheet spans the screen.
            return XPopupUtils.getScreenWidth(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_share;
        }

        /**
         * Every dismissal, including the one at the start of each share, reports TAG_DISMISS to
         * the caller.
         */
        @Override
        protected void onDismiss() {
            super.onDismiss();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        /**
         * With touch dismissal off, touches are not consumed here, which together with
         * click-through lets them reach the views underneath.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (isTouchDismiss) {
                return super.onTouchEvent(event);
            }
            return false;
        }

        /**
         * Download and Halo moment only notify the caller and leave the sheet open; every click,
         * handled or not, is passed to SensorsDataAutoTrackHelper after the switch.
         */
        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dismiss();
                        break;
                    case R.id.itv_halo_friend:
                        shareHaloFriend();
                        break;
                    case R.id.itv_wechat_friend:
                        shareWechat(0);
                        break;
                    case R.id.itv_wechat_circle:
                        shareWechat(1);
                        break;
                    case R.id.itv_download:
                        if (viewClickListener != null) {
                            viewClickListener.onViewClick(TAG_DOWNLOAD);
                        }
                        break;
                    case R.id.itv_halo_moment:
                        if (viewClickListener != null) {
                            viewClickListener.onViewClick(TAG_HALO_MOMENT);
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }
}
