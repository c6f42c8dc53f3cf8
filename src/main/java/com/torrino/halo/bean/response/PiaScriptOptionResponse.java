/*
 * Holds a URL and a list of script options; process() moves the first option whose title id is 1
 * out of that list and keeps its tag list as the category list, so getList() and getCategoryList()
 * give the split result only after process() has run.
 */
package com.torrino.halo.bean.response;

import com.torrino.halo.ui.activity.voice_room.bean.PiaScriptOption;

import java.util.List;

public class PiaScriptOptionResponse {

    private String url;
    private List<PiaScriptOption> list;
    private List<PiaScriptOption.Item> categoryList;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<PiaScriptOption> getList() {
        return list;
    }

    public void setList(List<PiaScriptOption> list) {
        this.list = list;
    }

    /**
     * On a null or empty list nothing changes and categoryList stays null; only the first match is
     * taken, so a second call would take the next option with title id 1.
     */
    public void process(){
        if (list != null && list.size() > 0){
            PiaScriptOption category = null;
            for (PiaScriptOption item : list) {
                if (item.getTitleId()==1){
                    category = item;
                    categoryList = item.getTagList();
                    break;
                }
            }

            if (category != null){
                list.remove(category);
            }
        }
    }


    public List<PiaScriptOption.Item> getCategoryList() {
        return categoryList;
    }
}
