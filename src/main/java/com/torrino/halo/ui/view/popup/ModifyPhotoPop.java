/*
 * Shows a full-screen centered carousel of BaseBannerInfo images, with the current page's title in
 * a text view and an optional modify button. The constructor fixes the list, the start index and
 * whether the button appears. setAvatar and setCallBack must be called before the popup is
 * created, because onCreate reads isAvatar and the button's click handler reads callBack.
 * prePosition starts at the given index, follows page scrolling, and is what the button reports
 * back, or -1 in avatar mode. Tapping an image or an item closes the popup.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.torrino.halo.R;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.utils.AppUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.photoview.PhotoView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.List;

public class ModifyPhotoPop extends CenterPopupView {

    private Context context;
    private XBanner banner;
    private TextView tvRoleInfo;
    private List<BaseBannerInfo> characters;
    private CallBack callBack;
    /**
     * Holds the start index from the constructor until onPageScrolled overwrites it; read by
     * getPrePosition and by the modify button.
     */
    private int prePosition;
    /**
     * Controls only whether btn_modify is made visible and given a click handler.
     */
    private boolean show;
    private boolean isAvatar;
    private Button btModify;

    public interface CallBack {
        void callBack(int position);
    }

    public ModifyPhotoPop(@NonNull Context context, List<BaseBannerInfo> characters, int position, boolean show) {
        super(context);
        this.context = context;
        this.characters = characters;
        this.prePosition = position;
        this.show = show;
    }

    public int getPrePosition() {
        return prePosition;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        banner = findViewById(R.id.xbanner_character);
        // Manual looping is off in avatar mode or when the list has exactly one entry. A null list
        // or one with several entries turns it on.
        if (!isAvatar) {
            if (characters != null && characters.size() == 1) {
                banner.setHandLoop(false);
            } else {
                banner.setHandLoop(true);
            }
        } else {
            banner.setHandLoop(false);
        }
        banner.setBannerData(R.layout.item_banner_character, characters);
        tvRoleInfo = findViewById(R.id.tv_character_info);
        btModify = findViewById(R.id.btn_modify);
        if (show) {
            if (isAvatar) {
                // Only avatar mode relabels the button; otherwise the layout's own text is kept.
                btModify.setText("修改头像");
            }
            btModify.setVisibility(View.VISIBLE);
            btModify.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isAvatar) {
                        // Avatar mode reports -1 instead of a page index. callBack is used without
                        // a null check, so setCallBack must be called whenever show is true.
                        callBack.callBack(-1);
                    } else {
                        callBack.callBack(prePosition);
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The start index is applied only if it falls inside the list. For example, position 3
        // with two entries leaves the banner on its default page and the title unset.
        if (characters != null && prePosition >= 0 && prePosition < characters.size()) {
            banner.setBannerCurrentItem(prePosition);
            tvRoleInfo.setText(characters.get(prePosition).getXBannerTitle());
        }
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                PhotoView imageView = view.findViewById(R.id.iv_character);
                // 15 dp converted to pixels for the rounded-corner radius; the placeholder and
                // error image are the same default cover.
                int d = AppUtils.dp2px(15);
                BaseBannerInfo bannerInfo = (BaseBannerInfo) model;
                String url = (String) bannerInfo.getXBannerUrl();
                Glide.with(context).load(url)
                        .transform(new RoundedCorners(d))
                        .placeholder(R.mipmap.cover_default_sq)
                        .error(R.mipmap.cover_default_sq)
                        .into(imageView);
                // Each bound image closes the popup when tapped, in addition to the banner's own
                // item click listener below.
                imageView.setOnClickListener((v) -> {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });

        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                dismiss();
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // prePosition follows every scroll callback rather than onPageSelected, so the
                // button reports the position from the latest scroll event.
                prePosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                // The position is bounds-checked against the constructor's list before its title
                // is read.
                if (characters != null && position < characters.size() && position >= 0) {
                    tvRoleInfo.setText(characters.get(position).getXBannerTitle());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onCreate must have run first, since banner is assigned there. This replaces the banner data
     * but leaves the characters field and prePosition unchanged, so onPageSelected still reads
     * titles from the original list.
     */
    public void setNewBanner(List<BaseBannerInfo> characters, int position) {
        banner.setBannerData(R.layout.item_banner_character, characters);
        banner.setBannerCurrentItem(position);
    }

    public void setAvatar(boolean avatar) {
        isAvatar = avatar;
    }

    @Override
    protected int getMaxWidth() {
        // Screen width and height from the application let the popup span the whole screen.
        return HaloApplication.getInstance().screenWidth;
    }

    @Override
    protected int getMaxHeight() {
        return HaloApplication.getInstance().screenHeight;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_update_photo;
    }
}
