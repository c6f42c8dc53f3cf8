/*
 * Holds connection settings: an API address, a socket address and a list of host and port pairs,
 * plus an activity id and several int fields. Values are only stored, never checked or parsed.
 * Unset numbers stay 0, and unset strings and the list stay null.
 */
package com.torrino.halo.bean;

import java.util.List;

/**
 * The hosts the app talks to: the API address, the socket address and the servers.
 */
public class HostsBean {

    /**
     * A plain int with no meaning assigned in this class; it is 0 until set.
     */
    private int locType;
    private String addr;
    private String wsAddr;
    /**
     * Returned as stored, so it is null until setServerList is called. Changes made through the
     * returned list also change this object's list.
     */
    private List<HostBean> serverList;
    private long activityId;
    private int activityType;
    private int showBlack;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getWsAddr() {
        return wsAddr;
    }

    public void setWsAddr(String wsAddr) {
        this.wsAddr = wsAddr;
    }

    public List<HostBean> getServerList() {
        return serverList;
    }

    public void setServerList(List<HostBean> serverList) {
        this.serverList = serverList;
    }

    public long getActivityId() {
        return activityId;
    }

    public void setActivityId(long activityId) {
        this.activityId = activityId;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    /** 1 shows the app in gray. */
    public int getShowBlack() {
        return showBlack;
    }

    public void setShowBlack(int showBlack) {
        this.showBlack = showBlack;
    }

    /**
     * Static nested, so a HostBean can be created without a HostsBean. The port is kept as text
     * and never converted here, so "8080" stays a string.
     */
    public static class HostBean {

        private String host;
        private String port;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

    }
}
