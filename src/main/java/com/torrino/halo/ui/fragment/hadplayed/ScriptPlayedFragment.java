/*
 * Shows the script list for status code "2", fetched through MineScriptViewModel and rendered by
 * MineScriptAdapter in a HaloRecyclerView. initView builds the adapter, the refresh listener, the
 * row click handling and the empty-list prompt. initData then attaches a lifecycle observer that
 * feeds each result into onLoadFinished and sends the first request. The adapter must exist before
 * data arrives, because that observer passes it along. Tapping a row opens the delete screen or
 * the detail screen. Tapping the middle of the empty prompt posts a tab-change event and closes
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

public class ScriptPlayedFragment extends BaseFragment<MineScriptViewModel, FragmentMyscriptCommonBinding> {
    /**
     * Set in initView and used by the observer in initData, so it is null until initView has run.
     */
    private MineScriptAdapter adapter;

    public static ScriptPlayedFragment newInstance() {
        return new ScriptPlayedFragment();
    }

    @Override
    protected MineScriptViewModel initViewModel() {
        // Scoped to this fragment, so each instance holds its own MineScriptViewModel rather than
        // sharing one with the other list fragments.
        return new ViewModelProvider(this).get(MineScriptViewModel.class);
    }

    @Override
    protected void initView() {
        this.adapter = new MineScriptAdapter();
        this.dataBinding.gameRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        this.dataBinding.gameRecycler.setAdapter(this.adapter);
        // Scroll paging is disabled, so new data comes only from the refresh listener below.
        this.dataBinding.gameRecycler.enableLoadMore(false);
        this.dataBinding.gameRecycler.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                // Requests status "2" with page * 10 as the second argument; page 1 gives 10, the
                // same as in initData, and page 2 gives 20.
                ScriptPlayedFragment.this.viewModel.getScript("2", page * 10);
            }
        });
        this.adapter.setOnItemListener(new OnItemClickListener<MyScriptStatusBean>() {
            @Override
            public void onItemClick(MyScriptStatusBean scriptStatusBean, int position) {
                if (scriptStatusBean != null) {
                    // Throttle key per row: position 0 maps to 1001 and position 5 to 1006; the
                    // tap is ignored when the interceptor returns false.
                    if (!FastClickInterceptor.getInstance().isCanClicked(position + 1001)) {
                        return;
                    }
                    // The delete-entry row goes to the delete screen with the view model's delete
                    // list and skips the detail screen.
                    if (scriptStatusBean.isDeleteItem()) {
                        DeleteScriptActivity.show(ScriptPlayedFragment.this.getActivity(), ScriptPlayedFragment.this.viewModel.getDeleteScripts());
                        return;
                    }
                    Intent intent = new Intent(ScriptPlayedFragment.this.activity, ScriptDetailActivity.class);
                    // The row's script travels to the detail screen under the "script" extra.
                    intent.putExtra("script", scriptStatusBean.getScript());
                    ScriptPlayedFragment.this.activity.startActivity(intent);
                }
            }
        });
        // ARGB string, so the plain prompt text is black with alpha 0xCC.
        int emptyTextColor = Color.parseColor("#CC000000");
        SpannableStringUtils.SpanText emptyText1 = new SpannableStringUtils.SpanText("没有玩过的剧本？\n快去", emptyTextColor, 1.0f);
        // The middle span alone takes the app colour and, below, the click handler.
        SpannableStringUtils.SpanText emptyText2 = new SpannableStringUtils.SpanText("【组局】", this.context.getResources().getColor(R.color.color_privacy), 1.0f);
        SpannableStringUtils.SpanText emptyText3 = new SpannableStringUtils.SpanText("开启第一场剧本杀吧~", emptyTextColor, 1.0f);
        emptyText2.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a tab-change event with 1 and "waitingRoom" over the default EventBus,
                // then finishes the host activity before the analytics call records the click.
                SimpleDataEvent simpleDataEvent = new SimpleDataEvent();
                simpleDataEvent.setName("event_change_tab");
                simpleDataEvent.setIntValue(1);
                simpleDataEvent.setStringValue("waitingRoom");
                EventBus.getDefault().post(simpleDataEvent);
                ScriptPlayedFragment.this.getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // Appends the spans in reading order, leaving the clickable span between the two plain
        // ones.
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append(emptyText1.toSpanString())
                .append(emptyText2.toSpanString())
                .append(emptyText3.toSpanString());
        this.dataBinding.gameRecycler.getEmptyView().setEmptyText((CharSequence) builder);
    }

    @Override
    protected void initData() {
        // A null bean leaves the list null, and onLoadFinished receives it along with the adapter.
        this.viewModel.getData().observe(this, new Observer<MyScriptListBean>() {
            @Override
            public void onChanged(MyScriptListBean myScriptListBean) {
                List data = null;
                if (myScriptListBean != null) {
                    data = myScriptListBean.getScript();
                }
                ScriptPlayedFragment.this.dataBinding.gameRecycler.onLoadFinished(ScriptPlayedFragment.this.adapter, data, false);
            }
        });
        // Sent only after the observer exists, so this first result is shown.
        this.viewModel.getScript("2", 10);
    }

    @Override
    protected int onCreate() {
        // The same layout serves ScriptAllFragment and ScriptWantFragment.
        return R.layout.fragment_myscript_common;
    }

    /**
     * Errors handed to this method leave the screen unchanged.
     */
    @Override
    protected void showError(Object errorMsg) {

    }
}
