package z;

/**
 * Mode values: Q/L auto-flash AE as is/with a flash quirk, Y/M AF regions as is/flipped,
 * m0/o0 torch flash not needed/needed for 3A.
 */
public enum b_2 {
    Q, L, M, Y, m0, o0
}
