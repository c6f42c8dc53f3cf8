/*
 * Connects the NetEase IM UI kit to the app. init registers the custom attachment parser, a view
 * holder for each custom attachment class, session listeners, forward and revoke filters, a revoke
 * observer and a push content provider, and then installs the p2p, team and recent-contact
 * customizations. The customizations are built once and cached in static fields. Before sending,
 * they pass the message to checkLocalAntiSpam, which uses the chat-limit state, the SDK's local
 * anti-spam result and a server check to approve or refuse it through the callback. Avatar taps
 * lead to showUserDetail, whose request errors reach observers through errorLiveData.
 */
package com.torrino.halo.core.im.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.ChatCheckBean;
import com.torrino.halo.bean.UserStateBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.event.ThrowableEvent;
import com.torrino.halo.core.im.session.viewholder.ActivityQiQiInviteViewHolder;
import com.torrino.halo.core.im.session.viewholder.ClubInviteViewHolder;
import com.torrino.halo.core.im.session.viewholder.GameInviteCardViewHolder;
import com.torrino.halo.core.im.session.viewholder.GameInviteSeatViewHolder;
import com.torrino.halo.core.im.session.viewholder.GiveDecorateViewHolder;
import com.torrino.halo.core.im.session.viewholder.GroupInviteCardViewHolder;
import com.torrino.halo.core.im.session.viewholder.LiveRoomInviteViewHolder;
import com.torrino.halo.core.im.session.viewholder.MsgViewHolderTip;
import com.torrino.halo.core.im.session.viewholder.NftViewHolder;
import com.torrino.halo.core.im.session.viewholder.OneKeyPlayViewHolder;
import com.torrino.halo.core.im.session.viewholder.RoomInviteCardViewHolder;
import com.torrino.halo.core.im.session.viewholder.ShareDmDetailViewHolder;
import com.torrino.halo.core.im.session.viewholder.ShareScriptDetailViewHolder;
import com.torrino.halo.core.im.session.viewholder.ShareUserDetailViewHolder;
import com.torrino.halo.core.im.session.viewholder.SystemMailViewHolder;
import com.torrino.halo.core.im.session.viewholder.SystemNoticeViewHolder;
import com.torrino.halo.core.im.session.viewholder.VoiceRoomInviteViewHolder;
import com.torrino.halo.core.manager.ChatInfoCheckManager;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.ui.activity.script.DmHomeActivity;
import com.torrino.halo.ui.activity.user.UserDetailActivity;
import com.torrino.halo.utils.ToastUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.impl.customization.DefaultRecentCustomization;
import com.netease.nim.uikit.support.mixpush.HaloPushContentProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;

public class SessionHelper {
    /**
     * Built on first use by getP2pCustomization and reused for every one-to-one session after
     * that.
     */
    private static SessionCustomization p2pCustomization;
    private static SessionCustomization normalTeamCustomization;
    private static RecentCustomization recentCustomization = new RecentSessionCustomization();
    // 是否启用本地反垃圾
    public static final boolean USE_LOCAL_ANTISPAM = true;
    /**
     * Holds the latest request error from showUserDetail. It is written with setValue, so every
     * write must happen on the main thread.
     */
    public static MutableLiveData<ThrowableEvent> errorLiveData = new MutableLiveData<>();


    /**
     * 初始化im sdk
     */
    public static void init() {
        //注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());

        //注册自定义消息的ViewHolder
        registerViewHolders();

        //注册各种监听
        setSessionListener();
        registerMsgForwardFilter();
        registerMsgRevokeFilter();
        registerMsgRevokeObserver();

        // 注册自定义推送内容
        NimUIKit.setCustomPushContentProvider(new HaloPushContentProvider());

        // Both getters cache their result, so these calls and any later lookups share the same
        // customization objects.
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization(null));

        NimUIKit.setRecentCustomization(getRecentCustomization());

        NimUIKit.setEarPhoneModeEnable(false);
    }

    /**
     * 选中用户头像或昵称后，点击查看用户详情跳转DM主页和跳转用户主页的逻辑处理判断
     *
     * @param context
     * @param userId
     */
    public static void showUserDetail(Context context, String userId) {
        // A null or empty id returns here without making a request.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // 判断当前页面，是否支持跳转
        if (context == null || !(context instanceof FragmentActivity)) {
            // The request is bound to a FragmentActivity's lifecycle and both targets need one, so
            // any other context is ignored.
            return;
        }
        // 获取用户信息
        Map<String, Object> map = new TreeMap<>();
        map.put("userId", userId);
        // Fetches the user's chat state. doOnError sits after observeOn, so onErrorIntent's
        // setValue runs on the main thread. RxLife ends the subscription together with the
        // activity.
        RetrofitRepository.get().getChatUser(map)
                .compose(ResponseTransformer.handleResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(err -> {
                    onErrorIntent(err);
                })
                .doOnNext(new EmptyConsumer())
                .as(RxLife.as((FragmentActivity) context))
                .subscribe(new Consumer<UserStateBean>() {
                    @Override
                    public void accept(UserStateBean bean) throws Exception {
                        // Checks run in this order: a DM opens the DM home page. Otherwise,
                        // blackStatus 0 opens the user detail page, and any other value shows a
                        // toast chosen by isBlocked. A null bean does nothing.
                        if (bean != null) {
                            if (bean.getIsDM()) {
                                // dm主页
                                DmHomeActivity.show((FragmentActivity) context, userId);
                            } else {
                                // 用户详情界面
                                if (bean.getBlackStatus() == 0) { // 未拉黑
                                    UserDetailActivity.showDetail((FragmentActivity) context, userId);
                                } else { // 已拉黑
                                    if (bean.getIsBlocked()) { // 已被拉黑
                                        ToastUtil.showToast(context.getString(R.string.blocked_tips));
                                    } else {
                                        ToastUtil.showToast(context.getString(R.string.block_tips));
                                    }
                                }
                            }
                        }
                    }
                }, new ErrorConsumer());
    }

    /**
     * 异常处理
     *
     * @param t
     */
    public static void onErrorIntent(Throwable t) {
        // Every error posted from here carries code 0.
        errorLiveData.setValue(new ThrowableEvent(0, t));
    }

    /**
     * 注册自定义消息的ViewHolder
     */
    private static void registerViewHolders() {
        // 注册邀请房间的ViewHolder
        NimUIKit.registerMsgItemViewHolder(RoomInviteCardAttachment.class, RoomInviteCardViewHolder.class);
        // 注册系统通知
        NimUIKit.registerMsgItemViewHolder(SystemNoticeAttachment.class, SystemNoticeViewHolder.class);
        // 注册邮件消息
        NimUIKit.registerMsgItemViewHolder(SystemMailAttachment.class, SystemMailViewHolder.class);
        // 注册tip消息
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
        // 注册邀请加入队伍的ViewHolder
        NimUIKit.registerMsgItemViewHolder(GroupInviteCardAttachment.class, GroupInviteCardViewHolder.class);
        // 注册游戏房间的ViewHolder
        NimUIKit.registerMsgItemViewHolder(GameInviteCardAttachment.class, GameInviteCardViewHolder.class);
        // 注册邀请加入用户座位的ViewHolder
        NimUIKit.registerMsgItemViewHolder(GameInviteSeatAttachment.class, GameInviteSeatViewHolder.class);
        // 注册一键组局的ViewHolder
        NimUIKit.registerMsgItemViewHolder(OneKeyPlayAttachment.class, OneKeyPlayViewHolder.class);
        // 注册分享本子的ViewHolder
        NimUIKit.registerMsgItemViewHolder(ShareScriptAttachment.class, ShareScriptDetailViewHolder.class);
        // 注册分享DM的ViewHolder
        NimUIKit.registerMsgItemViewHolder(ShareDmAttachment.class, ShareDmDetailViewHolder.class);
        // 注册分享用户的ViewHolder
        NimUIKit.registerMsgItemViewHolder(ShareUserAttachment.class, ShareUserDetailViewHolder.class);
        // 注册赠送装饰的ViewHolder
        NimUIKit.registerMsgItemViewHolder(GiveDecorateAttachment.class, GiveDecorateViewHolder.class);
        // 注册Nft的ViewHolder
        NimUIKit.registerMsgItemViewHolder(NftAttachment.class, NftViewHolder.class);
        // 注册邀请语音房间的ViewHolder
        NimUIKit.registerMsgItemViewHolder(VoiceRoomInviteAttachment.class, VoiceRoomInviteViewHolder.class);
        // 注册邀请加入俱乐部的ViewHolder
        NimUIKit.registerMsgItemViewHolder(ClubInviteAttachment.class, ClubInviteViewHolder.class);
        // 注册邀请直播房间的ViewHolder
        NimUIKit.registerMsgItemViewHolder(LiveRoomInviteAttachment.class, LiveRoomInviteViewHolder.class);
        // 注册奇奇活动的ViewHolder
        NimUIKit.registerMsgItemViewHolder(ActivityQiQiInviteAttachment.class, ActivityQiQiInviteViewHolder.class);
    }

    /**
     * 设置聊天会话点击事件
     */
    private static void setSessionListener() {
        // Only avatar taps do anything. The long-press and ack handlers are empty.
        NimUIKit.setSessionListener(new SessionEventListener() {

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // 消息头像点击事件
                showUserDetail(context, message.getFromAccount());
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {

            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {

            }
        });
    }


    /**
     * 获取消息摘要
     */
    private static String getMsgDigest(IMMessage message) {
        String content = "";
        // Text and tip messages show their own content. Custom messages match no case and get the
        // default label.
        switch (message.getMsgType()) {
            case text:
            case tip:
                content = message.getContent();
                break;
            case image:
                content = "[图片]";
                break;
            case video:
                content = "[视频]";
                break;
            case audio:
                content = "[语音消息]";
                break;
            case location:
                content = "[位置]";
                break;
            case file:
                content = "[文件]";
                break;
            case notification:
                // Team notifications are turned into text from the session id, the sender and the
                // notification attachment.
                content = TeamNotificationHelper.getTeamNotificationText(message.getSessionId(), message.getFromAccount(), (NotificationAttachment) message.getAttachment());
                break;
            case robot:
                content = "[机器人消息]";
                break;
            case nrtc_netcall:
                // The label is the enum's send tip wrapped in brackets.
                content = String.format("[%s]", MsgTypeEnum.nrtc_netcall.getSendMessageTip());
                break;
            default:
                content = "[未知消息类型] ";
        }
        return content;
    }

    /**
     * Creates the customization on the first call and returns the cached one afterwards, so the
     * actions and colour below are set only once.
     */
    private static SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public void isAllowSendMessage(IMMessage inMessage, SimpleCallback<IMMessage> callback) {
                    // When AppComponent does not allow chat, the callback is never called, so the
                    // message is neither approved nor refused here.
                    if (AppComponent.isCanChat())

                        checkLocalAntiSpam(inMessage, true, callback);

                }

                @Override
                public String getMessageDigest(IMMessage message) {
                    return SessionHelper.getMsgDigest(message);
                }

                @Override
                public boolean isNeedDeleteMessage(IMMessage message) {
                    // Only custom messages can be deleted, and among them only system mail with
                    // attachment type 1200.
                    if (message.getMsgType() == MsgTypeEnum.custom) {
                        CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                        // 邮件消息过期后删除
                        if (attachment.getType() == 1200) {
                            SystemMailAttachment sysMailAttachment = (SystemMailAttachment) attachment;
                            // Date takes milliseconds, so expireAt is scaled by 1000. For example,
                            // expireAt 60 becomes 60000 ms after the epoch. The product is a long,
                            // so it does not overflow. The message is deleted once the current
                            // time is past that instant.
                            return new Date().after(new Date(sysMailAttachment.expireAt * 1000));
                        }
                    }
                    return false;
                }
            };

            // An empty list is assigned, so no custom actions are added to the session.
            ArrayList<BaseAction> actions = new ArrayList<>();

            p2pCustomization.actions = actions;
            p2pCustomization.withSticker = false;
            // 聊天界面背景颜色
            p2pCustomization.backgroundColor = 0xf6f7f9;
        }

        return p2pCustomization;
    }

    /**
     * Cached the same way as the p2p one. The team version checks with isP2p false and does not
     * override message deletion.
     */
    private static SessionCustomization getTeamCustomization(String teamId) {
        if (normalTeamCustomization == null) {
            ArrayList<BaseAction> actions = new ArrayList<>();
            normalTeamCustomization = new SessionCustomization() {

                @Override
                public void isAllowSendMessage(IMMessage inMessage, SimpleCallback<IMMessage> callback) {
                    if (AppComponent.isCanChat())
                        checkLocalAntiSpam(inMessage, false, callback);
                }

                @Override
                public String getMessageDigest(IMMessage message) {
                    return SessionHelper.getMsgDigest(message);
                }
            };
            normalTeamCustomization.withSticker = false;
            normalTeamCustomization.backgroundColor = 0xf6f7f9;
            normalTeamCustomization.actions = actions;
        }
        return normalTeamCustomization;
    }

    /**
     * 本地反垃圾
     *
     * @param inMessage
     * @param callback
     */
    private static void checkLocalAntiSpam(final IMMessage inMessage, final boolean isP2p, final SimpleCallback<IMMessage> callback) {

        // A send that comes too soon after the last one, by the interceptor's measure, returns
        // without calling the callback.
        if (FastClickInterceptor.getInstance().isTooFast(12993)) {
            return;
        }

        final boolean is_p2p = isP2p;
        // userId is set only when this session's chat is limited. It later decides whether a
        // server-check failure is shown as a toast or passed to the callback.
        final ChatCheckBean chatCheckBean = AppComponent.getChatUser(inMessage.getSessionId());
        final boolean isLimitedChat = chatCheckBean != null && chatCheckBean.isLimitChat();
        final String userId = isLimitedChat ? chatCheckBean.getUserId() : null;
        String replacement = "**";    //替换成默认的内容
        //网易易盾本地反垃圾开始检测
        if (inMessage.getMsgType() != MsgTypeEnum.text) {
            if (is_p2p && isLimitedChat) {
                ToastUtil.showToast(chatCheckBean.getMessage());
                return;
            } else {
                callback.onResult(true, inMessage, 0);
                return;
            }
        }
        // Words the SDK matches are replaced with the replacement string in the returned content.
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class)
                .checkLocalAntiSpam(inMessage.getContent(), replacement);

        // A null result counts as operator 0, so the original text goes straight to the server
        // check.
        int operator = result == null ? 0 : result.getOperator();

        switch (operator) {
            case 0:
                // The session id is sent as the account only for p2p chats.
                String accid = is_p2p ? inMessage.getSessionId() : null;
                // When a local result exists, the server checks its locally rewritten content
                // instead of the raw text.
                ChatInfoCheckManager.getInstance().chatInfoChat(result == null ? inMessage.getContent() : result.getContent(), false, userId, accid, new ChatInfoCheckManager.CallBack() {
                    @Override
                    public void onSuccess(String filter) {
                        // The server's filtered text replaces the message content before approval.
                        inMessage.setContent(filter);
                        callback.onResult(true, inMessage, 0);
                    }

                    @Override
                    public void onFailed(int code, String errorMsg) {
                        // In a limited chat, a failure only shows a toast and the callback is not
                        // called. Otherwise the message is refused with the server's code.
                        if (StringUtils.isNotBlank(userId)) { //限制聊天，正常的接口都判断是否拉黑
                            ToastUtil.showToast(StringUtils.isNotBlank(errorMsg) ? errorMsg : "服务器请求失败");
                        } else {
                            callback.onResult(false, inMessage, code);
                        }
                    }
                });
                break;
            case 1: // 无需再云端反垃圾, 只需按照反垃圾结果替换消息内容即可发送
                inMessage.setContent(result.getContent());
                callback.onResult(true, inMessage, 0);
                break;
            case 2: // 需再云端反垃圾, 无需对消息内容进行改写
                callback.onResult(true, inMessage, 0);
                break;
            case 3: // 已被本地反垃圾拦截
                // The message is still passed on, but flagged as intercepted by the client-side
                // anti-spam.
                inMessage.setClientAntiSpam(true);
                callback.onResult(true, inMessage, 0);

                break;
            // Any other operator value leaves the callback uncalled.
            default:
                break;

        }
    }


    /**
     * 消息转发过滤器
     */
    private static void registerMsgForwardFilter() {
        // Returns true for every message, so this filter marks each message as ignored.
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return true;
            }
        });
    }

    /**
     * 消息撤回过滤器
     */
    private static void registerMsgRevokeFilter() {
        // Returns true for every message, so the revoke filter marks each one as ignored.
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return true;
            }
        });
    }

    /**
     * 消息撤回监听
     */
    private static void registerMsgRevokeObserver() {
        // The true argument registers the observer. NimMessageRevokeObserver receives each revoke
        // event.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

    /**
     * 自定义最近联系人、消息
     */
    private static RecentCustomization getRecentCustomization() {
        if (recentCustomization == null) {
            recentCustomization = new DefaultRecentCustomization() {
                @Override
                public String getDefaultDigest(RecentContact recent) {
                    return super.getDefaultDigest(recent);
                }

            };
        }
        return recentCustomization;
    }
}
