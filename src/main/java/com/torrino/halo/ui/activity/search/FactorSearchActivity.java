/*
 * Runs a search screen with a text field above four swipeable result tabs, each backed by a
 * SearchScriptDmFragment. Typing updates a "search for" block and a delete icon through the
 * TextWatcher. Pressing Enter or tapping that block calls sendSearchText, which stores new terms
 * in an ACache history list and has every fragment run the search. Results arrive through the view
 * model's LiveData observed in initData and go to the fragment of the current tab, tracked in
 * fragmentIndex, or always to the user tab for user results. Fragments read the shared flags
 * through the public getters.
 */
package com.torrino.halo.ui.activity.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.easytools.tools.ACache;
import com.torrino.halo.R;
import com.torrino.halo.bean.SearchUserBean;
import com.torrino.halo.bean.search.SearchInfoList;
import com.torrino.halo.core.other.FastClickInterceptor;
import com.torrino.halo.databinding.ActivityFactorSearchBinding;
import com.torrino.halo.ui.activity.GZBaseActivity;
import com.torrino.halo.ui.adapter.TabPagerAdapter;
import com.torrino.halo.ui.fragment.search.SearchScriptDmFragment;
import com.torrino.halo.ui.view.indicator.HaloLinePagerIndicator;
import com.torrino.halo.utils.ScaleTransitionPagerTitleView;
import com.torrino.halo.viewmodel.FactorSearchViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.halo.basic.base.BaseFragment;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class FactorSearchActivity extends GZBaseActivity<FactorSearchViewModel, ActivityFactorSearchBinding> {

    /**
     * The four result pages, in the same order as mTitlesArrays; every entry is later cast to
     * SearchScriptDmFragment, and the observers in initData index it, so they depend on setUpView
     * having filled it.
     */
    private ArrayList<BaseFragment> mFragments;
    /**
     * True until a search is sent; sendSearchText and doHistorySearch set it to false.
     */
    private boolean isFirst = true;

    /**
     * True while the search field holds text, as set by the TextWatcher.
     */
    public boolean isHidHistory() {
        return hidHistory;
    }

    public String getSearchFactor() {
        return searchFactor;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public boolean isFirst() {
        return isFirst;
    }

    @Override
    protected FactorSearchViewModel initViewModel() {
        return new ViewModelProvider(this).get(FactorSearchViewModel.class);
    }

    /**
     * Starts this screen from the given activity without any extras.
     */
    public static void showFactorSearch(Activity context) {
        context.startActivity(new Intent(context, FactorSearchActivity.class));
    }

    /**
     * Tab titles; index i matches fragment i and case i of the hint switch in onPageSelected.
     */
    private String[] mTitlesArrays = {"房间", "剧本", "DM", "用户"};
    /**
     * Last term sent. It starts empty, so the first non-empty search always differs from it and is
     * written to history.
     */
    private String searchFactor = "";
    private boolean hidHistory = false;
    /**
     * One-shot flag: doHistorySearch sets it so the next afterTextChanged leaves rlBlock hidden;
     * afterTextChanged always clears it again.
     */
    private boolean hidSearchBlock = false;

    /**
     * Position of the visible page, updated in onPageSelected; picks which fragment receives
     * history refreshes and search results.
     */
    private int fragmentIndex = 0;

    @Override
    protected void initView() {
        dataBinding.etSearch.setOnClickListener(clickListener);
        dataBinding.etSearch.setOnKeyListener(keyListener);
        dataBinding.etSearch.addTextChangedListener(watcher);
        dataBinding.tvCancel.setOnClickListener(clickListener);
        dataBinding.tvBlockSearch.setOnClickListener(clickListener);
        dataBinding.ivTextDelete.setOnClickListener(clickListener);
        // Lets the binding observe LiveData with this activity's lifecycle.
        dataBinding.setLifecycleOwner(this);

        setUpView();
    }

    public EditText getEditText() {
        return dataBinding.etSearch;
    }

    /**
     * hidSearchBlock must be set before setText, because setText fires afterTextChanged
     * synchronously. searchFactor is then updated without calling saveToHistory, so picking a
     * history entry never reorders or re-adds it.
     */
    public void doHistorySearch(String factor) {
        hidSearchBlock = true;
        getEditText().setText(factor);
        searchFactor = factor;
        setFirst(false);
        doAllSearchResult(factor);
    }

    /**
     * Three cases: a new non-empty term is saved and searched; the same non-empty term, e.g. "cat"
     * sent twice, is searched again without saving; empty text searches nothing. In every case
     * isFirst is cleared and hideKeyboard also hides rlBlock.
     */
    public void sendSearchText(String searchText) {
        if (!searchText.equals(searchFactor) && !StringUtil.isEmpty(searchText)) {
            searchFactor = searchText;
            saveToHistory();
            doAllSearchResult(searchText);
        } else if (!StringUtil.isEmpty(searchText)) {
            doAllSearchResult(searchText);
        }
        isFirst = false;
        hideKeyboard();
    }

    public void detailEditable(Editable s) {
        // The prefix is two characters plus a quote mark, so the typed text starts at index 3. For
        // s = "ab" the title has 6 characters and the span covers 3 to 5, leaving the closing
        // quote uncoloured.
        SpannableString title = new SpannableString("查找\"" + s.toString() + "\"");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.rgb(120, 87, 246));
        title.setSpan(colorSpan, 3, s.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.tvBlockSearch.setText(title);
    }

    //进行所有的自动结果查询
    public void doAllSearchResult(String searchText) {
        SearchScriptDmFragment fragment;
        // Every page runs the search, not only the visible one, so switching tabs shows results
        // for the same term.
        for (int i = 0; i < mFragments.size(); i++) {
            fragment = (SearchScriptDmFragment) mFragments.get(i);
            fragment.showBlock();
            fragment.doFactorSearch(searchText, false);
        }
        // Puts the cursor at the end, which matters after setText in doHistorySearch.
        dataBinding.etSearch.setSelection(dataBinding.etSearch.getText().length());
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are filtered per view id by FastClickInterceptor; the tracking call below
            // runs even when a click is filtered out.
            if (FastClickInterceptor.getInstance().isCanClicked(v.getId())) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        finish();
                        break;
                    case R.id.et_search:
                        // The field must be focusable in touch mode for requestFocus to take
                        // effect on a tap.
                        dataBinding.etSearch.setFocusableInTouchMode(true);
                        dataBinding.etSearch.requestFocus();
                        showKeyboardVisible(dataBinding.etSearch);
                        break;
                    case R.id.tv_block_search:
                        sendSearchText(dataBinding.etSearch.getText().toString());
                        break;
                    case R.id.iv_text_delete:
                        // Clearing fires afterTextChanged with empty text, which hides the delete
                        // icon and the block.
                        dataBinding.etSearch.getEditableText().clear();
                        break;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Non-empty text shows the delete icon and refreshes the block label; the block itself
            // stays hidden when the text came from doHistorySearch.
            if (!StringUtil.isEmpty(s.toString())) {
                hidHistory = true;
                dataBinding.ivTextDelete.setVisibility(View.VISIBLE);
                if (!hidSearchBlock) {
                    dataBinding.rlBlock.setVisibility(View.VISIBLE);
                }
                detailEditable(s);
            } else {
                hidHistory = false;
                dataBinding.ivTextDelete.setVisibility(View.GONE);
                dataBinding.rlBlock.setVisibility(View.GONE);
            }
            ((SearchScriptDmFragment) mFragments.get(fragmentIndex)).detailHistory();
            hidSearchBlock = false;
        }
    };

    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only ACTION_DOWN is handled, so one Enter press sends one search rather than one per
            // down and up event.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String searchText = dataBinding.etSearch.getText().toString();
                sendSearchText(searchText);
            }
            // Returning false lets the EditText and others still handle the key.
            return false;
        }
    };

    private void setUpView() {
        mFragments = new ArrayList<>();
        // Each fragment's constructor argument is also read back below as the "type" argument and
        // used as its list index, so the two must stay equal to the position.
        mFragments.add(SearchScriptDmFragment.newInstance(0));
        mFragments.add(SearchScriptDmFragment.newInstance(1));
        mFragments.add(SearchScriptDmFragment.newInstance(2));
        mFragments.add(SearchScriptDmFragment.newInstance(3));
        // Pages that the system restored with the screen are the ones the pager shows, so they
        // take the places of the new ones.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof SearchScriptDmFragment) {
                mFragments.set(restored.requireArguments().getInt("type"), (BaseFragment) restored);
            }
        }

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), mFragments);
        ViewPager viewPager = dataBinding.vpContent;
        viewPager.setAdapter(tabPagerAdapter);
        // With four pages and a limit of 3, every page stays within the offscreen range of any
        // current page.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        dataBinding.etSearch.setHint("搜一搜想搜的");
                        break;
                    case 1:
                        dataBinding.etSearch.setHint("搜一搜感兴趣的剧本");
                        break;
                    case 2:
                        dataBinding.etSearch.setHint("输入DM昵称或ID");
                        break;
                    case 3:
                        dataBinding.etSearch.setHint("输入用户昵称或ID");
                        break;
                }
                // Updated before detailHistory so the newly selected fragment is the one
                // refreshed.
                fragmentIndex = position;
                ((SearchScriptDmFragment) mFragments.get(fragmentIndex)).detailHistory();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        MagicIndicator magicIndicator = dataBinding.magicIndicator;
        magicIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Tab count comes from the title array, which must stay the same length as
                // mFragments.
                return mTitlesArrays == null ? 0 : mTitlesArrays.length;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ScaleTransitionPagerTitleView colorTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 50, 0);
                colorTransitionPagerTitleView.setText(mTitlesArrays[index]);
                colorTransitionPagerTitleView.setTextSize(18);
                // Normal and selected colours are both black, so unselected titles differ only by
                // shrinking to 0.8 scale.
                colorTransitionPagerTitleView.setMinScale(0.8f);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(FactorSearchActivity.this, R.color.black));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(FactorSearchActivity.this, R.color.black));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HaloLinePagerIndicator wrapPagerIndicator = new HaloLinePagerIndicator(context);
                wrapPagerIndicator.setMode(2);
                wrapPagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                wrapPagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                //设置圆角高度
                wrapPagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                wrapPagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                wrapPagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                //设置下滑线颜色
                wrapPagerIndicator.setColors(0xFF7857F6, 0xFFCD7BFE);
                return wrapPagerIndicator;
            }
        });
        // Adjust mode spreads the four titles over the full width instead of scrolling.
        navigator.setAdjustMode(true);
        magicIndicator.setNavigator(navigator);
        // Sets the indicator's initial scroll state to idle.
        magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        //在setAdapter之后执行
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initData() {
        // General search results go to whichever page is current when they arrive; the history is
        // refreshed before the list is set.
        viewModel.getSerachData().observe(this, new Observer<SearchInfoList>() {
            @Override
            public void onChanged(SearchInfoList infoList) {
                SearchScriptDmFragment fragment = (SearchScriptDmFragment) mFragments.get(fragmentIndex);
                fragment.detailHistory();  //请求结束后将历史也改变
                fragment.setFactorValue(fragmentIndex, infoList);
            }
        });
        // User results always go to page 3, whatever tab is showing.
        viewModel.getLiveData().observe(this, new Observer<SearchUserBean>() {
            @Override
            public void onChanged(SearchUserBean searchUserBean) {
                SearchScriptDmFragment fragment = (SearchScriptDmFragment) mFragments.get(3);
                fragment.detailHistory();
                fragment.setUserList(searchUserBean);
            }
        });
    }

    /**
     * Holds the history list last read or written by saveToHistory.
     */
    List<String> searchHistory;

    //将历史保存到本地
    private void saveToHistory() {
        // History is stored as a JSON array of strings under the key "factor_search", newest
        // first.
        String recoderJson = ACache.get(context).getAsString("factor_search");
        if (StringUtil.isEmpty(recoderJson)) {
            searchHistory = new ArrayList<>();
            // The list was just created, so this check never finds a match; the term is always
            // added.
            if (searchHistory.contains(searchFactor)) {
                return;
            }
            searchHistory.add(0, searchFactor);
        } else {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            searchHistory = new Gson().fromJson(recoderJson, type);
            // Only index 15 is removed, one entry per save. Reading 16 entries leaves 15, then
            // adding the new term gives 16 again, so the list settles at 16.
            if (searchHistory.size() > 15) {
                searchHistory.remove(15);
            }
            // A duplicate returns before writing, so the trim above is not saved and the existing
            // entry keeps its place instead of moving to the front.
            if (searchHistory.contains(searchFactor)) {
                return;
            }
            searchHistory.add(0, searchFactor);
        }
        String historyJson = new Gson().toJson(searchHistory);
        ACache.get(context).put("factor_search", historyJson);
    }

    public void showKeyboardVisible(View inputView) {//强制显示键盘
        // Pan mode moves the window so the field stays visible instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void hideKeyboard() {//强制隐藏键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when a focused view with a window token exists; rlBlock is
        // hidden in every case.
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        dataBinding.rlBlock.setVisibility(View.GONE);
    }

    @Override
    protected int onCreate() {
        // Returns the layout id that the base class inflates for this screen.
        return R.layout.activity_factor_search;
    }
}
