/*
 * Holds the callbacks of a batch in an ArrayList, in insertion order.
 */
package sdk;

import java.util.ArrayList;

public final class ApiRequestBatch {
    public final ArrayList<BatchCallback> callbacks = new ArrayList<>();
}
