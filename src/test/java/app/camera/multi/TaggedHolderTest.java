/*
 * Exercises TaggedHolder, a multi-role class whose constructor, usually through an int tag, picks
 * what it wraps and which methods apply. The roles covered are an RTSP header multimap, an image
 * plane, a close-on-failure callback, a renderer attachment, a DRM fallback, a camera-list update
 * with rollback, an error-driven refresh, layout bounds, menu callbacks, a sample copier,
 * profile-install reporting, priority-based feature-group resolution, a suspend block, factories,
 * a size/crop/rotation value and preset targets. The static helpers countRows, logError and
 * findMissingUseCase are checked at the end. Fakes defined here (Feature, Info) and Robolectric
 * shadows stand in for the camera and Android pieces.
 */
package app.camera.multi;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import base.ValueRef;
import cameracore.*;
import cameraimpl.*;
import collect.ValueBuilder;
import drm.DrmManager;
import errors.CameraAccessFailure;
import featureapi.GroupableFeature;
import featuregroup.*;
import featurekind.*;
import flow.DataCollector;
import io.flutter.embedding.engine.renderer.m_2;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.FutureTask;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import menu.MenuModel;
import menuhost.MenuProviderEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.*;
import recycler.*;
import resolution.*;
import sink.*;
import stabilization.StabilizationMode;
import surface.RendererHost;
import transport.ContextFactory;
import videoplayer.HostAdapter;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {
    /**
     * Minimal groupable feature that reports a fixed kind, so tests can build features of a chosen
     * kind.
     */
    static class Feature extends GroupableFeature {
        final FeatureKind kind;
        Feature(FeatureKind kind) { this.kind = kind; }
        public FeatureKind featureKind() { return kind; }
    }

    /**
     * Fake camera info: a feature is supported unless listed in unsupported, a group only if its
     * exact feature set is in groups, and fail makes the group check throw CameraAccessFailure.
     */
    static class Info implements CameraInfoInternal {
        Set<Object> unsupported = new HashSet<>(), groups = new HashSet<>();
        boolean fail;
        public boolean isFeatureSupported(GroupableFeature f, SessionSpec s) { return !unsupported.contains(f); }
        public boolean isResolvedFeatureGroupSupported(ResolvedFeatureGroup g, SessionSpec s) throws CameraAccessFailure {
            if (fail) throw new CameraAccessFailure();
            return groups.contains(g.features);
        }
    }

    static List<String> values(TaggedHolder h, String name) {
        // Reaches into the HostAdapter multimap behind the holder and builds the value list stored
        // for one header name.
        return ((ValueBuilder<String>) ((Map<?, ?>) ((HostAdapter) h.getTarget()).multimap).get(name)).build();
    }

    @Test
    public void rtspHeaders() {
        // This constructor seeds User-Agent "agent", CSeq "7" and Session "s1".
        TaggedHolder h = new TaggedHolder("agent", "s1", 7);
        // Each line is split at its first colon, so "npt=0-:5" survives whole and "no colon" is
        // dropped; "cseq" is normalised to "CSeq" and its value appended after the seeded 7.
        h.parseHeaders(List.of("cseq: 8", "Range: npt=0-:5", "no colon"));
        // Name and value are trimmed and the name's case normalised, so the second value lands
        // under "User-Agent".
        h.addHeader(" user-agent ", " two ");
        // Keys keep their first-insertion order; Range is new, so it comes last.
        assertEquals(List.of("User-Agent", "CSeq", "Session", "Range"),
                new ArrayList<>(((Map<?, ?>) ((HostAdapter) h.getTarget()).multimap).keySet()));
        assertEquals(List.of("7", "8"), values(h, "CSeq"));
        assertEquals(List.of("agent", "two"), values(h, "User-Agent"));
        assertEquals(List.of("npt=0-:5"), values(h, "Range"));
    }

    @Test
    public void smallRoles() {
        ByteBuffer buf = ByteBuffer.allocate(4);
        TaggedHolder plane = new TaggedHolder(1, new Image.Plane() {
            public int getRowStride() { return 640; }
            public int getPixelStride() { return 2; }
            public ByteBuffer getBuffer() { return buf; }
        });
        // The tag-1 holder passes the plane's row stride, pixel stride and buffer straight
        // through.
        assertEquals(640, plane.getRowStride2());
        assertEquals(2, plane.getPixelStride2());
        assertSame(buf, plane.getBuffer2());

        int[] closed = {0};
        TaggedHolder callback = new TaggedHolder(2, (CloseableHandle) () -> closed[0]++);
        // Success does not close the handle; only closeResources on failure closes it, once.
        callback.onSuccess(null);
        assertEquals(0, closed[0]);
        callback.closeResources(new IOException());
        assertEquals(1, closed[0]);

        RendererHost host = new RendererHost();
        TaggedHolder attach = new TaggedHolder(3, host);
        m_2 renderer = new m_2();
        // setRenderer stores the renderer on the host and clearRenderer nulls it.
        attach.setRenderer(renderer);
        assertSame(renderer, host.renderer);
        attach.clearRenderer();
        assertNull(host.renderer);

        // The tag-4 holder returns DrmManager.UNSUPPORTED for a media entry even with a null
        // source.
        assertSame(DrmManager.UNSUPPORTED, new TaggedHolder(4, null).getDrmManager(new media.MediaEntry(1)));
    }

    /**
     * Builds a presence provider on a fresh repository with isMonitoring already set, the flag
     * errorRefresh shows gating refreshes.
     */
    CameraPresenceProvider provider(CameraFactory factory, RemovalValidator validator, Runnable refresher) {
        CameraPresenceProvider p = new CameraPresenceProvider(factory, new CameraRepository(), validator, refresher);
        p.isMonitoring.set(true);
        return p;
    }

    static List<CameraId> ids(String... ids) {
        return Arrays.stream(ids).map(CameraId::new).toList();
    }

    @Test
    public void cameraUpdate() {
        // The factory knows ids 0 and 1 and the validator never objects, so of the requested 0, 1,
        // 2 only 0 and 1 are kept.
        CameraPresenceProvider p = provider(new CameraFactory(Set.of("0", "1")), (c, r) -> false, null);
        p.currentCameras = ids("0");
        p.addCamera("0");
        // A pending retry is cancelled once an update succeeds.
        FutureTask<Void> retry = new FutureTask<>(() -> null);
        p.pendingRetry = retry;
        List<List<String>> seen = new ArrayList<>();
        p.dependentListeners.add(seen::add);
        List<Object> changes = new ArrayList<>();
        p.changeObservers.add((added, removed) -> changes.addAll(List.of(added, removed)));
        new TaggedHolder(5, p).updateCameraList(ids("0", "1", "2"));
        assertEquals(ids("0", "1"), p.currentCameras);
        assertEquals(List.of("0", "1"), p.cameraRepository.cameras());
        assertEquals(List.of(List.of("0", "1")), seen);
        assertEquals(Set.of("0", "1"), p.registeredIds);
        // Observers get the added set {1} and an empty removed set, since 0 was already present.
        assertEquals(List.of(Set.of(new CameraId("1")), Set.of()), changes);
        assertTrue(retry.isCancelled());
    }

    @Test
    public void cameraUpdateStops() {
        CameraFactory factory = new CameraFactory(null);
        factory.updateCameraIds(List.of("0"));
        // A validator returning true halts the update, leaving the factory's ids at 0.
        CameraPresenceProvider invalid = provider(factory, (c, r) -> true, null);
        invalid.currentCameras = ids("0");
        new TaggedHolder(5, invalid).updateCameraList(ids("1"));
        assertEquals(List.of("0"), factory.availableCameraIds());

        CameraFactory closed = new CameraFactory(null);
        // A closed factory makes the update fail, so the current list stays at 0.
        closed.closed.set(true);
        CameraPresenceProvider failing = provider(closed, (c, r) -> false, null);
        failing.currentCameras = ids("0");
        new TaggedHolder(5, failing).updateCameraList(ids("1"));
        assertEquals(ids("0"), failing.currentCameras);
    }

    @Test
    public void cameraUpdateRollsBack() {
        // Here the validator throws and, below, the change observer throws too.
        CameraPresenceProvider p = provider(new CameraFactory(null), (c, r) -> { throw new RuntimeException(); }, null);
        p.currentCameras = ids("0");
        p.addCamera("0");
        p.cameraRepository.onCamerasUpdated(List.of("0"));
        List<List<String>> seen = new ArrayList<>();
        p.dependentListeners.add(seen::add);
        p.changeObservers.add((a, r) -> { throw new IllegalStateException(); });
        new TaggedHolder(5, p).updateCameraList(ids("1"));
        assertEquals(ids("0"), p.currentCameras);
        assertEquals(List.of("0"), p.cameraRepository.cameras());
        // Listeners first see the new list [1], then [0] once the update is undone; repository,
        // current list and registered ids are all back at 0.
        assertEquals(List.of(List.of("1"), List.of("0")), seen);
        assertEquals(Set.of("0"), p.registeredIds);
    }

    @Test
    public void errorRefresh() {
        int[] refreshes = {0};
        // onError does not refresh inline; the refresh is posted to the main looper and runs only
        // once it idles.
        CameraPresenceProvider p = provider(new CameraFactory(null), null, () -> refreshes[0]++);
        TaggedHolder h = new TaggedHolder(5, p);
        h.onError(new RuntimeException());
        assertEquals(0, refreshes[0]);
        ShadowLooper.idleMainLooper();
        assertEquals(1, refreshes[0]);
        // With monitoring off, a later error posts no refresh.
        p.isMonitoring.set(false);
        h.onError(new RuntimeException());
        ShadowLooper.idleMainLooper();
        assertEquals(1, refreshes[0]);
    }

    @Test
    public void bounds() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Parent spans 0..1080 with left padding 12 and right padding 16.
        parent.setPadding(12, 0, 16, 0);
        View child = new View(parent.getContext());
        ItemLayoutParams lp = new ItemLayoutParams(200, 50);
        lp.decorInsets.set(8, 0, 8, 0);
        lp.setMargins(4, 0, 4, 0);
        parent.addView(child);
        parent.layout(0, 0, 1080, 100);
        child.setLayoutParams(lp);
        child.layout(100, 0, 300, 50);
        TaggedHolder h = new TaggedHolder(6, new LayoutController(parent));
        // Bounds include decor insets and margins: left 100 - 8 - 4 = 88, right 300 + 8 + 4 = 312;
        // the parent runs from its left padding, 12, to 1080 - 16 = 1064.
        assertEquals(88, h.getViewLeft(child));
        assertEquals(312, h.getViewRight(child));
        assertEquals(12, h.getParentStart());
        assertEquals(1064, h.getParentEnd());
        assertSame(child, h.getChildAt(0));
    }

    @Test
    public void menuCallbacks() {
        ActionMenuView menuView = new ActionMenuView();
        TaggedHolder h = new TaggedHolder(7, menuView);
        MenuModel model = new MenuModel();
        RoboMenuItem item = new RoboMenuItem();
        // With no C0 callback set the presenter call forwards nothing, and with no H0 a click is
        // not handled.
        h.setMenuPresenter(model);
        assertFalse(h.onMenuItemClick(model, item));
        List<MenuModel> modes = new ArrayList<>();
        // Once C0 is set, setMenuPresenter forwards the model to it.
        menuView.C0 = modes::add;
        h.setMenuPresenter(model);
        assertEquals(List.of(model), modes);
        Toolbar toolbar = new Toolbar();
        // H0 holds a tag-1 holder around the toolbar; a click counts as handled only when one of
        // the toolbar's menu providers returns true.
        menuView.H0 = new TaggedHolder(1, toolbar);
        toolbar.O0.menuProviders.add(new MenuProviderEntry(() -> false));
        assertFalse(h.onMenuItemClick(model, item));
        toolbar.O0.menuProviders.add(new MenuProviderEntry(() -> true));
        assertTrue(h.onMenuItemClick(model, item));
    }

    @Test
    public void muxerCopiesSamples() {
        List<EncodedSample> got = new ArrayList<>();
        TaggedHolder h = new TaggedHolder(9, (SampleSink) got::add);
        ByteBuffer buf = ByteBuffer.wrap(new byte[] {1, 2, 3, 4});
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Offset 1 and size 2 select bytes 2 and 3; writing into buf afterwards leaves the
        // delivered sample unchanged, so the bytes were copied.
        info.set(1, 2, 500L, 1);
        h.onOutputBuffer(0, buf, info);
        buf.put(1, (byte) 9);
        assertEquals(ByteBuffer.wrap(new byte[] {2, 3}), got.get(0).data);
        assertEquals(500L, got.get(0).info.presentationTimeUs);
    }

    @Test
    public void profileResults() {
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        TaggedHolder h = new TaggedHolder(10, receiver);
        IOException e = new IOException();
        // A result of 7 with an exception logs at ERROR with that throwable, a result of 1 logs at
        // DEBUG, and resultCode keeps the last result.
        h.reportResult(7, e);
        h.reportResult(1, null);
        assertEquals(1, receiver.resultCode);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertSame(e, logs.get(0).throwable);
        assertEquals(Log.DEBUG, logs.get(1).type);
    }

    @Test
    public void resolveByPriority() {
        Feature a = new Feature(FeatureKind.FPS_RANGE), b = new Feature(FeatureKind.DYNAMIC_RANGE);
        Feature required = new Feature(FeatureKind.IMAGE_FORMAT);
        SessionSpec spec = new SessionSpec(List.of(), Set.of(required));
        Info info = new Info();
        info.groups.add(Set.of(required, a));
        info.groups.add(Set.of(required, b));
        TaggedHolder h = new TaggedHolder(11, info);
        // Candidates are tried in list order, each added to the required feature; {required, a} is
        // supported, so a wins.
        GroupResolution r = h.resolveByPriority(spec, new ArrayList<>(List.of(a, b)), 0, List.of());
        assertEquals(Set.of(required, a), ((SupportedResolution) r).group.features);
        // Once a is unsupported it is skipped and {required, b} is chosen.
        info.unsupported.add(a);
        r = h.resolveByPriority(spec, new ArrayList<>(List.of(a, b)), 0, List.of());
        assertEquals(Set.of(required, b), ((SupportedResolution) r).group.features);
        // same shares the IMAGE_FORMAT kind with required; passed as the last argument with no
        // candidates, the result is UNSUPPORTED even though {required, same} is listed.
        Feature same = new Feature(FeatureKind.IMAGE_FORMAT);
        info.groups.add(Set.of(required, same));
        assertSame(UnsupportedResult.INSTANCE, h.resolveByPriority(spec, new ArrayList<>(), 0, List.of(same)));
        // A failing group check ends in UNSUPPORTED rather than an exception.
        info.fail = true;
        assertSame(UnsupportedResult.INSTANCE, h.resolveByPriority(spec, new ArrayList<>(List.of(b)), 0, List.of()));
    }

    @Test
    public void suspendBlockFlow() {
        List<Object> got = new ArrayList<>();
        DataCollector<Object> collector = (value, k) -> { got.add(value); return Unit.INSTANCE; };
        // The block emits "a" then "b" through whichever collector runSuspend hands it; the
        // collector never suspends, so both values arrive in one call.
        Function2<DataCollector<Object>, Continuation<? super Unit>, Object> block = (c, k) -> {
            c.emit("a", k);
            c.emit("b", k);
            return Unit.INSTANCE;
        };
        new TaggedHolder(block).runSuspend(collector, new Continuation<Unit>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) { }
        });
        assertEquals(List.of("a", "b"), got);
    }

    @Test
    public void factoryGet() {
        var context = RuntimeEnvironment.getApplication();
        // Tag 13 wraps the referenced context in a ContextFactory; tag 14 returns the package name
        // of the supplied context.
        assertSame(context, ((ContextFactory) new TaggedHolder(13, new ValueRef(context)).get()).context);
        assertEquals(context.getPackageName(), new TaggedHolder(14, (provision.InstanceSource) () -> context).get());
    }

    @Test
    public void tag7Value() {
        Size size = new Size(640, 480);
        Rect crop = new Rect(0, 0, 640, 480);
        // Equality and hash compare size, crop contents and rotation, so a copied Rect still
        // matches while rotation 0 does not.
        TaggedHolder a = new TaggedHolder(size, crop, 90), b = new TaggedHolder(size, new Rect(crop), 90);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new TaggedHolder(size, crop, 0));
    }

    @Test
    public void presetTargets() {
        Map<Object, Object> map = (Map<Object, Object>) new TaggedHolder(8).getTarget();
        // After six puts only keys 1 to 5 remain, so the tag-8 map evicts its oldest entry.
        for (int i = 0; i < 6; i++) map.put(i, i);
        assertEquals(Set.of(1, 2, 3, 4, 5), map.keySet());
        // The boolean constructor's target is an AtomicBoolean holding true.
        assertTrue(((java.util.concurrent.atomic.AtomicBoolean) new TaggedHolder(true).getTarget()).get());
    }

    @Test
    public void companionHelpers() {
        // 3 and 3 give 1 and 7 and 3 give 2, as whole-number division does.
        assertEquals(1, TaggedHolder.countRows(3, 3));
        assertEquals(2, TaggedHolder.countRows(7, 3));
        RuntimeException e = new RuntimeException("bad");
        // logError writes the exception under tag "g".
        TaggedHolder.logError(e);
        assertSame(e, ShadowLog.getLogsForTag("g").get(0).throwable);

        CameraUseCase video = new CameraUseCase() {
            public UseCaseKind captureType() { return UseCaseKind.VIDEO_CAPTURE; }
        };
        List<CameraUseCase> preview = List.of(new PreviewUseCase());
        // An image-format feature with only preview reports IMAGE_CAPTURE missing, stabilization
        // ON reports VIDEO_CAPTURE, preview stabilization with image analysis needs nothing, and
        // recording quality with a video use case needs nothing.
        assertEquals("IMAGE_CAPTURE",
                TaggedHolder.findMissingUseCase(new Feature(FeatureKind.IMAGE_FORMAT), preview).required);
        assertEquals("VIDEO_CAPTURE", TaggedHolder.findMissingUseCase(
                new StabilizationFeature(StabilizationMode.ON), preview).required);
        assertNull(TaggedHolder.findMissingUseCase(new StabilizationFeature(StabilizationMode.PREVIEW),
                List.of(new ImageAnalysisUseCase())));
        assertNull(TaggedHolder.findMissingUseCase(new Feature(FeatureKind.RECORDING_QUALITY), List.of(video)));
    }
}
