// Stand-in for AndroidX Lifecycle's obfuscated LifecycleOwner interface (outside code).
package androidx.lifecycle;

public interface u_2 {
    Lifecycle k();
}
