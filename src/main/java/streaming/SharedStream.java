/*
 * An empty class with no fields or methods.
 */
package streaming;

public class SharedStream {}
