/*
 * One page of script results with banner ads, sort options and a last-page flag. getItems hands
 * the scripts list to PageBean, and processOptions lets each sort option add its all-option entry.
 */
package com.torrino.halo.bean;

import java.util.List;

public class ScriptPageBean extends PageBean {


    private List<ScriptBean> scripts;
    private List<BannerBean> ads;
    private List<ScriptSortOption> scriptOptions;
    private int isLastPage;//是否最后一页 1：是，0：否
    private String arbitrarilyImage;

    public int getIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }

    public List<ScriptBean> getScripts() {
        return scripts;
    }

    public void setScripts(List<ScriptBean> scripts) {
        this.scripts = scripts;
    }

    public List<BannerBean> getAds() {
        return ads;
    }

    public void setAds(List<BannerBean> ads) {
        this.ads = ads;
    }

    public List<ScriptSortOption> getScriptOptions() {
        return scriptOptions;
    }

    public void setScriptOptions(List<ScriptSortOption> scriptOptions) {
        this.scriptOptions = scriptOptions;
    }

    public String getArbitrarilyImage() {
        return arbitrarilyImage;
    }

    public void setArbitrarilyImage(String arbitrarilyImage) {
        this.arbitrarilyImage = arbitrarilyImage;
    }

    /**
     * Exposes scripts as the page items, so a null scripts list yields null.
     */
    @Override
    public List getItems() {
        return scripts;
    }

    /**
     * Calls addAllOption once per option, and a null or empty scriptOptions does nothing. Calling
     * this twice calls addAllOption twice on each option.
     */
    public void processOptions(){
        if(scriptOptions != null && scriptOptions.size() > 0){
            for (ScriptSortOption op: scriptOptions){
                op.addAllOption();
            }
        }
    }
}
