/*
 * Runs one Robolectric test that drives three library pieces and prints what they return instead
 * of asserting. It parses headers into a holder, reads notification values from a Bundle, and maps
 * network capabilities to connection-type names.
 */
package example;

import android.net.NetworkCapabilities;
import android.os.Bundle;
import app.camera.multi.TaggedHolder;
import app.camera.quirks.NotificationParams;
import collect.ValueBuilder;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import videoplayer.HostAdapter;

/** Does a caller's part: constructs a few of the library's classes and prints what they return. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        TaggedHolder headers = new TaggedHolder("agent", "s1", 7);
        // The third line has no colon, so the printout shows how parseHeaders treats such a line.
        headers.parseHeaders(Arrays.asList("range: npt=0-", "Transport: RTP/AVP;unicast", "no colon here"));
        // getTarget must return a HostAdapter for this cast to hold, and each multimap value must
        // be a ValueBuilder, which is built only for printing.
        Map<?, ?> multimap = (Map<?, ?>) ((HostAdapter) headers.getTarget()).multimap;
        for (Map.Entry<?, ?> entry : multimap.entrySet()) {
            System.out.println("header " + entry.getKey() + " = " + ((ValueBuilder<?>) entry.getValue()).build());
        }

        Bundle bundle = new Bundle();
        // The title is stored under the gcm.notification prefix but read below as gcm.n.title, so
        // the output shows whether the lookup relates the two prefixes.
        bundle.putString("gcm.notification.title", "Hello");
        bundle.putString("gcm.n.badge", "3");
        // The value is upper-case TRUE, so the sticky line shows how getBooleanVal reads case.
        bundle.putString("gcm.n.sticky", "TRUE");
        NotificationParams params = new NotificationParams(bundle);
        System.out.println("title = " + params.getStringValue("gcm.n.title"));
        System.out.println("badge = " + params.getIntegerVal("gcm.n.badge"));
        System.out.println("sticky = " + params.getBooleanVal("gcm.n.sticky"));

        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // The setters below live on ShadowNetworkCapabilities, not on the public class, so the
        // shadow is extracted first.
        ShadowNetworkCapabilities shadow = org.robolectric.shadow.api.Shadow.extract(capabilities);
        shadow.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadow.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadow.addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // This is the same setup as HostAdapterTest.connectionTypes, which expects [wifi, vpn].
        System.out.println("connection types = " + HostAdapter.getConnectionTypes(capabilities));
    }
}
