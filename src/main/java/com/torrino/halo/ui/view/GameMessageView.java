/*
 * Shows a compact, scrolling list of game messages for the current room. At inflation it reads a
 * boolean attribute to choose whether the room id comes from the soup or the regular game data,
 * copies that room's pooled history into a local list and passes the list to the adapter in small
 * mode. Live messages then arrive through onMessageReceived, which appends them, trims the oldest
 * and scrolls to the end.
 */
package com.torrino.halo.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.soup.SoupData;
import com.torrino.halo.core.voice.rtm.RtmMessagePool;
import com.torrino.halo.core.voice.rtm.message.RtmGameMessage;
import com.torrino.halo.ui.adapter.game.GameMessageViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class GameMessageView extends RelativeLayout {

    /**
     * Single list that both init and onMessageReceived fill and that is handed to the adapter each
     * time.
     */
    private List<RtmGameMessage> messages = new ArrayList<>();
    private RecyclerView rvMessage;
    private View viewShadow;
    private GameMessageViewAdapter adapter;
    private ImageView ivCover;

    public GameMessageView(Context context) {
        this(context, null);
    }

    public GameMessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_game_message, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GameMessageView);
        // First styleable attribute selects soup mode instead of the regular game room
        boolean soupMode = ta.getBoolean(0, false);
        ta.recycle();

        rvMessage = findViewById(R.id.rv_message);
        viewShadow = findViewById(R.id.view_shadow_message);
        adapter = new GameMessageViewAdapter();
        adapter.setSmallMode(true);
        rvMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMessage.setAdapter(adapter);

        // The same soupMode flag also goes into the pool lookup below, so the room id and the
        // message set are chosen together.
        String roomId = soupMode ? SoupData.getInstance().getRoomId() : GameData.getInstance().getRoomId();

        List<RtmGameMessage> messageList = RtmMessagePool.getInstance().getMessageList(roomId, soupMode);
        // A null result from the pool leaves the list empty.
        if (messageList != null) {
            messages.addAll(messageList);
        }

        adapter.setNewData(messages);
        rvMessage.smoothScrollToPosition(adapter.getDataCount());
    }

    public void onMessageReceived(RtmGameMessage message) {
        if (message == null) return;
        // Emoji messages are dropped and never shown here.
        if (message.isEmojiMessage()) return;
        messages.add(message);
        // Keeps at most 100 entries: the 101st add removes index 0, the oldest.
        if (messages.size() > 100) {
            messages.remove(0);
        }
        adapter.setNewData(messages);
        rvMessage.smoothScrollToPosition(adapter.getDataCount());
    }

    public void setViewClickListener(OnClickListener l) {
        setOnClickListener(l);
        // The shadow view gets the same listener, so taps on it act like taps on the whole view.
        viewShadow.setOnClickListener(l);
    }

}
