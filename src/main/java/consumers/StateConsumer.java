/*
 * Callback that receives state changes one at a time.
 */
package consumers;

import owners.StateChange;

public interface StateConsumer {
    void accept(StateChange change);
}
