/*
 * Runs the zodiac card draw screen. The draw buttons ask the activity-scoped TwelveCardViewModel
 * for 1, 5 or 10 cards, drawing either with the backpack item given as itemId or as a normal draw.
 * When the result arrives in joinLiveData, the turn view spins to the first card's star and an
 * SVGA effect starts one second later. The turn view's choose callback then opens the card list
 * popup. With the slip checkbox ticked, the spin and the effect are skipped and the popup opens at
 * once. New draws are refused while the SVGA effect is still playing.
 */
package com.torrino.halo.ui.activity.activity.twelve.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.BaseSVGACallback;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentTwelveCardPickupBinding;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardData;
import com.torrino.halo.ui.activity.activity.twelve.view.TwelveTurnView;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.RxJavaHelper;
import com.torrino.halo.viewmodel.TwelveCardViewModel;
import com.halo.basic.base.BaseFragment;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 十二星座抽卡
 */
public class TwelveCardPickupFragment extends BaseFragment<TwelveCardViewModel, FragmentTwelveCardPickupBinding> {

    /**
     * Backpack item to draw with. A value of 0, the default when no argument is set, or any value
     * below it means a normal draw in pickup.
     */
    private int itemId;
    /**
     * Mirrors the slip checkbox. When true, a draw result opens the popup directly instead of
     * spinning the turn view.
     */
    private boolean isSlipAnim = false;
    private SVGAParser svgaParser;

    /**
     * Stores itemId under the same "itemId" key that initView reads back, so the value travels in
     * the fragment arguments.
     */
    public static TwelveCardPickupFragment newInstants(int itemId) {
        TwelveCardPickupFragment f = new TwelveCardPickupFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemId", itemId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_twelve_card_pickup;
    }

    @Override
    protected TwelveCardViewModel initViewModel() {
        // Scoped to the host activity, so this fragment shares joinLiveData and the popup helpers
        // with other fragments of the same activity.
        return new ViewModelProvider(getActivity()).get(TwelveCardViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Override
    protected void initView() {
        itemId = getIntArgument("itemId", 0);
        dataBinding.viewTwelveTurn.setChooseListener(new TwelveTurnView.OnChooseListener() {
            @Override
            public void onChosen(int position) {
                //卡牌弹窗
                HaloLog.info("dbg-----------pickup position: " + position);
                // Fires when the spin stops. The popup shows the latest draw held in joinLiveData,
                // not anything passed in by the turn view.
                showCardInfo();
            }
        });
        dataBinding.tvPickupOne.setOnClickListener(clickListener);
        dataBinding.tvPickupFive.setOnClickListener(clickListener);
        dataBinding.tvPickupTen.setOnClickListener(clickListener);
        dataBinding.viewRootPickup.setOnClickListener(clickListener);

        initSvgaPlayer();
        dataBinding.cbSlipANim.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSlipAnim = isChecked;
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }

    @Override
    protected void initData() {
        // Builds the 12 slots before any result can arrive; the start position below is clamped to
        // 0..11 to match.
        dataBinding.viewTwelveTurn.setupViews(12);

        viewModel.joinLiveData.observe(this, new Observer<TwelveCardData>() {
            @Override
            public void onChanged(TwelveCardData data) {
                if (data == null) {
                    return;
                }

                int position = 0;
                if (data != null && data.getCardList() != null && data.getCardList().size() > 0) {
                    // Star types count from 1 and slot indexes from 0. For example, starType 1
                    // gives slot 0 and starType 12 gives 11. A missing list or starType 0 gives -1
                    // and starType 20 gives 19, which the clamps below turn into 0 and 11.
                    position = data.getCardList().get(0).getStarType() - 1;
                }
                position = Math.max(0, position);
                position = Math.min(11, position);
                // 抽的第一个星星卡
                if (isSlipAnim) {
                    showCardInfo();
                } else {
                    dataBinding.viewTwelveTurn.start(position);
                    // The effect starts one second after the spin begins and overlaps it, rather
                    // than waiting for onChosen.
                    RxJavaHelper.delay(1000, new RxJavaHelper.Callback() {
                        @Override
                        public void onComplete(Object data) {
                            playSvga();
                        }
                    }, TwelveCardPickupFragment.this);
                }

            }
        });

    }

    private void pickup(int times) {
        // Drops taps that come too quickly in a row under this key, and the check below drops them
        // while the effect plays, so one draw cannot be requested on top of another.
        if (FastClickInterceptor.getInstance().isTooFast(9127101)) {
            return;
        }
        if (dataBinding.viewSvga.isAnimating()) {
            return;
        }
        // A positive itemId draws with that backpack item; otherwise a plain draw of times cards
        // is made.
        if (itemId > 0) {
            viewModel.joinCardInBackpack(times, itemId);
        } else {
            viewModel.joinCard(times);
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Maps each draw button to its card count; any other view, such as the root, only
            // reaches the tracking call.
            switch (v.getId()) {
                case R.id.tvPickupFive:
                    pickup(5);
                    break;
                case R.id.tvPickupTen:
                    pickup(10);
                    break;
                case R.id.tvPickupOne:
                    pickup(1);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void initSvgaPlayer() {
        this.svgaParser = SVGAParser.Companion.shareParser();
        this.svgaParser.init(activity);
        // One loop, so the effect plays once and onFinished below can hide it.
        dataBinding.viewSvga.setLoops(1);
    }

    private void playSvga() {
        SVGAImageView svgaImageView = dataBinding.viewSvga;
        // Decodes the asset on every play. On success the view is shown, any running playback is
        // stopped, and the new item starts from frame 0, where true means keep playing. A decode
        // error is ignored and leaves the view as it was.
        svgaParser.decodeFromAssets("svga/twelve_card.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (svgaImageView != null) {
                    svgaImageView.setVisibility(View.VISIBLE);
                    if (svgaImageView.isAnimating()) {
                        svgaImageView.stopAnimation();
                    }
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {

            }
        }, null);

        // Hides the view when playback ends so it does not cover the screen between draws.
        svgaImageView.setCallback(new BaseSVGACallback() {
            @Override
            public void onFinished() {
                dataBinding.viewSvga.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 显示卡牌信息
     */
    private void showCardInfo() {
        // Reads the latest draw instead of taking a parameter, so the spin callback and the slip
        // path both show the same result. No popup opens when there is no data or the list is
        // empty.
        TwelveCardData data = viewModel.joinLiveData.getValue();
        List<TwelveCardBean> cardList = data == null ? null : data.getCardList();
        if (cardList != null && cardList.size() > 0) {
            viewModel.showCardListPopup(getActivity(), cardList, false);
        }
    }

    /**
     * True while either the SVGA effect or the turn view spin is running.
     */
    public boolean isAnimating() {
        return dataBinding.viewSvga.isAnimating() || dataBinding.viewTwelveTurn.isAnimating();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running effect when the fragment is destroyed; true also asks SVGA to clear its
        // frames.
        if (dataBinding.viewSvga.isAnimating()) {
            dataBinding.viewSvga.stopAnimation(true);
        }
    }
}
