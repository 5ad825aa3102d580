/*
 * Session config type with no fields or methods.
 */
package camera;

public class SessionConfig {}
