/*
 * A State subtype whose level is set from its constructor argument.
 */
package state;

public class StateBusy extends State {
    public StateBusy(int level) {
        this.level = level;
    }
}
