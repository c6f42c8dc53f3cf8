/*
 * Builds a row of filter title views inside a parent container, one per sort option, and opens a
 * ScriptSearchPopup when a title is tapped. setScriptOptions must be called before taps do
 * anything. It stores the option list and creates the title views, and a title's position in
 * tvTitleList matches its option's index in scriptOptions. When the popup reports a search, the
 * filter map goes to the registered ScriptFilterListener first. Each title is then recoloured, and
 * in the map-based variant retitled, to show whether its option type has a selection.
 */
package com.torrino.halo.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptOption;
import com.torrino.halo.bean.ScriptSortOption;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.view.popup.ScriptSearchPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 *     desc   : 本类用于统一Script的Filter操作
 * </pre>
 */
public class ScriptFilterHelper {

    /**
     * Used as the popup context on clicks; a null activity makes title taps do nothing.
     */
    private FragmentActivity activity;

    private ViewGroup parent;

    /**
     * Anchor view the sort popup is shown against, not the title that was tapped.
     */
    private View holderView;

    private ScriptFilterListener filterListener;

    /**
     * Title views in the same order as scriptOptions: index i of one matches index i of the other,
     * which both update methods rely on.
     */
    private List<TextView> tvTitleList;

    private List<ScriptSortOption> scriptOptions;

    /**
     * Passed to each new popup; changing it affects only popups opened afterwards.
     */
    private boolean isHomeMode = false;

    /**
     * Shared by every title view. Taps the interceptor judges too fast are still reported to
     * tracking but open nothing. Otherwise the view's tag must be an Integer, and that index
     * selects which option's popup opens.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (FastClickInterceptor.getInstance().isTooFast(v.getId())) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Object tag = v.getTag();
            if (tag != null && tag instanceof Integer && activity != null) {
                int pos = (int) tag;
                showSortPopup(activity, holderView, pos);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }
    };

    /**
     * Only stores references; no views are built until setScriptOptions is called.
     */
    public ScriptFilterHelper(FragmentActivity activity, ViewGroup parent,
                              View holderView) {
        this.activity = activity;
        this.parent = parent;
        this.holderView = holderView;
    }

    public void setHomeMode(boolean isHomeMode) {
        this.isHomeMode = isHomeMode;
    }

    public void setFilterListener(ScriptFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Calls addAllOption on every option in place; a null or empty list is a no-op. The list is
     * not stored, so setScriptOptions is still needed afterwards.
     */
    public void processScriptOptions(List<ScriptSortOption> optionList) {
        if (optionList == null || optionList.size() <= 0) {
            return;
        }
        for (ScriptSortOption sortOption : optionList) {
            sortOption.addAllOption();
        }
    }

    /**
     * Replaces the stored list and rebuilds the titles at once; the list must be non-null.
     */
    public void setScriptOptions(List<ScriptSortOption> optionList) {
        this.scriptOptions = optionList;
        setupTitleViews();
    }


    /**
     * Clearing the parent first keeps repeated calls from stacking duplicate titles, and a new
     * tvTitleList drops stale views from the index mapping. Each title gets its loop index i and
     * the shared click listener; paddingTop is 10 dp converted to pixels for the current density.
     */
    private void setupTitleViews() {
        List<ScriptSortOption> optionList = scriptOptions;
        parent.removeAllViews();

        tvTitleList = new ArrayList<>();
        Context context = parent.getContext();
        int paddingTop = DisplayUtils.dp2px(context, 10);

        for (int i = 0; i < optionList.size(); i++) {
            ScriptSortOption sortOption = optionList.get(i);
            TextView tvTitle = ScriptSearchPopup.buildTitleView(context, sortOption, paddingTop, i, clickListener);
            tvTitleList.add(tvTitle);
            parent.addView(tvTitle);
        }
    }

    /**
     * tag is an index into scriptOptions; with no options loaded, or an index at or past the end,
     * no popup opens.
     */
    public void showSortPopup(Context context, View anchorView, int tag) {
        if (scriptOptions == null || tag >= scriptOptions.size()) {
            return;
        }
        final ScriptSearchPopup popup = ScriptSearchPopup.showPopup(context, anchorView, scriptOptions, tag);
        popup.setHomeMode(isHomeMode);
        popup.setSearchListener(new ScriptSearchPopup.OnSearchListener() {
            @Override
            public void onSearch(Map filterMap) {
                // The listener is told first, then the titles are refreshed from the popup's
                // current selection, so the row shows the same state the listener just received.
                if (filterListener != null) {
                    filterListener.onFilter(filterMap);
                }

                updateSortTitleUI(popup.getSelectionOptionsMap());
            }
        });
    }

    /**
     * Recolours without changing text. A title whose option type is in the set turns
     * accent-coloured with the plain arrow; the others go black with the black arrow. Nothing is
     * updated when the two lists differ in length, so a title is never paired with the wrong
     * option.
     */
    private void updateSortTitleUI(Set<String> selectionOptionsMap) {
        if (selectionOptionsMap == null || tvTitleList == null || scriptOptions == null
                || scriptOptions.size() != tvTitleList.size()) {
            return;
        }
        int color = ContextCompat.getColor(HaloApplication.getInstance(), R.color.colorAccent);
        for (int i = 0; i < tvTitleList.size(); i++) {
            ScriptSortOption sortOption = scriptOptions.get(i);
            String type = sortOption.getType();
            TextView tvTitle = tvTitleList.get(i);
            int arrowDrawableId = R.mipmap.arrow_down;
            if (!(selectionOptionsMap != null && selectionOptionsMap.contains(type))) {
                tvTitle.setTextColor(Color.BLACK);
                arrowDrawableId = R.mipmap.arrow_down_black;
            } else {
                tvTitle.setTextColor(color);
            }
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowDrawableId, 0);
        }

    }

    /**
     * Like the set variant, but a selected title also shows the chosen option's name via
     * findTitle, and an unselected one resets to its default title. Example: {"sort" -> {"options"
     * -> [2]}} gives the "sort"-typed option's title the name of its option whose type is 2.
     */
    private void updateSortTitleUI(Map<String, Map<String, List<Integer>>> selectionOptionsMap) {
        if (selectionOptionsMap == null || tvTitleList == null || scriptOptions == null
                || scriptOptions.size() != tvTitleList.size()) {
            return;
        }
        int color = ContextCompat.getColor(HaloApplication.getInstance(), R.color.colorAccent);
        for (int i = 0; i < tvTitleList.size(); i++) {
            ScriptSortOption sortOption = scriptOptions.get(i);
            String type = sortOption.getType();
            TextView tvTitle = tvTitleList.get(i);
            int arrowDrawableId = R.mipmap.arrow_down;
            if (!(selectionOptionsMap != null && selectionOptionsMap.containsKey(type))) {
                tvTitle.setText(sortOption.getTitle());
                tvTitle.setTextColor(Color.BLACK);
                arrowDrawableId = R.mipmap.arrow_down_black;
            } else {
                tvTitle.setText(findTitle(sortOption, selectionOptionsMap.get(type)));
                tvTitle.setTextColor(color);
            }
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, arrowDrawableId, 0);
        }

    }

    /**
     * Only the first integer under the "options" key is used. If that list is missing or empty, or
     * no option has that type, the option's own title is returned.
     */
    private String findTitle(ScriptSortOption sortOption, Map<String, List<Integer>> map) {
        List<Integer> optionList = map.get("options");
        String title = sortOption.getTitle();

        if (optionList == null || optionList.size() <= 0) {
            return title;
        }
        int type = optionList.get(0);
        List<ScriptOption> options = sortOption.getOptions();
        if (options != null && options.size() > 0) {
            for (ScriptOption option : options) {
                if (option.getType() == type) {
                    return option.getName();
                }
            }
        }
        return title;
    }

    public interface ScriptFilterListener {

        void onFilter(Map<String, Map<String, List<Integer>>> filterInfos);
    }

}
