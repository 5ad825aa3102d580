/*
 * Robolectric unit tests for HostAdapter, whose constructors take many kinds of collaborator (a
 * messenger, activity state, options, subtitle data, a state flow, a camera provider, or a plain
 * int). Most tests build the collaborator from public fields, call one HostAdapter method, and
 * assert on the collaborator's fields afterwards. Work posted to the main looper runs only when
 * ShadowLooper.idleMainLooper is called, so asserts placed before that call see the state before
 * the posted tasks ran. Helpers fake a binary messenger, read written ByteBuffers, and build
 * size-prefixed boxes for the WebVTT parser.
 */
package videoplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.HostActivity;
import android.net.NetworkCapabilities;
import android.os.*;
import android.text.Spanned;
import android.text.style.StyleSpan;
import app.camera.quirks.ResultListener;
import audio.AudioRenderer;
import barcode.CodeFormat;
import camera.*;
import camerax.*;
import channel.ActivityListener;
import events.EventDispatcher;
import flow.StateFlows;
import future.Completed;
import inject.*;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.*;
import listeners.ListenerEntry;
import messages.*;
import messaging.BinaryMessenger;
import model.Component;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import provider.CameraProvider;
import registry.ListenerRegistry;
import results.ResultHandler;
import service.*;
import state.*;
import streaming.*;
import subtitle.CueResult;
import targets.TargetConfig;
import tasks.TaskResult;
import text.Cue;

@RunWith(RobolectricTestRunner.class)
public class HostAdapterTest {
    /**
     * Keeps the last channel and handler that were registered, and every outgoing message as a
     * byte string, so a test can act as the host by calling handler directly.
     */
    static class FakeMessenger implements BinaryMessenger {
        String channel;
        BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler;
        final List<String> sent = new ArrayList<>();

        /**
         * bytes() flips the buffer, so each message must arrive with its position just past the
         * data that was written.
         */
        @Override
        public void send(String channel, ByteBuffer message) { sent.add(bytes(message)); }
        @Override
        public void setMessageHandler(String channel, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler) {
            this.channel = channel;
            this.handler = handler;
        }
    }

    // Encoded bytes lie before the position (as in Flutter).
    static String bytes(ByteBuffer b) {
        // flip moves the limit to the old position and the position to 0; after writing bytes 0
        // and 1, remaining is 2 and the result is [0, 1].
        byte[] out = new byte[b.flip().remaining()];
        b.get(out);
        return Arrays.toString(out);
    }

    @Test
    public void videoEventsQueuedUntilListen() {
        FakeMessenger m = new FakeMessenger();
        HostAdapter a = HostAdapter.forVideoEvents(m, "p1");
        // The stream suffix p1 is appended to the channel name.
        assertEquals("dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.p1", m.channel);
        ((EventQueue) a.delegate).success(true);
        // The reply lambda writes into the same sent list, so the list order proves the queued
        // event [0, 1] goes out before the reply [0, 0].
        m.handler.accept(ByteBuffer.wrap(new byte[] {7, 6, 'l', 'i', 's', 't', 'e', 'n', 0}), r -> m.sent.add(bytes(r)));
        assertEquals(List.of("[0, 1]", "[0, 0]"), m.sent); // queued event, reply
    }

    @Test
    public void connectionTypes() {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // Capability 12 is NET_CAPABILITY_INTERNET; with no transport set, the result is the
        // single name other.
        shadowOf(caps).addCapability(12);
        assertEquals(List.of("other"), HostAdapter.getConnectionTypes(caps));
        // Transports 1 and 4 are WIFI and VPN. Names come out in that order, and other is no
        // longer listed.
        shadowOf(caps).addTransportType(1);
        shadowOf(caps).addTransportType(4);
        assertEquals(List.of("wifi", "vpn"), HostAdapter.getConnectionTypes(caps));
    }

    @Test
    public void activityBinding() {
        ActivityState state = new ActivityState();
        HostAdapter a = new HostAdapter(state);
        // getActivity throws NullPointerException while state.activity is null, rather than
        // returning null.
        assertThrows(NullPointerException.class, a::getActivity);
        state.activity = new HostActivity();
        assertSame(state.activity, a.getActivity());
        ActivityListener listener = new ActivityListener() {};
        ResultListener result = new ResultListener() {};
        a.attach(listener);
        a.addResultListener(result);
        // attach and addResultListener fill two separate lists on the state, and each list holds
        // only its own entry.
        assertEquals(List.of(List.of(listener), List.of(result)), List.of(state.listeners, state.resultListeners));
    }

    @Test
    public void streamSharingConfig() {
        OptionsBundle options = new OptionsBundle();
        HostAdapter a = new HostAdapter(options);
        // The options started empty, so the constructor filled in the session mode, the target
        // class, and a name that begins with the SharedStream class name and a dash.
        Map<Option, Object> config = ((SharedStreamConfig) a.getUseCaseConfig()).options.values;
        assertEquals(SessionMode.STREAM_SHARING, config.get(UseCaseConfig.OPTION_SESSION_MODE));
        assertEquals(SharedStream.class, config.get(TargetConfig.OPTION_TARGET_CLASS));
        assertTrue(((String) config.get(TargetConfig.OPTION_TARGET_NAME)).startsWith("streaming.SharedStream-"));
        // A preset target class other than SharedStream is checked rather than overwritten, and
        // the constructor throws IllegalArgumentException.
        options.insertOption(TargetConfig.OPTION_TARGET_CLASS, String.class);
        assertThrows(IllegalArgumentException.class, () -> new HostAdapter(options));
    }

    /**
     * Builds a box: a 4-byte big-endian size that counts itself and the type, then the type, then
     * the parts joined together. The type must be 4 bytes for the size to be right; box("vtte") is
     * 8 bytes with size 8.
     */
    static byte[] box(String type, Object... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Object p : parts) {
            body.writeBytes(p instanceof String ? ((String) p).getBytes() : (byte[]) p);
        }
        int size = body.size() + 8;
        return ByteBuffer.allocate(size).putInt(size).put(type.getBytes()).put(body.toByteArray()).array();
    }

    @Test
    public void webvttCues() {
        // The first box's 8-byte header lies before the offset.
        byte[] data = box("free", box("vttc", box("sttg", "line:10% align:start position:30%"), box("payl", "<b>Hi</b> &amp; <v B>x</v>")),
                box("vtte"), box("vttc", box("payl", "plain")));
        List<Object> out = new ArrayList<>();
        // Parsing covers the body of the free box. Both vttc cues land in one CueResult at indexes
        // 0 and 1, so the vtte box between them adds no cue.
        new HostAdapter(29).parseWebvttCues(data, 8, data.length - 8, null, out::add);
        List cues = ((CueResult) out.get(0)).cues;
        Cue first = (Cue) cues.get(0);
        // Tags are stripped and &amp; is decoded, while <b> leaves a StyleSpan over "Hi" (0 to 2).
        assertEquals("Hi & x", first.text.toString());
        assertEquals(1, ((Spanned) first.text).getSpans(0, 2, StyleSpan.class).length);
        // Percent settings become fractions: line:10% gives 0.1 and position:30% gives 0.3.
        assertEquals(0.1f, first.line, 1e-6f);
        assertEquals("start", first.align);
        assertEquals(0.3f, first.position, 1e-6f);
        // A cue without an sttg box gets position 0.5.
        assertEquals(0.5f, ((Cue) cues.get(1)).position, 0f);
        // A 4-byte range is half a box header, and it throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new HostAdapter(29).parseWebvttCues(data, 0, 4, null, out::add));
    }

    @Test
    public void subtitleWithOneEvent() {
        List<String> cues = List.of("cue");
        HostAdapter sub = new HostAdapter(cues);
        // At time 0 or later the same list instance comes back; a negative time gives an empty
        // list.
        assertSame(cues, sub.getFrames(0));
        assertTrue(sub.getFrames(-1).isEmpty());
        // checkOffset gives 0 before the single event and -1 at or after it.
        assertEquals(0, sub.checkOffset(-1));
        assertEquals(-1, sub.checkOffset(0));
        // There is only one event, so index 1 throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> sub.getStartPosition(1));
        assertTrue(new HostAdapter(11).getFrames(5).isEmpty());
    }

    @Test
    public void updateState() {
        HostAdapter a = new HostAdapter(17);
        StateBusy busy = new StateBusy(2);
        a.updateState(busy);
        // A second busy state (level 1 after 2) leaves the first in place.
        a.updateState(new StateBusy(1));
        assertSame(busy, a.getState());
        StateDone done = new StateDone();
        done.level = 3;
        a.updateState(done);
        // The done state replaced the busy one, and a later busy state, even at level 9, does not
        // replace it.
        a.updateState(new StateBusy(9));
        assertSame(done, a.getState());
        // A flow whose state is neither busy nor done makes updateState throw UncheckedFailure.
        assertThrows(UncheckedFailure.class, () -> new HostAdapter(StateFlows.create(new State() {})).updateState(done));
    }

    @Test
    public void audioSinkError() {
        Exception[] got = new Exception[1];
        EventDispatcher dispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()), e -> got[0] = e);
        Exception e = new Exception();
        new HostAdapter(new AudioRenderer(dispatcher)).onAudioSinkError(e);
        // Idling runs the callback that was posted to the main-looper handler, so got is set
        // before the assert.
        ShadowLooper.idleMainLooper();
        assertSame(e, got[0]);
    }

    @Test
    public void removeListener() {
        ListenerRegistry registry = new ListenerRegistry();
        ListenerEntry live = new ListenerEntry(), removed = new ListenerEntry();
        removed.removed = true;
        registry.listeners.addAll(List.of(live, removed));
        new HostAdapter(registry).removeListener(live);
        // Removing the live entry drops it, but an entry already flagged removed stays, so the
        // list ends as [removed].
        new HostAdapter(registry).removeListener(removed);
        assertEquals(List.of(removed), registry.listeners);
    }

    @Test
    public void permissionResult() {
        List<Object> calls = new ArrayList<>();
        HostAdapter a = new HostAdapter(new ResultHandler() {
            @Override
            public void success(Object result) { calls.add(result); }
            @Override
            public void error(String code, String message, Object details) { calls.add(code); }
        });
        String pending = "MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING";
        // null yields success(true), and DENIED yields success(false). The PENDING code goes to
        // error unchanged, and any other code becomes MOBILE_SCANNER_GENERIC_ERROR.
        a.onPermissionResult(null);
        a.onPermissionResult("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED");
        a.onPermissionResult(pending);
        a.onPermissionResult("x");
        assertEquals(List.of(true, false, pending, "MOBILE_SCANNER_GENERIC_ERROR"), calls);
    }

    @Test
    public void remoteCall() {
        List<Object> seen = new ArrayList<>();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails unless the proxy wrote the svc descriptor first.
                data.enforceInterface("svc");
                // addAll returns true here, so the transaction counts as handled.
                return seen.addAll(List.of(code, flags, data.readInt(), data.readString()));
            }
        };
        TaskResult result = new TaskResult();
        new HostAdapter(new PigeonMessage("hi")).accept(new ServiceClient(new ServiceProxy(binder, "svc")), result);
        // Transaction code 1, flags 1 (IBinder.FLAG_ONEWAY), then an int 1 and the message text,
        // all as written by the proxy.
        assertEquals(List.of(1, 1, 1, "hi"), seen);
        assertTrue(result.complete);
    }

    @Test
    public void upcA() {
        StringBuilder s = new StringBuilder();
        // bits[0] is the first row of the result; each true is written as 1.
        for (boolean b : new HostAdapter(7).encode("036000291452", CodeFormat.UPC_A, null).bits[0]) {
            s.append(b ? 1 : 0);
        }
        // 101, L codes of 0,3,6,0,0,0, 01010, R codes of 2,9,1,4,5,2, 101
        assertEquals("101000110101111010101111000110100011010001101" + "01010"
                + "110110011101001100110101110010011101101100101", s.toString());
        // Odd-position digits 0,6,0,2,1,5 sum to 14 and even ones 3,0,0,9,4 to 16; 3×14+16 is 58,
        // so the check digit is 2 and a final 3 is rejected.
        assertThrows(IllegalArgumentException.class, () -> new HostAdapter(7).encode("036000291453", CodeFormat.UPC_A, null));
    }

    @Test
    public void provideRejectsNull() {
        Component component = new Component();
        assertSame(component, new HostAdapter((Provider) () -> component).provide());
        // A provider that returns null makes provide throw NullPointerException instead of passing
        // null on.
        assertThrows(NullPointerException.class, () -> new HostAdapter((Provider) () -> null).provide());
    }

    /**
     * The one lifecycle-camera entry lets tests see it cleared. The camera's handler is on the
     * main looper, so its posted work waits for idling.
     */
    static CameraProvider provider(CameraState state) {
        CameraProvider p = new CameraProvider();
        CameraInstance camera = new CameraInstance(new Handler(Looper.getMainLooper()));
        camera.state = state;
        p.camera = camera;
        p.lifecycleCameras.put(1, 2);
        return p;
    }

    @Test
    public void shutdown() {
        CameraProvider p = provider(CameraState.INITIALIZED);
        CameraInstance camera = (CameraInstance) p.camera;
        boolean[] released = {false};
        camera.pendingRelease = () -> released[0] = true;
        ConfigEntry other = new ConfigEntry(1);
        // Shutdown removes only the entries built with p; other stays.
        camera.holder.entries.addAll(List.of(new ConfigEntry(p), other, new ConfigEntry(p)));
        p.callbacks.put("k", "v");
        p.binding = p;
        new HostAdapter(p).shutdown(null);
        assertEquals(List.of(other), camera.holder.entries);
        // An INITIALIZED camera moves to SHUTDOWN and runs its pendingRelease.
        assertTrue(camera.state == CameraState.SHUTDOWN && released[0]);
        assertSame(camera.shutdownFuture, p.shutdownFuture);
        // The provider holds the camera's shutdown future, which completes only after the main
        // looper runs the posted work.
        assertFalse(p.shutdownFuture.isDone());
        ShadowLooper.idleMainLooper();
        assertTrue(p.shutdownFuture.isDone());
        // The posted reset clears the provider's camera, binding, callbacks and lifecycle cameras.
        assertTrue(p.camera == null && p.binding == null && p.callbacks.isEmpty() && p.lifecycleCameras.isEmpty());
    }

    @Test
    public void shutdownByStateAndThread() throws Exception {
        CameraProvider p = provider(CameraState.UNINITIALIZED);
        Object camera = p.camera;
        new HostAdapter(p).shutdown(null);
        // Now SHUTDOWN: reuses the stored future.
        p.camera = camera;
        // The first shutdown cleared the camera, so it is put back before the second call.
        new HostAdapter(p).shutdown(null);
        assertSame(Completed.COMPLETED, p.shutdownFuture);
        // A camera that is still INITIALIZING is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new HostAdapter(provider(CameraState.INITIALIZING)).shutdown(null));
        // Off the main thread the reset is posted and awaited.
        CameraProvider p2 = provider(CameraState.UNINITIALIZED);
        Thread t = new Thread(() -> new HostAdapter(p2).shutdown(null));
        t.start();
        // The worker thread blocks until the posted reset runs, so the main looper is idled while
        // join(10) waits in short steps.
        while (t.isAlive()) {
            ShadowLooper.idleMainLooper();
            t.join(10);
        }
        assertTrue(p2.lifecycleCameras.isEmpty() && p2.camera == null);
    }
}
