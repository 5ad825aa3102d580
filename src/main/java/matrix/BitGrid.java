/*
 * Boolean grid, all false at first, stored by rows: a cell is bits[row][column], with height rows
 * of width cells each.
 */
package matrix;

public class BitGrid {
    public final boolean[][] bits;

    public BitGrid(int width, int height) {
        bits = new boolean[height][width];
    }
}
