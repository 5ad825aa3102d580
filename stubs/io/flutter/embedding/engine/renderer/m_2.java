// Stand-in for an obfuscated Flutter engine renderer class (outside code); only passed around.
package io.flutter.embedding.engine.renderer;

public class m_2 {
}
