package tasks;

/** A task whose tag picks what it runs (29: the camera-presence refresh). */
public class TaggedRunnable implements Runnable {
    private final int tag;
    private final Object target;

    public TaggedRunnable(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        if (tag == 29) {
            ((Runnable) target).run();
        }
    }
}
