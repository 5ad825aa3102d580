/*
 * Records the owner object it was created for; the field is final.
 */
package camera;

public class ConfigEntry {
    public final Object owner;

    public ConfigEntry(Object owner) {
        this.owner = owner;
    }
}
