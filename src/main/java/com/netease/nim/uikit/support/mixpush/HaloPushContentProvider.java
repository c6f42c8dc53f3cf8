/*
 * Builds the extra payload sent with a push for an IM message and supplies no custom push text.
 * getPayload stores the session type and a session id, then adds one nested entry per push
 * channel. The hwField entry carries a serialized view intent, oppoField carries an activity
 * target with JSON parameters, vivoField carries a classification value, and vivoParameter carries
 * the bare session id.
 */
package com.netease.nim.uikit.support.mixpush;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HaloPushContentProvider implements CustomPushContentProvider {

  @Override
  public String getPushContent(IMMessage msg) {
    // Returning null supplies no custom push text.
    return null;
  }

  @Override
  public Map<String, Object> getPushPayload(IMMessage msg) {
    return getPayload(msg);
  }

  private Map<String, Object> getPayload(IMMessage message) {
    // A null message gives a null payload, not an empty map.
    if (message == null) {
      return null;
    }

    Map<String, Object> pushPayload = new HashMap<>();
    int sessionType = message.getSessionType().getValue();
    pushPayload.put("sessionType", sessionType);

    // Team sessions use the session id and P2P sessions use the sender's account; for any other
    // type it stays empty and is not stored as "sessionID". The channel entries below still
    // receive the empty string.
    String sessionID = "";
    if (message.getSessionType() == SessionTypeEnum.Team) {
      sessionID = message.getSessionId();
    } else if (message.getSessionType() == SessionTypeEnum.P2P) {
      sessionID = message.getFromAccount();
    }
    if (!TextUtils.isEmpty(sessionID)) {
      pushPayload.put("sessionID", sessionID);
    }

    // 华为
    setHwField(pushPayload, sessionType, sessionID);
    // oppo
    setOppoField(pushPayload, sessionType, sessionID);
    // vivo
    setVivoPush(pushPayload, 1);
    //其他推送
    setOtherPush(pushPayload, sessionType, sessionID);
    return pushPayload;
  }


  /**
   * Oppo 推送
   *
   * @param pushPayload
   * @param sessionType
   * @param sessionId
   */
  private void setOppoField(Map<String, Object> pushPayload, int sessionType, String sessionId) {
    // The action parameters are stored as a JSON string inside the map, not as a nested object.
    Map<String, Object> oppoMap = new HashMap<>();
    oppoMap.put("click_action_type", 4);
    oppoMap.put("click_action_activity",
        "com.torrino.halo.ui.activity.SplashActivity");
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.putOpt("sessionOppoID", sessionId);
      jsonObject.putOpt("sessionType", sessionType);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    String parameters = jsonObject.toString();
    oppoMap.put("action_parameters", parameters);
    pushPayload.put("oppoField", oppoMap);
  }

  /**
   * 华为推送
   * 设置打开指定会话界面的 intent scheme
   */
  private void setHwField(Map<String, Object> pushPayload, int sessionType, String sessionId) {
    // The session id and type are put into the query of a custom-scheme URI, and the intent is
    // serialized with toUri so it can travel as text in the click_action object.
    Intent intent = new Intent(Intent.ACTION_VIEW);
    String uri = String.format("halo://app.sample.example?sessionID=%s&sessionType=%s",
        sessionId, sessionType);
    intent.setData(Uri.parse(uri));
    // CLEAR_TOP closes activities above an existing instance of the target instead of stacking a
    // new one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    String scheme = intent.toUri(Intent.URI_INTENT_SCHEME);

    JSONObject msgObj = new JSONObject();
    JSONObject hwObj = new JSONObject();
    try {
      msgObj.putOpt("type", 1).putOpt("intent", scheme);
      hwObj.putOpt("click_action", msgObj);
      pushPayload.put("hwField", hwObj);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * vivo 推送
   *
   * @param pushPayload
   * @param classification
   */
  private void setVivoPush(Map<String, Object> pushPayload, int classification) {
    Map<String, Object> map = new HashMap<String, Object>();
    // The classification value is fixed by the only caller, which passes 1.
    map.put("classification", classification);
    pushPayload.put("vivoField", map);
  }

  /**
   * 其他推送
   *
   * @param pushPayload
   * @param sessionType
   * @param sessionId
   */
  private void setOtherPush(Map<String, Object> pushPayload, int sessionType, String sessionId) {
    // Puts the same session id at the top level of the payload under "vivoParameter"; it may be
    // empty.
    pushPayload.put("vivoParameter", sessionId);
  }
}
