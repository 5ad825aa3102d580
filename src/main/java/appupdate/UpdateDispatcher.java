// Stand-in for the outside in-app update service's dispatcher: the service counts as bound.
package appupdate;

import android.os.Handler;

// Runs requests to the update service on its handler's thread.
public class UpdateDispatcher {
    private final Handler handler;

    public UpdateDispatcher(Handler handler) {
        this.handler = handler;
    }

    public Handler handler() {
        return handler;
    }

    // Stand-in: the outside update service counts as bound, so the request runs at once.
    public void execute(Runnable request) {
        request.run();
    }
}
