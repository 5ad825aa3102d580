/*
 * Sink taking any value through accept, one object per call.
 */
package media;

public interface Emitter {
    void accept(Object value);
}
