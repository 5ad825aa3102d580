/*
 * Runs one of several deferred callbacks from a single Runnable: the constructor stores an integer
 * kind and four untyped arguments, and run() casts those arguments to the types that kind expects
 * and calls the matching target. Kinds 0 and 1 pass camera capture completion or failure to a
 * holder's callback. Kinds 5 to 8 relay WebViewClient events over a pigeon message channel, but
 * only when the client wrapper is registered in the instance manager. Any other kind outside 0 to
 * 11 renders PDF pages into pixel buffers, posts each buffer to the main thread, and then posts a
 * final result.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7;
import com.facebook.appevents.iap.InAppPurchaseUtils;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import webview.ReplyAdapter;
import webview.ReplyCallback;
import webview.InstanceManager;
import webview.WebViewClientWrapper;
import webview.WebViewManagerHost;
import channels.ApiChannelHost;
import messaging.MessageSender;
import capture.CaptureCallbackHolder;
import tracking.Tracker;
import refs.ValueRef;
import refs.StateRef;
import app.camera.quirks.CameraQuirkSupplier;
import app.camera.factory.ErrorReporter;
import pigeon.PigeonArgs;
import printing.PageBufferTask;
import printing.ErrorResultTask;
import printing.PrintingHost;

import org.json.JSONObject;

/**
 * Holds no logic of its own beyond run, so the chosen callback executes on whichever thread runs
 * this object.
 */
public final class CallbackRunner implements Runnable {
    /**
     * Values 0 to 11 pick a specific callback, and every other value, negatives included, reaches
     * the PDF rendering branch.
     */
    public final int kind;
    /**
     * These are positional arguments whose types depend on kind; run casts them unchecked, so a
     * mismatch throws ClassCastException only when run executes, not at construction.
     */
    public final Object first, second, third, fourth;
    /**
     * Kind comes last, after the four arguments, and every branch of run reads all four slots.
     */
    public CallbackRunner(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first; this.second = second; this.third = third; this.fourth = fourth;
    }

    // kind selects which deferred callback is run with the four stored arguments
    @Override public final void run() {
        switch (kind) {
            case 0:
                // Variables declared here share the whole switch scope, which is why case 1
                // reassigns holder, session and request instead of redeclaring them.
                CaptureCallbackHolder holder = (CaptureCallbackHolder)first; CameraCaptureSession session = (CameraCaptureSession)second; CaptureRequest request = (CaptureRequest)third; TotalCaptureResult result = (TotalCaptureResult)fourth;
                holder.callback.onCaptureCompleted(session, request, result);
                break;
            case 1:
                holder = (CaptureCallbackHolder)first; session = (CameraCaptureSession)second; request = (CaptureRequest)third; CaptureFailure failure = (CaptureFailure)fourth;
                holder.callback.onCaptureFailed(session, request, failure);
                break;
            // The wrapper itself is passed first, followed by the other three arguments in their
            // stored order.
            case 2: InAppPurchaseBillingClientWrapperV2V4.c((InAppPurchaseBillingClientWrapperV2V4)first, (Runnable)second, (InAppPurchaseUtils.IAPProductType)third, (List<String>)fourth); break;
            case 3: InAppPurchaseBillingClientWrapperV5V7.b((InAppPurchaseBillingClientWrapperV5V7)first, (Runnable)second, (InAppPurchaseUtils.IAPProductType)third, (List<String>)fourth); break;
            // Second and third must be strings, while fourth travels as an untyped payload.
            case 4: ((MessageSender)first).delegate.send((String)second, (String)third, fourth); break;
            case 5:
                WebViewClientWrapper viewWrapper = (WebViewClientWrapper)first; WebView view = (WebView)second; Message message = (Message)third; Message resend = (Message)fourth;
                WebViewManagerHost wHost = viewWrapper.host; NullReply nullReply8 = new NullReply(8);
                ApiChannelHost wHostAPI = wHost.apiChannel;
                // An unregistered wrapper is reported through ErrorReporter and nothing is sent,
                // so the receiving side never hears of this event.
                if(!((InstanceManager)wHostAPI.instanceManager).containsInstance(viewWrapper)) {
                    ErrorReporter.report("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                } else {
                    // The channel name must match the one the receiving side listens on; a new
                    // channel is built per event from the host's messenger and codec.
                    uc.t_2 messageChannel = new uc.t_2((vc.f_2)wHostAPI.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", wHostAPI.getMessageCodec(), null);
                    // The arguments are packed in order: the client wrapper, the view, then the
                    // two event values.
                    messageChannel.c(PigeonArgs.wrap(viewWrapper, view, message, resend), new ReplyCallback(1, nullReply8));
                } break;
            case 6:
                WebViewClientWrapper wrapper = (WebViewClientWrapper)first; WebView webView = (WebView)second; SslErrorHandler handler = (SslErrorHandler)third; SslError error = (SslError)fourth;
                // This follows the same check-then-send pattern as case 5, differing only in the
                // channel name and the reply callback.
                WebViewManagerHost manager = wrapper.host; NullReply nullReply = new NullReply(8);
                ApiChannelHost h = manager.apiChannel;
                if(!((InstanceManager)h.instanceManager).containsInstance(wrapper)) {
                    ErrorReporter.report("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                } else {
                    uc.t_2 channel = new uc.t_2((vc.f_2)h.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", h.getMessageCodec(), null);
                    channel.c(PigeonArgs.wrap(wrapper, webView, handler, error), new ReplyCallback(2, nullReply));
                } break;
            case 7:
                // This reuses viewWrapper, view, wHost and nullReply8 from case 5 and h from case
                // 6, since all of them share the switch scope.
                viewWrapper = (WebViewClientWrapper)first; view = (WebView)second; WebResourceRequest requestHost = (WebResourceRequest)third; WebResourceError errorHost = (WebResourceError)fourth;
                wHost = viewWrapper.host; nullReply8 = new NullReply(8);
                h = wHost.apiChannel;
                if(!((InstanceManager)h.instanceManager).containsInstance(viewWrapper)) {
                    ErrorReporter.report("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                } else {
                    uc.t_2 channel = new uc.t_2((vc.f_2)h.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", h.getMessageCodec(), null);
                    // The reply goes through ReplyAdapter rather than the ReplyCallback used by
                    // cases 5 and 6.
                    channel.c(PigeonArgs.wrap(viewWrapper, view, requestHost, errorHost), new ReplyAdapter(28, nullReply8));
                } break;
            case 8:
                viewWrapper = (WebViewClientWrapper)first; view = (WebView)second; WebResourceRequest responseRequest = (WebResourceRequest)third; WebResourceResponse response = (WebResourceResponse)fourth;
                wHost = viewWrapper.host; nullReply8 = new NullReply(8);
                h = wHost.apiChannel;
                if(!((InstanceManager)h.instanceManager).containsInstance(viewWrapper)) {
                    ErrorReporter.report("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                } else {
                    uc.t_2 channel = new uc.t_2((vc.f_2)h.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", h.getMessageCodec(), null);
                    channel.c(PigeonArgs.wrap(viewWrapper, view, responseRequest, response), new ReplyAdapter(21, nullReply8));
                } break;
            case 9: Tracker.runCallback((ValueRef)first, (Tracker)second, (StateRef)third, (CameraQuirkSupplier)fourth); break;
            case 10: ViewOnClickListener.a((JSONObject)first, (String)second, (ViewOnClickListener)third, (String)fourth); break;
            case 11: ((MessageSender)first).delegate.send((String)second, (String)third, fourth); break;
            default:
                // renders the PDF pages to bitmaps and posts each pixel buffer to the main thread
                PrintingHost mHost = (PrintingHost)first; byte[] byteArray = (byte[])second; ArrayList<Integer> indices = (ArrayList<Integer>)third; Double scale = (Double)fourth;
                String errorMessage = null;
                try {
                    // PdfRenderer reads from a seekable file descriptor rather than a byte array,
                    // so the bytes are first written to a temporary file in the app cache
                    // directory.
                    File f = File.createTempFile("printing", null, mHost.context.getCacheDir());
                    FileOutputStream os = new FileOutputStream(f);
                    os.write(byteArray);
                    os.close();
                    FileInputStream inputStream = new FileInputStream(f);
                    // dup gives the renderer a descriptor of its own, separate from the one held
                    // by inputStream.
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.dup(inputStream.getFD());
                    PdfRenderer renderer = new PdfRenderer(descriptor);
                    // Deleting right after opening keeps the data readable through the open
                    // descriptors, and a failed delete is only logged, never thrown.
                    if(!f.delete()) Log.e("PDF", "Unable to delete temporary file");
                    // With indices null every page is rendered in order; otherwise only the listed
                    // pages are rendered, in list order, and an empty list posts no pages, only
                    // the final result.
                    int count = indices != null ? indices.size() : renderer.getPageCount();

                    for (int i = 0; i < count; i++) {
                        // An index outside the document makes openPage throw
                        // IllegalArgumentException, which the catch turns into the error message,
                        // while pages already posted stay posted.
                        PdfRenderer.Page page = renderer.openPage(indices == null ? i : indices.get(i));
                        // Sizes truncate toward zero: a 595 by 842 page at scale 1.5 gives a
                        // bitmap of 892 by 1263.
                        int width = Double.valueOf(page.getWidth() * scale).intValue();
                        int height = Double.valueOf(page.getHeight() * scale).intValue();
                        Matrix matrix = new Matrix();
                        // The same factor scales both axes, so the rendered page keeps its aspect
                        // ratio inside the truncated bitmap.
                        matrix.setScale(scale.floatValue(), scale.floatValue());
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // The matrix maps page points onto the scaled bitmap, and the mode renders
                        // for display.
                        page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        // The page must be closed before the next openPage, because PdfRenderer
                        // allows only one open page at a time.
                        page.close();
                        // ARGB_8888 uses four bytes per pixel, so a 1224 by 1584 bitmap needs
                        // 7,755,264 bytes.
                        ByteBuffer buffer = ByteBuffer.allocate(4 * width * height);
                        bitmap.copyPixelsToBuffer(buffer);
                        // The bitmap is recycled only after its pixels have been copied into the
                        // buffer, which keeps the posted data valid.
                        bitmap.recycle();
                        // Each buffer is posted with its width and height so the main thread can
                        // interpret the raw pixels, and the posts arrive in page order.
                        new Handler(Looper.getMainLooper()).post(new PageBufferTask(mHost, buffer, width, height));
                    }
                    // The renderer is closed only after every page has been closed, and the input
                    // stream is closed last.
                    renderer.close(); inputStream.close();
                }
                catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                    errorMessage = e.getMessage();
                }
                // This is posted after every page buffer, so it arrives last. The message stays
                // null unless an exception was caught.
                new Handler(Looper.getMainLooper()).post(new ErrorResultTask(mHost, errorMessage, 0));
        }
    }
}
