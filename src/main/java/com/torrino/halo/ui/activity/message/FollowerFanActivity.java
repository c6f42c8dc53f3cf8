/*
 * Hosts a two-tab user picker (follow list, then fans list) that serves plain browsing, gifting a
 * mall decoration, club invites, egg awards or a generic user choice, depending on which extra the
 * launch helper put in the intent. initView reads those extras, builds both FollowFansFragment
 * tabs with the same mode flags, and wires a debounced search box to whichever tab is current.
 * Fragments report a picked user by posting EventBus events, which this activity handles. Gift and
 * egg-award requests go through FollowerViewModel, and initData observes their LiveData results to
 * toast, post a follow-up event and finish, or show the failure dialog.
 */
package com.torrino.halo.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.ClubInviteBean;
import com.torrino.halo.bean.EggAwardBean;
import com.torrino.halo.bean.GiveDecorateResultBean;
import com.torrino.halo.bean.MallBean;
import com.torrino.halo.core.event.BuyDecorateEvent;
import com.torrino.halo.core.event.ClickGivingEvent;
import com.torrino.halo.core.event.ClubInviteEvent;
import com.torrino.halo.core.event.GivingEggAwardEvent;
import com.torrino.halo.core.event.SendEggAwardEvent;
import com.torrino.halo.core.event.UserChooseEvent;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityFollowerFanBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.fragment.message.FollowFansFragment;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.GivingPop;
import com.torrino.halo.utils.TabHelper;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.FollowerViewModel;
import com.torrino.halo.viewmodel.SearchCacheHandler;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowerFanActivity extends GZBaseActivity<FollowerViewModel, ActivityFollowerFanBinding> {

    private TabHelper tabHelper;
    /**
     * Order must match the fragments list built in initView: index 0 is the follow tab and index 1
     * the fans tab, which is why isFansTab selects 1.
     */
    private String[] titles = new String[]{"关注", "粉丝"};
    /**
     * Keyed by fragment, so registering a second handler for the same fragment replaces the first.
     */
    private Map<Fragment, SearchCacheHandler> searchCacheMap = new HashMap<>();
    /**
     * Debounce window for the search box, in milliseconds.
     */
    private final long DELAY = 300;
    /**
     * Created with the activity on the main thread, so the posted search runnable runs there and
     * may touch views.
     */
    private Handler handler = new Handler();

    /**
     * 登记 fragment 对应的搜索缓存处理器
     *
     * @param fragment
     */
    public void addSearchCacheHandler(Fragment fragment, SearchCacheHandler handler) {
        searchCacheMap.put(fragment, handler);
    }

    /**
     * Read from the intent in initView; each launch helper below sets only one of these, so a
     * screen opened through a helper has one non-null mode field and the rest null.
     */
    private MallBean mallBean;
    private ClubInviteBean inviteBean;
    private UserChooseEvent userChooseEvent;
    private EggAwardBean eggAwardBean;

    /**
     * followFan true opens on the fans tab; a blank userId makes initView fall back to the current
     * UserCenter user.
     */
    public static void intentFollowerFanActivity(Activity context, String userId, boolean followFan) {
        Intent intent = new Intent(context, FollowerFanActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("isFansTab", followFan);
        context.startActivity(intent);
    }

    public static void intentFollowerFanActivity(Activity context, MallBean mallBean) {
        Intent intent = new Intent(context, FollowerFanActivity.class);
        intent.putExtra("mallBean", mallBean);
        context.startActivity(intent);
    }

    public static void intentFollowerFanActivity(Activity context, ClubInviteBean inviteBean) {
        Intent intent = new Intent(context, FollowerFanActivity.class);
        intent.putExtra("inviteBean", inviteBean);
        context.startActivity(intent);
    }

    public static void intentFollowerFanActivity(Activity context, EggAwardBean eggAwardBean) {
        Intent intent = new Intent(context, FollowerFanActivity.class);
        intent.putExtra("eggAwardBean", eggAwardBean);
        context.startActivity(intent);
    }

    /**
     * The event is handed unchanged to both fragments, and any UserChooseEvent later posted on the
     * bus closes this screen.
     */
    public static void selectUserCommon(Activity context, UserChooseEvent event){
        Intent intent = new Intent(context, FollowerFanActivity.class);
        intent.putExtra("userChooseEvent",event);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickGivingEvent event) {
        new GivingPop(this).show(mallBean, event.getUserId(), event.getName(), event.getAvatar(), new GivingPop.GivingListener() {
            @Override
            public void onClickGiving(MallBean bean, String targetUid) {
                viewModel.presentOrnament(targetUid, bean);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClubInviteEvent event) {
        if (inviteBean != null) {
            ImService.getInstance().sendClubInvite(event.getTargetUser(),
                    inviteBean.getClubId(), inviteBean.getImg(), inviteBean.getName());
            ToastUtil.showToast("邀请成功");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendEggAwardEvent event) {
        if (eggAwardBean != null) {
            viewModel.sendEggAward(eggAwardBean.getActivityId(), eggAwardBean.getItemId(), event.getTargetUser());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserChooseEvent event){
        finish();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_follower_fan;
    }

    @Override
    protected FollowerViewModel initViewModel() {
        return new ViewModelProvider(this).get(FollowerViewModel.class);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        String userId = intent.getStringExtra("userId");
        boolean isFansTab = intent.getBooleanExtra("isFansTab", false);
        // Example: isFansTab true gives select 1, so the fans tab is shown first; a missing extra
        // defaults to false and the follow tab.
        int select = 0;
        if (isFansTab) {
            select = 1;
        }
        if (StringUtils.isBlank(userId)) {
            userId = UserCenter.getInstance().getUserId();
        }
        mallBean = (MallBean) intent.getSerializableExtra("mallBean");
        inviteBean = (ClubInviteBean) intent.getSerializableExtra("inviteBean");
        eggAwardBean = (EggAwardBean) intent.getSerializableExtra("eggAwardBean");
        userChooseEvent = (UserChooseEvent)intent.getSerializableExtra("userChooseEvent");
        // The mode flags are given to both tabs so the follow and fans lists behave the same way;
        // the first newInstance argument tells the two tabs apart, true for tab 0 and false for
        // tab 1, matching titles.
        boolean giving = mallBean != null;
        boolean inviteClub = inviteBean != null ? true : false;
        boolean eggAward = eggAwardBean != null ? true : false;
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(FollowFansFragment.newInstance(true, userId, giving, inviteClub, eggAward, userChooseEvent));
        fragments.add(FollowFansFragment.newInstance(false, userId, giving, inviteClub, eggAward, userChooseEvent));
        tabHelper = new TabHelper(dataBinding.vpContent, dataBinding.magicIndicator);
        tabHelper.setTitles(titles).setFragments(fragments).setAdjustMode(false).setNormalColor(Color.GRAY)
                .setupTab(this, getSupportFragmentManager(), select);

        dataBinding.back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        dataBinding.search.addTextChangedListener(new BaseTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending run before posting makes this a debounce: three characters
                // typed 100 ms apart trigger one search, 300 ms after the last keystroke, using
                // the final text.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, DELAY);
            }
        });
    }

    /**
     * Reads the text and the current tab when it fires, not when it was posted, so switching tabs
     * during the delay searches the newly shown tab; fragments that are not added are skipped.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (tabHelper == null) {
                return;
            }
            BaseFragment fragment = tabHelper.getCurrentFragment();
            if (fragment != null && fragment.isAdded() && fragment instanceof FollowFansFragment) {
                ((FollowFansFragment) fragment).search(dataBinding.search.getText().toString().trim());
            }
        }
    };

    @Override
    protected void initData() {
        viewModel.givingResult.observe(this, new Observer<GiveDecorateResultBean>() {
            @Override
            public void onChanged(GiveDecorateResultBean result) {
                // A missing result, or one without a user id, counts as failure.
                if (result == null || TextUtils.isEmpty(result.getUserId())) {
                    showGivingFail();
                    return;
                }
                ToastUtil.showToast("赠送成功");
                // Posted before finish so subscribers elsewhere learn the gift succeeded.
                EventBus.getDefault().post(new BuyDecorateEvent());
                finish();
            }
        });
        viewModel.eggAwardResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A null or non-positive value is a failure: for example 0 shows the dialog, while
                // 1 toasts, posts GivingEggAwardEvent and closes the screen.
                if (integer == null || integer <= 0) {
                    showGivingFail();
                    return;
                }
                ToastUtil.showToast("赠送成功");
                EventBus.getDefault().post(new GivingEggAwardEvent());
                finish();
            }
        });
    }

    /**
     * Shared by both result observers, so an egg-award failure shows the same message about the
     * target already owning the decoration permanently.
     */
    private void showGivingFail() {
        new CommonDialog(this, false).build("赠送提示", "当前赠送对象已经拥有该装饰的\n永久使用权，无法继续赠送。", null, "取消赠送",
                false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending debounced search so it cannot run against a destroyed activity's
        // views.
        handler.removeCallbacks(runnable);
    }
}
