package binder;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCodec {
    private ParcelCodec() {
    }

    // A leading int tells a null value (0) from a written one (1); ipc.ParcelWriter does the writing.
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ipc.ParcelWriter.write(parcel, value);
    }
}
