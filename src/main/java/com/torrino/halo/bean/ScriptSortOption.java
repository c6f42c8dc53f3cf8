/*
 * Holds one filter group: a title, a type, a list of ScriptOption entries and the index of the
 * chosen entry. findSelections collects the types of checked options. hasSelected tests
 * selectPosition against the list. addAllOption appends a catch-all entry with type -1, which
 * hasSelected then treats as no selection.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ScriptSortOption implements Serializable {

    private String title;
    private String type;
    private List<ScriptOption> options;
    /**
     * -1 means nothing is chosen, and hasSelected also rejects any index at or past the end of
     * options.
     */
    private int selectPosition = -1;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ScriptOption> getOptions() {
        return options;
    }

    public void setOptions(List<ScriptOption> options) {
        this.options = options;
    }

    /**
     * Returns null, not an empty list, when options is null or empty; otherwise a new list of the
     * checked options' types in list order, which may itself be empty.
     */
    public List<Integer> findSelections() {
        if (this.options != null && this.options.size() > 0) {
            List<Integer> selection = new ArrayList<>();
            for (ScriptOption option : this.options) {
                if (option.isChecked()) {
                    selection.add(option.getType());
                }
            }
            return selection;
        }
        return null;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /**
     * True only for an in-range index whose option has a type of 0 or more, so choosing the entry
     * added by addAllOption (type -1) counts as unselected.
     */
    public boolean hasSelected() {
        return this.selectPosition >= 0
                && this.options != null
                && this.selectPosition < this.options.size() && this.options.get(this.selectPosition).getType() >= 0;
    }

    /**
     * Appends at the end of the list and does nothing when options is null or empty; each call
     * adds another entry. The name is the title with a fixed word removed plus a fixed suffix.
     */
    public void addAllOption() {
        if (this.options != null && this.options.size() > 0) {
            ScriptOption option = new ScriptOption();
            option.setType(-1);
            option.setName(StringUtils.replace(title, "筛选", "") + "不限");
            this.options.add(option);
        }
    }
}
