/*
 * Receives each dispatched Event through its single handle method.
 */
package handlers;

import dispatch.Event;

public interface EventHandler {
    void handle(Event event);
}
