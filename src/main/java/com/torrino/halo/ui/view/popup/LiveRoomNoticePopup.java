/*
 * Shows a live room's notice in a centered dialog: the owner gets an editable box with a live
 * character counter and a send button, while everyone else sees read-only text. show() stores the
 * text and the owner flag before the inner view is built, and onCreate reads both from the outer
 * instance to pick its branch. Sending trims the edited text into the outer content field and
 * reports TAG_SEND through viewClickListener, so the receiver reads the new notice with
 * getContent(). Closing hides the keyboard and reports TAG_DISMISS.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 聊天室公告
 */
public class LiveRoomNoticePopup extends BasePopup {

    /**
     * Command code passed to viewClickListener when the owner taps send; by then getContent()
     * holds the trimmed edited text.
     */
    public static final int TAG_SEND = 102;

    private String content;
    private boolean isOwner;
    private InnerPopup popup;

    public LiveRoomNoticePopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * Both fields are assigned before InnerPopup is created because its onCreate reads them. The
     * first call builds the XPopup wrapper; later calls reuse the same instance and only show it
     * again.
     */
    public void show(String content, boolean isOwner) {
        this.content = content;
        this.isOwner = isOwner;
        if (null == popup) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    public String getContent() {
        return content;
    }

    private class InnerPopup extends CenterPopupView {

        private TextView tvNoticeCount;
        private EditText editNoticeContent;

        public InnerPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            // A null notice becomes an empty string so the length math and setText calls below
            // work; an empty notice gives cursor position 0 and the counter 0/400.
            String content = LiveRoomNoticePopup.this.content == null ? "" : LiveRoomNoticePopup.this.content;
            TextView tvNoticeContent = findViewById(R.id.tvNoticeContent);
            editNoticeContent = findViewById(R.id.editNoticeContent);
            tvNoticeCount = findViewById(R.id.tvNoticeCount);
            TextView tvSend = findViewById(R.id.tvSend);
            if (isOwner) {
                tvNoticeContent.setVisibility(View.GONE);
                editNoticeContent.setVisibility(View.VISIBLE);
                tvNoticeCount.setVisibility(View.VISIBLE);
                tvSend.setVisibility(View.VISIBLE);
                tvSend.setOnClickListener(clickListener);

                editNoticeContent.setText(content);
                // Caps the cursor and counter at 400: a 450-character notice puts the cursor at
                // 400 and shows 400/400 until the watcher reports the real length on the next
                // edit.
                editNoticeContent.setSelection(Math.min(400, content.length()));
                tvNoticeCount.setText(String.format("%s/400", Math.min(400, content.length())));
                // Attached after setText, so loading the initial notice does not fire it; each
                // later edit rewrites the counter with the raw length, for example 12 characters
                // shows 12/400.
                editNoticeContent.addTextChangedListener(new BaseTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        int contentLen = s.length();
                        tvNoticeCount.setText(String.format("%s/400", contentLen));
                    }
                });
            } else {
                tvNoticeContent.setText(content);
            }
        }

        @Override
        protected void beforeDismiss() {
            super.beforeDismiss();
            KeyboardUtils.hideSoftInput(this);
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tvSend:
                        // content is overwritten only here, trimmed, and before TAG_SEND is
                        // reported, so a listener that calls getContent() on TAG_SEND receives the
                        // edited notice.
                        dismiss();
                        content = editNoticeContent.getText().toString().trim();
                        if (viewClickListener != null) {
                            viewClickListener.onViewClick(TAG_SEND);
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_room_notice;
        }
    }
}
