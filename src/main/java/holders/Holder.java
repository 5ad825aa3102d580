package holders;

/**
 * A mutable box for one untyped task, which stays null until set.
 */
public class Holder {
    public Object task;
}
