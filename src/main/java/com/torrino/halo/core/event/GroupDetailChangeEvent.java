/*
 * An event with no fields; receivers act on its type only.
 */
package com.torrino.halo.core.event;

/**
 * 俱乐部群组成员修改信息后进行的刷新
 */
public class GroupDetailChangeEvent {
    public GroupDetailChangeEvent() {
    }
}
