package app.callbacks;

import coroutines.ContinuationStep;

// Suspending call that waits for one value: it parks its continuation in pending, and the value
// the continuation is resumed with is the call's result.
public final class CoroutineOwner {
    public ContinuationStep pending;

    public Object invoke(Object a, Object b, ContinuationStep continuation) {
        ResumingContinuation cont;
        if (continuation instanceof ResumingContinuation
                && (((ResumingContinuation) continuation).label & 0x80000000) != 0) {
            cont = (ResumingContinuation) continuation;
            cont.label &= 0x7fffffff;
        } else {
            cont = new ResumingContinuation(this, continuation);
        }
        switch (cont.label) {
            case 0:
                cont.label = 1;
                pending = cont;
                return ContinuationStep.SUSPENDED;
            case 1:
                pending = null;
                return cont.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
