package rd;

import java.util.List;

/** Coroutine context element; v(other) is this context plus other. */
public interface j_2 {
    default j_2 v(j_2 other) {
        List<j_2> parts = List.of(this, other);
        return new j_2() {
            @Override
            public String toString() {
                return parts.toString();
            }
        };
    }
}
