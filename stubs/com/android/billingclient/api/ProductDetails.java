// Stand-in for Google Play Billing (com.android.billingclient): a product; only one-time products
// are issued, so there are no subscription offers.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /** Null for one-time (INAPP) products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        // Always null here, whatever the product type; the library gives a list of offers for
        // subscription products.
        return null;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }
}
