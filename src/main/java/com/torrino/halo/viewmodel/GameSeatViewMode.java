/*
 * Lays out one GameSeatView per game member, sorted by seat location and alternating between a
 * left and a right column, and keeps the created views in seatViews.
 */
package com.torrino.halo.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.core.game.game.GameData;
import com.torrino.halo.core.usercenter.UserCenter;
import com.torrino.halo.ui.view.GameSeatView;
import com.halo.basic.lifecycle.BaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GameSeatViewMode extends BaseViewModel {
	private List<GameSeatView> seatViews = new ArrayList<>();

	public GameSeatViewMode(Application application) {
		super(application);
	}

	/**
	 * Rebuilds from scratch on each call, so repeated calls do not duplicate seats.
	 */
	public void setupSeatView(Context context, LinearLayout llLeftSeats, LinearLayout llRightSeats, View.OnClickListener listener) {
		llLeftSeats.removeAllViews();
		llRightSeats.removeAllViews();
		seatViews.clear();
		int margin = DisplayUtils.dp2px(context, 12f);
		List<GameProfileBean> profiles = GameData.getInstance().getMembers();
		int playerCount = profiles == null ? 0 : profiles.size();
		if (playerCount > 0) {
			// Ascending by location; a null profile compares equal to everything.
			Collections.sort(profiles, new Comparator<GameProfileBean>() {
				@Override
				public int compare(GameProfileBean o1, GameProfileBean o2) {
					int result = 0;
					if (o1 != null && o2 != null) {
						result = o1.getLocation() - o2.getLocation();
					}
					return result;
				}
			});
		}
		for (int i = 0; i < playerCount; i++) {
			GameSeatView seatView = new GameSeatView(context);
			seatView.setPosition(i);
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(-1, -2);
			llp.topMargin = margin;
			llp.bottomMargin = margin;
			seatView.setLayoutParams(llp);
			// Even indexes go left, odd ones right: five members give left 0, 2, 4 and right 1, 3.
			if (i % 2 == 0) {
				llLeftSeats.addView(seatView);
			} else {
				llRightSeats.addView(seatView);
			}
			// Every seat shares one id, so the click listener tells seats apart by the index
			// stored as the tag.
			seatView.setId(R.id.tag_id_first);
			seatView.setTag(i);
			seatView.setOnClickListener(listener);
			GameProfileBean profile = profiles.get(i);
			seatView.onUserJoin(profile, false);
			seatView.hideReadyStatus();
			seatViews.add(seatView);
			seatView.onGameStart();
			// The user's own seat is shaded and not clickable.
			if (UserCenter.getInstance().isMyself(profile.getUserId())) {
				seatView.showShadow();
				seatView.setOnClickListener(null);
			}
		}
	}
}
