/*
 * Shows a bottom sheet with a country list and a side letter index. The caller's currently
 * selected code is passed to the list adapter when the view is created. The adapter reports its
 * section letters to fill the index bar. Tapping a letter looks up the first matching item and
 * scrolls the list so that item sits at the top. Picking a country passes it to CountryListener
 * and then closes the sheet.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.CountryBean;
import com.torrino.halo.ui.adapter.CountryAdapter;
import com.torrino.halo.ui.view.SideLetterBar;
import com.halo.basic.adapter.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CountryPop extends BasePopup {

    private PayPopView popup;

    public CountryPop(Context context, CountryListener listener) {
        super(context);
        popup = new PayPopView(context, listener);
    }


    @Override
    BasePopupView getPopup() {
        return popup;
    }

    /**
     * The code is stored before the builder runs, because onCreate reads it when it creates the
     * adapter. Setting it after the view exists would not change the adapter.
     */
    public void show(String selectCode) {
        popup.setSelectCode(selectCode);
        new XPopup.Builder(context)
                .hasNavigationBar(true)
                .navigationBarColor(Color.WHITE)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .asCustom(popup)
                .show();
    }


    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    private class PayPopView extends BottomPopupView {
        private CountryListener listener;
        private RecyclerView rv;
        private CountryAdapter adapter;
        private SideLetterBar letterBar;
        private int mIndex;
        private boolean move;
        private String selectCode;

        public PayPopView(Context context, CountryListener listener) {
            super(context);
            this.listener = listener;
        }


        @Override
        protected void onCreate() {
            super.onCreate();
            findViewById(R.id.ivClose).setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            letterBar = findViewById(R.id.sideBar);
            // The letter is mapped to an adapter position through getIndexByLetter, and
            // moveToPosition does the scrolling.
            letterBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
                @Override
                public void onLetterChanged(String letter) {
                    moveToPosition(adapter.getIndexByLetter(letter));
                }
            });

            rv = findViewById(R.id.rvCountry);
            rv.setLayoutManager(new LinearLayoutManager(CountryPop.this.context));

            // The adapter gets the selected code so it can mark the current country, and
            // onLetterInit hands its section titles to the side bar.
            adapter = new CountryAdapter(selectCode, new CountryAdapter.LetterListener() {
                @Override
                public void onLetterInit(String[] titleArray) {
                    letterBar.setLetter(titleArray);
                }
            });
            rv.setAdapter(adapter);
            // The listener is told first and the sheet is closed afterwards, so the choice is
            // delivered even as the popup closes.
            adapter.setOnItemListener(new OnItemClickListener<CountryBean>() {
                @Override
                public void onItemClick(CountryBean countryBean, int position) {
                    if (listener != null) {
                        listener.onSelectCountry(countryBean);
                    }
                    PayPopView.this.dismiss();
                }
            });

        }


        public void setSelectCode(String selectCode) {
            this.selectCode = selectCode;
        }

        /**
         * Aims to bring the item to the top of the list. If it is at or above the first visible
         * item, scrollToPosition puts it at the top. If it is already visible, scrolling by its
         * child's top offset aligns it. If it is below the last visible item,
         * scrollToPositionWithOffset puts it at the top, and move records that case.
         */
        private void moveToPosition(int position) {
            mIndex = position;
            // Both positions are adapter indexes of the items currently on screen.
            int firstItem = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
            int lastItem = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();

            if (position <= firstItem) {
                rv.scrollToPosition(position);
            } else if (position <= lastItem) {
                // getChildAt counts from the first visible item, so position minus firstItem gives
                // the child index. For example, with first visible item 5 and target 8, child 3 is
                // used, and scrolling by its top (say 300 px) lifts it to the top edge.
                int top = rv.getChildAt(position - firstItem).getTop();
                rv.scrollBy(0, top);
            } else {
                ((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                move = true;
            }
        }


        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_country;
        }
    }


    public interface CountryListener {
        void onSelectCountry(CountryBean countryBean);
    }
}
