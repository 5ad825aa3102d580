/*
 * Declares an empty public class with no fields or methods.
 */
package d3;

public class g_2 {
}
