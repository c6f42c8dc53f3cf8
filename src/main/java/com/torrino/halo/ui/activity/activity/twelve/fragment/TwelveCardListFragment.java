/*
 * Shows the user's cards in a four-column grid filled from the view model's homeLiveData. Tapping
 * a card asks the view model to show a popup for that one card. The gallery and pickup buttons do
 * not navigate here; they post a TagEvent on the shared tagLiveData for an observer elsewhere to
 * act on. Debug builds also make a label open TwelveCardRankActivity.
 */
package com.torrino.halo.ui.activity.activity.twelve.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.event.TagEvent;
import com.torrino.halo.core.network.ApiConstants;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.GridDecoration;
import com.torrino.halo.databinding.FragmentTwelveCardListBinding;
import com.torrino.halo.ui.activity.activity.twelve.TwelveCardRankActivity;
import com.torrino.halo.ui.activity.activity.twelve.adapter.TwelveCardAdapter;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardData;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.TwelveCardViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;

/**
 * 描述：卡牌列表
 */
public class TwelveCardListFragment extends BaseFragment<TwelveCardViewModel, FragmentTwelveCardListBinding> {

    private TwelveCardAdapter cardAdapter;
    /**
     * Each tap sets a new TagEvent, so repeated taps on one button still produce distinct values
     * for the observer of tagLiveData.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvCardGallery:
                    viewModel.tagLiveData.setValue(new TagEvent(TwelveCardViewModel.TAG_SHOW_GALLERY));
                    break;
                case R.id.ivPickup:
                    viewModel.tagLiveData.setValue(new TagEvent(TwelveCardViewModel.TAG_SHOW_PICKUP));
                    break;
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public static TwelveCardListFragment newInstants() {
        TwelveCardListFragment fragment = new TwelveCardListFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        FragmentActivity context = getActivity();
        // Converts 7.5dp to pixels so the grid spacing scales with screen density.
        int space = AppUtils.dp2px(7.5f);
        // Four cards per row, so a list of 12 cards takes 3 rows.
        dataBinding.rvCardList.setLayoutManager(new GridLayoutManager(context, 4));
        dataBinding.rvCardList.addItemDecoration(new GridDecoration.Builder(context).size(space).build());
        dataBinding.rvCardList.setAdapter(cardAdapter = new TwelveCardAdapter());
        cardAdapter.setOnItemListener(new OnItemClickListener<TwelveCardBean>() {
            @Override
            public void onItemClick(TwelveCardBean data, int position) {
                // Wraps the tapped card in a one-element list, so the popup receives only that
                // card, together with the flag true.
                viewModel.showCardListPopup(getActivity(), Arrays.asList(data), true);
            }
        });
        dataBinding.tvCardGallery.setOnClickListener(clickListener);
        dataBinding.ivPickup.setOnClickListener(clickListener);

        // Only debug builds attach this listener, which turns the label into a shortcut to the
        // rank screen; other builds leave the label without a click action.
        if (ApiConstants.isDebug()) {
            dataBinding.tvMaybeCardLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TwelveCardRankActivity.show(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The observer is registered before loadCardList runs, so the result reaches updateUI.
        viewModel.homeLiveData.observe(this, new Observer<TwelveCardData>() {
            @Override
            public void onChanged(TwelveCardData twelveCardData) {
                updateUI(twelveCardData);
            }
        });

        viewModel.loadCardList();
    }

    private void updateUI(TwelveCardData data) {
        // A null value is ignored, so the grid keeps whatever items it last showed.
        if (data != null) {
            cardAdapter.setNewData(data.getCardList());
        }
    }

    @Override
    protected TwelveCardViewModel initViewModel() {
        // The same activity-scoped view model as the gallery fragment's, which is how tagLiveData
        // reaches the host.
        return new ViewModelProvider(getActivity()).get(TwelveCardViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // The error object must be a Throwable, or the cast throws.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_twelve_card_list;
    }
}
