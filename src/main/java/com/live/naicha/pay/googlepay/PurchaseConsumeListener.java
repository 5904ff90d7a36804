/*
 * Callback contract for consuming finished purchases, given either as a list or as one Purchase.
 */
package com.live.naicha.pay.googlepay;

import com.live.naicha.pay.googlepay.util.Purchase;

import java.util.List;

public interface PurchaseConsumeListener {

    void consumePurchases(List<Purchase> purchases);

    void consumePurchases(Purchase purchase);

}
