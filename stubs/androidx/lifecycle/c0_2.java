// Stand-in for an obfuscated AndroidX Lifecycle class (outside code); nothing is called on it.
package androidx.lifecycle;

public class c0_2 {
}
