/*
 * Base type for paged results, where each subclass says which list getItems returns.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so subclasses must keep their own fields serializable to be passed this way.
 */
public abstract class PageBean implements Serializable {
    public abstract List getItems();
}
