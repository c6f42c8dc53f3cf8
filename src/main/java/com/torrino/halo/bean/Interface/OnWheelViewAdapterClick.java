/*
 * Click callback from a wheel adapter that passes the level and position clicked.
 */
package com.torrino.halo.bean.Interface;

public interface OnWheelViewAdapterClick {

    void onItemClick(int level, int position);

}
