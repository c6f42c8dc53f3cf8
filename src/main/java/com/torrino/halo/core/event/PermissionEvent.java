/*
 * Immutable pair of a name string and a granted flag, both fixed by the constructor.
 */
package com.torrino.halo.core.event;

public class PermissionEvent {
    private String name;
    private boolean granted;

    public PermissionEvent(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }

    public String getName() {
        return name;
    }

    public boolean isGranted() {
        return granted;
    }
}
