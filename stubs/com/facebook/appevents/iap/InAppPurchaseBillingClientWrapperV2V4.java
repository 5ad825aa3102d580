// Stand-in for the Facebook SDK's Play Billing 2-4 client wrapper (outside code).
package com.facebook.appevents.iap;

import java.util.List;

public final class InAppPurchaseBillingClientWrapperV2V4 {
    // Deferred product-details query: no billing service here, so no products are found.
    public static void c(InAppPurchaseBillingClientWrapperV2V4 wrapper, Runnable completion,
            InAppPurchaseUtils.IAPProductType productType, List<String> productIds) {
        completion.run();
    }
}
