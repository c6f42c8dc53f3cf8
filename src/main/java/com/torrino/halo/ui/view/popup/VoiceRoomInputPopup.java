/*
 * Shows a bottom sheet with a text field for editing the room name. Call setName before the sheet
 * is built to prefill it. A counter shows the field's length out of 10. Saving trims the text and
 * rejects a blank name with a toast; otherwise it hides the keyboard and closes the sheet. Only a
 * name that differs from the stored one is written back and reported with TAG_SAVE.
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
import com.torrino.halo.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.apache.commons.lang3.StringUtils;

/**
 * 语音房输入框Popup
 */
public class VoiceRoomInputPopup extends BasePopup {
    /**
     * Tag sent to the outer click listener after a new name has been stored; read the name through
     * getName.
     */
    public static final int TAG_SAVE = 10;

    private VoiceRoomInputBottomPopup popup;
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public VoiceRoomInputPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new VoiceRoomInputBottomPopup(context);
            new XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class VoiceRoomInputBottomPopup extends BottomPopupView {
        private View.OnClickListener clickListener = v -> {
            final int id = v.getId();
            if (R.id.tvSave == id) {
                save();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };

        private TextView tvInputCount;
        private EditText editText;

        public VoiceRoomInputBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvInputCount = findViewById(R.id.tvInputCount);
            editText = findViewById(R.id.editInput);
            editText.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the current length against 10; for example, three characters read
                    // "3/10".
                    tvInputCount.setText(String.format("%s/10", editText.getText().length()));
                }
            });
            if (StringUtils.isNotBlank(name)) {
                editText.setText(name);
                // Puts the cursor at the end of the prefilled name, capped at index 10; a
                // 4-character name places it at 4.
                editText.setSelection(Math.min(10, name.length()));
            }
            findViewById(R.id.tvSave).setOnClickListener(clickListener);

        }

        private void save() {
            // This local name shadows the outer field, which is reached below as
            // VoiceRoomInputPopup.this.name.
            String name = editText.getText().toString().trim();
            if (StringUtils.isBlank(name)) {
                ToastUtil.showToast("房间名称不能为空");
                return;
            }

            KeyboardUtils.hideSoftInput(this);
            dismiss();

            // An unchanged name still closes the sheet but raises no callback. For example, " Room
            // " saved over "Room" trims to "Room" and is ignored.
            if (StringUtils.equals(VoiceRoomInputPopup.this.name, name)) {
                return;
            }

            VoiceRoomInputPopup.this.name = name;
            if (viewClickListener != null) {
                viewClickListener.onViewClick(TAG_SAVE);
            }
        }

        @Override
        public void dismiss() {
            // Hides the keyboard whenever the sheet is dismissed through this method, not only
            // after a save.
            KeyboardUtils.hideSoftInput(this);
            super.dismiss();
        }

        @Override
        protected void beforeDismiss() {
            // Hides the keyboard again in the library's pre-dismiss hook as well.
            KeyboardUtils.hideSoftInput(this);
            super.beforeDismiss();
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_voice_room_input;
        }
    }
}
