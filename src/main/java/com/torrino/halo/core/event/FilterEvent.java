package com.torrino.halo.core.event;

import java.io.Serializable;
import java.util.Map;

/**
 * Passed to the filter screen as an Intent extra; data maps an option type to the chosen value.
 */
public class FilterEvent implements Serializable {
    private boolean onlyWaiting;
    private Map<String, Integer> data;

    public boolean isOnlyWaiting() {
        return onlyWaiting;
    }

    public void setOnlyWaiting(boolean onlyWaiting) {
        this.onlyWaiting = onlyWaiting;
    }

    public Map<String, Integer> getData() {
        return data;
    }

    public void setData(Map<String, Integer> data) {
        this.data = data;
    }
}
