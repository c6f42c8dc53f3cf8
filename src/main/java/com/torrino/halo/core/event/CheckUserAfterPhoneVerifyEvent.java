/*
 * An event with no payload; receivers act on its arrival alone.
 */
package com.torrino.halo.core.event;

public class CheckUserAfterPhoneVerifyEvent {
    public CheckUserAfterPhoneVerifyEvent() {
    }
}
