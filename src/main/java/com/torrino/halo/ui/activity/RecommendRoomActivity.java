/*
 * Shows a dialog-style activity with a horizontal list of recommended rooms. Opening starts the
 * scale-in animation and sets up the list, and the dim background appears 400 ms later. initData
 * observes the view model's search data and then starts the request, so each non-null room list
 * replaces the adapter's contents. Tapping a room joins it through GameEntrance and closes the
 * dialog, while tapping the surrounding root just closes it. Finishing runs no exit animation, and
 * a load error is reported before the dialog closes.
 */
package com.torrino.halo.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.search.RecommendRoomList;
import com.torrino.halo.bean.search.SearchInfoList;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.ActivityDialogRecommendRoomBinding;
import com.torrino.halo.ui.activity.game.GameEntrance;
import com.torrino.halo.ui.adapter.RoomRecommendAdapter;
import com.torrino.halo.utils.StatusBarUtils;
import com.torrino.halo.viewmodel.FactorSearchViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

public class RecommendRoomActivity extends HaloBaseTranslucentActivity<FactorSearchViewModel, ActivityDialogRecommendRoomBinding> {

    private RoomRecommendAdapter adapter;

    public static void show(FragmentActivity activity) {
        show(activity, null);
    }

    /**
     * A blank or null title adds no extra, so setupView keeps the layout's default title text.
     */
    public static void show(FragmentActivity activity, String title) {
        Intent intent = new Intent(activity, RecommendRoomActivity.class);
        if (StringUtils.isNotBlank(title)) {
            intent.putExtra("title", title);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // The open animation is set first, before the views are bound.
        overridePendingTransition(R.anim.dialog_scale_in, R.anim.dialog_scale_out);
        dataBinding.setLifecycleOwner(this);
        setupView();

        View rootView = dataBinding.layoutRoot;
        // The root starts transparent during the open animation, and the 0x66000000 dim colour is
        // applied 400 ms later.
        rootView.setBackgroundColor(Color.TRANSPARENT);
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                rootView.setBackgroundColor(0x66000000);
            }
        }, 400);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.fullScreenWithNavBar(this);
    }

    @Override
    protected void initData() {
        viewModel.getSerachData().observe(this, new Observer<SearchInfoList>() {
            @Override
            public void onChanged(SearchInfoList item) {
                // A null response or a null room list leaves the adapter's current data unchanged.
                if (null != item && null != item.getRecommendRoomList()) {
                    adapter.setNewData(item.getRecommendRoomList());
                }
            }
        });
        // The observer is registered before this request, so the response reaches the list only
        // through onChanged above.
        viewModel.getSearchResult(1, "");
    }

    private void setupView() {
        String title = getIntent().getStringExtra("title");
        if (StringUtils.isNotBlank(title)) {
            dataBinding.tvTitle.setText(title);
        }
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter is assigned here, so the observer in initData and the click listener below
        // rely on setupView running first, which initView does.
        dataBinding.rvList.setAdapter(adapter = new RoomRecommendAdapter());
        adapter.setOnItemListener(new OnItemClickListener<RecommendRoomList>() {
            @Override
            public void onItemClick(RecommendRoomList item, int position) {
                // The room is joined before finish, so the join call still gets this activity as
                // its context.
                GameEntrance.join(RecommendRoomActivity.this, item.getRoomId());
                finish();
            }
        });

        // Taps on the root outside the list dismiss the dialog.
        dataBinding.layoutRoot.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected FactorSearchViewModel initViewModel() {
        return new ViewModelProvider(this).get(FactorSearchViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_dialog_recommend_room;
    }

    @Override
    protected void showError(Object err) {
        // err must be a Throwable, because the cast throws for any other object; after the error
        // is reported the dialog closes.
        NetworkErrorReceiver.showError(this, (Throwable) err);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations after super.finish mean the dialog closes with no exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }
}
