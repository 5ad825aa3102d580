/*
 * Parcelable carrying one string payload; writeToParcel writes only that string, and
 * describeContents reports no special objects.
 */
package messages;

import android.os.Parcel;
import android.os.Parcelable;

public class PigeonMessage implements Parcelable {
    public final String payload;

    public PigeonMessage(String payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payload);
    }
}
