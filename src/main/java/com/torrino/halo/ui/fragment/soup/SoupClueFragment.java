/*
 * Shows a clue list as a three-column grid in its own fragment. The clues arrive as a JSON string
 * in the fragment arguments, together with two image URLs. setupView builds the adapter, and
 * initData later reads it, so the adapter must exist before the data is loaded. Tapping a card
 * opens a popup that starts at that card. The back button asks the hosting SoupActivity to hide
 * the clue screen.
 */
package com.torrino.halo.ui.fragment.soup;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.soup.SoupClue;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.core.other.GridItemDecoration;
import com.torrino.halo.databinding.FragmentSoupClueBinding;
import com.torrino.halo.ui.activity.SoupClueAdapter;
import com.torrino.halo.ui.activity.soup.SoupActivity;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.view.popup.SoupClueShowerPopup;
import com.torrino.halo.utils.JsonUtil;
import com.torrino.halo.viewmodel.SoupViewModel;
import com.google.gson.reflect.TypeToken;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 查看所有线索
 */
public class SoupClueFragment extends BaseFragment<SoupViewModel, FragmentSoupClueBinding> {

    private SoupClueAdapter adapter;

    /**
     * A Bundle cannot hold the clue list directly, so the list is serialized to JSON here.
     * initData reads it back under the same "clues" key, along with the two URL keys.
     */
    public static SoupClueFragment newInstance(List<SoupClue> clues, String closeImage, String publicImage) {
        SoupClueFragment fragment = new SoupClueFragment();
        Bundle data = new Bundle();
        data.putString("clues", JsonUtil.toJson(clues));
        data.putString("closeUrl", closeImage);
        data.putString("publicUrl", publicImage);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected void initView() {
        dataBinding.setLifecycleOwner(this);
        setupView();
        dataBinding.ivBack.setOnClickListener(clickListener);
    }


    @Override
    protected void initData() {
        // Reads the arguments written by newInstance, so the fragment expects to be created
        // through that factory.
        Bundle data = getArguments();
        String closeUrl = data.getString("closeUrl");
        String publicUrl = data.getString("publicUrl");
        adapter.setImages(closeUrl, publicUrl);
        // The anonymous TypeToken subclass keeps the full generic type List<SoupClue>, which a
        // plain class literal would lose to erasure.
        List<SoupClue> clues = JsonUtil.parse(data.getString("clues"), new TypeToken<List<SoupClue>>() {}.getType());
        adapter.setList(clues);
        // The whole list is replaced at once, so a full refresh is used instead of item-level
        // notifications.
        adapter.notifyDataSetChanged();
    }

    private void setupView() {
        // Four dp converted to pixels is the base spacing for both the grid decoration and the
        // card margin.
        int padding = DisplayUtils.dp2px(context, 4);
        dataBinding.rvClue.setLayoutManager(new GridLayoutManager(context, 3));
        // The last argument, 3, must match the span count of the GridLayoutManager above so
        // spacing lines up with the columns.
        dataBinding.rvClue.addItemDecoration(new GridItemDecoration(0, padding, 0, padding, 3));
        adapter = new SoupClueAdapter();
        adapter.setPageMode(true);
        // Integer math multiplies before dividing to keep precision. For example, padding 12 px
        // gives 96 / 6 = 16 px margin.
        adapter.setMargin(padding * 8 / 6);
        adapter.setFontSize(14);

        dataBinding.rvClue.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The popup gets the whole list and the tapped position, plus the image URLs
                // currently held by the adapter, so it can page between clues.
                new SoupClueShowerPopup(context).show(adapter.getList(), position, adapter.getCloseImageUrl(), adapter.getPublicImageUrl());
            }
        });
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the back button closes the clues, but the tracking call below runs for every
            // click this listener receives.
            if(view.getId() == R.id.iv_back) {
                dismissClues();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };



    private void dismissClues() {
        SoupActivity activity = SoupActivity.getGameActivity(getActivity());
        // Does nothing if no SoupActivity is found.
        if(activity != null) {
            activity.hideSoupCluesUI();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_soup_clue;
    }

    @Override
    protected SoupViewModel initViewModel() {
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance.
        return new ViewModelProvider(getActivity()).get(SoupViewModel.class);
    }

    @Override
    protected void showError(Object obj) {
        // showError expects a Throwable and hands it to the shared network error display.
        Throwable t = (Throwable) obj;
        NetworkErrorReceiver.showError(getActivity(), t);
    }
}
