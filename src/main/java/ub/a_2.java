package ub;

/** Provider of one value. */
public interface a_2 {
    Object get();
}
