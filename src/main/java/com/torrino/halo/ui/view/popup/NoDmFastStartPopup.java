/*
 * Asks for a gender choice in a bottom sheet with a radio group and an OK button. OK maps the
 * checked button to TAG_GENDER_MAN, TAG_GENDER_WOMAN or TAG_GENDER_ALL, reports that tag through
 * viewClickListener and dismisses. getGender then turns such a tag into the numeric code the
 * caller needs.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.widget.RadioGroup;

import com.torrino.halo.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NoDmFastStartPopup extends BasePopup {
    /**
     * The values 200 and 201 are also NoDmExitVotePopup's vote tags, so a listener can tell them
     * apart only by which popup it is attached to.
     */
    public static final int TAG_GENDER_MAN = 200;
    public static final int TAG_GENDER_WOMAN = 201;
    public static final int TAG_GENDER_ALL = 202;

    private InnerPopup popup;

    public NoDmFastStartPopup(Context context) {
        super(context);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    public void show() {
        if (popup == null) {
            popup = new InnerPopup(context);
            XPopup.Builder builder = new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.WHITE)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator());
            builder.asCustom(popup).show();
        }

        popup.show();
    }

    private class InnerPopup extends BottomPopupView {
        private RadioGroup radioGroup;

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            radioGroup = findViewById(R.id.rgUserGender);
            // Reports the choice first and then records the click for analytics.
            findViewById(R.id.tvOK).setOnClickListener(v -> {
                onChoose();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        private void onChoose() {
            int tag = findTag();
            if (viewClickListener != null) {
                viewClickListener.onViewClick(tag);
            }

            dismiss();
        }

        /**
         * Any id other than the two gender buttons counts as all, including -1, which
         * getCheckedRadioButtonId returns when nothing is checked.
         */
        private int findTag() {
            int id = radioGroup.getCheckedRadioButtonId();
            switch (id) {
                case R.id.rbtnGenderMan: {
                    return TAG_GENDER_MAN;
                }

                case R.id.rbtnGenderWoman: {
                    return TAG_GENDER_WOMAN;
                }
            }

            return TAG_GENDER_ALL;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_nodm_fast_start;
        }

    }

    /**
     * Maps the man tag to 1 and the woman tag to 2; TAG_GENDER_ALL and any other value give 0.
     */
    public static int getGender(int tag) {
        int ret = 0;
        switch (tag) {
            case TAG_GENDER_MAN: {
                ret = 1;
                break;
            }
            case TAG_GENDER_WOMAN: {
                ret = 2;
                break;
            }
        }

        return ret;
    }
}
