package com.torrino.halo.ui.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptSortOption;
import com.torrino.halo.common.AppComponent;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.ScriptSearchAdapter;
import com.torrino.halo.utils.ViewUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Filter panel with one title tab per ScriptSortOption and a 4-column grid of that option's
 * values. Tapping a value runs the search and closes the panel.
 */
public class ScriptSearchPopup extends PartShadowPopupView {

    private int current = 0;
    /**
     * Chooses the parameter shape passed to OnSearchListener; see search().
     */
    private boolean isHomeMode = false;    // 是否为主页模式
    private List<ScriptSortOption> scriptOptions;
    private ViewGroup parent;
    private ScriptSearchAdapter adapter;
    private RecyclerView recyclerView;
    private List<TextView> tvTitleList;
    private OnSearchListener searchListener;

    /** 显示筛选弹窗 */
    public static ScriptSearchPopup showPopup(Context context, View targetView, List<ScriptSortOption> scriptOptions, int currentPosition) {
        ScriptSearchPopup searchPopup = new ScriptSearchPopup(context, scriptOptions, currentPosition);
        new XPopup.Builder(context)
                .atView(targetView)
                .isLightStatusBar(true)
                .hasNavigationBar(true)
                .isDestroyOnDismiss(true)
                .asCustom(searchPopup)
                .show();
        return searchPopup;
    }

    public ScriptSearchPopup(Context context, List<ScriptSortOption> scriptOptions, int currentPosition) {
        super(context);
        this.scriptOptions = scriptOptions;
        this.current = currentPosition;
    }

    /** 设置为首页模式 */
    public void setHomeMode(boolean homeMode) {
        this.isHomeMode = homeMode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        parent = findViewById(R.id.layout_titles);
        // With no options, no tabs or list are built, so tab clicks never happen.
        if (scriptOptions != null && scriptOptions.size() > 0) {
            setupTopView();
            setupListView();
            // current already equals the tag, but the adapter is still empty. onTabChanged
            // therefore passes its guard and loads the first list.
            onTabChanged(current);
        }
        if (AppComponent.isGrayMode()) {
            ViewUtils.setViewGrayMode(parent);
            ViewUtils.setViewGrayMode(findViewById(R.id.rv_list));
        }
    }

    private void setupTopView() {
        parent.removeAllViews();
        tvTitleList = new ArrayList<>();
        Context context = getContext();
        int dp10 = DisplayUtils.dp2px(context, 10);
        for (int i = 0; i < scriptOptions.size(); i++) {
            // Each title carries its index as its tag, and clickListener reads it to switch tabs.
            TextView textView = buildTitleView(context, scriptOptions.get(i), dp10, i, clickListener);
            tvTitleList.add(textView);
            parent.addView(textView);
        }
    }

    /** 创建标题UI */
    public static TextView buildTitleView(Context context, ScriptSortOption option, int dp10, int index,
                                          View.OnClickListener clickListener) {
        TextView textView = new TextView(context);
        textView.setText(option.getTitle());
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(13);
        textView.setPadding(dp10, dp10, dp10, dp10);
        textView.setMaxLines(1);
        textView.setTag(index);
        // All titles share this id, so it cannot tell them apart; the tag does that.
        textView.setId(R.id.tag_id_first);
        // The drawable gap is half the padding; for example, 10dp padding gives a 5dp gap.
        textView.setCompoundDrawablePadding(dp10 / 2);
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.mipmap.arrow_down_black, 0);
        textView.setOnClickListener(clickListener);
        return textView;
    }

    /** 点击 */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            // Views without an Integer tag do not switch tabs, but the click is still tracked.
            if (tag != null && tag instanceof Integer) {
                int id = (int) tag;
                onTabChanged(id);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private void setupListView() {
        recyclerView = findViewById(R.id.rv_list);
        if (recyclerView == null) {
            return;
        }
        int dp = DisplayUtils.dp2px(HaloApplication.getInstance(), 7.5F);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        // The span count here must match the layout manager's 4 columns.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, dp, true);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new ScriptSearchAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.onItemClicked(position);
                search();
            }
        });
    }

    private void onTabChanged(int tag) {
        if (adapter == null) return;
        // Re-tapping the open tab does nothing once its list is loaded. Indexes at or beyond the
        // option count are ignored.
        if (tag != current || adapter.getItemCount() <= 0) {
            if (scriptOptions == null || scriptOptions.size() <= tag) {
                return;
            }
            // current is updated before both refreshes because each of them reads it.
            current = tag;
            updateTitleUI();
            updateListData();
        }
    }

    private void updateListData() {
        if (scriptOptions == null || scriptOptions.size() <= 0
                || adapter == null) return;
        ScriptSortOption scriptOption = scriptOptions.get(current);
        adapter.setScriptSortOption(scriptOption);
        adapter.setList(scriptOption.getOptions());
        adapter.notifyDataSetChanged();
    }

    private void updateTitleUI() {
        Context context = getContext();
        int colorAccent = ContextCompat.getColor(context, R.color.colorAccent);
        for (int i = 0; i < tvTitleList.size(); i++) {
            TextView tvTitle = tvTitleList.get(i);
            // The open tab gets accent text and an up arrow. Other tabs get accent text and a down
            // arrow when they hold a selection; otherwise they are black, as built in
            // buildTitleView.
            if (i == current) {
                tvTitle.setTextColor(colorAccent);
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        R.mipmap.arrow_up, 0);
            } else {
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        0, 0);
                if (scriptOptions.get(i).hasSelected()) {
                    tvTitle.setTextColor(colorAccent);
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.arrow_down, 0);
                } else {
                    tvTitle.setTextColor(Color.BLACK);
                    tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                            R.mipmap.arrow_down_black, 0);
                }
            }
        }
    }

    /** 查找筛选参数 */
    private Map<String, Map<String, List<Integer>>> findSelectionOptions() {
        // Home-mode shape: a selected value 3 on an option of type "a" becomes {"a": {"options":
        // [3]}}. Options with no selection or a negative value type are left out. Options that
        // share a type keep the last one.
        Map<String, Map<String, List<Integer>>> paramsMap = new HashMap<>();
        for (int i = 0; i < scriptOptions.size(); i++) {
            ScriptSortOption scriptOption = scriptOptions.get(i);
            if (scriptOption.hasSelected()) {
                int position = scriptOption.getSelectPosition();
                int type = scriptOption.getOptions().get(position).getType();
                if (type >= 0) {
                    List<Integer> options = new ArrayList<>();
                    options.add(type);
                    Map<String, List<Integer>> params = new HashMap<>();
                    params.put("options", options);
                    paramsMap.put(scriptOption.getType(), params);
                }
            }
        }
        return paramsMap;
    }

    /** 查找筛选参数Map */
    private Map<String, Object> findSelectionOptionMap() {
        // Flat shape of the same selection, for example {"a": 3}. It uses the same skipping rules
        // as findSelectionOptions.
        Map<String, Object> paramsMap = new HashMap<>();
        for (int i = 0; i < scriptOptions.size(); i++) {
            ScriptSortOption scriptOption = scriptOptions.get(i);
            if (scriptOption.hasSelected()) {
                int position = scriptOption.getSelectPosition();
                int type = scriptOption.getOptions().get(position).getType();
                if (type >= 0) {
                    paramsMap.put(scriptOption.getType(), type);
                }
            }
        }
        return paramsMap;
    }

    /** 执行搜索 */
    private void search() {
        if (searchListener != null && scriptOptions != null) {
            if (isHomeMode) {
                Map<String, Map<String, List<Integer>>> paramsMap = findSelectionOptions();
                searchListener.onSearch(paramsMap);
            } else {
                Map<String, Object> paramsMap = findSelectionOptionMap();
                searchListener.onSearch(paramsMap);
            }
        }
        // Closes the panel even when no listener is set.
        dismiss();
    }

    /** 获取筛选选项 */
    public Set<String> getSelectionOptions() {
        // Keys are option types with a usable selection. They are the same in either mode, so the
        // home-mode shape serves both.
        Map<String, Map<String, List<Integer>>> paramsMap = findSelectionOptions();
        return paramsMap.keySet();
    }

    /** 获取筛选选项 */
    public Map<String, Map<String, List<Integer>>> getSelectionOptionsMap() {
        return findSelectionOptions();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_script_search;
    }

    public void setSearchListener(OnSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface OnSearchListener {
        /**
         * Raw Map because the value type differs by mode.
         */
        void onSearch(Map paramsMap);
    }
}
