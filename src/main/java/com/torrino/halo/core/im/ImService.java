/*
 * A lazily created singleton wraps the NIM SDK services, and its three observers are registered
 * only by init, so nothing is posted before init has run. checkLogin reads the SDK status and the
 * UserCenter profile and passes the account and IM token to login, whose callback only logs; the
 * SDK's later LOGINED status reaches onlineStatusObserver instead. Every card and invite sender
 * builds an attachment and goes through the two private send overloads, which wrap it in a message
 * and attach the caller's callback if one is given. The unread counts are queried again on each
 * change of recent contacts, with the moment account's count taken off the SDK total.
 */
package com.torrino.halo.core.im;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.torrino.halo.bean.mixpush.HaloPushBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.im.session.ActivityQiQiInviteAttachment;
import com.torrino.halo.core.im.session.ClubInviteAttachment;
import com.torrino.halo.core.im.session.GameInviteCardAttachment;
import com.torrino.halo.core.im.session.GroupInviteCardAttachment;
import com.torrino.halo.core.im.session.LiveRoomInviteAttachment;
import com.torrino.halo.core.im.session.NftAttachment;
import com.torrino.halo.core.im.session.OneKeyPlayAttachment;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.im.session.ShareDmAttachment;
import com.torrino.halo.core.im.session.ShareScriptAttachment;
import com.torrino.halo.core.im.session.ShareUserAttachment;
import com.torrino.halo.core.im.session.VoiceRoomInviteAttachment;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.activity.share.ShareHaloData;
import com.torrino.halo.utils.HaloLog;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's side of the chat SDK: logs the user in with the IM token of the profile, sends the
 * app's cards and invites as custom messages, and tells the screens through EventBus when the
 * login succeeded ("im_event_login") and when the unread counts changed. Moment notices arrive
 * as messages of the account MOMENT_ACCOUNT and are counted apart from the chats. A custom
 * notification's content is a push (HaloPushBean) that the app handles by its type.
 */
public class ImService {
    private static final String TAG = "ImService";

    /** The system account whose messages are the moment notices. */
    public static final String MOMENT_ACCOUNT = "172";

    /**
     * Every invite from sendActivityQiQiInvite carries this same route; only the activity id
     * differs between them.
     */
    private static final String QIQI_ROUTE = "halo://app/activity/qixi";

    /**
     * volatile so that a thread seeing a non-null instance in the unlocked check of getInstance
     * also sees it fully constructed.
     */
    private static volatile ImService instance;

    /**
     * Set at the end of init, after every registration; if NimUIKit.init or a registration throws,
     * it stays false and the next init call repeats every step.
     */
    private boolean initialized;

    /**
     * Posts the plain string, not a SimpleDataEvent, so a subscriber must take a String parameter
     * to receive it; all other statuses post nothing.
     */
    private final Observer<StatusCode> onlineStatusObserver = status -> {
        if (status == StatusCode.LOGINED) {
            EventBus.getDefault().post("im_event_login");
        }
    };

    /**
     * The list passed in is not read: each change queries both counts from the SDK again. Since
     * getTotalUnreadCount itself calls getMomentUnreadCount, each change queries the moment
     * contact twice.
     */
    private final Observer<List<RecentContact>> recentContactObserver = contacts -> {
        EventBus.getDefault().post(new SimpleDataEvent("im_event_unreadcountchange", getTotalUnreadCount()));
        EventBus.getDefault().post(new SimpleDataEvent("im_event_moment_unreadcountchange", getMomentUnreadCount()));
    };

    /**
     * A new HaloPushBean is built for each notification and not kept; any result of custom() is
     * dropped here.
     */
    private final Observer<CustomNotification> customNotificationObserver =
            notification -> new HaloPushBean(notification.getContent()).custom();

    /**
     * Private, so getInstance is the only way to obtain the instance.
     */
    private ImService() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check under the class lock stops two threads that both saw null from each creating
     * one.
     */
    public static ImService getInstance() {
        if (instance == null) {
            synchronized (ImService.class) {
                if (instance == null) {
                    instance = new ImService();
                }
            }
        }
        return instance;
    }

    /**
     * The true argument of each observe call registers the observer; nothing in this class
     * unregisters them, so they stay for the life of the process.
     */
    public void init(Context context) {
        // Repeated calls return here, so the UI kit setup and the registrations are not run a
        // second time.
        if (initialized) {
            return;
        }
        NimUIKit.init(context);
        SessionHelper.init();
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, true);
        initialized = true;
    }

    /**
     * Returns at once; the result arrives later and the callback only logs it. A success reaches
     * the screens through onlineStatusObserver, while a failure posts nothing, so callers learn of
     * it only from the log.
     */
    public void login(String account, String token) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo param) {
                        HaloLog.info(TAG, "im login: " + account);
                    }

                    @Override
                    public void onFailed(int code) {
                        HaloLog.error(TAG, "im login failed: " + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        HaloLog.error(TAG, "im login failed: " + exception);
                    }
                });
    }

    /**
     * Leaves the observers registered, so a later login is reported through them again.
     */
    public void logout() {
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * Logs the signed-in user into the chat again when the client is offline. Unless forced, a
     * client that the server refused or put offline stays so.
     */
    public void checkLogin(boolean force) {
        StatusCode status = NIMClient.getStatus();
        // Already online or a login in progress: no second login request is sent.
        if (status == StatusCode.LOGINED || status == StatusCode.LOGINING) {
            return;
        }
        // force=true skips this check, so a manual retry logs in even from a status the SDK will
        // not retry by itself.
        if (!force && status.wontAutoLogin()) {
            return;
        }
        UserCenter userCenter = UserCenter.getInstance();
        // With no signed-in profile there is no account or token to use, so nothing happens and
        // the client stays offline.
        if (userCenter.isLogin()) {
            login(userCenter.getUserId(), userCenter.getImToken());
        }
    }

    /** The unread messages of the chats, the moment notices left out. */
    public int getTotalUnreadCount() {
        // Example: an SDK total of 7 with 3 unread moment notices gives 4. Math.max clamps the
        // result at 0 if the moment count were ever larger than the total.
        return Math.max(0, NIMClient.getService(MsgService.class).getTotalUnreadCount() - getMomentUnreadCount());
    }

    public int getMomentUnreadCount() {
        // With no moment session stored yet the contact is null and the count is 0.
        RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(MOMENT_ACCOUNT, SessionTypeEnum.P2P);
        return contact == null ? 0 : contact.getUnreadCount();
    }

    public void setMomentMsgRead() {
        // Only the moment session is cleared; the chat messages counted by getTotalUnreadCount
        // keep their unread state.
        NIMClient.getService(MsgService.class).clearUnreadCount(MOMENT_ACCOUNT, SessionTypeEnum.P2P);
    }

    public boolean isMyTeam(String teamId) {
        // A blank id returns false without asking the SDK.
        if (StringUtils.isBlank(teamId)) {
            return false;
        }
        // queryTeamBlock reads the SDK's local store synchronously; a team not stored there gives
        // null and so false.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
        return team != null && team.isMyTeam();
    }

    public void applyJoinTeam(String teamId, RequestCallback<Team> callback) {
        // The null second argument sends no postscript with the join request.
        InvocationFuture<Team> future = NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null);
        // The request is sent even without a callback; its result is then not observed.
        if (callback != null) {
            future.setCallback(callback);
        }
    }

    /**
     * The accounts of the latest sessions of the given type, the latest first, at most limit of
     * them; the moment notices are no session.
     */
    public void queryRecentContacts(int limit, SessionTypeEnum sessionType, SimpleCallback<ArrayList<String>> callback) {
        // The SDK returns all recent contacts in one list; the session-type filter and the limit
        // are applied here.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> contacts) {
                ArrayList<String> accounts = new ArrayList<>();
                for (RecentContact contact : contacts) {
                    // Checked before each contact, so a limit of 0 or below returns an empty list.
                    if (accounts.size() >= limit) {
                        break;
                    }
                    // Example: limit 2, sessionType P2P and contacts [team A, B, 172, C, D]: A is
                    // the wrong type, B is added, 172 is the moment account and skipped, C is
                    // added, and the loop stops before D, giving [B, C].
                    if (contact.getSessionType() == sessionType && !MOMENT_ACCOUNT.equals(contact.getContactId())) {
                        accounts.add(contact.getContactId());
                    }
                }
                // callback must not be null: unlike applyJoinTeam and send, this method calls it
                // without a check.
                callback.onResult(true, accounts, ResponseCode.RES_SUCCESS);
            }

            @Override
            public void onFailed(int code) {
                // A failure passes null, not an empty list, together with the SDK code.
                callback.onResult(false, null, code);
            }

            @Override
            public void onException(Throwable exception) {
                // An exception carries no SDK code, so -1 is passed in its place.
                callback.onResult(false, null, -1);
            }
        });
    }

    public void fetchUserInfo(String account) {
        if (StringUtils.isNotBlank(account)) {
            // Only asks the SDK to fetch this one account's info; nothing is returned here.
            NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account));
        }
    }

    public void sendGroupInvite(String account, SessionTypeEnum sessionType, String groupId, String scriptName,
                                String imgBg, long time, RequestCallback<Void> callback) {
        // The group id, script name, image and time all go into the card attachment; callback may
        // be null.
        send(account, sessionType, new GroupInviteCardAttachment(groupId, scriptName, imgBg, time), callback);
    }

    public void sendGameInvite(String account, SessionTypeEnum sessionType, String roomId, String scriptName,
                               String imgBg, RequestCallback<Void> callback) {
        send(account, sessionType, new GameInviteCardAttachment(roomId, scriptName, imgBg), callback);
    }

    /** A game invite to a room without a DM (room type 1 of the game card). */
    public void sendNoDmGameInvite(String account, SessionTypeEnum sessionType, String roomId, String scriptName,
                                   String imgBg, RequestCallback<Void> callback) {
        // Differs from sendGameInvite only by the extra argument 1 given to the attachment.
        send(account, sessionType, new GameInviteCardAttachment(roomId, scriptName, imgBg, 1), callback);
    }

    public void sendVoiceRoomInvite(String account, SessionTypeEnum sessionType, String roomId, String scriptName,
                                    String imgBg, int roomType, RequestCallback<Void> callback) {
        // roomType is passed through to the attachment unchecked.
        send(account, sessionType, new VoiceRoomInviteAttachment(roomId, scriptName, imgBg, roomType), callback);
    }

    public void sendLiveRoomInvite(String account, SessionTypeEnum sessionType, String roomId, String roomTitle,
                                   String imgBg, int roomType, RequestCallback<Void> callback) {
        // The room title fills the attachment's second argument, the slot that sendVoiceRoomInvite
        // fills with a script name.
        send(account, sessionType, new LiveRoomInviteAttachment(roomId, roomTitle, imgBg, roomType), callback);
    }

    public void sendActivityQiQiInvite(String account, long activityId, RequestCallback<Void> callback) {
        // Always a P2P message, whatever kind of session the account has.
        send(account, SessionTypeEnum.P2P, new ActivityQiQiInviteAttachment(QIQI_ROUTE, activityId), callback);
    }

    public void sendClubInvite(String account, long clubId, String img, String name) {
        // No callback is taken, so the send result is not observed. The attachment takes name
        // before img, the reverse of this method's parameter order.
        send(account, SessionTypeEnum.P2P, new ClubInviteAttachment(clubId, name, img), null);
    }

    public void sendOneKeyPlay(String account, String scriptName, String imgBg, String playScriptTime, String dmGender,
                               String joinPlayer, String userName) {
        // Sent without a callback; the six strings go into the attachment in the order received.
        send(account, SessionTypeEnum.P2P,
                new OneKeyPlayAttachment(scriptName, imgBg, playScriptTime, dmGender, joinPlayer, userName), null);
    }

    public void sendNft(String account, long nftId, String cover, String title, String subject, String userId,
                        String userName, long currId, int code, RequestCallback<Void> callback) {
        // Every parameter goes into the attachment unchanged and in the same order.
        send(account, SessionTypeEnum.P2P,
                new NftAttachment(nftId, cover, title, subject, userId, userName, currId, code), callback);
    }

    public void sendScriptCard(String account, ShareHaloData.ShareScript script, RequestCallback<Void> callback) {
        // script must not be null; its public fields are read directly into the attachment.
        send(account, SessionTypeEnum.P2P, new ShareScriptAttachment(script.scriptId, script.name, script.cover,
                script.tags, script.price, script.authorizeTagImg), callback);
    }

    public void sendDmCard(String account, ShareHaloData.ShareUser dm, RequestCallback<Void> callback) {
        // dm must not be null; besides the user fields, its level and voice fields go into the
        // card.
        send(account, SessionTypeEnum.P2P, new ShareDmAttachment(dm.userId, dm.name, dm.avatar, dm.gender,
                dm.newLongLevel, dm.voice, dm.voiceTime), callback);
    }

    public void sendUserCard(String account, ShareHaloData.ShareUser user, RequestCallback<Void> callback) {
        // Only the id, name, avatar and gender of user go into the card, fewer fields than
        // sendDmCard takes.
        send(account, SessionTypeEnum.P2P, new ShareUserAttachment(user.userId, user.name, user.avatar, user.gender),
                callback);
    }

    public void sendBitmap(String account, File file, RequestCallback<Void> callback) {
        // An image message built from the file, the only sender here that uses no custom
        // attachment.
        IMMessage message = MessageBuilder.createImageMessage(account, SessionTypeEnum.P2P, file);
        send(message, callback);
    }

    private void send(String account, SessionTypeEnum sessionType, MsgAttachment attachment, RequestCallback<Void> callback) {
        // The custom-message path shared by every card and invite sender.
        send(MessageBuilder.createCustomMessage(account, sessionType, attachment), callback);
    }

    private void send(IMMessage message, RequestCallback<Void> callback) {
        // The false argument sends the message as new rather than as a resend.
        InvocationFuture<Void> future = NIMClient.getService(MsgService.class).sendMessage(message, false);
        // Without a callback the message is still sent; its success or failure is then not
        // observed.
        if (callback != null) {
            future.setCallback(callback);
        }
    }
}
