/*
 * Shows a full-window popup that lets the user browse a carousel of script covers. The matching
 * prices change as pages change. The constructor builds the inner view eagerly, so `show` only has
 * to hand over the list and run the `XPopup` builder. `onCreate` gives that same list to the
 * banner adapter, and on each page change it writes the selected script's special and regular
 * price into two labels. The action button sends the script on the current page to
 * `ScriptListener` and closes the popup. When opened from home in gray mode, the whole layout is
 * turned gray.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.FirstScriptInfoBean;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.OverlapSliderTransformer;
import com.torrino.halo.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.to.aboomy.pager2banner.Banner;

import java.util.List;

/**
 * 第一个剧本弹窗
 */
public class FirstScriptPop extends BasePopup {
    private PopView popup;

    /**
     * Gray mode is applied only when this flag is true and `AppComponent` reports gray mode.
     */
    private boolean isFromHome;
    public FirstScriptPop(Context context, boolean isFromHome, ScriptListener listener) {
        super(context);
        this.isFromHome = isFromHome;
        popup = new PopView(context, listener);
    }

    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The list must be set before the builder shows the view, because `onCreate` hands it to the
     * adapter and reads it on page changes and button taps. Each call runs a new builder around
     * the single inner view.
     */
    public void show(List<FirstScriptInfoBean.ScriptInfo> list) {

        popup.setList(list);
        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .maxWidth(XPopupUtils.getAppWidth(context))
                .maxHeight(XPopupUtils.getAppHeight(context))
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .customAnimator(new HaloPopupAnimator())
                .asCustom(popup)
                .show();
    }

    public void dismiss(){
        if (popup != null){
            popup.dismiss();
        }
    }

    /**
     * Called with the script shown under the banner when the action button is tapped.
     */
    public interface ScriptListener {
        void onClickScript(FirstScriptInfoBean.ScriptInfo scriptInfo);
    }

    private class PopView extends CenterPopupView {

        private Banner banner;

        private List<FirstScriptInfoBean.ScriptInfo> list;

        private TextView tvPrice1;
        private TextView tvPrice2;

        public void setList(List<FirstScriptInfoBean.ScriptInfo> list) {
            this.list = list;
        }

        private ScriptListener listener;

        public PopView(Context context, ScriptListener listener) {
            super(context);
            this.listener = listener;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            if (isFromHome && AppComponent.isGrayMode()) {
                ViewUtils.setViewGrayMode(findViewById(R.id.layout_root_popup));
            }
            findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            findViewById(R.id.vBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps that the interceptor rejects, keyed by view id, are still
                    // tracked, but they neither call the listener nor dismiss.
                    if (!FastClickInterceptor.getInstance().isCanClicked(v.getId())){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The script is taken from the stored list at the banner's current page index.
                    // This relies on the list being non-null and on the adapter using the same
                    // list.
                    listener.onClickScript(list.get(banner.getCurrentPager()));
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            banner = findViewById(R.id.xScript);


            tvPrice1 = findViewById(R.id.tvPrice1);

            tvPrice2 = findViewById(R.id.tvPrice2);

            // 15 dp is converted to pixels and used as the page margin on both sides.
            int margin = DisplayUtils.dp2px(context, 15);

            banner.setAutoPlay(true).setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
                    .setPagerScrollDuration(3000).setPageMargin(margin, 0)
                    .addPageTransformer(new OverlapSliderTransformer(banner.getViewPager2().getOrientation(), 0.2f, 0, 1f, -141.8f))
                    .setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {
                            // Only page selection refreshes the price labels, so they always
                            // follow the page the banner reports as selected.
                            setScriptInfo(list.get(position));
                        }
                    });

            BaseSimpleAdapter<FirstScriptInfoBean.ScriptInfo> adapter = new BaseSimpleAdapter<FirstScriptInfoBean.ScriptInfo>() {
                @Override
                public void onBindViewHolder(CommonViewHolder commonViewHolder, int position) {
                    ImageView ivCover = commonViewHolder.getView(R.id.ivCover);
                    // Each page only loads the script's image into its cover view; prices are
                    // handled by the page callback, not the adapter.
                    Glide.with(context).load(mList.get(position).getImage()).into(ivCover);
                }

                @Override
                protected int getItemLayout() {
                    return R.layout.view_script_img;
                }
            };

            // The adapter gets the same list reference that the button and the page callback index
            // into, which keeps their positions aligned.
            adapter.setList(list);

            banner.setAdapter(adapter);

        }

        /**
         * Joining with an empty string turns each price into its text, so a special price of 12
         * displays as "12".
         */
        private void setScriptInfo(FirstScriptInfoBean.ScriptInfo scriptInfo) {
            tvPrice1.setText("" + scriptInfo.getSpecialPrice());
            tvPrice2.setText("" + scriptInfo.getPrice());
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_first_script;
        }
    }
}
