/*
 * Loads the script list for status code "23" through MineScriptViewModel and shows it in a
 * HaloRecyclerView backed by MineScriptAdapter. The adapter has to exist before any data arrives,
 * because the observer registered in initData passes it to onLoadFinished. initData attaches that
 * observer and sends the first request, and later pull-to-refresh requests reuse the same status
 * code. A tapped row opens either the delete screen or the script detail screen. An empty list
 * shows a three-part prompt whose middle part posts a tab-change event and closes the host
 * activity.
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

public class ScriptAllFragment extends BaseFragment<MineScriptViewModel, FragmentMyscriptCommonBinding> {
    /**
     * Created in initView and read by the observer in initData, so it stays null until initView
     * has run.
     */
    private MineScriptAdapter adapter;

    public static ScriptAllFragment newInstance() {
        return new ScriptAllFragment();
    }

    @Override
    protected void initView() {
        this.adapter = new MineScriptAdapter();
        this.dataBinding.gameRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.dataBinding.gameRecycler.setAdapter(this.adapter);
        // Scroll paging is off, so the list reloads only through the refresh listener below.
        this.dataBinding.gameRecycler.enableLoadMore(false);
        this.dataBinding.gameRecycler.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                // Sends status "23" again with page * 10 as the second argument; page 1 gives 10,
                // which matches the first request in initData, and page 3 gives 30.
                ScriptAllFragment.this.viewModel.getScript("23", page * 10);
            }
        });
        this.adapter.setOnItemListener(new OnItemClickListener<MyScriptStatusBean>() {
            @Override
            public void onItemClick(MyScriptStatusBean scriptStatusBean, int position) {
                if (scriptStatusBean != null) {
                    // Keys the click throttle by row, so position 4 becomes key 1005; the tap is
                    // dropped when the interceptor returns false.
                    if (!FastClickInterceptor.getInstance().isCanClicked(position + 1001)) {
                        return;
                    }
                    // A row flagged as the delete entry opens the delete screen with the view
                    // model's delete list instead of the detail screen.
                    if (scriptStatusBean.isDeleteItem()) {
                        DeleteScriptActivity.show(ScriptAllFragment.this.getActivity(), ScriptAllFragment.this.viewModel.getDeleteScripts());
                        return;
                    }
                    Intent intent = new Intent(ScriptAllFragment.this.activity, ScriptDetailActivity.class);
                    // The detail screen receives the row's script under the "script" extra.
                    intent.putExtra("script", scriptStatusBean.getScript());
                    ScriptAllFragment.this.activity.startActivity(intent);
                }
            }
        });
        // Parsed as ARGB, giving black with alpha 0xCC for the plain parts of the empty prompt.
        int emptyTextColor = Color.parseColor("#CC000000");
        SpannableStringUtils.SpanText emptyText1 = new SpannableStringUtils.SpanText("没有玩过的剧本？\n快去", emptyTextColor, 1.0f);
        // Only the middle span uses the app colour and gets a click listener below.
        SpannableStringUtils.SpanText emptyText2 = new SpannableStringUtils.SpanText("【组局】", this.context.getResources().getColor(R.color.color_privacy), 1.0f);
        SpannableStringUtils.SpanText emptyText3 = new SpannableStringUtils.SpanText("开启第一场剧本杀吧~", emptyTextColor, 1.0f);
        emptyText2.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts a tab-change event carrying 1 and "waitingRoom" to any EventBus
                // subscriber, then finishes the host activity; the analytics call runs last.
                SimpleDataEvent simpleDataEvent = new SimpleDataEvent();
                simpleDataEvent.setName("event_change_tab");
                simpleDataEvent.setIntValue(1);
                simpleDataEvent.setStringValue("waitingRoom");
                EventBus.getDefault().post(simpleDataEvent);
                ScriptAllFragment.this.getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // Joins the three spans in order so the prompt reads as one sentence with the clickable
        // part in the middle.
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append(emptyText1.toSpanString())
                .append(emptyText2.toSpanString())
                .append(emptyText3.toSpanString());
        this.dataBinding.gameRecycler.getEmptyView().setEmptyText((CharSequence) builder);
    }

    @Override
    protected void initData() {
        // The observer is tied to this fragment's lifecycle; a null bean sends a null list to
        // onLoadFinished.
        this.viewModel.getData().observe(this, new Observer<MyScriptListBean>() {
            @Override
            public void onChanged(MyScriptListBean myScriptListBean) {
                List data = null;
                if (myScriptListBean != null) {
                    data = myScriptListBean.getScript();
                }
                ScriptAllFragment.this.dataBinding.gameRecycler.onLoadFinished(ScriptAllFragment.this.adapter, data, false);
            }
        });
        // The first load is sent after the observer is attached, so its result reaches
        // onLoadFinished.
        this.viewModel.getScript("23", 10);
    }

    @Override
    protected int onCreate() {
        // Uses the same layout as ScriptPlayedFragment and ScriptWantFragment; only the status
        // code and empty prompt differ.
        return R.layout.fragment_myscript_common;
    }

    @Override
    protected MineScriptViewModel initViewModel() {
        // Scoped to this fragment, so each fragment instance gets its own MineScriptViewModel and
        // data stream.
        return new ViewModelProvider(this).get(MineScriptViewModel.class);
    }

    /**
     * Errors passed here cause no change on screen.
     */
    @Override
    protected void showError(Object errorMsg) {
    }
}
