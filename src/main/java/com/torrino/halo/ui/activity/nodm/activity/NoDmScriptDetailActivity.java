/*
 * Reuses ScriptDetailActivity's screen for NoDM scripts. It hides the DM room entry, price notice,
 * right icon and share action, then inflates one of two bottom stubs depending on isChooseMode. In
 * choose mode, the choose button posts NoDmScriptChooseEvent with the script id and finishes.
 * NoDmHomeActivity in choose mode listens for that event and closes too. Otherwise, quick-start
 * and create-room buttons open popups through the inherited view model. scriptId, dataBinding and
 * viewModel come from the parent class.
 */
package com.torrino.halo.ui.activity.nodm.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.FragmentActivity;

import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.core.event.NoDmScriptChooseEvent;
import com.torrino.halo.ui.activity.script.ScriptDetailActivity;
import com.torrino.halo.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * NoDM(无主持人)-剧本详情
 */
public class NoDmScriptDetailActivity extends ScriptDetailActivity {

    private boolean isChooseMode;

    /**
     * Blank ids are ignored without feedback. Otherwise it opens a ScriptBean carrying only the
     * id, outside choose mode.
     */
    public static void show(Context context, String scriptId) {
        if (StringUtils.isNotBlank(scriptId)) {
            ScriptBean script = new ScriptBean();
            script.setScriptId(scriptId);
            show(context, script, false);
        }
    }

    public static void show(Context context, ScriptBean script, boolean isChooseMode) {
        Intent intent = new Intent(context, NoDmScriptDetailActivity.class);
        intent.putExtra("script", script);
        intent.putExtra("isChooseMode", isChooseMode);
        // Any context that is not a FragmentActivity, such as an application context, gets
        // FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from outside an
        // activity.
        if (!(context instanceof FragmentActivity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // super runs first so the parent has set up the binding and scriptId before this class
        // changes views or reads the id.
        super.initView();
        isChooseMode = getIntent().getBooleanExtra("isChooseMode", false);
        dataBinding.itvDmRoom.setVisibility(View.GONE);


        // A ViewStub inflates only once, so each instance gets exactly one of the two bottom
        // layouts.
        ViewStub viewStub = dataBinding.viewStub.getViewStub();
        if (isChooseMode) {
            viewStub.setLayoutResource(R.layout.stub_nodm_script_choose);
            View rootView = viewStub.inflate();
            rootView.findViewById(R.id.tvChoose).setOnClickListener(viewClickListener);
        } else {
            viewStub.setLayoutResource(R.layout.stub_nodm_script_detail);
            View rootView = viewStub.inflate();
            View fastStartView = rootView.findViewById(R.id.itvFastStart);
            View createRoomView = rootView.findViewById(R.id.itvCreateRoom);

            fastStartView.setOnClickListener(viewClickListener);
            createRoomView.setOnClickListener(viewClickListener);
        }
        // INVISIBLE keeps the notice's space in the layout, unlike the GONE used for the other
        // views.
        dataBinding.tvScriptPriceNotice.setVisibility(View.INVISIBLE);
        dataBinding.topView.setRightIcon(0);
        dataBinding.tvShareRight.setVisibility(View.GONE);
        int dp2px = AppUtils.dp2px(30);
        // Adds 30dp of bottom padding to flMoment.
        dataBinding.flMoment.setPadding(0, 0, 0, dp2px);
    }

    /**
     * One listener serves all three buttons and dispatches on view id; only ids from the inflated
     * stub ever reach it.
     */
    private View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.itvFastStart) {
                viewModel.showQuickStartPopup(NoDmScriptDetailActivity.this, scriptId);
            } else if (id == R.id.itvCreateRoom) {
                viewModel.showCreateRoomPopup(NoDmScriptDetailActivity.this, scriptId);
            } else if (id == R.id.tvChoose) {
                // Posts before finishing, so NoDmHomeActivity in choose mode receives the event
                // and closes as well.
                EventBus.getDefault().post(new NoDmScriptChooseEvent(scriptId));
                finish();
            }

            // Records every click, including ids that matched no branch.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };


}
