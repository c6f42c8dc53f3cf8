/*
 * Shows the mall tab: a one-row grid of the pieces the user has collected and a list of exchange
 * offers, both taken from the home bean in the activity-scoped BirthdayViewModel. initView builds
 * the two adapters, and updateUI refills them whenever homeLiveData changes. Tapping an offer's
 * exchange button hands that offer to the view model's exchange dialog.
 */
package com.torrino.halo.ui.activity.activity.birthday.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentBirthdayMallBinding;
import com.torrino.halo.ui.activity.activity.birthday.adapter.BirthdayCollectionAdapter;
import com.torrino.halo.ui.activity.activity.birthday.adapter.BirthdayMallAdapter;
import com.torrino.halo.ui.activity.activity.birthday.bean.BirthdayActivityBean;
import com.torrino.halo.ui.activity.activity.birthday.bean.ExchangeStore;
import com.torrino.halo.ui.activity.activity.qiqi.bean.ActivityReward;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.viewmodel.BirthdayViewModel;
import com.halo.basic.base.BaseFragment;

import java.util.List;

public class BirthdayMallFragment extends BaseFragment<BirthdayViewModel, FragmentBirthdayMallBinding> {

    private BirthdayCollectionAdapter collectionAdapter;
    private BirthdayMallAdapter mallAdapter;

    @Override
    protected int onCreate() {
        return R.layout.fragment_birthday_mall;
    }

    @Override
    protected void initView() {
        BirthdayActivityBean bean = viewModel.homeLiveData.getValue();
        // The column count equals the number of pieces so they all fit in one row, e.g. 4 pieces
        // give 4 columns; with no bean or an empty list it falls back to 5, since a grid needs at
        // least one column. The count is fixed when the view is built and later home updates do
        // not change it.
        int size = bean == null || bean.getPieces() == null ? 0 : bean.getPieces().size();
        dataBinding.myCollectionList.setLayoutManager(new GridLayoutManager(getActivity(), size <= 0 ? 5 : size));
        dataBinding.myCollectionList.setAdapter(collectionAdapter = new BirthdayCollectionAdapter());

        dataBinding.rvMallList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataBinding.rvMallList.setAdapter(mallAdapter = new BirthdayMallAdapter());
        mallAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ExchangeStore store = mallAdapter.getItem(position);
                // Only the exchange button acts; clicks on the rest of the row are ignored.
                if (view.getId() == R.id.tvExchange){
                    viewModel.showExchangeDialog(getActivity(),store);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Renders the current value right away; the observer then repeats the render on every
        // later home update.
        updateUI();
        viewModel.homeLiveData.observe(this,activityBean -> updateUI());
    }

    private void updateUI() {
        BirthdayActivityBean bean = viewModel.homeLiveData.getValue();
        List<ExchangeStore> store = bean == null ? null : bean.getExchangeStore();
        mallAdapter.setListAndNotify(store);

        List<ActivityReward> collection = bean == null ? null : bean.getPieces();
        collectionAdapter.setListAndNotify(collection);
    }

    @Override
    protected BirthdayViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(BirthdayViewModel.class);
    }

    @Override
    protected void showError(Object error) {
        // The error is cast to Throwable, so any other error type would fail here.
        NetworkErrorReceiver.showError(getActivity(), (Throwable) error);
    }
}
