/*
 * Shows recommended users loaded by RecommendUserViewModel and lets the user toggle entries and
 * follow the selected ones, or skip. Both paths end by opening MainTabActivity with the register
 * flag. The adapter owns the selection state and is read back through getSelectDMId to keep the
 * count on the attention button current. initData registers the observers for the list and for the
 * follow result before starting the load, and a true follow result triggers the same launchMain as
 * skip.
 */
package com.torrino.halo.ui.activity.user;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.RecommendListBean;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityRecommendUserBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.MainTabActivity;
import com.torrino.halo.ui.adapter.RecommendUserAdapter;
import com.torrino.halo.viewmodel.RecommendUserViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RecommendUserActivity extends GZBaseActivity<RecommendUserViewModel, ActivityRecommendUserBinding> {

    private RecommendUserAdapter adapter;
    private int margin25;

    @Override
    protected RecommendUserViewModel initViewModel() {
        return new ViewModelProvider(this).get(RecommendUserViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_recommend_user;
    }

    @Override
    protected void initView() {
        // 25 dp is converted to pixels once and reused by the item decoration.
        margin25 = DisplayUtils.dp2px(this,25.0F);

        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new RecommendUserAdapter();
        dataBinding.rvList.setAdapter(adapter);
        // Every item gets 25 dp below it, and only the first also gets 25 dp above, so the list
        // starts with the same gap that separates its rows.
        dataBinding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = margin25;
                if (parent.getChildLayoutPosition(view) == 0){
                    outRect.top = margin25;
                } else{
                    outRect.top = 0;
                }
            }
        });

        adapter.setOnItemListener(new OnItemClickListener<RecommendListBean.Bean>() {
            @Override
            public void onItemClick(RecommendListBean.Bean bean, int position) {
                // The item's unSelect flag is flipped in place; then the row is redrawn and the
                // count is recomputed from the adapter's current selection.
                bean.setUnSelect(!bean.isUnSelect());

                adapter.notifyItemChanged(position);

                setAttentionNum(adapter.getSelectDMId());
            }
        });

        dataBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the selection in the adapter; the label is forced to 0 rather than
                // recounted.
                adapter.cancelAll();

                setAttentionNum(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        dataBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interceptor drops repeated taps on the same view id; the tap is tracked
                // either way.
                if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    launchMain();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
        });

        dataBinding.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                    List<String> list = adapter.getSelectDMId();
                    // A follow request goes out only for a non-empty selection; otherwise the tap
                    // has no further effect.
                    if (list != null && list.size() > 0){
                        viewModel.followDM(list);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
        });
    }
    /**
     * Finishing removes this screen so back from the main tabs does not return here;
     * "isFromRegister" is the same extra the avatar screen sends.
     */
    private  void launchMain(){
        Intent intent = new Intent(this, MainTabActivity.class);
        intent.putExtra("isFromRegister", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData() {
        viewModel.followSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result moves on; false or null leaves the user on this screen.
                if(aBoolean != null && aBoolean){
                    launchMain();
                }
            }
        });
        viewModel.liveData.observe(this, new Observer<List<RecommendListBean.Bean>>() {
            @Override
            public void onChanged(List<RecommendListBean.Bean> beans) {
                adapter.setNewData(beans);
                // The initial label counts the whole loaded list, not the result of getSelectDMId.
                setAttentionNum(beans);
            }
        });

        // Loading starts only after both observers are registered.
        viewModel.loadRecommendUser();
    }

    private void setAttentionNum(List list){
        // A null list shows 0; for example, three selected ids format one_click_attention with 3.
        dataBinding.tvAttention.setText(getString(R.string.one_click_attention, list == null ? 0 : list.size()));
    }


    public static void show(FragmentActivity activity){

    }
}
