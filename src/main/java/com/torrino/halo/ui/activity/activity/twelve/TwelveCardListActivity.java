/*
 * Shows one user's card wall as a selectable four-column grid. show starts the screen only for a
 * non-blank userId, and initData passes that id to the view model's loadCardWall. Each
 * wallLiveData value is pushed into the adapter, and null wall data becomes a null list. The
 * screen reuses the reward layout, hiding its background view and turning the root white.
 */
package com.torrino.halo.ui.activity.activity.twelve;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.databinding.ActivityTwelveCardRewardBinding;
import com.torrino.halo.ui.activity.HaloBaseTranslucentActivity;
import com.torrino.halo.ui.activity.activity.twelve.adapter.TwelveCardAdapter;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveCardBean;
import com.torrino.halo.ui.activity.activity.twelve.bean.TwelveWallData;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.TwelveCardViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 十二宫 集卡
 */
public class TwelveCardListActivity extends HaloBaseTranslucentActivity<TwelveCardViewModel, ActivityTwelveCardRewardBinding> {
    /**
     * Created in initView, which runs before the wall observer is registered in initData.
     */
    private TwelveCardAdapter adapter;

    public static void show(final FragmentActivity fragmentActivity, String userId) {
        // A null or blank userId starts nothing, and the call returns silently.
        if (StringUtils.isNotBlank(userId)){
            Intent intent = new Intent(fragmentActivity, TwelveCardListActivity.class);
            intent.putExtra("userId",userId);
            fragmentActivity.startActivity(intent);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_twelve_card_reward;
    }

    @Override
    protected void initView() {
        dataBinding.viewRoot.setBackgroundColor(Color.WHITE);
        dataBinding.viewBg.setVisibility(View.GONE);
        dataBinding.viewTopBar.setTitle("十二宫星鉴");
        dataBinding.viewTopBar.setClickListener(clickListener);

        // Horizontal padding of 10dp, converted to pixels by dp2px, is applied to the list only;
        // the top and bottom padding stay 0.
        int padding = AppUtils.dp2px(10);
        dataBinding.rvRewardList.setPadding(padding,0,padding,0);
        dataBinding.rvRewardList.setLayoutManager(new GridLayoutManager(this, 4));
        dataBinding.rvRewardList.setAdapter(adapter = new TwelveCardAdapter(false));
        // Both flags are set before any data arrives, so the first setNewData already uses them.
        adapter.setCheckUnLight(true);
        adapter.setCanChoose(true);
        // Selection state is kept inside the adapter, and a tap only passes the position to
        // choose.
        adapter.setOnItemListener(new OnItemClickListener<TwelveCardBean>() {
            @Override
            public void onItemClick(TwelveCardBean data, int position) {
                adapter.choose(position);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.wallLiveData.observe(this, new Observer<TwelveWallData>() {
            @Override
            public void onChanged(TwelveWallData wallData) {
                adapter.setNewData(wallData == null ? null : wallData.getCardList());
            }
        });
        // Reads the extra that show set, so it is non-blank whenever the screen was started
        // through show.
        String userId = getIntent().getStringExtra("userId");
        viewModel.loadCardWall(userId);
    }

    @Override
    protected TwelveCardViewModel initViewModel() {
        return new ViewModelProvider(this).get(TwelveCardViewModel.class);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the top bar's left icon acts; every click, including this one, is reported to
            // analytics.
            if (v.getId() == R.id.iv_top_bar_left) {
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
}
