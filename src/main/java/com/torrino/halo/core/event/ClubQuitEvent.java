/*
 * An event with no fields; receivers need only its type.
 */
package com.torrino.halo.core.event;

/**
 * 俱乐部退出成功后的刷新
 */
public class ClubQuitEvent {
    public ClubQuitEvent() {
    }
}
