/*
 * Declares a message type that has no fields or methods.
 */
package com.torrino.halo.bean;

public class MessageBean {
}
