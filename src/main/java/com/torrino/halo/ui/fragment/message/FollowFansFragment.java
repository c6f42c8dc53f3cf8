/*
 * A paged list fragment showing either the accounts a user follows or their fans, with optional
 * picker modes for mall gifting, club invites, egg awards or a generic user choice. newInstance
 * packs the mode flags into arguments; initView copies them into fields and the view model before
 * the base setup runs, and buildAdapter copies the fields into the adapter. Taps post the matching
 * EventBus event in a picker mode, or open the user's profile otherwise. The follow button follows
 * directly or, for an already-followed row, offers unfollow or remark editing. userLiveData then
 * updates the matching row's follow status in place.
 */
package com.torrino.halo.ui.fragment.message;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.bean.FollowerFanBean;
import com.torrino.halo.bean.detail.UserFansBean;
import com.torrino.halo.core.event.ClickGivingEvent;
import com.torrino.halo.core.event.ClubInviteEvent;
import com.torrino.halo.core.event.RemarkChangeEvent;
import com.torrino.halo.core.event.SendEggAwardEvent;
import com.torrino.halo.core.event.UserChooseEvent;
import com.torrino.halo.core.event.UserEvent;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.adapter.message.FollowerFanAdapter;
import com.torrino.halo.ui.fragment.BaseListFragment;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.FollowOrRemarkPop;
import com.torrino.halo.ui.view.popup.UpdateRemarkPop;
import com.torrino.halo.viewmodel.FollowerViewModel;
import com.halo.basic.adapter.BaseDBRVAdapter;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowFansFragment extends BaseListFragment<FollowerViewModel, UserFansBean> {

    private FollowerFanAdapter adapter;
    /**
     * These flags mirror the arguments; tap handlers check them in the order mall, club invite,
     * egg award, then userChooseEvent.
     */
    private boolean isMall;
    private boolean isClubInvite;
    private boolean isEggAward;
    private UserChooseEvent userChooseEvent;

    /**
     * Lists the signed-in user's own follows or fans.
     */
    public static FollowFansFragment newInstance(boolean isFollow) {
        return newInstance(isFollow, UserCenter.getInstance().getUserId());
    }

    /**
     * The mode flags are left out, so getBoolean later returns false and getSerializable null,
     * which gives plain profile navigation.
     */
    public static FollowFansFragment newInstance(boolean isFollow, String userId) {
        FollowFansFragment fragment = new FollowFansFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFollow", isFollow);
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    public static FollowFansFragment newInstance(boolean isFollow, String userId, boolean isMall, boolean isClubInvite, boolean isEggAward, UserChooseEvent userChooseEvent) {
        FollowFansFragment fragment = new FollowFansFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFollow", isFollow);
        args.putString("userId", userId);
        args.putBoolean("isMall", isMall);
        args.putBoolean("isClubInvite", isClubInvite);
        args.putBoolean("isEggAward", isEggAward);
        // A null event is left out, so initBundleData reads null and the choose mode stays off.
        if (userChooseEvent != null) {
            args.putSerializable("userChooseEvent", userChooseEvent);
        }
        fragment.setArguments(args);
        return fragment;
    }

    private void initBundleData() {
        Bundle args = getArguments();
        // Without arguments the fields stay false or null and the view model is not configured.
        if (args != null) {
            boolean isFollow = args.getBoolean("isFollow");
            String userId = args.getString("userId");
            isMall = args.getBoolean("isMall");
            isClubInvite = args.getBoolean("isClubInvite");
            isEggAward = args.getBoolean("isEggAward");
            userChooseEvent = (UserChooseEvent) args.getSerializable("userChooseEvent");
            // The view model gets the same flags plus the tab and user it should load.
            viewModel.setEggAward(isEggAward);
            viewModel.setMall(isMall);
            viewModel.setClubInvite(isClubInvite);
            viewModel.setFollow(isFollow);
            viewModel.setUserId(userId);
        }
    }

    /**
     * The fragment posts ClubInviteEvent itself on taps and is registered, so its own posts also
     * come back here, as do posts from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClubInviteEvent clubInviteEvent) {
        if (adapter != null) {
            adapter.onClubInvite(clubInviteEvent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemarkChangeEvent(RemarkChangeEvent remarkChangeEvent) {
        if (adapter != null) {
            adapter.onRemarkChange(remarkChangeEvent.getUserId(), remarkChangeEvent.getRemark());
        }
    }

    @Override
    protected void initView() {
        // Arguments are read before super.initView, so the fields buildAdapter copies already hold
        // their values.
        initBundleData();
        super.initView();
        // Registered here and unregistered in onDestroyView, so each view creation has one
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel.userLiveData.observe(this, new Observer<UserEvent>() {
            @Override
            public void onChanged(UserEvent userEvent) {
                if (userEvent != null && StringUtils.isNotBlank(userEvent.getUserId())) {
                    String userId = userEvent.getUserId();
                    // On the follow tab the status becomes 1 or 0; on the fans tab it becomes 3 or
                    // 2. followClick tests bit 0, so a fan just followed back (3) gets the
                    // unfollow/remark popup on the next tap, and 2 follows directly.
                    int check = userEvent.isCheck() ? 1 : 0;
                    List<FollowerFanBean> list = adapter.data;
                    if (list != null && list.size() > 0) {
                        for (FollowerFanBean bean : list) {
                            if (StringUtils.equals(bean.getUserId(), userId)) {
                                if (viewModel.isFollowTab()) {
                                    bean.setFollowStatus(check);
                                } else {
                                    bean.setFollowStatus(check != 0 ? 3 : 2);
                                }
                                // Only the first row with that user id is updated.
                                break;
                            }
                        }
                    }
                    // Runs even when no row matched, redrawing the whole list.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public BaseDBRVAdapter buildAdapter() {
        adapter = new FollowerFanAdapter();
        adapter.setMall(this.isMall);
        adapter.setClubInvite(this.isClubInvite);
        adapter.setEggAward(this.isEggAward);
        adapter.setUserChooseEvent(userChooseEvent);
        adapter.setOnItemViewListener(new OnItemViewClickListener<FollowerFanBean>() {
            @Override
            public void onItemViewClicked(FollowerFanBean bean, View childView, int position) {
                // Ignores repeat taps on the same child view id that come too fast.
                if (FastClickInterceptor.getInstance().isTooFast(childView.getId())) {
                    return;
                }
                switch (childView.getId()) {
                    case R.id.avatar:
                        // In picker modes an avatar tap does the same as a row tap; otherwise it
                        // opens the profile.
                        if (isMall) {
                            EventBus.getDefault().post(new ClickGivingEvent(bean.getUserId(), bean.getName(), bean.getAvatar()));
                        } else if (isClubInvite) {
                            ClubInviteEvent clubInviteEvent = new ClubInviteEvent();
                            clubInviteEvent.setTargetUser(bean.getUserId());
                            EventBus.getDefault().post(clubInviteEvent);
                        } else if (isEggAward) {
                            SendEggAwardEvent sendEggAwardEvent = new SendEggAwardEvent();
                            sendEggAwardEvent.setTargetUser(bean.getUserId());
                            EventBus.getDefault().post(sendEggAwardEvent);
                        } else if (userChooseEvent != null) {
                            // The same event instance from the arguments is changed and posted
                            // again on every pick.
                            userChooseEvent.setUserId(bean.getUserId());
                            userChooseEvent.setUserName(bean.getName());
                            userChooseEvent.setUserAvatar(bean.getAvatar());
                            EventBus.getDefault().post(userChooseEvent);
                        } else {
                            SessionHelper.showUserDetail(getActivity(), bean.getUserId());
                        }
                        break;
                    // Any other child view id is ignored.
                    case R.id.follow_status:
                        followClick(bean);
                        break;
                }
            }
        });
        // Row taps follow the same mode order as avatar taps.
        adapter.setOnItemListener(new OnItemClickListener<FollowerFanBean>() {
            @Override
            public void onItemClick(FollowerFanBean bean, int position) {
                if (isMall) {
                    EventBus.getDefault().post(new ClickGivingEvent(bean.getUserId(), bean.getName(), bean.getAvatar()));
                } else if (isClubInvite) {
                    ClubInviteEvent clubInviteEvent = new ClubInviteEvent();
                    clubInviteEvent.setTargetUser(bean.getUserId());
                    EventBus.getDefault().post(clubInviteEvent);
                } else if (isEggAward) {
                    SendEggAwardEvent sendEggAwardEvent = new SendEggAwardEvent();
                    sendEggAwardEvent.setTargetUser(bean.getUserId());
                    EventBus.getDefault().post(sendEggAwardEvent);
                } else if (userChooseEvent != null) {
                    userChooseEvent.setUserId(bean.getUserId());
                    userChooseEvent.setUserName(bean.getName());
                    userChooseEvent.setUserAvatar(bean.getAvatar());
                    EventBus.getDefault().post(userChooseEvent);
                } else {
                    SessionHelper.showUserDetail(getActivity(), bean.getUserId());
                }
            }
        });
        return adapter;
    }

    /**
     * 是否关注
     */

    public void followClick(FollowerFanBean followerBean) {
        // Bit 0 set means the row is already followed; for example, statuses 1 and 3 open the
        // popup, while 0 and 2 follow at once.
        int followStatus = followerBean.getFollowStatus();
        if ((followStatus & 1) == 1) {
            // The popup is skipped when there is no activity or it is finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                FollowOrRemarkPop pop = new FollowOrRemarkPop(getActivity());
                pop.show(new FollowOrRemarkPop.ClickListener() {
                    @Override
                    public void onClickFollow() {
                        showFollowDialog("", "确认取消关注？", followerBean.getUserId());
                    }

                    @Override
                    public void onClickRemark() {
                        UpdateRemarkPop updateRemarkPop = new UpdateRemarkPop(getActivity());
                        updateRemarkPop.show(followerBean.getName(), followerBean.getUserId());
                    }
                });
            }
        } else {
            viewModel.follow(followerBean.getUserId());
        }
    }

    private void showFollowDialog(String title, String content, String userId) {
        // Uses the base class's context field, which must be a FragmentActivity here.
        CommonDialog dialog = new CommonDialog((FragmentActivity) context, false);
        dialog.build(title, content, "取消", "确认", true);
        // Only the confirm button unfollows; cancel does nothing.
        dialog.setOnItemClickListener(isOk -> {
            if (isOk) {
                viewModel.unFollow(userId);
            }
        });
    }

    /**
     * 开始搜索
     */

    public void search(String searchText) {
        // Ignored before initViewModel has supplied the view model.
        if (viewModel != null) {
            viewModel.search(searchText);
        }
    }

    @Override
    protected void beforeDataChanged() {
        // Passes the current search text to the adapter before new data arrives, so its search
        // state matches the list about to be shown.
        if (adapter != null) {
            adapter.setSearch(viewModel.getSearchText());
        }
    }

    @Override
    public List getPageListFromPageBean(UserFansBean fansBean) {
        // Returns null for a missing bean or items list instead of an empty list.
        if (fansBean == null || fansBean.getItems() == null) {
            return null;
        }
        return fansBean.getItems();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the base teardown, matching the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected FollowerViewModel initViewModel() {
        // Scoped to this fragment, so each follow or fan tab instance has its own view model.
        return new ViewModelProvider(this).get(FollowerViewModel.class);
    }
}
