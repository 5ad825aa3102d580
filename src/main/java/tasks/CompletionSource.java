package tasks;

// Completes its task with a value.
public class CompletionSource {
    public volatile boolean complete;
    public volatile Object result;

    public void setResult(Object result) {
        this.result = result;
        complete = true;
    }
}
