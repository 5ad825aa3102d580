package appupdate;

import tasks.TaskCompletion;

// Kind 1: asks owner (an UpdateManager) to complete the update of arg (a package name).
// Kind 2: hands arg (the kind-1 runnable) to owner (an UpdateDispatcher).
public class CompleteRunnable implements Runnable {
    private final Object owner;
    private final TaskCompletion failed;
    private final TaskCompletion completed;
    private final Object arg;
    private final int kind;

    public CompleteRunnable(Object owner, TaskCompletion failed, TaskCompletion completed, Object arg, int kind) {
        this.owner = owner;
        this.failed = failed;
        this.completed = completed;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (kind == 1) {
                ((UpdateManager) owner).completeUpdate((String) arg);
                completed.setResult(null);
            } else {
                ((UpdateDispatcher) owner).execute((Runnable) arg);
            }
        } catch (RuntimeException e) {
            failed.setException(e);
        }
    }
}
