/*
 * Keeps listeners in a public, initially empty, untyped ArrayList.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final List listeners = new ArrayList();
}
