package app.callbacks;

import coroutines.ContinuationStep;

/**
 * Continuation for the owner's suspending call. Resume records the outcome before control goes
 * back to the owner.
 */
public final class ResumingContinuation extends ContinuationStep {
    public final CoroutineOwner owner;
    public Object result;
    public int label;

    public ResumingContinuation(CoroutineOwner owner, ContinuationStep completion) {
        super(completion); this.owner = owner;
    }

    @Override public final Object resume(Object result) {
        this.result = result;
        label |= 0x80000000; // flags the state machine as resumed
        return owner.invoke(null, null, this); // re-enters the suspending call with this continuation
    }
}
