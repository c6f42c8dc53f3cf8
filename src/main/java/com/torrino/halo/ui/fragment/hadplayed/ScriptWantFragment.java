/*
 * Fetches and shows the script list for status code "3" via MineScriptViewModel, with
 * MineScriptAdapter rows inside a HaloRecyclerView. initView wires the adapter, the refresh
 * listener, the click handling and an empty-list prompt. initData attaches an observer that
 * forwards each result, with the adapter, to onLoadFinished, and then makes the first request. The
 * adapter must be created before data arrives. The empty prompt differs from the sibling
 * fragments: its clickable part posts a tab-change event with 0 and "scriptList" before closing
 * the host activity.
 */
package com.torrino.halo.ui.fragment.hadplayed;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torrino.halo.R;
import com.torrino.halo.bean.MyScriptListBean;
import com.torrino.halo.bean.MyScriptStatusBean;
import com.torrino.halo.core.event.SimpleDataEvent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.FragmentMyscriptCommonBinding;
import com.torrino.halo.ui.activity.mine.DeleteScriptActivity;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.ui.adapter.myplayed.MineScriptAdapter;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.SpannableStringUtils;
import com.torrino.halo.viewmodel.MineScriptViewModel;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.base.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScriptWantFragment extends BaseFragment<MineScriptViewModel, FragmentMyscriptCommonBinding> {
    /**
     * Built in initView and passed to onLoadFinished by the observer in initData, so it stays null
     * until initView runs.
     */
    private MineScriptAdapter adapter;

    public static ScriptWantFragment newInstance() {
        return new ScriptWantFragment();
    }

    @Override
    protected MineScriptViewModel initViewModel() {
        // Scoped to this fragment, so each fragment instance keeps its own view model and
        // LiveData.
        return new ViewModelProvider(this).get(MineScriptViewModel.class);
    }

    @Override
    protected void initView() {
        this.adapter = new MineScriptAdapter();
        this.dataBinding.gameRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.dataBinding.gameRecycler.setAdapter(this.adapter);
        // Load-more is off; refreshing is the only way the list is fetched again.
        this.dataBinding.gameRecycler.enableLoadMore(false);
        this.dataBinding.gameRecycler.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                // Requests status "3" with page * 10 as the second argument; page 1 gives 10, the
                // same as in initData, and page 4 gives 40.
                ScriptWantFragment.this.viewModel.getScript("3", page * 10);
            }
        });
        this.adapter.setOnItemListener(new OnItemClickListener<MyScriptStatusBean>() {
            @Override
            public void onItemClick(MyScriptStatusBean scriptStatusBean, int position) {
                if (scriptStatusBean != null) {
                    // Each row has its own throttle key, e.g. position 2 becomes 1003; a refused
                    // tap returns without action.
                    if (!FastClickInterceptor.getInstance().isCanClicked(position + 1001)) {
                        return;
                    }
                    // The delete-entry row opens the delete screen with the view model's delete
                    // list rather than a detail screen.
                    if (scriptStatusBean.isDeleteItem()) {
                        DeleteScriptActivity.show(ScriptWantFragment.this.getActivity(), ScriptWantFragment.this.viewModel.getDeleteScripts());
                        return;
                    }
                    Intent intent = new Intent(ScriptWantFragment.this.activity, ScriptDetailActivity.class);
                    // The detail screen reads the row's script from the "script" extra.
                    intent.putExtra("script", scriptStatusBean.getScript());
                    ScriptWantFragment.this.activity.startActivity(intent);
                }
            }
        });
        // Parsed as ARGB: black with alpha 0xCC for the plain text of the prompt.
        int emptyTextColor = Color.parseColor("#CC000000");
        SpannableStringUtils.SpanText emptyText1 = new SpannableStringUtils.SpanText("没有想玩的剧本？\n快去", emptyTextColor, 1.0f);
        // Only this middle span is coloured with the app colour and made clickable.
        SpannableStringUtils.SpanText emptyText2 = new SpannableStringUtils.SpanText("【剧本列表】", this.context.getResources().getColor(R.color.color_privacy), 1.0f);
        SpannableStringUtils.SpanText emptyText3 = new SpannableStringUtils.SpanText("找到感兴趣的剧本吧~", emptyTextColor, 1.0f);
        emptyText2.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts the tab-change event with 0 and "scriptList" on the default EventBus,
                // finishes the host activity, then reports the click to analytics.
                SimpleDataEvent simpleDataEvent = new SimpleDataEvent();
                simpleDataEvent.setName("event_change_tab");
                simpleDataEvent.setIntValue(0);
                simpleDataEvent.setStringValue("scriptList");
                EventBus.getDefault().post(simpleDataEvent);
                ScriptWantFragment.this.getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // Appends the three spans in order so the clickable text sits inside one sentence.
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append(emptyText1.toSpanString())
                .append(emptyText2.toSpanString())
                .append(emptyText3.toSpanString());
        this.dataBinding.gameRecycler.getEmptyView().setEmptyText((CharSequence) builder);
    }

    @Override
    protected void initData() {
        // When the bean is null, a null list reaches onLoadFinished.
        this.viewModel.getData().observe(this, new Observer<MyScriptListBean>() {
            @Override
            public void onChanged(MyScriptListBean myScriptListBean) {
                List data = null;
                if (myScriptListBean != null) {
                    data = myScriptListBean.getScript();
                }
                ScriptWantFragment.this.dataBinding.gameRecycler.onLoadFinished(ScriptWantFragment.this.adapter, data, false);
            }
        });
        // Sent after the observer is attached, so the first result reaches the list.
        this.viewModel.getScript("3", 10);
    }

    @Override
    protected int onCreate() {
        // This layout is shared with the other two fragments in this package.
        return R.layout.fragment_myscript_common;
    }

    /**
     * Errors delivered here have no visible effect.
     */
    @Override
    protected void showError(Object errorMsg) {
    }
}
