/*
 * Builds a grid of voice-room seats that fits a given pixel width, gives each seat an absolute
 * location of base plus its build index, and fills those seats from a list of user profiles.
 * Setters such as setBase, setType, setEmptySeatName and the owner and player ids should be called
 * before setupView and notifyDataChanged, because seat creation, tagging, lock checks and owner
 * badges read them. setupView rebuilds the views and records totalHeight; notifyDataChanged
 * assigns users; refresh and setDecorationInfo reapply badges, scores, lock state and decorations
 * to the existing seats. Clicks are reported to ItemClickListener with a position relative to
 * base.
 */
package com.torrino.halo.ui.activity.voice_room.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.ui.view.GameSeatView;
import com.torrino.halo.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VoiceRoomTableView extends LinearLayout {
    /**
     * Seats in build order; index i always matches seat location base + i, which
     * notifyDataChanged, refresh and findSeatViewByLocation rely on.
     */
    private List<VoiceRoomSeatView> seatViews = new ArrayList<>();
    private static final int ITEM_WIDTH = 80;
    private static final int ITEM_HEIGHT = 104;
    private boolean isScoreMode;
    private String emptySeatName;
    private int itemSpace;
    private int itemWidth;
    private int itemHeight;
    private String playerUid;
    private String ownerUid;
    private int base = 0;
    /**
     * Room type, passed to GameHelper.isSeatLocked for empty seats and compared with 12 in
     * updateSeatView.
     */
    private int type;
    private ItemClickListener itemClickListener;
    private boolean isKtvMode;
    /**
     * Set by setupView from the actual (possibly shrunk) seat height plus the row offsets.
     */
    private int totalHeight;

    /**
     * Decoration URLs are replaced only as a set through setDecorationInfo and pushed to every
     * seat by updateSeatView.
     */
    private String normalUrl;
    private String normalSvgaUrl;
    private String lockUrl;
    private String lockSvgaUrl;

    public VoiceRoomTableView(Context context) {
        super(context);
        init(context);
    }

    public VoiceRoomTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceRoomTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        itemWidth = AppUtils.dp2px(context, ITEM_WIDTH);
        itemHeight = AppUtils.dp2px(context, ITEM_HEIGHT);
        // Default gap of one fortieth of a seat width; setupView overwrites it from the column
        // count.
        itemSpace = itemWidth / 40;
    }

    public void setScoreMode(boolean scoreMode) {
        isScoreMode = scoreMode;
    }

    public boolean isScoreMode() {
        return isScoreMode;
    }

    public void setEmptySeatName(String emptySeatName) {
        this.emptySeatName = emptySeatName;
    }

    public void setupView(int row, int col, int width) {
        setupView(row, col, width, 0);
    }

    /**
     * rowOffsetItem only adds to the reported totalHeight and adds no margin between rows.
     */
    public void setupView(int row, int col, int width, int rowOffsetItem) {
        destroy();
        // With zero columns the old seats are still destroyed, but totalHeight keeps its previous
        // value.
        if (col == 0) {
            return;
        }
        int space;
        // More than five columns overlap each seat by an eighth of its width, exactly five touch,
        // and fewer get a small gap.
        if (col > 5) {
            space = -itemWidth / 8;
        } else if (col == 5) {
            space = 0;
        } else {
            space = itemWidth / 40;
        }
        itemSpace = space;
        int tmpSpace = (col > 1) ? space * (col - 1) : 0;
        int tmpItemWidth = itemWidth * col + tmpSpace;
        int itemWidth = this.itemWidth;
        int itemHeight = this.itemHeight;
        float scale = 1f;
        // With 240 px seats and 4 columns, the gap is 6 and the row needs 978 px; at width 900
        // each seat becomes 882 / 4 = 220 px wide, 312 * 220 / 240 = 286 px high, and the scale is
        // about 0.917.
        if (tmpItemWidth > width) {
            // Shrink the seats so that the whole row fits into the given width
            int availableWidth = width - tmpSpace;
            itemWidth = availableWidth / col;
            itemHeight = this.itemHeight * itemWidth / this.itemWidth;
            scale = itemWidth * 1f / this.itemWidth;
        } else if (tmpItemWidth < width) {
            // With the same 978 px row at width 1080, the spare 102 px is split over the 3 gaps,
            // giving 34 px each.
            if (col > 1) {
                space = (width - tmpItemWidth) / (col - 1);
            } else {
                space = 0;
            }
        } else {
            space = 0;
        }
        // A single row adds its seats straight to this view; a row count of zero or less builds
        // nothing.
        if (row == 1) {
            setOrientation(HORIZONTAL);
            for (int i = 0; i < col; i++) {
                buildSeatView(itemWidth, itemHeight, i + base, this, i == 0 ? 0 : space, scale);
            }
        } else if (row > 1) {
            setOrientation(VERTICAL);
            for (int i = 0; i < row; i++) {
                LinearLayout lineLay = new LinearLayout(getContext());
                lineLay.setOrientation(HORIZONTAL);
                setGravity(Gravity.CENTER);
                for (int j = 0; j < col; j++) {
                    // Locations run row by row, so with 4 columns and base 8 the second seat of
                    // the second row gets 1 * 4 + 1 + 8 = 13.
                    buildSeatView(itemWidth, itemHeight, i * col + j + base, lineLay, j == 0 ? 0 : space, scale);
                }
                addView(lineLay);
            }
        }
        // Three rows of 286 px with a 20 px offset give 286 * 3 + 2 * 20 = 898.
        totalHeight = itemHeight * row + (row - 1) * rowOffsetItem;
    }

    private VoiceRoomSeatView buildSeatView(int width, int height, int pos, ViewGroup parent, int leftSpace, float scale) {
        Context context = getContext();
        VoiceRoomSeatView itemView = new VoiceRoomSeatView(context);
        itemView.getGameSeatView().setEmptySeatName(emptySeatName);
        LinearLayout.LayoutParams params = new LayoutParams(
                width, height);
        params.leftMargin = leftSpace;
        itemView.setLayoutParams(params);
        itemView.setGravity(Gravity.CENTER);
        parent.addView(itemView);
        // Every seat receives this same id, so seats are told apart by the absolute location
        // stored in their tag.
        itemView.setId(R.id.tag_id_first);
        itemView.setTag(pos);
        itemView.setOnClickListener(clickListener);
        itemView.setScale(scale);
        seatViews.add(itemView);
        return itemView;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v instanceof VoiceRoomSeatView) {
                GameSeatView seatView = ((VoiceRoomSeatView) v).getGameSeatView();
                Object tag = v.getTag();
                int pos = -1;
                if (tag != null && tag instanceof Integer) {
                    // The tag holds the absolute location, so subtracting base gives the index
                    // within this table, and a missing or non-Integer tag leaves -1 so no callback
                    // is made.
                    pos = (int) tag - base;
                }
                if (itemClickListener != null && pos >= 0) {
                    itemClickListener.onItemClick(pos, seatView.getUser());
                }
            }
            // Click tracking runs for every click, even when no listener is called.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * Each seat looks up the user whose location equals base plus its index, so a user outside
     * this table's range is ignored.
     */
    public void notifyDataChanged(List<GameProfileBean> users) {
        int location;
        for (int i = 0; i < seatViews.size(); i++) {
            location = base + i;
            VoiceRoomSeatView seatView = seatViews.get(i);
            GameSeatView gameSeatView = seatView.getGameSeatView();
            gameSeatView.setPosition(location);
            GameProfileBean user = findUserByLocation(users, base + i);
            // Decorations and name visibility are applied before the join or leave update.
            updateSeatView(gameSeatView);
            // 座位上有人
            if (user != null && user.getLocation() >= 0 && StringUtils.isNotBlank(user.getUserId())) {
                gameSeatView.onUserJoin(user, false);
                String userId = user.getUserId();
                gameSeatView.updateRoomOwnerUI(StringUtils.equals(ownerUid, userId), user.isDmUser(), StringUtils.equals(playerUid, userId));
                seatView.updateScore(user.getGiftScore(), isScoreMode);
            } else {
                gameSeatView.onUserLeft();
                // Only empty seats query the lock state.
                gameSeatView.updateLockStatus(GameHelper.isSeatLocked(type, location));
                gameSeatView.updateRoomOwnerUI(false, false);
                seatView.updateScore(0, false);
            }
        }
    }

    /**
     * Works from the users already placed on the seats rather than a new list, so it shows nothing
     * new until notifyDataChanged has run.
     */
    public void refresh() {
        int location;
        for (int i = 0; i < seatViews.size(); i++) {
            VoiceRoomSeatView seatView = seatViews.get(i);
            GameSeatView gameSeatView = seatView.getGameSeatView();
            location = base + i;
            if (gameSeatView.isBusy()) {
                GameProfileBean user = gameSeatView.getUser();
                String userId = user.getUserId();
                gameSeatView.updateRoomOwnerUI(StringUtils.equals(ownerUid, userId), user.isDmUser(), StringUtils.equals(playerUid, userId));
                seatView.updateScore(user.getGiftScore(), isScoreMode);
            } else {
                gameSeatView.updateLockStatus(GameHelper.isSeatLocked(type, location));
                gameSeatView.updateRoomOwnerUI(false, false);
                seatView.updateScore(0, false);
            }
            updateSeatView(gameSeatView);
        }
    }

    private void updateSeatView(GameSeatView view) {
        view.setDecorationInfo(normalUrl, normalSvgaUrl, lockUrl, lockSvgaUrl);
        // Type 12 clears the name background and recolours the name; other types leave both as
        // they are.
        if (type == 12) {
            view.cleanNameBackground();
            view.updateNameColor();
        }
        // INVISIBLE rather than GONE keeps the name's space in the layout in KTV mode.
        view.setNameVisibility(isKtvMode ? INVISIBLE : VISIBLE);
    }

    /**
     * The first profile with a matching location wins; later duplicates are skipped.
     */
    private GameProfileBean findUserByLocation(List<GameProfileBean> users, int location) {
        if (location < 0 || users == null || users.isEmpty()) {
            return null;
        }
        GameProfileBean bean = null;
        for (GameProfileBean user : users) {
            if (user.getLocation() == location) {
                bean = user;
                break;
            }
        }
        return bean;
    }

    public int getTotalHeight() {
        return totalHeight;
    }

    public void setPlayerUid(String playerUid) {
        this.playerUid = playerUid;
    }

    public void setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
    }

    public void setBase(int base) {
        this.base = base;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setKtvMode(boolean ktvMode) {
        isKtvMode = ktvMode;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int pos, GameProfileBean bean);
    }

    public int getItemCount() {
        return seatViews.size();
    }

    public GameSeatView findSeatViewByLocation(int location) {
        // With base 8, location 10 maps to index 2; locations outside the table return null.
        int index = location - base;
        if (index >= 0 && index < seatViews.size()) {
            return seatViews.get(index).getGameSeatView();
        } else {
            return null;
        }
    }

    public void setDecorationInfo(String normalUrl, String normalSvgaUrl, String lockUrl, String lockSvgaUrl) {
        // The comparison treats null values as equal, so repeating the same four URLs does not
        // trigger a refresh.
        if (!StringUtils.equals(normalUrl, this.normalUrl)
                || !StringUtils.equals(normalSvgaUrl, this.normalSvgaUrl)
                || !StringUtils.equals(lockUrl, this.lockUrl)
                || !StringUtils.equals(lockSvgaUrl, this.lockSvgaUrl)) {
            this.normalUrl = normalUrl;
            this.normalSvgaUrl = normalSvgaUrl;
            this.lockUrl = lockUrl;
            this.lockSvgaUrl = lockSvgaUrl;
            refresh();
        }
    }

    public void destroy() {
        for (VoiceRoomSeatView view : seatViews) {
            GameSeatView gameSeatView = view.getGameSeatView();
            // Playback on each seat is stopped before its view is detached, and the list is
            // cleared so the next build restarts at index 0.
            gameSeatView.stopAll();
            ViewParent parent = gameSeatView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(gameSeatView);
            }
        }
        seatViews.clear();
        removeAllViews();
    }
}
