/*
 * An empty marker interface, passed to SubtitleParser as the target for results.
 */
package subtitle;

public interface ResultSink {}
