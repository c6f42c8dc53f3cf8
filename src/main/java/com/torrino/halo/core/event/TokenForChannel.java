/*
 * Mutable pair of a channel and a token string, both null until their setters are called.
 */
package com.torrino.halo.core.event;

public class TokenForChannel {
    private String channel;
    private String token;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
