/*
 * Callback contract that receives a single integer value when an item changes.
 */
package com.torrino.halo.bean.Interface;

public interface ItemChangeInterface {
    void changeValue(int value);
}
