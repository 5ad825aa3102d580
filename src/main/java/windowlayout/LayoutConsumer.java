/*
 * A single-method callback that receives one value of any type.
 */
package windowlayout;

public interface LayoutConsumer {
    void accept(Object value);
}
