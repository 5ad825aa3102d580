// Stand-in for the Facebook SDK's in-app purchase utilities (outside code).
package com.facebook.appevents.iap;

public final class InAppPurchaseUtils {
    public enum IAPProductType { INAPP, SUBS }
}
