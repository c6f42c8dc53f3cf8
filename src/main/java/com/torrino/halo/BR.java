/*
 * Holds fixed integer ids for the binding variables _all, data and model.
 */
package com.torrino.halo;

public class BR {
    public static final int _all = 0;
    public static final int data = 1;
    public static final int model = 2;

    public BR() {
    }
}
