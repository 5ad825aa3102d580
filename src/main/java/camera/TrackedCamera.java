package camera;

import owners.RegistryOwner;

/** A camera tied to the owner whose registry holds its observers. */
public final class TrackedCamera {
    private final RegistryOwner owner;

    public TrackedCamera(RegistryOwner owner) {
        this.owner = owner;
    }

    public RegistryOwner getOwner() {
        return owner;
    }
}
