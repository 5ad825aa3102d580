package app.camera.factory;

/** Camera context. */
public record g_2(int kind, c_2 outer, f_2 component) {
}
