// Stand-in for the NetBus library: which network changes a subscriber method hears: every change (AUTO) or losing the network (NONE).
package com.sunchen.netbus.type;

public enum Mode {
    AUTO, NONE
}
