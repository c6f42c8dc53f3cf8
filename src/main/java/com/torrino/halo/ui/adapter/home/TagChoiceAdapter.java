/*
 * Shows a list of tag strings as selectable chips and keeps the whole selection in one string
 * field. In multiple-choose mode, each selected tag is appended to that field followed by the "]"
 * separator. clickTag adds or removes a tag, then rebinds every row so each chip's background
 * matches the selection. getTagStr turns the selection into a JSON array of tags. In single mode
 * the field holds only the last clicked tag.
 */
package com.torrino.halo.ui.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.torrino.halo.R;
import com.torrino.halo.ui.adapter.base.BaseSimpleAdapter;
import com.torrino.halo.ui.adapter.base.CommonViewHolder;
import com.torrino.halo.utils.JsonUtil;

import org.apache.commons.lang3.StringUtils;

public class TagChoiceAdapter extends BaseSimpleAdapter<String> {

    private int textColor = Color.BLACK;
    private int backgroundRid = R.drawable.bg_transparent_theme_30_88;
    /**
     * Separator that ends each stored tag in selectedTags; it is also the pattern passed to
     * String.split in getTagStr.
     */
    private String regex = "]";
    private int selectBackgroundRid = R.drawable.bg_transparent_theme_30_88;
    /**
     * In multiple mode, clicking "a" then "b" leaves "a]b]"; in single mode it holds one bare tag;
     * empty means nothing is selected.
     */
    private String selectedTags = "";
    private boolean isMultipleChooseMode = true;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundRid(int backgroundRid) {
        this.backgroundRid = backgroundRid;
    }

    public void setBackgroundCheckRid(int backgroundRid) {
        this.selectBackgroundRid = backgroundRid;
    }

    public void setMultipleChooseMode(boolean multipleChooseMode) {
        isMultipleChooseMode = multipleChooseMode;
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_tag_choice;
    }

    private boolean isStoredTag(String tag) {
        // Prefixing the separator lets the first tag match too and forces whole-tag matches:
        // "]a]b]" contains "]b]", but "]ab]" does not contain "]a]".
        return (regex + selectedTags).contains(regex + tag + regex);
    }

    public String getTagStr() {
        if (TextUtils.isEmpty(selectedTags)) {
            // Callers get null rather than an empty array when nothing is selected.
            return null;
        }

        if (isMultipleChooseMode) {
            String tags = selectedTags;
            if (tags.endsWith(regex)) {
                // The trailing separator is dropped before splitting, e.g. "a]b]" becomes "a]b",
                // then ["a","b"], then its JSON form.
                tags = tags.substring(0, tags.length() - 1);
            }
            String[] split = tags.split(regex);
            String tagsJson = JsonUtil.toJson(split);
            return tagsJson;
        } else {
            return selectedTags;
        }
    }

    public void clickTag(int position) {
        // Out-of-range positions are ignored.
        if (position >= getItemCount() || position < 0) {
            return;
        }

        String tag = mList.get(position);
        clickTag(tag);
    }

    public void clickTag(String tag) {
        if (StringUtils.isBlank(tag)) {
            return;
        }

        if (isMultipleChooseMode) {
            if (isStoredTag(tag)) {
                // Removes the tag: "]a]b]" with "]a]" replaced by "]" gives "]b]", and dropping
                // the leading separator leaves "b]".
                selectedTags = (regex + selectedTags).replace(regex + tag + regex, regex).substring(regex.length());
            } else {
                selectedTags += tag + regex;
            }
        } else {
            // Single mode only replaces the selection, so clicking the selected tag again keeps it
            // selected.
            selectedTags = tag;
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        String tag = mList.get(position);
        TextView tvTag = (TextView) holder.getView(R.id.tv_tag);
        tvTag.setText(tag);
        tvTag.setTextColor(textColor);

        // The equality check handles single mode, where the stored tag has no trailing separator
        // and isStoredTag cannot match it; selected chips always get white text.
        if (isStoredTag(tag) || (!isMultipleChooseMode && StringUtils.equals(selectedTags, tag))) {
            holder.setBackgroundRes(R.id.layout_root, selectBackgroundRid);
            tvTag.setTextColor(Color.WHITE);
        } else {
            holder.setBackgroundRes(R.id.layout_root, backgroundRid);
            tvTag.setTextColor(textColor);
        }
    }
}
