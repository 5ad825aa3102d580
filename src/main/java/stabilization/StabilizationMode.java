/*
 * Three stabilization settings, declared in the order OFF, PREVIEW, ON.
 */
package stabilization;

public enum StabilizationMode {
    OFF,
    PREVIEW,
    ON
}
