/*
 * An empty class that declares no fields, constructors or methods.
 */
package y2;

public class p_2 {
}
