package com.netease.nim.uikit.business.session.module.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the message list of one session: the latest messages of
 * its history in the order of the comparator (by time unless set), kept in step with sent and
 * received ones. */
public class MessageListPanelEx {

    private final RecyclerView recyclerView;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final SessionCustomization customization;
    private final int pageCount;
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter = new MsgAdapter(items);
    private Comparator<IMMessage> comparator = (a, b) -> Long.compare(a.getTime(), b.getTime());

    public MessageListPanelEx(RecyclerView recyclerView, String sessionId, SessionTypeEnum sessionType,
                              SessionCustomization customization, int pageCount) {
        this.recyclerView = recyclerView;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.customization = customization;
        this.pageCount = pageCount;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /** Reads the latest page of the history again; messages the customization drops are left out. */
    public void load() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, pageCount, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        items.clear();
                        if (result != null) {
                            for (IMMessage m : result) {
                                if (customization == null || !customization.isNeedDeleteMessage(m)) {
                                    items.add(m);
                                }
                            }
                        }
                        refresh();
                    }
                });
    }

    public void setComparator(Comparator<IMMessage> comparator) {
        this.comparator = comparator;
        refresh();
    }

    public List<IMMessage> getItems() {
        return items;
    }

    /** Adds the session's messages among those given, or puts a changed one in its place. */
    public void onMessages(List<IMMessage> messages) {
        boolean changed = false;
        for (IMMessage m : messages) {
            if (!sessionId.equals(m.getSessionId()) || m.getSessionType() != sessionType) {
                continue;
            }
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).isTheSame(m)) {
                    items.remove(i);
                }
            }
            items.add(m);
            changed = true;
        }
        if (changed) {
            refresh();
            recyclerView.scrollToPosition(items.size() - 1);
        }
    }

    /** Gives every shown message the status and stores it. */
    public void setStatus(MsgStatusEnum status) {
        MsgService service = NIMClient.getService(MsgService.class);
        for (IMMessage m : items) {
            m.setStatus(status);
            service.updateIMMessage(m);
        }
        if (status == MsgStatusEnum.read) {
            setLocalRead();
        }
    }

    /** Counts the session's messages as read. */
    public void setLocalRead() {
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
    }

    public void clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void refresh() {
        Collections.sort(items, comparator);
        adapter.notifyDataSetChanged();
    }
}
