// Stand-in for AndroidX's obfuscated main-thread task f0_2 (outside code).
package androidx.lifecycle;

import provider.CameraProvider;

public class f0_2 implements Runnable {
    private final int kind;
    private final Object target;

    public f0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 28) {
            // Resets the camera provider: unbinds all use cases by emptying its lifecycle cameras.
            ((CameraProvider) target).lifecycleCameras.clear();
        } else {
            ((Runnable) target).run();
        }
    }
}
