/*
 * Marker interface with no methods, passed to ActivityBinding.attach.
 */
package channel;

public interface ActivityListener {}
