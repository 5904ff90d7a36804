/*
 * Callback that receives a PayPal payment result string together with the Activity.
 */
package com.live.naicha.pay.paypal;

import android.app.Activity;

public interface PayPalFinishListener {

    void handlePayResult(String result, Activity mContext);

}
