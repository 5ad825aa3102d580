package inject;

/** Lazily supplies a value: the provider contract of ub.a_2. */
public interface ValueProvider extends ub.a_2 {
}
