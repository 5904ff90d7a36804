// Stand-in for Google Play Billing (com.android.billingclient): there is no Play Store here, so the
// client answers "unpaid": setup succeeds, no products, no owned purchases, and a purchase flow is
// refused — unless a test has queued a purchase through Testing.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;
        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        private ProductType() {}
    }

    /** Test-only: lets a test make the next purchase flow succeed with its own purchases. */
    public static final class Testing {
        private static final List<Purchase> pending = new ArrayList<>();
        private static final List<String> consumable = new ArrayList<>();
        private Testing() {}

        /** Test-only: the next launchBillingFlow delivers these purchases to the PurchasesUpdatedListener. */
        public static synchronized void setPurchases(List<Purchase> purchases) {
            pending.clear();
            if (purchases != null) pending.addAll(purchases);
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup succeeds at once, with the callback on the caller's thread, unlike the library, which
     * binds to the Play Store service and reports later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> list = new ArrayList<>();
        synchronized (Testing.class) {
            if (!Testing.pending.isEmpty()) {
                for (QueryProductDetailsParams.Product p : params.getProductList()) {
                    list.add(new ProductDetails(p.getProductId(), p.getProductType()));
                }
            }
        }
        l.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    /**
     * Always reports no owned purchases, unlike the library, which returns the user's unconsumed
     * ones.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    /**
     * The listener runs before this returns, unlike the library, which shows the Play purchase
     * screen and reports later.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> purchases;
        synchronized (Testing.class) {
            if (Testing.pending.isEmpty()) {
                return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "No Play Store");
            }
            purchases = new ArrayList<>(Testing.pending);
            Testing.pending.clear();
            for (Purchase p : purchases) Testing.consumable.add(p.getPurchaseToken());
        }
        BillingResult ok = new BillingResult(BillingResponseCode.OK, "");
        if (listener != null) listener.onPurchasesUpdated(ok, purchases);
        return ok;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        String token = params.getPurchaseToken();
        boolean owned;
        synchronized (Testing.class) {
            owned = Testing.consumable.remove(token);
        }
        l.onConsumeResponse(owned ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"), token);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A null listener is accepted here, unlike the library, whose build throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
