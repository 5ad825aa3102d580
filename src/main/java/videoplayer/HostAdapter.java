/*
 * Adapts one untyped delegate object to many unrelated interfaces: each method casts `delegate` to
 * the type it needs, so which methods work depends on the constructor that filled it. The int
 * constructor picks a delegate by kind, and the typed constructors store a session config or
 * prepare an options bundle. Two static helpers build an event-channel adapter for video events
 * and turn network capabilities into connection labels. The methods share no state except
 * `delegate` and the header multimap. Calling a method whose delegate type does not match fails
 * with a ClassCastException.
 */
package videoplayer;

import activity.HostActivity;

import android.app.Activity;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import androidx.lifecycle.f0_2;

import async.ResultFuture;

import audio.AudioErrorTask;
import audio.AudioRenderer;

import barcode.CodeFormat;
import barcode.CodeWriter;

import camera.ConfigBuilder;
import camera.ConfigEntry;
import camera.ConfigHolder;
import camera.ConfigProvider;
import camera.ImmutableOptions;
import camera.MutableConfig;
import camera.Option;
import camera.OptionsBundle;
import camera.SessionConfig;
import camera.SessionMode;
import camera.UseCaseConfig;

import camerax.CameraInstance;
import camerax.CameraState;

import channel.ActivityBinding;
import channel.ActivityListener;
import channel.ChannelCallback;

import channels.EventChannel;

import checks.ParamCheck;

import codec.ChannelCodec;

import collections.CollectionUtil;
import collections.EmptyCollection;

import encoder.EanWriter;

import events.EventDispatcher;

import flow.MutableStateFlow;
import flow.StateFlows;

import flowinternal.Symbols;

import future.Completed;
import future.FutureCallback;

import inject.Provider;
import inject.UncheckedFailure;

import ipc.BaseProxy;
import ipc.ParcelWriter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import jobs.CameraJob;

import listeners.ListenerEntry;

import matrix.BitGrid;

import media.ByteReader;
import media.Emitter;
import media.Log;
import media.Util;

import messages.EventQueue;
import messages.PigeonMessage;

import messaging.BinaryMessenger;

import model.Component;

import plugins.PluginBinding;

import provider.CameraProvider;

import registry.ListenerRegistry;

import remote.RemoteCall;

import results.ResultHandler;

import runnables.LatchedRunnable;

import service.ServiceClient;
import service.ServiceProxy;

import state.State;
import state.StateBusy;
import state.StateDone;
import state.StateIdle;
import state.StateSentinel;

import streaming.SharedStream;
import streaming.SharedStreamConfig;

import subtitle.CueResult;
import subtitle.ResultSink;
import subtitle.Subtitle;
import subtitle.SubtitleParser;

import symbol.Symbol;

import targets.TargetConfig;

import tasks.TaskResult;

import text.Cue;
import text.CueBuilder;

import threads.MainThread;

import util.Assertions;
import util.FutureUtil;

import webvtt.CueInfoBuilder;
import webvtt.WebvttParser;

public class HostAdapter implements ActivityBinding, SubtitleParser, Provider, CodeWriter, ConfigProvider, ConfigBuilder,
        RemoteCall, FutureCallback, io.flutter.plugin.editing.a_2, AdapterCallbacks, Subtitle {
    /**
     * Shared instance slot; volatile makes a write from one thread visible to readers on other
     * threads.
     */
    public static volatile HostAdapter INSTANCE;
    /**
     * The single backing object that every delegating method casts; its runtime type decides which
     * methods of this adapter can be used.
     */
    public Object delegate;
    // Header multimap, created by TaggedHolder.addHeader on first use.
    public Object multimap;

    public HostAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Builds an event queue, wraps it in two channel callbacks, registers the outer one as the
     * handler of an event channel, and returns an adapter holding the queue so callers can push
     * video events into it.
     */
    public static HostAdapter forVideoEvents(BinaryMessenger messenger, String instanceName) {
        EventQueue queue = new EventQueue(12);
        ChannelCallback callback = new ChannelCallback(23, queue);
        // These checks run after the queue and callbacks exist, but before instanceName.length()
        // would dereference a null name.
        ParamCheck.checkParameter("messenger", messenger);
        ParamCheck.checkParameter("instanceName", instanceName);
        // A non-empty instance name is appended after a dot, so "3" gives "...videoEvents.3"; an
        // empty name uses the base channel name.
        String channelName = instanceName.length() > 0
                ? "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.".concat(instanceName)
                : "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
        ChannelCallback handler = new ChannelCallback(22, callback);
        new EventChannel(messenger, channelName, ChannelCodec.INSTANCE, 25).setHandler(handler);
        return new HostAdapter(queue);
    }

    /**
     * Returns at least one label; null capabilities or a network without the internet capability
     * yield just ["none"].
     */
    public static ArrayList getConnectionTypes(NetworkCapabilities capabilities) {
        ArrayList list = new ArrayList<>();
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            // Both Wi-Fi transports are reported as "wifi". Several labels can appear together,
            // for example "wifi" plus "vpn".
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                list.add("wifi");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                list.add("ethernet");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                list.add("vpn");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                list.add("mobile");
            }
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                list.add("bluetooth");
            }
            // The satellite transport constant exists only from API level 35, so older devices
            // skip this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
                list.add("satellite");
            }
            // A network with internet but none of the transports listed above is reported as
            // "other".
            if (list.isEmpty() && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                list.add("other");
            }
            if (list.isEmpty()) {
                list.add("none");
            }
            return list;
        }
        list.add("none");
        return list;
    }

    @Override
    public Activity getActivity() {
        // Needs a delegate that is an ActivityState; the activity is passed through the expression
        // check before being returned.
        HostActivity activity = ((ActivityState) (PluginBinding) this.delegate).activity;
        ParamCheck.checkExpression("getActivity(...)", activity);
        return activity;
    }

    @Override
    public int getSourceType() {
        return 2;
    }

    @Override
    public UseCaseConfig getUseCaseConfig() {
        // Builds the use-case config from the options bundle stored by the OptionsBundle
        // constructor.
        return new SharedStreamConfig(ImmutableOptions.from((OptionsBundle) this.delegate));
    }

    @Override
    public void parseWebvttCues(byte[] data, int offset, int lengthHint, ResultSink resultSink, Emitter emitter) {
        // The reader is reused across calls; the limit is set to offset + lengthHint and then the
        // position to offset, so offset 10 with lengthHint 40 parses bytes 10 to 49 only.
        ByteReader parsableByteArray = (ByteReader) this.delegate;
        parsableByteArray.reset(data, offset + lengthHint);
        parsableByteArray.setPosition(offset);
        ArrayList cues = new ArrayList<>();

        while (parsableByteArray.bytesLeft() > 0) {
            // Each top-level box starts with a 4-byte size and a 4-byte type, so fewer than 8
            // remaining bytes means a truncated header.
            Assertions.checkArgument("Incomplete Mp4Webvtt Top Level box header found.", parsableByteArray.bytesLeft() >= 8);
            int atomSize = parsableByteArray.readInt();
            int atomType = parsableByteArray.readInt();
            if (atomType == 1987343459) { // "vttc" cue box
                // The box size includes its own 8-byte header; after this, atomSize counts only
                // child bytes, for example 30 becomes 22, and a child of size 14 then consumes 8 +
                // 6 bytes, leaving 8.
                atomSize -= 8;
                CharSequence cueText = null;
                CueBuilder currentCueBuilder = null;
                while (atomSize > 0) {
                    Assertions.checkArgument("Incomplete vtt cue box header found.", atomSize >= 8);
                    int boxSize = parsableByteArray.readInt();
                    int boxType = parsableByteArray.readInt();
                    atomSize -= 8;
                    // A child's size also includes its header, so its payload is boxSize minus 8
                    // bytes.
                    int boxDataSize = boxSize - 8;
                    byte[] boxBytes = parsableByteArray.data;
                    int boxStart = parsableByteArray.position;
                    String label = Util.LABEL;
                    // The payload is decoded as UTF-8 from the current position before skipBytes
                    // moves past it.
                    String boxData = new String(boxBytes, boxStart, boxDataSize, StandardCharsets.UTF_8);
                    parsableByteArray.skipBytes(boxDataSize);
                    atomSize -= boxDataSize;
                    // When a cue box holds several settings or payload children, each later one
                    // replaces the earlier result.
                    if (boxType == 1937011815) { // "sttg" cue settings
                        CueInfoBuilder builder = new CueInfoBuilder();
                        WebvttParser.parseCueSettings(boxData, builder);
                        currentCueBuilder = builder.build();
                    } else if (boxType == 1885436268) { // "payl" cue payload
                        String text = boxData.trim();
                        cueText = WebvttParser.parseCueText(null, Collections.EMPTY_LIST, text);
                    }
                }

                // A cue box with no payload child still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }

                Cue cue;
                // With settings, the text is attached to the builder made from them; without
                // settings, a default builder supplies the layout.
                if (currentCueBuilder != null) {
                    currentCueBuilder.text = cueText;
                    cue = currentCueBuilder.build();
                } else {
                    Pattern pattern = WebvttParser.PATTERN;
                    CueInfoBuilder builder = new CueInfoBuilder();
                    builder.text = cueText;
                    cue = builder.build().build();
                }
                cues.add(cue);
            } else { // Skip unknown box
                // Unknown boxes are skipped whole; the 8 header bytes were already read, so only
                // atomSize - 8 remain.
                parsableByteArray.skipBytes(atomSize - 8);
            }
        }
        // Every cue found in the sample goes out in one CueResult, and one is emitted even when
        // the list is empty.
        emitter.accept(new CueResult(-9223372036854775807L, -9223372036854775807L, cues));
    }

    @Override
    public int getTrackType() {
        return 1;
    }

    /**
     * Works only with a MutableStateFlow delegate, such as the one created by kind 17.
     */
    public State getState() {
        return (State) ((MutableStateFlow) this.delegate).getValue();
    }

    /**
     * Always logs the error; it is forwarded on the dispatcher's handler only when a handler is
     * set.
     */
    public void onAudioSinkError(Exception audioSinkError) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", audioSinkError);
        EventDispatcher eventDispatcher = ((AudioRenderer) this.delegate).eventDispatcher;
        Handler handler = eventDispatcher.handler;
        if (handler != null) {
            handler.post(new AudioErrorTask(eventDispatcher, audioSinkError, 8));
        }
    }

    public void removeListener(ListenerEntry listener) {
        // Entries already flagged as removed are ignored; otherwise removal holds the list's own
        // monitor, so it cannot interleave with other code that locks the same list.
        if (!listener.removed) {
            ListenerRegistry listenerRegistry = (ListenerRegistry) this.delegate;
            synchronized ((ArrayList) listenerRegistry.listeners) {
                ((ArrayList) listenerRegistry.listeners).remove(listener);
            }
        }
    }

    /**
     * A null code means permission granted (true), and denial is reported as a successful false; a
     * pending request and any other code become errors.
     */
    public void onPermissionResult(String errorCode) {
        ResultHandler handler = (ResultHandler) this.delegate;
        if (errorCode == null) {
            handler.success(Boolean.TRUE);
        } else if (errorCode.equals("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED")) {
            handler.success(Boolean.FALSE);
        } else if (errorCode.equals("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING")) {
            handler.error("MOBILE_SCANNER_CAMERA_PERMISSION_REQUEST_PENDING", "Another request is ongoing and multiple requests cannot be handled at once.", null);
        } else {
            handler.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null);
        }
    }

    /**
     * Compare-and-set loop: it reads the current state, computes the successor, and retries if
     * another writer changed the value in between.
     */
    public void updateState(State newState) {
        ParamCheck.checkParameter("newState", newState);
        MutableStateFlow stateFlow = (MutableStateFlow) this.delegate;
        Object current;
        Object next;
        do {
            current = stateFlow.getValue();
            State currentState = (State) current;
            next = currentState;
            // Idle or sentinel states accept any new state; a busy state at level 2 stays for a
            // new level of 1 or 2 but is replaced by level 3; a done state is kept unchanged.
            if (next instanceof StateSentinel || ParamCheck.areEqual(next, StateIdle.INSTANCE)) {
                next = newState;
            } else if (next instanceof StateBusy) {
                // A busy state is only replaced by one with a higher level
                if (newState.level > currentState.level) {
                    next = newState;
                }
            } else if (!(next instanceof StateDone)) {
                // Any state type outside these four cases is rejected.
                throw new UncheckedFailure();
            }
            Symbol nullSymbol = Symbols.NULL;
            // Both values are mapped to the same NULL symbol so that compareAndSet compares them
            // in one representation.
            if (current == null) {
                current = nullSymbol;
            }
            if (next == null) {
                next = nullSymbol;
            }
        } while (!stateFlow.compareAndSet(current, next));
    }

    @Override
    public void onResult(Object result) {
        Void it = (Void) result;
    }

    /**
     * Serializes the delegate message into a parcel and sends it as a one-way transaction with
     * code 1, then completes the task with null.
     */
    @Override
    public void accept(Object handle, Object result) {
        try {
            TaskResult resultCallback = (TaskResult) result;
            BaseProxy proxy = (ServiceProxy) ((ServiceClient) handle).getService();
            PigeonMessage message = (PigeonMessage) this.delegate;
            Parcel parcel = proxy.obtainData();
            ParcelWriter.write(parcel, message);
            try {
                proxy.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                // The parcel is recycled even if transact throws.
                parcel.recycle();
            }
            resultCallback.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int checkOffset(long offset) {
        // Negative offsets map to index 0, and all other offsets map to -1.
        if (offset < 0L) {
            return 0;
        }
        return -1;
    }

    @Override
    public BitGrid encode(String contents, CodeFormat format, EnumMap enumMap) {
        // Only UPC-A is accepted; it is encoded as EAN-13 by prefixing "0", so "012345678905"
        // becomes "0012345678905".
        if (format != CodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }
        return ((EanWriter) this.delegate).encode("0".concat(String.valueOf(contents)), CodeFormat.EAN_13, enumMap);
    }

    @Override
    public void attach(ActivityListener listener) {
        ((ActivityState) (PluginBinding) this.delegate).addListener(listener);
    }

    @Override
    public void addResultListener(app.camera.quirks.ResultListener listener) {
        ((ActivityState) (PluginBinding) this.delegate).addResultListener(listener);
    }

    @Override
    public long getStartPosition(int trackIndex) {
        // Only track index 0 is valid, and it starts at position 0.
        Assertions.checkState(trackIndex == 0);
        return 0L;
    }

    @Override
    public SessionConfig getConfig() {
        return (SessionConfig) this.delegate;
    }

    /**
     * Runs the reset task on the main thread, removes this provider's config entries, shuts the
     * camera down, stores the resulting future, and clears callbacks and pending requests before
     * notifying completion.
     */
    @Override
    public void shutdown(Throwable x) {
        CameraProvider delegate = (CameraProvider) this.delegate;
        f0_2 resetTask = new f0_2(28, delegate);
        // Off the main thread, the task is posted and this thread blocks on the latch for up to 30
        // seconds, failing on timeout or interruption.
        if (MainThread.isCurrent()) {
            resetTask.run();
        } else {
            CountDownLatch latch = new CountDownLatch(1);
            android.support.v4.media.session.a_2.f("Unable to post to main thread",
                    new Handler(Looper.getMainLooper()).post(new LatchedRunnable(19, resetTask, latch)));
            try {
                if (!latch.await(30000L, TimeUnit.MILLISECONDS)) {
                    throw new IllegalStateException("Timeout to wait main thread execution");
                }
            } catch (InterruptedException e) {
                throw new UncheckedFailure(e);
            }
        }
        CameraInstance camera = (CameraInstance) delegate.camera;
        ResultFuture shutdownFuture;
        if (camera != null) {
            ParamCheck.checkNotNull(camera);
            ConfigHolder configHolder = camera.holder;
            CopyOnWriteArrayList entries = configHolder.entries;
            ParamCheck.checkParameter("<this>", entries);
            // Compact the entries in place, keeping only those not owned by this provider
            int lastIndex = CollectionUtil.lastIndex(entries);
            int index = 0;
            if (lastIndex >= 0) {
                int writeIndex = 0;
                while (true) {
                    Object entry = entries.get(index);
                    if (!((ConfigEntry) entry).owner.equals(delegate)) {
                        if (writeIndex != index) {
                            entries.set(writeIndex, entry);
                        }
                        writeIndex++;
                    }
                    if (index == lastIndex) {
                        index = writeIndex;
                        break;
                    }
                    index++;
                }
            }
            // The tail from index onward is removed from the last slot down, so each remove leaves
            // earlier indices unchanged.
            if (index < entries.size()) {
                int removeIndex = CollectionUtil.lastIndex(entries);
                if (index <= removeIndex) {
                    while (true) {
                        entries.remove(removeIndex);
                        if (removeIndex == index) {
                            break;
                        }
                        removeIndex--;
                    }
                }
            }
            CameraInstance instance = (CameraInstance) delegate.camera;
            ParamCheck.checkNotNull(instance);
            // Ordinal 0 shuts down at once with a completed future, and ordinal 1 throws. Ordinals
            // 2 and 3 release pending work and post a new shutdown job. Any other ordinal returns
            // the future already stored.
            synchronized (instance.lock) {
                instance.handler.removeCallbacksAndMessages("retry_token");
                int ordinal = instance.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                    }
                    if (ordinal == 2 || ordinal == 3) {
                        instance.state = CameraState.SHUTDOWN;
                        CameraInstance.release(instance.pendingRelease);
                        instance.shutdownFuture = FutureUtil.post(new CameraJob(13, instance));
                    }
                    shutdownFuture = instance.shutdownFuture;
                } else {
                    instance.state = CameraState.SHUTDOWN;
                    shutdownFuture = Completed.COMPLETED;
                }
            }
        } else {
            shutdownFuture = Completed.COMPLETED;
        }
        ParamCheck.checkNotNull(shutdownFuture);
        // The binding, future and maps are updated under the provider lock, so code holding that
        // lock sees them change together.
        synchronized (delegate.lock) {
            delegate.binding = null;
            delegate.shutdownFuture = shutdownFuture;
            ((HashMap) delegate.callbacks).clear();
            ((HashSet) delegate.pendingRequests).clear();
        }
        delegate.onShutdownComplete(null, null);
    }

    @Override
    public MutableConfig getMutableConfig() {
        return (OptionsBundle) this.delegate;
    }

    @Override
    public List getFrames(long frameId) {
        if (frameId >= 0L) {
            return (List) this.delegate;
        }
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object provide() {
        // A null from the wrapped provider becomes a NullPointerException instead of being
        // returned.
        Component component = (Component) ((Provider) this.delegate).provide();
        if (component == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return component;
    }

    public HostAdapter(SessionConfig config) {
        ParamCheck.checkParameter("config", config);
        this.delegate = config;
    }

    /**
     * Picks the delegate by kind: 7 for encode, 17 for getState and updateState, 29 for
     * parseWebvttCues, 11 an empty collection, 16 a zero counter; any other kind gets an empty
     * HashMap.
     */
    public HostAdapter(int kind) {
        switch (kind) {
            case 7:
                this.delegate = new EanWriter(0);
                return;
            case 11:
                this.delegate = EmptyCollection.INSTANCE;
                return;
            case 16:
                this.delegate = new AtomicInteger(0);
                return;
            case 17:
                this.delegate = StateFlows.create(StateIdle.INSTANCE);
                return;
            case 29:
                this.delegate = new ByteReader();
                return;
            default:
                this.delegate = new HashMap<>();
                return;
        }
    }

    /**
     * Rejects a target class other than SharedStream, then sets stream-sharing mode and that
     * target class on the bundle.
     */
    public HostAdapter(OptionsBundle options) {
        this.delegate = options;
        Option targetClassOption = TargetConfig.OPTION_TARGET_CLASS;
        Class sourceType = (Class) options.retrieveOption(targetClassOption, null);
        if (sourceType != null && !sourceType.equals(SharedStream.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + sourceType);
        }
        SessionMode mode = SessionMode.STREAM_SHARING;
        options.insertOption(UseCaseConfig.OPTION_SESSION_MODE, mode);
        options.insertOption(targetClassOption, SharedStream.class);
        Option targetNameOption = TargetConfig.OPTION_TARGET_NAME;
        // An existing target name is kept; otherwise one is generated as the canonical class name,
        // a dash and a random UUID.
        if (options.retrieveOption(targetNameOption, null) == null) {
            options.insertOption(targetNameOption, SharedStream.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    /**
     * Leaves delegate null, so only methods that do not use it are usable.
     */
    public HostAdapter() {}

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
