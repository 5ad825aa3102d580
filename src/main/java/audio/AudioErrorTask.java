package audio;

import events.EventDispatcher;

public class AudioErrorTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final Exception error;

    // kind 8 (the only one used) reports an audio sink error.
    public AudioErrorTask(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError(error);
    }
}
