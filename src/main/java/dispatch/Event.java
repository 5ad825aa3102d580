/*
 * Empty final event type passed to EventHandler.handle; it carries no data.
 */
package dispatch;

public final class Event {
}
