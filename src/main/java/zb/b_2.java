package zb;

/** Provider of one value (the component's binding handle). */
public interface b_2 extends ub.a_2 {
}
