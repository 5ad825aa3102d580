package runnables;

import dispatch.DispatchTask;

import java.util.concurrent.CountDownLatch;

public class LatchedRunnable implements Runnable {
    private final DispatchTask task;

    // The same job as DispatchTask kind 19: runs the target, then counts the latch down.
    public LatchedRunnable(int kind, Object target, CountDownLatch latch) {
        task = new DispatchTask(kind, target, latch);
    }

    @Override
    public void run() {
        task.run();
    }
}
