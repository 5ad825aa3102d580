package z;

/** Graph config values. */
public class GraphConfigValues {
}
