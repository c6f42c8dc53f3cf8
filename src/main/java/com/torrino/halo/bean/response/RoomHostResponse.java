/*
 * Carries a host, a port, a vrPort and a nowRoomId, all as strings. Nothing is parsed here, so
 * turning a port into a number is left to the reader, as is handling null or non-numeric text.
 */
package com.torrino.halo.bean.response;

public class RoomHostResponse {

    private String host;
    private String port;
    private String vrPort;
    private String nowRoomId;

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

    public String getVrPort() {
        return vrPort;
    }

    public void setVrPort(String vrPort) {
        this.vrPort = vrPort;
    }

    public String getNowRoomId() {
        return nowRoomId;
    }

    public void setNowRoomId(String nowRoomId) {
        this.nowRoomId = nowRoomId;
    }

}
