/*
 * Implemented by objects that can have a renderer set on them and cleared again.
 */
package surface;

import io.flutter.embedding.engine.renderer.m_2;

public interface RendererAttachable {
    void setRenderer(m_2 renderer);

    void clearRenderer();
}
