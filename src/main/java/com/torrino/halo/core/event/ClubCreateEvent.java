/*
 * An empty event type; it carries no data beyond its class.
 */
package com.torrino.halo.core.event;

/**
 * 新建俱乐部成功后的首页刷新
 */
public class ClubCreateEvent {
    public ClubCreateEvent() {
    }
}
