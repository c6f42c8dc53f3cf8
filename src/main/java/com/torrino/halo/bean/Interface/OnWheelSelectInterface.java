/*
 * Callback that reports which wheel, by index, produced which selected string value.
 */
package com.torrino.halo.bean.Interface;

public interface OnWheelSelectInterface {
    void getValue(int wheelIndex, String value);
}
