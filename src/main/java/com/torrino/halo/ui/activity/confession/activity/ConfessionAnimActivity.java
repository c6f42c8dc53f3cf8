/*
 * Plays a full-screen confession animation for one pushed confession and closes itself when that
 * animation ends. A caller starts it through show, which puts the bean into the intent under the
 * key "HaloPushConfession". initView reads that extra back, passes it to the animation view and
 * registers an end listener that finishes the activity.
 */
package com.torrino.halo.ui.activity.confession.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.mixpush.HaloPushConfessionBean;
import com.torrino.halo.databinding.ActivityConfessionAnimBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.view.ConfessionAnimView;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.ConfessionWallViewModel;

public class ConfessionAnimActivity extends HaloBaseTranslucentActivity<ConfessionWallViewModel, ActivityConfessionAnimBinding> {

    public static void show(FragmentActivity activity, HaloPushConfessionBean haloPushConfessionBean) {

        // A null bean starts nothing, so the screen never opens without data to animate.
        if (haloPushConfessionBean != null) {
            Intent intent = new Intent(activity, ConfessionAnimActivity.class);
            intent.putExtra("HaloPushConfession", haloPushConfessionBean);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initView() {
        StatusBarUtils.fullScreenWithNavBar(this);
        // The end listener is set before the animation is started, so even an animation that ends
        // at once still closes the screen.
        dataBinding.viewConfessionAnim.setEndListener(new ConfessionAnimView.OnAnimEndListener() {
            @Override
            public void onEnd() {
                finish();
            }
        });

        // The key must match the one written in show; the value is cast back to the bean type that
        // show stored.
        HaloPushConfessionBean haloPushConfessionBean = (HaloPushConfessionBean) getIntent().getSerializableExtra("HaloPushConfession");
        dataBinding.viewConfessionAnim.show(haloPushConfessionBean);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected ConfessionWallViewModel initViewModel() {
        // No view model is built for this screen, since it uses only its intent extra.
        return null;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_confession_anim;
    }

    @Override
    protected void showError(Object errMsg) {
    }

}
