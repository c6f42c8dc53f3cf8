/*
 * Shows a list of game clues in a centered popup, one clue per page, with a page indicator that
 * tracks swipes. Both show methods store the clues, start page, two background values and title in
 * fields of the outer object, then wrap a new inner view in an XPopup builder. The inner view's
 * onCreate reads those fields, so they have to be set before the builder is built, as show does.
 * The popup is destroyed on dismiss, and each show call makes a fresh inner view, so nothing is
 * carried over between showings.
 */
package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrino.halo.R;
import com.torrino.halo.bean.soup.SoupClue;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.SoupClueAdapter;
import com.torrino.halo.ui.view.IndicatorView;
import com.torrino.halo.ui.view.recycler.RecyclerViewPager;
import com.torrino.halo.utils.ArrayUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SoupClueShowerPopup extends BasePopup {

    /**
     * These fields are written by show and read later by the inner view's onCreate; they are the
     * only channel between the two.
     */
    private List<SoupClue> clues;
    private SoupClueAdapter adapter;
    private int position;
    private String closeBg = null;
    private String publicBg = null;
    private String title = "";

    public SoupClueShowerPopup(Context context) {
        super(context);
    }

    /**
     * Falls back to the app's game-clues string resource as the title and otherwise behaves
     * exactly like the five-argument overload.
     */
    public void show(List<SoupClue> clues, int position, String closeBg, String publicBg) {
        String title = HaloApplication.getInstance().getString(R.string.game_clues);
        show(clues, position, closeBg, publicBg, title);
    }

    /**
     * Every call overwrites the shared fields and builds a new inner view around them.
     */
    public void show(List<SoupClue> clues, int position, String closeBg, String publicBg, String title) {
        this.clues = clues;
        this.closeBg = closeBg;
        this.publicBg = publicBg;
        this.position = position;
        this.title = title;
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .asCustom(new InnerBannerShowerPopup(context))
                .show();
    }

    @Override
    BasePopupView getPopup() {
        return null;
    }

    private class InnerBannerShowerPopup extends CenterPopupView {

        private TextView tvTitle;
        private RecyclerViewPager recyclerView;
        private IndicatorView indicatorView;

        public InnerBannerShowerPopup(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvTitle = findViewById(R.id.tv_title);
            recyclerView = findViewById(R.id.rv_banner);
            indicatorView = findViewById(R.id.indicator_view);
            // The indicator is sized from the clue count before the adapter gets the list, so its
            // dot count matches the number of pages.
            indicatorView.setupView(context, ArrayUtils.arrayLength(clues));

            tvTitle.setText(title);

            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // The adapter is also kept in the outer field as it is created.
            recyclerView.setAdapter(adapter = new SoupClueAdapter());
            adapter.setImages(closeBg, publicBg);
            // Page mode plus a cap of 18 lines sets how each clue card is laid out inside a page.
            adapter.setPageMode(true);
            adapter.setMaxLines(18);
            adapter.setList(clues);
            adapter.notifyDataSetChanged();
            recyclerView.setPageChangeListener(new RecyclerViewPager.OnPageChangeListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                }

                @Override
                public void onPageSelected(int i) {
                    indicatorView.onPageChanged(i);
                }
            });

            // The start page is applied to the list and to the indicator directly; otherwise the
            // indicator moves only from onPageSelected.
            recyclerView.scrollToPosition(position);
            indicatorView.onPageChanged(position);

            // A tap anywhere on the root view closes the popup.
            findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        protected int getMaxWidth() {
            return XPopupUtils.getScreenWidth(context);
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.popup_soup_clue_shower;
        }
    }

}
