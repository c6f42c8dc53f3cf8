/*
 * Groups TwelveReward entries into two lists of the same type, receive and send; either list is
 * null when unset.
 */
package com.torrino.halo.ui.activity.activity.twelve.bean;

import java.util.List;

public class TwelveStarRewardData {
    private List<TwelveReward> receive;
    private List<TwelveReward> send;

    public List<TwelveReward> getReceive() {
        return receive;
    }

    public void setReceive(List<TwelveReward> receive) {
        this.receive = receive;
    }

    public List<TwelveReward> getSend() {
        return send;
    }

    public void setSend(List<TwelveReward> send) {
        this.send = send;
    }
}
