/*
 * Shows text search results and colors each match of the current search text inside them. Binding
 * first puts the raw content on the TextView. updateSearchHighUI then reads it back, trims it and
 * sets a SpannableString with one color span per match. Call setSearchText and refresh the list
 * for a new query to show.
 */
package com.torrino.halo.ui.adapter.home;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.bean.ContentSearchResultBean;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;

import org.apache.commons.lang3.StringUtils;

public class ScriptContentSearchResultAdapter extends BaseSimpleAdapter<ContentSearchResultBean> {

    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder helper, int i) {
        final ContentSearchResultBean itemData = mList.get(i);
        final TextView tvText = (TextView) helper.getView(R.id.tv_text);
        tvText.setText(itemData.getContent());
        updateSearchHighUI(tvText);
    }

    private void updateSearchHighUI(TextView contentTv) {
        // Trimmed here so match offsets refer to exactly the text that ends up displayed.
        final String content = contentTv.getText().toString().trim();
        SpannableString style = new SpannableString(content);
        // A null or blank query skips highlighting, but the trimmed text is still set back.
        if (StringUtils.isNotBlank(searchText)) {
            int contentLength = content.length();
            int searchTextLength = searchText.length();
            int searchTextIndex = 0;

            // The next search starts at searchTextIndex, which grows by the query length on each
            // pass; for content "abab" and query "ab", matches are found at 0 and 2, then indexOf
            // from 4 returns -1 and the loop ends.
            for (int start = StringUtils.indexOf(content, searchText, 0); start >= 0; start = StringUtils.indexOf(content, searchText, searchTextIndex)) {
                // Math.min keeps the span end inside the content; matching is case-sensitive.
                style.setSpan(new ForegroundColorSpan(0xFFF03D5B), start, Math.min(start + searchTextLength, contentLength), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                searchTextIndex += searchTextLength;
            }
        }

        contentTv.setText(style);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_script_content_search;
    }
}
