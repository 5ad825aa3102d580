package audioroute;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

// Audio output state: the playing session, if any, and who is told of routing changes.
public class RouteHolder {
    public static class Session {
        public final AudioTrack stream;

        public Session(AudioTrack stream) {
            this.stream = stream;
        }
    }

    public interface Router {
        void onRoutedDeviceChanged(AudioDeviceInfo device);
    }

    public Session session;
    public final Router router;

    public RouteHolder(Router router) {
        this.router = router;
    }
}
