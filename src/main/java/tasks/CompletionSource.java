package tasks;

// Completes its task with a value (the task result of the remote call).
public class CompletionSource extends TaskResult {
}
