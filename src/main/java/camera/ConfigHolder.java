/*
 * Keeps a copy-on-write list of entries, so a reader iterating it sees a snapshot unaffected by
 * concurrent adds.
 */
package camera;

import java.util.concurrent.CopyOnWriteArrayList;

public class ConfigHolder {
    public final CopyOnWriteArrayList entries = new CopyOnWriteArrayList();
}
