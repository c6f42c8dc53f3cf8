/*
 * Searches scripts by name. Pressing Enter in the search field sends the current text to the view
 * model, and each observed result replaces the whole list. An empty-state view is shown when the
 * list ends up empty. Tapping a result opens the detail screen with the room id and choice-mode
 * flag this screen was launched with. The screen registers with EventBus in setupView and closes
 * when the "event_voice_room_set_pia" string event arrives.
 */
package com.torrino.halo.ui.activity.voice_room.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.response.PiaScriptHomeResponse;
import com.torrino.halo.databinding.ActivityPiaScriptSearchBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.activity.voice_room.adapter.PiaScriptAdapter;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptBean;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.utils.AppUtils;
import com.torrino.halo.viewmodel.VoicePiaScriptViewModel;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PiaScriptSearchActivity extends GZBaseActivity<VoicePiaScriptViewModel, ActivityPiaScriptSearchBinding> {
    private PiaScriptAdapter adapter;
    private String roomId;
    private boolean isChoiceMode;

    public static void show(FragmentActivity activity, String roomId, boolean isChoiceMode) {
        Intent intent = new Intent(activity, PiaScriptSearchActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("isChoiceMode", isChoiceMode);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Closes the search when this string event arrives, and ignores every other String event.
        if ("event_voice_room_set_pia".equals(event)) {
            finish();
        }
    }

    @Override
    protected void initView() {
        roomId = getIntent().getStringExtra("roomId");
        // Defaults to false when the launcher did not pass the flag.
        isChoiceMode = getIntent().getBooleanExtra("isChoiceMode", false);

        setupView();
        setupList();

        // Focuses the search field as soon as the screen opens, so typing can begin at once.
        dataBinding.editSearch.requestFocus();
    }

    private void setupView() {
        EventBus.getDefault().register(this);

        dataBinding.editSearch.setOnKeyListener(keyListener);

        dataBinding.tvCancel.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the Enter key-down starts a search, so one press sends one request; the text is
            // sent as it is, even when empty.
            if (keyCode == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                String name = dataBinding.editSearch.getText().toString();
                viewModel.searchPiaScript(name);
            }
            // Returning false lets the field go on handling the key as usual.
            return false;
        }
    };

    private void setupList() {
        RecyclerView recyclerView = dataBinding.rvList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 10 dp of spacing between rows in the single-column list.
        recyclerView.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), true));

        adapter = new PiaScriptAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PiaScriptBean scriptBean = adapter.getItem(position);

                // Passes on the room id and choice-mode flag unchanged, so the detail screen acts
                // in the same mode.
                PiaScriptDetailActivity.show(PiaScriptSearchActivity.this, scriptBean, roomId, isChoiceMode);
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.searchLiveData.observe(this, new Observer<PiaScriptHomeResponse>() {
            @Override
            public void onChanged(PiaScriptHomeResponse response) {
                List<PiaScriptBean> scriptList = response == null ? null : response.getList();
                // Search results are not paged; each response replaces the list, and a null
                // response passes a null list to the adapter.
                adapter.setListAndNotify(scriptList);

                // The empty view follows the adapter's item count after the update, not the size
                // of the response.
                dataBinding.viewEmpty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected VoicePiaScriptViewModel initViewModel() {
        return new ViewModelProvider(this).get(VoicePiaScriptViewModel.class);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_pia_script_search;
    }
}
