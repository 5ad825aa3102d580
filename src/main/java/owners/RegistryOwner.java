/*
 * Contract for objects that expose their Registry through getRegistry.
 */
package owners;

public interface RegistryOwner {
    Registry getRegistry();
}
