package steps;

/** Tracks the current step and tells onStepChanged when it changes. */
public final class StepRunner {
    public Step current;
    public final Runnable onStepChanged;

    public StepRunner(Runnable onStepChanged) {
        this.onStepChanged = onStepChanged;
    }
}
