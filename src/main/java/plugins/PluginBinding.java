/*
 * Marker interface for plugin bindings, declaring no methods.
 */
package plugins;

public interface PluginBinding {}
