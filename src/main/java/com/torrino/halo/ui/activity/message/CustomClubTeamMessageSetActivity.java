/*
 * Opens the team settings screen for a club session: start() passes the team id under "account".
 */
package com.torrino.halo.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;


public class CustomClubTeamMessageSetActivity extends CustomTeamMessageSetActivity {

    public static void start(Context context, String sessionId) {
        Intent intent = new Intent();
        intent.putExtra("account", sessionId);
        intent.setClass(context, CustomClubTeamMessageSetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // After the parent builds its views, the rlClear row and the authentication layout's root
        // are hidden.
        super.initView();
        dataBinding.rlClear.setVisibility(View.GONE);
        dataBinding.teamAuthenticationLayout.llRoot.setVisibility(View.GONE);
    }
}
