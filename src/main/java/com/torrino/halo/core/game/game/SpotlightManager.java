/*
 * Drives a spotlight overlay over player seats by collecting the seat locations of members whose
 * spotlight is on and passing them to the animation view and its shadow. The first time lights
 * appear in a stage, a popup is shown, the stage is marked as played in GameData and the animation
 * waits three seconds. If lights arrive before any stage id exists, the call is deferred, and
 * checkFirstSpotlightAnim replays it from GameData's users once the stage is known. init applies
 * the layout once.
 */
package com.torrino.halo.core.game.game;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.bean.GameProfileBean;
import com.torrino.halo.bean.GameUserBean;
import com.torrino.halo.ui.view.SpotlightAnimView;
import com.torrino.halo.ui.view.SpotlightShadowView;
import com.torrino.halo.ui.view.popup.SpotlightPopup;
import com.torrino.halo.utils.RxJavaHelper;

import java.util.ArrayList;
import java.util.List;

public class SpotlightManager {
    private FragmentActivity activity;
    private SpotlightAnimView spotlightView;
    private SpotlightShadowView spotlightShadow;
    private boolean isInit = false;
    /**
     * Set when lit seats arrived before a stage id existed; cleared once startPlay applies an
     * animation.
     */
    private boolean isFirstSpotlightAnim = false;

    public SpotlightManager(FragmentActivity activity, SpotlightAnimView spotlightView, SpotlightShadowView spotlightShadow) {
        this.activity = activity;
        this.spotlightView = spotlightView;
        this.spotlightShadow = spotlightShadow;
    }

    public boolean isInit() {
        return isInit;
    }

    /**
     * location[0] becomes the view height and location[1] its top margin, in pixels. A
     * non-positive col, a wrong array length or non-positive values leave isInit false, so a later
     * call can retry.
     */
    public void init(int col, int[] location) {
        if (isInit) return;
        if (col > 0 && location != null && location.length == 2 && location[0] > 0 && location[1] > 0) {
            spotlightView.setCount(col);
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) spotlightView.getLayoutParams();
            p.height = location[0];
            p.topMargin = location[1];
            spotlightView.setLayoutParams(p);
            spotlightView.postInvalidate();
            // The shadow takes the same top margin and the view's radius.
            spotlightShadow.init(location[1], spotlightView.getRadius());
            isInit = true;
        }
    }

    public void update(GameUserBean userList) {
        processSpotlight(userList);
    }

    public void checkFirstSpotlightAnim() {
        String stageId = GameData.getInstance().getCurrentStageId();
        if (isFirstSpotlightAnim && stageId != null) {
            GameUserBean gameUserBean = GameData.getInstance().getGameUsers();
            if (gameUserBean != null) {
                processSpotlight(gameUserBean);
            }
        }
    }

    private void processSpotlight(GameUserBean userList) {
        final List<Integer> lightOnList = new ArrayList<>();
        List<GameProfileBean> gameProfileList = userList.getMembers();
        if (gameProfileList != null && gameProfileList.size() > 0) {
            for (GameProfileBean gameProfileBean : gameProfileList) {
                // Members with a negative location are skipped even when lit.
                if (gameProfileBean.getLocation() >= 0 && gameProfileBean.isSpotlightOn()) {
                    lightOnList.add(gameProfileBean.getLocation());
                }
            }
        }
        if (lightOnList.size() > 0) {
            String stageId = GameData.getInstance().getCurrentStageId();
            if (stageId == null) {
                // With no stage yet, this remembers the request and stops; nothing is shown or
                // hidden until checkFirstSpotlightAnim retries.
                isFirstSpotlightAnim = true;
                return;
            }
            if (!GameData.getInstance().isSpotlightPlayed(stageId)) {
                new SpotlightPopup(activity).show();
                GameData.getInstance().playSpotlight(stageId);
                // The lit list is captured and played 3000 ms after the popup appears. The
                // activity check avoids touching views once the activity is finishing or
                // destroyed.
                RxJavaHelper.delay(3000L, new RxJavaHelper.Callback() {
                    @Override
                    public void onComplete(Object o) {
                        if (activity == null
                                || activity.isFinishing()
                                || activity.isDestroyed()) {
                            return;
                        }
                        playSpotlightAnim(lightOnList);
                    }
                });
                return;
            }
        }
        // Reached when nothing is lit, so an empty list hides both views, or when this stage's
        // popup was already shown.
        playSpotlightAnim(lightOnList);
    }

    private void playSpotlightAnim(final List<Integer> lightOnList) {
        // Before the view is ready, only its visibility changes here and the lit list is not
        // applied.
        if (spotlightView.isInited()) {
            startPlay(lightOnList);
        } else {
            if (lightOnList.size() > 0) {
                spotlightView.setVisibility(View.VISIBLE);
            }
            spotlightView.postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 500L);
        }
    }

    private void startPlay(List<Integer> lightOnList) {
        // Both views share one visibility: shown when any seat is lit, otherwise GONE so they take
        // no layout space.
        int visibility = lightOnList.size() > 0 ? View.VISIBLE : View.GONE;
        spotlightView.setVisibility(visibility);
        spotlightView.setLightOnList(lightOnList);
        isFirstSpotlightAnim = false;
        spotlightShadow.setVisibility(visibility);
        spotlightShadow.update(spotlightView.getPoints());
    }
}
