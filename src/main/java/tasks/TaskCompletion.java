package tasks;

// A task completion source: TaskResult's result half, plus completion with an exception.
public class TaskCompletion extends TaskResult {
    public Exception exception;

    public void setException(Exception e) {
        exception = e;
        complete = true;
    }
}
