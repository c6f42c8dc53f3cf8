/*
 * Shows the user's own scripts and lets them filter and search the list, using a NoDmHomeViewModel
 * shared with the host activity. A four-button radio group chooses a filter code, and the search
 * box supplies a keyword. Both feed searchMineScriptList or loadMineScriptList, whose result
 * arrives through scriptsMineLiveData and replaces the adapter's contents. A global layout
 * listener compares the visible window frame with the screen height to detect the soft keyboard,
 * and shows a touch overlay that hides the keyboard when tapped. The listener is registered in
 * initView and removed in onDestroy.
 */
package com.torrino.halo.ui.activity.nodm.fragment;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.easytools.tools.KeyboardUtils;
import com.torrino.halo.R;
import com.torrino.halo.bean.ScriptBean;
import com.torrino.halo.bean.ScriptPageBean;
import com.torrino.halo.core.network.error.NetworkErrorReceiver;
import com.torrino.halo.databinding.FragmentNodmScriptMineBinding;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.activity.nodm.activity.NoDmScriptDetailActivity;
import com.torrino.halo.ui.activity.nodm.adapter.NoDmScriptAdapter;
import com.torrino.halo.ui.activity.nodm.viewmodel.NoDmHomeViewModel;
import com.torrino.halo.ui.view.recycler.HaloRecyclerView;
import com.torrino.halo.utils.AppUtils;
import com.halo.basic.adapter.OnItemClickListener;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 剧本库-我的剧本
 */
public class NoDmScriptMineFragment extends BaseFragment<NoDmHomeViewModel, FragmentNodmScriptMineBinding> {

    /**
     * Filter codes, indexed by the value getScriptTypeIndex returns; each code equals its index,
     * so index 2 sends code 2.
     */
    private final int[] codes = new int[]{0, 1, 2, 3};
    /**
     * Starts at the code that getScriptTypeIndex gives unknown ids, and is carried into every
     * later search and refresh.
     */
    private int currentCode = codes[0];
    private NoDmScriptAdapter scriptAdapter;

    public static NoDmScriptMineFragment newInstance() {
        return new NoDmScriptMineFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_nodm_script_mine;
    }

    @Override
    protected void initView() {
        dataBinding.rgScriptType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // getScriptTypeIndex only returns 0 to 3, so the codes lookup stays in bounds.
                int index = getScriptTypeIndex(checkId);
                int code = codes[index];
                // Re-checking the active filter sends no request. Moving from code 1 to code 3
                // searches with code 3 and the trimmed keyword, even when that keyword is empty.
                if (code != currentCode) {
                    currentCode = code;
                    viewModel.searchMineScriptList(code, getKeyword());
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkId);
            }
        });

        HaloRecyclerView rvScriptList = dataBinding.rvScriptList;
        // With load-more off, only refreshes reach onLoadListData, and its page and pageSize are
        // not used.
        rvScriptList.enableLoadMore(false);
        rvScriptList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScriptList.addItemDecoration(new SpacingDecoration(0, AppUtils.dp2px(10), false));
        rvScriptList.setAdapter(scriptAdapter = new NoDmScriptAdapter());
        rvScriptList.setRefreshListener(new HaloRecyclerView.RefreshListener() {
            @Override
            public void onLoadListData(int page, int pageSize) {
                String keyword = getKeyword();
                // A blank keyword gives a plain load and any other keyword gives a search, both
                // with the current filter code.
                if (StringUtils.isNotBlank(keyword)) {
                    viewModel.searchMineScriptList(currentCode, keyword);
                } else {
                    viewModel.loadMineScriptList(currentCode);
                }
            }
        });
        scriptAdapter.setOnItemListener(new OnItemClickListener<ScriptBean>() {
            @Override
            public void onItemClick(ScriptBean scriptBean, int i) {
                // Hands the tapped bean and the shared view model's choose-script flag to the
                // detail screen.
                NoDmScriptDetailActivity.show(getActivity(), scriptBean, viewModel.isChooseScriptMode());
            }
        });
        dataBinding.editSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    hideSoftInput();
                    search();
                }
                // Returning false lets the edit text still handle the Enter key itself.
                return false;
            }
        });

        // The same listener instance is removed in onDestroy, which is why it is kept in a field.
        dataBinding.viewMineScriptRoot.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        dataBinding.viewTouch.setOnClickListener(view -> {
            hideSoftInput();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Trimmed keyword for filter changes and refreshes; search() sends the raw text.
     */
    private String getKeyword() {
        return dataBinding.editSearch.getText().toString().trim();
    }

    @Override
    protected void initData() {
        viewModel.scriptsMineLiveData.observe(this, new Observer<ScriptPageBean>() {
            @Override
            public void onChanged(ScriptPageBean scriptPageBean) {
                // A null page only ends the refresh indicator and keeps whatever list is already
                // shown.
                if (scriptPageBean == null) {
                    dataBinding.rvScriptList.onLoadFinished();
                    return;
                }

                List<ScriptBean> scripts = scriptPageBean.getScripts();
                // The whole list is replaced on each result, because paging is disabled.
                scriptAdapter.setNewData(scripts);
                dataBinding.rvScriptList.onLoadFinished(scripts, false);
            }
        });

        // The first load uses the no-argument overload, not currentCode.
        viewModel.loadMineScriptList();
    }

    /**
     * Hides the keyboard, drops focus and removes the touch overlay, so the next layout pass sees
     * a closed keyboard.
     */
    private void hideSoftInput() {
        KeyboardUtils.hideSoftInput(dataBinding.editSearch);
        dataBinding.editSearch.clearFocus();
        dataBinding.viewTouch.setVisibility(View.GONE);
    }

    private void search() {
        String keyword = dataBinding.editSearch.getText().toString();
        viewModel.searchMineScriptList(currentCode, keyword);
    }

    @Override
    protected NoDmHomeViewModel initViewModel() {
        return new ViewModelProvider(getActivity()).get(NoDmHomeViewModel.class);
    }

    @Override
    protected void showError(Object o) {
        NetworkErrorReceiver.showError(getActivity(), (Throwable) o);
    }

    /**
     * Read once when the fragment is constructed, from the application instance.
     */
    private final int screenHeight = HaloApplication.getInstance().screenHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // activity is checked because the callback can fire while the host is finishing or
            // gone.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            Rect r = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

            // 判断键盘是否弹出
            int heightDifference = screenHeight - r.bottom;
            // On a 2000 px screen the threshold is 400. With the keyboard up, r.bottom = 1200
            // gives 800 > 400, so the keyboard is open. With r.bottom = 1900 the difference is
            // 100, so it is closed.
            boolean isOpen = heightDifference > screenHeight / 5;
            dataBinding.viewTouch.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataBinding.viewMineScriptRoot.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Maps radio button ids to indexes 3, 2 and 1; every other id falls back to 0.
     */
    private int getScriptTypeIndex(int checkId) {
        switch (checkId) {
            case R.id.rbtnScriptHasPlay:
                return 3;
            case R.id.rbtnScriptUnPlay:
                return 2;
            case R.id.rbtnScriptWant:
                return 1;
            default:
                return 0;
        }
    }
}
