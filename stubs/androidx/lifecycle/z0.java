// Stand-in for AndroidX Lifecycle's obfuscated view-model store owner interface (outside code).
package androidx.lifecycle;

public interface z0 {
}
