/*
 * Network reply type that also supplies a value through verifyValue.
 */
package com.ixtevo.base;

public interface IHotData extends INet {
    String verifyValue();
}
