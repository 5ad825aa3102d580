// Stand-in for Flutter's obfuscated editing contract a_2 (outside code).
package io.flutter.plugin.editing;

public interface a_2 {
    int getSourceType();
}
