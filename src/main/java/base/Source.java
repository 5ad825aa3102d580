/*
 * Marker interface with no methods; Wrapper holds one as its source.
 */
package base;

public interface Source {
}
