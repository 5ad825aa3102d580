// Stand-in for AndroidX Lifecycle's obfuscated lifecycle observer type (outside code).
package androidx.lifecycle;

public interface d0_2 {
}
