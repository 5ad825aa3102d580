/*
 * Barcode format choices passed to CodeWriter.encode: EAN-13 or UPC-A.
 */
package barcode;

public enum CodeFormat {
    EAN_13,
    UPC_A
}
