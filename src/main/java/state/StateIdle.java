/*
 * A State subtype offering a shared INSTANCE; its level starts at zero.
 */
package state;

public class StateIdle extends State {
    public static final StateIdle INSTANCE = new StateIdle();
}
