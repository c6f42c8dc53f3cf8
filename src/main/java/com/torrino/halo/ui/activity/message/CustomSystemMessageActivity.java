/*
 * Shows the system-message conversation for one account inside a SystemMessageFragment, using the
 * same layout and startup order as the mail screen but with no event handling. onCreate reads the
 * "account" extra, then initView wires the back button and sets the title from UserInfoHelper.
 */
package com.torrino.halo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.fragment.message.SystemMessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomSystemMessageActivity extends HaloBaseMessageActivity {

    private TextView tvUserName;
    private ImageView ivBack;

    private SystemMessageFragment msgFragment;

    protected String sessionId;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_system;
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    protected boolean enableSensor() {
        return false;
    }

    public static void start(Context context, String sessionId) {
        Intent intent = new Intent();
        intent.putExtra("account", sessionId);
        intent.setClass(context, CustomSystemMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sessionId must be set before initView, which reads it for the title.
        parseIntent();
        initView();
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
    }

    @Override
    public void setTitle(final CharSequence title) {
        // The official badge appears only when sessionId is exactly "168"; any other account, or
        // null, clears the right-hand drawable.
        tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, "168".equals(sessionId) ? R.drawable.official : 0, 0);
        tvUserName.setText(title);
    }

    @Override
    protected SystemMessageFragment fragment() {
        // Launch extras are reused as fragment arguments, with session type P2P and asc false
        // added.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putBoolean("asc", false);
        SystemMessageFragment fragment = new SystemMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        // Keeps a reference to the fragment just created.
        msgFragment = fragment;
        return fragment;
    }

    public void initView() {
        tvUserName = findViewById(R.id.tv_user_name);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }
}
