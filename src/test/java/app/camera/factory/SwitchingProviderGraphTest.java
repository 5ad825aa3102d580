/*
 * Builds the camera dependency graph under Robolectric against one fake camera "0" and checks what
 * SwitchingProvider and the components produce. The checks cover the type-0 listener and control
 * bundle, and the flash, torch and focus modes chosen from quirk settings. They also cover a
 * camera left without metadata when reading it fails, the session factory picked for each session
 * mode and API level, and the camera graph with its 3A listener wiring. camera() and graph()
 * assemble fresh components for each test.
 */
package app.camera.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;
import quirkconfig.QuirkSettings;
import quirkconfig.QuirkSettingsHolder;

@RunWith(RobolectricTestRunner.class)
public class SwitchingProviderGraphTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final e0.CameraPipe cameraPipe = new e0.CameraPipe(context);
    /**
     * Runnable::run runs each task on the calling thread rather than on a separate executor.
     */
    private final g0.SharedPipeComponent pipe = new g0.SharedPipeComponent(cameraPipe, Runnable::run);

    @Before
    public void addCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Timestamp source 1 is the realtime source, which the graph test checks through
        // sensorTimestampIsRealtime.
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE, 1);
        // Added before each test so that camera "0" can be found by its id.
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", characteristics);
    }

    private CameraPipeComponent outer;

    private UseCaseComponent camera(e0.CameraPipe cameraPipe) {
        ComponentModule config = new ComponentModule();
        outer = new CameraPipeComponent(config);
        config.a = context;
        config.b = new r0.CameraExecutorHolder(Runnable::run);
        // Taking the pipe as a parameter lets a test pass in one whose metadata read fails.
        config.c = cameraPipe;
        config.d = new CameraContext(1, outer, null);
        config.e = new w.GraphIds();
        config.f = new l0.CameraConfig();
        // Camera id "0" matches the camera that addCamera registers.
        return new UseCaseComponent(outer, new b_2("0"), new uc.o_2(), new w.CameraSharedResources(), new r0.AudioRestriction(),
            new r0.MetadataSettings(), new r0.CompatSettings());
    }

    /**
     * The controller's session factory is chosen from sessionMode; the tests below use the values
     * 0, 1 and 2.
     */
    private g0.GraphComponent graph(int sessionMode, List<e0.f1_2> configListeners) {
        e0.GraphConfig config = new e0.GraphConfig("0", sessionMode, configListeners);
        return new g0.GraphComponent(new e8.n_2(config, new e0.p_2("0")), pipe);
    }

    @Test
    public void typeZeroListenerBundleBuildsTheCameraGraphOnce() {
        UseCaseComponent camera = camera(cameraPipe);

        // Provider id 31 with type 0 builds the listener and control bundle from outer and camera.
        w.ListenerControlBundle bundle = (w.ListenerControlBundle) new SwitchingProvider(31, 0, outer, camera).get();

        assertTrue(bundle.properties().metadata() instanceof f0.CharacteristicsMetadata);
        assertSame(camera.r.get(), bundle.torchControl());
        assertSame(bundle.torchControl().flashControl(), bundle.focusControl().flashControl());
        assertSame(bundle.threads(), bundle.adapter().threads().get());
        // The adapter is expected to hold nine controls, one of them the bundle's own control.
        assertEquals(9, bundle.adapter().controls().size());
        assertTrue(bundle.adapter().controls().contains(bundle.control()));
        assertSame(app.callbacks.FrameServer.g.a(context), bundle.adapter().frameServer());
        // With no quirks active, the defaults are Q, m0 and Y: auto-flash as is, no torch flash
        // for 3A, and AF regions used as they are.
        assertEquals(z.b_2.Q, bundle.torchControl().flashControl().autoFlashMode());
        assertEquals(z.b_2.m0, bundle.torchControl().torchFlashMode());
        assertEquals(z.b_2.Y, bundle.focusControl().afRegionMode());
    }

    @Test
    public void cameraQuirksPickTheFlashTorchAndFocusModes() {
        // Quirk settings are global state, so the original value is restored in finally to keep
        // other tests unaffected.
        AtomicReference<Object> settings = QuirkSettingsHolder.instance.observable.state;
        Object defaults = settings.get();
        // Forcing these three quirks on switches the modes to L, o0 and M.
        settings.set(new QuirkSettings(true, Set.of(ImageCaptureFailWithAutoFlashQuirk.class,
            TorchFlashRequiredFor3aUpdateQuirk.class, AfRegionFlipHorizontallyQuirk.class), Set.of()));
        try {
            UseCaseComponent camera = camera(cameraPipe);
            assertEquals(z.b_2.L, ((app.callbacks.FlashControl) camera.l_2.get()).autoFlashMode());
            assertEquals(z.b_2.o0, ((app.callbacks.TorchControl) camera.r.get()).torchFlashMode());
            assertEquals(z.b_2.M, ((app.callbacks.FocusControl) camera.s.get()).afRegionMode());
        } finally {
            settings.set(defaults);
        }
    }

    @Test
    public void unreadableMetadataLeavesTheCameraWithoutMetadata() {
        UseCaseComponent camera = camera(new e0.CameraPipe(context) {
            @Override
            public Object b() {
                // Metadata reads fail here, so both the metadata and the stream configuration map
                // are expected to be null.
                throw new e0.MetadataUnavailableException(null);
            }
        });

        w.ListenerControlBundle bundle = (w.ListenerControlBundle) new SwitchingProvider(31, 0, outer, camera).get();

        assertNull(bundle.properties().metadata());
        assertNull(((x.StreamConfiguration) camera.i.get()).map());
    }

    @Test
    public void typeOneControllerTakesTheSessionFactoryForTheMode() {
        g0.GraphComponent normal = graph(0, List.of());
        f0.CameraController controller = (f0.CameraController) normal.g.get();
        assertTrue(controller.sessionFactory() instanceof f0.Api28SessionFactory);
        // The controller is expected to share the component's stream graph instead of building its
        // own.
        assertSame(normal.f.get(), controller.streamGraph());
        assertTrue(controller.scope() instanceof re.d_2);

        f0.CameraController extension = (f0.CameraController) graph(2, List.of()).g.get();
        assertTrue(extension.sessionFactory() instanceof f0.ExtensionSessionFactory);
        // Both controllers register with one backend, in the order they were created.
        assertEquals(List.of(controller, extension), controller.backend().g);
    }

    @Test
    public void belowApi28TheControllerTakesTheHighSpeedNOrMFactory() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is changed by reflection to reach the pre-28 branches and is restored in
        // finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            assertTrue(((f0.CameraController) graph(1, List.of()).g.get()).sessionFactory() instanceof f0.HighSpeedSessionFactory);
            f0.PreApi28SessionFactory factoryN = (f0.PreApi28SessionFactory) ((f0.CameraController) graph(0, List.of()).g.get()).sessionFactory();
            // API 27 gives variant 1 and API 23 gives variant 0. Extension mode has no factory
            // below 28, so it throws.
            assertEquals(1, factoryN.variant());
            assertThrows(IllegalStateException.class, () -> graph(2, List.of()).g.get());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
            assertEquals(0, ((f0.PreApi28SessionFactory) ((f0.CameraController) graph(0, List.of()).g.get()).sessionFactory()).variant());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void graphBindingBuildsTheGraphAndListener3AHearsEachRequestOnce() {
        e0.f1_2 configListener = new i0.Listener3A();
        g0.GraphComponent components = graph(0, List.of(configListener));

        // Provider id 0 with type 2 builds the CameraGraph from the shared pipe and the graph
        // components.
        i0.CameraGraph graph = (i0.CameraGraph) new SwitchingProvider(0, 2, pipe, components).get();

        assertSame(components.g.get(), graph.controller());
        assertSame(graph.controller(), graph.streamGraph().controller.get());
        assertTrue(graph.frameDistributor().sensorTimestampIsRealtime());
        i0.Listener3A listener3A = graph.controller3A().listener3A();
        // The graph's own 3A listener, the frame distributor and the configured listener each
        // appear once, in that order.
        assertEquals(Arrays.asList(listener3A, graph.frameDistributor(), configListener),
            graph.graphProcessor().listeners());
    }

    @Test(expected = AssertionError.class)
    public void unknownGraphBindingFails() {
        // Provider id 18 has no type-2 binding, so get() is expected to throw an AssertionError.
        new SwitchingProvider(18, 2, pipe, graph(0, List.of())).get();
    }
}
