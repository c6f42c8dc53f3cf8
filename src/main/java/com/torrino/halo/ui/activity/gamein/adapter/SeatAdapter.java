/*
 * Binds each seat slot of a game room to a GameSeatView: an occupied seat shows its user, and an
 * empty seat is cleared and marked locked or not by GameHelper.isSeatLocked for the current game
 * type. type is 0 until setSoup is called.
 */
package com.torrino.halo.ui.activity.gamein.adapter;

import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.game.game.GameHelper;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.ui.view.GameSeatView;

import org.apache.commons.lang3.StringUtils;

public class SeatAdapter extends BaseSimpleAdapter<GameProfileBean> {
    // 11: 汤游戏，10: 直播游戏
    private int type;

    public void setSoup(boolean isSoup) {
        this.type = isSoup ? 11 : 10;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_game_seat;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        GameProfileBean bean = getItem(position);
        String userId = bean.getUserId();
        GameSeatView roleView = (GameSeatView) holder.getView(R.id.seatView);

        roleView.setPosition(position);
        // A null or blank user id counts as an empty seat.
        if (StringUtils.isNotBlank(userId)) {
            roleView.onUserJoin(bean, false);
        } else {
            roleView.onUserLeft();
            roleView.updateLockStatus(GameHelper.isSeatLocked(type, position));
        }

        // Only live games (type 10) switch seats to the started state while a game is playing.
        if (type == 10 && GameData.getInstance().isGamePlaying()) {
            roleView.onGameStart();
        }
    }
}
