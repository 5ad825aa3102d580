/*
 * A State subtype with no extra fields; its level starts at zero.
 */
package state;

public class StateDone extends State {}
