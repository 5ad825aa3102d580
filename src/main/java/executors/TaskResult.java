package executors;

import futures.SettableResult;

/** Completes a scheduled task's future. */
public interface TaskResult extends SettableResult {
}
