/*
 * Generic Serializable wrapper whose only field is a list of T; the list stays null until it is
 * set.
 */
package com.torrino.halo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A list payload under "list".
 */
public class CommonListBean<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

}
