/*
 * Shows a bottom sheet of pia-script filter choices built from the option list given through
 * setScriptFilterPage. When the sheet's view is created, PiaScriptHomeUtil.setupListView receives
 * those options, this sheet, an adapter list and the outer click listener, so choice handling
 * lives there. The options must therefore be set before the first show. The sheet closes when the
 * close icon or the area around the content is tapped.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.voice_room.activity.PiaScriptHomeUtil;
import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptOption;
import com.torrino.halo.ui.adapter.home.FilterChoiceAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音配音剧本筛选弹窗
 */
public class VoicePiaScriptFilterPopup extends BasePopup {
    public static final int TAG_CHOOSE = 201;
    private VoicePiaScriptFilterBottomPopup popup;
    private List<PiaScriptOption> options;

    public VoicePiaScriptFilterPopup(Context context) {
        super(context);
    }

    public void setScriptFilterPage(List<PiaScriptOption> options) {
        this.options = options;
    }

    /**
     * Returns the same list reference that was passed to setScriptFilterPage.
     */
    public List<PiaScriptOption> getOptions() {
        return options;
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The first call creates the sheet and shows it through the builder, then calls popup.show()
     * as well; later calls only call popup.show() on the existing sheet.
     */
    public void show() {
        if (popup == null) {
            popup = new VoicePiaScriptFilterBottomPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .hasShadowBg(false)
                    .asCustom(popup)
                    .show();
        }
        popup.show();
    }

    private class VoicePiaScriptFilterBottomPopup extends BottomPopupView {
        /**
         * Only the close icon and the root view dismiss the sheet. The content view also gets this
         * listener, so taps inside it are consumed there and do not reach the root's dismiss.
         */
        private View.OnClickListener clickListener = v -> {
            final int id = v.getId();
            if (id == R.id.ivClose || id == R.id.rootView) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        /**
         * Passed to PiaScriptHomeUtil.setupListView along with the options when the view is built.
         */
        private List<FilterChoiceAdapter> adapters = new ArrayList<>();

        public VoicePiaScriptFilterBottomPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.rootView).setOnClickListener(clickListener);
            findViewById(R.id.contentView).setOnClickListener(clickListener);
            findViewById(R.id.ivClose).setOnClickListener(clickListener);
            // The options are read here, when the view is created, and not at show time.
            PiaScriptHomeUtil.setupListView(
                    context,
                    options,
                    this,
                    adapters,
                    viewClickListener
            );
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_pia_script_filter;
        }
    }
}
