/*
 * Exercises CameraQuirkSupplier, whose invoke() switches on the index given with its source object
 * and returns that branch's result. The branches covered are update completion, ticker start,
 * provider reads, share authority, factories and runners, setting-key numbering, observer
 * registration, routed-device reporting, one-time closing, stream configuration lookup, camcorder
 * sizes and the device quirk list. Index 19 builds that list from the camera characteristics, the
 * Build fields set through ShadowBuild and the process-wide quirk settings in QuirkSettingsHolder.
 * That settings state is shared, so each test instance captures its value and restores it after
 * the test.
 */
package app.camera.quirks;

import static org.junit.Assert.*;
import static settingkeys.SettingKey.*;

import adapter.ConfigAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.*;
import android.os.*;
import android.util.*;
import androidx.camera.camera2.compat.quirk.*;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.z0;
import appupdate.*;
import audioroute.RouteHolder;
import base.*;
import camera.CallbackHolder;
import cleanup.Closeable;
import common.CameraAction;
import executors.ExecutorProvider;
import holders.Holder;
import inject.ValueSource;
import integration.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import observers.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import pipe.*;
import plugin.ShareHelper;
import providers.ProviderBox;
import quirkconfig.*;
import quirksource.InfoHolder;
import resources.ResourceHolder;
import runners.Runner;
import service.ContextHolder;
import settingkeys.SettingKey;
import settings.SettingSource;
import timing.TickHolder;

@RunWith(RobolectricTestRunner.class)
public class CameraQuirkSupplierTest {
    /**
     * Hardware levels LEGACY = 2 and FULL = 1 and lens facings FRONT = 0 and BACK = 1 follow the
     * CameraCharacteristics constants.
     */
    private static final int LEGACY = 2, FULL = 1, FRONT = 0, BACK = 1;
    /**
     * Static state shared by every supplier; defaults is read when the test instance is built, and
     * restoreSettings puts it back so forced quirks do not leak into later tests.
     */
    private final AtomicReference<Object> state = QuirkSettingsHolder.instance.observable.state;
    private final Object defaults = state.get();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void restoreSettings() {
        state.set(defaults);
    }

    private static Object run(int index, Object source) {
        // A new supplier is built per call, so nothing carries over between runs through the
        // supplier itself.
        return new CameraQuirkSupplier(index, source).invoke();
    }

    /**
     * Map-backed characteristics holding one chosen key plus hardware level and lens facing; any
     * other key reads null, and a null key is allowed because HashMap accepts it.
     */
    private static CameraCharacteristicsSource chars(CameraCharacteristics.Key<?> key, Object value, Integer level, Integer facing) {
        Map<CameraCharacteristics.Key<?>, Object> m = new HashMap<>();
        m.put(key, value);
        m.put(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, level);
        m.put(CameraCharacteristics.LENS_FACING, facing);
        return new CameraCharacteristicsSource() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> T get(CameraCharacteristics.Key<T> k) {
                return (T) m.get(k);
            }
        };
    }

    private static String quirks(Integer level, Integer facing) {
        // Runs index 19 with a format lookup that returns null for every format and renders the
        // resulting quirk names.
        return QuirkList.describe((QuirkList) run(19, new InfoHolder(chars(null, null, level, facing), f -> null)));
    }

    private static void device(String maker, String model, String device) {
        // Manufacturer and brand are set to the same value.
        ShadowBuild.setManufacturer(maker);
        ShadowBuild.setBrand(maker);
        ShadowBuild.setModel(model);
        ShadowBuild.setDevice(device);
    }

    @Test
    public void updateCompletesOnDispatcherHandler() {
        List<String> completed = new ArrayList<>();
        UpdateManager manager = new UpdateManager(new UpdateDispatcher(new Handler(Looper.getMainLooper()))) {
            @Override
            public void completeUpdate(String packageName) {
                completed.add(packageName);
            }
        };
        // invoke returns Unit at once; completion is posted to the dispatcher's main-thread
        // handler, so nothing is recorded until the looper idles.
        assertEquals(Unit.INSTANCE, run(0, new UpdateHost(new UpdateHost.Info(manager, app))));
        assertTrue(completed.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(app.getPackageName()), completed);
    }

    @Test
    public void updateWithoutDispatcherLogsError() {
        // With no dispatcher the update is not completed and an error with code -9 is logged under
        // "PlayCore".
        run(0, new UpdateHost(new UpdateHost.Info(new UpdateManager(null), app)));
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("PlayCore").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("AppUpdateService : onError(-9)", item.msg);
    }

    @Test
    public void tickerStartsOnlyWhileRunning() {
        TickHolder holder = new TickHolder();
        holder.ticker = ValueAnimator.ofFloat(0f, 1f);
        // The ticker starts only when running is true; while false, invoking leaves it stopped.
        run(1, holder);
        assertFalse(holder.ticker.isStarted());
        holder.running = true;
        run(1, holder);
        assertTrue(holder.ticker.isStarted());
    }

    @Test
    public void lifecycleLookupIsTheOwners() {
        z0 owner = new z0() {};
        assertSame(p0_2.e(owner), run(2, owner));
    }

    @Test
    public void providersAreReadOnEachInvoke() {
        AtomicInteger reads = new AtomicInteger();
        ValueSource source = reads::incrementAndGet;
        CameraQuirkSupplier supplier = new CameraQuirkSupplier(3, new CallbackHolder(source));
        // The source is called on every invoke, with no caching: the shared counter runs 1 to 4
        // across indices 3, 3, 6 and 20.
        assertEquals(1, supplier.invoke());
        assertEquals(2, supplier.invoke());
        assertEquals(3, run(6, new ProviderHolder(source)));
        assertEquals(4, run(20, new ProviderBox(source)));
    }

    @Test
    public void shareAuthorityPrefersActivityPackage() {
        ShareHelper helper = new ShareHelper(app);
        // The authority is the package name plus ".flutter.share_provider", taken from the
        // activity when one is set and from the context otherwise.
        assertEquals(app.getPackageName() + ".flutter.share_provider", run(4, helper));
        helper.activity = new Activity() {
            @Override
            public String getPackageName() {
                return "com.act";
            }
        };
        assertEquals("com.act.flutter.share_provider", run(4, helper));
    }

    @Test
    public void factoriesAndRunnersGiveTheirResults() {
        Source source = new Source() {};
        // Index 5 wraps its source, 7 yields the CameraManager from the context, 8 and 9 return
        // their supplier's result, 10 and 12 run their task and return Unit, and 16 wraps the
        // config.
        assertSame(source, ((Wrapper) run(5, source)).source);
        assertTrue(run(7, new ContextHolder(app)) instanceof CameraManager);
        Handler handler = new Handler(Looper.getMainLooper());
        assertSame(handler, run(8, (Function0<Handler>) () -> handler));
        Executor executor = Runnable::run;
        assertSame(executor, run(9, (ExecutorProvider) () -> executor));
        List<String> calls = new ArrayList<>();
        Holder holder = new Holder();
        holder.task = (Runner) () -> calls.add("runner");
        assertEquals(Unit.INSTANCE, run(10, holder));
        assertEquals(Unit.INSTANCE, run(12, (CameraAction) () -> calls.add("action")));
        assertEquals(List.of("runner", "action"), calls);
        Object config = new Object();
        assertSame(config, ((ConfigAdapter) run(16, new ConfigHolder(config))).config);
    }

    @Test
    public void settingKeysMapToNumbers() {
        List<SettingKey> keys = List.of(DYNAMIC_RANGE, FPS_RANGE, VIDEO_STABILIZATION, IMAGE_FORMAT, RECORDING_QUALITY);
        for (SettingKey key : keys) {
            // Index 11 numbers the keys 0 to 4 in the order listed.
            assertEquals(keys.indexOf(key), run(11, (SettingSource) () -> key));
        }
    }

    @Test
    public void observerIsRegisteredOnOwnersLifecycle() {
        LifecycleHolder owner = new LifecycleHolder();
        run(13, owner);
        // Index 13 adds to the owner's lifecycle a Callback of kind 0 that holds the owner.
        Callback callback = (Callback) owner.getLifecycle().observers.get(0);
        assertEquals(0, callback.kind);
        assertSame(owner, callback.owner);
    }

    @Test
    public void routedDeviceIsReportedOnlyWithSession() {
        List<Object> seen = new ArrayList<>();
        RouteHolder holder = new RouteHolder(seen::add);
        run(14, holder);
        // Without a session nothing is reported; with one, the stream's routed device is passed to
        // the callback.
        assertTrue(seen.isEmpty());
        holder.session = new RouteHolder.Session(new AudioTrack(AudioManager.STREAM_MUSIC, 44100,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 1024, AudioTrack.MODE_STREAM));
        run(14, holder);
        assertEquals(Collections.singletonList(holder.session.stream.getRoutedDevice()), seen);
    }

    @Test
    public void resourceIsClosedOnceAndCleared() {
        AtomicInteger closes = new AtomicInteger();
        ResourceHolder holder = new ResourceHolder();
        holder.resource = (Closeable) closes::incrementAndGet;
        run(15, holder);
        run(15, holder);
        // The first run closes the resource and clears the field, so the second finds null and
        // closes nothing.
        assertEquals(1, closes.get());
        assertNull(holder.resource);
    }

    @Test
    public void streamConfigurationMapIsRequired() {
        Object map = StreamConfigurationMapBuilder.newBuilder().build();
        CameraCharacteristics.Key<?> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
        assertSame(map, run(17, new CharacteristicsHolder(chars(key, map, FULL, BACK))));
        // Index 17 returns the stream configuration map and throws IllegalStateException when it
        // is absent.
        assertThrows(IllegalStateException.class, () -> run(17, new CharacteristicsHolder(chars(key, null, FULL, BACK))));
    }

    @Test
    public void camcorderSizesArePrivateFormatOutputs() {
        Size size = new Size(640, 480);
        // Index 18 lists the PRIVATE-format output sizes, and an empty list when the lookup
        // returns null.
        assertEquals(List.of(size), run(18, new CamcorderProfileResolutionQuirk(
                f -> f == ImageFormat.PRIVATE ? new Size[] {size} : null)));
        assertEquals(List.of(), run(18, new CamcorderProfileResolutionQuirk(f -> null)));
    }

    @Test
    public void quirkListFollowsDeviceInFixedOrder() {
        device("Google", "Pixel 7", "panther");
        // Names come out in a fixed order; a Pixel 7 back camera at LEGACY level gets these six.
        assertEquals("[AeFpsRangeLegacyQuirk, CamcorderProfileResolutionQuirk, CloseCaptureSessionOnVideoQuirk,"
                + " ConfigureSurfaceToSecondarySessionFailQuirk, FinalizeSessionOnCloseQuirk,"
                + " PreviewOrientationIncorrectQuirk]", quirks(LEGACY, BACK));
        // A samsung SM-J700F front camera at FULL level gets four quirks, two of them specific to
        // that model.
        device("samsung", "SM-J700F", "j7");
        assertEquals("[CloseCaptureSessionOnVideoQuirk, FinalizeSessionOnCloseQuirk, YuvImageOnePixelShiftQuirk,"
                + " PreviewStretchWhenVideoCaptureIsBoundQuirk]", quirks(FULL, FRONT));
        device("HUAWEI", "FIG-LX1", "fig");
        assertTrue(quirks(FULL, BACK).endsWith("PreviewDelayWhenVideoCaptureIsBoundQuirk,"
                + " ImageCaptureFailedForVideoSnapshotQuirk]"));
        device("samsung", "SM-A536B", "gta8");
        assertTrue(quirks(LEGACY, BACK).endsWith("QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk,"
                + " ImageCaptureFailedWhenVideoCaptureIsBoundQuirk]"));
        device("Google", "pixel 8", "shiba");
        // The lower-case model "pixel 8" still matches; TemporalNoiseQuirk applies to the front
        // lens only.
        assertTrue(quirks(FULL, FRONT).contains("TemporalNoiseQuirk"));
        assertFalse(quirks(FULL, BACK).contains("TemporalNoiseQuirk"));
    }

    @Test
    public void samsungFrontLensBelowApi33FlipsAfRegions() {
        device("samsung", "SM-G991B", "o1s");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten to 32 for the check and restored in finally so later tests see
        // the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertTrue(quirks(FULL, FRONT).contains("AfRegionFlipHorizontallyQuirk"));
            assertFalse(quirks(FULL, BACK).contains("AfRegionFlipHorizontallyQuirk"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void settingsForceQuirksOnAndOff() {
        // Enabled settings force TextureViewIsClosedQuirk on and FinalizeSessionOnCloseQuirk off;
        // with the first flag false the list is empty even for a LEGACY back camera.
        state.set(new QuirkSettings(true, Set.of(TextureViewIsClosedQuirk.class), Set.of(FinalizeSessionOnCloseQuirk.class)));
        assertEquals("[CloseCaptureSessionOnVideoQuirk, TextureViewIsClosedQuirk]", quirks(FULL, BACK));
        state.set(new QuirkSettings(false, Set.of(), Set.of()));
        assertEquals("[]", quirks(LEGACY, BACK));
    }

    @Test
    public void missingInfoOrSettingsState() {
        // Null characteristics give an empty quirk list.
        assertEquals("[]", QuirkList.describe((QuirkList) run(19, new InfoHolder(null, f -> null))));
        // A state value that is not QuirkSettings makes the quirk lookup fail, surfacing as an
        // AssertionError whose cause is an ExecutionException.
        state.set(new Marker());
        AssertionError e = assertThrows(AssertionError.class, () -> quirks(FULL, BACK));
        assertTrue(e.getCause() instanceof ExecutionException);
    }

    @Test
    public void otherIndexLooksUpUltraWideQuirk() {
        ResourceHolder holder = new ResourceHolder();
        holder.resource = new InfoHolder(chars(null, null, FULL, BACK), f -> null);
        // Under default settings index 21 returns null; once
        // UltraWideFlashCaptureUnderexposureQuirk is forced on, index -1 with a fresh InfoHolder
        // returns an instance of it.
        assertNull(run(21, holder));
        state.set(new QuirkSettings(true, Set.of(UltraWideFlashCaptureUnderexposureQuirk.class), Set.of()));
        holder.resource = new InfoHolder(chars(null, null, FULL, BACK), f -> null);
        assertTrue(run(-1, holder) instanceof UltraWideFlashCaptureUnderexposureQuirk);
    }
}
