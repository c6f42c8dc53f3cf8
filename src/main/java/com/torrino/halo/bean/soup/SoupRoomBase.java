/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.torrino.halo.bean.soup;

public class SoupRoomBase {
}
