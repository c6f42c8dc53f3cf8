/*
 * Shows a bottom sheet grid of games, four per row, and hands the tapped game to an optional
 * listener before closing. Callers set the game list, the current game id and the listener, then
 * call show(). The game list is passed to the adapter inside onCreate, while the adapter reads
 * currentGameId each time it binds a row. The inner popup and adapter read the outer fields
 * directly, so both share that state.
 */
package com.torrino.halo.core.sud.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.core.sud.bean.GameModel;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class GameChoosePopup {
    private Context context;
    private List<GameModel> gameList;
    /**
     * The playing flag needs this id to be positive, so 0 or any negative value marks no game as
     * playing.
     */
    private long currentGameId;

    public void setCurrentGameId(long currentGameId) {
        this.currentGameId = currentGameId;
    }

    public void setGameList(List<GameModel> gameList) {
        this.gameList = gameList;
    }

    public void setChooseListener(OnItemChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    private OnItemChooseListener chooseListener;

    public GameChoosePopup(Context context) {
        this.context = context;
    }

    private InnerPopup popup;

    /**
     * Only the first call builds the popup and registers it with XPopup, which is told not to
     * destroy it on dismiss; later calls reuse the same instance.
     */
    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(false)
                    .asCustom(popup).show();
        }
        popup.show();
    }

    private class InnerPopup extends BottomPopupView {
        private RecyclerView rvGameList;
        private GameAdapter adapter;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            rvGameList = findViewById(R.id.rvGameList);
            // Four columns with a 10dp gap from GridDecoration between cells.
            rvGameList.setLayoutManager(new GridLayoutManager(context, 4));
            rvGameList.addItemDecoration(new GridDecoration.Builder(context).size(AppUtils.dp2px(10f)).build());
            rvGameList.setAdapter(adapter = new GameAdapter());
            adapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Any tap dismisses the sheet, and the listener is called first only when one
                    // is set.
                    if (chooseListener != null) {
                        chooseListener.onItemChoose(adapter.getItem(position));
                    }
                    dismiss();
                }
            });
            // gameList is read here, when the view is created, not on each show().
            adapter.setListAndNotify(gameList);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.pop_sud_game_choose;
        }
    }

    private class GameAdapter extends BaseSimpleAdapter<GameModel> {

        @Override
        public void onBindViewHolder(CommonViewHolder holder, int position) {
            GameModel item = getItem(position);
            ImageView ivGameIcon = holder.getView(R.id.ivGameIcon);
            // A gameId of zero or below gets the fixed close_game icon; a positive id loads
            // gamePic, with cover_default_sq as the fallback image.
            if (item.gameId > 0) {
                GlideUtil.load(item.gamePic, R.mipmap.cover_default_sq, ivGameIcon);
            } else {
                ivGameIcon.setImageResource(R.mipmap.close_game);
            }
            // With currentGameId 5, only the item whose gameId is 5 shows the flag; with
            // currentGameId 0, no item does, not even one whose gameId is 0.
            holder.setVisibility(R.id.tvPlayingFlag, (item.gameId == currentGameId && currentGameId > 0) ? View.VISIBLE : View.GONE);
            holder.setText(R.id.tvGameName, item.gameName);
        }

        @Override
        protected int getItemLayout() {
            return R.layout.item_sud_game;
        }
    }

    /**
     * Receives the GameModel of the tapped row.
     */
    public interface OnItemChooseListener {
        void onItemChoose(GameModel gameModel);
    }
}
