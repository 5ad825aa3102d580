/*
 * Runs CallbackRunner under Robolectric with various integer kinds and checks what each kind leads
 * to. The cases cover capture callbacks, billing completions and message replies. They also cover
 * WebView client events sent through a fake binary messenger, a quirk supplier's result published
 * through a tracker, rasterizing errors delivered on the main looper, and CoroutineOwner
 * suspending and resuming. Shared lists record what each callback saw, in call order.
 */
package app.callbacks;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Message;
import android.webkit.WebView;

import app.camera.quirks.CameraQuirkSupplier;
import capture.CaptureCallbackHolder;
import channels.ApiChannelHost;
import com.facebook.appevents.iap.InAppPurchaseUtils.IAPProductType;
import coroutines.ContinuationStep;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function0;
import messaging.MessageSender;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import printing.PrintingHost;
import refs.StateRef;
import refs.ValueRef;
import tracking.Tracker;
import webview.FlutterError;
import webview.InstanceManager;
import webview.ReplyAdapter;
import webview.WebViewClientWrapper;
import webview.WebViewManagerHost;

@RunWith(RobolectricTestRunner.class)
public class CallbackRunnerTest {
    /**
     * Entries are recorded in call order. JUnit builds a new test instance for each test, so the
     * list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @Test public void captureEventsReachTheCallback() {
        CaptureCallbackHolder holder = new CaptureCallbackHolder(new CameraCaptureSession.CaptureCallback() {
            @Override public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult t) {
                events.add("completed");
            }
            @Override public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure f) {
                events.add("failed");
            }
        });
        // The fifth argument selects the action: kind 0 is expected to reach onCaptureCompleted
        // and kind 1 onCaptureFailed.
        new CallbackRunner(holder, null, null, null, 0).run();
        new CallbackRunner(holder, null, null, null, 1).run();
        assertEquals(Arrays.asList("completed", "failed"), events);
    }

    @Test public void billingQueriesRunTheCompletion() {
        Runnable done = () -> events.add("done");
        // Kinds 2 and 3 take the INAPP and SUBS product types, and each is expected to run done
        // exactly once.
        new CallbackRunner(null, done, IAPProductType.INAPP, Collections.singletonList("p"), 2).run();
        new CallbackRunner(null, done, IAPProductType.SUBS, Collections.singletonList("p"), 3).run();
        assertEquals(Arrays.asList("done", "done"), events);
    }

    @Test public void replyGoesThroughTheDelegate() {
        MessageSender sender = new MessageSender(new MessageSender.Delegate() {
            @Override public void success(Object result) { events.add("success"); }
            @Override public void send(String code, String message, Object details) {
                events.add(code + "|" + message + "|" + details);
            }
        });
        // Kinds 4 and 11 both forward code, message and details to the delegate's send, and null
        // details stay null.
        new CallbackRunner(sender, "code", "msg", 7, 4).run();
        new CallbackRunner(sender, "c2", "m2", null, 11).run();
        assertEquals(Arrays.asList("code|msg|7", "c2|m2|null"), events);
    }

    private final List<String> channels = new ArrayList<>();
    private final List<ByteBuffer> messages = new ArrayList<>();

    private ApiChannelHost api;

    private WebViewClientWrapper wrapper(InstanceManager manager) {
        // The fake messenger records every channel and message it is given and answers each reply
        // with an encoded empty list.
        api = new ApiChannelHost(new vc.f_2() {
            @Override public void send(String channel, ByteBuffer message, BinaryReply reply) {
                channels.add(channel);
                messages.add(message);
                // flip makes the written bytes readable, from zero up to the write position,
                // before they are handed back.
                if (reply != null) reply.reply(api.getMessageCodec().encodeMessage(new ArrayList<>()).flip());
            }
            @Override public void setMessageHandler(String c, BiConsumer<ByteBuffer, Consumer<ByteBuffer>> h) {}
        }, manager);
        return new WebViewClientWrapper(new WebViewManagerHost(api));
    }

    // The engine reads a sent message from zero to the direct buffer's position.
    private Object engineRead(ByteBuffer sent) {
        assertTrue(sent.isDirect());
        return api.getMessageCodec().decodeMessage(sent.flip());
    }

    @Test public void webViewClientEventIsSentForAKnownWrapper() {
        InstanceManager manager = new InstanceManager();
        WebViewClientWrapper wrapper = wrapper(manager);
        // Registering the wrapper is what lets the event go out; the next test leaves it
        // unregistered and expects no traffic.
        manager.addHostCreatedInstance(wrapper);
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        Message message = Message.obtain();

        // Kind 5 is expected to announce the WebView and the Message as new instances before
        // sending onFormResubmission.
        new CallbackRunner(wrapper, webView, message, null, 5).run();

        String prefix = "dev.flutter.pigeon.webview_flutter_android.";
        assertEquals(Arrays.asList(prefix + "WebView.pigeon_newInstance", prefix + "Message.pigeon_newInstance",
                prefix + "WebViewClient.onFormResubmission"), channels);
        // the new instances are announced with their identifiers
        assertEquals(Collections.singletonList(manager.getIdentifier(webView)),
                engineRead(messages.get(0)));
        // The event carries the wrapper, the WebView, the Message and a null last argument, in
        // that order.
        assertEquals(Arrays.asList(wrapper, webView, message, null),
                engineRead(messages.get(2)));
    }

    @Test public void webViewClientEventIsNotSentForAnUnknownWrapper() {
        WebViewClientWrapper wrapper = wrapper(new InstanceManager());
        // Kinds 5 through 8 are all expected to stay silent while the wrapper has no identifier.
        for (int kind = 5; kind <= 8; kind++) new CallbackRunner(wrapper, null, null, null, kind).run();
        assertTrue(channels.isEmpty());
    }

    @Test public void replyIsDecodedIntoSuccessOrError() {
        List<Object> got = new ArrayList<>();
        ReplyAdapter adapter = new ReplyAdapter(28, r -> { got.add(r); return kotlin.Unit.INSTANCE; });
        // An empty list means success, a three-item list means an error, and null means a channel
        // failure naming kind 28's method.
        adapter.reply(Collections.emptyList());
        adapter.reply(Arrays.asList("code", "msg", "details"));
        adapter.reply(null);
        assertSame(kotlin.Unit.INSTANCE, got.get(0));
        assertEquals("code", ((FlutterError) got.get(1)).code);
        assertEquals("details", ((FlutterError) got.get(1)).details);
        assertEquals("Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android."
                + "WebViewClient.onReceivedRequestError'.", ((FlutterError) got.get(2)).getMessage());
    }

    @Test public void trackerPublishesTheSupplierResult() {
        ValueRef result = new ValueRef();
        StateRef state = new StateRef();
        Function0<Object> source = () -> "value";
        // Kind 9 with supplier tag 8 is expected to store the source's value in result and mark
        // state as done.
        new CallbackRunner(result, new Tracker(), state, new CameraQuirkSupplier(8, source), 9).run();
        assertEquals("value", result.value);
        assertTrue(state.done);
    }

    @Test public void renderingErrorEndsWithTheMessage() {
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            // Points the cache at a missing directory; the test expects rendering to end with an
            // error and no page.
            @Override public File getCacheDir() { return new File("/nonexistent/cache"); }
        };
        PrintingHost host = new PrintingHost(context, null, new PrintingHost.RasterListener() {
            @Override public void onPageRasterized(PrintingHost h, byte[] rgba, int width, int height) {
                events.add("page");
            }
            @Override public void onPageRasterEnd(PrintingHost h, String error) {
                events.add("end " + (error != null));
            }
        });
        new CallbackRunner(host, new byte[0], null, 1.0, 12).run();
        assertTrue(events.isEmpty()); // delivered on the main looper
        // Runs the posted end callback so its event reaches the list.
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList("end true"), events);
        // The renderer's own failure (a runtime exception here) also ends the job with its message.
        new CallbackRunner(new PrintingHost(RuntimeEnvironment.getApplication(), null, host.rasterListener),
                "%PDF-1.4".getBytes(), null, 1.0, 12).run();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("end true", "end true"), events);
    }

    @Test public void resumeReentersTheOwnerAndCompletes() {
        Object[] got = new Object[1];
        ContinuationStep completion = new ContinuationStep(null) {
            @Override public Object resume(Object result) { return got[0] = result; }
        };
        CoroutineOwner owner = new CoroutineOwner();
        // invoke is expected to suspend and keep its continuation in pending; resuming that
        // continuation with 42 passes 42 on to completion.
        assertSame(ContinuationStep.SUSPENDED, owner.invoke("a", "b", completion));
        owner.pending.resumeWith(42);
        assertEquals(42, got[0]);
    }
}
