package videoplayer;

import android.net.NetworkCapabilities;

import inject.ValueSource;

import java.util.List;

/*
 * Built over a provider, this is the factory: get() makes a checker whose service is the
 * provider's value, the ConnectivityManager.
 */
public class ConnectivityChecker implements ValueSource {
    public final Object service;

    public ConnectivityChecker(Object service) {
        this.service = service;
    }

    @Override
    public Object get() {
        return new ConnectivityChecker(((ValueSource) service).get());
    }

    @SuppressWarnings("unchecked")
    public static List<String> getNetworkTypes(NetworkCapabilities caps) {
        return HostAdapter.getConnectionTypes(caps);
    }
}
