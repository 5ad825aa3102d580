/*
 * Holds one shared empty byte array, which u_2 uses as its initial buffer.
 */
package b3;

public final class k0_2 {
    public static final byte[] b = new byte[0];
}
