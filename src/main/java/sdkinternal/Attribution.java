package sdkinternal;

import android.content.Context;

public final class Attribution {
    private Attribution() {
    }

    /** The advertising ids come from Play services, which are not available here, so they stay null. */
    public static AttributionIds identifiersFor(Context context) {
        return new AttributionIds(null, null, false);
    }
}
