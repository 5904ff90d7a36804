/*
 * Keeps billing Purchase objects in shared preferences as one JSON map so they outlast an app
 * restart. Each entry's key is the purchase time followed by the order id, and its value is the
 * purchase's own JSON. A single lazily created instance loads the stored map when it is built.
 * savePurchase and remvoePurchase each edit the in-memory map and then rewrite the whole map
 * through commitChange. Loading drops entries older than seven days from memory; the pruned map is
 * only written back on the next commit.
 */
package com.live.naicha.pay.googlepay;

import com.android.billingclient.api.Purchase;
import com.ixtevo.utils.JsonUtils;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixtevo.utils.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PurchaseSaveHelper {

    /**
     * Seven days in milliseconds: 1000 * 60 * 60 * 24 * 7 = 604,800,000. This still fits in an
     * int, so the multiplication does not overflow before it widens to long.
     */
    private final long MAX_VALID_TIME = 1000 * 60 * 60 * 24 * 7;
    private final String PURCHASE_KEY = "purchase_key";

    /**
     * Holds each key with its purchase JSON. It is replaced by the parsed preference value in
     * getAllPurChase and written back whole by commitChange.
     */
    private Map<String, String> purchaseStrMap = new HashMap<>();


    private static PurchaseSaveHelper mInstances;

    /**
     * Double-checked lazy creation. The first call builds the instance, which also reads the saved
     * purchases from preferences.
     */
    public static PurchaseSaveHelper getInstances() {
        if (mInstances == null) {
            synchronized (PurchaseSaveHelper.class) {
                if (mInstances == null) {
                    mInstances = new PurchaseSaveHelper();
                }
            }
        }
        return mInstances;
    }

    /**
     * Loading here fills purchaseStrMap before any save or remove, so the first commitChange
     * rewrites the earlier entries instead of discarding them.
     */
    private PurchaseSaveHelper() {
        getAllPurChase();
    }

    /**
     * 存储purchase进本地
     *
     * @param purchase
     */
    public void savePurchase(Purchase purchase) {
        // The key is the time concatenated with the order id. For example, time 1700 and order
        // "A1" give "1700A1". The same key must be built again in remvoePurchase to find the
        // entry.
        String orderId = purchase.getPurchaseTime() + purchase.getOrderId();
        purchaseStrMap.put(orderId, JsonUtils.formatToJson(purchase));
        commitChange();
    }

    /**
     * 删除一条存储的purchase
     *
     * @param purchase
     */
    public void remvoePurchase(Purchase purchase) {
        String orderId = purchase.getPurchaseTime() + purchase.getOrderId();
        purchaseStrMap.remove(orderId);
        commitChange();
    }

    /**
     * Returns null, not an empty map, when nothing is stored, and in that case purchaseStrMap
     * stays as it was. Otherwise the field is replaced by the stored map, and stale entries are
     * removed from it through the iterator.
     */
    public Map<String, Purchase> getAllPurChase() {
        String orderJson = SharedPrefUtils.readString(PURCHASE_KEY);
        if (StringUtils.isEmpty(orderJson)) {
            return null;
        }
        Map<String, Purchase> purchaseMap = new HashMap<>();
        purchaseStrMap = JsonUtils.getBean(purchaseStrMap.getClass(), orderJson);
        Iterator<String> iterator = purchaseStrMap.keySet().iterator();
        while (iterator.hasNext()) {
            String purchaseId = iterator.next();
            Purchase purchase = JsonUtils.getBean(Purchase.class, purchaseStrMap.get(purchaseId));
            // For example, a purchase made eight days ago is older than MAX_VALID_TIME, so it is
            // skipped and removed from the field. It stays in preferences until commitChange runs.
            if (System.currentTimeMillis() - purchase.getPurchaseTime() > MAX_VALID_TIME) {
                iterator.remove();
                continue;
            }
            purchaseMap.put(purchaseId, purchase);
        }
        return purchaseMap;
    }

    /**
     * Serializes the entire current map under one preference key, so each save or remove rewrites
     * every stored purchase.
     */
    public void commitChange() {
        SharedPrefUtils.write(PURCHASE_KEY, JsonUtils.formatToJson(purchaseStrMap));
    }


}
