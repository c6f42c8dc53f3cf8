/*
 * Serializable holder pairing one mode number with an array of counts.
 */
package com.torrino.halo.core.sud.bean;

import java.io.Serializable;

public class GameModeModel implements Serializable {

    //游戏模式
    public int mode;
    //游戏人数
    public int[] count;

}
