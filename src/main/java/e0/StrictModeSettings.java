package e0;

/** Strict mode settings. */
public class StrictModeSettings {
}
