/*
 * Keeps items as the recent contacts read by refresh(), then patches the list from the SDK's
 * change and delete observers; before a changed contact is added, any entry with the same contact
 * id and session type is dropped. After each change the list is re-sorted with pinned sessions
 * first and then the newest first, redrawn, and the total unread count is passed to the callback.
 * The rows are built in code.
 */
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): the recent contacts, pinned ones first and then the
 * latest, each with its name, the preview of its last message (or its draft), time and unread
 * count. The list follows the SDK's recent-contact changes. A subclass with a layout of its own
 * gives its list the id android:id/list, as a ListFragment's. */
public class RecentContactsFragment extends Fragment {

    protected RecyclerView recyclerView;
    protected List<RecentContact> items = new ArrayList<>();
    private RecentContactsCallback callback;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new ContactAdapter();

    private final Observer<List<RecentContact>> changedObserver = changed -> {
        for (RecentContact contact : changed) {
            remove(contact);
            items.add(contact);
        }
        onListChanged();
    };
    private final Observer<RecentContact> deletedObserver = contact -> {
        remove(contact);
        onListChanged();
    };

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare RecyclerView is built in code here, where the kit's fragment inflates a layout of
        // its own.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(android.R.id.list);
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViews();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        registerObservers(true);
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(changedObserver, register);
        service.observeRecentContactDeleted(deletedObserver, register);
    }

    protected void findViews() {
        recyclerView = findView(android.R.id.list);
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) getView().findViewById(resId);
    }

    /** Reads the recent contacts again. */
    public void refresh() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                items.clear();
                if (result != null) {
                    items.addAll(result);
                }
                onListChanged();
                onRecentContactsLoaded();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickTopSessionEvent(StickTopSessionEvent event) {
        onListChanged();
    }

    private void remove(RecentContact contact) {
        for (int i = items.size() - 1; i >= 0; i--) {
            RecentContact item = items.get(i);
            if (item.getContactId().equals(contact.getContactId()) && item.getSessionType() == contact.getSessionType()) {
                items.remove(i);
            }
        }
    }

    private void onListChanged() {
        MsgService service = NIMClient.getService(MsgService.class);
        Collections.sort(items, (a, b) -> {
            boolean topA = service.isStickTopSession(a.getContactId(), a.getSessionType());
            boolean topB = service.isStickTopSession(b.getContactId(), b.getSessionType());
            // For example, with no pinned sessions, times 100 and 300 give the order 300 then 100;
            // a pinned session comes first whatever its time.
            return topA != topB ? (topA ? -1 : 1) : Long.compare(b.getTime(), a.getTime());
        });
        if (recyclerView != null) {
            notifyDataSetChanged();
        }
        if (callback != null) {
            callback.onUnreadCountChange(service.getTotalUnreadCount());
        }
    }

    protected void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    protected void onRecentContactsLoaded() {
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    /** The draft, else what the callback or the recent customization makes of the last message. */
    private String digestOf(RecentContact recent) {
        String draft = DraftContactHelper.getDraftContent(recent);
        if (draft != null) {
            return "[草稿] " + draft;
        }
        String digest = null;
        if (callback != null && recent.getMsgType() == MsgTypeEnum.custom) {
            digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
        } else if (callback != null && recent.getMsgType() == MsgTypeEnum.tip) {
            digest = callback.getDigestOfTipMsg(recent);
        }
        return digest != null ? digest : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
    }

    private class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ContactHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ContactHolder) holder).bind(items.get(position));
        }
    }

    private class ContactHolder extends RecyclerView.ViewHolder {

        private final HeadImageView portrait;
        private final TextView name;
        private final TextView digest;
        private final TextView time;
        private final TextView unread;

        ContactHolder(ViewGroup parent) {
            super(new LinearLayout(parent.getContext()));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER_VERTICAL);
            portrait = new HeadImageView(parent.getContext());
            portrait.setId(R.id.portrait_panel);
            row.addView(portrait, new LinearLayout.LayoutParams(pad * 5, pad * 5));
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            name = new TextView(parent.getContext());
            digest = new TextView(parent.getContext());
            digest.setSingleLine();
            texts.addView(name);
            texts.addView(digest);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            LinearLayout side = new LinearLayout(parent.getContext());
            side.setOrientation(LinearLayout.VERTICAL);
            side.setGravity(Gravity.END);
            time = new TextView(parent.getContext());
            unread = new TextView(parent.getContext());
            unread.setTextColor(0xFFFF4D4F);
            side.addView(time);
            side.addView(unread);
            row.addView(side);
        }

        void bind(RecentContact recent) {
            portrait.loadBuddyAvatar(recent.getSessionType() == SessionTypeEnum.P2P ? recent.getContactId() : null);
            name.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
            digest.setText(digestOf(recent));
            time.setText(recent.getTime() == 0 ? "" : TimeUtil.getTimeShowString(recent.getTime(), true));
            int count = recent.getUnreadCount();
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            unread.setText(count > 99 ? "99+" : String.valueOf(count));
            itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(recent);
                }
            });
            portrait.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemChildClick(recent, v);
                }
            });
        }
    }
}
