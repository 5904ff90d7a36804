/*
 * Reports whether a host is an activity or fragment, and whether it is destroyed.
 */
package com.ixtevo.base;

public interface IImageHost {
    public static final int HOST_TYPE_ACTIVITY = 1;
    public static final int HOST_TYPE_FRAGMENT = 2;
    int getHostType();

    boolean hasDestroy();
}
