/*
 * Hosts the twelve-sign card-collecting screen as up to three fragment overlays: a card list, a
 * pickup panel and a gallery, each in its own container whose visibility is switched along with
 * its fragment transaction. When launched with a positive item id, it opens straight into the
 * pickup panel; otherwise it opens the list. Tag events from the shared TwelveCardViewModel then
 * open the pickup or gallery overlay. Closing the pickup panel finishes the whole activity when
 * the screen was entered through join, but only removes the panel otherwise, so itemId also
 * records how the screen was entered.
 */
package com.torrino.halo.ui.activity.activity.twelve;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.databinding.ActivityTwelveCardHomeBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.activity.twelve.fragment.TwelveCardGalleryFragment;
import com.torrino.halo.ui.activity.activity.twelve.fragment.TwelveCardListFragment;
import com.torrino.halo.ui.activity.activity.twelve.fragment.TwelveCardPickupFragment;
import com.torrino.halo.viewmodel.TwelveCardViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 12宫星座集卡活动Activity
 */
public class TwelveCardHomeActivity extends HaloBaseTranslucentActivity<TwelveCardViewModel, ActivityTwelveCardHomeBinding> {
    /**
     * Stays 0 unless the launching intent carried a positive ItemId. It is both the argument given
     * to the pickup fragment and the flag that decides whether closing pickup ends the activity.
     */
    private int itemId;

    /**
     * Kept so that dismissGalleryUI and dismissPickupUI can remove the exact instances they added;
     * each is reset to null after removal.
     */
    private TwelveCardGalleryFragment galleryFragment;
    private TwelveCardPickupFragment pickupFragment;

    public static void show(final FragmentActivity fragmentActivity) {
        Intent intent = new Intent(fragmentActivity, TwelveCardHomeActivity.class);
        fragmentActivity.startActivity(intent);
    }

    /**
     * Puts ItemId into the extras so initView opens the pickup panel directly; an itemId of 0 or
     * below behaves exactly like show.
     */
    public static void join(final FragmentActivity fragmentActivity, int itemId) {
        Intent intent = new Intent(fragmentActivity, TwelveCardHomeActivity.class);
        intent.putExtra("ItemId", itemId);
        fragmentActivity.startActivity(intent);
    }

    @Override
    protected boolean needFitSystemWindows() {
        return true;
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_twelve_card_home;
    }

    @Override
    protected void initView() {
        // Zero animation ids suppress the opening window transition, matching finish, which does
        // the same on close.
        overridePendingTransition(0, 0);

        dataBinding.twelveRootView.setOnClickListener(clickListener);
        dataBinding.ffCardPickup.setOnClickListener(clickListener);
        dataBinding.ffCardList.setOnClickListener(clickListener);
        dataBinding.ffCardGallery.setOnClickListener(clickListener);
        dataBinding.ivPickupClose.setOnClickListener(clickListener);

        // The default of 0 covers the show path, which puts no extra. For example, join(activity,
        // 7) opens pickup for item 7, while show opens the list.
        int itemId = getIntent().getIntExtra("ItemId", 0);
        if (itemId > 0) {
            this.itemId = itemId;
            showTwelveCardPickupUI();
        } else {
            showTwelveCardListUI();
        }
    }

    @Override
    protected void initData() {
        viewModel.tagLiveData.observe(this, new Observer<TagEvent>() {
            @Override
            public void onChanged(TagEvent event) {
                updateUI(event);
            }
        });
    }

    private void updateUI(final TagEvent event) {
        int tag = event.getTag();
        // Any tag other than these two values is ignored.
        if (tag == TwelveCardViewModel.TAG_SHOW_PICKUP) {
            showTwelveCardPickupUI();
        } else if (tag == TwelveCardViewModel.TAG_SHOW_GALLERY) {
            showTwelveCardGalleryUI();
        }
    }

    private void showTwelveCardListUI() {
        TwelveCardListFragment fragment = TwelveCardListFragment.newInstants();
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, but the change is not kept if the activity is later restored.
        getSupportFragmentManager().beginTransaction().add(R.id.ffCardList, fragment).commitAllowingStateLoss();
        dataBinding.ffCardList.setVisibility(View.VISIBLE);
    }

    private void showTwelveCardGalleryUI() {
        // A new fragment is created on every call and the field keeps the newest one, which is the
        // one dismissGalleryUI removes.
        galleryFragment = TwelveCardGalleryFragment.newInstants();
        getSupportFragmentManager().beginTransaction().add(R.id.ffCardGallery, galleryFragment).commitAllowingStateLoss();
        dataBinding.ffCardGallery.setVisibility(View.VISIBLE);
    }

    private void showTwelveCardPickupUI() {
        pickupFragment = TwelveCardPickupFragment.newInstants(itemId);
        getSupportFragmentManager().beginTransaction().add(R.id.ffCardPickup, pickupFragment).commitAllowingStateLoss();
        dataBinding.ffCardPickup.setVisibility(View.VISIBLE);
        dataBinding.ivPickupClose.setVisibility(View.VISIBLE);
    }

    private void dismissGalleryUI() {
        // The isAdded check skips removal for a fragment that was never attached. The container is
        // hidden and emptied in either case.
        if (galleryFragment != null && galleryFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(galleryFragment).commitAllowingStateLoss();
            galleryFragment = null;
        }
        dataBinding.ffCardGallery.setVisibility(View.GONE);
        // Clears any child views still left in the container, so the next add starts from an empty
        // frame.
        dataBinding.ffCardGallery.removeAllViews();
    }

    private void dismissPickupUI() {
        if (pickupFragment != null && pickupFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(pickupFragment).commitAllowingStateLoss();
            pickupFragment = null;
        }
        // Sets joinLiveData back to null so the closed pickup's value is not left in the view
        // model; any observers are called with null.
        viewModel.joinLiveData.setValue(null);
        dataBinding.ffCardPickup.setVisibility(View.GONE);
        dataBinding.ffCardPickup.removeAllViews();
        dataBinding.ivPickupClose.setVisibility(View.GONE);
    }

    @Override
    protected TwelveCardViewModel initViewModel() {
        return new ViewModelProvider(this).get(TwelveCardViewModel.class);
    }

    @Override
    public void onBackPressed() {
        // Back only closes the gallery; the activity itself is not closed here
        if (dataBinding.ffCardGallery.getVisibility() == View.VISIBLE) {
            dismissGalleryUI();
        }
    }

    @Override
    public void finish() {
        // The parent finish runs first, and then the zero ids remove the closing animation.
        super.finish();
        overridePendingTransition(0, 0);
    }


    /**
     * One listener serves all five registered views and routes by view id. ffCardPickup and
     * ffCardList match no branch, so clicks on them are only tracked.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.twelveRootView) {
                finish();
            } else if (id == R.id.ffCardGallery) {
                dismissGalleryUI();
            } else if (id == R.id.ivPickupClose) {
                // While the pickup fragment is visible and animating, a close tap is tracked and
                // then ignored, so the panel is not removed mid-animation.
                if (pickupFragment != null && pickupFragment.isAdded() && !pickupFragment.isHidden() && pickupFragment.isAnimating()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A positive itemId means the screen was entered through join and pickup is the
                // whole screen, so closing it finishes the activity. Otherwise only the overlay is
                // removed and the list beneath stays.
                if (itemId > 0) {
                    finish();
                } else {
                    dismissPickupUI();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
