/*
 * Turns a contents string into a BitGrid for the given barcode format and hints map.
 */
package barcode;

import java.util.EnumMap;

import matrix.BitGrid;

public interface CodeWriter {
    BitGrid encode(String contents, CodeFormat format, EnumMap hints);
}
