/*
 * An empty class with no fields or methods.
 */
package com.netease.nim.uikit.business.recent;

public class StickTopSessionEvent {
}
