/*
 * Holds one module object in a final field.
 */
package component;

public class ModuleHolder {
    public final Object module;

    public ModuleHolder(Object module) {
        this.module = module;
    }
}
