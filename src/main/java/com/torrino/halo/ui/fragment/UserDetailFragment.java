/*
 * Shows a user profile page, either the signed-in user's own or another user's, inside a
 * collapsing app bar with a photo banner, a header and a tabbed pager. onResume asks
 * UserDetailViewModel to reload the user, and the user information observer registered in initData
 * then fills the header, banner, voice clip, room cards and menu, and builds the pager the first
 * time. The fields user, currRoom and currScript are written by that observer and read later by
 * the click handlers, so taps before the first load find them null. isSelf is set in initView and
 * read in initData, so the observers that only the owner needs are registered only if initView has
 * already run. EventBus registration and the app bar offset listener are paired across lifecycle
 * callbacks: initView with onDestroyView, and onResume with onPause.
 */
package com.torrino.halo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.AppointmentDetailBean;
import com.torrino.halo.bean.BannerBean;
import com.torrino.halo.bean.BasicInfoBean;
import com.torrino.halo.bean.ChargeActivityBean;
import com.torrino.halo.bean.CommonListBean;
import com.torrino.halo.bean.ProfileBean;
import com.torrino.halo.bean.RedPointBean;
import com.torrino.halo.bean.RoomBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ShowAvatarBean;
import com.torrino.halo.bean.SimpleUserBean;
import com.torrino.halo.bean.UserDetailMenuBean;
import com.torrino.halo.bean.UserExtendedInfoBean;
import com.torrino.halo.bean.UserHomeInfoBean;
import com.torrino.halo.bean.UserInformationBean;
import com.torrino.halo.bean.UserTitleListBean;
import com.torrino.halo.bean.VoiceRoom;
import com.torrino.halo.bean.WearOrnamentBean;
import com.torrino.halo.bean.WearTitleBean;
import com.torrino.halo.bean.detail.UserAvatar;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.ClubCreateEvent;
import com.torrino.halo.core.event.ClubQuitEvent;
import com.torrino.halo.core.event.TabEvent;
import com.torrino.halo.core.event.UserEvent;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.BasePageChangeListener;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.MineUserDetailsBinding;
import com.torrino.halo.ui.activity.AboutHaloActivity;
import com.torrino.halo.ui.activity.BackpackActivity;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.activity.DmBackpackActivity;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.MallActivity;
import com.torrino.halo.ui.activity.MomentEditActivity;
import com.torrino.halo.ui.activity.account.UserRealDialogActivity;
import com.torrino.halo.ui.activity.activity.twelve.TwelveCardListActivity;
import com.torrino.halo.ui.activity.activity.twelve.adapter.TwelveCardAdapter;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity;
import com.torrino.halo.ui.activity.fans.activity.FansCenterActivity;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.activity.medal.activity.MedalHomeActivity;
import com.torrino.halo.ui.activity.medal.activity.MedalUserHomeActivity;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.message.CustomTeamMessageActivity;
import com.torrino.halo.ui.activity.message.FollowerFanActivity;
import com.torrino.halo.ui.activity.mine.ProfileEditActivity;
import com.torrino.halo.ui.activity.mine.ProfileInfoModifyActivity;
import com.torrino.halo.ui.activity.nft.activity.NftUserDetailActivity;
import com.torrino.halo.ui.activity.nft.activity.NftUserHomeActivity;
import com.torrino.halo.ui.activity.nft.adapter.NftSimpleAdapter;
import com.torrino.halo.ui.activity.nft.bean.NftInfo;
import com.torrino.halo.ui.activity.nft.bean.NftUserHomeBean;
import com.torrino.halo.ui.activity.ob.ObHelper;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.activity.share.ShareCardActivity;
import com.torrino.halo.ui.activity.song_sheet.activity.SongSheetHomeActivity;
import com.torrino.halo.ui.activity.task.TaskHomeActivity;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.ui.activity.user.UserInfoActivity;
import com.torrino.halo.ui.activity.user.UserOnlineStatusActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveCenterActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance;
import com.torrino.halo.ui.activity.voice_room.activity.VoiceRoomEntrance;
import com.torrino.halo.ui.activity.voice_room.fragment.PiaScriptListFragment;
import com.torrino.halo.ui.adapter.TabPagerAdapter;
import com.torrino.halo.ui.adapter.UserDetailMenuAdapter;
import com.torrino.halo.ui.adapter.appointment.AppointmentAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.CircleImageAdapter;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.TopBarView;
import com.torrino.halo.ui.view.UserGlamourView;
import com.torrino.halo.ui.view.UserWealthView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.ModifyPhotoPop;
import com.torrino.halo.ui.view.popup.WearTitlePop;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.BlurBackgroundHelper;
import com.torrino.halo.utils.ChargeActivityUtils;
import com.torrino.halo.utils.DmUtilKt;
import com.torrino.halo.utils.GlideUtil;
import com.torrino.halo.utils.HaloProUtilKt;
import com.torrino.halo.utils.PermissionUtil;
import com.torrino.halo.utils.PhotoUtils;
import com.torrino.halo.utils.SPUtils;
import com.torrino.halo.utils.ScaleTransitionPagerTitleView;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.utils.UserHelper;
import com.torrino.halo.utils.Utils;
import com.torrino.halo.viewmodel.FollowViewModel;
import com.torrino.halo.viewmodel.MainViewModel;
import com.torrino.halo.viewmodel.UserDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.halo.basic.base.BaseFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The generic arguments tie the base fragment to UserDetailViewModel and the binding for the
 * layout id returned by onCreate(); viewModel, dataBinding and context used throughout are
 * inherited from BaseFragment.
 */
public class UserDetailFragment extends BaseFragment<UserDetailViewModel, MineUserDetailsBinding> {
    /**
     * Set the first time initMainViewModel attaches its observers. The user information observer
     * calls initMainViewModel on every refresh, and this flag keeps the MainViewModel observers
     * from being added again each time.
     */
    private boolean mainViewModelHasInit = false;
    /**
     * Becomes true once the song sheet item is inserted into the menu row, so later information
     * refreshes do not insert it a second time; nothing in this class sets it back to false.
     */
    private boolean isSongSheetItemAdded = false;
    /**
     * Becomes true once the live center item is inserted. It also makes the call to
     * initLiveCenterFlagUI happen at most once per fragment instance.
     */
    private boolean isLiveCenterItemAdded = false;
    /**
     * Preference key read and written through SPUtils. Once hideLiveCenterFlag stores true under
     * it, initLiveCenterFlagUI returns early, so the hint over the live center item appears only
     * until it is first dismissed.
     */
    public static final String LIVE_CENTER_FLAG_KEY = "isLiveCenterFlagShowed";

    /**
     * Plain string events posted on EventBus. Only two values do anything: a medal change reloads
     * the honor data and an NFT notice reloads the NFT list; any other string is ignored. Delivery
     * on the main thread matters because the reloads end in view updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(String event) {
        if ("user_medal_changed".equals(event)) {
            viewModel.loadHonor(userId);
        } else if (StringUtils.equals(event, "event_nft_notify")) {
            viewModel.loadUserNftList(userId);
        }
    }

    /**
     * Reacts to the "Me" tab being selected in the host. Only the instance created as the main tab
     * reloads, and only while the honor page is the current pager item. Before the pager has an
     * adapter, getCurrentItem returns 0, so no reload happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSimpleEvent(TabEvent event) {
        if (isMainTab && TextUtils.equals(event.getTabName(), "Me")) {
            if (dataBinding.vpContent.getCurrentItem() == tabHonor) {
                viewModel.loadHonor(userId);
            }
        }
    }

    /**
     * Creating a club changes what the profile shows for club membership, so the club info for the
     * shown user is requested again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClubCreateEvent(ClubCreateEvent event) {
        viewModel.getUserClubInfo(userId);
    }

    /**
     * Leaving a club also reloads the club info, the same way club creation does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClubQuitEvent(ClubQuitEvent event) {
        viewModel.getUserClubInfo(userId);
    }

    /**
     * Index of the honor page in mFragments and in the tab strip. initViewPager always adds the
     * info, moments and honor pages in that order, so the honor page is at 2. setRedPoint, the tab
     * reselection handler and the page change listener all rely on this index.
     */
    private int tabHonor = 2;
    /**
     * Id of the profile being shown. initView takes it from the "userId" argument or falls back to
     * the signed-in user, and every view model request in this class passes it.
     */
    public String userId;
    /**
     * True until initViewPager has built the pager. It is flipped on the first call so that later
     * information refreshes do not add the pages and tabs again.
     */
    private boolean isInit = true;
    /**
     * Latest extended user info from the information observer. It is null until the first load
     * arrives, which is why the popup, block, chat, follow and avatar handlers check it first.
     */
    private UserExtendedInfoBean user;
    /**
     * Room the viewed user is currently in, taken from each information update. The DM avatar
     * click handler reads it.
     */
    private RoomBean currRoom;
    /**
     * Script of that room, also refreshed on each update. The cover image click handler reads its
     * id.
     */
    private ScriptBean currScript;
    /**
     * Adapter for the row of player avatars in the room card. setScriptList creates it from
     * initView, and setCurrentInfo fills it.
     */
    private CircleImageAdapter avatarAdapter;
    /**
     * The same TopBarView as dataBinding.topView, stored by setupBottomSheetView. The app bar
     * listener changes its alpha and setUserInfo sets its title.
     */
    private TopBarView topView;
    private int topHeight;
    /**
     * 400dp in pixels, computed in initView. The app bar listener compares the collapse offset
     * against it to decide between the header menu and the compact top bar.
     */
    private int dp400;
    /**
     * verticalOffset is 0 when the app bar is fully expanded and becomes more negative as it
     * collapses. The top bar switches straight between transparent and opaque with no fade. For
     * example, with dp400 equal to 1200 px, an offset of -1250 gives alpha 1 and an offset of
     * -1000 gives alpha 0.
     */
    private AppBarLayout.OnOffsetChangedListener appBarLayoutListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            topView.setAlpha(verticalOffset < -dp400 ? 1 : 0);
            FragmentActivity activity = getActivity();
            // On the owner's profile, while the app bar has collapsed less than 400dp, the menu
            // row shows, the compact bar hides and the host hides its own right menu. On another
            // user's profile this branch is never taken, so the menu row stays gone and the host
            // right menu stays on.
            if (verticalOffset >= -dp400 && isSelf) {
                dataBinding.rvMenu.setVisibility(View.VISIBLE);
                dataBinding.topView.setVisibility(View.INVISIBLE);
                // Only these two host types have a right menu to toggle; any other host activity
                // is left alone.
                if (activity instanceof MainTabActivity) {
                    ((MainTabActivity) activity).setRightMenu(false);
                } else if (activity instanceof UserDetailActivity) {
                    ((UserDetailActivity) activity).setRightMenu(false);
                }
            } else {
                dataBinding.rvMenu.setVisibility(View.GONE);
                dataBinding.topView.setVisibility(View.VISIBLE);
                if (activity instanceof MainTabActivity) {
                    ((MainTabActivity) activity).setRightMenu(true);
                } else if (activity instanceof UserDetailActivity) {
                    ((UserDetailActivity) activity).setRightMenu(true);
                }
            }
        }
    };
    /**
     * Voice player callbacks store which URL is playing and redraw the voice view. setVoice
     * compares playingUrl with the user's voice URL to pick the playing or stopped look, and
     * progress ticks are ignored. onDestroy clears this field.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
        @Override
        public void onPlaying(String url) {
            playingUrl = url;
            setVoice();
        }

        @Override
        public void onEnd(boolean finished) {
            playingUrl = null;
            setVoice();
        }

        @Override
        public void onProgress(int progress) {
        }
    };
    /**
     * URL of the clip reported as playing, or null after onEnd. It is compared against the shown
     * user's voice URL.
     */
    private String playingUrl;

    /**
     * When the fragment has an activity, the view model is scoped to that activity, so other
     * fragments asking the same activity's provider get the same instance. Otherwise it falls back
     * to a fragment-scoped instance.
     */
    @Override
    protected UserDetailViewModel initViewModel() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            return new ViewModelProvider(activity).get(UserDetailViewModel.class);
        }
        return new ViewModelProvider(this).get(UserDetailViewModel.class);
    }

    /**
     * The error is cast to Throwable without a check, so the base class must pass a Throwable
     * here.
     */
    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    /**
     * Bottom sheet offered on another user's profile from the top bar's right button. Item
     * positions carry the meaning: 0 shares the user card, 1 blocks or unblocks, 2 reports. The
     * middle label follows blackStatus, where 0 shows the block text and any other value shows the
     * cancel text. Reordering itemArray means reordering the branches in onSelect as well.
     */
    private void showMoreSheetPopup() {
        int blackStatus = user == null ? 0 : user.getBlackStatus();
        String[] itemArray = new String[]{"分享",
                getString(blackStatus == 0 ? R.string.message_block : R.string.message_black_cancel),
                getString(R.string.report)};
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .asBottomList("", itemArray,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    ShareCardActivity.shareUser(getActivity(), user.getBasicInfo());
                                } else if (position == 2) {
                                    ReportActivity.show(getActivity(), userId, null);
                                } else if (position == 1) {
                                    showBlackDialog();
                                }
                            }
                        }).show();
    }

    /**
     * Blocking, when blackStatus is 0, asks for confirmation in a dialog first; unblocking is sent
     * at once. The status expression sends 1 to block and 0 to unblock. It is evaluated again
     * inside the dialog callback, so it uses the status at the moment of confirmation.
     */
    private void showBlackDialog() {
        if (user == null) return;

        if (user.getBlackStatus() == 0) {
            CommonDialog dialog = new CommonDialog(getActivity());
            dialog.build(context.getString(R.string.mine_notice),
                    context.getString(R.string.block_content),
                    context.getString(R.string.cancel),
                    context.getString(R.string.ok), true);
            dialog.setOnItemClickListener(yes -> {
                if (yes) {
                    viewModel.moveBlackList(userId, user.getBlackStatus() == 0 ? 1 : 0);
                }
            });
        } else {
            viewModel.moveBlackList(userId, user.getBlackStatus() == 0 ? 1 : 0);
        }
    }

    /**
     * One click handler shared by most header views, dispatching on view id. FastClickInterceptor
     * decides per view id whether the click is allowed. A rejected click is still passed to the
     * tracking helper before returning, and every accepted click is tracked after the switch.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        // Scratch fields reused across clicks; every branch that uses them assigns new objects
        // before use.
        private Intent intent;
        private Bundle bundle;

        @Override
        public void onClick(View v) {
            if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            switch (v.getId()) {
                case R.id.iv_back_white:
                case R.id.iv_top_bar_left:
                    getActivity().onBackPressed();
                    break;
                // Opens the profile info screen for the same userId passed as an extra.
                case R.id.be_locate:
                    intent = new Intent(getActivity(), UserInfoActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                    break;
                // On the owner's profile the right button forwards to the host activity's own
                // menu; on anyone else's profile it opens the share, block and report sheet.
                case R.id.tv_top_bar_right:
                    if (isSelf) {
                        FragmentActivity activity = getActivity();
                        if (activity instanceof MainTabActivity) {
                            ((MainTabActivity) activity).clickRightMenu();
                        } else if (activity instanceof UserDetailActivity) {
                            ((UserDetailActivity) activity).clickRightMenu();
                        }
                    } else {
                        showMoreSheetPopup();
                    }
                    break;
                case R.id.follow:
                    follow();
                    break;
                case R.id.chat:
                    chat();
                    break;
                case R.id.iv_cover:
                    // This view only receives the listener inside setCurrentInfo, after the room
                    // and script were found non-null there.
                    ScriptDetailActivity.show(context, currScript.getScriptId());
                    break;
                case R.id.civ_dm_avatar:
                    DmHomeActivity.show(context, currRoom.getDmId());
                    break;
                // Opens the photo editing screen with type "05" and the current photo list, both
                // inside a Bundle stored under the "from" extra. The photo list is read from the
                // information LiveData value, not from the user field. Child mode blocks this
                // path.
                case R.id.turn_photo:
                    if (ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                        intent = new Intent(getActivity(), ProfileInfoModifyActivity.class);
                        bundle = new Bundle();
                        bundle.putString("type", "05");
                        bundle.putStringArrayList("photos", (ArrayList<String>)
                                viewModel.getUserInformation().getValue().getUserExtendedInfo().getUserPhotos());
                        intent.putExtra("from", bundle);
                        startActivity(intent);
                    }
                    break;
                // The fan label and fan count both open the follower and fan list with true; the
                // follow label and follow count below pass false.
                case R.id.tvFansLabel:
                case R.id.numFan:
                    FollowerFanActivity.intentFollowerFanActivity(getActivity(), userId, true);
                    break;
                case R.id.tvFollowLabel:
                case R.id.numFollow:
                    FollowerFanActivity.intentFollowerFanActivity(getActivity(), userId, false);
                    break;
                // Only the owner can open the tag editor. The whole extended info is passed as a
                // Parcelable under "tags" with type "04".
                case R.id.tags:
                    if (UserCenter.getInstance().isMyself(userId)) {
                        intent = new Intent(getActivity(), ProfileInfoModifyActivity.class);
                        bundle = new Bundle();
                        bundle.putString("type", "04");
                        bundle.putParcelable("tags", viewModel.getUserInformation().getValue().getUserExtendedInfo());
                        intent.putExtra("from", bundle);
                        startActivity(intent);
                    }
                    break;
                case R.id.layoutVoiceRoom:
                    joinRoom();
                    break;
                // Wraps the single avatar URL in a one-item list and opens the same photo popup as
                // the banner, at position 0 with the avatar flag set. The raw List type lets a
                // ShowAvatarBean list pass where clickPicture expects banner infos.
                case R.id.ivAvatar:
                    if (user != null && user.getBasicInfo() != null) {
                        List info = new ArrayList<>();
                        info.add(new ShowAvatarBean(user.getBasicInfo().getAvatar()));
                        clickPicture(0, info, true);
                    }
                    break;
                case R.id.ivSendMoment:
                    launch(MomentEditActivity.class);
                    break;
                case R.id.ivProLogo:
                    if (ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                        launch(HaloProActivity.class);
                    }
                    break;
                case R.id.vNoticeBg:
                    AboutHaloActivity.show(getActivity(), AboutHaloActivity.FLAG_NOTIFY);
                    break;
                // Hides the notification prompt only for this view; setUserInfo shows it again on
                // the next refresh if notifications are still off.
                case R.id.ivCloseNotice:
                    dataBinding.gNotice.setVisibility(View.GONE);
                    break;
                case R.id.tvDiamond:
                    launch(ChargeActivity.class);
                    break;
                case R.id.tvUserLevel:
                    if (ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                        launch(FansCenterActivity.class);
                    }
                    break;
                // Both wear name views, the custom one and the plain icon, open the same popup;
                // initWearNameUI attaches this listener only on the owner's profile.
                case R.id.haloWearName:
                case R.id.ivWearName:
                    viewModel.showWearNamePopup(getActivity());
                    break;
                // The owner goes to their own medal home. For another user the medal page is
                // opened with their name, avatar and gender, and nothing happens until the basic
                // info has loaded.
                case R.id.tv_medal_label:
                    if (ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                        if (UserCenter.getInstance().isMyself(userId)) {
                            launch(MedalHomeActivity.class);
                        } else if (user != null && user.getBasicInfo() != null) {
                            BasicInfoBean basicInfo = user.getBasicInfo();
                            MedalUserHomeActivity.show(getActivity(), userId,
                                    basicInfo.getDisplayName(),
                                    basicInfo.getAvatar(), basicInfo.getGender());
                        }
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Dot indicator stored by setupBannerView; it follows the banner's page changes.
     */
    private IndicatorView indicatorView;
    /**
     * Header height minus 60dp, set by setupBottomSheetView. initView passes 500dp, so the stored
     * value is 440dp in pixels.
     */
    protected int headHeight;

    /**
     * Set by setupBottomSheetView. onResume and onPause attach and detach the offset listener on
     * it, and both check for null first.
     */
    protected AppBarLayout appBarLayout;

    /**
     * Scrolling behavior read from the bottom content's CoordinatorLayout params.
     */
    protected AppBarLayout.ScrollingViewBehavior behavior;
    /**
     * Adapter of the header menu row. It is created only on the owner's profile and stays null for
     * anyone else, which is why every use checks it.
     */
    private UserDetailMenuAdapter adapter;
    private ImageView firstPicture;
    /**
     * Title view of the honor tab, captured when the navigator builds that tab. setRedPoint uses
     * its screen position to place the honor dot.
     */
    private ScaleTransitionPagerTitleView honorTitleTab;

    /**
     * Registered in onCreate. Its callback decodes the image at photoUri and reads the rotation
     * from mFilePath, so whatever launches it must set both fields first.
     */
    protected ActivityResultLauncher<Uri> photoLauncher;
    /**
     * Registered in onCreate; its result intent carries the picked image Uri.
     */
    protected ActivityResultLauncher<Intent> pictureLauncher;
    /**
     * Path of the captured photo file, read by the camera callback to find the rotation angle.
     */
    protected String mFilePath;
    protected Uri photoUri;

    /**
     * Each call registers a new launcher, so it belongs only in onCreate. On success the bitmap is
     * loaded from photoUri, rotated by the angle read for mFilePath, and shown in the crop
     * overlay. A false result leaves the overlay hidden.
     */
    public ActivityResultLauncher<Uri> getPhotoLauncher() {
        return registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean result) {
                if (result) {
                    Bitmap bitmap = PhotoUtils.getBitmapFormUri(HaloApplication.getInstance(), photoUri);
                    int angle = PhotoUtils.readPictureDegree(mFilePath);
                    Bitmap bitmap1 = PhotoUtils.rotaingImageView(angle, bitmap);
                    dataBinding.cludeCut.cutpic.setBitemap(bitmap1);
                    dataBinding.cludeCut.cutpic.requestLayout();
                    dataBinding.cludeCut.cutlayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads the chosen image into the crop overlay. A null result intent returns early, and unlike
     * the camera path no rotation is applied.
     */
    public ActivityResultLauncher<Intent> getPictureLauncher() {
        return registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (data == null) return;
                Uri originalUri = data.getData();
                Bitmap bitmap = PhotoUtils.getBitmapFormUri(HaloApplication.getInstance(), originalUri);
                dataBinding.cludeCut.cutpic.setBitemap(bitmap);
                dataBinding.cludeCut.cutpic.requestLayout();
                dataBinding.cludeCut.cutlayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity result launchers must be registered before the fragment is started, so both are
        // created here and not when a photo action is chosen.
        photoLauncher = getPhotoLauncher();
        pictureLauncher = getPictureLauncher();
    }

    @Override
    protected void initView() {
        // Computed before the app bar listener can compare offsets against it.
        dp400 = DisplayUtils.dp2px(context, 400);

        Bundle args = getArguments();
        String argUid = null;

        if (args != null) {
            // A missing "isMainTab" argument means false, which keeps the back arrow and the 30dp
            // menu offset.
            argUid = args.getString("userId");
            isMainTab = args.getBoolean("isMainTab", false);
        }
        if (argUid != null) {
            userId = argUid;
        } else {
            // With no "userId" argument the page shows the signed-in user, so the owner-only
            // branch below is taken.
            userId = UserCenter.getInstance().getUserId();
        }
        // Owner-only setup. The MainViewModel is fetched only when the host is MainTabActivity; in
        // any other host it stays null, and initMainViewModel then does nothing.
        if (UserCenter.getInstance().isMyself(userId)) {
            isSelf = true;
            viewModel.setSelf(true);
            FragmentActivity activity = getActivity();
            if (activity instanceof MainTabActivity) {
                mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
            }
            Drawable drawable = context.getDrawable(R.mipmap.icon_mall_diamond);
            int drawablesize = DisplayUtils.dp2px(context, 16);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawablesize, drawablesize);
            }
            // Left margin of the menu row is 0 inside the main tab and 30dp otherwise.
            // initLiveCenterFlagUI adds the same 30dp for hosts other than MainTabActivity when it
            // positions its hint.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.rvMenu.getLayoutParams();
            if (isMainTab) {
                params.leftMargin = 0;
            } else {
                params.leftMargin = DisplayUtils.dp2px(context, 30);
            }

            // In child mode the row has one item, and this padding pushes it toward the right
            // edge. For example, a 1080 px wide screen at 3x density gives 1080 - 270 = 810 px of
            // left padding.
            if (UserCenter.getInstance().isChildMode()) {
                int paddingLeft = (HaloApplication.getInstance().screenWidth) - AppUtils.dp2px(90);
                dataBinding.rvMenu.setPadding(paddingLeft, 0, 0, 0);
            }

            dataBinding.rvMenu.setVisibility(View.VISIBLE);
            dataBinding.rvMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new UserDetailMenuAdapter();
            dataBinding.rvMenu.setAdapter(adapter);
            // Starts with the fixed items. The song sheet and live center items are inserted later
            // by the information observer.
            List<UserDetailMenuBean> list = getTopMenuList();
            adapter.setNewData(list);
            adapter.setOnItemListener(new OnItemClickListener<UserDetailMenuBean>() {
                @Override
                public void onItemClick(UserDetailMenuBean data, int position) {
                    // The icon resource id doubles as the action key, so every menu bean must use
                    // a distinct icon for its action.
                    int icon = data.getIcon();
                    switch (icon) {
                        case R.mipmap.icon_user_detail_menu_task:
                            if (DmUtilKt.canUse("task")) {
                                launch(TaskHomeActivity.class);
                            }

                            break;
                        case R.mipmap.icon_user_detail_menu_bag:
                            // Accounts for which isDm is true get the DM backpack; all others get
                            // the regular backpack.
                            if (UserCenter.getInstance().isDm()) {
                                launch(DmBackpackActivity.class);
                            } else {
                                launch(BackpackActivity.class);
                            }
                            break;
                        case R.mipmap.icon_user_detail_menu_mall:
                            launch(MallActivity.class);
                            break;
                        case R.mipmap.icon_user_detail_menu_more:
                            FragmentActivity activity = getActivity();
                            if (activity instanceof MainTabActivity) {
                                ((MainTabActivity) activity).clickRightMenu();
                            } else if (activity instanceof UserDetailActivity) {
                                ((UserDetailActivity) activity).clickRightMenu();
                            }
                            break;
                        case R.mipmap.big_diamond:
                            if (DmUtilKt.canUse("charge")) {
                                launch(ChargeActivity.class);
                            }
                            break;
                        case R.mipmap.icon_user_detail_menu_song:
                            launch(SongSheetHomeActivity.class);
                            break;
                        case R.mipmap.icon_user_detail_menu_live:
                            launch(LiveCenterActivity.class);
                            // Opening the live center also dismisses its hint for good, through
                            // the stored preference flag.
                            hideLiveCenterFlag();
                            break;
                    }
                }
            });
            // Only the owner can open the online status screen from the status label.
            dataBinding.userStatus.setOnClickListener(v -> {
                launch(UserOnlineStatusActivity.class);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
        dataBinding.ivAvatar.setOnClickListener(listener);
        // Hidden and stopped until setVoice finds a clip with a duration and a URL.
        dataBinding.voiceView.setVisibility(View.GONE);
        dataBinding.voiceView.onStop();
        dataBinding.topView.setupImmersionBar();
        dataBinding.topView.setClickListener(listener);
        dataBinding.ivBackWhite.setOnClickListener(listener);
        dataBinding.numFollow.setOnClickListener(listener);
        dataBinding.tvFollowLabel.setOnClickListener(listener);
        dataBinding.numFan.setOnClickListener(listener);
        dataBinding.tvFansLabel.setOnClickListener(listener);
        // This local variable shadows the headHeight field; setupBottomSheetView stores the value
        // minus 60dp into the field.
        int headHeight = DisplayUtils.dp2px(context, 500);
        setupBottomSheetView(dataBinding.clMoment, dataBinding.userDetailAppBarLayout, headHeight, dataBinding.topView);
        // Creates avatarAdapter, which setCurrentInfo needs once information arrives.
        setScriptList();
        // Wires the crop confirm button used by both photo launchers.
        setPictureCut();
        // Inside the main tab the owner gets no back arrow and a "more" icon on the compact bar.
        // tvRightMore is hidden in both owner cases.
        if (UserCenter.getInstance().isMyself(userId)) {
            if (isMainTab) {
                dataBinding.ivBackWhite.setVisibility(View.GONE);
                dataBinding.topView.setBackIcon(0);
                dataBinding.topView.setRightIcon(R.mipmap.icon_me_more_black);
                dataBinding.tvRightMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_me_more, 0);
            } else {
                dataBinding.topView.setRightIcon(R.mipmap.icon_me_more_black);
            }
            dataBinding.tvRightMore.setVisibility(View.GONE);
        }

        // Paired with unregister in onDestroyView. EventBus rejects registering the same
        // subscriber twice, so the two calls must stay matched.
        EventBus.getDefault().register(this);
        // Posted so it runs after layout, when the app bar's behavior has measured sizes. A
        // synthetic upward nested pre-scroll of 240dp makes the page open with the app bar partly
        // collapsed. Nothing happens if the app bar has no behavior.
        dataBinding.llInfo.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.Behavior behavior =
                        ((CoordinatorLayout.LayoutParams) dataBinding.userDetailAppBarLayout.getLayoutParams()).getBehavior();
                if (behavior != null) {
                    int deltaY = DisplayUtils.dp2px(context, 240);
                    behavior.onNestedPreScroll(dataBinding.coorLayout, dataBinding.userDetailAppBarLayout, dataBinding.llInfo, 0, deltaY, new int[]{0, deltaY}, 0);
                }
            }
        });

        // The voice room card opens whichever room joinRoom finds, with the same precedence that
        // updateRoomInfo uses to fill the card.
        dataBinding.layoutVoiceRoom.setOnClickListener(listener);

        initWearNameUI();
    }

    /**
     * In child mode the row holds only "more". Otherwise it has five items in a fixed order:
     * diamond balance, mall, backpack, task and more. The observer inserts the song sheet at index
     * 4, just before "more", and the live center at count - 1. For example, 5 items become 6 with
     * the song sheet, and the live center then goes to index 5, ahead of "more".
     */
    private List<UserDetailMenuBean> getTopMenuList() {
        List<UserDetailMenuBean> list = new ArrayList<>();
        if (UserCenter.getInstance().isChildMode()) {
            UserDetailMenuBean more = new UserDetailMenuBean(R.mipmap.icon_user_detail_menu_more, getString(R.string.more_functions), false, false);
            list.add(more);
        } else {
            UserDetailMenuBean diamond = new UserDetailMenuBean(R.mipmap.big_diamond, UserCenter.getInstance().getMyMoney(true)  + "", false, false);
            UserDetailMenuBean mall = new UserDetailMenuBean(R.mipmap.icon_user_detail_menu_mall, getString(R.string.decorate_mall), false, false);
            UserDetailMenuBean bag = new UserDetailMenuBean(R.mipmap.icon_user_detail_menu_bag, getString(R.string.mine_back_pack), false, false);
            UserDetailMenuBean task = new UserDetailMenuBean(R.mipmap.icon_user_detail_menu_task, getString(R.string.mine_item_task), false, false);
            UserDetailMenuBean more = new UserDetailMenuBean(R.mipmap.icon_user_detail_menu_more, getString(R.string.more_functions), false, false);
            list.add(diamond);
            list.add(mall);
            list.add(bag);
            list.add(task);
            list.add(more);
        }
        return list;
    }

    /**
     * Pager pages in this order: info, moments, honor and, when the user has works, a script list,
     * giving 3 or 4 pages. setRedPoint does nothing until this list is longer than tabHonor.
     */
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * True when the shown userId is the signed-in user; set in initView.
     */
    private boolean isSelf = false;
    private boolean isMainTab = false;
    private MainViewModel mainViewModel;
    /**
     * Result of the latest setFirstChargeUI call; it is only updated when the menu adapter exists.
     */
    private boolean isHaveFirstChargeActivity = false;

    /**
     * Builds the pager and tab strip once; later calls return straight away because isInit is
     * false. A script count above zero adds a fourth works page. Both title arrays have four
     * entries indexed by page position, so four pages is the most the titles cover.
     */
    private void initViewPager(int script) {
        if (isInit) {
            isInit = !isInit;
            // The bottom content is sized to the coordinator's current height so a page fills the
            // screen below the collapsed bar. If the coordinator has not been laid out yet, this
            // height is 0.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dataBinding.clMoment.getLayoutParams();
            params.height = dataBinding.coorLayout.getHeight();
            dataBinding.clMoment.setLayoutParams(params);

            // The moments page gets id, avatar and name as a Serializable SimpleUserBean under
            // "simpleUser".
            ProfileBean basicInfo = user.getBasicInfo();
            SimpleUserBean simpleUserBean = new SimpleUserBean();
            simpleUserBean.setUserId(basicInfo.getUserId());
            simpleUserBean.setAvatar(basicInfo.getAvatar());
            simpleUserBean.setName(basicInfo.getName());
            MomentsInUserDetailFragment momentsInUserDetailFragment = new MomentsInUserDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("simpleUser", simpleUserBean);
            momentsInUserDetailFragment.setArguments(bundle);
            // The order of these adds fixes each page's index; the honor page must stay third to
            // match tabHonor.
            mFragments.add(new UserDetailInfoFragment(userId));
            mFragments.add(momentsInUserDetailFragment);
            mFragments.add(new UserDetailHonorFragment());
            if (script > 0) {
                mFragments.add(PiaScriptListFragment.newInstance(userId));
            }
            TabPagerAdapter mAdapter = new TabPagerAdapter(getChildFragmentManager(), mFragments);
            // With a limit of 3 on each side and at most four pages, every page stays created.
            // This keeps the honor fragment alive when setRedPoint passes it dots.
            dataBinding.vpContent.setOffscreenPageLimit(3);
            dataBinding.vpContent.setAdapter(mAdapter);
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            // Adjust mode spreads the titles evenly across the tab strip.
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    return mFragments.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int index) {
                    // The owner sees the first title array; the two arrays differ only in the
                    // first title.
                    String[] titles = isSelf ? mMyTitlesArrays : mOtherTitlesArrays;
                    ScaleTransitionPagerTitleView scaletp = new ScaleTransitionPagerTitleView(context);
                    scaletp.setText(titles[index]);
                    scaletp.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    scaletp.setMinScale(1.0f);
                    scaletp.setNormalColor(Color.parseColor("#4D000000"));
                    scaletp.setSelectedColor(Color.BLACK);
                    scaletp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dataBinding.vpContent.setCurrentItem(index);

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // Stores the honor tab's view for placing the red dot. It is set when the
                    // navigator builds its title views.
                    if (index == tabHonor) {
                        honorTitleTab = scaletp;
                    }
                    return scaletp;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 4));
                    indicator.setLineWidth(UIUtil.dip2px(context, 20));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(-8890378, -3310594);
                    return indicator;
                }
            });
            dataBinding.miTab.setNavigator(commonNavigator);
            // The tab strip is driven by hand: each pager callback is forwarded to it. Selecting
            // the honor page also reloads honor data and, in the main tab, the red points.
            dataBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    dataBinding.miTab.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    dataBinding.miTab.onPageSelected(position);
                    if (position == tabHonor) {
                        viewModel.loadHonor(userId);
                        if (mainViewModel != null) {
                            mainViewModel.getRedPoints();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    dataBinding.miTab.onPageScrollStateChanged(state);
                }
            });
        }
    }

    /**
     * The crop confirm button saves the cropped bitmap. If saving fails, a toast is shown and the
     * overlay stays up. On success the current banner URLs, the slot index chosen in the photo
     * popup and the saved path go to the view model, and the overlay closes.
     */
    private void setPictureCut() {
        dataBinding.cludeCut.cutsure.setOnClickListener(v -> {
            String savePath = PhotoUtils.SavaImage(dataBinding.cludeCut.cutpic.getCutBitmap());
            if (savePath == null) {
                ToastUtil.showToast(HaloApplication.getInstance().getString(R.string.picture_save_fail));
            } else {
                List<String> list = new ArrayList<>();
                for (BaseBannerInfo info : data) {
                    list.add((String) info.getXBannerUrl());
                }

                viewModel.loadQNOssToken(savePath, modifyPopPosition, list);
                dataBinding.cludeCut.cutlayout.setVisibility(View.GONE);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Tab titles, indexed by page position in getTitleView.
     */
    private String[] mMyTitlesArrays = {"关于我", "动态", "荣誉", "作品"};
    private String[] mOtherTitlesArrays = {"关于Ta", "动态", "荣誉", "作品"};

    @Override
    protected void initData() {
        // The banner URL list itself is not used here. Any emission triggers a full reload of the
        // user information and hides the add-picture prompt.
        viewModel.getBannerUrls().observe(this, new Observer<List<BaseBannerInfo>>() {
            @Override
            public void onChanged(List<BaseBannerInfo> banners) {
                viewModel.initUserInformation(userId);
                dataBinding.addPicture.setVisibility(View.GONE);
            }
        });

        // The map must hold an Integer under "status" and a String under "chatId"; the unboxing
        // cast fails if "status" is missing. Status 0 reloads the profile and offers to open the
        // team chat.
        viewModel.getJoinSuccess().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> successInformation) {
                int status = (int) successInformation.get("status");
                if (status == 0) {
                    viewModel.initUserInformation(userId);
                    CommonDialog dialog = new CommonDialog(getActivity());
                    dialog.build(context.getString(R.string.mine_notice), context.getString(R.string.group_join_notice),
                            context.getString(R.string.group_join_then),
                            context.getString(R.string.group_join_now), true);
                    dialog.setOnItemClickListener(yes -> {
                        if (yes) {
                            String chatId = (String) successInformation.get("chatId");
                            joinTeamChat(chatId);
                        }
                    });
                }
            }
        });

        // Main refresh path. The user field is assigned first because updateFollowUI, setVoice,
        // setLocation, setUserInfo and initViewPager all read it. The pager is built only on the
        // first call, and initMainViewModel runs once after the first data.
        viewModel.getUserInformation().observe(this, new Observer<UserInformationBean>() {
            @Override
            public void onChanged(UserInformationBean userInfo) {
                user = userInfo.getUserExtendedInfo();
                currRoom = userInfo.getCurrRoomInfo();
                currScript = userInfo.getCurrRoomScript();
                updateFollowUI();
                setVoice();
                setLocation();
                setupBanner(user.getUserPhotos());
                setUserInfo();
                // Only the first call builds the pager, so a later change in work count does not
                // add or remove the works page.
                initViewPager(userInfo.getWorkNum());
                initMainViewModel();
                setCurrentInfo(userInfo.getCurrRoomInfo(), userInfo.getCurrRoomScript());
                // Appointment cards are filled only for other users' profiles.
                if (!isSelf) {
                    List<AppointmentDetailBean> appointmentList = userInfo.getAppointmentList();
                    setAppointmentInfo(appointmentList);
                    UserCenter.getInstance().getUserInfo().setWearTitle(user.getWearTitle());
                }

                // A voice room takes precedence over a live room; with neither, the room card is
                // hidden.
                updateRoomInfo(userInfo.getVoiceRoom(), userInfo.getAnchorRoom());

                // Menu additions apply only to the owner outside child mode; in child mode the row
                // holds just "more", and the insert indices below assume the five-item list.
                if (isSelf && !UserCenter.getInstance().isChildMode() && adapter != null) {
                    if (user.isHaveSongSheet() && !isSongSheetItemAdded) {
                        UserDetailMenuBean songSheet = new UserDetailMenuBean(R.mipmap.icon_user_detail_menu_song,
                                "我的歌单", false, false);
                        // Index 4 puts the song sheet just before "more" in the five-item list.
                        adapter.addData(songSheet, 4);

                        isSongSheetItemAdded = true;
                    }

                    if (user.isLiveAnchor() && !isLiveCenterItemAdded) {
                        // Counted before the insert, so count - 1 is the index of "more", and the
                        // live center goes right before it whether or not the song sheet was
                        // added.
                        int position = adapter.getDataCount();

                        UserDetailMenuBean liveCenter = new UserDetailMenuBean(R.mipmap.icon_user_detail_menu_live,
                                "主播中心", false, false);
                        adapter.addData(liveCenter, position - 1);

                        isLiveCenterItemAdded = true;

                        // Called after the insert, because the hint's position is computed from
                        // the item count.
                        initLiveCenterFlagUI();
                    }
                }

                // The card wall section shows or hides depending on whether the list is empty; see
                // updateTwelveCardUI.
                updateTwelveCardUI(userInfo.getCardWall());

                if (userInfo.getUserExtendedInfo() != null) {
                    updateWearNameUI(userInfo.getUserExtendedInfo().getWearNameUrl());
                }
            }
        });

        // Observers only the owner needs. They are registered only if initView has already set
        // isSelf.
        if (isSelf) {
            viewModel.firstChargeActivity.observe(this, new Observer<ChargeActivityBean>() {
                @Override
                public void onChanged(ChargeActivityBean bean) {
                    setFirstChargeUI(bean);
                }
            });
            // The owner's own red points, next to the MainViewModel stream that initMainViewModel
            // attaches in the main tab.
            viewModel.redPoint.observe(this, new Observer<CommonListBean<RedPointBean>>() {
                @Override
                public void onChanged(CommonListBean<RedPointBean> bean) {
                    if (bean != null && bean.getList() != null) {
                        setRedPoint(bean.getList());
                    }
                }
            });
            // Opens the title picker. In child mode nothing happens. A screenshot is taken under
            // the given key, and the current title id, or -1, marks the worn title. Red points are
            // requested again after the picker opens.
            viewModel.wearTitle.observe(this, new Observer<UserTitleListBean>() {
                @Override
                public void onChanged(UserTitleListBean bean) {
                    if (!ChildModeHomeActivity.checkNotChildMode(getActivity())) return;

                    BlurBackgroundHelper.createScreenShot(getActivity(), "key_script_rank");

                    WearTitleBean info = user.getWearTitle();
                    int currTitleId = info != null ? info.getTitleId() : -1;
                    new WearTitlePop(context).show(bean.getUserTitleList(), currTitleId, new WearTitlePop.WearTitleListener() {
                        @Override
                        public void onSelectTitle(int titleId) {
                            // The worn title is read again when a choice is made. A positive id
                            // wears that title with flag 1. Anything else takes off the previous
                            // title with flag 0, if one was worn. For example, wearing 7 and
                            // choosing 0 sends (7, 0); choosing 0 with nothing worn sends nothing.
                            WearTitleBean info = user.getWearTitle();
                            int pre = info != null ? info.getTitleId() : -1;
                            if (titleId > 0) {
                                viewModel.wearOrTakeOffTitle(titleId, 1);
                            } else if (pre > 0) {
                                viewModel.wearOrTakeOffTitle(pre, 0);
                            }
                        }
                    });

                    viewModel.getRedPoints();
                }
            });

            // After a title is worn or taken off, the whole profile reloads so the header shows
            // the new title.
            viewModel.wearOrTakeOffTitle.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer result) {
                    viewModel.initUserInformation(userId);
                }
            });
        }

        // When the NFT feature is on, the click handler is wired, the list observer attached and a
        // first load requested; onResume requests it again. When it is off, the section is hidden.
        if (AppComponent.getAppConfigDefault().isNftOpened()) {
            setupNftView();

            viewModel.nftLiveData.observe(this, new Observer<NftUserHomeBean>() {
                @Override
                public void onChanged(NftUserHomeBean nftUserHomeBean) {
                    // A null response counts as an empty list, which hides the section.
                    List<NftInfo> list = nftUserHomeBean == null ? null : nftUserHomeBean.getList();
                    updateNftUI(list);
                }
            });
            viewModel.loadUserNftList(userId);
        } else {
            dataBinding.layoutNft.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only in the MainTabActivity owner case, and only once per instance. The three observers
     * keep the red points, the diamond balance and the first-charge marker in step with the main
     * screen's data.
     */
    private void initMainViewModel() {
        if (mainViewModel == null || mainViewModelHasInit) return;

        mainViewModelHasInit = true;
        mainViewModel.redPoint.observe(this, new Observer<CommonListBean<RedPointBean>>() {
            @Override
            public void onChanged(CommonListBean<RedPointBean> bean) {
                if (bean != null && bean.getList() != null) {
                    setRedPoint(bean.getList());
                }
            }
        });

        mainViewModel.userInfoBean.observe(this, new Observer<UserHomeInfoBean>() {
            @Override
            public void onChanged(UserHomeInfoBean bean) {
                // The diamond item text becomes the latest money value from the home info.
                if (adapter != null && bean != null && bean.getUserHomepageInfo() != null) {
                    adapter.setDiamond(bean.getUserHomepageInfo().getMoney() + "");
                }
            }
        });

        mainViewModel.firstChargeActivity.observe(this, new Observer<ChargeActivityBean>() {
            @Override
            public void onChanged(ChargeActivityBean bean) {
                setFirstChargeUI(bean);
            }
        });
    }

    /**
     * Both the fragment's view model and the MainViewModel feed this method. Without the menu
     * adapter, as on other users' profiles, nothing changes. The marker shows only for the owner
     * outside child mode when the helper reports an active first-charge offer.
     */
    private void setFirstChargeUI(ChargeActivityBean bean) {
        if (adapter != null) {
            isHaveFirstChargeActivity = ChargeActivityUtils.isHaveFirstChargeActivity(bean);
            if (isHaveFirstChargeActivity && !UserCenter.getInstance().isChildMode() && isSelf) {
                adapter.showFirstCharge(true);
            } else {
                adapter.showFirstCharge(false);
            }
        }
    }

    /**
     * Does nothing until the pager is built, because the honor page is read from mFragments at
     * index tabHonor. Red point types group as follows: 3 and 4 are honor points, which go to the
     * honor page and are summed into honorCount. Types 1, 2 and 6 are summed into the "more" badge.
     * Type 5 marks the wear-title dot. For example, type 2 with count 3 plus type 6 with count 1
     * gives more = 4 and task = 3.
     */
    public void setRedPoint(List<RedPointBean> list) {
        if (mFragments.size() <= tabHonor) return;

        // Collects only the honor-type entries, which the honor page receives even when the list
        // is empty, so its dots can clear.
        List<RedPointBean> newList = new ArrayList<>();
        int honorCount = 0;
        int more = 0;
        int task = 0;

        int wearTitle = 0;
        for (RedPointBean information : list) {
            switch (information.getType()) {
                case 3://荣誉
                case 4:
                    newList.add(information);
                    honorCount += information.getCount();
                    break;
                case 1:
                case 2:
                case 6:
                    more += information.getCount();
                    // more adds up types 1, 2 and 6, while task keeps only the count of a type 2
                    // entry. If type 2 appears more than once, the last one wins.
                    if (information.getType() == 2) {
                        task = information.getCount();
                    }
                    break;
                case 5:
                    wearTitle = information.getCount();
                    break;

            }
        }

        // Only the owner's "more" icons show the dot variant. On other profiles the wear title dot
        // is always hidden.
        if (isSelf) {
            if (more > 0) {
                dataBinding.topView.setRightIcon(R.mipmap.icon_me_more_black_point);
                dataBinding.tvRightMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_me_more_point, 0);
            } else {
                dataBinding.topView.setRightIcon(R.mipmap.icon_me_more_black);
                dataBinding.tvRightMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_me_more, 0);
            }
            if (wearTitle > 0) {
                dataBinding.vWearTitlePoint.setVisibility(View.VISIBLE);
            } else {
                dataBinding.vWearTitlePoint.setVisibility(View.GONE);
            }
        } else {
            dataBinding.vWearTitlePoint.setVisibility(View.GONE);
        }

        if (adapter != null) {
            // Pushes the task and more counts to the menu row; this is skipped when there is no
            // menu adapter.
            adapter.setTaskCount(task);
            adapter.setMoreCount(more);
        }

        // Guarded by the size check at the top, so this index exists. The instanceof check
        // protects against a page order that puts something else at tabHonor.
        Fragment fragment = mFragments.get(tabHonor);
        if (fragment instanceof UserDetailHonorFragment) {
            UserDetailHonorFragment honorFragment = (UserDetailHonorFragment) fragment;
            honorFragment.setRedPoint(newList);
        }

        // Positioning is posted so the tab has been laid out. The dot's left margin is x + width /
        // 2 + 15dp. For example, x = 300, a width of 120 and 15dp = 45 px give 405. An x of 0 or
        // less hides the dot.
        if (honorCount > 0) {
            if (honorTitleTab != null) {
                honorTitleTab.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        honorTitleTab.getLocationOnScreen(location);
                        int x = location[0];
                        if (x > 0) {
                            int margin = x + honorTitleTab.getWidth() / 2 + DisplayUtils.dp2px(context, 15);

                            ViewGroup.LayoutParams rightParams = dataBinding.vHonorPoint.getLayoutParams();
                            FrameLayout.LayoutParams flRight = (FrameLayout.LayoutParams) rightParams;
                            flRight.leftMargin = margin;
                            dataBinding.vHonorPoint.setLayoutParams(rightParams);

                            dataBinding.vHonorPoint.setVisibility(View.VISIBLE);
                        } else {
                            dataBinding.vHonorPoint.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } else {
            dataBinding.vHonorPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Filled only for another user who is in a room with a script; otherwise the preStatus section
     * is hidden. Status 0 offers a normal join. Otherwise, if observing is allowed, the button
     * switches to observe mode. Any other case disables the button and shows the in-game text.
     */
    public void setCurrentInfo(RoomBean roomInfo, ScriptBean script) {
        if (!isSelf && roomInfo != null && script != null) {
            Glide.with(this).load(script.getCoverImage()).error(R.mipmap.cover_default)
                    .into(dataBinding.cludeUser.ivCover);
            Glide.with(this).load(roomInfo.getDmAvatar()).error(R.mipmap.cover_default)
                    .into(dataBinding.cludeUser.civDmAvatar);
            dataBinding.cludeUser.ivCover.setOnClickListener(listener);
            dataBinding.cludeUser.civDmAvatar.setOnClickListener(listener);
            if (roomInfo.getStatus() == 0) {
                dataBinding.cludeUser.dmStatus.setText("正在组局");
                dataBinding.cludeUser.btnJoin.setOnClickListener(v -> {
                    joinGame(roomInfo.getChannelId(), roomInfo.getIsPlayed(), false);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if (roomInfo.isCanOb()) {
                dataBinding.cludeUser.dmStatus.setText("OB玩本中");
                dataBinding.cludeUser.btnJoin.setText(R.string.home_ob);
                dataBinding.cludeUser.btnJoin.setBackgroundResource(R.drawable.bg_theme_30);
                dataBinding.cludeUser.btnJoin.setClickable(true);
                dataBinding.cludeUser.btnJoin.setOnClickListener(v -> {
                    joinGame(roomInfo.getChannelId(), roomInfo.getIsPlayed(), true);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                dataBinding.cludeUser.dmStatus.setText(R.string.group_is_playing);
                dataBinding.cludeUser.btnJoin.setText(R.string.message_user_status_game);
                dataBinding.cludeUser.btnJoin.setBackgroundResource(R.drawable.corner_light_purple_50);
                dataBinding.cludeUser.btnJoin.setClickable(false);
            }
            dataBinding.cludeUser.tvDmName.setText(Utils.dmNameEllipsis(roomInfo.getDmName()));
            dataBinding.cludeUser.tvScriptName.setText(roomInfo.getName());
            dataBinding.cludeUser.tvDmWait.setText(roomInfo.getWaiting());
            // One avatar slot per seat in the script. Seats beyond the current users get the
            // literal "default" entry, and users beyond the seat count are not shown. For example,
            // 6 seats with 4 users give 4 avatars and 2 "default" entries.
            List<UserAvatar> userInfos = roomInfo.getUserList();
            List<String> list = new ArrayList<>();
            for (int i = 0; i < script.getPpl(); i++) {
                if (i >= userInfos.size()) {
                    list.add("default");
                } else {
                    list.add(userInfos.get(i).getUserAvatar());
                }
            }
            avatarAdapter.setList(list);
            avatarAdapter.notifyDataSetChanged();

            dataBinding.cludeUser.roomId.setText(roomInfo.getDmId());
            dataBinding.cludeUser.ivRoomLock.setVisibility(roomInfo.hasPassword() ? View.VISIBLE : View.GONE);
        } else {
            dataBinding.cludeUser.preStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Checked in order: the real-name prompt comes first, then the dialog for child-authenticated
     * users, and only if neither applies is the room joined with the observe flag.
     */
    private void joinGame(String channelId, int isPlayed, boolean isOb) {
        if (UserCenter.getInstance().isNeedShowUserRealAuthPopup()) {
            UserRealDialogActivity.show(getActivity());
        } else if (UserCenter.getInstance().isChildAuthUser()) {
            AppComponent.showAuthUserGameDialog(getActivity());
        } else {
            ObHelper.joinObRoom(getActivity(), channelId, isPlayed, isOb);
        }
    }

    /**
     * An empty or null list leaves the section as it is. A non-empty list builds a new adapter and
     * layout manager on every refresh.
     */
    public void setAppointmentInfo(List<AppointmentDetailBean> info) {
        if (info != null && info.size() > 0) {
            dataBinding.preSubscribe.setVisibility(View.VISIBLE);
            AppointmentAdapter adapter = new AppointmentAdapter();
            adapter.setOnItemViewListener(new OnItemViewClickListener<AppointmentDetailBean>() {
                @Override
                public void onItemViewClicked(AppointmentDetailBean data, View view, int position) {
                    if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) return;
                    switch (view.getId()) {
                        case R.id.cover_image:
                            ScriptDetailActivity.show(context, data.getScriptId());
                            break;
                        case R.id.btn_join:
                            if (data != null && ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                                // groupId must be a decimal integer string, because it is parsed
                                // with Integer.parseInt.
                                GroupDetailActivity.groupDetailShow(getActivity(),
                                        Integer.parseInt(data.getGroupId()));
                            }
                            break;
                    }
                }
            });
            dataBinding.stRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            dataBinding.stRv.setAdapter(adapter);
            adapter.setNewData(info);
        }
    }

    /**
     * Status 0 registers for the script, 1 and 2 open the team chat, and any other status does
     * nothing.
     */
    private void appoint(AppointmentDetailBean info) {
        switch (info.getApppointmentStatus()) {
            case 0://预约
                viewModel.registrationScript(info.getGroupId(), info.isAppointment(), info.getChatId());
                break;
            case 1://加入
            case 2:
                joinTeamChat(info.getChatId());
                break;
        }
    }

    /**
     * Must run before setCurrentInfo, which fills avatarAdapter without a null check.
     */
    public void setScriptList() {
        avatarAdapter = new CircleImageAdapter();
        dataBinding.cludeUser.rvPlayer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.cludeUser.rvPlayer.setAdapter(avatarAdapter);
    }

    /**
     * Builds a text from the constellation, then the country and city, then the university. The
     * last two are each wrapped in the mine_detail_locate format and appended only when not empty.
     */
    public void setLocation() {
        final StringBuilder sb = new StringBuilder();
        String s = user.getExtraInfo().getUniversity();
        String local = user.getExtraInfo().getCountry() + " " + user.getExtraInfo().getCity();
        int constellation = user.getExtraInfo().getZodiac();

        sb.append(UserHelper.getDisplayConstellation(constellation));
        if (local != null && !local.equals("")) {
            local = String.format(HaloApplication.getInstance().getString(R.string.mine_detail_locate), local);
            sb.append(local);
        }
        if (s != null && !s.equals("")) {
            s = String.format(HaloApplication.getInstance().getString(R.string.mine_detail_locate), s);
            sb.append(s);
        }
    }

    /**
     * Fills the header from the user field and must run after the observer sets it. The follow and
     * chat buttons get listeners only when the page is not the signed-in user's.
     */
    public void setUserInfo() {
        AppUtils.setOnlineStatus(dataBinding.userStatus, user.getStatus(), false);
        BasicInfoBean info = user.getBasicInfo();
        int userFlag = user.getUserFlag();
        // userFlag is used directly as a drawable resource id; 0 hides the flag image.
        dataBinding.ivUserFlag.setImageResource(userFlag);
        dataBinding.ivUserFlag.setVisibility(userFlag == 0 ? View.GONE : View.VISIBLE);
        dataBinding.biName.setText(info.getName());
        dataBinding.tvGender.setImageResource(info.getSexBackground());
        dataBinding.tvUserLevel.setText("Lv." + info.getUserLvl());
        dataBinding.viewUserNumber.setUserHomeMode().showUI(info.getUserId(), user.getUserNiceId(), user.getUserNiceLevel());
        dataBinding.numFollow.setText(user.getNumFollow() + "");
        dataBinding.numFan.setText(user.getNumFan() + "");
        UserWealthView userWealthView = dataBinding.userWealthView;
        userWealthView.setupView(false, user.getWealthExp(), user.getWealthLvl());
        userWealthView.setVisibility(View.VISIBLE);
        userWealthView.setCanChangeMode(false);
        UserGlamourView userGlamourView = dataBinding.userGlamourView;
        userGlamourView.setupView(user.getGender(), user.getCharmExp(), user.getCharmLvl());
        userGlamourView.setVisibility(View.VISIBLE);
        userGlamourView.setCanChangeMode(false);
        dataBinding.ivLiveFlag.setVisibility(user.isLiveAnchor() ? View.VISIBLE : View.GONE);
        dataBinding.liveLevelView.setVisibility(user.isLiveAnchor() ? View.VISIBLE : View.GONE);
        dataBinding.liveLevelView.show(user.getAnchorLvl(), user.getAnchorType());
        if (!userId.equals(UserCenter.getInstance().getUserId())) {
            dataBinding.itvOpen.setVisibility(View.VISIBLE);
            dataBinding.vBtn.setVisibility(View.VISIBLE);
            dataBinding.follow.setOnClickListener(listener);
            dataBinding.chat.setOnClickListener(listener);
        }
        // Plays the clip through the view model; playerListener then reports playing and end so
        // setVoice can redraw.
        dataBinding.voiceView.setOnClickListener(v -> {
            viewModel.playVoice(user.getUserVoice(), playerListener);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        topView.setTitle(info.getDisplayName());
        int proLevel = info.getProLvl();
        long timeOut = info.getProExpireTime();
        // getTime() is in milliseconds, so dividing by 1000 compares it with proExpireTime in
        // seconds. Pro shows only when the level is above 0 and the expiry is still ahead. For
        // example, level 2 with an expiry 50 seconds ahead shows the badge and colors.
        long nowTimeOut = new Date().getTime() / 1000;
        boolean showPro = proLevel > 0 && timeOut - nowTimeOut > 0;
        if (showPro) {
            dataBinding.ivPro.setVisibility(View.VISIBLE);
            dataBinding.ivPro.setImageResource(HaloProUtilKt.getValidLevelImg(proLevel));
            dataBinding.biName.setTextColor(HaloProUtilKt.getProNameColor(proLevel));
            topView.setTitleColor(HaloProUtilKt.getProNameColor(proLevel));
        } else {
            dataBinding.ivPro.setVisibility(View.GONE);
            dataBinding.biName.setTextColor(Color.BLACK);
            topView.setTitleColor(Color.BLACK);
        }

        // With no ornament, empty frame and animation URLs are passed so the avatar has no
        // decoration.
        String avatarFrame = "";
        String avatarLottieUrl = "";
        WearOrnamentBean ornamentBean = user.getWearOrnament();
        if (ornamentBean != null) {
            avatarFrame = ornamentBean.getIcon();
            avatarLottieUrl = ornamentBean.getLottieUrl();
        }

        int defaultSize = DisplayUtils.dp2px(context, 60);
        dataBinding.ivAvatar.showAvatar(info.getAvatar(), avatarLottieUrl, avatarFrame, defaultSize);

        WearTitleBean wearTitle = user.getWearTitle();

        // Owner view: the notification prompt shows only while notifications are off, the pro
        // entry is always shown, and the diamond text is refreshed. The wear title box is 67dp
        // with a "choose" image when nothing is worn, and 118dp with the title name otherwise.
        if (isSelf) {
            if (PermissionUtil.checkNotification(getActivity())) {
                dataBinding.gNotice.setVisibility(View.GONE);
            } else {
                dataBinding.gNotice.setVisibility(View.VISIBLE);
                dataBinding.vNoticeBg.setOnClickListener(listener);
                dataBinding.ivCloseNotice.setOnClickListener(listener);
            }
            dataBinding.ivProLogo.setVisibility(View.VISIBLE);
            dataBinding.tvProTip.setVisibility(View.VISIBLE);
            dataBinding.ivProLogo.setOnClickListener(listener);
            if (showPro) {
                dataBinding.tvProTip.setText(R.string.you_have_open_pro);
            } else {
                dataBinding.tvProTip.setText("开通即享16大专属权益");
            }

            if (adapter != null) {
                adapter.setDiamond(UserCenter.getInstance().getMyMoney(true) + "");
            }

            dataBinding.tvUserLevel.setOnClickListener(listener);

            ViewGroup.LayoutParams params = dataBinding.ivWearTitle.getLayoutParams();
            FrameLayout.LayoutParams flTitle = (FrameLayout.LayoutParams) params;
            dataBinding.flWearTitle.setVisibility(View.VISIBLE);
            dataBinding.flWearTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                        viewModel.getWearTitle();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            if (wearTitle == null) {
                flTitle.width = DisplayUtils.dp2px(context, 67);
                dataBinding.ivWearTitle.setImageResource(R.mipmap.icon_select_wear_title);
                dataBinding.tvWearTitle.setText("");
            } else {
                flTitle.width = DisplayUtils.dp2px(context, 118);
                dataBinding.ivWearTitle.setImageResource(R.mipmap.icon_title_bg);
                dataBinding.tvWearTitle.setText(wearTitle.getTitleName());
            }
        } else {
            // Other users: the owner-only prompt and pro entry are hidden, and the title box shows
            // only when a title is worn, never with its dot.
            dataBinding.gNotice.setVisibility(View.GONE);
            dataBinding.ivProLogo.setVisibility(View.GONE);
            dataBinding.tvProTip.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = dataBinding.ivWearTitle.getLayoutParams();
            FrameLayout.LayoutParams flTitle = (FrameLayout.LayoutParams) params;
            if (wearTitle == null) {
                dataBinding.flWearTitle.setVisibility(View.GONE);
            } else {
                dataBinding.flWearTitle.setVisibility(View.VISIBLE);
                dataBinding.vWearTitlePoint.setVisibility(View.GONE);
                flTitle.width = DisplayUtils.dp2px(context, 118);
                dataBinding.ivWearTitle.setImageResource(R.mipmap.icon_title_bg);
                dataBinding.tvWearTitle.setText(wearTitle.getTitleName());
            }
        }
    }

    /**
     * Wraps each photo URL in a BannerBean. Only the owner with no photos gets the add-picture
     * prompt. The owner flag is also handed on so the photo popup knows whether editing is
     * allowed.
     */
    private void setupBanner(List<String> banners) {
        List<BaseBannerInfo> urls = new ArrayList<>();
        if (banners != null && !banners.isEmpty()) {
            for (String url : banners) {
                BannerBean info = new BannerBean();
                info.setImage(url);
                urls.add(info);
            }
        }

        String mainUserId = UserCenter.getInstance().getUserInfo().getUserId();
        if (this.userId.equals(mainUserId) && (banners == null || banners.isEmpty())) {
            dataBinding.addPicture.setVisibility(View.VISIBLE);
            dataBinding.addPicture.setOnClickListener(v -> {
                ProfileInfoModifyActivity.modifyActivityShow(getActivity(), "05");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            dataBinding.addPicture.setVisibility(View.GONE);
        }

        boolean self = this.userId.equals(mainUserId);
        setupBannerView(dataBinding.banner, urls, dataBinding.indicatorView, self);
    }

    private void chat() {
        if (user != null && ChildModeHomeActivity.checkNotChildMode(getActivity())) {
            CustomP2pMessageActivity.start(context, user.getBasicInfo().getUserId());
        }
    }

    /**
     * Created the first time follow is tapped, directly with the application and not through
     * ViewModelProvider. Its observer is attached only then.
     */
    private FollowViewModel followViewModel;

    private void follow() {
        if (user != null) {
            if (followViewModel == null) {
                followViewModel = new FollowViewModel(HaloApplication.getInstance());
                followViewModel.userFollowLiveData.observe(this, new Observer<UserEvent>() {
                    @Override
                    public void onChanged(UserEvent event) {
                        // Ignores events for other users. A checked event stores status 1 and an
                        // unchecked event stores 0, then the button text is updated.
                        if (event != null && event.isFollowEvent() && user != null &&
                                StringUtils.equals(user.getBasicInfo().getUserId(), event.userId)) {
                            int status = event.isCheck() ? 1 : 0;
                            user.setFollowStatus(status);
                            updateFollowUI();
                        }
                    }
                });
            }
            // Status 0 means not following, so the tap follows; any other value unfollows, passing
            // the activity.
            if (user.getFollowStatus() == 0) {
                followViewModel.follow(user.getBasicInfo().getUserId());
            } else {
                followViewModel.unFollow(getActivity(), user.getBasicInfo().getUserId());
            }
        }
    }

    /**
     * Members go straight to the team chat. Others apply to join first; the chat opens on success,
     * and a toast is shown on failure or exception.
     */
    private void joinTeamChat(String chatId) {
        if (ImService.getInstance().isMyTeam(chatId)) {
            CustomTeamMessageActivity.start(context, chatId);
        } else {
            ImService.getInstance().applyJoinTeam(chatId, new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team param) {
                    CustomTeamMessageActivity.start(context, chatId);
                }

                @Override
                public void onFailed(int code) {
                    ToastHelper.showToastLong(context, R.string.group_chat_team_fail);
                }

                @Override
                public void onException(Throwable exception) {
                    ToastHelper.showToastLong(context, exception.getMessage());
                }
            });
        }
    }

    private void updateFollowUI() {
        if (user != null) {
            // Status 0 shows the add-follow text; any other status shows the following text.
            dataBinding.follow.setText(user.getFollowStatus() == 0 ? R.string.follow_add : R.string.follow_end);
        }
    }

    /**
     * The view is always given the clip, but it becomes visible only with a positive duration and
     * a non-blank URL. It shows the playing state when that URL matches the one the player
     * reported.
     */
    public void setVoice() {
        dataBinding.voiceView.setupView(user.getUserVoice(), user.getVoiceTime());

        if (user.getVoiceTime() > 0 && StringUtils.isNotBlank(user.getUserVoice())) {
            dataBinding.voiceView.setVisibility(View.VISIBLE);
            if (StringUtils.equals(playingUrl, user.getUserVoice())) {
                dataBinding.voiceView.onPlaying();
            } else {
                dataBinding.voiceView.onStop();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called when the fragment itself is destroyed, after the view; the player listener is
        // also dropped here.
        viewModel.destroy();
        playerListener = null;
    }

    /**
     * Stores the app bar and top bar for the offset listener and starts the top bar fully
     * transparent. The stored headHeight is reduced by 60dp, the same 60dp kept in topHeight.
     */
    protected void setupBottomSheetView(View bottomView, AppBarLayout appBar, int headHeight,
                                        TopBarView topView) {
        this.appBarLayout = appBar;
        this.headHeight = headHeight - DisplayUtils.dp2px(context, 60);
        this.topView = topView;

        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams)
                bottomView.getLayoutParams();
        behavior = (AppBarLayout.ScrollingViewBehavior) coordinatorLayoutParams.getBehavior();
        topView.setAlpha(0);
        topView.setupImmersionBar();
        this.topHeight = DisplayUtils.dp2px(context, 60);
    }

    protected List<BaseBannerInfo> data;
    protected int modifyPopPosition = 0;

    /**
     * The given list is kept in the data field and read later by the crop confirm and the banner
     * click. With one item, autoplay and looping are turned off. An empty list gets a single blank
     * BannerBean added, so the banner shows one placeholder page and the indicator counts 1.
     */
    public void setupBannerView(XBanner banner, List<BaseBannerInfo> data
            , IndicatorView indicatorView, boolean self) {
        this.banner = banner;
        this.indicatorView = indicatorView;
        this.data = data;
        this.show = self;
        if (data != null && data.size() > 0) {
            if (this.data.size() == 1) {
                banner.setAutoPlayAble(false).setHandLoop(false);
            } else {
                banner.setAutoPlayAble(true).setHandLoop(true);
            }
            banner.setBannerData(this.data);
            banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // The whole data list and the tapped position go to the popup, so it can page
                    // through all photos.
                    clickPicture(position, UserDetailFragment.this.data, false);
                }
            });
        } else {
            BannerBean bean = new BannerBean();
            this.data.add(bean);
            banner.setAutoPlayAble(false).setHandLoop(false);
            banner.setBannerData(this.data);
        }

        if (indicatorView != null) {
            indicatorView.setupView(indicatorView.getContext(), this.data != null ? this.data.size() : 0);
            banner.setOnPageChangeListener(new BasePageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicatorView.onPageChanged(position);
                }
            });
        }

        // Each page is center-cropped and falls back to the default cover image while loading or
        // on error.
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                if (model instanceof BaseBannerInfo && view instanceof ImageView) {
                    BaseBannerInfo info = (BaseBannerInfo) model;
                    ImageView iv = (ImageView) view;
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(getActivity())
                            .load(info.getXBannerUrl())
                            .placeholder(R.mipmap.cover_default)
                            .error(R.mipmap.cover_default)
                            .into(iv);
                }
            }
        });
    }

    /**
     * The photo popup reports a slot index of 0 or more to edit that photo, or a negative value
     * for profile editing. The index is stored in modifyPopPosition, which the crop confirm later
     * sends along with the upload. Child mode blocks both paths.
     */
    private ModifyPhotoPop.CallBack mCall = new ModifyPhotoPop.CallBack() {
        @Override
        public void callBack(int position) {
            if (position >= 0) {
                modifyPopPosition = position;
                if (ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                    Intent intent = new Intent(getActivity(), ProfileInfoModifyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "05");
                    bundle.putStringArrayList("photos",
                            (ArrayList<String>) viewModel.getUserInformation().getValue()
                                    .getUserExtendedInfo().getUserPhotos());
                    intent.putExtra("from", bundle);
                    startActivity(intent);
                }
            } else {
                if (UserCenter.getInstance().isChildMode()) return;

                launch(ProfileEditActivity.class);
            }
        }
    };

    private XBanner banner;
    /**
     * True when the banner belongs to the owner; passed to the photo popup.
     */
    private boolean show;

    /**
     * The popup starts at the given position over the given list and is destroyed on dismiss. The
     * avatar flag and the owner flag let it choose what editing it offers.
     */
    private void clickPicture(int position, List<BaseBannerInfo> infos, boolean isAvatar) {
        ModifyPhotoPop popup = new ModifyPhotoPop(context, infos, position, this.show);
        popup.setCallBack(mCall);
        popup.setAvatar(isAvatar);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(popup)
                .show();
    }

    private void setupNftView() {
        dataBinding.ivNftBanner.setOnClickListener(v -> {
            if (ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                NftUserHomeActivity.show(getActivity(), userId);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * An empty or null list hides the section. The first non-empty list sets up the layout
     * manager, spacing and adapter. Later lists reuse that adapter, so the spacing decoration is
     * added only once.
     */
    private void updateNftUI(List<NftInfo> list) {
        int size = list == null ? 0 : list.size();
        dataBinding.layoutNft.setVisibility(size == 0 ? View.GONE : View.VISIBLE);

        if (size > 0) {
            RecyclerView.Adapter rvAdapter = dataBinding.rvNftList.getAdapter();
            if (rvAdapter == null) {
                dataBinding.rvNftList.setLayoutManager(new LinearLayoutManager(getActivity(),
                        RecyclerView.HORIZONTAL, false));
                dataBinding.rvNftList.addItemDecoration(new SpacingDecoration(AppUtils.dp2px(10),
                        0, false));

                NftSimpleAdapter nftAdapter = new NftSimpleAdapter();
                nftAdapter.setList(list);
                dataBinding.rvNftList.setAdapter(nftAdapter);

                nftAdapter.setItemClickListener(new ItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                            NftUserDetailActivity.show(getActivity(), (NftInfo) nftAdapter.getItem(position), userId);
                        }
                    }
                });
            } else if (rvAdapter instanceof  NftSimpleAdapter){
                ((NftSimpleAdapter) rvAdapter).setListAndNotify(list);
            }
        }
    }

    /**
     * Same pattern as the NFT list: a 4-column grid and its spacing are set up on the first
     * non-empty list, and later lists replace the adapter data. Tapping any card opens the full
     * card list for this user.
     */
    private void updateTwelveCardUI(List<TwelveCardBean> list) {
        int size = list == null ? 0 : list.size();
        dataBinding.gTwelveCard.setVisibility(size == 0 ? View.GONE : View.VISIBLE);

        if (size > 0) {
            RecyclerView.Adapter rvAdapter = dataBinding.rvTwelveCard.getAdapter();
            if (rvAdapter == null) {
                dataBinding.rvTwelveCard.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                dataBinding.rvTwelveCard.addItemDecoration(new SpacingDecoration(AppUtils.dp2px(15f / 4f), 0, false));

                TwelveCardAdapter adapter = new TwelveCardAdapter(false);
                adapter.setCheckUnLight(true);
                adapter.setNewData(list);
                dataBinding.rvTwelveCard.setAdapter(adapter);

                adapter.setOnItemListener(new OnItemClickListener<TwelveCardBean>() {
                    @Override
                    public void onItemClick(TwelveCardBean data, int position) {
                        if (ChildModeHomeActivity.checkNotChildMode(getActivity())) {
                            TwelveCardListActivity.show(getActivity(), userId);
                        }
                    }
                });
            } else if (rvAdapter instanceof  TwelveCardAdapter){
                ((TwelveCardAdapter) rvAdapter).setNewData(list);
            }
        }
    }

    /**
     * The plain icon is centered. Click listeners are attached only on the owner's profile, so
     * other users' wear names cannot be tapped.
     */
    private void initWearNameUI() {
        dataBinding.ivWearName.setScaleType(ImageView.ScaleType.CENTER);

        dataBinding.haloWearName.setDefaultImg(0);

        if (UserCenter.getInstance().isMyself(userId)) {
            dataBinding.haloWearName.setOnClickListener(listener);
            dataBinding.ivWearName.setOnClickListener(listener);
        }
    }

    /**
     * A name URL shows the custom view. Without one, the owner sees the plain icon as an entry
     * point, and anyone else sees neither view.
     */
    private void updateWearNameUI(String wearNameUrl) {
        if (StringUtils.isNotBlank(wearNameUrl)) {
            dataBinding.ivWearName.setVisibility(View.GONE);
            dataBinding.haloWearName.setVisibility(View.VISIBLE);

            dataBinding.haloWearName.show(wearNameUrl);
        } else if (UserCenter.getInstance().isMyself(userId)) {
            dataBinding.ivWearName.setVisibility(View.VISIBLE);
            dataBinding.haloWearName.setVisibility(View.GONE);
        } else {
            dataBinding.ivWearName.setVisibility(View.GONE);
            dataBinding.haloWearName.setVisibility(View.GONE);
        }
    }

    private void updateRoomInfo(@Nullable VoiceRoom voiceRoom, @Nullable VoiceRoom liveRoom) {
        if (voiceRoom != null) {
            updateVoiceRoomUI(voiceRoom);
        } else if (liveRoom != null) {
            updateLiveRoomUI(liveRoom);
        } else {
            dataBinding.layoutVoiceRoom.setVisibility(View.GONE);
        }
    }

    /**
     * Live and voice rooms share one card layout and differ only in background, texts, button text
     * color and cover.
     */
    private void updateLiveRoomUI(VoiceRoom room) {
        dataBinding.layoutVoiceRoom.setVisibility(View.VISIBLE);
        dataBinding.layoutVoiceRoom.setBackgroundResource(R.drawable.bg_home_live_room);
        dataBinding.includeVoiceRoom.tvRoomName.setText(room.getRoomName());
        dataBinding.includeVoiceRoom.tvRoomTitle.setText("Ta正在直播间");
        dataBinding.includeVoiceRoom.tvRoomGo.setText("前往直播间");
        dataBinding.includeVoiceRoom.tvRoomGo.setTextColor(0xFFFF8F00);
        GlideUtil.load(room.getImage(), R.mipmap.cover_default, dataBinding.includeVoiceRoom.ivRoomCover);
    }

    private void updateVoiceRoomUI(VoiceRoom room) {
        dataBinding.layoutVoiceRoom.setVisibility(View.VISIBLE);
        dataBinding.layoutVoiceRoom.setBackgroundResource(R.drawable.bg_home_voice_room);
        dataBinding.includeVoiceRoom.tvRoomName.setText(room.getRoomName());
        dataBinding.includeVoiceRoom.tvRoomTitle.setText("Ta正在派对中");
        dataBinding.includeVoiceRoom.tvRoomGo.setText("前往房间");
        dataBinding.includeVoiceRoom.tvRoomGo.setTextColor(Color.BLACK);
        GlideUtil.load(room.getImage(), R.mipmap.cover_default, dataBinding.includeVoiceRoom.ivRoomCover);
    }

    /**
     * Reads the latest LiveData value and uses the same precedence as updateRoomInfo, voice room
     * first. A missing or blank room id does nothing.
     */
    private void joinRoom() {
        UserInformationBean userInformation = viewModel.getUserInformation().getValue();
        if (userInformation != null && userInformation.getVoiceRoom() != null) {
            String roomId = userInformation.getVoiceRoom().getRoomId();

            if (StringUtils.isNotBlank(roomId)) {
                VoiceRoomEntrance.join(getActivity(), roomId);
            }
        } else if (userInformation != null && userInformation.getAnchorRoom() != null) {
            String roomId = userInformation.getAnchorRoom().getRoomId();

            if (StringUtils.isNotBlank(roomId)) {
                LiveRoomEntrance.join(getActivity(), roomId);
            }
        }
    }

    /**
     * Runs once after the live center item is added, unless the hint was dismissed before.
     * liveIndex is count - 2 because the live center sits just before "more".
     */
    private void initLiveCenterFlagUI() {
        if (SPUtils.getBoolean(LIVE_CENTER_FLAG_KEY, false)) return;

        int liveIndex = adapter.getDataCount() - 2;
        int itemMargin = AppUtils.dp2px(10);
        int menuIconSize = AppUtils.dp2px(64);
        int flagW = AppUtils.dp2px(87);

        boolean isMainTabActivity = getActivity() instanceof MainTabActivity;

        // centre the flag above the live center menu item
        int flagPaddingLeft = itemMargin * (liveIndex + 1)
                + menuIconSize * liveIndex + menuIconSize / 2
                + (isMainTabActivity ? 0 : AppUtils.dp2px(30)) - flagW / 2;

        // The formula treats each item as itemMargin plus menuIconSize wide. At 3x density, with
        // liveIndex 4 in MainTabActivity: 30 × 5 + 192 × 4 + 96 - 130 = 884 px.
        dataBinding.ivLiveCenterFlag.setTranslationX(flagPaddingLeft);
        dataBinding.ivLiveCenterFlag.setVisibility(View.VISIBLE);

        setMenuScrollListener();
    }

    private RecyclerView.OnScrollListener menuScrollListener;

    /**
     * Moves the hint opposite to each horizontal scroll step so it stays over its item. The
     * listener is stored so hideLiveCenterFlag can remove it, and tapping the hint dismisses it.
     */
    private void setMenuScrollListener() {
        dataBinding.rvMenu.addOnScrollListener(menuScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                float originX = dataBinding.ivLiveCenterFlag.getTranslationX();
                dataBinding.ivLiveCenterFlag.setTranslationX(originX - dx);
            }
        });

        dataBinding.ivLiveCenterFlag.setOnClickListener(v -> {
            hideLiveCenterFlag();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Removes the scroll listener, hides the hint and saves the flag so initLiveCenterFlagUI skips
     * it from then on.
     */
    private void hideLiveCenterFlag() {
        if (menuScrollListener != null) {
            dataBinding.rvMenu.removeOnScrollListener(menuScrollListener);
            menuScrollListener = null;
        }
        dataBinding.ivLiveCenterFlag.setVisibility(View.GONE);
        SPUtils.putBoolean(LIVE_CENTER_FLAG_KEY, true);
    }

    @Override
    protected int onCreate() {
        // Layout id the base class inflates into dataBinding.
        return R.layout.mine_user_details;
    }

    @Override
    public void onResume() {
        // Reloads the user, the club info and, when the feature is on, the NFT list every time the
        // page comes back. Reloading the user drives the main observer again.
        super.onResume();

        viewModel.initUserInformation(userId);
        viewModel.getUserClubInfo(userId);
        if (appBarLayout != null) {
            appBarLayout.addOnOffsetChangedListener(appBarLayoutListener);
        }

        if (AppComponent.getAppConfigDefault().isNftOpened()) {
            viewModel.loadUserNftList(userId);
        }
    }

    @Override
    public void onPause() {
        // Detaches the offset listener added in onResume so each resume attaches it only once.
        super.onPause();
        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(appBarLayoutListener);
        }
    }
}
