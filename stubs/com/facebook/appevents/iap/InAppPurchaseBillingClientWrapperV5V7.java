// Stand-in for the Facebook SDK's Play Billing 5-7 client wrapper (outside code).
package com.facebook.appevents.iap;

import java.util.List;

public final class InAppPurchaseBillingClientWrapperV5V7 {
    // Deferred product-details query: no billing service here, so no products are found.
    public static void b(InAppPurchaseBillingClientWrapperV5V7 wrapper, Runnable completion,
            InAppPurchaseUtils.IAPProductType productType, List<String> productIds) {
        completion.run();
    }
}
