/*
 * Holds one private string, current, and defines no behaviour.
 */
package com.torrino.halo.core.game.game;

public class StageManager {
    private String current;
}
