package reflection;

// The value type a consumer takes.
public class TypeReference {
    public final Class<?> type;

    public TypeReference(Class<?> type) {
        this.type = type;
    }
}
