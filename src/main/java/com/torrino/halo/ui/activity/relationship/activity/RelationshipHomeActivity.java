/*
 * Tabbed hub for relationships, opened by show() only when child mode is off. It reads the target
 * id from the "UserId" extra. When that id is blank or belongs to the current user, it shows three
 * tabs (all, create, apply) with the indicator visible; for anyone else it shows a single tab and
 * hides the indicator. String events named "event_relation_apply" arriving through EventBus reload
 * the create list. setApplyCount lets other code put a red dot on the apply tab once that tab's
 * title view exists.
 */
package com.torrino.halo.ui.activity.relationship.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityGameInventBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity;
import com.torrino.halo.ui.activity.relationship.fragment.RelationshipAllListFragment;
import com.torrino.halo.ui.activity.relationship.fragment.RelationshipApplyListFragment;
import com.torrino.halo.ui.activity.relationship.fragment.RelationshipCreateListFragment;
import com.torrino.halo.utils.ScaleTransitionPagerTitleView;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.viewmodel.RelationshipViewModel;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelationshipHomeActivity extends GZBaseActivity<RelationshipViewModel, ActivityGameInventBinding> implements View.OnClickListener {
    private TabHelper tabHelper;
    private ScaleTransitionPagerTitleView applyTitleTab;
    private String userId;

    public static void show(FragmentActivity activity, String userId) {
        // When the child-mode check fails, no activity is started.
        if (ChildModeHomeActivity.checkNotChildMode(activity)) {
            Intent intent = new Intent(activity, RelationshipHomeActivity.class);
            intent.putExtra("UserId", userId);
            activity.startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        if (StringUtils.equals(event, "event_relation_apply")) {
            viewModel.loadRelationshipCreateList();
        }
    }

    @Override
    protected void initView() {
        // Registers this activity so onSimpleEvent receives posted strings.
        EventBus.getDefault().register(this);
        dataBinding.viewTopBar.setTitle("亲密伙伴");
        dataBinding.viewTopBar.setRightIcon(R.mipmap.info_gray);
        dataBinding.viewTopBar.setClickListener(this);
        // Read before initTabUI, which chooses the tab set from it; the key here is "UserId",
        // while the create screen uses "userId".
        userId = getIntent().getStringExtra("UserId");

        initTabUI();
    }

    private void initTabUI(){
        boolean isMyself = StringUtils.isBlank(userId) || UserCenter.getInstance().isMyself(userId);
        // The owner case passes null instead of the id, so the view model is given an id only when
        // viewing another user.
        viewModel.setUserId(isMyself ? null : userId);

        // Titles and fragments are built to the same length, three for the owner and one for
        // anyone else, because createTitleView indexes titles by pager position.
        String[] titles = isMyself ? new String[]{"我的关系", "建立关系", "关系申请"} : new String[]{"Ta的关系"};
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(RelationshipAllListFragment.newInstance());
        if (isMyself) {
            fragments.add(RelationshipCreateListFragment.newInstance());
            fragments.add(RelationshipApplyListFragment.newInstance());
        }
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setTitles(titles).setFragments(fragments).setAdjustMode(false)
                .setNormalColor(Color.GRAY)
                .setupTab(this, getSupportFragmentManager(), 0, new TabHelper.ICreateTitleView() {
                    @Override
                    public IPagerTitleView createTitleView(Context context, int pos) {
                        ScaleTransitionPagerTitleView clipTitle = new ScaleTransitionPagerTitleView(context);
                        clipTitle.setMinScale(0.8f);
                        clipTitle.setText(titles[pos]);
                        clipTitle.setTextSize(18);
                        clipTitle.setNormalColor(Color.GRAY);
                        clipTitle.setSelectedColor(Color.BLACK);
                        clipTitle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dataBinding.vpContent.setCurrentItem(pos);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        // Position 2 is the apply tab and exists only in the owner layout, so
                        // applyTitleTab stays null when viewing someone else.
                        if (pos == 2) {
                            applyTitleTab = clipTitle;
                        }
                        return clipTitle;
                    }
                });
        // With a single tab there is nothing to switch between, so the indicator is hidden for
        // other users.
        dataBinding.magicIndicator.setVisibility(isMyself ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        viewModel.getKeepCohesionItem();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_bar_left:
                finish();
                break;
            case R.id.tv_top_bar_right:
                WebActivity.showH5(this, "https://halo.example/user-cohesion.html", "亲密伙伴规则");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected RelationshipViewModel initViewModel() {
        return new ViewModelProvider(this).get(RelationshipViewModel.class);
    }

    public void setApplyCount(int count) {
        // Guards calls made before the title views are created, or when the apply tab was never
        // built.
        if (applyTitleTab != null) {
            // Any positive count, whether 1 or 5, shows the same red dot to the right of the
            // title; 0 or a negative count clears it.
            if (count > 0) {
                applyTitleTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_red_point, 0);
            } else {
                applyTitleTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_game_invent;
    }
}
