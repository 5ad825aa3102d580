package encoder;

import barcode.CodeFormat;
import barcode.CodeWriter;

import java.util.EnumMap;

import matrix.BitGrid;

/** EAN-13 writer: one row of 95 modules (start guard, 6 L/G digits, middle guard, 6 R digits, end guard). */
public class EanWriter implements CodeWriter {
    // 7-module L patterns of the digits 0-9; R is their complement and G the reversed R.
    private static final int[] L = {0x0D, 0x19, 0x13, 0x3D, 0x23, 0x31, 0x2F, 0x3B, 0x37, 0x0B};
    // Per first digit, which of the six left digits use G (bit 5 = second digit).
    private static final int[] PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    public EanWriter(int kind) {}

    @Override
    public BitGrid encode(String contents, CodeFormat format, EnumMap hints) {
        if (format != CodeFormat.EAN_13) {
            throw new IllegalArgumentException("Can only encode EAN_13, but got " + format);
        }
        if (!contents.matches("\\d{12,13}")) {
            throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long");
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (contents.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        char check = (char) ('0' + (10 - sum % 10) % 10);
        if (contents.length() == 12) {
            contents += check;
        } else if (contents.charAt(12) != check) {
            throw new IllegalArgumentException("Contents do not pass checksum");
        }
        BitGrid grid = new BitGrid(95, 1);
        boolean[] row = grid.bits[0];
        int x = put(row, 0, 0b101, 3);
        int parity = PARITY[contents.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            int l = L[contents.charAt(i) - '0'];
            x = put(row, x, ((parity >> (6 - i)) & 1) == 1 ? Integer.reverse(~l & 0x7F) >>> 25 : l, 7);
        }
        x = put(row, x, 0b01010, 5);
        for (int i = 7; i <= 12; i++) {
            x = put(row, x, ~L[contents.charAt(i) - '0'] & 0x7F, 7);
        }
        put(row, x, 0b101, 3);
        return grid;
    }

    // Writes the low n bits of pattern, most significant first; returns the next column.
    private static int put(boolean[] row, int x, int pattern, int n) {
        for (int i = n - 1; i >= 0; i--) {
            row[x++] = ((pattern >> i) & 1) == 1;
        }
        return x;
    }
}
