package com.torrino.halo.core.router;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.SimpleBean;
import com.torrino.halo.bean.mixpush.RoomInfoBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.HomeGroupEvent;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.ImService;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.AuthorizeScriptActivity;
import com.torrino.halo.ui.activity.ChargeActivity;
import com.torrino.halo.ui.activity.HaloProActivity;
import com.torrino.halo.ui.activity.Interact.InteractionFragment;
import com.torrino.halo.ui.activity.LoginActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.activity.MallActivity;
import com.torrino.halo.ui.activity.MomentEditActivity;
import com.torrino.halo.ui.activity.RankingListActivity;
import com.torrino.halo.ui.activity.SettingActivity;
import com.torrino.halo.ui.activity.SpecialPriceScriptActivity;
import com.torrino.halo.ui.activity.VoteActivity;
import com.torrino.halo.ui.activity.WebActivity;
import com.torrino.halo.ui.activity.account.UserRealAuthActivity;
import com.torrino.halo.ui.activity.activity.birthday.ActivityBirthdayHomeActivity;
import com.torrino.halo.ui.activity.activity.energy.ActivityEnergyHomeActivity;
import com.torrino.halo.ui.activity.activity.qiqi.ActivityQiQiHomeActivity;
import com.torrino.halo.ui.activity.activity.twelve.TwelveCardRankActivity;
import com.torrino.halo.ui.activity.activity.wow.ActivityWowHomeActivity;
import com.torrino.halo.ui.activity.egg.TwistedEggActivity;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.activity.group.GroupDetailActivity;
import com.torrino.halo.ui.activity.message.CustomClubTeamMessageActivity;
import com.torrino.halo.ui.activity.mine.GameHistoryActivity;
import com.torrino.halo.ui.activity.mine.ProfileInfoModifyActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmHomeActivity;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.activity.soup.SoupEntrance;
import com.torrino.halo.ui.activity.task.TaskHomeActivity;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveApplyActivity;
import com.torrino.halo.ui.activity.voice_live.activity.LiveRoomEntrance;
import com.torrino.halo.ui.activity.voice_room.activity.PiaScriptHomeListActivity;
import com.torrino.halo.utils.DMCommentUtilKt;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.NumberUtil;
import com.torrino.halo.utils.ScriptCommentUtilKt;
import com.torrino.halo.utils.ToastUtil;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class HaloRouter {

    /**
     * Route paths compared against incoming links. selectRouter uses exact equals, while jump
     * checks most of them as a case-insensitive suffix and the later ones by exact equals.
     */
    public static final String ENTER_ROOM = "/app/kill/enterRoom";
    public static final String GROUP_DETAIL = "/app/carpool/detail";
    public static final String USER_DETAIL = "/app/user/userDetail";
    public static final String DM_COMMENT = "/app/user/dmComment";
    public static final String APP_CITY = "/app/activity/city";

    public static final String USER_HI_HALL = "/app/carpool/scriptHall";
    public static final String ME_SIGN_EDIT = "/app/mine/editSign";
    public static final String OPEN_H5 = "/app/user/web";
    public static final String SCRIPT_COMMENT = "/app/kill/commentDetail";
    public static final String APP_SIGN = "/app/activity/sign";
    public static final String USER_PRO = "/app/mine/pro";
    public static final String USER_TASK = "/app/mine/task";
    public static final String ME_USER_AUTH = "/app/mine/certification";
    public static final String ENTER_SOUP = "/app/soup/enterRoom";
    public static final String ME_GAME_HISTORY = "/app/mine/gameRecord";
    public static final String GROUP_LIST = "/app/carpool/carpoolList";
    public static final String GROUP_WAITING = "/app/carpool/waitingList";
    public static final String SCRIPT_DETAIL = "/app/kill/scriptDetail";
    public static final String HOME_DM_RECOMMEND = "/app/home/dmRecommend";
    public static final String HOME_SCRIPT_TAB = "/app/home/scriptList";

    //充值
    public static final String USER_RECHARGE = "/app/mine/recharge";
    //消息
    public static final String APP_MESSAGE = "/app/message/home";
    //投票
    public static final String APP_VOTE = "/app/activity/voteRank";
    //限时特惠
    public static final String APP_SPECIAL_PRICE_SCRIPT = "/app/activity/specialPriceScript";
    //扭蛋
    public static final String APP_TWISTED_EGG = "/app/activity/gashapon";

    //商城
    public static final String APP_MALL = "/app/mine/shop";

    //排行榜
    public static final String APP_RANK = "/app/user/allRank";

    //设置
    public static final String APP_SETTING = "/app/mine/setting";

    //能量活动
    public static final String APP_ENERGY = "/app/activity/sendgift";

    //七夕活动
    public static final String ACTIVITY_QIQI = "/app/activity/qixi";

    //DM专栏
    public static final String DM_HOME = "/app/dm/home";

    //周年庆活动
    public static final String ACTIVITY_BIRTHDAY = "/app/activity/anniversary";

    //无DM列表
    public static final String NO_DM_HOME = "/app/kill/nodmList";

    //wow 活动
    public static final String ACTIVITY_WOW = "/app/activity/jackpot";
    //12星座
    public static final String ACTIVITY_TWELVE_CARD = "/app/activity/constellation";


    public static final String SCRIPT_SPECIAL = "/app/kill/specialScript";

    //直播首页
    public static final String LIVE_HOME = "/app/voice/anchorList";

    //直播间
    public static final String LIVE_ROOM = "/app/voice/enterAnchorRoom";

    //语音房大厅
    public static final String VOICE_HOME = "/app/voice/voiceList";

    //发表动态
    public static final String MOMENT_PUBLISH = "/app/user/sendComment";

    //语音主播申请
    public static final String LIVE_APPLY = "/app/voice/anchorApply";


    /**
     * Dispatches a link by exact, case-sensitive equality; an unknown or null link does nothing
     * beyond checkOpenMainActivity. Branches that read info need it non-null, and only the
     * LIVE_ROOM branch tolerates a null info.
     */
    public static void selectRouter(Context context, String link, RoomInfoBean info) {
        // Runs before routing. When AppComponent.isMainTabOpened is false, the main tab or login
        // page is started first and the routed screen is started after it.
        checkOpenMainActivity(context);
        if (ENTER_ROOM.equals(link)) {
            GameEntrance.join(context, info.getRoomId(), -1, true);
        } else if (GROUP_DETAIL.equals(link)) {
            // A group id that NumberUtil turns into -1, the fallback passed in, opens nothing.
            int team_id = NumberUtil.createInteger(info.getGroupId(), -1);
            if (team_id != -1) {
                GroupDetailActivity.groupDetailShow(context, team_id);
            }
        } else if (SCRIPT_DETAIL.equals(link)) {
            ScriptDetailActivity.show(context, info.getScriptId());
        } else if (ENTER_SOUP.equals(link)) {
            // Posts a bare String on the default EventBus; no other data is carried, so the
            // literal text alone identifies the request.
            EventBus.getDefault().post("join_soup_room");
        }  else if (ME_GAME_HISTORY.equals(link)) {
            GameHistoryActivity.show(context);
        } else if (ME_SIGN_EDIT.equals(link)) {
            ProfileInfoModifyActivity.modifySign(context, UserCenter.getInstance().getUserInfoDefault().getSignature());
        } else if (USER_DETAIL.equals(link)) {
            // info.isManager() chooses between two profile screens for the same user id.
            if (info.isManager()) {
                DmHomeActivity.show(context, info.getUserId());
            } else {
                UserDetailActivity.showDetail(context, info.getUserId());
            }
        } else if (ME_USER_AUTH.equals(link)) {
            UserRealAuthActivity.show(context, false);
        } else if (SCRIPT_COMMENT.equals(link)) {
            ScriptCommentUtilKt.startScriptCommentList(context,info.getName(),info.getScriptId(),info.getCommentsNum());
        } else if(DM_COMMENT.equals(link)){
            DMCommentUtilKt.startDMCommentList(context,info.getUserId());
        }  else if (GROUP_LIST.equals(link)) {
            // HomeGroupEvent's flag separates the two carpool lists: false for GROUP_LIST and true
            // for GROUP_WAITING. jump posts the same pair.
            EventBus.getDefault().post(new HomeGroupEvent(false));
        } else if (GROUP_WAITING.equals(link)) {
            EventBus.getDefault().post(new HomeGroupEvent(true));
        } else if (HOME_DM_RECOMMEND.equals(link)) {
            // Posts two events in order: the tab switch with index 0, then the string asking for
            // the DM list. jump's HOME_DM_RECOMMEND branch posts the same sequence.
            EventBus.getDefault().post(new SimpleDataEvent("event_change_tab", 0));
            EventBus.getDefault().post("show_dm_list");
        } else if (SCRIPT_SPECIAL.equals(link)) {
            EventBus.getDefault().post("event_show_first_script");
        } else if(APP_ENERGY.equals(link)){
            launch(context, ActivityEnergyHomeActivity.class);
        }  else if (APP_CITY.equals(link)) {
            launch(context, AuthorizeScriptActivity.class);
        } else if (LIVE_HOME.equals(link)) {
            // Tab index 1 is passed here; jump passes 1 for LIVE_HOME and 0 for VOICE_HOME.
            InteractionFragment.buildInteractionTabChangeEvent(1);
        } else if (ACTIVITY_QIQI.equals(link)) {
            launch(context, ActivityQiQiHomeActivity.class);
        } else if (ACTIVITY_BIRTHDAY.equals(link)) {
            launch(context, ActivityBirthdayHomeActivity.class);
        }else if (ACTIVITY_WOW.equals(link)) {
            launch(context, ActivityWowHomeActivity.class);
        }else if (ACTIVITY_TWELVE_CARD.equals(link)) {
            launch(context, TwelveCardRankActivity.class);
        }else if (OPEN_H5.equals(link)) {
            WebActivity.showH5(context, info.getUrlString(), "");
        }else if(StringUtils.equals(link, LIVE_ROOM)){
            String roomId = info == null ? null : info.getRoomId();
            if(StringUtils.isNotBlank(roomId)){
                LiveRoomEntrance.join(context, roomId);
            }
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set because the context need not be an Activity, and Android
     * requires that flag to start an Activity from a non-Activity context. UserCenter's login
     * state at call time decides whether MainTabActivity or LoginActivity opens.
     */
    private static void checkOpenMainActivity(Context context) {
        if (!AppComponent.isMainTabOpened) {
            Intent intent = new Intent(context, UserCenter.getInstance().isLogin() ? MainTabActivity.class : LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Returns true when the URL was recognised and handled. It returns false for a blank or
     * unknown URL, and also for ENTER_SOUP, which is still acted on. Branches are tried in order
     * and the first match wins.
     */
    public static boolean jump(final FragmentActivity activity, String clientUrl, boolean finish, String... param) {
        if (StringUtils.isBlank(clientUrl)) {
            return false;
        }
        // set when the target is shown inside the main tab page
        boolean toMainTab = false;
        if (StringUtils.startsWith(clientUrl, "halo://")) {
            clientUrl = StringUtils.substring(clientUrl, 6);
        }
        // Handled ahead of the chain and returns false at once, so the finish step at the end is
        // skipped for this path. The room is joined asynchronously by loadRecommendSoupRoom.
        if (StringUtils.endsWithIgnoreCase(clientUrl, ENTER_SOUP)) {
            loadRecommendSoupRoom(activity);
            return false;
        }
        // These suffix checks ignore case and accept any prefix, so a longer link ending in the
        // path matches as well as the bare path.
        if (StringUtils.endsWithIgnoreCase(clientUrl, GROUP_WAITING)) {
            EventBus.getDefault().post(new HomeGroupEvent(true));
            toMainTab = true;
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, ME_GAME_HISTORY)) {
            launch(activity, GameHistoryActivity.class);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, GROUP_LIST)) {
            toMainTab = true;
            EventBus.getDefault().post(new HomeGroupEvent(false));
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, ME_SIGN_EDIT)) {
            ProfileInfoModifyActivity.modifySign(activity, UserCenter.getInstance().getUserInfoDefault().getSignature());
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, HOME_DM_RECOMMEND)) {
            EventBus.getDefault().post(new SimpleDataEvent("event_change_tab", 0));
            EventBus.getDefault().post("show_dm_list");
            toMainTab = true;
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, HOME_SCRIPT_TAB)) {
            EventBus.getDefault().post(new SimpleDataEvent("event_change_tab", 0));
            EventBus.getDefault().post("show_script_list");
            toMainTab = true;
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, ME_USER_AUTH)) {
            UserRealAuthActivity.show(activity, false);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, SCRIPT_SPECIAL)) {
            EventBus.getDefault().post("event_show_first_script");
            toMainTab = true;
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, USER_PRO)) {
            launch(activity, HaloProActivity.class);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, USER_TASK)) {
            launch(activity, TaskHomeActivity.class);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, USER_RECHARGE)) {
            launch(activity, ChargeActivity.class);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, USER_HI_HALL)) {
            launch(activity, PiaScriptHomeListActivity.class);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, APP_MESSAGE)) {
            toMainTab = true;
            EventBus.getDefault().post(new SimpleDataEvent("event_change_tab", 3));
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, APP_SIGN)) {
            launch(activity, TaskHomeActivity.class);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, APP_VOTE)) {
            launch(activity, VoteActivity.class);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, APP_SPECIAL_PRICE_SCRIPT)) {
            launch(activity, SpecialPriceScriptActivity.class);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, APP_TWISTED_EGG)) {
            launch(activity, TwistedEggActivity.class);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, LIVE_APPLY)) {
            LiveApplyActivity.show(activity);
        }  else if (StringUtils.endsWithIgnoreCase(clientUrl, APP_MALL)) {
            launch(activity, MallActivity.class);
        } else if (StringUtils.endsWithIgnoreCase(clientUrl, APP_RANK)) {
            launch(activity, RankingListActivity.class);
        }else if (StringUtils.endsWithIgnoreCase(clientUrl, APP_ENERGY)) {
            launch(activity, ActivityEnergyHomeActivity.class);
        }  else if (APP_CITY.equals(clientUrl)) {
            launch(activity, AuthorizeScriptActivity.class);
        } else if (LIVE_HOME.equals(clientUrl)) {
            // LIVE_HOME and VOICE_HOME override the caller's finish argument, so the calling
            // activity is finished for them even when false was passed.
            finish = true;
            InteractionFragment.buildInteractionTabChangeEvent(1);
        } else if (VOICE_HOME.equals(clientUrl)) {
            finish = true;
            InteractionFragment.buildInteractionTabChangeEvent(0);
        } else if (NO_DM_HOME.equals(clientUrl)){
            launch(activity, NoDmHomeActivity.class);
        } else if (MOMENT_PUBLISH.equals(clientUrl)){
            launch(activity, MomentEditActivity.class);
        } else if (APP_SETTING.equals(clientUrl)){
            launch(activity, SettingActivity.class);
        } else if (ACTIVITY_QIQI.equals(clientUrl)) {
            launch(activity, ActivityQiQiHomeActivity.class);
        } else if (ACTIVITY_BIRTHDAY.equals(clientUrl)) {
            launch(activity, ActivityBirthdayHomeActivity.class);
        } else if (ACTIVITY_WOW.equals(clientUrl)) {
            launch(activity, ActivityWowHomeActivity.class);
        } else if (ACTIVITY_TWELVE_CARD.equals(clientUrl)) {
            launch(activity, TwelveCardRankActivity.class);
        } else {
            return false;
        }
        if (finish || (toMainTab && !(activity instanceof MainTabActivity))) {
            activity.finish();
        }
        return true;
    }

    /**
     * Shorthand that passes finish = true, so every handled URL closes the calling activity.
     */
    public static boolean jump(FragmentActivity activity, String clientUrl, String... param) {
        return jump(activity, clientUrl, true, param);
    }

    /**
     * Opens the club team chat at once when ImService reports that the user already belongs to the
     * team. Otherwise it asks to join first and opens the chat only in onSuccess.
     */
    public static void joinClubTeamChat(final Context context, final String teamId) {
        if (ImService.getInstance().isMyTeam(teamId)) {
            CustomClubTeamMessageActivity.start(context, teamId);
        } else {
            ImService.getInstance().applyJoinTeam(teamId, new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team team) {
                    CustomClubTeamMessageActivity.start(context, teamId);
                }

                @Override
                public void onFailed(int code) {
                    // onFailed has only a numeric code, so a fixed string resource is shown;
                    // onException shows the exception's own message instead.
                    ToastHelper.showToastLong(context, R.string.group_chat_team_fail);
                }

                @Override
                public void onException(Throwable exception) {
                    ToastHelper.showToastLong(context, exception.getMessage());
                }
            });
        }
    }

    /**
     * Fetches the recommended soup room with type 1 and joins it. Results are observed on the
     * Android main thread, and RxLife binds the subscription to the activity's lifecycle.
     */
    public static void loadRecommendSoupRoom(final FragmentActivity activity) {
        Map<String, Object> param = new TreeMap<>();
        param.put("type", 1);
        // Errors, including an ApiException for a non-success code, are logged by doOnError and
        // then passed to ErrorConsumer, so the success consumer only sees emitted beans.
        RetrofitRepository.get().loadRecommendSoupRoom(param).compose(ResponseTransformer.<SimpleBean>handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> HaloLog.error("halo-----loadRecommendSoupRoom error" + throwable))
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as(activity))
                .subscribe(new Consumer<SimpleBean>() {
                    @Override
                    public void accept(SimpleBean simpleBean) throws Exception {
                        // A missing bean or a blank soupRoomId means there is no room to enter;
                        // the user gets a toast and nothing is joined.
                        if (simpleBean == null || StringUtils.isBlank(simpleBean.soupRoomId)) {
                            ToastUtil.showToast("Halo电台暂时还未开启");
                            return;
                        }
                        // The reply arrives asynchronously, so the activity may already be
                        // finishing, and joining is skipped in that case.
                        if (activity != null && !activity.isFinishing()) {
                            SoupEntrance.join(activity, simpleBean.soupRoomId, false);
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * Starts clazz with no extras. Any context that is not a FragmentActivity, including a plain
     * Activity or the application context, gets FLAG_ACTIVITY_NEW_TASK, which Android requires
     * when starting from outside an Activity.
     */
    private static void launch(Context context, Class clazz) {
        Intent intent = new Intent(context, clazz);
        if (!(context instanceof FragmentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


}
