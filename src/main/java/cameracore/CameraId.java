/*
 * Value type for a camera id. Equality and hash come from the id string alone. Two CameraIds built
 * from equal strings are therefore interchangeable, for example as map keys.
 */
package cameracore;

/** A camera identifier wrapping a string id. */
public final class CameraId {
    private final String id;

    public CameraId(String id) {
        this.id = id;
    }

    public String idValue() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraId && ((CameraId) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "CameraId(" + id + ")";
    }
}
