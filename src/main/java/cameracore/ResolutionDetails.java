/*
 * Immutable value made of an output size, a crop rectangle and a rotation in degrees. equals and
 * hashCode both use all three fields, so equal objects always hash alike.
 */
package cameracore;

import android.graphics.Rect;
import android.util.Size;
import java.util.Objects;

public final class ResolutionDetails {
    private final Size size;
    private final Rect cropRect;
    private final int rotationDegrees;

    public ResolutionDetails(Size size, Rect cropRect, int rotationDegrees) {
        this.size = size;
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResolutionDetails)) {
            return false;
        }
        ResolutionDetails other = (ResolutionDetails) o;
        // Size and Rect compare by content, so details built from separate but equal Size and Rect
        // objects are equal.
        return size.equals(other.size) && cropRect.equals(other.cropRect)
                && rotationDegrees == other.rotationDegrees;
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, cropRect, rotationDegrees);
    }

    @Override
    public String toString() {
        // The printed label is ResolutionInfo, not the class name.
        return "ResolutionInfo{resolution=" + size + ", cropRect=" + cropRect
                + ", rotationDegrees=" + rotationDegrees + "}";
    }
}
