/*
 * Wraps one task result in an immutable holder.
 */
package common;

import executors.TaskResult;

public final class TaskHandle {
    public final TaskResult result;

    public TaskHandle(TaskResult result) {
        this.result = result;
    }
}
