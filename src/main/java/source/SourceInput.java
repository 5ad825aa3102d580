/*
 * An empty type passed as input to ResultSlot.compute.
 */
package source;

public final class SourceInput {
}
