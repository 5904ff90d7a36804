/*
 * Callback interface whose one method receives an int visibility value.
 */
package com.live.naicha.helper;

public interface FirstRechargeVisibleStateListener {

    void setVisibleState(int visibility);
}
