/*
 * Runs text search inside a script shown in a WebView and shows the matches in a list. searchByJS
 * calls a page function, searchWord, and passes its JSON result to onSearchCallback. That method
 * parses the result into ContentSearchResultBean items and fills the adapter. It then picks which
 * views to show (results list, tag list or empty label) and sizes the list. Tapping a result calls
 * searchIndex, which asks the page to scroll to that match. isSearchMode tracks whether the last
 * call was a search or a reset.
 */
package com.torrino.halo.ui.fragment.game;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easytools.tools.DisplayUtils;
import com.torrino.halo.bean.ContentSearchResultBean;
import com.torrino.halo.core.other.SpaceItemDecoration;
import com.torrino.halo.ui.activity.HaloApplication;
import com.torrino.halo.ui.adapter.base.ItemClickListener;
import com.torrino.halo.ui.adapter.home.ScriptContentSearchResultAdapter;
import com.torrino.halo.ui.view.TagListView;
import com.torrino.halo.utils.HaloLog;
import com.torrino.halo.utils.JsonUtil;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GameScriptSearch {


    private int findIndex = 0;
    private boolean isSearchMode = false;
    /**
     * A 40dp row converted to pixels once. It is the unit used to size the results list.
     */
    private final int itemHeight;


    private TextView tvSearchCount;
    private TextView tvSearchEmpty;
    private RecyclerView rvSearchResult;
    private WebView webView;

    private ScriptContentSearchResultAdapter adapter;
    private TagListView viewSearchTag;

    public GameScriptSearch(WebView webView, RecyclerView rvSearchResult, TagListView viewSearchTag, TextView tvSearchCount, TextView tvSearchEmpty) {
        this.webView = webView;
        this.rvSearchResult = rvSearchResult;
        this.viewSearchTag = viewSearchTag;
        this.tvSearchCount = tvSearchCount;
        this.tvSearchEmpty = tvSearchEmpty;
        itemHeight = DisplayUtils.dp2px(HaloApplication.getInstance(), 40f);
        // The list is wired here, so a click handler exists before any results arrive.
        setupResultList();
    }


    private void setupResultList() {
        adapter = new ScriptContentSearchResultAdapter();
        rvSearchResult.setLayoutManager(new LinearLayoutManager(webView.getContext(), LinearLayoutManager.VERTICAL, false));
        rvSearchResult.addItemDecoration(new SpaceItemDecoration(10));
        rvSearchResult.setAdapter(adapter);
        adapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // The click position is passed straight to the page as the match index.
                searchIndex(index);
            }
        });
    }


    /**
     * The adapter gets the search text even when it is blank. A blank query takes the reset path:
     * search mode ends and the tag list may reappear.
     */
    public void searchByJS(String value) {
        adapter.setSearchText(value);
        if (StringUtils.isBlank(value)) {
            onSearchCallback("", true);
            return;
        }
        // Escape the search text so it stays inside the JS string literal
        String escaped = StringUtils.replaceEach(value,
                new String[]{"\\", "'", "\n", "\r"},
                new String[]{"\\\\", "\\'", "\\n", "\\r"});
        String jsStr = String.format("javascript:searchWord('%s')", escaped);
        // The callback runs later on the UI thread with the function's return value encoded as
        // JSON. So the views update after this method has already returned.
        webView.evaluateJavascript(jsStr, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                HaloLog.info("halo--------search: " + s);
                onSearchCallback(s, false);
            }
        });
    }


    public void searchIndex(int index) {
        // The index goes in inside quotes, so the page function receives it as a string, for
        // example '2'.
        String jsStr = String.format("javascript:scrollToPosition('%s')", index);
        webView.evaluateJavascript(jsStr, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                HaloLog.info("halo--------s: " + s);
            }
        });
    }


    /**
     * Clears the list and leaves search mode, which is the same outcome as a blank query.
     */
    public void reset() {
        onSearchCallback("", true);
    }

    public boolean isNotSearchMode() {
        return !isSearchMode;
    }


    private void onSearchCallback(String result, boolean isReset) {
        List<ContentSearchResultBean> datas = null;
        // evaluateJavascript reports a null or undefined return as the text "null". That case,
        // like a blank result, leaves datas null and gives an empty list.
        if (StringUtils.isNotBlank(result) && !StringUtils.equalsIgnoreCase(result, "null")) {
            // Removes literal backslash-n sequences from the returned text before it is parsed as
            // a list.
            result = StringUtils.replace(result, "\\n", "");
            datas = JsonUtil.parse(result, new TypeToken<List<ContentSearchResultBean>>() {
            }.getType());
        }

        adapter.setList(datas);
        adapter.notifyDataSetChanged();

        // Any non-reset call turns search mode on, even when nothing matched.
        isSearchMode = !isReset;
        if (datas != null && !datas.isEmpty()) {
            int size = datas.size();
            rvSearchResult.setVisibility(View.VISIBLE);
            viewSearchTag.setVisibility(View.GONE);

            tvSearchCount.setText(String.format("已找到%s处", size));
            tvSearchEmpty.setVisibility(View.GONE);
            // Shows at most three rows plus a quarter row. For example, with itemHeight 120 px and
            // 5 matches: 120*3 + 30 = 390 px. With 1 match: 120 + 30 = 150 px.
            int height = (itemHeight * Math.min(3, size)) + (itemHeight / 4);
            // The cast requires the list's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvSearchResult.getLayoutParams();
            layoutParams.height = height;
        } else {
            rvSearchResult.setVisibility(View.GONE);
            tvSearchCount.setText("");
            // After a reset the tag list is shown only if it holds tags. A search with no matches
            // hides the tags and shows the empty label.
            if (isReset) {
                viewSearchTag.setVisibility(viewSearchTag.getCount() == 0 ? View.GONE : View.VISIBLE);
                tvSearchEmpty.setVisibility(View.GONE);
            } else {
                viewSearchTag.setVisibility(View.GONE);
                tvSearchEmpty.setVisibility(View.VISIBLE);
            }
        }

    }

}
