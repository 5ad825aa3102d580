package f0;

/** Extension helper. */
public class ExtensionHelper {
}
