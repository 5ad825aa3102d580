package inject;

// Provider of a value: the provider contract of ub.a_2.
public interface ValueSource extends ub.a_2 {
}
