/*
 * Supplies a PageBean whose getItems override returns null.
 */
package com.torrino.halo.bean;

import java.util.List;

public class GroupPageBean extends PageBean {
    @Override
    public List getItems() {
        return null;
    }
}
