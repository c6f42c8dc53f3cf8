/*
 * A serializable event wrapping a two-level map from string keys to string keys to integer lists;
 * the setter stores the map reference as given.
 */
package com.torrino.halo.core.event;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ScriptFilterEvent implements Serializable {

    private Map<String, Map<String, List<Integer>>> data;

    public Map<String, Map<String, List<Integer>>> getData() {
        return data;
    }

    public void setData(Map<String, Map<String, List<Integer>>> data) {
        this.data = data;
    }
}
