/*
 * Robolectric tests that pin down the many constructors of NotificationParams one at a time,
 * covering bundle lookup and parsing, localized strings, vibrate and light arrays, ID3 peeking,
 * creation state, reflection, task listeners, a one-way binder call, flows, and method-channel and
 * stream callbacks. Most tests record results in the shared list seen, through Reply or lambdas,
 * and then compare the whole list, so both order and count matter. DONE is a continuation with an
 * empty context that ignores its result, for suspend-style calls whose side effects are what the
 * test checks. JUnit makes a new instance for each test method, so seen starts empty every time.
 */
package app.camera.quirks;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.view.Surface;
import binding.ServiceClient;
import binding.ServiceStub;
import channel.MethodInvocation;
import component.ModuleHolder;
import concurrent.AtomicValue;
import content.PlatformContentInfo;
import extractor.ExtractorInput;
import inject.ValueSource;
import java.io.EOFException;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.coroutines.*;
import manifest.SegmentUri;
import messaging.MessageSender;
import messaging.PendingSend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import player.SurfaceOwner;
import reflection.TypeReference;
import reply.ChannelReply;
import sequencing.CreationState;
import sequencing.Sequencer;
import service.ServiceRequest;
import service.StreamState;
import sources.SourceFlow;
import stream.ValueCollector;
import tasks.CompletionSource;
import tasks.TaskHandle;
import videoplayer.ActivityState;
import videoplayer.ConnectivityChecker;
import videoplayer.HostAdapter;
import wiring.MultiHolder;

@RunWith(RobolectricTestRunner.class)
public class NotificationParamsTest {
    /**
     * Collects callback results in arrival order; an extra or missing callback changes the
     * asserted list.
     */
    private final List<Object> seen = new ArrayList<>();
    /**
     * Any result passed to resumeWith is dropped, so failures reported through it go unnoticed by
     * the tests.
     */
    private static final Continuation<Unit> DONE = new Continuation<Unit>() {
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        public void resumeWith(Object result) {}
    };

    /**
     * Success stores its result and notImplemented stores the marker none, while send and error
     * record nothing, so error replies leave seen unchanged.
     */
    private final class Reply implements ChannelReply, MessageSender.Delegate, channel.EventEmitter {
        public void success(Object result) {
            seen.add(result);
        }

        public void notImplemented() {
            seen.add("none");
        }

        public void send(String code, String message, Object details) {}

        public void error(String code, String message, Object details) {}
    }

    /**
     * Arguments alternate key, value; an odd count throws ArrayIndexOutOfBoundsException on the
     * last key, and a repeated key keeps its later value because putString replaces it.
     */
    private static NotificationParams push(String... keyValues) {
        Bundle b = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return new NotificationParams(b);
    }

    @Test
    public void bundleFieldsFallBackToLongPrefixAndParse() {
        // The title is stored only under the long gcm.notification. prefix, so reading it as
        // gcm.n.title shows that lookup falls back from the short prefix to the long one.
        NotificationParams p = push("gcm.notification.title", "Hi", "gcm.n.count", "12", "gcm.n.bad", "1.5",
                "gcm.n.on", "TRUE", "gcm.n.event_time", "99", "gcm.n.arr", "[1,\"a\"]", "gcm.n.x_loc_args", "[1,\"a\"]",
                "google.c.a.e", "1", "from", "me");
        assertEquals("Hi", p.getStringValue("gcm.n.title"));
        assertEquals(Integer.valueOf(12), p.getIntegerVal("gcm.n.count"));
        // 1.5 is not an integer, so null is expected rather than a truncated 1 or an exception.
        assertNull(p.getIntegerVal("gcm.n.bad"));
        // Upper-case TRUE must still read as true.
        assertTrue(p.getBooleanVal("gcm.n.on"));
        assertEquals(2, p.getJsonArrayVal("gcm.n.arr").length());
        // A value that is not JSON array text gives null instead of throwing.
        assertNull(p.getJsonArrayVal("gcm.n.title"));
        assertEquals(Long.valueOf(99), p.getEventTime());
        // The prefix gcm.n.x finds the stored key gcm.n.x_loc_args, and the JSON elements 1 and
        // "a" both come back as strings.
        assertArrayEquals(new String[] {"1", "a"}, p.getLocalizedArgs("gcm.n.x"));
        // Of the nine keys, all seven with a gcm. prefix are dropped and only the two others
        // remain.
        assertEquals(new HashSet<>(asList("google.c.a.e", "from")), p.getFilteredBundle().keySet());
    }

    @Test
    public void resolvesDirectValueThenLocalizedResource() {
        var res = RuntimeEnvironment.getApplication().getResources();
        // Body has a direct value, title has only a _loc_key naming a platform string, and t has a
        // _loc_key that the lookup is not expected to resolve.
        NotificationParams p = push("gcm.n.body", "direct", "gcm.n.title_loc_key", "cancel", "gcm.n.t_loc_key", "none");
        // A direct value is returned without any resource lookup.
        assertEquals("direct", p.resolveLocalizedString(res, "android", "gcm.n.body"));
        // With no direct title, the key cancel is looked up as a string in the android package,
        // giving the text of android.R.string.cancel.
        assertEquals(res.getString(android.R.string.cancel), p.resolveLocalizedString(res, "android", "gcm.n.title"));
        assertNull(p.resolveLocalizedString(res, "android", "gcm.n.t"));
    }

    @Test
    public void vibrateTimingsNeedTwoEntries() {
        // The non-numeric "x" becomes 0 instead of rejecting the array, giving 100, 0, 200.
        assertArrayEquals(new long[] {100, 0, 200}, push("gcm.n.vibrate_timings", "[100,\"x\",200]").getVibrateTimings());
        // A single timing is refused, so at least two entries are needed.
        assertNull(push("gcm.n.vibrate_timings", "[100]").getVibrateTimings());
    }

    @Test
    public void lightSettingsRefuseOnlyTransparent() {
        // #000000 parses to opaque black and is accepted, and the two numbers follow it unchanged.
        assertArrayEquals(new int[] {Color.BLACK, 1, 2}, push("gcm.n.light_settings", "[\"#000000\",1,2]").getLightSettings());
        // #00000000 has zero alpha; this fully transparent colour is refused even though its RGB
        // matches the accepted black.
        assertNull(push("gcm.n.light_settings", "[\"#00000000\",1,2]").getLightSettings());
        // A valid colour followed by only one number is refused as well, so three entries are
        // needed.
        assertNull(push("gcm.n.light_settings", "[\"#FF0000\",1]").getLightSettings());
    }

    @Test
    public void companionHelpers() {
        // value holds the Bundle passed to the constructor; the long-prefix e key set to 1 counts
        // as the flag.
        assertTrue(NotificationParams.isEventFlagSet((Bundle) push("gcm.notification.e", "1").value));
        // The short-prefix key with the value true is not treated as a set flag.
        assertFalse(NotificationParams.isEventFlagSet((Bundle) push("gcm.n.e", "true").value));
        // Only the gcm.n. prefix is removed, leaving title.
        assertEquals("title", NotificationParams.stripNotificationPrefix("gcm.n.title"));
        // # and digits count as dial pad characters and letters do not.
        assertTrue(NotificationParams.isDialPadChar('#') && NotificationParams.isDialPadChar('7'));
        assertFalse(NotificationParams.isDialPadChar('A'));
    }

    @Test
    public void moduleChainGivesCachedConnectivityChecker() {
        // Built from a ModuleHolder, value holds a ValueSource whose get yields a
        // ConnectivityChecker over the system ConnectivityManager.
        ValueSource chain = (ValueSource) new NotificationParams(new ModuleHolder(RuntimeEnvironment.getApplication())).value;
        ConnectivityChecker checker = (ConnectivityChecker) chain.get();
        assertTrue(checker.service instanceof ConnectivityManager);
        // A second get returns the same checker, so the first result is cached.
        assertSame(checker, chain.get());
    }

    /**
     * ExtractorInput with only peeking: peek is the read offset into data, peekFully throws
     * EOFException when a read would pass the end, and resetPeekPosition puts it back to 0.
     */
    private static final class Input implements ExtractorInput {
        byte[] data;
        int peek;

        public void peekFully(byte[] target, int offset, int length) throws EOFException {
            // Checked before copying, so a failed read leaves peek where it was.
            if (peek + length > data.length) throw new EOFException();
            System.arraycopy(data, peek, target, offset, length);
            peek += length;
        }

        public void resetPeekPosition() {
            peek = 0;
        }

        public void advancePeekPosition(int length) {
            peek += length;
        }
    }

    @Test
    public void peeksId3TagBeforeFrameHeader() throws Exception {
        // A 23-byte ID3 tag (TIT2 "Hi"), 3 junk bytes, an MPEG frame header (ends the scan), an empty tag.
        byte[] data = {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 13, 'T', 'I', 'T', '2', 0, 0, 0, 3, 0, 0, 3, 'H', 'i',
                1, 2, 3, (byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0, 'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0};
        Input in = new Input();
        in.data = data;
        // With a null predicate TIT2 is decoded as Hi.
        assertEquals("Hi", new NotificationParams(0).peekId3Metadata(in, null, 9).frames.get("TIT2"));
        // peek is left at 23, the end of the first tag, not at the frame header or the later empty
        // tag.
        assertEquals(23, in.peek);
        // Rewinds so the second call reads the same tag from the start.
        in.peek = 0;
        // A predicate that rejects every frame id keeps TIT2 out of the result.
        assertNull(new NotificationParams(0).peekId3Metadata(in, id -> false, 2).frames.get("TIT2"));
        // The int argument selects what value holds; 16 gives a Registry.
        assertTrue(new NotificationParams(16).value instanceof registry.Registry);
    }

    @Test
    public void creationGoesPendingCreatingCreated() {
        NotificationParams p = new NotificationParams(new Sequencer());
        // DONE receives the continuation result, and the state is read right after the call.
        p.beginCreating(DONE);
        assertSame(CreationState.CREATING, ((AtomicValue) p.value).value);
        p.markCreated();
        assertSame(CreationState.CREATED, ((AtomicValue) p.value).value);
        // markCreated on a fresh Sequencer, with no beginCreating first, throws
        // NullPointerException, so the two calls must come in this order.
        assertThrows(NullPointerException.class, new NotificationParams(new Sequencer())::markCreated);
    }

    @Test
    public void contentInfoWrapsPlatformInfo() {
        Uri uri = Uri.parse("content://a/1");
        // Even with a null third argument, the wrapped platform info reports the given content
        // URI.
        Object info = new NotificationParams(uri, new ClipDescription("i", new String[] {"image/png"}), null).value;
        assertEquals(uri, ((PlatformContentInfo) info).info.getContentUri());
    }

    @Test
    public void fieldIsMadeAccessible() throws Exception {
        Field f = ipc.BaseProxy.class.getDeclaredField("descriptor");
        // Reading through the returned Field gives the stub's descriptor d.
        assertEquals("d", ((Field) new NotificationParams(f).value).get(new ServiceStub(null, "d")));
    }

    @Test
    public void taskListenersCompleteOrFail() {
        // The first lambda records the success flag and the second records the failure itself.
        PendingSend pending = new PendingSend((cb, ok) -> seen.add(ok), seen::add);
        new NotificationParams(24, pending).onSuccess(null);
        Exception e = new Exception();
        new NotificationParams(24, pending).onFailure(e);
        MultiHolder holder = new MultiHolder(null, null, null, 0);
        TaskHandle handle = new TaskHandle(new MessageSender(new Reply()));
        holder.handler = handle;
        new NotificationParams(1, holder).onSuccess("ok");
        new NotificationParams(1, holder).onFailure(e);
        // Kind 24 yields true and then e through PendingSend, and kind 1 success reaches
        // Reply.success as ok; kind 1 failure lands in handle.failure, not in seen.
        assertEquals(asList(true, e, "ok"), seen);
        assertSame(e, handle.failure);
    }

    @Test
    public void acceptSendsOneWayRequest() throws Exception {
        Binder remote = new Binder() {
            // Checks the interface token, then records the code, flags and the two payload values
            // in their written order.
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc");
                seen.addAll(asList(code, flags, data.readInt(), data.readString()));
                return true;
            }
        };
        CompletionSource source = new CompletionSource();
        new NotificationParams(0, new ServiceRequest("req")).accept(new ServiceClient(new ServiceStub(remote, "svc")), source);
        // Code 1 with flags 1, which is IBinder.FLAG_ONEWAY, then an int 1 written before the
        // request string req.
        assertEquals(asList(1, 1, 1, "req"), seen);
        // accept marks the completion source complete.
        assertTrue(source.complete);
    }

    @Test
    public void singleSegmentIndex() {
        NotificationParams p = new NotificationParams(0, new SegmentUri());
        // Any index, here 5, returns the one SegmentUri that value holds.
        assertSame(p.value, p.getSegmentUrl(5));
        // Segment 0 lasts the whole duration that is passed in, 1000.
        assertEquals(1000, p.getDurationUs(0, 1000));
    }

    @Test
    public void surfaceCleanupReleasesBeforeCallback() {
        SurfaceOwner[] owner = new SurfaceOwner[1];
        // The callback records whether the owner's surface is already null when it runs; the
        // one-element array lets the lambda reach the owner while it is still being built.
        owner[0] = new SurfaceOwner(new Surface(new SurfaceTexture(0)), payload -> seen.add(owner[0].surface == null));
        new NotificationParams(0, owner[0]).e();
        // One true means the callback ran once and saw the surface already cleared.
        assertEquals(asList(true), seen);
    }

    @Test
    public void collectForwardsEveryValue() {
        SourceFlow source = new SourceFlow() {
            // Emits a and b and returns the result of the second emit.
            public Object collect(ValueCollector c, Continuation<? super Unit> k) {
                c.emit("a", k);
                return c.emit("b", k);
            }
        };
        // The collector appends each value and returns Unit; seeing a then b shows that every
        // emitted value is forwarded in order.
        new NotificationParams(0, source).collect((v, k) -> seen.add(v) ? Unit.INSTANCE : null, DONE);
        assertEquals(asList("a", "b"), seen);
    }

    @Test
    public void configFactoryUsesMapper() {
        config.ConfigSpec spec = new config.ConfigSpec();
        // Arrays::asList serves as the mapper, so create returns a one-element list holding the
        // spec.
        assertEquals(asList(spec), new NotificationParams(0, (lambda.ValueMapper) Arrays::asList).create(spec));
    }

    /**
     * Keeps registered listeners in a public list so the test can call them and check removal.
     */
    public static final class Component {
        public final List<Object> listeners = new ArrayList<>();

        public void addWindowLayoutInfoListener(android.app.Activity activity, Consumer<Object> c) {
            listeners.add(c);
        }

        public void removeWindowLayoutInfoListener(Consumer<Object> c) {
            listeners.remove(c);
        }
    }

    @Test
    public void windowLayoutListenerAddsAndRemovesProxy() throws Exception {
        Component component = new Component();
        NotificationParams p = new NotificationParams(0, getClass().getClassLoader());
        // The TypeReference of String sets which values are accepted; seen::add receives them.
        var sub = p.addWindowLayoutListener(component, new TypeReference(String.class), null, seen::add);
        ((Consumer<Object>) component.listeners.get(0)).accept("layout");
        assertEquals(asList("layout"), seen);
        // An Integer is not a String, so the registered proxy throws ClassCastException instead of
        // passing it on.
        assertThrows(ClassCastException.class, () -> ((Consumer<Object>) component.listeners.get(0)).accept(1));
        sub.dispose();
        // dispose removes the same proxy object that was registered, leaving the list empty.
        assertTrue(component.listeners.isEmpty());
    }

    @Test
    public void streamListenAndCancel() {
        StreamState state = new StreamState(() -> "wifi");
        // The outer instance wraps an inner one built on the StreamState.
        NotificationParams p = new NotificationParams(0, new NotificationParams(0, state));
        p.onListen(new Reply());
        p.onCancel();
        // refresh after onCancel delivers nothing more: seen holds only wifi from onListen, and
        // the state's listener is cleared.
        state.refresh();
        assertEquals(asList("wifi"), seen);
        assertNull(state.listener);
    }

    @Test
    public void checkRepliesNetworkTypes() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(12);
        shadowOf(caps).addTransportType(1);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Reply reply = new Reply();
        NotificationParams p = new NotificationParams(0, new ConnectivityChecker(cm));
        p.onMethodCall(new MethodInvocation("check"), reply);
        p.onMethodCall(new MethodInvocation("other"), reply);
        // check replies with a list holding wifi; any other method name reaches notImplemented,
        // which records none.
        assertEquals(asList(asList("wifi"), "none"), seen);
    }

    @Test
    public void activityBindingDelegatesToHost() {
        ActivityState state = new ActivityState();
        state.activity = new activity.HostActivity();
        NotificationParams p = new NotificationParams(0, new HostAdapter(state));
        // An empty anonymous listener is enough, since only its identity is compared.
        ResultListener listener = new ResultListener() {};
        p.addResultListener(listener);
        assertSame(state.activity, p.getActivity());
        // addResultListener stores the listener in the host's ActivityState list.
        assertEquals(asList(listener), state.resultListeners);
    }
}
