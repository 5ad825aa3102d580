/*
 * An empty final type with no fields or methods.
 */
package holders;

public final class PlaybackUpdate {
}
