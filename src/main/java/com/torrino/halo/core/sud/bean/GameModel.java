package com.torrino.halo.core.sud.bean;

/**
 * A mini-game offered in a voice room, as the server's game list gives it.
 */
public class GameModel {

    public long gameId;
    public String gameName;
    public String gamePic;

}
