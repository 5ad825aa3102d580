/*
 * A RegistryOwner whose registry is created with the object and never replaced.
 */
package camera;

import owners.Registry;
import owners.RegistryOwner;

public final class OwnedCamera implements RegistryOwner {
    private final Registry registry = new Registry();

    @Override
    public Registry getRegistry() {
        return registry;
    }
}
