/*
 * Keeps one shared, ordered history of received RTM game messages for the room in use, so a room
 * screen can be refilled with the chat so far. onRtmMessageReceived finds the live room id from
 * the source that roomType selects, drops the history when that id changes, then stores or clears
 * depending on the message kind. getMessageList returns a copy for the matching room, or just an
 * entry notice for any other room. Both paths read and write the same messages list and roomId
 * without locking.
 */
package com.torrino.halo.core.voice.rtm;

import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.activity.voice_live.core.LiveRoomCenter;
import com.torrino.halo.ui.activity.voice_room.core.VoiceRoomCenter;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @description Rtm消息池，负责针对已发送、已接收的消息等进行存储
 **/
public class RtmMessagePool {

    //消息池实例
    private static RtmMessagePool pool;

    //消息列表
    private List<RtmGameMessage> messages = new ArrayList<>();
    //当前房间id
    private String roomId;

    private RtmMessagePool() {
    }

    /**
     * Creates the single pool on first use; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static RtmMessagePool getInstance() {
        if (pool == null) {
            synchronized (RtmMessagePool.class) {
                if (pool == null) {
                    pool = new RtmMessagePool();
                }
            }
        }
        return pool;
    }

    /**
     * 接收到RTM消息后将消息存入消息池
     *
     * @param rtmGameMessage 要存入的消息
     * @param roomType       房间类型
     */
    public void onRtmMessageReceived(RtmGameMessage rtmGameMessage, int roomType) {
        if (rtmGameMessage == null)
            return;

        //表情消息不需要单独处理
        if (rtmGameMessage.isEmojiMessage())
            return;

        //拿出当前真实的房间id
        String roomId = null;
        // Types 11, 10, 12 and 13 each read the id from a different holder; any other type leaves
        // roomId null, so the blank check below drops the message without touching the pool.
        if (roomType == 11) {
            roomId = SoupData.getInstance().getRoomId();
        } else if (roomType == 10) {
            roomId = GameData.getInstance().getRoomId();
        } else if (roomType == 12) {
            roomId = VoiceRoomCenter.getRoomId();
        } else if (roomType == 13) {
            roomId = LiveRoomCenter.getRoomId();
        }

        if (StringUtils.isBlank(roomId))
            return;

        //不是同一个房间，则清空之前的记录
        if (!StringUtils.equals(roomId, this.roomId)) {
            messages.clear();
        }
        this.roomId = roomId;

        // Game-over and get-out messages wipe the history and are not stored themselves, so the
        // next list for this room starts from the entry notice.
        if (rtmGameMessage.isGameOverMessage() || rtmGameMessage.isGetOutMessage()) {
            //清空所有消息
            messages.clear();
        } else {
            //过滤某些不该存入消息池的消息
            if (rtmGameMessage.isFilterMessage())
                return;

            //超过上限时移除最早的一条消息
            if (messages.size() > 100)
                messages.remove(0);

            messages.add(rtmGameMessage);
        }
    }

    /**
     * 清除消息
     */
    public void clear() {
        messages.clear();
    }

    /**
     * 获取消息列表
     *
     * @param roomId       当前真实房间id
     * @param isOfficialRoom 是否为官方房间
     * @return 消息列表
     */
    public List<RtmGameMessage> getMessageList(String roomId, boolean isOfficialRoom) {
        List<RtmGameMessage> data;
        //加入房间
        if (!StringUtils.equals(roomId, this.roomId) || roomId == null) {
            data = new ArrayList<>();
            data.add(buildEntryMessage(isOfficialRoom));

            //如果消息池尚未记录房间，则直接存入消息池
            if (this.roomId == null) {
                this.messages.addAll(data);
            }
        } else {
            //填充系统默认消息
            initSystemMessage(isOfficialRoom);
            data = new ArrayList<>(messages);
        }
        return data;
    }

    /**
     * 初始化系统消息
     *
     * @param isOfficialRoom 是否为官方房间
     */
    protected void initSystemMessage(boolean isOfficialRoom) {
        if (this.messages != null && this.messages.isEmpty()) {
            RtmGameMessage entryMessage = buildEntryMessage(isOfficialRoom);
            this.messages.add(entryMessage);
        }
    }

    /**
     * 创建一条系统消息
     *
     * @param isOfficialRoom 是否为官方房间
     * @return 系统消息实体类
     */
    private RtmGameMessage buildEntryMessage(boolean isOfficialRoom) {
        String msg;
        // Both texts carry the same font-tagged notice; official rooms add a second paragraph
        // after two line breaks.
        if (isOfficialRoom) {
            msg = "<font color='#F03D5B'>系统：本平台为全程绿色平台，官方将24小时全程监察，如发现低俗、谩骂、人身攻击、涉政等一切违规言论及行为，官方将进行警告、封停账号等处理</font>"
                    + "<br/><br/>"
                    + "<font color='#F03D5B'>【礼物大派送】每天收听Halo电台10分钟即可获赠“么么哒”4个，收听30分钟即可获赠“么么哒”6个。达到指定时长后请在每日任务中领取。</font>";
        } else {
            msg = "<font color='#F03D5B'>系统：本平台为全程绿色平台，官方将24小时全程监察，如发现低俗、谩骂、人身攻击、涉政等一切违规言论及行为，官方将进行警告、封停账号等处理</font>";
        }
        return RtmManager.buildSystemMessage("", msg);
    }
}
