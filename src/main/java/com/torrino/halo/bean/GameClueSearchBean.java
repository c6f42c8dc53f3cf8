/*
 * Wraps a single clue taken from the game configuration as one search result.
 */
package com.torrino.halo.bean;

/**
 *         <p>
 *         线索搜索bean
 *         <p>
 */

public class GameClueSearchBean {

    public GameConfigBean.GameClue clue;

}
