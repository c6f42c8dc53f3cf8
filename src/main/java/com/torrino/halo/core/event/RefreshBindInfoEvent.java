/*
 * An event with no fields; its arrival alone is the signal.
 */
package com.torrino.halo.core.event;

//绑定身份证后更新输入窗口中的真实姓名显示
public class RefreshBindInfoEvent {
    public RefreshBindInfoEvent() {
    }
}
