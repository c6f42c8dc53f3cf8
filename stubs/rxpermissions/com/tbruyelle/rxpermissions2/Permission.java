// Stand-in for the RxPermissions library: the answer for one permission.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final String name;
    public final boolean granted;
    /** True when it was denied and the system would still ask again (not "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
