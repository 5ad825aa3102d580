package app.callbacks;

/** Control-update 3A processor. */
public record ControlUpdate3AProcessor(x.RequestProcessor processor) {
}
