/*
 * Runs one of many small deferred actions through a single Runnable. The constructor stores an
 * integer kind, a target and an argument, and run() switches on the kind to cast both and perform
 * the matching action. The actions hand values to callbacks, run work under a lock or with thread
 * settings, complete results and latches, remove camera observers, process a parsed RTSP message
 * for its client, write bytes to an RTSP output stream, report an app install, and report print
 * and file results. The target and argument must have the types the chosen kind expects; otherwise
 * run() fails with ClassCastException. Kinds 0 to 28 have their own branch, five of them through
 * private helpers that read the same two fields, and every other kind reaches the default
 * step-runner branch.
 */
package dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.f0_2;

import auth.UserCredentials;

import camera.AttachState;
import camera.CameraListener;
import camera.ManagedSurface;
import camera.ObserverRegistry;
import camera.OwnedCamera;
import camera.TrackedCamera;

import channel.PrintListener;
import channel.ReplyHandler;

import checks.Checks;
import checks.LogWriter;

import collect.ArrayFrozenList;
import collect.ArrayFrozenMap;
import collect.FrozenList;
import collect.FrozenListBuilder;
import collect.FrozenListMultimap;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.internal.AppEventsLoggerUtility;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import common.HeaderListBuilder;
import common.TaskHandle;

import components.DeferredProvider;
import components.LazySet;

import consumers.StateConsumer;

import deferred.PendingHandler;

import executors.ThreadSettings;

import futures.SettableResult;

import handlers.EventHandler;

import holders.PlaybackUpdate;
import holders.TimedValue;

import inject.ValueProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listeners.SessionListener;

import messages.MessageHolder;
import messages.TextJoiner;

import org.json.JSONException;
import org.json.JSONObject;

import owners.KeyedEntry;
import owners.RegistryOwner;
import owners.StateChange;

import parsing.MalformedDataException;

import picker.MessageSender;

import playback.PlaybackController;

import printing.PrintingHost;

import requests.RequestFactory;

import responses.ResponseHandler;

import rtsp.KeepAliveMonitor;
import rtsp.RtspClient;
import rtsp.RtspHeaders;
import rtsp.RtspMessageUtil;
import rtsp.RtspRequest;
import rtsp.RtspSender;
import rtsp.RtspSessionTiming;
import rtsp.RtspTrackTiming;
import rtsp.SessionDescriptionParser;
import rtsp.UnsupportedTransportException;

import safety.CrashShield;

import saving.SaveCallback;

import sdk.ApiCallback;
import sdk.ApiRequest;
import sdk.ApiRequestBatch;
import sdk.ApiResponse;
import sdk.BatchCallback;
import sdk.InstallTracker;
import sdk.LogCategory;
import sdk.SdkException;

import sdkinternal.Attribution;
import sdkinternal.AttributionIds;
import sdkinternal.CallbackValue;
import sdkinternal.SdkLogger;
import sdkinternal.SuccessCallback;
import sdkinternal.Utilities;

import source.SourceInput;

import steps.Step;
import steps.StepRunner;

import support.FontCallback;
import support.MediaUtil;
import support.ValueConsumer;

import sync.LockedRunner;
import sync.ResultSlot;
import sync.SharedState;

import threads.ThreadChecks;

import tracking.UseTracker;

/**
 * The three final fields are all the state a task carries. Running the same task again repeats the
 * action against whatever state the target now has, so kind 3, for example, throws on its second
 * run.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have explicit cases, and any other value,
     * negative ones included, reaches the default branch that casts the target to StepRunner.
     */
    public final int kind;
    /**
     * Receiver of the action, cast in run() or in a helper to the type the kind requires.
     */
    public final Object target;
    /**
     * Payload for the action; depending on the kind it is a value, a nested task, a latch, a set
     * of entries, parsed message lines or raw bytes.
     */
    public final Object argument;

    /**
     * Stores the values without checking them, so a kind that does not match the target and
     * argument types only fails when run() casts them.
     */
    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((EventHandler) this.target).handle((Event) this.argument);
                return;
            case 1:
                {
                    // The preparer runs before the lock is taken, so preparation stays outside the
                    // critical section.
                    LockedRunner runner = (LockedRunner) this.target;
                    DispatchTask task = (DispatchTask) this.argument;
                    runner.preparer.prepare();
                    SharedState state = runner.state;
                    // update() and the nested task both run while holding state.lock, so no other
                    // block synchronized on that lock can run between them.
                    synchronized (state.lock) {
                        state.update();
                        task.run();
                    }
                    return;
                }
            case 2:
                {
                    ResultSlot slot = (ResultSlot) this.target;
                    SourceInput input = (SourceInput) this.argument;
                    // The computation uses the slot's options and a final argument of 0. Its
                    // result replaces latest only after compute returns, so readers see the
                    // previous value until then.
                    slot.latest.set(slot.compute(input, slot.options, 0));
                    return;
                }
            case 3:
                {
                    DeferredProvider provider = (DeferredProvider) this.target;
                    ValueProvider value = (ValueProvider) this.argument;
                    // A second provide() throws because delegate is no longer EMPTY.
                    // handler.handle throws NullPointerException if no handler was stored.
                    if (provider.delegate != DeferredProvider.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    PendingHandler handler;
                    // The handler is taken and cleared, and the delegate is set, inside one block
                    // on the provider's monitor. Code that also synchronizes on the provider
                    // therefore sees either the old handler with an EMPTY delegate, or the new
                    // delegate with no handler.
                    synchronized (provider) {
                        handler = provider.handler;
                        provider.handler = null;
                        provider.delegate = value;
                    }
                    // The stored handler receives the value after the monitor is released, so its
                    // code does not run while the provider is locked.
                    handler.handle(value);
                    return;
                }
            case 4:
                {
                    LazySet lazySet = (LazySet) this.target;
                    ValueProvider value = (ValueProvider) this.argument;
                    synchronized (lazySet) {
                        // A null values list means the set has not been built yet, so the provider
                        // is queued for later. Once values exists, the provider is resolved at
                        // once with get() and its result is added. Both paths run under the set's
                        // monitor, so a provider cannot be queued after the values were built.
                        if (lazySet.values == null) {
                            lazySet.providers.add(value);
                        } else {
                            lazySet.values.add(value.get());
                        }
                    }
                    return;
                }
            case 5:
                {
                    ThreadSettings settings = (ThreadSettings) this.target;
                    Runnable runnable = (Runnable) this.argument;
                    // Priority and StrictMode policy apply to the thread running this task and are
                    // set before the runnable starts. Nothing restores them afterwards, and a null
                    // policy leaves the thread's current policy in place.
                    android.os.Process.setThreadPriority(settings.priority);
                    StrictMode.ThreadPolicy policy = settings.threadPolicy;
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    runnable.run();
                    return;
                }
            case 6:
                {
                    Callable callable = (Callable) this.target;
                    SettableResult result = ((TaskHandle) this.argument).result;
                    // Any Exception from call() completes the result exceptionally instead of
                    // propagating. An Error is not caught, so it leaves run() with the result
                    // unset.
                    try {
                        result.set(callable.call());
                    } catch (Exception e) {
                        result.setException(e);
                    }
                    return;
                }
            case 7:
                {
                    AttachState attachState = (AttachState) this.target;
                    Set set = (Set) this.argument;
                    UseTracker tracker = attachState.tracker;
                    // The main-thread check runs before the tracker's lock is taken and before any
                    // entry is removed.
                    ThreadChecks.checkMainThread();
                    synchronized (tracker.lock) {
                        for (KeyedEntry removed : (Set<KeyedEntry>) set) {
                            // drop every tracked entry that shares the removed entry's key
                            Iterable keys = tracker.entries.keySet();
                            // Matching keys are gathered into a separate list and removed
                            // afterwards, because removing from entries while iterating its key
                            // set could invalidate the iteration. For example, a removed entry
                            // with key k1, checked against tracked entries with keys k1, k1 and
                            // k2, removes the first two and keeps the third.
                            ArrayList matches = new ArrayList<>();
                            for (Object key : keys) {
                                if (((KeyedEntry) key).key.equals(removed.key)) {
                                    matches.add(key);
                                }
                            }
                            int size = matches.size();
                            int index = 0;
                            while (index < size) {
                                Object match = matches.get(index);
                                index++;
                                tracker.entries.remove((KeyedEntry) match);
                            }
                        }
                    }
                    return;
                }
            case 8:
                {
                    TrackedCamera camera = (TrackedCamera) this.target;
                    androidx.lifecycle.d0_2 observer = (androidx.lifecycle.d0_2) this.argument;
                    // Unregisters the observer from the registry of the camera's owner.
                    camera.getOwner().getRegistry().removeObserver(observer);
                    return;
                }
            case 9:
                {
                    RegistryOwner owner = (OwnedCamera) this.target;
                    CameraListener cameraListener = (CameraListener) this.argument;
                    // Unregisters the camera listener from the owner's registry; the target must
                    // be an OwnedCamera.
                    owner.getRegistry().unregister(cameraListener);
                    return;
                }
            case 10:
                removeObserver();
                return;
            case 11:
                reportSurfaceTerminated();
                return;
            case 12:
                {
                    ResponseHandler responseHandler = (ResponseHandler) this.target;
                    FrozenList lines = (FrozenList) this.argument;
                    RtspClient client = (RtspClient) responseHandler.owner;
                    // Calling getClass() here, and on later values such as header texts and the
                    // sender, only forces an early NullPointerException when the value is null.
                    client.getClass();
                    MessageHolder sender = client.messageSender;
                    SparseArray pending = client.pendingRequests;
                    Pattern statusLine = RtspMessageUtil.STATUS_LINE;
                    // The first line decides the branch. A match with the status-line pattern is
                    // handled as a response, and anything else must match the request-line pattern
                    // below.
                    if (statusLine.matcher((CharSequence) lines.get(0)).matches()) {
                        // a response to one of the client's own requests
                        Matcher matcher = statusLine.matcher((CharSequence) lines.get(0));
                        Checks.checkArgument(matcher.matches());
                        String statusText = matcher.group(1);
                        statusText.getClass();
                        // A status code that is not numeric throws NumberFormatException here.
                        // This parse lies outside the try block further down, so the exception
                        // leaves run().
                        int status = Integer.parseInt(statusText);
                        // Headers run from the second line up to the first empty line, and blank
                        // must be positive. A message without an empty line (index -1) therefore
                        // fails checkArgument. For example, the lines "RTSP/1.0 200 OK", "CSeq:
                        // 3", "", "v=0" give blank 2, the single header "CSeq: 3" and the body
                        // "v=0".
                        int blank = lines.indexOf("");
                        Checks.checkArgument(blank > 0);
                        List headerLines = lines.subList(1, blank);
                        HeaderListBuilder builder = new HeaderListBuilder(24);
                        builder.addAll(headerLines);
                        RtspHeaders headers = new RtspHeaders(builder);
                        String lineBreak = RtspMessageUtil.LINE_BREAK;
                        // Body lines after the empty line are joined with the protocol line break,
                        // so a multi-line session description is rebuilt as one string.
                        String body = new TextJoiner(lineBreak, 2).join(lines.subList(blank + 1, lines.size()));
                        // CSeq links the response to the request stored in pendingRequests under
                        // the same number. A missing or non-numeric CSeq throws before the try
                        // block, so it is not turned into a session error.
                        String cseqText = headers.value("CSeq");
                        cseqText.getClass();
                        int cseq = Integer.parseInt(cseqText);
                        SessionListener listener = client.sessionListener;
                        RtspRequest request = (RtspRequest) pending.get(cseq);
                        // A response whose CSeq has no pending request is ignored. A matched
                        // request is removed before it is handled, so a repeated response with the
                        // same CSeq is ignored too.
                        if (request != null) {
                            pending.remove(cseq);
                            int method = request.method;
                            Exception error;
                            try {
                                if (status != 200) {
                                    if (status != 401) {
                                        if (status != 461) {
                                            // Any status other than 200, 401, 461, 301 or 302 ends
                                            // the session with an error built from the request
                                            // method's name and the code.
                                            if (status != 301 && status != 302) {
                                                String message = RtspMessageUtil.methodName(method) + " " + status;
                                                RtspClient.dispatchError(client,
                                                        new com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2(message));
                                                return;
                                            }
                                            // On a 301 or 302 the state is reset to 0 unless it is
                                            // -1, and the request of method 2 is sent again, with
                                            // Accept set to application/sdp, to the new location.
                                            if (client.state != -1) {
                                                client.state = 0;
                                            }
                                            String location = headers.value("Location");
                                            if (location == null) {
                                                listener.onFailure("Redirection without new location.", null);
                                                return;
                                            }
                                            // The Location value becomes the client's URI. User
                                            // info embedded in it replaces the stored credentials,
                                            // while a location without user info keeps the earlier
                                            // ones.
                                            UserCredentials credentials = RtspMessageUtil.parseUserInfo(client.uri = Uri.parse(location));
                                            if (credentials != null) {
                                                client.credentials = credentials;
                                            }
                                            Uri uri = client.uri;
                                            String sessionId = client.sessionId;
                                            sender.getClass();
                                            sender.send(sender.createRequest(2, sessionId,
                                                    ArrayFrozenMap.create(1, new Object[]{"Accept", "application/sdp"}, null), uri));
                                            return;
                                        }
                                        String message = RtspMessageUtil.methodName(method) + " " + status;
                                        // A 461 reply to a method-10 request whose Transport
                                        // header lacks TCP is reported as
                                        // UnsupportedTransportException, so it stays
                                        // distinguishable from the generic error used for every
                                        // other 461.
                                        String transport = request.headers.value("Transport");
                                        transport.getClass();
                                        RtspClient.dispatchError(client,
                                                method == 10 && !transport.contains("TCP") ? new UnsupportedTransportException(message)
                                                : new com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2(message));
                                        return;
                                    }
                                    // A 401 gets one authenticated retry, and only when
                                    // credentials exist. Setting authRequested afterwards makes a
                                    // second 401 fall through to the generic error below.
                                    if (client.credentials != null && !client.authRequested) {
                                        FrozenList challenges = headers.headers.valuesOf(RtspHeaders.canonicalName("WWW-Authenticate"));
                                        if (challenges.isEmpty()) {
                                            throw MalformedDataException.create("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Each challenge is parsed into authHeader in turn, and
                                        // the loop stops at the first one whose scheme is 2. That
                                        // challenge is kept when present; otherwise the last
                                        // parsed challenge remains.
                                        for (int i = 0; i < challenges.size()
                                                && (client.authHeader = RtspMessageUtil.parseAuthHeader((String) challenges.get(i))).scheme != 2; i++) {}
                                        sender.retryLast();
                                        client.authRequested = true;
                                        return;
                                    }
                                    String message = RtspMessageUtil.methodName(method) + " " + status;
                                    RtspClient.dispatchError(client,
                                            new com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2(message));
                                    return;
                                }
                                // After a 200, only methods 2, 4, 5, 6 and 10 lead to further
                                // steps. An unknown method throws IllegalStateException, which the
                                // catch clauses below do not handle.
                                switch (method) {
                                    case 1:
                                    case 3:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 11:
                                    case 12:
                                        return;
                                    case 2:
                                        // The body is parsed as a session description before it is
                                        // handed on, so a parse failure reaches the catch clauses
                                        // as a malformed-data error.
                                        responseHandler.onDescribeResponse(new ResponseHandler(14, headers, SessionDescriptionParser.parse(body)));
                                        return;
                                    case 4:
                                        {
                                            // The Public header lists the methods the server
                                            // accepts. Once a keep-alive monitor exists (it is
                                            // created on the first 200 for method 6), the reply is
                                            // ignored. An empty list counts as no restriction,
                                            // while a non-empty list lacking method 2 fails the
                                            // session.
                                            FrozenList methods = FrozenList.copyOf(RtspMessageUtil.parsePublicHeader(headers.value("Public")));
                                            if (client.keepAliveMonitor != null) {
                                                return;
                                            }
                                            if (!methods.isEmpty() && !methods.contains(2)) {
                                                listener.onFailure("DESCRIBE not supported.", null);
                                                return;
                                            }
                                            Uri uri = client.uri;
                                            String sessionId = client.sessionId;
                                            sender.getClass();
                                            sender.send(sender.createRequest(2, sessionId,
                                                    ArrayFrozenMap.create(1, new Object[]{"Accept", "application/sdp"}, null), uri));
                                            return;
                                        }
                                    case 5:
                                        responseHandler.onPauseResponse();
                                        return;
                                    case 6:
                                        {
                                            String range = headers.value("Range");
                                            // A missing Range header falls back to the default
                                            // timing. A missing or malformed RTP-Info header gives
                                            // an empty track list instead of failing the session.
                                            RtspSessionTiming timing = range == null ? RtspSessionTiming.DEFAULT : RtspSessionTiming.parse(range);
                                            ArrayFrozenList trackTimings;
                                            try {
                                                String rtpInfo = headers.value("RTP-Info");
                                                if (rtpInfo == null) {
                                                    trackTimings = ArrayFrozenList.EMPTY;
                                                } else {
                                                    trackTimings = RtspTrackTiming.parse(client.uri, rtpInfo);
                                                }
                                            } catch (MalformedDataException e) {
                                                trackTimings = ArrayFrozenList.EMPTY;
                                            }
                                            FrozenList timings = FrozenList.copyOf(trackTimings);
                                            int state = client.state;
                                            // The client must be in state 1 or 2 and ends in state
                                            // 2, so repeated 200 replies to method 6 are accepted.
                                            Checks.checkState(state == 1 || state == 2);
                                            client.state = 2;
                                            if (client.keepAliveMonitor == null) {
                                                // The keep-alive delay is half the session timeout;
                                                // for example, a 60000 ms timeout gives 30000 ms.
                                                // The started flag keeps the same monitor from being
                                                // posted twice.
                                                long delay = client.sessionTimeoutMs / 2L;
                                                KeepAliveMonitor monitor = new KeepAliveMonitor(client, delay);
                                                client.keepAliveMonitor = monitor;
                                                if (!monitor.started) {
                                                    monitor.started = true;
                                                    monitor.handler.postDelayed(monitor, delay);
                                                }
                                            }
                                            client.pendingSeekUs = -9223372036854775807L;
                                            // The start time from the Range header is converted
                                            // from milliseconds to microseconds and passed
                                            // together with the per-track timings.
                                            client.playbackListener.onPlaybackStarted(MediaUtil.msToUs(timing.startTimeMs), timings);
                                            return;
                                        }
                                    case 10:
                                        {
                                            String session = headers.value("Session");
                                            String transport = headers.value("Transport");
                                            if (session == null || transport == null) {
                                                throw MalformedDataException.create("Missing mandatory session or transport header", null);
                                            }
                                            TimedValue sessionHeader = RtspMessageUtil.parseSessionHeader(session);
                                            // The state must not be -1 and becomes 1. The session
                                            // id and timeout from the Session header are stored
                                            // before continueSetup is called.
                                            Checks.checkState(client.state != -1);
                                            client.state = 1;
                                            client.sessionId = (String) sessionHeader.value;
                                            client.sessionTimeoutMs = sessionHeader.timeMs;
                                            client.continueSetup();
                                            return;
                                        }
                                    default:
                                        throw new IllegalStateException();
                                }
                            } catch (MalformedDataException e) {
                                error = e;
                            } catch (IllegalArgumentException e) {
                                error = e;
                            }
                            RtspClient.dispatchError(client, new com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2(error));
                        }
                    } else {
                        // a request from the server, answered with 405
                        Matcher matcher = RtspMessageUtil.REQUEST_LINE.matcher((CharSequence) lines.get(0));
                        // The method and URI are parsed only to validate the request line, and
                        // their results are discarded; an unknown method or a bad URI throws out
                        // of run().
                        Checks.checkArgument(matcher.matches());
                        String methodText = matcher.group(1);
                        methodText.getClass();
                        RtspMessageUtil.parseMethod(methodText);
                        String uriText = matcher.group(2);
                        uriText.getClass();
                        Uri.parse(uriText);
                        int blank = lines.indexOf("");
                        Checks.checkArgument(blank > 0);
                        List headerLines = lines.subList(1, blank);
                        HeaderListBuilder builder = new HeaderListBuilder(24);
                        builder.addAll(headerLines);
                        RtspHeaders headers = new RtspHeaders(builder);
                        String lineBreak = RtspMessageUtil.LINE_BREAK;
                        // The request body is joined but not used.
                        new TextJoiner(lineBreak, 2).join(lines.subList(blank + 1, lines.size()));
                        String cseqText = headers.value("CSeq");
                        cseqText.getClass();
                        int cseq = Integer.parseInt(cseqText);
                        RtspClient owner = (RtspClient) sender.attachment;
                        String userAgent = owner.userAgent;
                        String sessionId = owner.sessionId;
                        // The reply carries the request's CSeq together with the client's user
                        // agent and session id, and it is built as status 405 with an empty body.
                        HeaderListBuilder responseBuilder = new HeaderListBuilder(userAgent, sessionId, cseq);
                        RtspHeaders responseHeaders = new RtspHeaders(responseBuilder);
                        MessageHolder response = new MessageHolder(405, responseHeaders, "");
                        RtspHeaders outHeaders = (RtspHeaders) response.data;
                        int code = response.number;
                        // A reply without a CSeq header fails checkArgument before anything is
                        // written.
                        Checks.checkArgument(outHeaders.value("CSeq") != null);
                        FrozenListBuilder out = new FrozenListBuilder(4);
                        String reason;
                        // Each supported code maps to its reason phrase, and any other code throws
                        // IllegalArgumentException. Here the code comes from the 405 response
                        // built just above.
                        switch (code) {
                            case 200:
                                reason = "OK";
                                break;
                            case 301:
                                reason = "Move Permanently";
                                break;
                            case 302:
                                reason = "Move Temporarily";
                                break;
                            case 400:
                                reason = "Bad Request";
                                break;
                            case 401:
                                reason = "Unauthorized";
                                break;
                            case 404:
                                reason = "Not Found";
                                break;
                            case 405:
                                reason = "Method Not Allowed";
                                break;
                            case 454:
                                reason = "Session Not Found";
                                break;
                            case 455:
                                reason = "Method Not Valid In This State";
                                break;
                            case 456:
                                reason = "Header Field Not Valid";
                                break;
                            case 457:
                                reason = "Invalid Range";
                                break;
                            case 461:
                                reason = "Unsupported Transport";
                                break;
                            case 500:
                                reason = "Internal Server Error";
                                break;
                            case 505:
                                reason = "RTSP Version Not Supported";
                                break;
                            default:
                                throw new IllegalArgumentException();
                        }
                        // The outgoing message is the status line, one "name: value" line per
                        // header value, an empty line, then the body. This is the same layout the
                        // parsing above expects. For example, with CSeq 7 the message is "RTSP/1.0
                        // 405 Method Not Allowed", "CSeq: 7", the other headers, "" and "".
                        out.add("RTSP/1.0 " + code + " " + reason);
                        FrozenListMultimap allHeaders = outHeaders.headers;
                        Iterator iterator = allHeaders.map.keySet().frozenIterator();
                        while (iterator.hasNext()) {
                            String name = (String) iterator.next();
                            FrozenList values = allHeaders.valuesOf(name);
                            for (int i = 0; i < values.size(); i++) {
                                Object[] os = {name, values.get(i)};
                                // Locale.US keeps the header formatting independent of the device
                                // locale.
                                out.add(String.format(Locale.US, "%s: %s", os));
                            }
                        }
                        out.add("");
                        out.add((String) response.attachment);
                        ArrayFrozenList message = out.build();
                        owner.messageChannel.send(message);
                        // Moves the sender's sequence number past the server's CSeq, so the next
                        // request does not reuse it. For example, CSeq 7 with a current number of
                        // 5 gives 8, and a current number of 10 is kept.
                        int last = sender.number;
                        cseq++;
                        sender.number = Math.max(last, cseq);
                    }
                    return;
                }
            case 13:
                {
                    RtspSender sender = (RtspSender) this.target;
                    byte[] bytes = (byte[]) this.argument;
                    sender.getClass();
                    try {
                        // The write happens on whichever thread runs this task. When no client is
                        // attached, a failed write is dropped.
                        sender.outputStream.write(bytes);
                    } catch (Exception e) {
                        // A failed write goes to the owning client's thread as a session error.
                        if (sender.client != null) {
                            sender.client.handler.post(() -> RtspClient.dispatchError(sender.client, e));
                        }
                    }
                    return;
                }
            case 14:
                publishInstall();
                return;
            case 15:
                {
                    ArrayList list = (ArrayList) this.target;
                    ApiRequestBatch batch = (ApiRequestBatch) this.argument;
                    int size = list.size();
                    int index = 0;
                    // Each collected (callback, response) pair is delivered in list order. Only
                    // afterwards does every batch-level callback run, so those see the per-request
                    // callbacks already finished.
                    while (index < size) {
                        Object item = list.get(index);
                        index++;
                        Pair pair = (Pair) item;
                        ApiCallback first = (ApiCallback) pair.first;
                        first.onCompleted((ApiResponse) pair.second);
                    }
                    ArrayList callbacks = batch.callbacks;
                    int count = callbacks.size();
                    int position = 0;
                    while (position < count) {
                        Object callback = callbacks.get(position);
                        position++;
                        ((BatchCallback) callback).action.run();
                    }
                    return;
                }
            case 16:
                ((FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 17:
                MetadataViewObserver.a((View) this.target, (MetadataViewObserver) this.argument);
                return;
            case 18:
                {
                    JobService service = (JobInfoSchedulerService) this.target;
                    JobParameters parameters = (JobParameters) this.argument;
                    // Passing false tells the job scheduler the job should not be rescheduled.
                    service.jobFinished(parameters, false);
                    return;
                }
            case 19:
                {
                    f0_2 work = (f0_2) this.target;
                    CountDownLatch latch = (CountDownLatch) this.argument;
                    // The latch is counted down in finally, so a waiting thread is released even
                    // when the work throws; the exception still propagates out of run().
                    try {
                        work.run();
                    } finally {
                        latch.countDown();
                    }
                    return;
                }
            case 20:
                ((ValueConsumer) this.target).accept(this.argument);
                return;
            case 21:
                ((PlaybackController) this.target).apply((PlaybackUpdate) this.argument);
                return;
            case 22:
                ((StateConsumer) this.target).accept((StateChange) this.argument);
                return;
            case 23:
                ((SuccessCallback) this.target).onSuccess((CallbackValue) this.argument);
                return;
            case 24:
                ((SaveCallback) this.target).onSaved(((Uri) this.argument).getPath());
                return;
            case 25:
                ((SaveCallback) this.target).onError("Error while saving file", ((Exception) this.argument).getMessage());
                return;
            case 26:
                loadSelectedFiles();
                return;
            case 27:
                checkPrintJobState();
                return;
            case 28:
                reportPrintFinished();
                return;
            default:
                {
                    // The step's action runs before current is updated. If the action throws,
                    // current keeps the previous step and onStepChanged is not called.
                    StepRunner runner = (StepRunner) this.target;
                    Step step = (Step) this.argument;
                    runner.getClass();
                    step.action.run();
                    runner.current = step;
                    runner.onStepChanged.run();
                    return;
                }
        }
    }

    /**
     * Checks the print job once per call. The one-element array lets the result be written back:
     * polling[0] becomes false only when the job has completed, been cancelled or failed. Any
     * other state leaves the flag as it is, and no callback is made.
     */
    private final void checkPrintJobState() {
        PrintingHost printingHost = (PrintingHost) this.target;
        boolean[] polling = (boolean[]) this.argument;
        PrintListener listener = printingHost.callback;
        PrintJob printJob = printingHost.printJob;
        // 5 = completed, 6 = failed, 7 = cancelled; a missing job counts as failed
        int state = printJob == null ? PrintJobInfo.STATE_FAILED : printJob.getInfo().getState();
        if (state == PrintJobInfo.STATE_COMPLETED) {
            listener.onPrintDone(printingHost, true, null);
            polling[0] = false;
        } else if (state == PrintJobInfo.STATE_CANCELED) {
            listener.onPrintDone(printingHost, false, null);
            polling[0] = false;
        } else if (state == PrintJobInfo.STATE_FAILED) {
            listener.onPrintDone(printingHost, false, "Unable to print");
            polling[0] = false;
        }
    }

    /**
     * Sends the selected files as a success reply. An OutOfMemoryError raised while delivering
     * them is turned into an out_of_memory error reply instead of propagating.
     */
    private final void loadSelectedFiles() {
        ReplyHandler result = ((MessageSender) this.target).result;
        Object files = this.argument;
        try {
            result.success(files);
        } catch (OutOfMemoryError unused) {
            result.error("out_of_memory", "Selected files are too large to load into memory.", null);
        }
    }

    /**
     * Removes the camera from the registry's observer set under its lock. When the set becomes
     * empty, the completer is set with null and both it and the release future are cleared.
     * getClass() makes a missing completer fail with NullPointerException at that point.
     */
    private final void removeObserver() {
        ObserverRegistry registry = (ObserverRegistry) this.target;
        TrackedCamera camera = (TrackedCamera) this.argument;
        synchronized (registry.lock) {
            registry.observers.remove(camera);
            if (registry.observers.isEmpty()) {
                registry.releaseCompleter.getClass();
                registry.releaseCompleter.set(null);
                registry.releaseCompleter = null;
                registry.releaseFuture = null;
            }
        }
    }

    /**
     * Reports the app install for the id given as the argument, which is used both as the path
     * prefix and as the preference key prefix. For example, the id "123" gives the key "123ping"
     * and the path "123/activities". The whole body is skipped when the crash shield has flagged
     * the tracker, and any Throwable is passed to CrashShield.handleThrowable.
     */
    private final void publishInstall() {
        Context context = (Context) this.target;
        String str = (String) this.argument;
        InstallTracker tracker = InstallTracker.INSTANCE;
        if (!CrashShield.isObjectCrashing(tracker)) {
            try {
                try {
                    AttributionIds identifiers = Attribution.identifiersFor(context);
                    SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                    String pingKey = str.concat("ping");
                    // A stored value of 0, which is also the default for a missing key, means no
                    // successful report has been recorded.
                    long lastPing = prefs.getLong(pingKey, 0L);
                    JSONObject params;
                    try {
                        // keeps the JSONException handler below valid for the compiler
                        if (false) {
                            throw (JSONException) null;
                        }
                        params = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT,
                                identifiers, AppEventsLogger.Companion.getAnonymousAppDeviceGUID(context),
                                InstallTracker.isEventUsageLimited(context), context);
                    } catch (JSONException e) {
                        throw new SdkException("An error occurred while publishing install.", e);
                    }
                    // The install referrer is added to the parameters only when one is known.
                    String referrer = AppEventsLoggerImpl.Companion_2.getInstallReferrer();
                    if (referrer != null) {
                        params.put("install_referrer", referrer);
                    }
                    String path = String.format("%s/activities", Arrays.copyOf(new Object[]{str}, 1));
                    // The request is built even when a ping is already stored; the short-circuit
                    // test below then skips sending it.
                    ApiRequest request = RequestFactory.newPostRequest(null, path, params, null);
                    // the install is only reported once; the request is not sent when a ping is stored
                    if (lastPing == 0L && request.executeAndWait().error == null) {
                        // The timestamp is saved only after a response without an error, so a
                        // failed attempt is tried again on a later run.
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putLong(pingKey, System.currentTimeMillis());
                        editor.apply();
                        SdkLogger.INSTANCE.log(LogCategory.APP_EVENTS, "r6.s", "MOBILE_APP_INSTALL has been logged");
                        return;
                    }
                } catch (Exception e2) {
                    // Any exception, including the SdkException raised when building the
                    // parameters fails, is logged at debug level and not rethrown.
                    Utilities.logDebug("Facebook-publish", e2);
                }
            } catch (Throwable t) {
                CrashShield.handleThrowable(t, tracker);
            }
        }
    }

    /**
     * Reports the end of printing with the exception's message. Success is true only when a print
     * job exists and reports itself completed.
     */
    private final void reportPrintFinished() {
        PrintingHost printingHost = (PrintingHost) this.target;
        Exception exc = (Exception) this.argument;
        PrintListener listener = printingHost.callback;
        PrintJob printJob = printingHost.printJob;
        listener.onPrintDone(printingHost, printJob == null ? false : printJob.isCompleted(), exc.getMessage());
    }

    /**
     * Waits for the surface's termination future. On success it decrements the active count and
     * logs both counts. If waiting fails, it logs the stack trace text passed as the argument,
     * then throws IllegalArgumentException wrapping the cause. The message includes the closed
     * flag and use count, read under the surface's lock.
     */
    private final void reportSurfaceTerminated() {
        ManagedSurface surface = (ManagedSurface) this.target;
        String str = (String) this.argument;
        try {
            surface.terminationFuture.get();
            surface.logCounts(ManagedSurface.activeCount.decrementAndGet(), ManagedSurface.totalCount.get(), "Surface terminated");
        } catch (Exception e) {
            LogWriter.log("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + str);
            synchronized (surface.lock) {
                String format = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        Arrays.copyOf(new Object[]{surface, surface.closed, Integer.valueOf(surface.useCount)}, 3));
                throw new IllegalArgumentException(format, e);
            }
        }
    }

    /**
     * Always builds a kind-13 task, so run() writes the bytes to the sender's output stream.
     */
    public DispatchTask(RtspSender sender, byte[] bytes, List list) {
        this.kind = 13;
        this.target = sender;
        this.argument = bytes;
    }
}
