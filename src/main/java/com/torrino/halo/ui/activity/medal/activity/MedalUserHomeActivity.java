/*
 * Shows one user's medal screen: a header with avatar, name and a title naming whose medals these
 * are, a horizontal strip of the medals the user shows, and a paged grid of all medals. show()
 * packs the user fields into intent extras, and initView() reads them back. initData() asks the
 * view model for page 1 and listens to its tag events. Every event refills the strip from the
 * shared MedalData. The first event with tag 1 also fills the count labels and builds one pager
 * fragment per page.
 */
package com.torrino.halo.ui.activity.medal.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityMedalUserHomeBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.medal.adapter.UserMedalAdapter;
import com.torrino.halo.ui.activity.medal.bean.MedalData;
import com.torrino.halo.ui.activity.medal.fragment.MedalPageFragment;
import com.torrino.halo.ui.activity.medal.viewmodel.UserMedalViewModel;
import com.torrino.halo.ui.adapter.TabPagerAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.ViewUtils;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

/**
 * 查看用户首页
 */
public class MedalUserHomeActivity extends GZBaseActivity<UserMedalViewModel, ActivityMedalUserHomeBinding> {

    private String userId;
    private String userName;
    /**
     * Set once the pager has been built, so later tag-1 events only refresh the strip and don't
     * rebuild the pages or the count labels.
     */
    private boolean isInit = false;
    private String avatarUrl;
    /**
     * A gender code of 1 picks the pronoun 他 for the title and any other value picks 她; 1 is also
     * the fallback when the extra is missing.
     */
    private int gender = 1; // 1表示他，其他表示她
    @Override
    protected int onCreate() {
        return R.layout.activity_medal_user_home;
    }

    @Override
    protected UserMedalViewModel initViewModel() {
        return new ViewModelProvider(this).get(UserMedalViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(this, (Throwable) error);
    }

    /**
     * Entry point for other screens; the extra keys written here must match the ones initView()
     * reads.
     */
    public static void show(FragmentActivity activity, String userId, String userName, String userAvatar, int gender) {
        Intent intent = new Intent(activity, MedalUserHomeActivity.class);
        intent.putExtra("UserId", userId);
        intent.putExtra("UserName", userName);
        intent.putExtra("UserAvatar", userAvatar);
        intent.putExtra("Gender", gender);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("UserId");
        userName = intent.getStringExtra("UserName");
        avatarUrl = intent.getStringExtra("UserAvatar");
        gender = intent.getIntExtra("Gender", 1);

        // A blank id (null, empty or whitespace only) leaves nothing to load, so the screen shows
        // a toast, closes and returns before any view is set up.
        if (StringUtils.isBlank(userId)) {
            ToastUtil.showToast("参数异常");
            finish();
            return;
        }
        viewModel.setPageSize(12);
        setupView();
        setupListView();
    }

    @Override
    protected void initData() {
        viewModel.tagData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent tagEvent) {
                initDataList();
                // Every event refreshes the strip, but only a tag of 1 fills the counts and pager,
                // and only the first time.
                if (tagEvent.getTag() == 1) {
                    if (!isInit) {
                        updateCountUI();
                        setupViewPager();
                    }
                }
            }
        });

        // Loading starts at page 1, because that page's total count decides how many pager pages
        // exist.
        viewModel.loadMedals(1, userId);
    }

    private void setupView() {
        TextView tvUserName = dataBinding.tvUserName;
        tvUserName.setText(userName==null?"":userName);
        GlideUtil.load(this, avatarUrl, R.mipmap.avatar_default, dataBinding.ivAvatar);

        TopBarView viewTopBar = dataBinding.viewTopBar;
        viewTopBar.setClickListener(clickListener);

        // Viewing your own id puts 我 in the title; otherwise the gender picks 他 or 她, giving for
        // example 她的勋章.
        boolean isMyself = UserCenter.getInstance().isMyself(userId);
        String me = isMyself ? "我" : (gender==1?"他":"她");
        viewTopBar.setTitle(String.format("%s的勋章",me));
    }

    private void updateCountUI() {
        MedalData medalData = getMedalData();
        int totalCount = medalData.totalCount;
        // The total sits inside a font tag, so Html.fromHtml colours just the number.
        String s = String.format("已收集 <font color='#7857F6'>%s</font>  枚勋章", totalCount);
        dataBinding.tvWearMedalLabel.setText(Html.fromHtml(s));


        String medalLabel = String.format("全部勋章(%s)", totalCount);
        dataBinding.tvAllMedalLabel.setText(medalLabel);
        // Characters from index 4 to the end are the parenthesised count after the four-character
        // label; for 12 medals that is "(12)".
        ViewUtils.setSubTextSize(dataBinding.tvAllMedalLabel, 13, 4, medalLabel.length());
    }

    protected UserMedalAdapter adapterSelect;

    private void setupListView(){
        adapterSelect = new UserMedalAdapter(0);
        adapterSelect.setNoBg();

        RecyclerView viewRecyclerSelect = dataBinding.viewRecyclerSelect;
        // Horizontal strip of the medals the user shows; tapping one opens the medal viewer at
        // that position in the adapter's current list.
        viewRecyclerSelect.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        viewRecyclerSelect.setAdapter(adapterSelect);

        adapterSelect.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 跳转
                MedalShowerActivity.showMedalList(MedalUserHomeActivity.this, adapterSelect.getList(), position, false);
            }
        });
    }

    private void setupViewPager() {
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        // One fragment per page, indexed from 0, and each gets the user id to load its own page;
        // 25 medals at a page size of 12 give ceil(25/12) = 3 fragments.
        int pageCount = getMedalData().pageCount;
        for (int i = 0; i < pageCount; i++) {
            fragmentList.add(MedalPageFragment.newInstance(i, userId));
        }
        ViewPager vpContent = dataBinding.vpContent;
        vpContent.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragmentList));
        // Keeps up to three pages on each side of the current one alive, so swiping back does not
        // recreate their fragments.
        vpContent.setOffscreenPageLimit(3);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator in step with the page the user lands on.
                dataBinding.indicatorView.onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator gets the same page count as the adapter, so dots and pages match.
        dataBinding.indicatorView.setupView(this, pageCount);
        isInit = true;
    }

    private void initDataList() {
        MedalData medalData = getMedalData();
        // Replaces the strip's contents with the medals marked as shown on page 1 of the medal
        // data.
        adapterSelect.setListAndNotify(medalData.getSelectList());
    }

    private MedalData getMedalData() {
        return viewModel.medalData;
    }

    // click ===============

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the top bar's back icon closes the screen, but every click is still reported to
            // the analytics tracker.
            if (view.getId() == R.id.iv_top_bar_left) {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
}
