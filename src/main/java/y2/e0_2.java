/*
 * A checked exception type that subclasses IOException and adds no members.
 */
package y2;

import java.io.IOException;

public class e0_2 extends IOException {
}
