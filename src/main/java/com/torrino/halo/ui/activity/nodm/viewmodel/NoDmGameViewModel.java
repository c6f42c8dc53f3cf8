/*
 * Drives a multiplayer game room screen. It keeps the seat views and routes user actions to
 * NoDmHttpManager or to RetrofitRepository requests: sitting down, getting ready, muting, standing
 * up, voting to exit, changing rooms, sending gifts and inviting. Results reach the screen through
 * LiveData fields for voice state, script download progress and background music. Room facts come
 * from the NoDmDataCenter singleton: room id, ownership, game status and the user list.
 * GameMemberManager maps seat positions to member profiles. setActivity and setRoomId come first,
 * initRtm must run before any message is sent, and initSeatView builds the seats that
 * updateRoomUser fills; exit tears the screen down.
 */
package com.torrino.halo.ui.activity.nodm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameConfigBean;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.bean.GameWaitingRoomBean;
import com.torrino.halo.bean.MemberPageBean;
import com.torrino.halo.bean.RoomBean;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.WaitingRoom;
import com.torrino.halo.bean.response.GiftSendResponse;
import com.torrino.halo.bean.share.InviteInfoBean;
import com.torrino.halo.bean.soup.SoupRecommendPage;
import com.torrino.halo.bean.soup.SoupRecommendRoom;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.game.facade.GameRoomFacade;
import com.torrino.halo.core.game.game.GameAtUserData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.core.game.game.GameMemberManager;
import com.torrino.halo.core.game.game.GameMessageManager;
import com.torrino.halo.core.game.game.GameResourceManager;
import com.torrino.halo.core.game.soup.VoiceCenter;
import com.torrino.halo.core.im.session.SessionHelper;
import com.torrino.halo.core.network.EmptyConsumer;
import com.torrino.halo.core.network.ErrorConsumer;
import com.torrino.halo.core.network.OnErrorWithTag;
import com.torrino.halo.core.network.netdata.RetrofitRepository;
import com.torrino.halo.core.response.ResponseTransformer;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.core.voice.rtc.QualityMessage;
import com.torrino.halo.core.voice.rtc.VoiceMessage;
import com.torrino.halo.core.voice.rtm.RtmManager;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.InviteFriendActivity;
import com.torrino.halo.ui.activity.gift.bean.GiftBean;
import com.torrino.halo.ui.activity.message.CustomP2pMessageActivity;
import com.torrino.halo.ui.activity.nodm.activity.NoDmGameActivity;
import com.torrino.halo.ui.activity.nodm.bean.NoDmExitVote;
import com.torrino.halo.ui.activity.nodm.bean.NoDmWaitingPageBean;
import com.torrino.halo.ui.activity.nodm.data.NoDmDataCenter;
import com.torrino.halo.ui.activity.nodm.data.NoDmHttpManager;
import com.torrino.halo.ui.activity.room.RoomHelper;
import com.torrino.halo.ui.activity.user.ReportActivity;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.ui.view.dialog.CommonDialog;
import com.torrino.halo.ui.view.popup.BasePopup;
import com.torrino.halo.ui.view.popup.CommonSelectPopup;
import com.torrino.halo.ui.view.popup.NoDmExitVotePopup;
import com.torrino.halo.ui.view.popup.NoDmRoomCreatePopup;
import com.torrino.halo.ui.view.popup.RoomRightSettingPopup;
import com.torrino.halo.ui.view.popup.SoupUserPopup;
import com.torrino.halo.ui.view.popup.UserInfoPopup;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.ToastUtil;
import com.torrino.halo.viewmodel.GamePayViewModel;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

public class NoDmGameViewModel extends GamePayViewModel
    implements OnErrorWithTag, GameRoomFacade {
  /**
   * Tags carried by the SimpleDataEvent values posted to bgmLiveData. In this class only
   * TAG_BGM_PLAY and TAG_BGM_CHANGE are posted, by onStageBgmChanged and only for the room owner.
   */
  public static final String TAG_BGM_PLAY = "bgm_play";
  public static final String TAG_BGM_STOP = "bgm_stop";
  public static final String TAG_BGM_VOLUME = "bgm_volume";
  public static final String TAG_BGM_CHANGE = "bgm_change";
  public static final String TAG_BGM_STATE = "bgm_state";
  public static final String TAG_BGM_POSITION = "bgm_position_set";

  /**
   * Host screen used for dialogs, gifts, invites and reports. It stays null until setActivity is
   * called, and exit finishes it and sets it back to null.
   */
  private NoDmGameActivity activity;
  private GameMessageManager messageManager;
  private RoomHelper roomHelper;
  private GameMemberManager memberManager;
  /**
   * Error text from the last failed script download. It is set only when the failed url equals the
   * current link, in the same step that progressData receives -100.
   */
  public String resourceError = "";

  // 游戏布局座位视图
  private List<GameSeatView> seatViews;
  /**
   * Created in the constructor and again lazily by getHttpManager. Code in this class reaches it
   * through getHttpManager, so a null field is rebuilt instead of throwing.
   */
  private NoDmHttpManager httpManager;
  /**
   * Starts as true. openVoice flips it and reads a null value as false.
   */
  public MutableLiveData<Boolean> voiceOpenLiveData = new MutableLiveData<>(true);
  /**
   * Script download progress. It receives 100f when the resource is already ready or finishes,
   * -100f on error (with resourceError set), and otherwise the values reported by the downloader.
   */
  public MutableLiveData<Float> progressData = new MutableLiveData<>();
  public MutableLiveData<Boolean> scriptData = new MutableLiveData<>();
  public MutableLiveData<SimpleDataEvent> bgmLiveData = new MutableLiveData<>();
  /**
   * Stored by setRoomId alongside the copy handed to the http manager; requests in this class read
   * the room id from NoDmDataCenter instead.
   */
  private String roomId;

  /**
   * Set only by minimize. exit reads it to post the minimize event and to skip destroying
   * NoDmDataCenter.
   */
  private boolean isMinimizeMode;
  /**
   * Built on the first showSettingPopup call and reused afterwards. loadRecommendRooms fills it
   * only while it is showing.
   */
  private RoomRightSettingPopup settingPopup;
  /**
   * Target room recorded by changeRoom, and only after the user confirms leaving. getChangeRoomId
   * exposes it.
   */
  private String changeRoomId;
  /**
   * The exit vote popup currently on screen, or null. It is cleared when the popup reports
   * TAG_DISMISS and by dismissExitVotePopup.
   */
  private NoDmExitVotePopup exitVotePopup;
  /**
   * Created lazily on the first downloadResource call. exit removes its listener and stops it.
   */
  private GameResourceManager resourceManager;

  /**
   * Starts with an empty seat list; seats exist only after initSeatView runs.
   */
  public NoDmGameViewModel(Application application) {
    super(application);
    roomHelper = new RoomHelper();
    memberManager = new GameMemberManager();
    seatViews = new ArrayList<>();
    httpManager = new NoDmHttpManager(this);
  }

  /**
   * Must be set before the flows that open dialogs or screens on the activity, such as exitRoom,
   * changeRoom, invite and the showUserInfo actions.
   */
  public void setActivity(NoDmGameActivity activity) {
    this.activity = activity;
  }

  /**
   * Keeps the id here and passes it to the http manager, creating that manager first if it is
   * missing.
   */
  public void setRoomId(String roomId) {
    this.roomId = roomId;
    getHttpManager().setRoomId(roomId);
  }

  public NoDmHttpManager getHttpManager() {
    if (httpManager == null) {
      httpManager = new NoDmHttpManager(this);
    }
    return httpManager;
  }

  /**
   * Joins the RTM channel through VoiceCenter with the room id and token held by NoDmDataCenter,
   * so that data must already be loaded. If no manager comes back, every sender and listener
   * method below does nothing.
   */
  public void initRtm() {
    messageManager =
        VoiceCenter.getInstance()
            .initRtm(NoDmDataCenter.getInstance().roomId, NoDmDataCenter.getInstance().rtmToken);

    if (messageManager != null) {
      // Marks the manager with the same room type value that getHaloRoomType returns.
      messageManager.setType(14);
    }
  }

  public GameMessageManager getMessageManager() {
    return messageManager;
  }

  /**
   * Does nothing until initRtm has produced a message manager, so listeners registered earlier are
   * not kept.
   */
  public void registerChannelListener(RtmManager.RtmListener listener) {
    if (messageManager != null) {
      messageManager.registerChannelListener(listener);
    }
  }

  public void unregisterChannelListener(RtmManager.RtmListener listener) {
    if (messageManager != null) {
      messageManager.unregisterChannelListener(listener);
    }
  }

  /** 更新自己的频道成员信息 */
  public void updateMyselfInRtm() {
    if (messageManager != null) {
      messageManager.updateMyselfInfo();
    }
  }

  /**
   * Finds out who is speaking. uid 0 always maps to the local user, whatever the volume; any other
   * uid counts only when its volume is above 0. For example, uid 12345 with volume 0 leaves userId
   * empty, and no seat starts its voice effect. The seat is looked up by user id through the
   * member map.
   */
  public void notifyUserVoiceChange(VoiceMessage voiceMessage, GameSeatView view) {
    String userId = "";
    // uid 为 0 代表是自己
    if (voiceMessage.getUid() == 0) {
      userId = UserCenter.getInstance().getUserId();
    } else {
      if (voiceMessage.getVolume() > 0) {
        userId = voiceMessage.getUid() + "";
      }
    }

    if (!TextUtils.isEmpty(userId)) {
      GameSeatView seatView = getSeatByUid(userId);
      if (seatView != null) {
        seatView.startVoice();
      }
    }
  }

  public void notifyUserQualityChange(QualityMessage qualityMessage, GameSeatView view) {
    // The numeric uid becomes a string and is matched against seated members, so a user without a
    // seat gets no quality update.
    String userId = qualityMessage.getUid() + "";
    GameSeatView seatView = getSeatByUid(userId);
    if (seatView != null) {
      seatView.setQuality(qualityMessage.getQuality());
    }
  }

  /**
   * Scans the seat-to-profile map from memberManager and takes the key of the first entry whose
   * user id equals uid. That key is a seat position and indexes seatViews. The result is null when
   * the map is null, the user has no seat, or the position lies outside the built seats.
   */
  private GameSeatView getSeatByUid(String uid) {
    int position = -1;
    Map<Integer, GameProfileBean> seats = memberManager.getSeatMembers();
    if (seats != null) {
      for (Map.Entry<Integer, GameProfileBean> entry : seats.entrySet()) {
        if (TextUtils.equals(entry.getValue().getUserId(), uid)) {
          position = entry.getKey();
          break;
        }
      }
    }

    if (position >= 0) {
      return getSeatView(position);
    }
    return null;
  }

  /** 获取座位视图 */
  public GameSeatView getSeatView(int position) {
    // The bounds check returns null for a stale position, for example 7 when only 6 seats were
    // built, instead of throwing.
    if (position >= 0 && position < seatViews.size()) {
      return seatViews.get(position);
    }
    return null;
  }

  public int getSeatCount() {
    return seatViews.size();
  }

  /** 初始化座位视图 */
  public void initSeatView(
      Context context,
      int maxCount, LinearLayout linearLayout, LinearLayout linearLayout1,
      View.OnClickListener listener) {
    // Empties both columns and the list, so each call rebuilds all seats with indices starting at
    // 0.
    linearLayout.removeAllViews();
    linearLayout1.removeAllViews();
    seatViews.clear();

    // Both margins stay 0 when the column has not been measured yet, or when there are 2 or fewer
    // seats.
    int topMargin = 0;
    int topMargin1 = 0;

    // 计算座位间距
    int measuredHeight = linearLayout.getMeasuredHeight();
    // Even seat indices go to the left column and odd ones to the right, so for an odd count the
    // left column holds maxCount/2+1 seats. Each column's free height is split evenly between its
    // seats, and the final /2 splits each share between top and bottom margin.
    if (measuredHeight > 0
        && maxCount > 2) {
      if(maxCount % 2 != 0){
        // Example with a measured height of 1000 px, 5 seats and dp2px(88) equal to 264: the left
        // column's 3 seats get (1000-792)/3/2 = 34, and the right column's 2 seats get
        // (1000-528)/2/2 = 118 as topMargin1. Integer division drops the fractions.
        topMargin = (measuredHeight - (maxCount / 2 + 1) * AppUtils.dp2px(88)) / (maxCount / 2 + 1) / 2;
        topMargin1 = (measuredHeight - (maxCount / 2) * AppUtils.dp2px(88)) / (maxCount / 2) / 2;
      }
      else {
        // With an even count both columns hold maxCount/2 seats. For 6 seats, 1000 px and 264 per
        // seat, the margin is (1000-792)/3/2 = 34 in both columns.
        topMargin = (measuredHeight - (maxCount / 2) * AppUtils.dp2px(88))  / (maxCount / 2) / 2;
        topMargin1 = topMargin;
      }
    }

    // 创建座位视图
    for (int i = 0; i < maxCount; i++) {
      GameSeatView view = new GameSeatView(context);
      view.setPosition(i);
      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT
      );
      // The same params object is changed after setLayoutParams, so the margins set below still
      // apply when the view is added.
      view.setLayoutParams(lp);

      if(i % 2 == 0) {
        lp.bottomMargin = topMargin;
        lp.topMargin = topMargin;
        linearLayout.addView(view);
      }
      else {
        lp.bottomMargin = topMargin1;
        lp.topMargin = topMargin1;
        linearLayout1.addView(view);
      }

      // All seats share this one id, so the click listener must read the tag, which holds the seat
      // index, to tell them apart.
      view.setId(R.id.tag_id_first);
      view.setTag(i);
      view.setOnClickListener(listener);

      seatViews.add(view);
    }

    // 更新用户变化
    GameUserBean gameUserBean = NoDmDataCenter.getInstance().getGameUsers();
    if (maxCount > 0
        && gameUserBean != null
        && gameUserBean.getMembers() != null
        && gameUserBean.getMembers().size() > 0) {
      updateRoomUser(gameUserBean);
    }
  }

  /** 开麦或关麦 */
  public void openMicro() {
    // Only a seated user (location 0 or above) can toggle the mic; a user in the waiting area gets
    // the cannot-talk toast.
    GameProfileBean myself = memberManager.getMyself();
    if (myself != null && myself.getLocation() >= 0) {

      // 已禁言
      if (!myself.isCanOpenMicro()) {
        ToastUtil.showToast("房主已禁言");
        return;
      }

      // Chooses from the current state: an open mic sends a mute request, otherwise an unmute
      // request. The profile is not changed here; the new state must come back through
      // updateRoomUser.
      if (myself.isMicroOpened()) {
        getHttpManager().mute();
      } else {
        if (myself.isCanOpenMicro()) {
          getHttpManager().unmute();
        } else {
          ToastUtil.showToast("房主已禁言");
        }
      }
    } else {
      ToastUtil.showToast(R.string.game_cannot_talk);
    }
  }

  public void openVoice() {
    // Because a null value reads as false, a toggle from null yields true; from the starting value
    // true, the first toggle yields false.
    boolean isOpen = voiceOpenLiveData.getValue() != null && voiceOpenLiveData.getValue();
    voiceOpenLiveData.setValue(!isOpen);
  }

  private void ready(boolean isReady) {
    getHttpManager().ready(isReady);
  }

  private void standUp() {
    getHttpManager().standUp();
  }

  /** 如果是坐下状态，弹框确定是否站起 */
  public void showStandUpDialog(FragmentActivity activity) {
    // Shows the confirmation only to a seated user, and only a confirm sends the stand-up request;
    // otherwise nothing happens.
    GameProfileBean myself = memberManager.getMyself();
    if (myself != null && myself.isSitDown()) {
      CommonDialog dialog = new CommonDialog(activity, false);
      dialog.build(
          activity.getString(R.string.notice),
          activity.getString(R.string.game_back_to_waiting_area),
          activity.getString(R.string.no),
          activity.getString(R.string.yes));
      dialog.setOnItemClickListener(
          new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isConfirm) {
              if (isConfirm) {
                standUp();
              }
            }
          });
    }
  }

  public void onBeforeGameButtonOnClick() {
    // Does nothing when the local profile is unknown. A seated user toggles ready to the opposite
    // of the current flag. An unseated user is sent to the free seat memberManager finds among the
    // built seat count, or sees the no-free-seat toast when it returns a negative position.
    GameProfileBean myself = memberManager.getMyself();
    if (myself != null) {
      if (myself.isSitDown()) {
        // 准备
        ready(!myself.isReady());
      } else {
        // 自己坐下
        int position = memberManager.findFreeSeat(seatViews.size());
        if (position >= 0) {
          sitDown(position);
        } else {
          ToastUtil.showToast(R.string.game_sit_no_free);
        }
      }
    }
  }

  /** 下载剧本资源 */
  public void downloadScript() {
    // The link comes from NoDmDataCenter; a blank link starts no download and leaves progressData
    // unchanged.
    String url = NoDmDataCenter.getInstance().getLink();

    if (StringUtils.isNotBlank(url)) {
      downloadResource(url);
    }
  }

  public void downloadResource(String url) {
    // An already-ready resource reports 100 at once without touching the downloader. Otherwise a
    // new listener replaces any earlier one before the download starts.
    if (resourceManager == null) {
      resourceManager = new GameResourceManager();
    }

    if (GameResourceManager.isResourceReady(url)) {
      progressData.setValue(100f);
    } else {
      resourceManager.setDownloadListener(
          new GameResourceManager.HaloDownloadListener() {
            @Override
            public void onProgress(String url, float progress) {
              // Each callback compares against the link held at callback time, so events for a url
              // that is no longer the current script link are dropped.
              if (StringUtils.equals(url, NoDmDataCenter.getInstance().getLink())) {
                progressData.setValue(progress);
              }
            }

            @Override
            public void onCompleted(String url, String path) {
              if (StringUtils.equals(url, NoDmDataCenter.getInstance().getLink())) {
                progressData.setValue(100f);
              }
            }

            @Override
            public void onError(String url, String error) {
              if (StringUtils.equals(url, NoDmDataCenter.getInstance().getLink())) {
                resourceError = error;
                // -100 marks failure; observers read resourceError for the reason.
                progressData.setValue(-100f);
              }
            }
          });
      resourceManager.downloadResource(url);
    }
  }

  /** 投票弹窗 */
  public void showExitChoosePopup(FragmentActivity activity) {
    // A one-item menu. Any click sends exitVote(0) and ignores which item it was, while the vote
    // popup sends 1 for agree and 2 for reject.
    String[] data = new String[1];
    data[0] = "投票解散并退出";

    CommonSelectPopup popup = new CommonSelectPopup(activity);
    popup.setTitle("投票解散").setList(data).show();
    popup.setItemClickCallback(
        new CommonSelectPopup.ItemClickCallback() {
          @Override
          public void onItemClick(String item, int position) {
            getHttpManager().exitVote(0);
          }
        });
  }

  /** 房间设置弹窗 */
  public void showSettingPopup(FragmentActivity activity) {
    // The listener is attached only when the popup is first created; later calls reuse the same
    // popup and its listener.
    if (settingPopup == null) {
      settingPopup = new RoomRightSettingPopup(activity, null, false, true);
      settingPopup.setViewClickListener(
          viewId -> {
            // Routes the popup's button ids. Change-room uses the recommended room currently held
            // by the popup, invite builds an invite, and exit takes the owner-aware leave path.
            switch (viewId) {
              case RoomRightSettingPopup.TAG_INVITE:
                invite();
                break;
              case RoomRightSettingPopup.TAG_REFRESH:
                loadRecommendRooms();
                break;
              case RoomRightSettingPopup.TAG_CHANGE_ROOM:
                if (settingPopup.getSoupRoom() != null) {
                  SoupRecommendRoom room = settingPopup.getSoupRoom();
                  String id = room == null ? null : room.getRoomId();
                  changeRoom(id);
                }
                break;
              case RoomRightSettingPopup.TAG_CHANGE_RANDOM:
                changeRandomRoom();
                break;
              case RoomRightSettingPopup.TAG_EXIT:
                exitRoom();
                break;

              default:
                // Any other id is checked against the avatar view, which opens the details of the
                // DM id of the popup's selected room.
                if (viewId == R.id.iv_avatar) {
                  // 查看 DM 资料
                  if (settingPopup.getSoupRoom() != null) {
                    SessionHelper.showUserDetail(activity, settingPopup.getSoupRoom().getDmId());
                  }
                }
                break;
            }
          });
    } else {
      settingPopup.show();
    }

    // Reloads the recommendations on every call; the results are applied only if the popup is
    // still showing when they arrive.
    loadRecommendRooms();
  }

  private void exitRoom() {
    // A non-owner leaves at once. The owner must first confirm a dialog that asks whether to
    // dissolve the room.
    if (!NoDmDataCenter.getInstance().isOwner()) {
      getHttpManager().leaveGame();
    } else {
      CommonDialog dialog = new CommonDialog(activity);
      dialog.build("", "确定要解散当前房间？", "取消", "确定");
      dialog.setOnItemClickListener(
          new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isConfirm) {
              if (isConfirm) {
                getHttpManager().leaveGame();
              }
            }
          });
    }
  }

  public void loadRecommendRooms() {
    // The TreeMap keeps request parameters sorted by key. isWait true asks for waiting rooms.
    Map<String, Object> params = new TreeMap<>();
    params.put("isWait", true);
    RetrofitRepository.get()
        .loadNoDmWaitingList(params)
        .compose(ResponseTransformer.handleResult(NoDmWaitingPageBean.class))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(
            e -> {
              onErrorIntent(e);
              if (settingPopup != null && settingPopup.isShowing()) {
                settingPopup.setLoadError();
              }
            })
        .doOnNext(new EmptyConsumer())
        .as(RxLife.as(this))
        .subscribe(
            new Consumer<NoDmWaitingPageBean>() {
              @Override
              public void accept(NoDmWaitingPageBean page) throws Exception {
                // A null page is ignored; the list is delivered only while the popup is on screen.
                if (page != null) {
                  List<WaitingRoom> list = page.getList();
                  if (settingPopup != null && settingPopup.isShowing()) {
                    settingPopup.setNoDmRooms(list);
                  }
                }
              }
            },
            new ErrorConsumer());
  }

  private void changeRoom(String roomId) {
    // Blank ids are ignored, and the current room's own id only shows a toast. The dialog text
    // differs for the owner, whose leaving dissolves the current room.
    if (StringUtils.isNotBlank(roomId)) {
      String localId = NoDmDataCenter.getInstance().getRoomId();
      if (StringUtils.equals(localId, roomId)) {
        ToastUtil.showToast("您已在当前房间");
        return;
      }
      CommonDialog dialog = new CommonDialog(activity);
      dialog.build(
          "",
          NoDmDataCenter.getInstance().isOwner()
              ? "您是房主，进入新房间将解散当前房间，是否跳转至其他房间？"
              : "您的剧本之旅即将开启，是否跳转至其他房间？",
          "取消",
          "确定");
      dialog.setOnItemClickListener(
          new CommonDialog.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isConfirm) {
              if (isConfirm) {
                // The target id is stored before leaveGame is requested; getChangeRoomId exposes
                // it.
                changeRoomId = roomId;
                getHttpManager().leaveGame();
              }
            }
          });
    }
  }

  /**
   * Asks the server to recommend a room other than this one, then passes it through changeRoom, so
   * the same-room check and the confirmation still apply. A blank result does nothing.
   */
  private void changeRandomRoom() {
    Map<String, Object> params = new TreeMap<>();
    params.put("roomId", NoDmDataCenter.getInstance().roomId);
    RetrofitRepository.get()
        .noDmRecommendRoom(params)
        .compose(ResponseTransformer.handleResult(SoupRecommendPage.class))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(this::onErrorIntent)
        .doOnNext(new EmptyConsumer())
        .as(RxLife.as(this))
        .subscribe(
            new Consumer<SoupRecommendPage>() {
              @Override
              public void accept(SoupRecommendPage page) throws Exception {
                if (page != null && StringUtils.isNotBlank(page.roomId)) {
                  changeRoom(page.roomId);
                }
              }
            },
            new ErrorConsumer());
  }

  public void showMemberListUI(FragmentActivity activity) {
    loadGameMemberList(activity);
  }

  private void loadGameMemberList(FragmentActivity activity) {
    Map<String, Object> params = new TreeMap<>();
    params.put("roomId", NoDmDataCenter.getInstance().roomId);
    // The loading state is raised before the request and lowered in the success handler. Only a
    // non-blank page opens the popup, which lists the entries from getObUserInfo.
    showDialog.setValue(true);
    RetrofitRepository.get()
        .noDmMemberList(params)
        .compose(ResponseTransformer.handleResult())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(this::onErrorIntent)
        .doOnNext(new EmptyConsumer())
        .as(RxLife.as(this))
        .subscribe(
            new Consumer<MemberPageBean>() {
              @Override
              public void accept(MemberPageBean memberPageBean) throws Exception {
                showDialog.setValue(false);
                if (memberPageBean != null && memberPageBean.isNotBlank()) {
                  showGameUserDialog(activity,
                          memberPageBean.getObUserInfo());
                }
              }
            },
            new ErrorConsumer());
  }

  private void showGameUserDialog(FragmentActivity activity, List<GameProfileBean> users) {
    SoupUserPopup popup = new SoupUserPopup(activity);
    popup.setMembers(users);
    popup.setViewClickListener(
            viewId -> {
              // Actions use the member currently selected in the popup and are ignored when none
              // is selected.
              GameProfileBean userBean = popup.getCurrent();
              if (userBean == null) {
                return;
              }

              if (viewId == R.id.view_fans_medal) {
                loadFansGroupInfo(userBean);
              } else if (viewId == R.id.tv_chat) {
                CustomP2pMessageActivity.start(activity, userBean.getUserId());
              } else if (viewId == R.id.iv_avatar) {
                SessionHelper.showUserDetail(activity, userBean.getUserId());
              }
            });
    popup.show();
  }

  private void loadFansGroupInfo(GameProfileBean profile) {
  }

  public void sendInfoMessage(String message) {
    // Message senders drop the call when initRtm has not produced a manager or the text is blank.
    if (messageManager != null && StringUtils.isNotBlank(message)) {
      messageManager.sendInfoMessage(message);
    }
  }

  public void sendInfoMessageWithBgResource(String message, int resId) {
    if (messageManager != null && StringUtils.isNotBlank(message)) {
      messageManager.sendInfoMessageWithBgResource(message, resId);
    }
  }

  public void sendInfoMessageWithColor(String message) {
    // Hands this room's message manager to the shared base implementation.
    super.sendInfoMessageWithColor(message, messageManager);
  }

  public void sendRtmMessage(String message, boolean isRoomMessage) {
    sendRtmMessage(message, isRoomMessage, true);
  }

  @Override
  public void sendRtmMessage(String message, boolean isRoomMessage, boolean needToGroup) {
    if (messageManager != null && StringUtils.isNotBlank(message)) {
      // needToGroup picks between sending to the channel and delivering only to the local user
      // through sendMessageToMe.
      if (needToGroup) {
        messageManager.sendMessage(message, isRoomMessage);
      } else {
        messageManager.sendMessageToMe(message, isRoomMessage);
      }
    }
  }

  public void sendSystemMessage(String message) {
    // Unlike the other senders, this one does not check for blank text.
    if (messageManager != null) {
      messageManager.sendSystemMessage(message);
    }
  }

  public List<GameSeatView> getSeatViews() {
    return seatViews;
  }

  public void updateRoomUser(GameUserBean bean) {
    // A null bean is ignored. The order is fixed: members go to the data center, then
    // memberManager processes them, then the seat views are redrawn, and the local profile is set
    // last. getMyself, used by openMicro and the seat buttons, reflects bean.getMyInfo only after
    // this call.
    if (bean != null) {
      NoDmDataCenter.getInstance().setMembers(bean.getMembers());
      memberManager.processMembers(bean.getMembers());
      // 更新可视化座位信息
      memberManager.updateSeatView(seatViews);
      // 更新自己的信息
      memberManager.setMyself(bean.getMyInfo());
    }
  }

  /** 游戏中更新座位状态 */
  public void updateRoomUserInGaming() {
    // A seat is switched into game mode if it has not started yet, has no role, or the data center
    // is in the role-creation stage. During that stage every seat is refreshed on each call.
    for (GameSeatView seatView : seatViews) {
      if (!seatView.isGameStared()
          || (seatView.getRole() == null
              || NoDmDataCenter.getInstance().isRoleCreateStage())) {
        seatView.onGameStart(true);
      }
    }
  }

  public void updateRoomSeatLockUI() {
    for (int i = 0; i < seatViews.size(); i++) {
      GameSeatView seatView = seatViews.get(i);
      // The lock state of each seat comes from GameHelper by seat index.
      seatView.updateLockStatus(GameHelper.isSeatLocked(false, i));
    }
  }

  public void updateGameUserSubRole() {
    for (GameSeatView seatView : seatViews) {
      seatView.restSubRole();
    }
  }

  public void updateUserAvatars() {
    for (GameSeatView seatView : seatViews) {
      seatView.updateAvatar();
    }
  }

  public void minimize() {
    // Outside OB mode, minimizing is refused once the game status is above 2. For example, status
    // 3 shows a toast, while OB mode allows it at any status. Otherwise the flag is set and
    // TagEvent(22) is posted on the http manager's tagLiveData.
    if (!NoDmDataCenter.getInstance().isOBMode()
        && NoDmDataCenter.getInstance().getGameStatus() > 2) {
      ToastUtil.showToast(
          HaloApplication.getInstance().getString(R.string.game_cannot_exit));
      return;
    }

    isMinimizeMode = true;
    getHttpManager().tagLiveData.setValue(new TagEvent(22));
  }

  public boolean isMinimizeMode() {
    return isMinimizeMode;
  }

  /**
   * 判断自己是否等待区
   */
  public boolean checkSelfIfWaiting() {
    // Returns true when the local profile is missing or has a negative location. It returns false
    // when no user data has been loaded at all.
    GameUserBean bean = NoDmDataCenter.getInstance().getGameUsers();
    if (bean == null) return false;
    if (bean.getMyInfo() == null
            || bean.getMyInfo().getLocation() < 0) { // 等待区
      return true;
    }
    return false;
  }

  public void showRoomSetting(FragmentActivity activity) {
      NoDmRoomCreatePopup popup = new NoDmRoomCreatePopup(activity);
      // Opens the room popup in edit mode and, on confirm, sends which of name, cover and notice
      // were changed.
      popup.setCreateMode(false);
      popup.setCreateListener(
              new NoDmRoomCreatePopup.CreateListener() {
                @Override
                public void onCreate(
                        boolean nameEdit, boolean coverEdit, boolean noticeEdit) {
                  getHttpManager().updateRoomInfo(nameEdit, coverEdit, noticeEdit);
                }
              });
      popup.show();
  }

  public void sendGiftToDm(GiftBean gift, int count,
                           List<GameProfileBean> toDms, List<GameProfileBean> toUsers, boolean isJoin) {
    // A null gift or an empty recipient list is refused with a failure toast before any request is
    // made.
    if (gift == null) {
      ToastUtil.showToast("发送失败");
      return;
    }

    int dmSize = toDms == null ? 0 : toDms.size();
    int userSize = toUsers == null ? 0 : toUsers.size();

    if (dmSize == 0 && userSize == 0){
      ToastUtil.showToast("发送失败");
      return;
    }

    // Only a join send raises the loading state, but the success handler always lowers it.
    if (isJoin) {
      showDialog.setValue(true);
    }

    Map<String, Object> params = new TreeMap<>();
    params.put("roomId", NoDmDataCenter.getInstance().roomId);
    // DM and user recipients travel as separate id lists built by buildMemberIds; a list is sent
    // only when it is non-empty.
    if (dmSize > 0){
      params.put("dmIds", buildMemberIds(toDms));
    }
    if (userSize > 0){
      params.put("userIds", buildMemberIds(toUsers));
    }
    params.put("count", count);
    if (gift != null) {
      params.put("giftId", gift.getItemId());
      // isBuy is 0 for a bag gift and 1 otherwise, and a join send forces it to 1. For example, a
      // bag gift sends 0, but the same gift with isJoin sends 1.
      params.put("isBuy", gift.isBagGift() ? 0 : 1);
    }

    if (isJoin) {
      params.put("isBuy", 1);
    }

    RetrofitRepository.get()
        .noDmSendGiftToDm(params)
        .compose(ResponseTransformer.handleResult(GiftSendResponse.class))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(this::onErrorIntent)
        .doOnNext(new EmptyConsumer())
        .as(RxLife.as(this))
        .subscribe(
            new Consumer<GiftSendResponse>() {
              @Override
              public void accept(GiftSendResponse response) throws Exception {
                showDialog.setValue(false);
                // The success result and all send arguments are passed to onSendGiftSuccess along
                // with the host activity.
                onSendGiftSuccess(activity, response, gift, count, toDms, toUsers, isJoin);
              }
            },
            new ErrorConsumer());
  }

  public void checkIfShowCivilizedNoticeDialog(FragmentActivity activity){
    roomHelper.checkIfShowCivilizedNoticeDialog(activity);
  }

  public void checkIfShowObCivilizedNoticeDialog(FragmentActivity activity){
    roomHelper.checkIfShowObCivilizedNoticeDialog(activity);
  }

  public void checkKeyboardChanged(
      FragmentActivity activity, int screenBaseHeight) {
    // Returns early when the activity is gone or finishing, before it touches the window.
    if (activity == null
        || activity.isFinishing()
        || activity.isDestroyed()) {
      return;
    }

    // The height lost from the visible frame is taken as keyboard height once it exceeds a quarter
    // of the base height. For example, base 2000 with bottom 1200 gives 800, which is more than
    // 500, so onKeyboard(800); bottom 1900 gives 100, so onKeyboard(0).
    Rect r = new Rect();
    // 填充rect
    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
    // 计算传入值与返回值之间的差值
    int heightDiff = screenBaseHeight - (r.bottom);

    // 根据该值判断键盘是否显示
    boolean keyboardShown = heightDiff > screenBaseHeight / 4;
    if (activity != null && activity instanceof NoDmGameActivity) {
      ((NoDmGameActivity) activity).onKeyboard(keyboardShown ? heightDiff : 0);
    }
  }

  @Override
  public void showUserInfo(
          Context context,
          int position, GameProfileBean user,
          GameConfigBean.GameCharacter character) {
    // Delegates to the three-argument form, which takes the seat from user.getLocation().
    showUserInfo(context, user, character);
  }

  /** 展示某一用户的弹窗信息 */
  @Override
  public void showUserInfo(Context context,
                           GameProfileBean user,
                           GameConfigBean.GameCharacter character) {
    // A null user opens nothing. The user id and location are captured when the popup opens, so
    // later actions use those values even if the user has moved since.
    if (user == null) {
      return;
    }

    String userId = user.getUserId();
    int position = user.getLocation();
    UserInfoPopup userInfoPopup = new UserInfoPopup(context);
    userInfoPopup.setObMode(NoDmDataCenter.getInstance().isOBMode());
    userInfoPopup.show(user, character, 14);
    userInfoPopup.setViewClickListener(
        viewId -> {
          switch (viewId) {
            case UserInfoPopup.TAG_ROOM_MANAGE_SIT_UP:
              // 某个麦位人员站起
              getHttpManager().standUp(userId);
              break;
            case UserInfoPopup.TAG_ROOM_MANAGE_DISABLE_MICRO:
              // 某个麦位打开或关闭麦克风
              boolean status = !user.isCanOpenMicro();
              getHttpManager().setLockMirco(position, status ? 1 : 0, userId);
              break;
            case UserInfoPopup.TAG_ROOM_MANAGE_DISABLE_CHAT:
              // 发言限制或解除
              boolean limit = user.getBanChatTime() != 0;
              getHttpManager().setRoomUserLimit(true, userId, limit ? 0L : -1L);
              break;
            case UserInfoPopup.TAG_SEND_GIFT:
              // 送礼
              if (NoDmDataCenter.getInstance().isRoomWaiting()) {
                activity.sendGiftToUser(user);
              } else {
                ToastUtil.showToast("游戏开始后无法送出");
              }
              break;
            case UserInfoPopup.TAG_ROOM_REPORT:
            case UserInfoPopup.TAG_ROOM_MANAGE_REPORT:
              ReportActivity.show(activity, user.getUserId(), NoDmDataCenter.getInstance().getScriptId());
              break;
            case UserInfoPopup.TAG_AT_USER:
              GameAtUserData.getInstance().setAtUserInfo(user);
              // Stores the target user, then posts TagEvent(2224), the same event that atUser
              // posts.
              getHttpManager().tagLiveData.setValue(new TagEvent(2224));
              break;
            case UserInfoPopup.TAG_ROOM_MANAGE_GET_OUT:
              getHttpManager().setRoomUserLimit(false, user.getUserId(), -1L);
              break;
            default:
              break;
          }
        });
  }

  /** 查看退出投票情况 */
  public void showExitVotePopup(FragmentActivity activity) {
    // Does nothing without vote info. A popup already showing is updated in place while the vote
    // is open. If the vote is closed, that popup is dismissed and a new one is built with the
    // final info.
    NoDmExitVote vote = NoDmDataCenter.getInstance().getExitVoteInfo();
    if (vote == null) return;

    if (exitVotePopup != null && exitVotePopup.isShowing()) {
      if (!vote.isClose()) {
        exitVotePopup.update(vote);
        return;
      } else {
        exitVotePopup.dismissPopup();
      }
    }

    NoDmExitVotePopup popup = new NoDmExitVotePopup(activity);
    popup.setVoteInfo(vote);
    popup.setViewClickListener(new BasePopup.PopupViewClickListener() {
      @Override
      public void onViewClick(int viewId) {
        if (viewId == NoDmExitVotePopup.TAG_VOTE_AGREE) {
          getHttpManager().exitVote(1);
        }
        else if (viewId == NoDmExitVotePopup.TAG_VOTE_REJECT) {
          getHttpManager().exitVote(2);
        }
        else if (viewId == BasePopup.TAG_DISMISS) {
          // Clears the field when the popup reports dismissal, so the next call builds a new popup
          // instead of updating a closed one.
          exitVotePopup = null;
        }
      }
    });
    popup.show();
    exitVotePopup = popup;
  }

  /** 销毁退出投票 */
  public void dismissExitVotePopup() {
    // Uses the inherited dismissPopup helper, then drops the reference so showExitVotePopup starts
    // fresh.
    dismissPopup(exitVotePopup);
    exitVotePopup = null;
  }

  /** 某一座位人坐下 */
  @Override
  public void sitDown(int position) {
    getHttpManager().sitDown(position);
  }

  public GameProfileBean getSomeMember() {
    return memberManager.getSomeMember();
  }

  public List<GameProfileBean> getWaitingMembers(){
    return memberManager.getWaitingMembers();
  }
  
  public void onStageBgmChanged(String nextStage) {
    // The data center moves to the next stage first, so the playing and first-music checks read
    // the new stage. Only the owner posts events, and one call can post PLAY and then CHANGE.
    NoDmDataCenter.getInstance().onStageChanged(nextStage);
    if (NoDmDataCenter.getInstance().isOwner()) {
      if (NoDmDataCenter.getInstance().isBgmPlaying()) {
        bgmLiveData.setValue(new SimpleDataEvent(TAG_BGM_PLAY, ""));
      }
      if (NoDmDataCenter.getInstance().firstMusic() != null) {
        bgmLiveData.setValue(new SimpleDataEvent(TAG_BGM_CHANGE, ""));
      }
    }
  }

  private void invite() {
    // Needs the waiting-room data and returns without it. The title falls back to a placeholder
    // label when no script is chosen. A DM id is attached only when one is known, and the waiting
    // status is empty when the room is missing.
    GameWaitingRoomBean bean = NoDmDataCenter.getInstance().getWaitingRoomBean();
    if (bean == null) return;

    ScriptBean script = bean.getScript();
    String roomId = NoDmDataCenter.getInstance().getRoomId();
    String scriptTitle = script == null ? "选本中" : script.getName();
    String scriptCover = script == null ? "" : script.getCoverImage();

    InviteInfoBean infoBean =
        new InviteInfoBean(roomId, scriptTitle, scriptCover, 0L, "NO_DM");
    GameProfileBean dmInfo = NoDmDataCenter.getInstance().getDmInfo();
    if (dmInfo != null && !TextUtils.isEmpty(dmInfo.getUserId())) {
      infoBean.setDmId(dmInfo.getUserId());
    }
    RoomBean room = bean.getRoom();
    infoBean.setWaitingStatus(room != null ? room.getWaiting() : "");
    infoBean.setNoDm(true);

    InviteFriendActivity.invite(activity, infoBean, true);
  }

  public String getChangeRoomId() {
    return changeRoomId;
  }

  @Override
  public void atUser(int position, GameProfileBean user) {
    // Same path as the at-user action in showUserInfo.
    GameAtUserData.getInstance().setAtUserInfo(user);
    getHttpManager().tagLiveData.setValue(new TagEvent(2224));
  }

  @Override
  public String getHaloRoomId() {
    return NoDmDataCenter.getInstance().roomId;
  }

  @Override
  public int getHaloRoomType() {
    return 14;
  }

  /**
   * The minimize event is posted first, then downloads are stopped with their listener removed.
   * The activity is finished, destroyed and set to null, so later activity-based flows need
   * setActivity again. NoDmDataCenter is destroyed only when not minimized, so its room state
   * outlives the screen. Both popups are dismissed last.
   */
  public void exit() {
    if (isMinimizeMode) {
      EventBus.getDefault().post("event_no_dm_minimize");
    }

    if (resourceManager != null) {
      resourceManager.setDownloadListener(null);
      resourceManager.stopDownload();
    }

    if (activity != null) {
      EventBus.getDefault().post("event_check_pay");
      activity.finish();
      activity.destroy();
      activity = null;
    }

    if (!isMinimizeMode) {
      NoDmDataCenter.getInstance().destroy();
    }
    dismissPopup(exitVotePopup);
    dismissPopup(settingPopup);
  }
}
