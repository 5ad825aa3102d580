/*
 * An immutable set of two identifier strings and a tracking-limited flag;
 * Attribution.identifiersFor builds it with both ids null and the flag false.
 */
package sdkinternal;

public final class AttributionIds {
    public final String attributionId;
    public final String advertiserId;
    public final boolean isTrackingLimited;

    public AttributionIds(String attributionId, String advertiserId, boolean isTrackingLimited) {
        this.attributionId = attributionId;
        this.advertiserId = advertiserId;
        this.isTrackingLimited = isTrackingLimited;
    }
}
