/*
 * Robolectric tests that drive DispatchTask, a Runnable whose behaviour depends on an integer
 * kind, a target and an argument, through each kind in turn; run builds one task and runs it on
 * the calling thread. Results go into the shared log list, either directly from lambdas or through
 * recorder, which logs set values and the messages of exceptions. The RTSP tests build an
 * RtspClient whose sender writes to wire, feed it response lines through a ResponseHandler, and
 * read back what it sent. In this way they step a session from OPTIONS through DESCRIBE, SETUP and
 * PLAY, and then check redirects, digest authentication, error replies and requests that come from
 * the server.
 */
package dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Process;
import android.print.*;
import android.util.Pair;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import camera.*;
import channel.PrintListener;
import channel.ReplyHandler;
import collect.FrozenList;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import common.TaskHandle;
import components.DeferredProvider;
import components.LazySet;
import consumers.StateConsumer;
import executors.TaskResult;
import executors.ThreadSettings;
import handlers.EventHandler;
import holders.PlaybackUpdate;
import inject.ValueProvider;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import listeners.SessionListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import owners.*;
import picker.MessageSender;
import playback.PlaybackController;
import printing.PrintingHost;
import responses.ResponseHandler;
import rtsp.*;
import saving.SaveCallback;
import sdk.*;
import sdkinternal.*;
import source.SourceInput;
import steps.*;
import support.*;
import sync.*;
import tracking.UseTracker;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * Ordered record of results; each test compares its full contents.
     */
    private final List<Object> log = new ArrayList<>();
    /**
     * Logs a set value as is and an error as its message only, so a failure shows up as plain
     * text.
     */
    private final TaskResult recorder = new TaskResult() {
        public boolean set(Object value) { return log.add(value); }
        public boolean setException(Throwable error) { return log.add(error.getMessage()); }
    };

    /**
     * Runs synchronously, so the assertions that follow see every effect without waiting.
     */
    private static void run(int kind, Object target, Object argument) {
        new DispatchTask(kind, target, argument).run();
    }

    @Test
    public void passThroughKindsHandTheirArgumentOn() {
        Event event = new Event();
        PlaybackUpdate update = new PlaybackUpdate();
        StateChange change = new StateChange();
        CallbackValue value = new CallbackValue();
        SaveCallback save = new SaveCallback() {
            public void onSaved(String path) { log.add(path); }
            public void onError(String message, String detail) { log.add(message + ": " + detail); }
        };
        // Kinds 0, 16 and 20 to 23 hand the argument unchanged to the target's single method.
        run(0, (EventHandler) log::add, event);
        run(16, (FontCallback) log::add, Typeface.DEFAULT);
        run(20, (ValueConsumer) log::add, "v");
        run(21, (PlaybackController) log::add, update);
        run(22, (StateConsumer) log::add, change);
        run(23, (SuccessCallback) log::add, value);
        // Kind 24 reports the Uri's path, and kind 25 reports a fixed message plus the exception's
        // message, which together make the last log entry.
        run(24, save, Uri.parse("file:///sdcard/a.png"));
        run(25, save, new IOException("disk full"));
        assertEquals(Arrays.asList(event, Typeface.DEFAULT, "v", update, change, value, "/sdcard/a.png",
                "Error while saving file: disk full"), log);
    }

    @Test
    public void lockedRunnerPreparesOutsideAndUpdatesWithTaskUnderLock() {
        SharedState state = new SharedState();
        // The preparing runnable logs whether it holds the state lock while it runs.
        LockedRunner runner = new LockedRunner(() -> log.add("prepare " + Thread.holdsLock(state.lock)), state);
        // The inner kind-20 task logs the version it sees and whether it holds the lock.
        run(1, runner, new DispatchTask(20, (ValueConsumer) v -> log.add("task " + state.version + " " + Thread.holdsLock(state.lock)), null));
        // Preparation runs outside the lock, and then the inner task runs under the lock with
        // version already at 1.
        assertEquals(Arrays.asList("prepare false", "task 1 true"), log);
    }

    @Test
    public void resultSlotPublishesComputedResult() {
        ResultSlot slot = new ResultSlot("opts") {
            public Object compute(SourceInput input, Object options, int flags) { return options + "/" + flags; }
        };
        run(2, slot, new SourceInput());
        // compute received the slot's opts and flags 0, and its result was published in latest.
        assertEquals("opts/0", slot.latest.get());
    }

    @Test
    public void deferredProviderIsSetOnlyOnce() {
        DeferredProvider provider = new DeferredProvider(given -> log.add(given.get()));
        ValueProvider value = () -> "x";
        assertNull(provider.get());
        // Kind 3 hands the value to the provider; the handler runs once with it and is then
        // cleared.
        run(3, provider, value);
        assertEquals("x", provider.get());
        assertEquals(Arrays.asList("x"), log);
        assertNull(provider.handler);
        // A second value for the same provider is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(3, provider, value));
    }

    @Test
    public void lazySetQueuesWhileDeferredElseResolves() {
        LazySet set = new LazySet();
        ValueProvider queued = () -> "x";
        // While values is null, the provider is queued in providers and not resolved.
        run(4, set, queued);
        assertEquals(Collections.singleton(queued), set.providers);
        set.values = new HashSet<>();
        // Once values exists, a provider is resolved at once and its value y is added.
        run(4, set, (ValueProvider) () -> "y");
        assertEquals(Collections.singleton("y"), set.values);
    }

    @Test
    public void threadBodySetsPriorityBeforeRunning() {
        // The runnable logs its own thread priority; 10 shows that the ThreadSettings priority was
        // applied before it ran.
        run(5, new ThreadSettings(10, null), (Runnable) () -> log.add(Process.getThreadPriority(Process.myTid())));
        assertEquals(Arrays.asList(10), log);
    }

    @Test
    public void callableCompletesResultWithValueOrException() {
        run(6, (Callable<Object>) () -> "done", new TaskHandle(recorder));
        // A checked exception from the Callable reaches setException, logged as its message boom.
        run(6, (Callable<Object>) () -> { throw new IOException("boom"); }, new TaskHandle(recorder));
        assertEquals(Arrays.asList("done", "boom"), log);
    }

    @Test
    public void removedKeysDropEveryTrackedEntryWithThatKey() {
        UseTracker tracker = new UseTracker();
        KeyedEntry kept = new KeyedEntry("b");
        // Two separate objects share key a, and the removal set holds a third object with key a,
        // yet both tracked entries go while b stays.
        tracker.entries.put(new KeyedEntry("a"), 1);
        tracker.entries.put(new KeyedEntry("a"), 2);
        tracker.entries.put(kept, 3);
        run(7, new AttachState(tracker), Collections.singleton(new KeyedEntry("a")));
        assertEquals(Collections.singleton(kept), tracker.entries.keySet());
    }

    @Test
    public void cameraRegistriesDropObserverAndListener() {
        OwnedCamera owner = new OwnedCamera();
        d0_2 observer = new d0_2() {};
        CameraListener listener = new CameraListener() {};
        owner.getRegistry().observers.add(observer);
        owner.getRegistry().listeners.add(listener);
        // Kind 8 removes the observer through a TrackedCamera that wraps the owner, and kind 9
        // removes the listener from the owner directly.
        run(8, new TrackedCamera(owner), observer);
        run(9, owner, listener);
        assertTrue(owner.getRegistry().observers.isEmpty());
        assertTrue(owner.getRegistry().listeners.isEmpty());
    }

    @Test
    public void lastRemovedCameraCompletesRelease() {
        ObserverRegistry registry = new ObserverRegistry();
        TrackedCamera first = new TrackedCamera(null);
        TrackedCamera second = new TrackedCamera(null);
        registry.observers.addAll(Arrays.asList(first, second));
        registry.releaseCompleter = recorder;
        registry.releaseFuture = new CompletableFuture<>();
        // Removing one of two observers leaves the other, so the release does not complete yet.
        run(10, registry, first);
        assertTrue(log.isEmpty());
        run(10, registry, second);
        // Removing the last observer completes the release with null and clears both the completer
        // and the future.
        assertEquals(Collections.singletonList(null), log);
        assertNull(registry.releaseCompleter);
        assertNull(registry.releaseFuture);
    }

    @Test
    public void surfaceTerminationLowersActiveCountOrFails() {
        // The static counters are reset so the counts in the log message do not depend on earlier
        // tests.
        ManagedSurface.activeCount.set(0);
        ManagedSurface.totalCount.set(0);
        CompletableFuture<Void> failed = new CompletableFuture<>();
        failed.completeExceptionally(new IOException("x"));
        ManagedSurface broken = new ManagedSurface(failed);
        run(11, new ManagedSurface(CompletableFuture.completedFuture(null)), "trace");
        // Two surfaces were created, so terminating the healthy one logs total 2 and used 1.
        assertTrue(ShadowLog.getLogsForTag("DeferrableSurface").get(0).msg
                .startsWith("Surface terminated[total_surfaces=2, used_surfaces=1]"));
        // Terminating the surface whose future failed throws IllegalArgumentException naming its
        // state, and the active count stays at 1.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> run(11, broken, "trace"));
        assertTrue(e.getMessage().contains("[closed: false, use_count: 0] terminated"));
        assertEquals(1, ManagedSurface.activeCount.get());
    }

    @Test
    public void senderWritesJoinedLinesAndIgnoresWriteFailures() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        RtspSender sender = new RtspSender(out);
        // The lines are joined with CRLF, so the two trailing empty strings produce the blank line
        // that ends the message.
        sender.send(Arrays.asList("OPTIONS * RTSP/1.0", "CSeq: 1", "", ""));
        // The write happens on the sender's handler looper, which must be idled before out is
        // read.
        shadowOf(sender.handler.getLooper()).idle();
        assertEquals("OPTIONS * RTSP/1.0\r\nCSeq: 1\r\n\r\n", out.toString());
        RtspSender broken = new RtspSender(new OutputStream() {
            public void write(int b) throws IOException { throw new IOException(); }
        });
        // This three-argument constructor writes the bytes; the IOException from write must not
        // escape, because the test passes only if run returns normally.
        new DispatchTask(broken, new byte[]{1}, null).run();
    }

    @Test
    public void installPingIsStoredOnceWithoutError() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
        // Kind 14 stores a ping time under the argument with ping appended, here 123ping.
        run(14, context, "123");
        assertTrue(prefs.getLong("123ping", 0) > 0);
        prefs.edit().putLong("123ping", 5).commit();
        // An existing value of 5 is kept, so a second run does not overwrite the stored ping.
        run(14, context, "123");
        assertEquals(5, prefs.getLong("123ping", 0));
    }

    @Test
    public void requestCallbacksRunBeforeBatchCallbacks() {
        ApiResponse response = new ApiResponse(null);
        ApiRequestBatch batch = new ApiRequestBatch();
        batch.callbacks.add(new BatchCallback(() -> log.add("batch")));
        ArrayList<Pair<ApiCallback, ApiResponse>> list = new ArrayList<>();
        list.add(Pair.create(log::add, response));
        // The request callback gets its response first, and the batch callbacks run after it.
        run(15, list, batch);
        assertEquals(Arrays.asList(response, "batch"), log);
    }

    @Test
    public void scheduledJobFinishesWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 18 marks the job finished with no reschedule requested.
        run(18, service, null);
        ShadowJobService shadow = Shadow.extract(service);
        assertTrue(shadow.getIsJobFinished());
        assertFalse(shadow.getIsRescheduleNeeded());
    }

    @Test
    public void latchIsReleasedEvenWhenWorkThrows() {
        CountDownLatch latch = new CountDownLatch(1);
        Runnable failing = () -> { throw new IllegalStateException(); };
        // The work's exception still propagates, yet the latch is counted down to 0.
        assertThrows(IllegalStateException.class, () -> run(19, new f0_2(0, failing), latch));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void pickedFilesReplyOrOutOfMemoryError() {
        ReplyHandler reply = new ReplyHandler() {
            // A null result makes success throw OutOfMemoryError, and the expected log shows it
            // turned into an error reply with the code out_of_memory.
            public void success(Object result) { if (result == null) throw new OutOfMemoryError(); log.add(result); }
            public void error(String code, String message, Object details) { log.add(code); }
        };
        run(26, new MessageSender(reply), "files");
        run(26, new MessageSender(reply), null);
        assertEquals(Arrays.asList("files", "out_of_memory"), log);
    }

    @Test
    public void printJobStatePollAndFinishReport() {
        PrintingHost host = new PrintingHost(RuntimeEnvironment.getApplication(), (h, done, error) -> log.add(done + " " + error), null);
        boolean[] polling = {true};
        // With no print job set, the poll reports done false with Unable to print and clears the
        // polling flag.
        run(27, host, polling);
        assertFalse(polling[0]);
        host.printJob = printJob(PrintJobInfo.STATE_COMPLETED);
        polling[0] = true;
        // A completed job reports done true with no error.
        run(27, host, polling);
        assertFalse(polling[0]);
        host.printJob = printJob(PrintJobInfo.STATE_CANCELED);
        // A canceled job reports done false with no error.
        run(27, host, polling);
        // Kind 28 reports done false with the exception's message m.
        run(28, host, new Exception("m"));
        assertEquals(Arrays.asList("false Unable to print", "true null", "false null", "false m"), log);
    }

    private static PrintJob printJob(int state) {
        PrintJobInfo info = new PrintJobInfo.Builder(null).build();
        info.setState(state);
        // The job is built through ReflectionHelpers from the info and a null PrintManager.
        return ReflectionHelpers.callConstructor(PrintJob.class, ClassParameter.from(PrintJobInfo.class, info),
                ClassParameter.from(PrintManager.class, null));
    }

    @Test
    public void otherKindsRunStepThenMakeItCurrent() {
        StepRunner runner = new StepRunner(() -> log.add("changed"));
        Step step = new Step(() -> log.add("action"));
        // The kinds -3 and 99 both take the default path: run the step's action, make the step
        // current, then signal the change.
        run(-3, runner, step);
        assertSame(step, runner.current);
        assertThrows(IllegalStateException.class, () -> run(99, runner, new Step(() -> { throw new IllegalStateException(); })));
        // When the action throws, current keeps the previous step and no change is signalled.
        assertSame(step, runner.current);
        assertEquals(Arrays.asList("action", "changed"), log);
    }

    /**
     * Receives every byte the client's sender writes; written drains it and resets it.
     */
    private final ByteArrayOutputStream wire = new ByteArrayOutputStream();

    private RtspClient client() {
        SessionListener session = new SessionListener() {
            // Both listeners turn their callbacks into log strings so whole sequences can be
            // compared.
            public void onSessionTimelineUpdated(RtspSessionTiming t, List<RtspTrack> tracks) { log.add("timeline " + t.stopTimeMs + " " + tracks.get(0).uri); }
            // UnsupportedTransportException gets a udp suffix so that case can be told apart in
            // the log.
            public void onFailure(String message, Throwable e) { log.add(message + (e instanceof UnsupportedTransportException ? " udp" : "")); }
        };
        PlaybackListener playback = new PlaybackListener() {
            public void onSetupCompleted() { log.add("setup"); }
            public void onPlaybackStarted(long startUs, FrozenList<RtspTrackTiming> t) { log.add("play " + startUs + " " + t.get(0).uri + " " + t.get(0).sequenceNumber); }
            public void onPlaybackError(v0_2 error) { log.add("error " + error.getMessage()); }
        };
        return new RtspClient(session, playback, "UA", Uri.parse("rtsp://h/s"), new RtspSender(wire));
    }

    /**
     * Sends with the client's session id and URI plus at most one extra header, then drains wire
     * so later reads see only new output.
     */
    private void request(RtspClient c, int method, String... header) {
        Map<String, String> extra = header.length == 0 ? Collections.emptyMap() : Collections.singletonMap(header[0], header[1]);
        c.messageSender.send(c.messageSender.createRequest(method, c.sessionId, extra, c.uri));
        written(c);
    }

    private String written(RtspClient c) {
        // Idles the sender's looper so queued writes finish before wire is read.
        shadowOf(c.messageChannel.handler.getLooper()).idle();
        String text = wire.toString();
        wire.reset();
        return text;
    }

    /** Kind 12 as the message listener posts it. */
    private String receive(RtspClient c, String... lines) {
        // Idling the main looper lets the client react to the response before its output is
        // collected.
        new ResponseHandler(0, c, null).onMessage(Arrays.asList(lines));
        ShadowLooper.idleMainLooper();
        return written(c);
    }

    @Test
    public void rtspSessionRunsFromOptionsToPlay() {
        RtspClient c = client();
        request(c, 4);
        // The reply to CSeq 0 lists DESCRIBE, so the client sends DESCRIBE as CSeq 1; the
        // lower-case cseq header still matches.
        assertEquals("DESCRIBE rtsp://h/s RTSP/1.0\r\nUser-Agent: UA\r\nCSeq: 1\r\nAccept: application/sdp\r\n\r\n",
                receive(c, "RTSP/1.0 200 OK", "cseq: 0", "Public: OPTIONS, DESCRIBE", ""));
        // The SDP range npt 0-10 becomes the 10000 ms timeline, and SETUP targets Content-Base
        // plus trackID=0 over interleaved TCP channels 0-1.
        String setup = receive(c, "RTSP/1.0 200 OK", "CSeq: 1", "Content-Base: rtsp://h/s/", "", "v=0", "o=- 0 0 IN IP4 h", "s=x",
                "t=0 0", "a=range:npt=0-10", "m=video 0 RTP/AVP 96", "a=rtpmap:96 H264/90000", "a=control:trackID=0",
                "m=audio 0 RTP/AVP 97", "a=rtpmap:97 X/8000");
        assertTrue(setup, setup.startsWith("SETUP rtsp://h/s/trackID=0 RTSP/1.0\r\nUser-Agent: UA\r\nCSeq: 2\r\n"
                + "Transport: RTP/AVP/TCP;unicast;interleaved=0-1\r\n"));
        receive(c, "RTSP/1.0 200 OK", "CSeq: 2", "Session: abc;timeout=30", "Transport: RTP/AVP/TCP;interleaved=0-1", "");
        // The SETUP reply sets session abc, turns timeout=30 into 30000 ms and moves state to 1.
        assertEquals(1, c.state);
        assertEquals("abc", c.sessionId);
        assertEquals(30000, c.sessionTimeoutMs);
        request(c, 6);
        // The PLAY reply's range of 1.5 s becomes a start of 1500000 µs, and RTP-Info gives
        // sequence 7 for trackID=0.
        receive(c, "RTSP/1.0 200 OK", "CSeq: 3", "Range: npt=1.5-", "RTP-Info: url=trackID=0;seq=7;rtptime=99", "");
        assertEquals(2, c.state);
        assertTrue(c.keepAliveMonitor.started);
        // The keep-alive sends OPTIONS with the next CSeq, 4, and the session id.
        c.keepAliveMonitor.run();
        assertTrue(written(c).startsWith("OPTIONS rtsp://h/s RTSP/1.0\r\nUser-Agent: UA\r\nCSeq: 4\r\nSession: abc"));
        c.pendingSeekUs = 2_000_000;
        request(c, 5);
        // With a pending seek of 2000000 µs, the reply to CSeq 5 leads to a PLAY from npt 2.000,
        // and state goes back to 1.
        assertTrue(receive(c, "RTSP/1.0 200 OK", "CSeq: 5", "").matches("(?s)PLAY .*Range: npt=2.000-.*"));
        assertEquals(1, c.state);
        // Timeline from the DESCRIBE reply, then setup complete, then playback start, in that
        // order.
        assertEquals(Arrays.asList("timeline 10000 rtsp://h/s/trackID=0", "setup", "play 1500000 rtsp://h/s/trackID=0 7"), log);
    }

    @Test
    public void redirectAndAuthChallengeResendTheRequest() {
        RtspClient c = client();
        // The extra Accept header must survive every resend.
        request(c, 2, "Accept", "application/sdp");
        // A 302 with Location resends to the new URL with the next CSeq, and the user info u:p
        // there becomes the credentials.
        assertTrue(receive(c, "RTSP/1.0 302 Found", "CSeq: 0", "Location: rtsp://u:p@h2/x", "").startsWith("DESCRIBE rtsp://u:p@h2/x RTSP/1.0"));
        assertEquals("p", c.credentials.password);
        // Offered both Basic and Digest, the retry uses Digest with user u and the new URI, and
        // keeps the Accept header.
        String retry = receive(c, "RTSP/1.0 401 Unauthorized", "CSeq: 1", "WWW-Authenticate: Basic realm=\"r\"",
                "WWW-Authenticate: Digest realm=\"r\", nonce=\"n\"", "");
        assertTrue(retry, retry.contains("CSeq: 2\r\nAuthorization: Digest username=\"u\", realm=\"r\", nonce=\"n\", uri=\"rtsp://u:p@h2/x\", response=\""));
        assertTrue(retry.contains("Accept: application/sdp"));
        // A second 401, offering only Basic, is reported as DESCRIBE 401 rather than retried.
        receive(c, "RTSP/1.0 401 Unauthorized", "CSeq: 2", "WWW-Authenticate: Basic realm=\"r\"", "");
        assertEquals(Arrays.asList("DESCRIBE 401"), log);
    }

    @Test
    public void errorRepliesAreReported() {
        RtspClient c = client();
        // These five requests take CSeq 0 to 4; the replies below arrive out of order, and one
        // names CSeq 9, which no request used.
        request(c, 10, "Transport", "RTP/AVP;unicast;client_port=5000-5001");
        request(c, 2);
        request(c, 2);
        request(c, 10, "Transport", "RTP/AVP/TCP");
        request(c, 4);
        // 461 on the UDP transport request is reported with the udp suffix.
        receive(c, "RTSP/1.0 461 Unsupported Transport", "CSeq: 0", "");
        // A 302 without Location fails on its own message.
        receive(c, "RTSP/1.0 302 Found", "CSeq: 1", "");
        // CSeq 9 matches no request and adds nothing to the log.
        receive(c, "RTSP/1.0 404 Not Found", "CSeq: 9", "");
        receive(c, "RTSP/1.0 404 Not Found", "CSeq: 2", "");
        // An OPTIONS reply that lists only OPTIONS is reported as DESCRIBE not supported.
        receive(c, "RTSP/1.0 200 OK", "CSeq: 4", "Public: OPTIONS", "");
        c.timelineUpdated = true;
        // The SETUP on CSeq 3 carries an invalid session id, reported as a parsing error that
        // includes the bad text.
        receive(c, "RTSP/1.0 200 OK", "CSeq: 3", "Session: bad id!", "Transport: x", "");
        assertEquals(Arrays.asList("SETUP 461 udp", "Redirection without new location.", "DESCRIBE 404",
                "DESCRIBE not supported.", "error parsing.MalformedDataException: bad id!"), log);
    }

    @Test
    public void serverRequestGets405AndRaisesCSeq() {
        RtspClient c = client();
        // Starting the counter at 5 shows that it is raised to one past the server's CSeq 7,
        // giving 8.
        c.messageSender.number = 5;
        // A request sent by the server is answered 405, echoing the server's own CSeq 7.
        assertEquals("RTSP/1.0 405 Method Not Allowed\r\nUser-Agent: UA\r\nCSeq: 7\r\n\r\n",
                receive(c, "GET_PARAMETER rtsp://h/s RTSP/1.0", "CSeq: 7", ""));
        assertEquals(8, c.messageSender.number);
    }
}
