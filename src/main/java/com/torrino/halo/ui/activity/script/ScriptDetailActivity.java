/*
 * Shows the detail page for one script. `show()` puts a `ScriptBean` into the "script" intent
 * extra. `initView` checks that bean, builds the lists and listeners, draws the bean at once, and
 * asks the ViewModel for the full detail and the rank. `initData` observes the ViewModel's
 * LiveData: each new detail is stored in `scriptDetail` and drawn again through `updateUI`, and
 * rank, credit-check, played-count and join results drive popups or navigation. One shared click
 * listener sends taps by view id. Voice playback through `ScriptPlayerManager` is stopped on pause
 * and torn down on destroy.
 */
package com.torrino.halo.ui.activity.script;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.AppointmentDetailBean;
import com.torrino.halo.bean.CreditCheck;
import com.torrino.halo.bean.RankBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ScriptDetailBean;
import com.torrino.halo.bean.ScriptPerformerBean;
import com.torrino.halo.bean.ScriptRankBean;
import com.torrino.halo.bean.ScriptTagBean;
import com.torrino.halo.bean.ScriptTagIntroBean;
import com.torrino.halo.bean.ScriptTagPopBean;
import com.torrino.halo.core.event.ScriptVoiceEvent;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.music.ScriptPlayerManager;
import com.torrino.halo.core.music.VoicePlayer;
import com.torrino.halo.core.other.BaseAnimatorListener;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.databinding.ActivityScriptDetailBinding;
import com.torrino.halo.ui.activity.AuthorizeLetterActivityKt;
import com.torrino.halo.ui.activity.MomentBaseBannerActivity;
import com.torrino.halo.ui.activity.PublisherDetailActivityKt;
import com.torrino.halo.ui.activity.RecommendRoomActivity;
import com.torrino.halo.ui.activity.childmode.ChildModeHomeActivity;
import com.torrino.halo.ui.activity.game.GameScriptActivity;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.activity.message.CustomTeamMessageActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmScriptDetailActivity;
import com.torrino.halo.ui.activity.share.ShareCardActivity;
import com.torrino.halo.ui.adapter.ScriptTagAdapter;
import com.torrino.halo.ui.adapter.appointment.DmAppointmentAdapter;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.JumpTagAdapter;
import com.torrino.halo.ui.adapter.home.NormalTagAdapter;
import com.torrino.halo.ui.adapter.home.PerformerAdapter;
import com.torrino.halo.ui.fragment.ScriptMomentCommentFragment;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BannerShowerPopup;
import com.torrino.halo.ui.view.popup.ScriptRankPop;
import com.torrino.halo.ui.view.popup.ScriptTagPop;
import com.torrino.halo.ui.view.popup.VoiceChangeInfoPopup;
import com.torrino.halo.ui.view.popup.VoicePlayerPop;
import com.torrino.halo.utils.BlurBackgroundHelper;
import com.torrino.halo.utils.CreditUtilKt;
import com.torrino.halo.utils.DmUtilKt;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.utils.ScriptCommentUtilKt;
import com.torrino.halo.utils.SpannableStringUtils;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.ScriptDetailViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.adapter.OnItemViewClickListener;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 剧本详情
 */
public class ScriptDetailActivity extends MomentBaseBannerActivity<ScriptDetailViewModel, ActivityScriptDetailBinding> {
    /**
     * Horizontal character list, created in `setupListView` and refilled by `updateDmList` each
     * time a detail arrives.
     */
    private PerformerAdapter performerAdapter;
    private ScriptTagAdapter mTagAdapter = new ScriptTagAdapter();
    /**
     * Copied from the intent bean in `initView` after the blank check, so it is non-blank once the
     * page is set up; it is protected so subclasses can read it.
     */
    protected String scriptId;
    /**
     * Created in `appointmentDm` during `initView`; the detail observer and `playerListener` both
     * write to it.
     */
    private DmAppointmentAdapter roomAdapter;
    /**
     * The bean passed through the intent. When opened by id only, it carries just the script id,
     * so most fields stay empty until the detail loads.
     */
    private ScriptBean script;
    /**
     * Latest value from `viewModel.liveData`. It is null until the first load, or after a null
     * emission, which is why click handlers and `updateUI` check it before reading status,
     * characters or like icon.
     */
    private ScriptDetailBean scriptDetail;
    /**
     * Read once in `initView` from `UserCenter`; later changes to child mode are not picked up by
     * this page.
     */
    private boolean isChildMode;
    /**
     * Replaced by a new fragment every time `initMomentsView` runs, which happens on each
     * `updateUI` call with a non-null bean.
     */
    private ScriptMomentCommentFragment scriptMomentCommentFragment;

    /**
     * A blank id returns without starting anything. Otherwise the id is wrapped in a bare bean, so
     * `initView`'s check passes and the page shows mostly empty fields until `loadScriptDetail`
     * answers.
     */
    public static void show(Context context, String scriptId) {
        if (TextUtils.isEmpty(scriptId)) {
            return;
        }

        ScriptBean script = new ScriptBean();
        script.setScriptId(scriptId);
        show(context, script);
    }

    /**
     * The bean travels as a Serializable extra under "script", the key `initView` reads back.
     */
    public static void show(Context context, ScriptBean script) {
        Intent intent = new Intent(context, ScriptDetailActivity.class);
        intent.putExtra("script", script);

        // Starting an activity from a non-activity context, such as the application, needs
        // `FLAG_ACTIVITY_NEW_TASK`, so the flag is added whenever the caller is not a
        // `FragmentActivity`.
        if (!(context instanceof FragmentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Runs on the main thread because it touches views. The `isAnimating` checks keep repeated
     * "playing" events from restarting the Lottie animation and skip pausing one that is already
     * stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScriptVoiceEvent(ScriptVoiceEvent event) {
        if (event.isPlaying()) {
            dataBinding.gVoicePlaying.setVisibility(View.VISIBLE);
            if (!dataBinding.ivVoicePlayingAnim.isAnimating()) {
                dataBinding.ivVoicePlayingAnim.playAnimation();
            }
        } else {
            dataBinding.gVoicePlaying.setVisibility(View.GONE);
            if (dataBinding.ivVoicePlayingAnim.isAnimating()) {
                dataBinding.ivVoicePlayingAnim.pauseAnimation();
            }
        }
    }

    @Override
    protected void initView() {
        // Registered before the intent check, so the subscriber is also in place on the path that
        // finishes at once.
        EventBus.getDefault().register(this);
        dataBinding.setData(viewModel);
        dataBinding.setLifecycleOwner(ScriptDetailActivity.this);
        StatusBarUtils.fullScreenWithNavBar(this, 0, false);
        script = (ScriptBean) getIntent().getSerializableExtra("script");
        // A missing bean or blank id ends the page before any view setup or network load, so the
        // methods below can rely on `script` and its id being present.
        if (script == null || StringUtils.isBlank(script.getScriptId())) {
            ToastUtil.showToast("params lost");
            finish();
            return;
        }

        scriptId = script.getScriptId();
        isChildMode = UserCenter.getInstance().isChildMode();
        // Only the `NoDmScriptDetailActivity` subclass turns this on. It changes many branches
        // below: prices and score are hidden, the script button is always shown, and played-list
        // navigation gets the flag.
        viewModel.setNoDmScript(this instanceof NoDmScriptDetailActivity);

        // The adapters and listeners must exist before `updateUI` draws the intent bean. At that
        // first call `scriptDetail` is still null, so the like and script button visibility is
        // left as laid out.
        setupView();
        setupListView();
        appointmentDm();
        updateUI(script);

        // Both results come back through `liveData` and `scriptRank`, which `initData` observes.
        viewModel.loadScriptDetail(script.getScriptId());
        viewModel.loadScriptRank(script.getScriptId());

        // Posted so it runs after the first layout pass, when the app bar has its size. Feeding a
        // pre-scroll of 300 pixels into the app bar behavior, with all 300 marked consumed,
        // collapses the bar by that amount as if the user had dragged.
        dataBinding.layoutContent.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dataBinding.scriptDetailAppBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior != null) {
                    //代码控制滑动到底部
                    behavior.onNestedPreScroll(dataBinding.coorLayout, dataBinding.scriptDetailAppBarLayout, dataBinding.layoutContent,
                            0, 300, new int[]{0, 300}, 0);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Result of `checkCreditScore`, which the write-comment button triggers. A null or non-ABC
        // result shows the credit tip. Otherwise the played list is loaded, and its count arrives
        // in the `playedCount` observer below.
        viewModel.getCheckResult().observe(this, new Observer<CreditCheck>() {
            @Override
            public void onChanged(CreditCheck creditCheck) {
                if (creditCheck == null || !creditCheck.isABC()) {
                    CreditUtilKt.showCreditTip(ScriptDetailActivity.this);
                    return;
                }

                viewModel.loadPlayedList(script.getScriptId());
            }
        });

        // The map must hold an Integer under "status", because it is unboxed straight into an int.
        // Only status 0 acts: it reloads the detail so counts refresh, then offers a dialog whose
        // confirm button joins the team chat named by "chatId". Other statuses do nothing here.
        viewModel.joinSuccess.observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> map) {
                int status = (Integer) map.get("status");
                if (status == 0) {
                    viewModel.loadScriptDetail(script.getScriptId());
                    CommonDialog dialog = new CommonDialog(ScriptDetailActivity.this);
                    dialog.build(context.getString(R.string.mine_notice), context.getString(R.string.group_join_notice), context.getString(R.string.group_join_then),
                            context.getString(R.string.group_join_now), true);
                    dialog.setOnItemClickListener(aBoolean -> {
                        if (aBoolean) {
                            joinTeamChat((String) map.get("chatId"));
                        }
                    });

                }
            }
        });

        // A null detail is stored but leaves the UI as it is. `updateUI` may still get a null
        // script, which takes its short null branch. The appointment section is only made visible
        // for a non-empty list and is never hidden again by this observer.
        viewModel.liveData.observe(this, new Observer<ScriptDetailBean>() {
            @Override
            public void onChanged(ScriptDetailBean scriptDetailBean) {
                scriptDetail = scriptDetailBean;
                if (scriptDetailBean != null) {
                    updateUI(scriptDetailBean.getScript());
                    updateDmList(scriptDetailBean.getCharacters());
                    if (scriptDetail.getAppointmentList() != null && scriptDetail.getAppointmentList().size() > 0) {
                        dataBinding.preSubscribe.setVisibility(View.VISIBLE);
                        roomAdapter.setNewData(scriptDetail.getAppointmentList());
                    }
                }
            }
        });

        viewModel.reportResult.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ToastUtil.showToast(R.string.thank_you_for_report);
            }
        });

        // Zero played means the user cannot comment yet. If any DM is waiting, the game guide
        // overlay is shown; otherwise a toast is shown. A positive count opens the played list for
        // this script. Negative values are ignored.
        viewModel.playedCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                if (count == 0) {
                    if (viewModel.getWaitingDmCount() > 0) {
                        dataBinding.ivGameGuide.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.showToast(R.string.please_play_with_script_first);
                    }
                } else if (count > 0) {
                    ScriptCommentUtilKt.startPlayedListByScript(ScriptDetailActivity.this, script.getScriptId(), viewModel.isNoDmScript());
                }
            }
        });

        viewModel.scriptRank.observe(this, new Observer<ScriptRankBean>() {
            @Override
            public void onChanged(ScriptRankBean scriptRankBean) {
                updateRank(scriptRankBean);
            }
        });
    }

    /**
     * An empty or missing rank list returns without making the rank card visible or clickable.
     * Only the first three entries are drawn, each matched to an avatar view by index; for
     * example, two entries fill `ivAvatar1` and `ivAvatar2` and leave `ivAvatar3` untouched.
     */
    private void updateRank(ScriptRankBean scriptRankBean) {
        if (scriptRankBean == null || scriptRankBean.getRankList() == null || scriptRankBean.getRankList().size() <= 0) {
            return;
        }

        dataBinding.clScriptRank.setVisibility(View.VISIBLE);
        dataBinding.clScriptRank.setOnClickListener(clickListener);

        List<RankBean> rankList = scriptRankBean.getRankList();
        for (int i = 0; i < rankList.size() && i < 3; i++) {
            RankBean rankBean = rankList.get(i);
            if (i == 0) {
                loadRankUserAvatar(dataBinding.ivAvatar1, rankBean.getAvatar());
            } else if (i == 1) {
                loadRankUserAvatar(dataBinding.ivAvatar2, rankBean.getAvatar());
            } else {
                loadRankUserAvatar(dataBinding.ivAvatar3, rankBean.getAvatar());
            }
        }
    }

    /**
     * The default avatar is shown while loading and again if the load fails.
     */
    private void loadRankUserAvatar(ImageView iv, String imagePath) {
        Glide.with(this).load(imagePath).placeholder(R.mipmap.avatar_default).error(R.mipmap.avatar_default).into(iv);
    }

    /**
     * Horizontal appointment list. Tapping the cover opens that DM's home page. Tapping the voice
     * view plays through the ViewModel with `playerListener`, which feeds play state back into
     * this adapter. Both taps are rate-limited per view id.
     */
    private void appointmentDm() {
        roomAdapter = new DmAppointmentAdapter();
        dataBinding.stRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.stRv.setAdapter(roomAdapter);
        roomAdapter.setOnItemViewListener(new OnItemViewClickListener<AppointmentDetailBean>() {
            @Override
            public void onItemViewClicked(AppointmentDetailBean bean, View view, int position) {
                if (!FastClickInterceptor.getInstance().isCanClicked(view.getId())) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_cover:
                        DmHomeActivity.show(context, bean.getDmId());
                        break;
                    case R.id.voice_view:
                        viewModel.playVoice(bean, playerListener);
                        break;
                }
            }
        });

        roomAdapter.setOnItemListener(new OnItemClickListener<AppointmentDetailBean>() {
            @Override
            public void onItemClick(AppointmentDetailBean appointment, int position) {
                // Not allowed in child mode. The group id is parsed as an int, so a non-numeric id
                // would throw `NumberFormatException`.
                if (appointment != null && ChildModeHomeActivity.checkNotChildMode(ScriptDetailActivity.this)) {
                    GroupDetailActivity.groupDetailShow(ScriptDetailActivity.this, Integer.parseInt(appointment.getGroupId()));
                }
            }
        });
    }

    private void showAppointDialog(AppointmentDetailBean row) {
        switch (row.getApppointmentStatus()) {
            case 0:
                viewModel.registrationScript(row.getGroupId(), row.isAppointment(), row.getChatId());
                break;
            case 1:
            case 2:
                joinTeamChat(row.getChatId());
                break;

        }
    }

    /**
     * Members of the team go straight to the chat. Others apply first and only open the chat after
     * the join succeeds. A failure shows a fixed toast, and an exception shows its message.
     */
    private void joinTeamChat(String chatId) {
        if (ImService.getInstance().isMyTeam(chatId)) {
            CustomTeamMessageActivity.start(context, chatId);
        } else {
            ImService.getInstance().applyJoinTeam(chatId, new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team team) {
                    CustomTeamMessageActivity.start(context, chatId);
                }

                @Override
                public void onFailed(int i) {
                    ToastHelper.showToastLong(context, R.string.group_chat_team_fail);
                }

                @Override
                public void onException(Throwable throwable) {
                    ToastHelper.showToastLong(context, throwable.getMessage());
                }
            });
        }
    }

    /**
     * Shared by most tappable views and dispatched by view id. A too-fast repeat is still recorded
     * for analytics but ignored. Most cases break out so the tracking call at the end runs; the
     * script button tracks and returns on its own.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            if (FastClickInterceptor.getInstance().isTooFast(view.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            switch (view.getId()) {
                case R.id.itvLike:
                    if (script == null || scriptDetail == null) {
                        break;
                    }
                    // Status 3 is treated as liked: tapping plays the cancel animation and sets
                    // status 1. Any other status plays the like animation and sets status 3. For
                    // example, status 1 plays `like_make` and sends 3.
                    int talkStatus = scriptDetail.getScriptStatus();
                    String blueLike = "lottie/like_make.json";
                    String blackLike = "lottie/like_cancel.json";
                    playLikeAnim(talkStatus == 3 ? blackLike : blueLike);
                    viewModel.setScriptStatus(script.getScriptId(), talkStatus == 3 ? 1 : 3);

                    break;
                // Opens the game script in no-DM mode, or when the status is 2. In every other
                // case, or before the detail loads, the tap does nothing but get tracked.
                case R.id.itvScript:
                    if (script != null && scriptDetail != null) {
                        if (viewModel.isNoDmScript()) {
                            GameScriptActivity.show(ScriptDetailActivity.this, script.getScriptId());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        if (scriptDetail.getScriptStatus() == 2) {
                            GameScriptActivity.show(ScriptDetailActivity.this, script.getScriptId());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    }

                    break;
                case R.id.iv_back_white:
                    finish();
                    break;
                case R.id.itv_dm_room:
                    // Child mode blocks DM room navigation entirely.
                    if (!ChildModeHomeActivity.checkNotChildMode(ScriptDetailActivity.this)) {
                        break;
                    }

                    ScriptDetailBean detailBean = viewModel.liveData.getValue();
                    // The DM room list opens unless a loaded detail reports zero waiting count. In
                    // that case a recommended-rooms page opens with a fixed message. Before the
                    // detail loads, the DM room list is used.
                    if (detailBean == null || detailBean.getScript() == null || detailBean.getScript().getWaitingCount() != 0) {
                        DmRoomActivity.show(ScriptDetailActivity.this, script);
                    } else {
                        RecommendRoomActivity.show(ScriptDetailActivity.this, "暂无DM开此本，看看其他吧～");
                    }
                    break;
                case R.id.tv_script_price_notice:
                    showPriceDialog(ScriptDetailActivity.this);
                    break;
                case R.id.itvWriteComment:
                    // Gated by the `sendScriptComment` feature check. The credit check's answer
                    // then flows through the `getCheckResult` observer and the `playedCount`
                    // observer before any comment screen opens.
                    if (!DmUtilKt.canUse("sendScriptComment")) {
                        break;
                    }
                    viewModel.checkCreditScore(null);
                    break;
                case R.id.iv_game_guide:
                    dataBinding.ivGameGuide.setVisibility(View.GONE);
                    break;
                case R.id.etv_subject:
                    dataBinding.etvSubject.toggle();
                    break;
                case R.id.itvScore:
                    // The moments sheet's top, in pixels within its parent, is used as the scroll
                    // distance, so the app bar collapses far enough to bring the comment sheet
                    // into view.
                    int momentTop = dataBinding.clMoment.getTop();
                    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dataBinding.scriptDetailAppBarLayout.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = params.getBehavior();
                    if (behavior != null) {
                        //代码控制滑动到底部
                        behavior.onNestedPreScroll(dataBinding.coorLayout, dataBinding.scriptDetailAppBarLayout, dataBinding.layoutContent,
                                0, momentTop, new int[]{0, momentTop}, 0);
                    }
                    break;
                case R.id.tv_share_right:
                    ScriptDetailBean scriptDetailBean = viewModel.liveData.getValue();
                    if (scriptDetailBean == null || scriptDetailBean.getScript() == null) {
                        break;
                    }
                    ShareCardActivity.shareScript(ScriptDetailActivity.this, scriptDetailBean.getScript());
                    break;
                case R.id.clScriptRank:
                    // The list is checked again because the rank value may have changed since the
                    // card was shown. The screenshot is taken under its key before the popup
                    // opens, for its blurred background.
                    ScriptRankBean scriptRankBean = viewModel.scriptRank.getValue();
                    if (scriptRankBean == null || scriptRankBean.getRankList() == null || scriptRankBean.getRankList().size() <= 0) {
                        break;
                    }
                    BlurBackgroundHelper.createScreenShot(ScriptDetailActivity.this, "key_script_rank");
                    new ScriptRankPop(ScriptDetailActivity.this).show(scriptRankBean.getRankList());
                    break;

                default:
                    break;
            }
            // Click tracking for analytics runs for every case that breaks out of the switch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    private void setupView() {
        // The moments area acts as a bottom sheet tied to the app bar. The score and rank
        // listeners are attached later, in `updateUI` and `updateRank`.
        setupBottomSheetView(dataBinding.clMoment, dataBinding.scriptDetailAppBarLayout, dataBinding.topView);
        dataBinding.itvLike.setOnClickListener(clickListener);
        dataBinding.itvScript.setOnClickListener(clickListener);
        dataBinding.ivBackWhite.setOnClickListener(clickListener);
        dataBinding.itvDmRoom.setOnClickListener(clickListener);
        dataBinding.tvScriptPriceNotice.setOnClickListener(clickListener);
        dataBinding.itvWriteComment.setOnClickListener(clickListener);
        dataBinding.tvShareRight.setOnClickListener(clickListener);
        dataBinding.ivGameGuide.setOnClickListener(clickListener);
        dataBinding.etvSubject.setOnClickListener(clickListener);
    }

    private void setupListView() {
        performerAdapter = new PerformerAdapter();
        dataBinding.rvPerformer.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        dataBinding.rvPerformer.setAdapter(performerAdapter);
        // Taps before the detail loads are ignored. Otherwise every character is handed to the
        // banner popup, starting at the tapped position.
        performerAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (scriptDetail == null || scriptDetail.getCharacters() == null) {
                    return;
                }

                BannerShowerPopup popup = new BannerShowerPopup(ScriptDetailActivity.this);
                // The characters are copied into a `BaseBannerInfo` list because that is the type
                // the popup takes.
                ArrayList<BaseBannerInfo> list = new ArrayList<>(scriptDetail.getCharacters());
                popup.show(list, position);
            }
        });

    }

    /**
     * Jump tags from the last drawn bean, rebuilt on every `updateUI`. Index i must line up with
     * description i of the tag intro for the tag popup to be built.
     */
    private List<ScriptTagBean> jumpBeanList = new ArrayList<>();

    /**
     * Called first with the intent bean and again with each loaded detail's script. A null bean
     * only sets the like and script buttons from `scriptDetail` and hides the voice-change flag.
     */
    private void updateUI(final ScriptBean scriptBean) {
        // Reset to the format with a count of 0 first. A non-null bean overwrites it below with
        // its status text.
        dataBinding.itvDmRoom.setText(String.format(getString(R.string.script_dm_open), 0));
        if (scriptBean == null) {
            if (viewModel.isNoDmScript()) {
                dataBinding.itvScore.setVisibility(View.GONE);
                dataBinding.itvScript.setVisibility(View.VISIBLE);
                dataBinding.itvLike.setVisibility(View.VISIBLE);
                if (scriptDetail != null) {
                    dataBinding.itvLike.setIcon(scriptDetail.getLikeIcon());
                }
            } else {
                if (scriptDetail != null) {
                    // Status 2 swaps the like button for the script button; any other status shows
                    // only the like button.
                    boolean iconMode = scriptDetail.getScriptStatus() == 2;
                    if (iconMode) {
                        dataBinding.itvScript.setVisibility(View.VISIBLE);
                        dataBinding.itvLike.setVisibility(View.GONE);
                    } else {
                        dataBinding.itvScript.setVisibility(View.GONE);
                        dataBinding.itvLike.setVisibility(View.VISIBLE);
                    }
                    dataBinding.itvLike.setIcon(scriptDetail.getLikeIcon());
                }
            }
            dataBinding.ivVoiceChangeFlag.setVisibility(View.GONE);

            return;
        }

        // Shown only when non-empty and never hidden here, so a tag from an earlier draw stays if
        // a later bean has none.
        if (!TextUtils.isEmpty(scriptBean.getCustomTag())) {
            dataBinding.tvCustomTag.setText(scriptBean.getCustomTag());
            dataBinding.gCustomTag.setVisibility(View.VISIBLE);
        }

        // No-DM scripts omit the duration part of the release line.
        if (viewModel.isNoDmScript()) {
            dataBinding.tvReleaseDate.setText(String.format("%s上线", scriptBean.getPublishTime()));
        } else {
            dataBinding.tvReleaseDate.setText(String.format("%s上线   |  %s", scriptBean.getPublishTime(), scriptBean.getDuration()));
        }

        dataBinding.tvScriptName.setText(scriptBean.getName());

        // The publisher row appears only for an id above 0. `setCompoundDrawables` uses the
        // drawable's bounds as set, so the 7dp arrow gets explicit bounds before it is attached.
        if (scriptBean.getPublisherInfo() != null && scriptBean.getPublisherInfo().getPublisherId() > 0) {
            dataBinding.tvPublisher.setVisibility(View.VISIBLE);
            dataBinding.tvPublisher.setText(String.format("发行商：%s", scriptBean.getPublisherInfo().getName()));
            Drawable drawable = context.getDrawable(R.mipmap.arrow_to_right);
            int size = DisplayUtils.dp2px(this, 7f);
            drawable.setBounds(0, 0, size, size);
            dataBinding.tvPublisher.setCompoundDrawables(null, null, drawable, null);
            dataBinding.tvPublisher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PublisherDetailActivityKt.startPublisherDetailActivity(ScriptDetailActivity.this, scriptBean.getPublisherInfo().getPublisherId());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            dataBinding.tvPublisher.setVisibility(View.GONE);
        }

        // The authorization tag appears whenever a tag image exists. It is clickable only when
        // both the letter image and the name are non-empty; otherwise the listener is cleared so
        // one from an earlier draw cannot linger.
        if (scriptBean.getAuthorizeInfo() != null && !TextUtils.isEmpty(scriptBean.getAuthorizeInfo().getTagImg())) {
            dataBinding.ivAuthorizeTag.setVisibility(View.VISIBLE);
            Glide.with(this).load(scriptBean.getAuthorizeInfo().getTagImg()).into(dataBinding.ivAuthorizeTag);
            if (!TextUtils.isEmpty(scriptBean.getAuthorizeInfo().getLetterImg()) && !TextUtils.isEmpty(scriptBean.getAuthorizeInfo().getName())) {
                dataBinding.ivAuthorizeTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AuthorizeLetterActivityKt.startAuthorizeLetterActivity(ScriptDetailActivity.this, scriptBean.getAuthorizeInfo().getName(), scriptBean.getAuthorizeInfo().getLetterImg());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                dataBinding.ivAuthorizeTag.setOnClickListener(null);
            }
        } else {
            dataBinding.ivAuthorizeTag.setVisibility(View.GONE);
        }

        // An activity price above 0 becomes the main price, with the original shown next to it
        // plus the activity flag. For example, price 60 and activity price 48 show "48" and "60".
        // Otherwise only the regular price is shown.
        if (scriptBean.getActivityPrice() > 0) {
            dataBinding.tvScriptPrice.setText(String.valueOf(scriptBean.getActivityPrice()));
            dataBinding.tvOriginPrice.setText(String.valueOf(scriptBean.getPrice()));
            dataBinding.tvOriginPrice.setVisibility(View.VISIBLE);
            dataBinding.ivActivityFlag.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvScriptPrice.setText(String.valueOf(scriptBean.getPrice()));
            dataBinding.tvOriginPrice.setVisibility(View.GONE);
            dataBinding.ivActivityFlag.setVisibility(View.GONE);
        }

        // No-DM mode hides every price view, whatever the branch above set.
        if (viewModel.isNoDmScript()) {
            dataBinding.tvScriptPrice.setVisibility(View.GONE);
            dataBinding.tvOriginPrice.setVisibility(View.GONE);
            dataBinding.tvPriceUnit.setVisibility(View.GONE);
        }

        // Prefers the second intro and falls back to the first when it is blank. Literal
        // backslash-n pairs are turned into real line breaks, so "a\\nb" shows on two lines.
        String intro = scriptBean.getIntroTwo();
        if (StringUtils.isBlank(intro)) {
            intro = scriptBean.getIntro();
        }

        if (StringUtils.isNotBlank(intro)) {
            intro = intro.replace("\\n", "\n");
        }
        dataBinding.etvSubject.setContent(intro);

        // Fills the performer line with the male and female counts, in that order.
        String text = String.format(getString(R.string.script_performer_sex), scriptBean.getMale(), scriptBean.getFemale());
        dataBinding.tvPerformerSex.setText(text);

        // Blank labels are dropped. Jump tags go both to the display list and to `jumpBeanList`;
        // the rest go to the plain list.
        List<ScriptTagBean> tags = scriptBean.getScriptTag();
        List<String> jumpTagsSet = new ArrayList<>();
        jumpBeanList.clear();
        List<String> tagsSet = new ArrayList<>();
        if (tags != null && tags.size() > 0) {
            for (ScriptTagBean tag : tags) {
                String labelString = tag.getTag();
                if (StringUtils.isBlank(labelString)) {
                    continue;
                }

                if (tag.isJump()) {
                    jumpTagsSet.add(labelString);
                    jumpBeanList.add(tag);
                } else {
                    tagsSet.add(labelString);
                }
            }

            // After any jump tags, one empty entry is appended, so the display list is one longer
            // than `jumpBeanList`. For example, two jump tags give three items.
            if (jumpTagsSet.size() > 0) {
                jumpTagsSet.add("");
            }
        }

        JumpTagAdapter jumpTagAdapter = new JumpTagAdapter();
        jumpTagAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rate-limited to one tap per 1500 ms under key 0. Nothing opens until the tag
                // intro has loaded with exactly as many descriptions as jump tags; each tag is
                // then paired with the description at the same index.
                if (FastClickInterceptor.getInstance().isCanClicked(0, 1500)) {
                    ScriptTagIntroBean tagIntroBean = viewModel.scriptTagIntro.getValue();
                    if (tagIntroBean == null || tagIntroBean.getIntro() == null
                            || tagIntroBean.getIntro().size() <= 0) {
                        return;
                    }

                    List<String> descList = tagIntroBean.getIntro();
                    if (jumpBeanList.size() != descList.size()) {
                        return;
                    }

                    List<ScriptTagPopBean> popBeans = new ArrayList<>();
                    for (int i = 0; i < jumpBeanList.size(); i++) {
                        ScriptTagPopBean popBean = new ScriptTagPopBean();
                        ScriptTagBean tagBean = jumpBeanList.get(i);
                        popBean.setDesc(descList.get(i));
                        popBean.setTag(tagBean.getTag());
                        popBeans.add(popBean);
                    }

                    BlurBackgroundHelper.createScreenShot(ScriptDetailActivity.this, "key_script_tag");
                    new ScriptTagPop(ScriptDetailActivity.this).show(popBeans, position);
                }
            }
        });

        // Asks for descriptions of the current jump tags, sent as JSON, even when the list is
        // empty. The answer lands in `scriptTagIntro`, which the click handler above reads.
        viewModel.getTagIntro(JsonUtil.toJson(jumpBeanList));
        dataBinding.rvTag.setupListView(jumpTagsSet, jumpTagAdapter);
        dataBinding.rvTag2.setupListView(tagsSet, new NormalTagAdapter());
        dataBinding.rvTag.setVisibility(jumpTagsSet.isEmpty() ? View.GONE : View.VISIBLE);
        dataBinding.rvTag2.setVisibility(tagsSet.isEmpty() ? View.GONE : View.VISIBLE);
        // The tag label is hidden only when both tag lists are empty.
        dataBinding.tvTagLabel.setVisibility(jumpTagsSet.isEmpty() && tagsSet.isEmpty() ? View.GONE : View.VISIBLE);

        String dmStatusText = scriptBean.getDmStatusText();
        // Falls back to the waiting text when the bean has no DM status text.
        if (StringUtils.isBlank(dmStatusText)) {
            dmStatusText = getString(R.string.script_dm_open_waiting);
        }
        dataBinding.itvDmRoom.setText(dmStatusText);

        // Builds the score as the rating with one decimal plus "/", then "10", a line break and
        // the comment count. The two parts get the theme and gray7 colors and the values 1.0 and
        // 0.8. For example, rating 8 with 120 comments reads "8.0/10" over "120".
        SpannableStringBuilder builder = SpannableStringUtils.registerSpannableString(String.format("%.01f/",
                scriptBean.getRatings()), "10\n" + scriptBean.getCommentsNum(), R.color.theme, R.color.gray7, 1.f, 0.8f);
        dataBinding.itvScore.setText(builder);
        dataBinding.itvScore.setTextGravity(Gravity.CENTER);
        dataBinding.itvScore.setOnClickListener(clickListener);


        // Banner images come from loaded characters first, then from the bean's image cards.
        setupBanner(scriptBean);

        // Rebuilds the comment fragment with this bean, so comment data follows each redraw.
        initMomentsView(scriptBean);


        // With a voice URL, the player is prepared and both the voice icon and the playing
        // background open the voice popup. With none, the icon is left as it was.
        if (!TextUtils.isEmpty(scriptBean.getScriptVoice())) {
            ScriptPlayerManager.getInstance().prepare(scriptBean.getScriptVoice());

            dataBinding.ivScriptVoice.setVisibility(View.VISIBLE);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showScriptVoicePop();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            dataBinding.ivScriptVoice.setOnClickListener(listener);
            dataBinding.ivVoicePlayingBg.setOnClickListener(listener);
        }

        // Same button rules as the null-bean branch above. They take effect only once
        // `scriptDetail` is loaded, except in no-DM mode, where visibility is fixed regardless.
        if (viewModel.isNoDmScript()) {
            dataBinding.itvScore.setVisibility(View.GONE);
            dataBinding.itvScript.setVisibility(View.VISIBLE);
            dataBinding.itvLike.setVisibility(View.VISIBLE);
            if (scriptDetail != null) {
                dataBinding.itvLike.setIcon(scriptDetail.getLikeIcon());
            }
        } else {
            if (scriptDetail != null) {
                boolean iconMode = scriptDetail.getScriptStatus() == 2;
                if (iconMode) {
                    dataBinding.itvScript.setVisibility(View.VISIBLE);
                    dataBinding.itvLike.setVisibility(View.GONE);
                } else {
                    dataBinding.itvScript.setVisibility(View.GONE);
                    dataBinding.itvLike.setVisibility(View.VISIBLE);
                }
                dataBinding.itvLike.setIcon(scriptDetail.getLikeIcon());
            }
        }

        boolean isVoiceChange = scriptBean == null ? false : scriptBean.isVoiceChangeScript();
        dataBinding.ivVoiceChangeFlag.setVisibility(isVoiceChange ? View.VISIBLE : View.GONE);
        if (isVoiceChange) {
            dataBinding.ivVoiceChangeFlag.setOnClickListener(view -> {
                new VoiceChangeInfoPopup(this).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Uses the loaded detail's script when there is one, so the popup gets the full name and voice
     * data rather than the bare intent bean.
     */
    private void showScriptVoicePop() {
        ScriptBean voiceScript = scriptDetail != null && scriptDetail.getScript() != null ? scriptDetail.getScript() : script;
        new VoicePlayerPop(ScriptDetailActivity.this).show(voiceScript.getName(), voiceScript.getScriptVoice(), voiceScript.getVoiceDmInfo());
    }

    private void setupBanner(final ScriptBean scriptBean) {
        List<BaseBannerInfo> list = new ArrayList<>();
        // Only entries with a non-blank image are kept. Characters are skipped until the detail
        // loads, so the first banner can hold image cards alone.
        List<ScriptPerformerBean> characters = scriptDetail == null ? null : scriptDetail.getCharacters();
        if (characters != null && characters.size() > 0) {
            for (ScriptPerformerBean performer : characters) {
                if (StringUtils.isNotBlank(performer.getCharacterImage())) {
                    list.add(performer);
                }
            }
        }
        List<ScriptPerformerBean> scriptCards = scriptBean == null ? null : scriptBean.getImageInfo();
        if (scriptCards != null && scriptCards.size() > 0) {
            for (ScriptPerformerBean card : scriptCards) {
                if (StringUtils.isNotBlank(card.getCharacterImage())) {
                    list.add(card);
                }
            }
        }

        setupBannerView(dataBinding.banner, list, dataBinding.indicatorView);
    }

    /**
     * Replaces the whole list and redraws all rows. A null list is passed through as it is.
     */
    private void updateDmList(List<ScriptPerformerBean> characters) {
        performerAdapter.setList(characters);
        performerAdapter.notifyDataSetChanged();
    }

    /**
     * Any running animation is cancelled before the view is shown and played again. The listener
     * removes itself and hides the view when it ends, so repeated taps do not pile up listeners
     * that outlive their animation.
     */
    private void playLikeAnim(String url) {
        LottieAnimationView view = dataBinding.lottieLike;
        view.setAnimation(url);
        if (view.isAnimating()) {
            view.cancelAnimation();
        }

        view.setVisibility(View.VISIBLE);
        view.playAnimation();
        view.addAnimatorListener(new BaseAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dataBinding.lottieLike.removeAnimatorListener(this);
                dataBinding.lottieLike.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Scoped to this activity, so the same ViewModel survives configuration changes for this
     * screen.
     */
    @Override
    protected ScriptDetailViewModel initViewModel() {
        return new ViewModelProvider(this).get(ScriptDetailViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_script_detail;
    }

    /**
     * An information dialog with the price tip title and text, and only the "have read" button
     * label set.
     */
    public void showPriceDialog(FragmentActivity context) {
        CommonDialog dialog = new CommonDialog(context, false);
        dialog.build(getString(R.string.price_tip), getString(R.string.price_tip_script), null, getString(R.string.i_have_read), true);
    }

    private void initMomentsView(ScriptBean scriptBean) {
        // The sheet's height is set to the coordinator's current height, so the comment area can
        // fill the screen once the app bar collapses.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) dataBinding.clMoment.getLayoutParams();
        params.height = dataBinding.coorLayout.getHeight();
        dataBinding.clMoment.setLayoutParams(params);

        scriptMomentCommentFragment = new ScriptMomentCommentFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("scriptInfo", scriptBean);
        arguments.putBoolean("isNoDmScript", viewModel.isNoDmScript());
        // The comment count comes from the loaded detail; before the first load it is 0.
        arguments.putInt("commentsNum", scriptDetail != null && scriptDetail.getScript() != null ? scriptDetail.getScript().getCommentsNum() : 0);
        scriptMomentCommentFragment.setArguments(arguments);

        // `replace` swaps out the fragment from any earlier draw. `commitAllowingStateLoss` lets
        // the commit go through even after the activity state is saved, in which case the change
        // may not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.flMoment, scriptMomentCommentFragment).commitAllowingStateLoss();
    }

    /**
     * Mirrors the appointment voice playback into `roomAdapter`: the playing URL while it plays,
     * null when it ends, and progress updates. Each event redraws every row.
     */
    private VoicePlayer.VoicePlayerListener playerListener = new VoicePlayer.VoicePlayerListener() {
        @Override
        public void onPlaying(String url) {
            roomAdapter.setPlayingUrl(url);
            roomAdapter.notifyDataSetChanged();
        }

        @Override
        public void onEnd(boolean success) {
            roomAdapter.setPlayingUrl(null);
            roomAdapter.notifyDataSetChanged();
        }

        @Override
        public void onProgress(int progress) {
            roomAdapter.setPlayingProgress(progress);
            roomAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Stops the script voice when the page leaves the foreground, so it does not keep playing
     * behind other screens.
     */
    @Override
    public void onPause() {
        ScriptPlayerManager.getInstance().stopVoice();
        super.onPause();
    }

    /**
     * Detaches and destroys the shared script player when this page goes away.
     */
    @Override
    protected void onDestroy() {
        ScriptPlayerManager.getInstance().removeListener();
        ScriptPlayerManager.getInstance().destroy();
        super.onDestroy();
    }
}
