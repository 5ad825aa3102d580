package tasks;

// Pending task: target receives a success value, fail records the exception.
public class TaskHandle {
    public final Object target;
    public volatile Exception failure;

    public TaskHandle(Object target) {
        this.target = target;
    }

    public void fail(Exception e) {
        failure = e;
    }
}
