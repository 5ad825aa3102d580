package app.callbacks;

/** Control-update 3A processor. */
public record m0_2(x.g_2 processor) {
}
