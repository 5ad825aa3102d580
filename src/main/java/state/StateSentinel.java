/*
 * A State subtype that adds nothing beyond the inherited level field.
 */
package state;

public class StateSentinel extends State {}
