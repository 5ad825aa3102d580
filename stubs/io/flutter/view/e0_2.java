// Stand-in for the Flutter engine's obfuscated surface-producer callback io.flutter.view.e0_2 (outside code).
package io.flutter.view;

public interface e0_2 {
    void d();

    void e();
}
