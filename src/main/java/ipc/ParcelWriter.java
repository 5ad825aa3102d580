/*
 * Writes a nullable Parcelable as a presence int: 0 for null, or 1 followed by the object's own
 * fields written with flags 0.
 */
package ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelWriter {
    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
