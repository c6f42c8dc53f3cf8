// Stand-in for the OpenInstall SDK (not served by any registry): the channel and the data that a
// wake-up or install carries.
package com.fm.openinstall.model;

public class AppData {
    public String channel;
    public String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
