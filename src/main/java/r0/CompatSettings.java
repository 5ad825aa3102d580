package r0;

/** Compat settings. */
public class CompatSettings {
}
