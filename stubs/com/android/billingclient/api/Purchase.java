// Stand-in for Google Play Billing (com.android.billingclient): a purchase read from its JSON
// (orderId, purchaseTime, purchaseToken, purchaseState, obfuscatedAccountId).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    private final String originalJson;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        new JSONObject(jsonPurchaseInfo);
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    // parsed on each read, so only the two strings are stored (the app saves purchases with Gson)
    private JSONObject json() {
        try {
            return new JSONObject(originalJson);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public String getOrderId() {
        return json().optString("orderId");
    }

    public long getPurchaseTime() {
        return json().optLong("purchaseTime");
    }

    public String getPurchaseToken() {
        return json().optString("purchaseToken", json().optString("token"));
    }

    /** The JSON's purchaseState, PurchaseState.PURCHASED when absent. */
    public int getPurchaseState() {
        // Returns the JSON value as it stands; the library maps it, so a pending purchase comes
        // back as PENDING (2), which this stub's PurchaseState does not define.
        return json().optInt("purchaseState", PurchaseState.PURCHASED);
    }

    public AccountIdentifiers getAccountIdentifiers() {
        String account = json().optString("obfuscatedAccountId", null);
        return account == null ? null : new AccountIdentifiers(account);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        private PurchaseState() {}
    }

    public static final class AccountIdentifiers {
        private final String obfuscatedAccountId;

        AccountIdentifiers(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
        }

        public String getObfuscatedAccountId() {
            return obfuscatedAccountId;
        }
    }
}
