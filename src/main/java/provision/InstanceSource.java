/*
 * Supplies an object on demand through its one get method.
 */
package provision;

public interface InstanceSource {
    Object get();
}
