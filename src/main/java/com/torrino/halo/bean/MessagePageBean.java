/*
 * A page type whose getItems yields null instead of a list.
 */
package com.torrino.halo.bean;

import java.util.List;

public class MessagePageBean extends PageBean {

    @Override
    public List getItems() {
        return null;
    }
}
