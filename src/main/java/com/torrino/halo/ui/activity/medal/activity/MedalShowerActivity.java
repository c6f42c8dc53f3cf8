/*
 * Full-screen pager that shows medal details, started either with a list through showMedalList or
 * with one medal through showMedal. The list is handed over in a static field, and the Intent
 * carries only a "list" flag, the start position and showDate; onDestroy clears the field.
 * initView chooses the source and builds the XBanner pages. Each page loads the icon with Glide,
 * greys out medals the user does not own, and shows the date it was earned or a not-owned message.
 * Tapping the background or any page closes the screen.
 */
package com.torrino.halo.ui.activity.medal.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityUserMedalDetailBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.medal.bean.UserMedalBean;
import com.torrino.halo.ui.activity.medal.viewmodel.UserMedalViewModel;
import com.torrino.halo.utils.DateUtil;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class MedalShowerActivity extends GZBaseActivity<UserMedalViewModel, ActivityUserMedalDetailBinding> {
    /**
     * Static handoff shared by all instances: set by showMedalList before the activity starts,
     * read in initView and cleared in onDestroy.
     */
    private static List<UserMedalBean> list;
    private boolean isShowDate = true;

    /**
     * - @Description show勋章列表
     */
    public static void showMedalList(FragmentActivity context, List<UserMedalBean> list,
                                     int position, boolean showDate) {
        // A null or empty list starts nothing.
        if (list == null || list.size() <= 0) {
            return;
        }
        MedalShowerActivity.list = list;
        Intent intent = new Intent(context, MedalShowerActivity.class);
        // The flag tells initView to read the static list rather than a medalInfo extra.
        intent.putExtra("list", true);
        intent.putExtra("position", position);
        intent.putExtra("showDate", showDate);
        context.startActivity(intent);
    }

    /**
     * - @Description show单个medal
     */
    public static void showMedal(FragmentActivity context, UserMedalBean bean) {
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(context, MedalShowerActivity.class);
        // The medal travels as a Serializable extra; showDate is not set, so the date stays shown
        // by default.
        intent.putExtra("medalInfo", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        viewModel.setBlurBackground(this, dataBinding.ivBlurBg);
        StatusBarUtils.fullScreenWithNavBar(this, Color.TRANSPARENT, false);
        Intent intent = getIntent();
        // The default is true when the extra is absent, as on the showMedal path.
        isShowDate = intent.getBooleanExtra("showDate", true);
        // The list path needs both the flag and a non-empty static list; otherwise the medalInfo
        // extra is tried, and if that is also null no banner is set up.
        if (intent.getBooleanExtra("list", false) && MedalShowerActivity.list != null
                && MedalShowerActivity.list.size() > 0) {
            int index = intent.getIntExtra("position", 0);
            // A position past the end falls back to the first page; for example, position 5 on a
            // 3-item list opens page 0.
            if (index >= MedalShowerActivity.list.size()) {
                index = 0;
            }
            setupBannerView(list, index);
        } else {
            UserMedalBean bean = (UserMedalBean) intent.getSerializableExtra("medalInfo");
            if (bean != null) {
                // A single medal is wrapped in a one-item list so it uses the same banner setup.
                List<UserMedalBean> medalList = new ArrayList<>();
                medalList.add(bean);
                setupBannerView(medalList, 0);
            }
        }


        dataBinding.ivBlurBg.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void setupBannerView(List<UserMedalBean> list, int startIndex) {
        XBanner xBanner = dataBinding.xbanner;
        // Each page inflates item_medal_info and is filled in by the loadImage callback below.
        xBanner.setBannerData(R.layout.item_medal_info, list);
        xBanner.setBannerCurrentItem(startIndex);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                if (model instanceof UserMedalBean) {
                    UserMedalBean medalBean = (UserMedalBean) model;
                    ImageView imageView = view.findViewById(R.id.ivImage);
                    Glide.with(MedalShowerActivity.this).load(medalBean.getMedalIcon())
                            .placeholder(R.mipmap.medal_default_big)
                            .into(imageView);
                    // Owned medals are drawn on a software layer with a plain Paint, while unowned
                    // ones go through setViewGrayMode.
                    if (medalBean.isOwn()) {
                        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
                    } else {
                        ViewUtils.setViewGrayMode(imageView);
                    }
                    ((TextView) view.findViewById(R.id.tvName)).setText(medalBean.getMedalName());
                    ((TextView) view.findViewById(R.id.tvInfo)).setText(medalBean.getMedalExplain());
                    TextView dateTime = view.findViewById(R.id.tvDateTime);
                    // With isShowDate false, every page's date line is blank whether or not the
                    // medal is owned.
                    if (!isShowDate) {
                        dateTime.setText("");
                    } else {
                        if (medalBean.isOwn()) {
                            // createTime is read as seconds and multiplied by 1000L to get
                            // milliseconds, so 1600000000 becomes 1600000000000; the long literal
                            // keeps the product from overflowing int.
                            dateTime.setText("获得时间 " + DateUtil.format(medalBean.getCreateTime() * 1000L, "yyyy.MM.dd"));
                        } else {
                            dateTime.setText("您尚未获得此勋章");
                        }
                    }
                }
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Tapping a page closes the screen, the same as tapping the background.
                finish();
            }
        });
    }


    @Override
    protected void initData() {
    }

    @Override
    protected UserMedalViewModel initViewModel() {
        return new ViewModelProvider(this).get(UserMedalViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_user_medal_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static list drops the handed-over medals once this screen is destroyed.
        list = null;
    }
}
