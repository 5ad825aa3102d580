package compat;

import tasks.TaskCompletion;

public class TaskHelper {
    // A task that has already failed with e.
    public static TaskCompletion failed(Exception e) {
        TaskCompletion task = new TaskCompletion();
        task.setException(e);
        return task;
    }
}
