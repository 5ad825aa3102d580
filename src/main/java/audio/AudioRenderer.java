/*
 * Audio renderer holding the EventDispatcher given at construction; it adds no behaviour.
 */
package audio;

import events.EventDispatcher;

public class AudioRenderer {
    public final EventDispatcher eventDispatcher;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
