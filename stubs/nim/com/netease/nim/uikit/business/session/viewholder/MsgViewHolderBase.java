package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Part of the small in-process replacement of the NetEase IM SDK (its UI kit): one row of a chat: the sender's avatar on the left for
 * a received message, on the right for a sent one, none for a middle item; between them the
 * content that the subclass inflates from getContentResId and binds. */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected FrameLayout contentContainer;
    private LinearLayout row;
    private HeadImageView avatarLeft;
    private HeadImageView avatarRight;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** The content layout, or 0 when inflateContentView builds the content itself. */
    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView();

    public void onItemClick() {
    }

    /** The content background of a received message, 0 for none. */
    protected int leftBackground() {
        return 0;
    }

    /** The content background of a sent message, 0 for none. */
    protected int rightBackground() {
        return 0;
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** Builds the row once for the holder. */
    public View createView(ViewGroup parent) {
        context = parent.getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        int avatarSize = pad * 5;
        row = new LinearLayout(context);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        avatarLeft = avatar(avatarSize);
        contentContainer = new FrameLayout(context);
        avatarRight = avatar(avatarSize);
        row.addView(avatarLeft);
        row.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(avatarRight);
        view = row;
        if (getContentResId() != 0) {
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        }
        contentContainer.setOnClickListener(v -> onItemClick());
        inflateContentView();
        return view;
    }

    private HeadImageView avatar(int size) {
        HeadImageView avatar = new HeadImageView(context);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        avatar.setOnClickListener(v -> {
            SessionEventListener listener = NimUIKitImpl.getSessionListener();
            if (listener != null) {
                listener.onAvatarClicked(context, message);
            }
        });
        return avatar;
    }

    public void bind(IMMessage message) {
        this.message = message;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        avatarLeft.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        if (!middle) {
            (received ? avatarLeft : avatarRight).loadBuddyAvatar(message.getFromAccount());
        }
        int background = middle ? 0 : received ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
        bindContentView();
    }
}
