// Stand-in for Google Play Billing (com.android.billingclient): the old product type; nothing here
// ever issues one.
package com.android.billingclient.api;

public class SkuDetails {
}
