/*
 * Marker interface declaring no methods.
 */
package o1;

public interface b0_2 {
}
