package surface;

import io.flutter.embedding.engine.renderer.m_2;

/** Holds the current renderer of a surface. */
public class RendererHost {
    public m_2 renderer;
}
