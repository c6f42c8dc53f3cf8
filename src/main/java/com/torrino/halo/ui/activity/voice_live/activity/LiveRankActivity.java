/*
 * Shows a live room's ranking screen. show() starts it with "type" and "roomId" extras, and
 * initView reads them back. If either is missing, initView shows a toast and closes the screen.
 * Otherwise it stores both values in the view model and then calls setupView. setupView maps the
 * type to tab titles and one or two LiveRankTabFragment pages, then wires them into a TabHelper
 * over the pager and tab strip.
 */
package com.torrino.halo.ui.activity.voice_live.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityRankingListBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_live.fragment.LiveRankTabFragment;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.LiveRankViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 直播房间内排行榜页面
 */
public class LiveRankActivity extends GZBaseActivity<LiveRankViewModel, ActivityRankingListBinding> {

    /**
     * Each title array has as many entries as the pages built for the types that use it, so titles
     * and fragments line up by index.
     */
    private static final String[] TITLES_LIVE_NORMAL = {"房间榜单"};
    private static final String[] TITLES_LIVE_SONG = {"贡献榜", "魅力榜"};

    private int type;
    private String roomId;

    private TabHelper tabHelper;

    /**
     * The extra keys must match the ones initView reads, or the screen closes at once.
     */
    public static void show(FragmentActivity context, int type, String roomId) {
        Intent intent = new Intent(context, LiveRankActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Copies the left padding to the right side and clears top and bottom padding.
        int pl = dataBinding.miTab.getPaddingLeft();
        dataBinding.miTab.setPadding(pl, 0, pl, 0);
        // A default of -1 marks a missing type, and isBlank rejects null, empty or whitespace-only
        // ids; the return then skips the view model and tab setup.
        type = getIntent().getIntExtra("type", -1);
        roomId = getIntent().getStringExtra("roomId");
        if (type == -1 || StringUtils.isBlank(roomId)) {
            ToastUtil.showToast("参数异常");
            finish();
            return;
        }

        viewModel.setRoomId(roomId);
        viewModel.setRoomType(type);

        setupView();
    }

    private void setupView() {
        // Types 0 and 3 build one page, while 1 and 4 build two; for example, type 4 creates pages
        // with codes 14 and 15.
        String[] titles = null;
        List<BaseFragment> fragments = new ArrayList<>();
        if (type == 0) {
            titles = TITLES_LIVE_NORMAL;
            fragments.add(LiveRankTabFragment.newInstance(10));
        } else if (type == 3) {
            titles = TITLES_LIVE_NORMAL;
            fragments.add(LiveRankTabFragment.newInstance(13));
        } else if (type == 1) {
            titles = TITLES_LIVE_SONG;
            fragments.add(LiveRankTabFragment.newInstance(11));
            fragments.add(LiveRankTabFragment.newInstance(12));
        } else if (type == 4) {
            titles = TITLES_LIVE_SONG;
            fragments.add(LiveRankTabFragment.newInstance(14));
            fragments.add(LiveRankTabFragment.newInstance(15));
        }

        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.miTab);
        if (fragments.size() == 1) {
            tabHelper.setEmptyMode(true);
        }
        // 参数为字体大小，最小缩放比例，Normal字体颜色，选中字体颜色
        tabHelper.setFontSize(18)
                .setMinScale(1F)
                .setNormalColor(0x99FFFFFF)
                .setSelectColor(0xFFFFFFFF);
        // Titles must be set together with the fragments; setupTab opens on index 0, the first
        // tab.
        tabHelper.setTitles(titles)
                .setFragments(fragments)
                .setAdjustMode(false)
                .setupTab(this, getSupportFragmentManager(), 0);
        // The screen finishes before the click is reported to the analytics helper.
        dataBinding.ivBack.setOnClickListener((view) -> {
            LiveRankActivity.this.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the full-screen status bar style comes back after returning
        // from another screen.
        StatusBarUtils.fullScreenWithNavBar(this);
    }

    @Override
    protected LiveRankViewModel initViewModel() {
        // Scoped to this activity, so the same view model instance outlives configuration changes.
        return new ViewModelProvider(this).get(LiveRankViewModel.class);
    }

    @Override
    protected int onCreate() {
        // Gives the base class the layout resource id to inflate.
        return R.layout.activity_ranking_list;
    }

    /**
     * Nothing is loaded here; the room id and type are handed to the view model in initView
     * instead.
     */
    @Override
    protected void initData() {

    }
}
