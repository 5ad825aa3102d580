/*
 * Serves many unrelated roles from one class: each constructor fixes type and gives data, owner
 * and index a meaning for that role. Through get(), type 0, type 1 and every other type act as
 * dependency providers, where type picks the component whose bindings apply and index picks one
 * binding, which pulls its inputs from the components held in data and owner. Other roles reuse
 * the same three fields: a handler thread whose start() must precede a() and b(), an image view
 * tinted from attributes, a growable key-value array, a key cursor over a SparseArray, a request
 * builder that numbers requests by CSeq and can resend the last one, and a scan of 188-byte
 * transport stream packets for a timestamp. Methods cast data and owner to the type their role
 * needs, so callers must use only the methods that match the constructor they called.
 */
package app.camera.factory;

import app.camera.factory.ComponentModule;
import app.camera.factory.b_2;
import app.camera.factory.CameraPipeComponent;
import app.camera.factory.UseCaseComponent;
import app.camera.factory.CameraContext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import app.callbacks.RequestListener;
import app.callbacks.FlashControl;
import app.callbacks.k1_2;
import app.callbacks.FrameServer;
import app.callbacks.ControlUpdate3AProcessor;
import app.callbacks.TorchControl;
import app.callbacks.CameraProperties;
import app.callbacks.CameraAdapter;
import app.callbacks.FocusControl;
import app.callbacks.UseCaseThreads;
import app.callbacks.GraphListeners;
import app.callbacks.Result3ASubConfigBuilder;
import app.callbacks.GraphEventListener;

import b2.r0_2;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;

import d4.q_2;

import e0.CameraSurfaceManager;
import e0.MetadataUnavailableException;
import e0.n1_2;
import e0.StrictModeSettings;
import e0.CameraPipe;

import f0.j0_2;
import f0.CaptureSessionFactory;
import f0.PipeQuirks;
import f0.HighSpeedSessionFactory;
import f0.SessionCompat;
import f0.PreApi28SessionFactory;
import f0.Api28SessionFactory;
import f0.CharacteristicsMetadata;
import f0.CameraDeviceSource;

import h9.j1_2;
import h9.o0_2;
import h9.o1_2;
import h9.z1_2;

import i0.h0_2;
import i0.SessionState3A;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import me.a1_2;
import me.v1;
import me.w_2;
import me.x_2;

import p.l1_2;
import p.t2_2;
import p.t_2;

import r0.MetadataSettings;
import r0.CameraQuirkList;
import r0.AudioRestriction;

import r3.b0_2;
import r3.n_2;
import r3.o_2;

import r5.g0_2;

import s8.bb_2;
import s8.ec_2;
import s8.hc_2;
import s8.s9_2;
import s8.se;
import s8.we_2;

import t8.i6_2;

import w.CameraSharedResources;
import w.CameraPropertyView;
import w.CameraInfo;

import y2.e0_2;

/**
 * The three interfaces are met by different roles: get() serves the provider roles, a(), b() and
 * start() the handler thread, and u() and y() the packet scan. Which fields hold what depends
 * wholly on the constructor used.
 */
public final class SwitchingProvider implements zb.b_2, d4.j_2, xb.h_2 {
   /**
    * Fixed at construction. get() switches on it: 0 selects the use-case component bindings, 1
    * selects the controller component bindings, and any other value falls through to the graph
    * component bindings. The constructors also set 3, 4, 6 to 13 for the non-provider roles.
    */
   public final int type;
   /**
    * Holds the per-role payload: a component, an Object[] of key-value slots, a SparseArray, a
    * HandlerThread, an ImageView, the last recorded request or a timestamp adjuster, depending on
    * the constructor.
    */
   public Object data;
   /**
    * Holds the second per-role object, such as the owning component, the Handler made by start(),
    * a tint, a client, a strategy or a scan buffer. The no-argument constructor and the ImageView
    * constructor leave it null.
    */
   public Object owner;
   /**
    * Means different things per role: a binding index for get(), a count of stored pairs for
    * putPair and addEntry, a cursor position for findValueFor, the next CSeq number for
    * buildRequest, a thread priority for start(), or a PID for u().
    */
   public int index;

   /**
    * Makes an empty key-value store with eight slots. Because putPair stores each pair in two
    * slots at index*2 and index*2+1, four pairs fit before the array has to grow.
    */
   public SwitchingProvider() {
      this.type = 11;
      this.data = new Object[8];
      this.index = 0;
   }

   /**
    * Posts task.b to the Handler that start() stores in owner. start() must have run first, and
    * b() must not have run since, because b() sets owner to null and the cast-then-post would then
    * throw a NullPointerException.
    */
   @Override
   public void a(xb.f_2 task) {
      ((Handler)this.owner).post(task.b);
   }

   /**
    * Quits the HandlerThread started by start() and clears both fields, so later posts through a()
    * have no handler. A second call finds data null and does nothing.
    */
   @Override
   public void b() {
      HandlerThread thread = (HandlerThread)this.data;
      if (thread != null) {
         thread.quit();
         this.data = null;
         this.owner = null;
      }
   }

   /**
    * Applies the tint stored in owner to the ImageView's current drawable, using the view's
    * current drawable state. With no drawable nothing happens, and with no tint only l1_2.a runs
    * on the drawable.
    */
   public void applyTint() {
      ImageView imageView = (ImageView)this.data;
      Drawable imageDrawable = imageView.getDrawable();
      if (imageDrawable != null) {
         l1_2.a(imageDrawable);
      }

      if (imageDrawable != null) {
         t2_2 tint = (t2_2)this.owner;
         if (tint != null) {
            t_2.d(imageDrawable, tint, imageView.getDrawableState());
         }
      }
   }

   /**
    * Builds an o1_2 from the first index pairs in data by calling o1_2.e with this object. When
    * checked is true, an o0_2 found in owner is thrown via its a() both before and after that
    * call, which is handed this object; when checked is false owner is ignored.
    */
   public o1_2 buildChecked(boolean checked) {
      if (checked) {
         o0_2 reason = (o0_2)this.owner;
         if (reason != null) {
            throw reason.a();
         }
      }

      Object obj = o1_2.e(this.index, (Object[])this.data, this);
      if (checked) {
         o0_2 reason = (o0_2)this.owner;
         if (reason != null) {
            throw reason.a();
         }
      }

      return (o1_2)obj;
   }

   /**
    * Moves the index cursor to the last entry whose key is at or below key and returns its value.
    * Example: keys 0, 10, 20 with the cursor at 0 and key 15; the forward loop steps to 1 because
    * 10 <= 15, then stops because 20 > 15, returning the value stored under 10.
    */
   public Object findValueFor(int key) {
      SparseArray<Object> array = (SparseArray)this.data;
      // The constructor starts the cursor at -1, which is not a valid position, so the first
      // lookup moves it to the first entry.
      if (this.index == -1) {
         this.index = 0;
      }

      // Steps back first, so a key smaller than the one at the cursor still finds its entry even
      // though the cursor was left further right by an earlier lookup. A key below every stored
      // key leaves the cursor at 0 and returns the first value.
      while (this.index > 0 && key < array.keyAt(this.index)) {
         this.index--;
      }

      // Then steps forward while the next key is still at or below key, so equal keys land on the
      // later entry. The cursor stays where it ends for the next call, which keeps a run of rising
      // keys cheap.
      while (this.index < array.size() - 1 && key >= array.keyAt(this.index + 1)) {
         this.index++;
      }

      return array.valueAt(this.index);
   }

   /**
    * Builds one request for method and uri, with headers created from client.M, requestUri and a
    * fresh CSeq. Adds Authorization when the client has s0, then every entry of additionalHeaders,
    * and returns the request with an empty body. retryRequest calls this to rebuild a request with
    * a new CSeq.
    */
   public b0_2 buildRequest(int method, String requestUri, Map<String, String> additionalHeaders, Uri uri) {
      n_2 client = (n_2) this.owner;
      // Post-increment: with index 0, as the client constructor leaves it, the first request gets
      // CSeq 0 and the next gets 1.
      int cSeq = this.index++;
      k2.a_2 headers = new k2.a_2(client.M, requestUri, cSeq);
      if (client.s0 != null) {
         // Calls getClass() on client.o0, so a null o0 throws a NullPointerException here, before
         // the Authorization value is computed from it.
         client.o0.getClass();

         try {
            headers.o("Authorization", client.s0.b(client.o0, uri, method));
         } catch (e0_2 e) {
            // A failure to build the Authorization value is handed to n_2.a wrapped in v0_2, and
            // the request is still built, only without that header.
            n_2.a(client, new v0_2(e));
         }
      }

      // Extra headers are set after CSeq and Authorization, in the map's iteration order.
      for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
         headers.o(entry.getKey(), entry.getValue());
      }

      return new b0_2(uri, method, new o_2(headers), "");
   }

   /**
    * Each case reads its inputs through get() on provider fields of the components and passes them
    * to a constructor. Most cases build a new object on every call, so any sharing depends on how
    * the component wraps these providers, as the default branch's case 8 shows with zb.a_2.a.
    */
   @Override
   public Object get() {
      // The type selects the component a binding belongs to, the index selects the binding itself.
      switch (this.type) {
         // data is the camera pipe component and owner is the use-case component. Indices 0 to 31
         // each build one binding, and any other index throws an AssertionError carrying the
         // index.
         case 0: {
            CameraPipeComponent daggerCameraPipe = (CameraPipeComponent) this.data;
            UseCaseComponent uiCapabilitiesComponentImpl = (UseCaseComponent) this.owner;
            return switch (this.index) {
               // Builds the use-case camera adapter from the component module a and the adapter,
               // metadata, compat, thread and graph config bindings.
               case 0 -> {
                  b_2 systemTimeSourceModule = uiCapabilitiesComponentImpl.a;
                  // Calling getClass() makes a null module throw a NullPointerException at once,
                  // before any other binding is fetched.
                  systemTimeSourceModule.getClass();
                  CameraAdapter adapters = (CameraAdapter) uiCapabilitiesComponentImpl.H.get();
                  MetadataSettings metadata = (MetadataSettings) uiCapabilitiesComponentImpl.F.get();
                  r0.CompatSettings compat = (r0.CompatSettings) uiCapabilitiesComponentImpl.I.get();
                  UseCaseThreads threads = (UseCaseThreads) uiCapabilitiesComponentImpl.k.get();
                  w.UseCaseGraphConfig graphConfig = (w.UseCaseGraphConfig) uiCapabilitiesComponentImpl.y.get();
                  yield new w.UseCaseCameraAdapter(systemTimeSourceModule, adapters, metadata, compat, threads, graphConfig);
               }
               // Builds the CameraAdapter from the pipe, the graph ids, a new CameraContext and
               // sixteen other inputs. Among these is a set made from nine bindings, the same n
               // binding that also arrives as result3ASubConfigBuilder, and several providers k, F
               // and z_3 passed unresolved.
               case 1 -> {
                  // Both names read the same field, so configModule and configModule2 are one
                  // module, the source of fields c, e, f and a.
                  ComponentModule configModule = daggerCameraPipe.a;
                  ComponentModule configModule2 = daggerCameraPipe.a;
                  CameraPipe cameraMetadata = (CameraPipe) configModule.c;
                  i6_2.a(cameraMetadata);
                  w.GraphIds graphIds = (w.GraphIds) configModule2.e;
                  i6_2.a(graphIds);
                  // A new CameraContext of kind 0 is made on every call, linking both components,
                  // rather than fetched from a binding.
                  CameraContext cameraContext = new CameraContext(0, daggerCameraPipe, uiCapabilitiesComponentImpl);
                  CameraSharedResources cameraSharedResources = (CameraSharedResources) uiCapabilitiesComponentImpl.f.get();
                  Result3ASubConfigBuilder result3ASubConfigBuilder = (Result3ASubConfigBuilder) uiCapabilitiesComponentImpl.n.get();
                  g0_2 ranges = new g0_2();
                  // The initial capacity of nine matches the nine values added below.
                  ranges.a = new ArrayList<>(9);
                  // The order of these calls matters only for the list; the set built from it
                  // keeps no order.
                  ranges.b(uiCapabilitiesComponentImpl.p.get());
                  ranges.b(uiCapabilitiesComponentImpl.r.get());
                  ranges.b(uiCapabilitiesComponentImpl.s.get());
                  ranges.b(uiCapabilitiesComponentImpl.l_2.get());
                  ranges.b(uiCapabilitiesComponentImpl.t.get());
                  ranges.b(uiCapabilitiesComponentImpl.q.get());
                  ranges.b(uiCapabilitiesComponentImpl.n.get());
                  ranges.b(uiCapabilitiesComponentImpl.u.get());
                  ranges.b(uiCapabilitiesComponentImpl.v.get());
                  ArrayList rangeList = ranges.a;
                  // Picks the set by list size: zero gives the shared empty set, one gives a
                  // singleton, and more gives an unmodifiable copy of a HashSet, where any values
                  // that are equal collapse into one.
                  Set cameraRanges = rangeList.isEmpty() ? Collections.EMPTY_SET
                     : rangeList.size() == 1 ? Collections.singleton(rangeList.get(0))
                     : Collections.unmodifiableSet(new HashSet<>(rangeList));
                  d0.a_2 requestListener = (d0.a_2) uiCapabilitiesComponentImpl.x_3.get();
                  w.UseCaseGraphConfig graphConfig = (w.UseCaseGraphConfig) uiCapabilitiesComponentImpl.y.get();
                  // z_3, k and F are passed as providers, not resolved values, so CameraAdapter
                  // decides when their values are read.
                  ub.a_2 streamGraph = uiCapabilitiesComponentImpl.z_3;
                  zb.b_2 threads = uiCapabilitiesComponentImpl.k;
                  zb.b_2 cameraMetadata2 = uiCapabilitiesComponentImpl.F;
                  AudioRestriction audioRestriction = (AudioRestriction) uiCapabilitiesComponentImpl.D.get();
                  CameraProperties cameraProperties = (CameraProperties) uiCapabilitiesComponentImpl.e.get();
                  l0.CameraConfig config = (l0.CameraConfig) configModule2.f;
                  b0.VideoProfile videoProfile = (b0.VideoProfile) uiCapabilitiesComponentImpl.G.get();
                  Context appContext = (Context) configModule2.a;
                  // The frame server is fetched through FrameServer.g.a with the application
                  // context taken from module field a.
                  FrameServer frameServer = FrameServer.g.a(appContext);
                  yield new CameraAdapter(
                     cameraMetadata,
                     graphIds,
                     cameraContext,
                     cameraSharedResources,
                     result3ASubConfigBuilder,
                     cameraRanges,
                     requestListener,
                     graphConfig,
                     streamGraph,
                     threads,
                     cameraMetadata2,
                     audioRestriction,
                     cameraProperties,
                     config,
                     videoProfile,
                     appContext,
                     frameServer
                  );
               }
               case 2 -> {
                  // Wraps the camera properties in a CameraPropertyView after passing them to
                  // ce.l.f under the name cameraProperties.
                  CameraProperties cameraProperties = (CameraProperties) uiCapabilitiesComponentImpl.e.get();
                  ce.l.f("cameraProperties", cameraProperties);
                  yield new CameraPropertyView(cameraProperties);
               }
               case 3 -> {
                  // Builds the CameraProperties from the module and the camera metadata binding d,
                  // which case 4 can leave null.
                  b_2 systemTimeSourceModule = uiCapabilitiesComponentImpl.a;
                  systemTimeSourceModule.getClass();
                  e0.CameraMetadata cameraMetadata3 = (e0.CameraMetadata) uiCapabilitiesComponentImpl.d.get();
                  CameraProperties cameraProperties = new CameraProperties(systemTimeSourceModule, cameraMetadata3);
                  yield cameraProperties;
               }
               case 4 -> {
                  // The pipe comes from module field c of the pipe component, and the camera is
                  // named by the module's field a.
                  CameraPipe cameraMetadata4 = (CameraPipe) daggerCameraPipe.a.c;
                  i6_2.a(cameraMetadata4);
                  b_2 systemTimeSourceModule = uiCapabilitiesComponentImpl.a;
                  systemTimeSourceModule.getClass();

                  // This binding can yield null. When reading metadata throws MetadataUnavailableException, the error is
                  // logged only if hc_2.f() is true and null is returned, so users of the binding
                  // must accept null.
                  try {
                     // Reads the metadata through the pipe's b(), then looks up the entry for this
                     // camera with j0.MetadataLookup.b.
                     yield j0.MetadataLookup.b(cameraMetadata4.b(), systemTimeSourceModule.a);
                  } catch (MetadataUnavailableException e) {
                     if (hc_2.f()) {
                        Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                     }

                     yield null;
                  }
               }
               case 5 -> {
                  // The 3A sub-config builder shares the flash control, threads and request
                  // listener bindings with other cases.
                  e0.CameraMetadata cameraMetadata4 = (e0.CameraMetadata) uiCapabilitiesComponentImpl.d.get();
                  FlashControl flashControl3A = (FlashControl) uiCapabilitiesComponentImpl.l_2.get();
                  UseCaseThreads threads = (UseCaseThreads) uiCapabilitiesComponentImpl.k.get();
                  RequestListener requestListener2 = (RequestListener) uiCapabilitiesComponentImpl.m.get();
                  yield new Result3ASubConfigBuilder(cameraMetadata4, flashControl3A, threads, requestListener2);
               }
               // Chooses the flash setting: z.b_2.L when y.b_2.a finds
               // CrashWhenTakingPhotoWithAutoFlashAEModeQuirk or this camera's quirk list holds
               // ImageCaptureFailWithAutoFlashQuirk, otherwise z.b_2.Q. The first lookup takes no
               // camera argument; only the second reads this camera's quirks.
               case 6 -> {
                  CameraProperties cameraProperties = (CameraProperties) uiCapabilitiesComponentImpl.e.get();
                  y.a_2 cameraQuirks = (y.a_2) uiCapabilitiesComponentImpl.j.get();
                  ce.l.f("cameraQuirks", cameraQuirks);
                  boolean contains = cameraQuirks.a().a(ImageCaptureFailWithAutoFlashQuirk.class);
                  Object obj;
                  if (y.b_2.a(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) == null && !contains) {
                     obj = z.b_2.Q;
                  } else {
                     obj = z.b_2.L;
                  }

                  z.b_2 quirkSettings = (z.b_2)obj;
                  UseCaseThreads threads = (UseCaseThreads) uiCapabilitiesComponentImpl.k.get();
                  yield new FlashControl(cameraProperties, quirkSettings, threads);
               }
               // Builds the camera quirks from the metadata and stream configuration bindings;
               // cases 6, 15, 17, 24, 27 and 30 read the result through field j.
               case 7 -> {
                  e0.CameraMetadata cameraMetadata4 = (e0.CameraMetadata) uiCapabilitiesComponentImpl.d.get();
                  x.StreamConfiguration streamConfigurationMap = (x.StreamConfiguration) uiCapabilitiesComponentImpl.i.get();
                  y.a_2 cameraQuirks = new y.a_2(cameraMetadata4, streamConfigurationMap);
                  yield cameraQuirks;
               }
               // Combines the raw map from binding g, which case 9 can leave null, with the output
               // sizes from binding h.
               case 8 -> new x.StreamConfiguration((StreamConfigurationMap) uiCapabilitiesComponentImpl.g.get(), (z.OutputSizes) uiCapabilitiesComponentImpl.h.get());
               // Yields null when the metadata binding is null, which case 4 allows, so users of
               // the map binding must accept null too. Otherwise the map is read from the
               // characteristics under SCALER_STREAM_CONFIGURATION_MAP.
               case 9 -> {
                  e0.CameraMetadata cameraMetadata4 = (e0.CameraMetadata) uiCapabilitiesComponentImpl.d.get();
                  if (cameraMetadata4 != null) {
                     CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                     ce.l.e("SCALER_STREAM_CONFIGURATION_MAP", key);
                     yield (StreamConfigurationMap) ((CharacteristicsMetadata) cameraMetadata4).c(key);
                  }

                  yield null;
               }
               // Only the metadata reaches z.OutputSizes. Binding g is still fetched, so that
               // binding runs each time this one does.
               case 10 -> {
                  e0.CameraMetadata cameraMetadata4 = (e0.CameraMetadata) uiCapabilitiesComponentImpl.d.get();
                  StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) uiCapabilitiesComponentImpl.g.get();
                  yield new z.OutputSizes(cameraMetadata4);
               }
               case 11 -> {
                  b_2 systemTimeSourceModule = uiCapabilitiesComponentImpl.a;
                  systemTimeSourceModule.getClass();
                  // The camera executor drives the coroutine dispatcher and is also passed to UseCaseThreads
                  // directly. Each scope name includes systemTimeSourceModule.a.
                  Executor executor = ((r0.CameraExecutorHolder)daggerCameraPipe.a.b).a;
                  ce.l.e("getCameraExecutor(...)", executor);
                  // One executor feeds both the dispatcher and UseCaseThreads, so coroutine work
                  // and direct executor work run on the same camera executor.
                  me.v0_2 dispatcher = new me.v0_2(executor);
                  rd.j_2 coroutineContext = se.c(me.a0_2.c(), dispatcher);
                  // The scope name is the fixed prefix followed by the string form of the module's
                  // field a, which tells the scopes of different use-case components apart.
                  String scopeName = "CXCP-UseCase-" + systemTimeSourceModule.a;
                  re.d_2 scope = me.a0_2.b(coroutineContext.v(new w_2(scopeName)));
                  UseCaseThreads threads = new UseCaseThreads(scope, executor, dispatcher);
                  yield threads;
               }
               case 12 -> new RequestListener();
               // Builds the 3A processor from the request processor binding o, which is case 14's
               // output when wired that way.
               case 13 -> new ControlUpdate3AProcessor((x.RequestProcessor) uiCapabilitiesComponentImpl.o.get());
               case 14 -> {
                  // The request processor reads properties, threads and the request listener from
                  // bindings e, k and m.
                  CameraProperties cameraProperties = (CameraProperties) uiCapabilitiesComponentImpl.e.get();
                  UseCaseThreads threads = (UseCaseThreads) uiCapabilitiesComponentImpl.k.get();
                  RequestListener requestListener2 = (RequestListener) uiCapabilitiesComponentImpl.m.get();
                  x.RequestProcessor processor = new x.RequestProcessor(cameraProperties, threads, requestListener2);
                  yield processor;
               }
               // Chooses the torch mode: z.b_2.o0 when this camera's quirk list holds
               // TorchFlashRequiredFor3aUpdateQuirk, otherwise z.b_2.m0. Either way TorchControl
               // also receives the flash control and the common request control.
               case 15 -> {
                  CameraProperties cameraProperties = (CameraProperties) uiCapabilitiesComponentImpl.e.get();
                  FlashControl flashControl3A = (FlashControl) uiCapabilitiesComponentImpl.l_2.get();
                  UseCaseThreads threads = (UseCaseThreads) uiCapabilitiesComponentImpl.k.get();
                  b0.CommonRequestControl cameraCommonRequestListener = (b0.CommonRequestControl) uiCapabilitiesComponentImpl.q.get();
                  y.a_2 cameraQuirks = (y.a_2) uiCapabilitiesComponentImpl.j.get();
                  ce.l.f("cameraQuirks", cameraQuirks);
                  Object obj;
                  if (cameraQuirks.a().a(TorchFlashRequiredFor3aUpdateQuirk.class)) {
                     obj = z.b_2.o0;
                  } else {
                     obj = z.b_2.m0;
                  }

                  z.b_2 torchFlashCompatMode = (z.b_2)obj;
                  TorchControl torchControl = new TorchControl(cameraProperties, flashControl3A, threads, cameraCommonRequestListener, torchFlashCompatMode);
                  yield torchControl;
               }
               case 16 -> {
                  CameraProperties cameraProperties = (CameraProperties) uiCapabilitiesComponentImpl.e.get();
                  FlashControl flashControl3A = (FlashControl) uiCapabilitiesComponentImpl.l_2.get();
                  UseCaseThreads threads = (UseCaseThreads) uiCapabilitiesComponentImpl.k.get();
                  // The common request control is built new here from properties, flash control
                  // and threads, and case 15 receives it through binding q.
                  b0.CommonRequestControl requestControl = new b0.CommonRequestControl(cameraProperties, flashControl3A, threads);
                  yield requestControl;
               }
               // Chooses the AF region orientation: z.b_2.M when this camera's quirk list holds
               // AfRegionFlipHorizontallyQuirk, otherwise z.b_2.Y. The camera event comes from the
               // component's b(), not from a binding.
               case 17 -> {
                  CameraProperties cameraProperties = (CameraProperties) uiCapabilitiesComponentImpl.e.get();
                  y.a_2 cameraQuirks = (y.a_2) uiCapabilitiesComponentImpl.j.get();
                  ce.l.f("cameraQuirks", cameraQuirks);
                  Object obj;
                  if (cameraQuirks.a().a(AfRegionFlipHorizontallyQuirk.class)) {
                     obj = z.b_2.M;
                  } else {
                     obj = z.b_2.Y;
                  }

                  z.b_2 afRegionOrientation = (z.b_2)obj;
                  FlashControl flashControl3A = (FlashControl) uiCapabilitiesComponentImpl.l_2.get();
                  UseCaseThreads threads = (UseCaseThreads) uiCapabilitiesComponentImpl.k.get();
                  x.CameraEvent event = uiCapabilitiesComponentImpl.b();
                  yield new FocusControl(
                     cameraProperties, afRegionOrientation, flashControl3A, threads, event
                  );
               }
               case 18 -> {
                  // Wraps the torch control binding r with the threads in a k1_2.
                  TorchControl torchControl = (TorchControl) uiCapabilitiesComponentImpl.r.get();
                  UseCaseThreads threads = (UseCaseThreads) uiCapabilitiesComponentImpl.k.get();
                  k1_2 control = new k1_2(torchControl, threads);
                  yield control;
               }
               case 19 -> new GraphListeners();
               case 20 -> {
                  // Each call takes a camera event from the component's b() and wraps it in a new
                  // listener.
                  x.CameraEvent event = uiCapabilitiesComponentImpl.b();
                  yield new GraphEventListener(event);
               }
               case 21 -> {
                  // The compat, threads and request listener are passed to ce.l.f by name before
                  // d0.a_2 is built from them.
                  x.CameraCompat cameraBackends = (x.CameraCompat) uiCapabilitiesComponentImpl.w.get();
                  UseCaseThreads threads = (UseCaseThreads) uiCapabilitiesComponentImpl.k.get();
                  RequestListener requestListener2 = (RequestListener) uiCapabilitiesComponentImpl.m.get();
                  ce.l.f("compat", cameraBackends);
                  ce.l.f("threads", threads);
                  ce.l.f("requestListener", requestListener2);
                  yield new d0.a_2(cameraBackends, threads, requestListener2);
               }
               case 22 -> new x.CameraCompat();
               case 23 -> new w.UseCaseGraphConfig();
               // Builds the graph factory from eleven inputs. The dispatchers are read from the
               // component's field b directly rather than through a binding.
               case 24 -> {
                  CameraProperties cameraProperties = (CameraProperties) uiCapabilitiesComponentImpl.e.get();
                  b_2 systemTimeSourceModule = uiCapabilitiesComponentImpl.a;
                  systemTimeSourceModule.getClass();
                  w.UseCaseGraphConfig graphConfig = (w.UseCaseGraphConfig) uiCapabilitiesComponentImpl.y.get();
                  w.CaptureSessionsBuilder camera2CaptureSessionsBuilder = (w.CaptureSessionsBuilder) uiCapabilitiesComponentImpl.A.get();
                  b0.StreamSaver avTransportStreamSaver = (b0.StreamSaver) uiCapabilitiesComponentImpl.B.get();
                  FocusControl focusControl = (FocusControl) uiCapabilitiesComponentImpl.s.get();
                  y.a_2 cameraQuirks = (y.a_2) uiCapabilitiesComponentImpl.j.get();
                  AudioRestriction audioRestriction = (AudioRestriction) uiCapabilitiesComponentImpl.D.get();
                  x.StreamConfiguration streamConfigurationMap = (x.StreamConfiguration) uiCapabilitiesComponentImpl.i.get();
                  c0.f_2 surfaceTracker = (c0.f_2) uiCapabilitiesComponentImpl.E.get();
                  uc.o_2 dispatchers = uiCapabilitiesComponentImpl.b;
                  w.GraphFactory graphFactory = new w.GraphFactory(
                     cameraProperties,
                     systemTimeSourceModule,
                     graphConfig,
                     camera2CaptureSessionsBuilder,
                     avTransportStreamSaver,
                     focusControl,
                     cameraQuirks,
                     audioRestriction,
                     streamConfigurationMap,
                     surfaceTracker,
                     dispatchers
                  );
                  yield graphFactory;
               }
               case 25 -> {
                  // Bundles the event listener, 3A processor, request control and result builder
                  // for session building.
                  GraphEventListener graphEventListener = (GraphEventListener) uiCapabilitiesComponentImpl.v.get();
                  ControlUpdate3AProcessor controlUpdate3AProcessor = (ControlUpdate3AProcessor) uiCapabilitiesComponentImpl.p.get();
                  b0.CommonRequestControl cameraCommonRequestListener = (b0.CommonRequestControl) uiCapabilitiesComponentImpl.q.get();
                  Result3ASubConfigBuilder result3ASubConfigBuilder = (Result3ASubConfigBuilder) uiCapabilitiesComponentImpl.n.get();
                  w.CaptureSessionsBuilder sessionsBuilder = new w.CaptureSessionsBuilder(
                     graphEventListener,
                     controlUpdate3AProcessor,
                     cameraCommonRequestListener,
                     result3ASubConfigBuilder
                  );
                  yield sessionsBuilder;
               }
               case 26 -> new b0.StreamSaver();
               case 27 -> {
                  // Pairs the camera id string from binding C with the quirk list taken from the
                  // camera quirks.
                  String cameraIdString = (String) uiCapabilitiesComponentImpl.C.get();
                  y.a_2 cameraQuirks = (y.a_2) uiCapabilitiesComponentImpl.j.get();
                  ce.l.f("cameraIdString", cameraIdString);
                  ce.l.f("cameraQuirks", cameraQuirks);
                  CameraQuirkList quirks = cameraQuirks.a();
                  CameraInfo cameraInfo = new CameraInfo(cameraIdString, quirks);
                  yield cameraInfo;
               }
               case 28 -> {
                  // Returns the module's own field a, after i6_2.a runs on it, instead of building
                  // anything.
                  b_2 systemTimeSourceModule = uiCapabilitiesComponentImpl.a;
                  systemTimeSourceModule.getClass();
                  Object application = systemTimeSourceModule.a;
                  i6_2.a(application);
                  yield application;
               }
               case 29 -> {
                  // Calls the pipe component's a() and discards its result before the tracker is
                  // created.
                  daggerCameraPipe.a();
                  yield new c0.f_2();
               }
               case 30 -> {
                  b0.StreamSaver avTransportStreamSaver = (b0.StreamSaver) uiCapabilitiesComponentImpl.B.get();
                  RequestListener requestListener2 = (RequestListener) uiCapabilitiesComponentImpl.m.get();
                  b_2 systemTimeSourceModule = uiCapabilitiesComponentImpl.a;
                  systemTimeSourceModule.getClass();
                  y.a_2 cameraQuirks = (y.a_2) uiCapabilitiesComponentImpl.j.get();
                  CameraSharedResources cameraSharedResources = (CameraSharedResources) uiCapabilitiesComponentImpl.f.get();
                  // The graph config values come from the component's a() method, and the camera
                  // config and context are read from pipe module fields f and d.
                  z.GraphConfigValues graphConfig = uiCapabilitiesComponentImpl.a();
                  e0.CameraMetadata cameraMetadata5 = (e0.CameraMetadata) uiCapabilitiesComponentImpl.d.get();
                  l0.CameraConfig cameraConfig = (l0.CameraConfig) daggerCameraPipe.a.f;
                  CameraContext cameraContext2 = (CameraContext) daggerCameraPipe.a.d;
                  i6_2.a(cameraContext2);
                  b0.VideoProfile videoProfile = new b0.VideoProfile(
                     avTransportStreamSaver,
                     requestListener2,
                     systemTimeSourceModule,
                     cameraQuirks,
                     cameraSharedResources,
                     graphConfig,
                     cameraMetadata5,
                     cameraConfig,
                     cameraContext2
                  );
                  yield videoProfile;
               }
               case 31 -> {
                  // Gathers thirteen bindings into one bundle; both case 0 and this case read the
                  // H binding, so the two are tied to the same adapter source.
                  CameraProperties cameraProperties = (CameraProperties) uiCapabilitiesComponentImpl.e.get();
                  ControlUpdate3AProcessor controlUpdate3AProcessor = (ControlUpdate3AProcessor) uiCapabilitiesComponentImpl.p.get();
                  TorchControl torchControl = (TorchControl) uiCapabilitiesComponentImpl.r.get();
                  FocusControl focusControl = (FocusControl) uiCapabilitiesComponentImpl.s.get();
                  k1_2 control = (k1_2) uiCapabilitiesComponentImpl.t.get();
                  b0.CommonRequestControl requestControl = (b0.CommonRequestControl) uiCapabilitiesComponentImpl.q.get();
                  Result3ASubConfigBuilder result3ASubConfigBuilder = (Result3ASubConfigBuilder) uiCapabilitiesComponentImpl.n.get();
                  GraphEventListener graphEventListener = (GraphEventListener) uiCapabilitiesComponentImpl.v.get();
                  CameraSharedResources cameraSharedResources = (CameraSharedResources) uiCapabilitiesComponentImpl.f.get();
                  d0.a_2 requestListener = (d0.a_2) uiCapabilitiesComponentImpl.x_3.get();
                  CameraAdapter cameraNotificationListener = (CameraAdapter) uiCapabilitiesComponentImpl.H.get();
                  UseCaseThreads threads = (UseCaseThreads) uiCapabilitiesComponentImpl.k.get();
                  GraphListeners graphListeners = (GraphListeners) uiCapabilitiesComponentImpl.u.get();
                  w.ListenerControlBundle listeners = new w.ListenerControlBundle(
                     cameraProperties,
                     controlUpdate3AProcessor,
                     torchControl,
                     focusControl,
                     control,
                     requestControl,
                     result3ASubConfigBuilder,
                     graphEventListener,
                     cameraSharedResources,
                     requestListener,
                     cameraNotificationListener,
                     threads,
                     graphListeners
                  );
                  yield listeners;
               }
               default -> throw new AssertionError(this.index);
            };
         }
         // data is the shared pipe component and owner is the per-graph controller component built
         // by the default branch's case 8. Indices 0 to 8 each build one binding, and any other
         // index throws an AssertionError.
         case 1: {
            g0.SharedPipeComponent pipeComponent = (g0.SharedPipeComponent) this.data;
            g0.ControllerComponent controllerComponent = (g0.ControllerComponent) this.owner;
            // When the component comes from the default branch's case 8, this module holds the
            // camera id in a, graph config in b, graph processor in c, stream graph in d, surface
            // tracker in e and backend in f.
            ComponentModule graphModule = controllerComponent.a;
            return switch (this.index) {
               // Builds the camera controller. It first makes a CaptureSequenceFactory by hand,
               // setting its H, L, M, Q and X fields from threads, graph config, stream graph,
               // quirks and strict mode, then passes it with sixteen other inputs.
               case 0 -> {
                  x_2 graphScope = (x_2) controllerComponent.c.get();
                  h0.PipeThreads threads = (h0.PipeThreads) pipeComponent.f.get();
                  StrictModeSettings strictMode = (StrictModeSettings) pipeComponent.o.get();
                  e0.GraphConfig graphConfig = (e0.GraphConfig) graphModule.b;
                  i6_2.a(graphConfig);
                  i0.GraphProcessor graphProcessor = (i0.GraphProcessor) graphModule.c;
                  h0_2 surfaceTracker = (h0_2) graphModule.e;
                  CameraDeviceSource cameraDeviceSource = (CameraDeviceSource) controllerComponent.d.get();
                  CaptureSessionFactory captureSessionFactory = (CaptureSessionFactory) controllerComponent.e.get();
                  // When built by the default branch's case 8, field b is the same pipe component
                  // held in data, so threads and threads2 come from the same provider.
                  g0.SharedPipeComponent parentComponent = controllerComponent.b;
                  h0.PipeThreads threads2 = (h0.PipeThreads) parentComponent.f.get();
                  e0.GraphConfig graphConfig2 = (e0.GraphConfig) graphModule.b;
                  i6_2.a(graphConfig2);
                  i0.g0_2 streamGraph = (i0.g0_2) graphModule.d;
                  PipeQuirks quirks = (PipeQuirks) parentComponent.p.get();
                  StrictModeSettings strictMode2 = (StrictModeSettings) parentComponent.o.get();
                  ce.l.f("threads", threads2);
                  ce.l.f("graphConfig", graphConfig2);
                  ce.l.f("quirks", quirks);
                  ce.l.f("strictMode", strictMode2);
                  c1.CaptureSequenceFactory captureSequenceFactory = new c1.CaptureSequenceFactory();
                  captureSequenceFactory.H = threads2;
                  captureSequenceFactory.L = graphConfig2;
                  captureSequenceFactory.M = streamGraph;
                  captureSequenceFactory.Q = quirks;
                  captureSequenceFactory.X = strictMode2;
                  SessionCompat sessionCompat = (SessionCompat) pipeComponent.u.get();
                  CameraSurfaceManager cameraSurfaceManager = (CameraSurfaceManager) pipeComponent.z.get();
                  PipeQuirks quirks2 = (PipeQuirks) pipeComponent.p.get();
                  h0.SharedPipeState sharedState = (h0.SharedPipeState) pipeComponent.m.get();
                  e0.p_2 cameraId = (e0.p_2) graphModule.a;
                  j0_2 cameraBackend = (j0_2) graphModule.f;
                  i0.g0_2 streamGraph2 = (i0.g0_2) graphModule.d;
                  f0.ControllerCompat controllerCompat = (f0.ControllerCompat) pipeComponent.A.get();
                  f0.CameraController cameraController = new f0.CameraController(
                     graphScope, threads, strictMode, graphConfig, graphProcessor, surfaceTracker, cameraDeviceSource,
                     captureSessionFactory, captureSequenceFactory, sessionCompat, cameraSurfaceManager, quirks2,
                     sharedState, cameraId, cameraBackend, streamGraph2, controllerCompat
                  );
                  yield cameraController;
               }
               // Builds the controller scope from the pipe's dispatcher f, the name
               // CXCP-Camera2Controller and a v1 element wrapping the camera pipe job. The default
               // branch's case 8 stores this binding in field c, which case 0 reads as graphScope.
               case 1 -> {
                  h0.PipeThreads threads = (h0.PipeThreads) pipeComponent.f.get();
                  a1_2 cameraPipeJob = (a1_2) pipeComponent.d.get();
                  ce.l.f("threads", threads);
                  ce.l.f("cameraPipeJob", cameraPipeJob);
                  v1 jobElement = new v1(cameraPipeJob);
                  w_2 scopeName = new w_2("CXCP-Camera2Controller");
                  rd.j_2 dispatcherContext = se.c(threads.f, scopeName);
                  re.d_2 controllerScope = me.a0_2.b(se.c(jobElement, dispatcherContext));
                  yield controllerScope;
               }
               case 2 -> {
                  // The camera manager is passed as a provider, not resolved here.
                  zb.b_2 cameraManager = pipeComponent.g;
                  h0.PipeThreads threads = (h0.PipeThreads) pipeComponent.f.get();
                  e0.GraphConfig graphConfig = (e0.GraphConfig) graphModule.b;
                  i6_2.a(graphConfig);
                  a1_2 cameraPipeJob = (a1_2) pipeComponent.d.get();
                  ce.l.f("cameraManager", cameraManager);
                  ce.l.f("threads", threads);
                  ce.l.f("cameraPipeJob", cameraPipeJob);
                  // The camera id is read from field a of the graph config, the same field the
                  // default branch's case 1 uses.
                  String cameraId2 = graphConfig.a;
                  CameraDeviceSource cameraDeviceSource = new CameraDeviceSource(cameraManager, threads, cameraId2, cameraPipeJob);
                  yield cameraDeviceSource;
               }
               // Chooses the capture session factory. Mode 2 is tested first, so it gets the
               // extension factory even on API 28 and above, and it throws below API 31. Every
               // other mode uses the P factory on API 28 and above. Below that, mode 1 uses the
               // high-speed factory and any other mode uses the N factory, or the M factory below
               // API 24.
               case 3 -> {
                  // When wired by the default branch's case 8, fields g to k hold plain
                  // SwitchingProviders for indices 4 to 8, so only the factory chosen below is
                  // built, and it is built new on this call.
                  SwitchingProvider androidM = (SwitchingProvider) controllerComponent.g;
                  SwitchingProvider androidMHigh = (SwitchingProvider) controllerComponent.h;
                  SwitchingProvider androidN = (SwitchingProvider) controllerComponent.i;
                  SwitchingProvider androidP = (SwitchingProvider) controllerComponent.j;
                  SwitchingProvider androidExt = (SwitchingProvider) controllerComponent.k;
                  e0.GraphConfig graphConfig = (e0.GraphConfig) graphModule.b;
                  i6_2.a(graphConfig);
                  ce.l.f("androidMProvider", androidM);
                  ce.l.f("androidMHighSpeedProvider", androidMHigh);
                  ce.l.f("androidNProvider", androidN);
                  ce.l.f("androidPProvider", androidP);
                  ce.l.f("androidExtensionProvider", androidExt);
                  int streamGraphMode = graphConfig.h;
                  Object obj;
                  if (streamGraphMode == 2) {
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        throw new IllegalStateException("Cannot use Extension sessions below Android S");
                     }

                     obj = (CaptureSessionFactory) androidExt.get();
                  } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                     obj = (CaptureSessionFactory) androidP.get();
                  } else if (streamGraphMode == 1) {
                     obj = (CaptureSessionFactory) androidMHigh.get();
                  } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                     obj = (CaptureSessionFactory) androidN.get();
                  } else {
                     obj = (CaptureSessionFactory) androidM.get();
                  }

                  yield (CaptureSessionFactory)obj;
               }
               // Pre-API 28 factory with flag 0, reached through field g as the M choice in case
               // 3.
               case 4 -> {
                  h0.PipeThreads threads = (h0.PipeThreads) pipeComponent.f.get();
                  i0.g0_2 streamGraph = (i0.g0_2) graphModule.d;
                  e0.GraphConfig graphConfig = (e0.GraphConfig) graphModule.b;
                  i6_2.a(graphConfig);
                  PreApi28SessionFactory sessionFactory = new PreApi28SessionFactory(threads, streamGraph, graphConfig, 0);
                  yield sessionFactory;
               }
               // High-speed factory from stream graph and threads, reached through field h.
               case 5 -> {
                  i0.g0_2 streamGraph = (i0.g0_2) graphModule.d;
                  h0.PipeThreads threads = (h0.PipeThreads) pipeComponent.f.get();
                  HighSpeedSessionFactory sessionFactory = new HighSpeedSessionFactory(streamGraph, threads);
                  yield sessionFactory;
               }
               // Same factory class as case 4 but with flag 1, reached through field i as the N
               // choice in case 3.
               case 6 -> {
                  h0.PipeThreads threads = (h0.PipeThreads) pipeComponent.f.get();
                  i0.g0_2 streamGraph = (i0.g0_2) graphModule.d;
                  e0.GraphConfig graphConfig = (e0.GraphConfig) graphModule.b;
                  i6_2.a(graphConfig);
                  PreApi28SessionFactory sessionFactory = new PreApi28SessionFactory(threads, streamGraph, graphConfig, 1);
                  yield sessionFactory;
               }
               // Factory for API 28 and above, reached through field j as the P choice.
               case 7 -> {
                  h0.PipeThreads threads = (h0.PipeThreads) pipeComponent.f.get();
                  e0.GraphConfig graphConfig = (e0.GraphConfig) graphModule.b;
                  i6_2.a(graphConfig);
                  i0.g0_2 streamGraph = (i0.g0_2) graphModule.d;
                  Api28SessionFactory sessionFactory = new Api28SessionFactory(threads, graphConfig, streamGraph);
                  yield sessionFactory;
               }
               // Extension session factory, reached through field k; it also takes the extension
               // helper n and strict mode o from the pipe component.
               case 8 -> {
                  h0.PipeThreads threads = (h0.PipeThreads) pipeComponent.f.get();
                  e0.GraphConfig graphConfig = (e0.GraphConfig) graphModule.b;
                  i6_2.a(graphConfig);
                  i0.g0_2 streamGraph = (i0.g0_2) graphModule.d;
                  f0.ExtensionHelper extensionHelper = (f0.ExtensionHelper) pipeComponent.n.get();
                  StrictModeSettings strictMode = (StrictModeSettings) pipeComponent.o.get();
                  f0.ExtensionSessionFactory sessionFactory = new f0.ExtensionSessionFactory(threads, graphConfig, streamGraph, extensionHelper, strictMode);
                  yield sessionFactory;
               }
               default -> throw new AssertionError(this.index);
            };
         }
         // data is the shared pipe component and owner is the graph component. Indices 0 to 17
         // each build one binding, and any other index throws an AssertionError.
         default:
            return switch (this.index) {
               // Builds the camera graph from sixteen inputs. Binding e is fetched twice and
               // passed in both processor positions; the remaining inputs come from the graph
               // component, except sharedDependency, which comes from the pipe component's r.
               case 0 -> {
                  e0.GraphConfig graphConfig = ((g0.GraphComponent) this.owner).a.L;
                  i6_2.a(graphConfig);
                  e0.CameraMetadata cameraMetadata = (e0.CameraMetadata) ((g0.GraphComponent) this.owner).c.get();
                  i0.GraphProcessor graphProcessor = (i0.GraphProcessor) ((g0.GraphComponent) this.owner).e.get();
                  i0.GraphProcessor graphProcessor2 = (i0.GraphProcessor) ((g0.GraphComponent) this.owner).e.get();
                  i0.g0_2 streamGraph = (i0.g0_2) ((g0.GraphComponent) this.owner).f.get();
                  h0_2 surfaceTracker = (h0_2) ((g0.GraphComponent) this.owner).h.get();
                  f0.CameraController cameraController = (f0.CameraController) ((g0.GraphComponent) this.owner).g.get();
                  j0.FrameDistributor frameDistributor = (j0.FrameDistributor) ((g0.GraphComponent) this.owner).k.get();
                  j0.FrameCaptureQueue frameCaptureQueue = (j0.FrameCaptureQueue) ((g0.GraphComponent) this.owner).i.get();
                  f0.g0_2 sharedDependency = (f0.g0_2) ((g0.SharedPipeComponent) this.data).r.get();
                  g0.GraphComponent graphComponent = (g0.GraphComponent) this.owner;
                  e0.p_2 cameraId = graphComponent.a.M;
                  j0.GraphStateUpdater stateUpdater = (j0.GraphStateUpdater) graphComponent.o.get();
                  j0.GraphStateReporter stateReporter = (j0.GraphStateReporter) ((g0.GraphComponent) this.owner).p.get();
                  j0.GraphState graphState = (j0.GraphState) ((g0.GraphComponent) this.owner).m.get();
                  x_2 graphScope = (x_2) ((g0.GraphComponent) this.owner).n.get();
                  i0.Controller3A controller3A = (i0.Controller3A) ((g0.GraphComponent) this.owner).r.get();
                  yield new i0.CameraGraph(
                     graphConfig, cameraMetadata, graphProcessor, graphProcessor2, streamGraph, surfaceTracker,
                     cameraController, frameDistributor, frameCaptureQueue, sharedDependency, cameraId, stateUpdater,
                     stateReporter, graphState, graphScope, controller3A
                  );
               }
               case 1 -> {
                  // Resolves the metadata for the camera named by graph config field a through the
                  // backend's c.d.
                  e0.GraphConfig graphConfig = ((g0.GraphComponent) this.owner).a.L;
                  i6_2.a(graphConfig);
                  e0.CameraBackend cameraBackend = (e0.CameraBackend) ((g0.GraphComponent) this.owner).b.get();
                  ce.l.f("cameraBackend", cameraBackend);
                  String cameraId = graphConfig.a;
                  j0_2 backend = (j0_2) cameraBackend;
                  ce.l.f("cameraId", cameraId);
                  yield backend.c.d(cameraId);
               }
               // Returns the backend held in cameraBackends.d. The graph config and camera context
               // are fetched and passed to i6_2.a and ce.l.f, but d is what is returned.
               case 2 -> {
                  j0.CameraBackends cameraBackends = (j0.CameraBackends) ((g0.SharedPipeComponent) this.data).w.get();
                  e0.GraphConfig graphConfig = ((g0.GraphComponent) this.owner).a.L;
                  i6_2.a(graphConfig);
                  g0.PipeCameraContext cameraContext = (g0.PipeCameraContext) ((g0.SharedPipeComponent) this.data).y.get();
                  ce.l.f("cameraBackends", cameraBackends);
                  ce.l.f("cameraContext", cameraContext);
                  Object obj = cameraBackends.d;
                  i6_2.a(obj);
                  yield obj;
               }
               case 3 -> {
                  // The graph processor takes the pipe's threads and quirks with the graph's id,
                  // config, 3A listener and the listener list from case 5.
                  h0.PipeThreads threads = (h0.PipeThreads) ((g0.SharedPipeComponent) this.data).f.get();
                  e8.n_2 graphModule = ((g0.GraphComponent) this.owner).a;
                  e0.p_2 cameraId = graphModule.M;
                  e0.GraphConfig graphConfig = graphModule.L;
                  i6_2.a(graphConfig);
                  i0.Listener3A listener3A = (i0.Listener3A) ((g0.GraphComponent) this.owner).d.get();
                  List listeners = (List)((g0.GraphComponent) this.owner).l.get();
                  PipeQuirks quirks = (PipeQuirks) ((g0.SharedPipeComponent) this.data).p.get();
                  yield new i0.GraphProcessor(threads, cameraId, graphConfig, listener3A, listeners, quirks);
               }
               case 4 -> new i0.Listener3A();
               // Builds the listener list in a fixed order: the 3A listener first, then the frame
               // distributor, then every listener in graph config field k in its own order.
               case 5 -> {
                  e0.GraphConfig graphConfig = ((g0.GraphComponent) this.owner).a.L;
                  i6_2.a(graphConfig);
                  i0.Listener3A listener3A = (i0.Listener3A) ((g0.GraphComponent) this.owner).d.get();
                  j0.FrameDistributor frameDistributor = (j0.FrameDistributor) ((g0.GraphComponent) this.owner).k.get();
                  ce.l.f("listener3A", listener3A);
                  ce.l.f("frameDistributor", frameDistributor);
                  ArrayList listeners = od.k_2.f(new e0.f1_2[]{listener3A});
                  listeners.add(frameDistributor);
                  listeners.addAll(graphConfig.k);
                  yield listeners;
               }
               case 6 -> {
                  // Builds the frame distributor from the stream graph and capture queue, with a
                  // flag taken from the sensor timestamp source.
                  i0.g0_2 streamGraph = (i0.g0_2) ((g0.GraphComponent) this.owner).f.get();
                  j0.FrameCaptureQueue frameCaptureQueue = (j0.FrameCaptureQueue) ((g0.GraphComponent) this.owner).i.get();
                  e0.CameraMetadata cameraMetadata = (e0.CameraMetadata) ((g0.GraphComponent) this.owner).c.get();
                  h0.SystemClockOffsets clockOffsets = (h0.SystemClockOffsets) ((g0.GraphComponent) this.owner).j.get();
                  ce.l.f("streamGraphImpl", streamGraph);
                  ce.l.f("frameCaptureQueue", frameCaptureQueue);
                  ce.l.f("cameraMetadata", cameraMetadata);
                  ce.l.f("systemClockOffsets", clockOffsets);
                  CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                  ce.l.e("SENSOR_INFO_TIMESTAMP_SOURCE", key);
                  Integer sensorTimeSource = ((CharacteristicsMetadata) cameraMetadata).c(key);
                  // A missing value or any other source counts as not realtime.
                  boolean sensorSourceIsRealtime = sensorTimeSource != null && sensorTimeSource == CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE_REALTIME;
                  yield new j0.FrameDistributor(streamGraph, frameCaptureQueue, sensorSourceIsRealtime);
               }
               case 7 -> {
                  // Builds the stream graph from metadata, config and new empty outputs. It gets
                  // the controller provider g unresolved, because the controller in case 8 itself
                  // needs this stream graph.
                  Object companion = i0.g0_2.n0;
                  e0.CameraMetadata cameraMetadata = (e0.CameraMetadata) ((g0.GraphComponent) this.owner).c.get();
                  e0.GraphConfig graphConfig = ((g0.GraphComponent) this.owner).a.L;
                  i6_2.a(graphConfig);
                  ce.l.f("threads", (h0.PipeThreads) ((g0.SharedPipeComponent) this.data).f.get());
                  k0.StreamGraphOutputs outputs = new k0.StreamGraphOutputs();
                  ub.a_2 cameraControllerProvider = ((g0.GraphComponent) this.owner).g;
                  yield new i0.g0_2(cameraMetadata, graphConfig, outputs, cameraControllerProvider);
               }
               // Builds the per-graph controller component by hand, fills its module from this
               // graph, resolves its controller through field f, records that controller in the
               // backend and returns it.
               case 8 -> {
                  e8.n_2 graphModule = ((g0.GraphComponent) this.owner).a;
                  e0.p_2 cameraId = graphModule.M;
                  e0.GraphConfig graphConfig = graphModule.L;
                  i6_2.a(graphConfig);
                  e0.CameraBackend cameraBackend = (e0.CameraBackend) ((g0.GraphComponent) this.owner).b.get();
                  g0.PipeCameraContext cameraContext = (g0.PipeCameraContext) ((g0.SharedPipeComponent) this.data).y.get();
                  i0.GraphProcessor graphProcessor = (i0.GraphProcessor) ((g0.GraphComponent) this.owner).e.get();
                  n1_2 streamGraph = (n1_2) ((g0.GraphComponent) this.owner).f.get();
                  h0_2 surfaceTracker = (h0_2) ((g0.GraphComponent) this.owner).h.get();
                  ce.l.f("cameraBackend", cameraBackend);
                  ce.l.f("cameraContext", cameraContext);
                  ce.l.f("graphProcessor", graphProcessor);
                  ce.l.f("streamGraph", streamGraph);
                  ce.l.f("surfaceTracker", surfaceTracker);
                  j0_2 backend = (j0_2) cameraBackend;
                  // The pipe component for the controller is taken from params.L on the backend,
                  // not from this.data.
                  ac.g_2 params = backend.e;
                  i0.g0_2 streamGraphImpl = (i0.g0_2) streamGraph;
                  ce.l.f("graphConfig", graphConfig);
                  ComponentModule controllerModule = new ComponentModule();
                  controllerModule.a = cameraId;
                  controllerModule.b = graphConfig;
                  controllerModule.c = graphProcessor;
                  controllerModule.d = streamGraphImpl;
                  controllerModule.e = surfaceTracker;
                  controllerModule.f = backend;
                  g0.SharedPipeComponent pipeComponent = (g0.SharedPipeComponent) params.L;
                  g0.ControllerComponent controllerComponent = new g0.ControllerComponent();
                  // Fields b and a are set before any provider is made, because the type 1 branch
                  // of get() reads both on every call.
                  controllerComponent.b = pipeComponent;
                  controllerComponent.a = controllerModule;
                  // Fields c, d, e and f are wrapped with zb.a_2.a while g to k stay plain. Their
                  // indices match the type 1 cases: 1 for scope, 2 for device source, 3 for
                  // factory choice, 0 for controller and 4 to 8 for the factories.
                  controllerComponent.c = zb.a_2.a(new SwitchingProvider(1, 1, pipeComponent, controllerComponent));
                  controllerComponent.d = zb.a_2.a(new SwitchingProvider(2, 1, pipeComponent, controllerComponent));
                  controllerComponent.g = new SwitchingProvider(4, 1, pipeComponent, controllerComponent);
                  controllerComponent.h = new SwitchingProvider(5, 1, pipeComponent, controllerComponent);
                  controllerComponent.i = new SwitchingProvider(6, 1, pipeComponent, controllerComponent);
                  controllerComponent.j = new SwitchingProvider(7, 1, pipeComponent, controllerComponent);
                  controllerComponent.k = new SwitchingProvider(8, 1, pipeComponent, controllerComponent);
                  controllerComponent.e = zb.a_2.a(new SwitchingProvider(3, 1, pipeComponent, controllerComponent));
                  controllerComponent.f = zb.a_2.a(new SwitchingProvider(0, 1, pipeComponent, controllerComponent));
                  // Resolving f runs index 0 of the type 1 branch, which in turn reads c, d and e,
                  // so all of them must be set before this line.
                  f0.CameraController cameraController = (f0.CameraController) controllerComponent.f.get();
                  // The controller is added to backend.g while holding the lock on backend.f, so
                  // other code that takes the same lock sees either none or all of the add.
                  synchronized (backend.f) {
                     backend.g.add(cameraController);
                  }

                  i6_2.a(cameraController);
                  yield cameraController;
               }
               case 9 -> {
                  // Pairs the stream graph with the unresolved controller provider g and the
                  // pipe's surface manager; threadConfig is read from the stream graph's X.
                  i0.g0_2 streamGraph = (i0.g0_2) ((g0.GraphComponent) this.owner).f.get();
                  ub.a_2 cameraController = ((g0.GraphComponent) this.owner).g;
                  CameraSurfaceManager surfaceManager = (CameraSurfaceManager) ((g0.SharedPipeComponent) this.data).z.get();
                  ce.l.f("streamGraphImpl", streamGraph);
                  ce.l.f("cameraController", cameraController);
                  ce.l.f("cameraSurfaceManager", surfaceManager);
                  pd.f_2 threadConfig = streamGraph.X;
                  yield new h0_2(streamGraph, cameraController, surfaceManager, threadConfig);
               }
               case 10 -> new j0.FrameCaptureQueue();
               case 11 -> {
                  // Samples the clocks a few times and keeps the shortest read intervals.
                  long bestDeltaBootNanos = Long.MAX_VALUE;
                  long elapsedStart = Long.MAX_VALUE;

                  int i;
                  // Each pass brackets one currentTimeMillis call between two elapsedRealtimeNanos
                  // reads and keeps the smallest gap. Example: reads of 1000 and 1400 give 400,
                  // and a later gap of 300 replaces it.
                  for (i = 0; i < 3; i++) {
                     long elapsedBefore = SystemClock.elapsedRealtimeNanos();
                     System.currentTimeMillis();
                     long elapsedAfter = SystemClock.elapsedRealtimeNanos();
                     long delta = elapsedAfter - elapsedBefore;
                     if (delta < elapsedStart) {
                        elapsedStart = delta;
                     }
                  }

                  // Each pass brackets one elapsedRealtimeNanos call between two nanoTime reads.
                  // Example: 1000 and 1400 give a delta of 400 and a midpoint of 1200, and a
                  // smaller delta replaces the kept value.
                  for (i = 0; i < 3; i++) {
                     long elapsedBefore = System.nanoTime();
                     SystemClock.elapsedRealtimeNanos();
                     long elapsedAfter = System.nanoTime();
                     long delta = elapsedAfter - elapsedBefore;
                     if (delta < bestDeltaBootNanos) {
                        long mid = (elapsedBefore + elapsedAfter) / 2L;
                        bestDeltaBootNanos = delta;
                     }
                  }

                  yield new h0.SystemClockOffsets();
               }
               case 12 -> {
                  // The state updater and the reporter in case 15 take the same three bindings:
                  // state m, processor e and scope n.
                  j0.GraphState graphState = (j0.GraphState) ((g0.GraphComponent) this.owner).m.get();
                  i0.GraphProcessor graphProcessor = (i0.GraphProcessor) ((g0.GraphComponent) this.owner).e.get();
                  x_2 graphScope = (x_2) ((g0.GraphComponent) this.owner).n.get();
                  yield new j0.GraphStateUpdater(graphState, graphProcessor, graphScope);
               }
               case 13 -> new j0.GraphState();
               // Builds the graph scope from the pipe's dispatcher f, the name CXCP-Graph and a v1
               // element wrapping the camera pipe job, in the same way as the controller scope in
               // type 1 case 1.
               case 14 -> {
                  h0.PipeThreads threads = (h0.PipeThreads) ((g0.SharedPipeComponent) this.data).f.get();
                  a1_2 cameraPipeJob = (a1_2) ((g0.SharedPipeComponent) this.data).d.get();
                  ce.l.f("threads", threads);
                  ce.l.f("cameraPipeJob", cameraPipeJob);
                  v1 jobElement = new v1(cameraPipeJob);
                  w_2 scopeName = new w_2("CXCP-Graph");
                  rd.j_2 dispatcherContext = se.c(threads.f, scopeName);
                  re.d_2 graphScope = me.a0_2.b(se.c(jobElement, dispatcherContext));
                  yield graphScope;
               }
               case 15 -> {
                  j0.GraphState graphState = (j0.GraphState) ((g0.GraphComponent) this.owner).m.get();
                  i0.GraphProcessor graphProcessor = (i0.GraphProcessor) ((g0.GraphComponent) this.owner).e.get();
                  x_2 graphScope = (x_2) ((g0.GraphComponent) this.owner).n.get();
                  yield new j0.GraphStateReporter(graphState, graphProcessor, graphScope);
               }
               case 16 -> {
                  // The 3A controller takes processor e, metadata c, session state q and the 3A
                  // listener d.
                  Object companion = i0.Controller3A.n;
                  i0.GraphProcessor graphProcessor = (i0.GraphProcessor) ((g0.GraphComponent) this.owner).e.get();
                  e0.CameraMetadata cameraMetadata = (e0.CameraMetadata) ((g0.GraphComponent) this.owner).c.get();
                  SessionState3A sessionState3A = (SessionState3A) ((g0.GraphComponent) this.owner).q.get();
                  i0.Listener3A listener3A = (i0.Listener3A) ((g0.GraphComponent) this.owner).d.get();
                  yield new i0.Controller3A(graphProcessor, cameraMetadata, sessionState3A, listener3A);
               }
               case 17 -> new SessionState3A();
               default -> throw new AssertionError(this.index);
            };
      }
   }

   /**
    * Reads the view's attributes for style j.a_2.f, hands them to r0_2.h, then applies them. The
    * source image id is read at index 1, the tint list at 2 and the tint mode at 3.
    */
   public void loadFromAttributes(AttributeSet attrs, int defStyle) {
      ImageView imageView = (ImageView)this.data;
      k7.b_2 attributes = k7.b_2.H(
         imageView.getContext(), attrs, j.a_2.f, defStyle
      );
      TypedArray array = attributes.M;
      r0_2.h(
         imageView, imageView.getContext(), j.a_2.f, attrs, attributes.M, defStyle
      );

      try {
         Drawable imageDrawable = imageView.getDrawable();
         if (imageDrawable == null) {
            // A source image is loaded only when the view has no drawable yet; -1 is the default
            // returned when index 1 is absent, so that case is skipped.
            int resourceId = array.getResourceId(1, -1);
            if (resourceId != -1) {
               imageDrawable = ec_2.b(imageView.getContext(), resourceId);
               if (imageDrawable != null) {
                  imageView.setImageDrawable(imageDrawable);
               }
            }
         }

         if (imageDrawable != null) {
            l1_2.a(imageDrawable);
         }

         // The tint list and tint mode are set only when present, so values the view already holds
         // stay in place.
         if (array.hasValue(2)) {
            imageView.setImageTintList(attributes.q(2));
         }

         if (array.hasValue(3)) {
            imageView.setImageTintMode(l1_2.c(array.getInt(3, -1), null));
         }
      } finally {
         // Runs in finally, so attributes.K() is called even when loading a drawable or reading a
         // value throws.
         attributes.K();
      }
   }

   /**
    * Appends one key-value pair in slots index*2 and index*2+1, growing the array first if needed.
    * Example: eight slots with four pairs gives a needed size of (4 + 1) * 2 = 10, which exceeds
    * 8, so the array is copied to the length h9.f0_2.e returns for 8 and 10.
    */
   public void putPair(Object key, Object value) {
      int minCapacity = (this.index + 1) * 2;
      if (minCapacity > ((Object[])this.data).length) {
         this.data = Arrays.copyOf(
            (Object[])this.data, h9.f0_2.e(((Object[])this.data).length, minCapacity)
         );
      }

      // h9.u_2.c runs on the pair before it is written, so a pair it rejects never reaches the
      // array.
      h9.u_2.c(key, value);
      ((Object[])this.data)[this.index * 2] = key;
      ((Object[])this.data)[this.index * 2 + 1] = value;
      this.index++;
   }

   /**
    * Grows the array once for all entries before the loop, so the putPair calls inside the loop
    * need no further copy when the set's size is accurate.
    */
   public void putAll(Set<? extends Map.Entry<?, ?>> entrySet) {
      if (entrySet != null) {
         int minCapacity = (this.index + entrySet.size()) * 2;
         if (minCapacity > ((Object[])this.data).length) {
            this.data = Arrays.copyOf(
               (Object[])this.data, h9.f0_2.e(((Object[])this.data).length, minCapacity)
            );
         }
      }

      for (Map.Entry<?, ?> entry : entrySet) {
         this.putPair(entry.getKey(), entry.getValue());
      }
   }

   /**
    * Resends the request stored in data, which recordByCSeq set. It keeps every header except
    * CSeq, User-Agent, Session and Authorization, rebuilds the request with the same uri and
    * method, and records the new one.
    */
   public void retryRequest() {
      ((b0_2) this.data).getClass();
      h9.n0_2 additionalHeaders = ((b0_2) this.data).c.a;
      Map<String, String> newAdditionalHeaders = new HashMap<>();
      z1_2 headerIterator = additionalHeaders.Q.keySet().h_3();

      while (((h9.j0_2) headerIterator).hasNext()) {
         String header = (String) ((h9.j0_2) headerIterator).next();
         // These four are left out because buildRequest writes CSeq with a new number and
         // Authorization itself; the others are copied as h9.u_2.j gives them.
         if (!header.equals("CSeq")
            && !header.equals("User-Agent")
            && !header.equals("Session")
            && !header.equals("Authorization")) {
            newAdditionalHeaders.put(header, h9.u_2.j(additionalHeaders.g(header)));
         }
      }

      b0_2 request = (b0_2) this.data;
      Uri uri = request.a;
      int method = request.b;
      // The request URI passed on is the client's p0, not a value taken from the old request.
      b0_2 retryRequest = this.buildRequest(method, ((n_2) this.owner).p0, newAdditionalHeaders, uri);
      this.recordByCSeq(retryRequest);
   }

   /**
    * Reads the CSeq header as a decimal int, stores the request in client.Y under that number,
    * passes its timing parameters to client.n0 and keeps it in data for retryRequest.
    */
   public void recordByCSeq(b0_2 request) {
      String cseqHeaderValue = request.c.b("CSeq");
      // A missing CSeq header makes getClass() throw a NullPointerException, and a non-numeric
      // value makes parseInt throw a NumberFormatException.
      cseqHeaderValue.getClass();
      int cSeq = Integer.parseInt(cseqHeaderValue);
      n_2 client = (n_2) this.owner;
      // s9_2.p receives whether client.Y has no entry yet for this CSeq, before the append writes
      // one.
      s9_2.p(client.Y.get(cSeq) == null);
      client.Y.append(cSeq, request);
      j1_2 timingParameters = r3.a0_2.f(request);
      client.n0.b(timingParameters);
      this.data = request;
   }

   /**
    * Collects every string produced by a g9.m_2 iterator built from the strategy in owner, this
    * object and input. The result is an unmodifiable list in iteration order.
    */
   public List<String> matchAll(CharSequence input) {
      input.getClass();
      lc.i_2 strategy = (lc.i_2) this.owner;
      strategy.getClass();
      g9.m_2 iterator = new g9.m_2(strategy, this, input);
      ArrayList<String> matches = new ArrayList<>();

      while (iterator.hasNext()) {
         matches.add((String) iterator.next());
      }

      return Collections.unmodifiableList(matches);
   }

   /**
    * Appends a name and annotation pair in slots 2*index and 2*index+1. Example: three pairs in
    * six slots gives a needed size of 8, so the array is copied to the length we_2.a returns for 6
    * and 8.
    */
   public void addEntry(String str, b8.c_2 annotation) {
      int minCapacity = this.index + 1;
      int oldCapacity = ((Object[])this.data).length;
      int newCapacity = minCapacity + minCapacity;
      if (newCapacity > oldCapacity) {
         this.data = Arrays.copyOf((Object[])this.data, we_2.a(oldCapacity, newCapacity));
      }

      ((Object[])this.data)[2 * this.index] = str;
      ((Object[])this.data)[2 * this.index + 1] = annotation;
      this.index++;
   }

   /**
    * Starts a thread with index as its priority and binds a Handler to its looper.
    * HandlerThread.getLooper waits until the started thread has made its looper, so the Handler is
    * ready as soon as start() returns.
    */
   @Override
   public void start() {
      this.data = new HandlerThread("Sqflite", this.index);
      ((HandlerThread)this.data).start();
      this.owner = new Handler(((HandlerThread)this.data).getLooper());
   }

   /**
    * Searches forward from the current position for the packet carrying a timestamp for PID index
    * near targetTimestampUs. It reads at most 112800 bytes, or up to the end of the input if that
    * is nearer, and returns a result whose last argument marks the outcome.
    */
   @Override
   public d4.i_2 u(q_2 input, long targetTimestampUs) {
      long initialPosition = input.getPosition();
      int bytesToSearch = (int)Math.min(112800L, input.getLength() - initialPosition);
      b3.u_2 buffer = (b3.u_2) this.owner;
      buffer.J(bytesToSearch);
      input.D(buffer.a, 0, bytesToSearch);
      int searchEndPosition = buffer.c;
      long lastPcrTimeUsPosition = -1L;
      long lastPcrValuePosition = -1L;
      // -9223372036854775807L is the value this method compares against to mean no timestamp: both
      // bb_2.a and its own fields use it that way.
      long lastPcrTimeUs = -9223372036854775807L;

      // The loop stops once buffer.a() falls below 188, the size of one packet.
      while (buffer.a() >= 188) {
         byte[] packetBytes = buffer.a;
         // 71 (0x47) is the transport stream sync byte.
         int startOfPacket;
         // If no sync byte is found, startOfPacket reaches searchEndPosition, and the packet end
         // check below then stops the scan.
         for (startOfPacket = buffer.b; startOfPacket < searchEndPosition && packetBytes[startOfPacket] != 71; startOfPacket++) {
         }

         int endOfPacket = startOfPacket + 188;
         // A packet that would cross the end of the read window stops the scan.
         if (endOfPacket > searchEndPosition) {
            break;
         }

         long pcrValue = bb_2.a(buffer, startOfPacket, this.index);
         if (pcrValue != -9223372036854775807L) {
            long pcrTimeUs = ((b3.h0_2) this.data).b(pcrValue);
            // A timestamp past the target ends the search. If it is the first timestamp seen, the
            // result carries that time with the start position and marker -1. Otherwise it points
            // at the previous timestamp packet with marker 0.
            if (pcrTimeUs > targetTimestampUs) {
               if (lastPcrTimeUs == -9223372036854775807L) {
                  return new d4.i_2(pcrTimeUs, initialPosition, -1);
               }

               return new d4.i_2(-9223372036854775807L, initialPosition + lastPcrValuePosition, 0);
            }

            lastPcrTimeUs = pcrTimeUs;
            // A timestamp within 100000 before the target counts as close enough. Example: target
            // 5000000 and timestamp 4950000 give 5050000 > 5000000, so this packet's position is
            // returned with marker 0. A timestamp of 4850000 would go on scanning.
            if (100000L + pcrTimeUs > targetTimestampUs) {
               return new d4.i_2(-9223372036854775807L, initialPosition + startOfPacket, 0);
            }

            lastPcrValuePosition = startOfPacket;
         }

         // The end of each fully read packet is kept, so running out of data reports the last
         // timestamp with the position after the last packet scanned, marker -2. With no timestamp
         // at all, d4.i_2.d is returned.
         buffer.M(endOfPacket);
         lastPcrTimeUsPosition = endOfPacket;
      }

      return lastPcrTimeUs != -9223372036854775807L
         ? new d4.i_2(lastPcrTimeUs, initialPosition + lastPcrTimeUsPosition, -2)
         : d4.i_2.d;
   }

   @Override
   public void y() {
      // Resets the scan buffer by handing b3.k0_2.b and its length to buffer.K.
      b3.u_2 buffer = (b3.u_2) this.owner;
      byte[] emptyBytes = b3.k0_2.b;
      buffer.getClass();
      buffer.K(emptyBytes, emptyBytes.length);
   }

   /**
    * General form used by the provider roles, as in the default branch's case 8: index picks the
    * binding, type picks the branch of get(), and data and owner are the two components.
    */
   public SwitchingProvider(int index, int type, Object data, Object owner) {
      this.type = type;
      this.data = data;
      this.owner = owner;
      this.index = index;
   }

   /**
    * Type 10: holds an int, headers and a string in index, data and owner.
    */
   public SwitchingProvider(int index, o_2 headers, String value) {
      this.type = 10;
      this.index = index;
      this.data = headers;
      this.owner = value;
   }

   /**
    * Type 8: holds the ImageView for loadFromAttributes and applyTint. owner stays null, so
    * applyTint does nothing to the tint until owner is set.
    */
   public SwitchingProvider(ImageView view) {
      this.type = 8;
      this.index = 0;
      this.data = view;
   }

   /**
    * Type 12: an empty SparseArray with the cursor at -1, which findValueFor moves to 0 on first
    * use.
    */
   public SwitchingProvider(o1.b0_2 owner) {
      this.type = 12;
      this.data = new SparseArray();
      this.owner = owner;
      this.index = -1;
   }

   /**
    * Type 7: the PID the scan in u() looks for, the adjuster that turns raw values into times, and
    * a new buffer for the read window.
    */
   public SwitchingProvider(int pcrPid, b3.h0_2 timestampAdjuster) {
      this.type = 7;
      this.index = pcrPid;
      this.data = timestampAdjuster;
      this.owner = new b3.u_2();
   }

   /**
    * Type 6: owner holds an e8.m0_2 whose b field is set to a new z9.d_2 of 4; data holds the
    * given d3.g_2 and index starts at 1.
    */
   public SwitchingProvider(d3.g_2 owner) {
      this.type = 6;
      e8.m0_2 holder = new e8.m0_2(0);
      holder.b = new z9.d_2(4);
      this.owner = holder;
      this.data = owner;
      this.index = 1;
   }

   /**
    * Type 4: holds the strategy that matchAll uses in owner, with data set to g9.d_2.L and index
    * to Integer.MAX_VALUE.
    */
   public SwitchingProvider(lc.i_2 strategy) {
      this.type = 4;
      this.owner = strategy;
      this.data = g9.d_2.L;
      this.index = Integer.MAX_VALUE;
   }

   /**
    * Type 9: only the client is set, so index starts at 0 and buildRequest numbers the first
    * request CSeq 0.
    */
   public SwitchingProvider(n_2 client) {
      this.type = 9;
      this.owner = client;
   }

   /**
    * Type 13 keeps size in index and makes no array. Any other type makes an array of size * 2
    * slots with no pairs stored, so size counts pairs: a size of 4 gives eight slots.
    */
   public SwitchingProvider(int size, int type) {
      this.type = type;
      switch (type) {
         case 13:
            this.index = size;
            break;
         default:
            this.data = new Object[size * 2];
            this.index = 0;
      }
   }

   /**
    * Type 3: holds a y2.p_2, an int and a name in data, index and owner.
    */
   public SwitchingProvider(y2.p_2 data, int index, String name) {
      this.type = 3;
      this.data = data;
      this.index = index;
      this.owner = name;
   }
}
