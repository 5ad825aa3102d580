// Stand-in for the outside in-app update service: it accepts every complete-update request.
package appupdate;

import common.PlayCoreLogger;

// In-app update manager; without a dispatcher no update can be completed.
public class UpdateManager {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");

    public final UpdateDispatcher dispatcher;

    public UpdateManager(UpdateDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void completeUpdate(String packageName) {
    }
}
