/*
 * Shows a centered input dialog where the user edits a short text and publishes it, limited by a
 * count of publishes left for the day. show stores the prefill text and remaining count in the
 * outer fields before building the inner popup, whose onCreate reads them to fill the editor, an
 * 'n/10' counter and the remaining-times label. On publish, the trimmed edited text replaces
 * content and the shared viewClickListener receives TAG_PUBLISH, so callers read the result
 * through getContent. Closing by any path also reports TAG_DISMISS.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.core.other.BaseTextWatcher;
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiveRoomPublishPopup extends BasePopup {

    public static final int TAG_PUBLISH = 102;

    private InnerPopup popup;
    /**
     * Holds the prefill text while showing and, after a successful publish, the trimmed edited
     * text that getContent returns.
     */
    private String content;
    /**
     * Publishes left for today; publishing goes ahead only while this is above zero, and the label
     * shows it as-is.
     */
    private int times;

    public LiveRoomPublishPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show(String content, int times) {
        this.content = content;
        this.times = times;

        // The inner view is created and handed to XPopup on the first call only; later calls reuse
        // it and just call show.
        if (popup == null) {
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true).navigationBarColor(Color.BLACK)
                    .dismissOnTouchOutside(true).dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup).show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView {

        private EditText editContent;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // A null prefill becomes an empty string so setText and length below work; the counter
            // then reads '0/10'.
            String content = LiveRoomPublishPopup.this.content == null ? "" : LiveRoomPublishPopup.this.content;

            editContent = findViewById(R.id.editContent);
            editContent.setText(content);
            // Puts the cursor at the end of the text but no further than 10: 'hello' puts it at 5,
            // a 15-character text at 10, and min keeps it within the text length.
            editContent.setSelection(Math.min(10, content.length()));

            ((TextView) findViewById(R.id.tvLeftTime)).setText(String.format("今日还可发布%s次", times));
            ((TextView) findViewById(R.id.tvPublish)).setOnClickListener(clickListener);
            TextView tvCount = findViewById(R.id.tvCount);
            tvCount.setText(String.format("%s/10", content.length()));

            editContent.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // The counter follows each edit and is not capped, so 12 characters show
                    // '12/10'.
                    int length = editable.length();
                    tvCount.setText(String.format("%s/10", length));
                }
            });
        }

        @Override
        protected void beforeDismiss() {
            super.beforeDismiss();
            // Closes the soft keyboard opened for the editor as part of the dismissal, whichever
            // path triggered it.
            KeyboardUtils.hideSoftInput(this);
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_DISMISS);
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_live_room_publish;
        }

        private OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tvPublish) {
                    if (times > 0) {
                        dismiss();
                        // The text is read and trimmed before TAG_PUBLISH fires, so a listener
                        // calling getContent sees '  hi ' as 'hi'.
                        LiveRoomPublishPopup.this.content = editContent.getText().toString().trim();
                        if (viewClickListener != null) {
                            viewClickListener.onViewClick(TAG_PUBLISH);
                        }
                    } else {
                        // With no publishes left, the dialog stays open and only a toast saying
                        // today's count is used up is shown.
                        ToastUtil.showToast("今日发布次数已用尽，明天再试试吧");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    public String getContent() {
        return content;
    }
}
