/*
 * Shows a centred dialog with at most two sign-in reward items and an OK button. `show` stores the
 * reward list before the inner view is first built, and `onCreate` fills two icon-text slots from
 * that list. Wealth items use a local icon, while other items load their icon from a URL. Pressing
 * OK dismisses the dialog and reports code 1 through the inherited `viewClickListener`. The dialog
 * width is capped at 85% of the screen.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.torrino.halo.R;
import com.torrino.halo.ui.activity.fans.bean.FansGroupSignBean;
import com.torrino.halo.ui.view.IconTextView;
import com.torrino.halo.utils.GlideUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class FansGroupSignInPopup extends BasePopup{
    private InnerPopup popup;
    private List<FansGroupSignBean> giftSignList;
    private int signDayNumber;
    public FansGroupSignInPopup(Context context) {
        super(context);
    }
    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The list must be stored before the first `popup.show()`, because `onCreate` reads it. Only
     * the first call runs the `XPopup` builder; later calls reuse the same view.
     */
    public void show(List<FansGroupSignBean> giftSignList, int signDayNumber){
        this.giftSignList = giftSignList;
        this.signDayNumber = signDayNumber;
        if (popup == null){
            popup = new InnerPopup(context);
            new XPopup.Builder(context)
                    .hasNavigationBar(true)
                    .navigationBarColor(Color.BLACK)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .customAnimator(new HaloPopupAnimator())
                    .asCustom(popup).show();
        }
        popup.show();
    }

    private class InnerPopup extends CenterPopupView{

        public InnerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            IconTextView itvLeft = findViewById(R.id.itvGiftLeft);
            IconTextView itvRight = findViewById(R.id.itvGiftRight);
            // Index 0 of the list fills the left slot and index 1 fills the right slot.
            IconTextView[] views = {itvLeft, itvRight};
            findViewById(R.id.tvOK).setOnClickListener(clickListener);

            // With a null or empty list, both slots keep the visibility set in the layout.
            if (giftSignList != null && giftSignList.size() > 0){
                // Only two slots exist, so extra entries are ignored. For example, a list of 3
                // gives `cnt` 2, and the third item is never shown.
                int cnt = Math.min(giftSignList.size(), 2);
                for (int i = 0; i < cnt; i++) {
                    IconTextView tv = views[i];
                    FansGroupSignBean bean = giftSignList.get(i);
                    tv.setVisibility(View.VISIBLE);
                    // The count is shown with an "x" prefix, so an item number of 5 shows as "x5".
                    tv.setText(String.format("x%s" , bean.getItemNum()));
                    if (bean.isWealthItem()){
                        tv.setIcon(R.mipmap.wealth_icon);
                    }else {
                        // Non-wealth items load their remote icon through `GlideUtil`, with
                        // `gift_icon` passed as the fallback resource.
                        GlideUtil.load(context , bean.getIcon() , R.mipmap.gift_icon,tv.getImageView());
                    }
                }
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_fans_group_sign;
        }

        @Override
        protected int getMaxWidth() {
            int width = XPopupUtils.getScreenWidth(context);

            // Multiplying before dividing keeps integer precision. A screen width of 1080 gives 85
            // * 1080 = 91800, and 91800 / 100 = 918.
            return 85 * width/100 ;
        }

        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tvOK:
                        onOK();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };

        /**
         * Dismisses first, then reports code 1 so the host can tell this action apart from other
         * popups' codes.
         */
        private void onOK (){
            dismiss();
            if (viewClickListener != null){
                viewClickListener.onViewClick(1);
            }
        }
    }
}
