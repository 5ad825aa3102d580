package inject;

public interface ValueSource {
    Object get();
}
