package com.live.naicha.pay.googlepay.util;

/**
 * A Google Play purchase handed to PurchaseFinishedListener and PurchaseConsumeListener.
 */
public class Purchase {
}
