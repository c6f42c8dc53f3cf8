/*
 * Each constructor sets the name and only the value fields it takes, and every other field keeps
 * its Java default (null, 0, 0L or false), so a receiver must read the getter the poster actually
 * filled.
 */
package com.torrino.halo.core.event;

/**
 * A named event with one value of the type the poster has at hand.
 */
public class SimpleDataEvent {
    private String name;
    private String stringValue;
    private int intValue;
    private long longValue;
    private boolean booleanValue;
    private Object objectValue;

    /**
     * Leaves every field at its default, name included, for the setters to fill.
     */
    public SimpleDataEvent() {
    }

    public SimpleDataEvent(String name, String stringValue) {
        this.name = name;
        this.stringValue = stringValue;
    }

    /**
     * The overload is picked by the argument's static type: new SimpleDataEvent("x", 5) sets
     * intValue to 5 and leaves getLongValue at 0, while 5L would pick the long constructor
     * instead.
     */
    public SimpleDataEvent(String name, int intValue) {
        this.name = name;
        this.intValue = intValue;
    }

    public SimpleDataEvent(String name, long longValue) {
        this.name = name;
        this.longValue = longValue;
    }

    public SimpleDataEvent(String name, boolean booleanValue) {
        this.name = name;
        this.booleanValue = booleanValue;
    }

    /**
     * The only constructor that fills two value fields at once.
     */
    public SimpleDataEvent(String name, String stringValue, int intValue) {
        this.name = name;
        this.stringValue = stringValue;
        this.intValue = intValue;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    /**
     * booleanValue has no setter, so only the boolean constructor can make it true.
     */
    public boolean isBooleanValue() {
        return booleanValue;
    }

    /**
     * No constructor takes an object value; only setObjectValue fills it.
     */
    public Object getObjectValue() {
        return objectValue;
    }

    public void setObjectValue(Object objectValue) {
        this.objectValue = objectValue;
    }
}
