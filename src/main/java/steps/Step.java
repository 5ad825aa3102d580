/*
 * An immutable wrapper of one Runnable, held as the current step of StepRunner.
 */
package steps;

public final class Step {
    public final Runnable action;

    public Step(Runnable action) {
        this.action = action;
    }
}
