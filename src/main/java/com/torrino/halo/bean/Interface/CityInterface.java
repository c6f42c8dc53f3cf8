/*
 * Contract for anything that can supply a name as a string.
 */
package com.torrino.halo.bean.Interface;

public interface CityInterface {
    String getName();
}
