package tasks;

// Completes its task once, with a result or an exception.
public class TaskCompletion {
    public boolean done;
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object value) {
        if (!done) {
            done = true;
            result = value;
        }
    }

    public synchronized void setException(Exception e) {
        if (!done) {
            done = true;
            exception = e;
        }
    }
}
