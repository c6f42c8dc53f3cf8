/*
 * Shows a system-mail conversation for one account by hosting a SystemMailMessageFragment in the
 * base message layout. onCreate reads the account, then initView registers with EventBus, wires
 * the back button and sets the title, adding an official badge for official mail accounts. An
 * ItemReceiveEvent opens a ReceiveIMMailPopup, and the string event "event_mail_receive" makes the
 * stored fragment reload its list.
 */
package com.torrino.halo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.core.event.ItemReceiveEvent;
import com.torrino.halo.ui.fragment.message.SystemMailMessageFragment;
import com.torrino.halo.ui.view.popup.ReceiveIMMailPopup;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomSystemMailMessageActivity extends HaloBaseMessageActivity {

    private TextView tvUserName;
    private ImageView ivBack;

    private SystemMailMessageFragment fragment;

    /**
     * Set by parseIntent from the "account" extra before initView reads it for the title.
     */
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
        intent.setClass(context, CustomSystemMailMessageActivity.class);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemReceive(final ItemReceiveEvent event) {
        new ReceiveIMMailPopup(this).show(event);
    }

    /**
     * Receives every String posted on the default EventBus; only "event_mail_receive" is handled,
     * and StringUtils.equals treats a null event as no match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final String event) {
        if (StringUtils.equals(event, "event_mail_receive")) {
            fragment.refreshMessageList();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseIntent must come before initView, because the title and badge both read sessionId.
        parseIntent();
        initView();
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
    }

    @Override
    public void setTitle(final CharSequence title) {
        // Passing 0 clears any earlier badge.
        tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, UserInfoHelper.isOfficialMailAccount(sessionId) ? R.drawable.official : 0, 0);
        tvUserName.setText(title);
    }

    @Override
    protected SystemMailMessageFragment fragment() {
        // Reuses the launch extras, including "account", and adds the session type and asc false
        // before handing them to the fragment.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putBoolean("asc", false);
        SystemMailMessageFragment fragment = new SystemMailMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        // Kept so the mail-receive event refreshes this same fragment instance.
        this.fragment = fragment;
        return fragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks registration first, so unregistering does not throw if initView never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void initView() {
        EventBus.getDefault().register(this);
        tvUserName = findViewById(R.id.tv_user_name);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }
}
