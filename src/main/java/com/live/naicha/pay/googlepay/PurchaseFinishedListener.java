package com.live.naicha.pay.googlepay;

import com.live.naicha.pay.googlepay.util.Purchase;

/**
 * Callback interface for when a purchase is finished. Implement this interface to
 * receive callbacks for purchase events.
 */
public interface PurchaseFinishedListener {

    /**
     * Called once a purchase flow completes, with the resulting purchase.
     */
    void purchaseFinished(Purchase purchase);

}
