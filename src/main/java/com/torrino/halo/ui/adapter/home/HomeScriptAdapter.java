/*
 * Binds a mixed home feed of banner blocks, soup entries and script entries, each into its own
 * item layout. getItemLayout and onBindViewHolder both sort an item by its runtime class, so the
 * two type checks must stay in the same order. The bind hands each item to one of three private
 * overloads. Banner taps pass the tapped entry's link to the listener set through
 * setBannerClickListener. Join taps on soup and script rows report the bound position to the
 * inherited itemClickListener, and onViewRecycled releases the corner flag image of a recycled
 * row.
 */
package com.torrino.halo.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.bean.HomeBanner;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.soup.SoupHomeList;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.BaseMultipleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.TagListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class HomeScriptAdapter extends BaseMultipleAdapter<Object> {

    /**
     * Stays null until setBannerClickListener is called; banner taps before that are dropped.
     */
    private OnBannerClickListener bannerClickListener;

    public void setBannerClickListener(OnBannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    @Override
    protected int getItemLayout(int position) {
        Object data = mList.get(position);
        if (data instanceof HomeBanner) {
            return R.layout.item_home_baner;
        } else if (data instanceof SoupHomeList.SoupHome) {
            return R.layout.item_home_soup;
        }
        // Anything that is neither a HomeBanner nor a soup entry falls back to the script
        // recommendation layout.
        return R.layout.item_home_script_recommend;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        Object data = mList.get(position);
        if (data instanceof HomeBanner) {
            onBindViewHolder(holder, (HomeBanner) data);
        } else if (data instanceof SoupHomeList.SoupHome) {
            onBindViewHolder((SoupHomeList.SoupHome) data, holder, position);
        } else if (data instanceof ScriptBean) {
            onBindViewHolder((ScriptBean) data, holder, position);
        }
    }

    private void onBindViewHolder(CommonViewHolder holder, HomeBanner bannerData) {
        XBanner banner = holder.getView(R.id.banner);
        List<BannerBean> bannerList;
        // Null banner data, a null list and an empty list all collapse the banner. The assignment
        // inside the condition runs only after the null check on bannerData has passed.
        if (bannerData == null || (bannerList = bannerData.getBanners()) == null || bannerList.isEmpty()) {
            banner.setVisibility(View.GONE);
            // Clearing the data on the hidden branch keeps a reused holder from holding on to an
            // earlier banner list.
            banner.setBannerData(null);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.setBannerData(bannerList);
        }
        Context context = HaloApplication.getInstance();
        // Fixes a 345:110 width-to-height ratio for a banner that spans the screen width less
        // 30dp. Multiplying before dividing keeps integer precision: at 1080px wide with 30dp =
        // 90px, (1080 - 90) * 110 / 345 = 315px.
        final int height = (HaloApplication.getInstance().screenWidth - DisplayUtils.dp2px(context, 30.0F)) * 110 / 345;
        banner.getLayoutParams().height = height;

        int corner = DisplayUtils.dp2px(context, 10.0F);
        // Rounds the banner's corners by 10dp. The outline reads the view's size each time it is
        // asked, so it follows later size changes.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        // Without clipping to the outline, the rounded outline would only shape the shadow and the
        // images would keep square corners.
        banner.setClipToOutline(true);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Only BannerBean models shown in ImageView pages are loaded; any other model or
                // page view is left untouched.
                if (model instanceof BannerBean && view instanceof ImageView) {
                    BannerBean bean = (BannerBean) model;
                    // The default banner image stands in both while loading and on failure, and
                    // CenterCrop fills the page without distorting it.
                    Glide.with(context)
                            .load(bean.getImage())
                            .placeholder(R.mipmap.banner_default)
                            .error(R.mipmap.banner_default)
                            .transform(new CenterCrop())
                            .into((ImageView) view);
                }
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (model instanceof BannerBean) {
                    BannerBean bannerData = (BannerBean) model;
                    if (bannerClickListener != null) {
                        // Only the link string is passed on; the listener decides what to open.
                        bannerClickListener.onBannerItemClick(bannerData.getLink());
                    }
                }
            }
        });
    }

    /**
     * Binds a soup entry. Only the cover is always set, and the join click handler is attached
     * only when the entry has a nonzero DM count.
     */
    private void onBindViewHolder(SoupHomeList.SoupHome soup, CommonViewHolder holder, final int position) {
        HaloApplication context = HaloApplication.getInstance();
        // Cross-fades the cover in over 500ms, with the default cover while loading.
        holder.loadImage(soup.getCover(), R.mipmap.cover_default, R.id.iv_cover,
                DrawableTransitionOptions.withCrossFade(500));

        if (soup.getDmCount() == 0) {
            holder.setVisibility(R.id.layout_dm, View.GONE);
        } else {
            holder.setVisibility(R.id.layout_dm, View.VISIBLE);
            // A fresh avatar adapter and layout manager are built on every bind, so no avatar
            // state carries over between entries.
            AvatarAdapter dmAdapter = new AvatarAdapter();
            dmAdapter.hideGender();
            dmAdapter.setMaxLength(6);
            RecyclerView rvDm = holder.getView(R.id.rv_dm);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            rvDm.setLayoutManager(layoutManager);
            rvDm.setAdapter(dmAdapter);
            // Shows at most the first four users: a list of 7 yields indices 0 to 3. A list of 4
            // or fewer, or null, is passed through unchanged.
            if (soup.getDmUsers() != null && soup.getDmUsers().size() > 4) {
                List<ProfileBean> list = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    list.add(soup.getDmUsers().get(i));
                }
                dmAdapter.setList(list);
            } else {
                dmAdapter.setList(soup.getDmUsers());
            }

            holder.getView(R.id.view_join).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // Reports the position captured when this row was bound.
                        itemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Binds a script entry: cover, texts, score, pro badge, corner flag, tags, DM avatars and the
     * join handler.
     */
    private void onBindViewHolder(ScriptBean scriptBean, CommonViewHolder holder, final int position) {
        HaloApplication context = HaloApplication.getInstance();
        holder.loadImage(scriptBean.getImage(), R.mipmap.cover_default, R.id.iv_cover,
                DrawableTransitionOptions.withCrossFade(500));
        holder.setText(R.id.tv_script_name, scriptBean.getName());
        holder.setText(R.id.tv_script_subject, scriptBean.getIntro());
        // The localized format string receives the comment count.
        holder.setText(R.id.tv_script_comment, String.format(getString(R.string.home_score_count), scriptBean.getCommentsNum()));
        // Shows the rating to one decimal, e.g. 4.26 becomes "4.3". The default locale chooses the
        // decimal separator.
        holder.setText(R.id.tv_script_score, String.format("%.1f", scriptBean.getRatings()));
        boolean proLimit = scriptBean.isProLimit();
        holder.setVisibility(R.id.ivProLimit, proLimit ? View.VISIBLE : View.GONE);
        ImageView flagImage = holder.getView(R.id.iv_flag);
        LottieAnimationView flagAnimation = holder.getView(R.id.lottie_flag);
        // Both flag views are hidden and any running animation stopped first, so a reused holder
        // never shows the previous script's flag.
        flagImage.setVisibility(View.GONE);
        flagAnimation.setVisibility(View.GONE);
        if (flagAnimation.isAnimating()) {
            flagAnimation.cancelAnimation();
        }
        // Pro-limited scripts never get a corner flag; only the pro badge marks them.
        String flagUrl = proLimit ? null : scriptBean.getAngleImage();
        if (StringUtils.isNotBlank(flagUrl)) {
            // The suffix test ignores case, so "flag.JSON" plays as a Lottie animation, while any
            // other non-blank URL loads as a still image.
            if (StringUtils.endsWithIgnoreCase(flagUrl, ".json")) {
                flagAnimation.setAnimationFromUrl(flagUrl);
                flagAnimation.setSpeed(1f);
                if (!flagAnimation.isAnimating()) {
                    flagAnimation.playAnimation();
                }
                flagAnimation.setVisibility(View.VISIBLE);
            } else {
                Glide.with(context)
                        .load(flagUrl)
                        .into(flagImage);
                flagImage.setVisibility(View.VISIBLE);
            }
        }
        TagListView tagList = holder.getView(R.id.rv_tag);
        // Tags use the translucent theme background with white text.
        tagList.setTagItemColor(R.drawable.bg_transparent_theme_12_22, Color.WHITE);
        tagList.setupListView(scriptBean.getTags());

        if (scriptBean.getDmCount() == 0) {
            holder.setVisibility(R.id.layout_dm, View.GONE);
        } else {
            holder.setVisibility(R.id.layout_dm, View.VISIBLE);
            AvatarAdapter dmAdapter = new AvatarAdapter();
            dmAdapter.setHomeList(true);
            dmAdapter.hideGender();
            dmAdapter.setMaxLength(6);
            RecyclerView rvDm = holder.getView(R.id.rv_dm);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            rvDm.setLayoutManager(layoutManager);
            rvDm.setAdapter(dmAdapter);
            // Same four-user cap as for soup entries: longer lists are cut to their first four
            // users.
            if (scriptBean.getUsers() != null && scriptBean.getUsers().size() > 4) {
                List<ProfileBean> list = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    list.add(scriptBean.getUsers().get(i));
                }
                dmAdapter.setList(list);
            } else {
                dmAdapter.setList(scriptBean.getUsers());
            }

            // The status text is set only when the DM row is shown; the hidden row keeps whatever
            // text it had.
            holder.setText(R.id.tv_dm_count, scriptBean.getDmStatusText());
        }

        // Unlike soup rows, script rows get the join handler whatever their DM count.
        holder.getView(R.id.view_join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onViewRecycled(CommonViewHolder holder) {
        super.onViewRecycled(holder);
        // The null check covers holders whose layout may lack the flag view.
        ImageView image = holder.getView(R.id.iv_flag);
        if (image != null) {
            // Cancels any pending flag load for this view and releases its image.
            Glide.with(image.getContext()).clear(image);
            // This empties Glide's whole memory cache, not just this image, each time a row with a
            // flag view is recycled.
            Glide.get(image.getContext()).clearMemory();
        }
    }

    /**
     * Receives the link of the tapped banner entry.
     */
    public interface OnBannerClickListener {
        void onBannerItemClick(String link);
    }
}
