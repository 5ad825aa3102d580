package coroutines;

// Continuation that keeps its caller's completion.
public abstract class ContinuationStep {
    public static final Object SUSPENDED = new Object();
    public final ContinuationStep completion;

    protected ContinuationStep(ContinuationStep completion) {
        this.completion = completion;
    }

    public abstract Object resume(Object result);

    // Resumes this step; a value that is not SUSPENDED is passed on to the completion.
    public final void resumeWith(Object result) {
        Object value = resume(result);
        if (value != SUSPENDED && completion != null) completion.resumeWith(value);
    }
}
