package com.torrino.halo.core.sud.wrapper.state;

/**
 * The answer the app gives to a state the mini-game reported, sent back as JSON.
 */
public class MGStateResponse {

    public int ret_code;
    public String ret_msg;

}
